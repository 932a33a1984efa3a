/*
 * Mutable holder for one configuration record: a Long id, twenty-six Integer values and six
 * Boolean flags, all stored and returned exactly as given. It can be filled through the empty
 * constructor and setters, the id-only constructor, or the positional all-arguments constructor.
 * No method validates a value, derives one from another or keeps the Boolean flags consistent with
 * each other, so callers own any such rules. Fields never set read back as null.
 */
package wlp.zz.wlp_led_app.sql.db;

/**
 * Every setter writes a single field and every getter reads one back; there is no cross-field
 * logic.
 */
public class ConfigureUrl {

    private Long id;

    /**
     * The jm_ values are independent Integers, each null until set.
     */
    private Integer jm_play_m;

    private Integer jm_play_m_week;

    private Integer jm_play_m_time;

    private Integer jm_play_m_data;

    private Integer jm_play_c;

    private Integer jm_end;

    /**
     * The start is split into six Integers rather than one date object, so nothing checks that
     * they form a real moment; for example start_m 2 with start_d 30 is stored as is.
     */
    private Integer start_y;

    private Integer start_m;

    private Integer start_d;

    private Integer start_h;

    private Integer start_mi;

    private Integer start_s;

    /**
     * The end parts mirror the start parts, but nothing compares the two, so an end earlier than
     * the start is accepted.
     */
    private Integer end_y;

    private Integer end_m;

    private Integer end_d;

    /**
     * End_h and End_s are the only end fields with a capital first letter; their accessors are
     * still getEnd_h, setEnd_h, getEnd_s and setEnd_s.
     */
    private Integer End_h;

    private Integer end_mi;

    private Integer End_s;

    /**
     * disenab_w and its seven suffixed variants are eight separate Integers; setting disenab_w
     * changes none of the seven, nor the reverse.
     */
    private Integer disenab_w;

    private Integer disenab_w_yi;

    private Integer disenab_w_er;

    private Integer disenab_w_san;

    private Integer disenab_w_si;

    private Integer disenab_w_wu;

    private Integer disenab_w_liu;

    private Integer disenab_w_qi;

    /**
     * Five Boolean wrappers, each free to be true, false or null on its own; nothing here allows
     * only one of them to be true.
     */
    private Boolean isWuXianXunHuan;

    private Boolean isCiShuBoFang;

    private Boolean isAnZhaoDataBoFang;

    private Boolean isAnZhaoTimeBoFang;

    private Boolean isAnZhaoWeekBoFang;

    /**
     * A Boolean wrapper; unboxing it while null throws NullPointerException.
     */
    private Boolean programSwitch;

    /**
     * Every field, id included, starts as null.
     */
    public ConfigureUrl() {
    }

    public ConfigureUrl(Long id) {
        this.id = id;
    }

    /**
     * Copies each argument into the field of the same position. The Integer parameters cannot be
     * told apart by the compiler, so swapping, say, start and end arguments compiles and stores
     * each under the other's field.
     */
    public ConfigureUrl(Long id, Integer jm_play_m, Integer jm_play_m_week, Integer jm_play_m_time, Integer jm_play_m_data, Integer jm_play_c, Integer jm_end, Integer start_y, Integer start_m, Integer start_d, Integer start_h, Integer start_mi, Integer start_s, Integer end_y, Integer end_m, Integer end_d, Integer end_h, Integer end_mi, Integer end_s, Integer disenab_w, Integer disenab_w_yi, Integer disenab_w_er, Integer disenab_w_san, Integer disenab_w_si, Integer disenab_w_wu, Integer disenab_w_liu, Integer disenab_w_qi, Boolean isWuXianXunHuan, Boolean isCiShuBoFang, Boolean isAnZhaoDataBoFang, Boolean isAnZhaoTimeBoFang, Boolean isAnZhaoWeekBoFang, Boolean programSwitch) {
        this.id = id;
        this.jm_play_m = jm_play_m;
        this.jm_play_m_week = jm_play_m_week;
        this.jm_play_m_time = jm_play_m_time;
        this.jm_play_m_data = jm_play_m_data;
        this.jm_play_c = jm_play_c;
        this.jm_end = jm_end;
        this.start_y = start_y;
        this.start_m = start_m;
        this.start_d = start_d;
        this.start_h = start_h;
        this.start_mi = start_mi;
        this.start_s = start_s;
        this.end_y = end_y;
        this.end_m = end_m;
        this.end_d = end_d;
        // The parameter end_h goes into the capitalised field End_h; the names already differ in
        // case, so this. is not needed to tell them apart.
        this.End_h = end_h;
        this.end_mi = end_mi;
        this.End_s = end_s;
        this.disenab_w = disenab_w;
        this.disenab_w_yi = disenab_w_yi;
        this.disenab_w_er = disenab_w_er;
        this.disenab_w_san = disenab_w_san;
        this.disenab_w_si = disenab_w_si;
        this.disenab_w_wu = disenab_w_wu;
        this.disenab_w_liu = disenab_w_liu;
        this.disenab_w_qi = disenab_w_qi;
        this.isWuXianXunHuan = isWuXianXunHuan;
        this.isCiShuBoFang = isCiShuBoFang;
        this.isAnZhaoDataBoFang = isAnZhaoDataBoFang;
        this.isAnZhaoTimeBoFang = isAnZhaoTimeBoFang;
        this.isAnZhaoWeekBoFang = isAnZhaoWeekBoFang;
        this.programSwitch = programSwitch;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getJm_play_m() {
        return jm_play_m;
    }

    public void setJm_play_m(Integer jm_play_m) {
        this.jm_play_m = jm_play_m;
    }

    public Integer getJm_play_m_week() {
        return jm_play_m_week;
    }

    public void setJm_play_m_week(Integer jm_play_m_week) {
        this.jm_play_m_week = jm_play_m_week;
    }

    public Integer getJm_play_m_time() {
        return jm_play_m_time;
    }

    public void setJm_play_m_time(Integer jm_play_m_time) {
        this.jm_play_m_time = jm_play_m_time;
    }

    public Integer getJm_play_m_data() {
        return jm_play_m_data;
    }

    public void setJm_play_m_data(Integer jm_play_m_data) {
        this.jm_play_m_data = jm_play_m_data;
    }

    public Integer getJm_play_c() {
        return jm_play_c;
    }

    public void setJm_play_c(Integer jm_play_c) {
        this.jm_play_c = jm_play_c;
    }

    public Integer getJm_end() {
        return jm_end;
    }

    public void setJm_end(Integer jm_end) {
        this.jm_end = jm_end;
    }

    public Integer getStart_y() {
        return start_y;
    }

    public void setStart_y(Integer start_y) {
        this.start_y = start_y;
    }

    public Integer getStart_m() {
        return start_m;
    }

    public void setStart_m(Integer start_m) {
        this.start_m = start_m;
    }

    public Integer getStart_d() {
        return start_d;
    }

    public void setStart_d(Integer start_d) {
        this.start_d = start_d;
    }

    public Integer getStart_h() {
        return start_h;
    }

    public void setStart_h(Integer start_h) {
        this.start_h = start_h;
    }

    public Integer getStart_mi() {
        return start_mi;
    }

    public void setStart_mi(Integer start_mi) {
        this.start_mi = start_mi;
    }

    public Integer getStart_s() {
        return start_s;
    }

    public void setStart_s(Integer start_s) {
        this.start_s = start_s;
    }

    public Integer getEnd_y() {
        return end_y;
    }

    public void setEnd_y(Integer end_y) {
        this.end_y = end_y;
    }

    public Integer getEnd_m() {
        return end_m;
    }

    public void setEnd_m(Integer end_m) {
        this.end_m = end_m;
    }

    public Integer getEnd_d() {
        return end_d;
    }

    public void setEnd_d(Integer end_d) {
        this.end_d = end_d;
    }

    public Integer getEnd_h() {
        return End_h;
    }

    /**
     * No this. is needed because end_h and End_h differ in case.
     */
    public void setEnd_h(Integer end_h) {
        End_h = end_h;
    }

    public Integer getEnd_mi() {
        return end_mi;
    }

    public void setEnd_mi(Integer end_mi) {
        this.end_mi = end_mi;
    }

    public Integer getEnd_s() {
        return End_s;
    }

    /**
     * Same case-only difference as setEnd_h: end_s is the parameter, End_s the field.
     */
    public void setEnd_s(Integer end_s) {
        End_s = end_s;
    }

    public Integer getDisenab_w() {
        return disenab_w;
    }

    public void setDisenab_w(Integer disenab_w) {
        this.disenab_w = disenab_w;
    }

    public Integer getDisenab_w_yi() {
        return disenab_w_yi;
    }

    public void setDisenab_w_yi(Integer disenab_w_yi) {
        this.disenab_w_yi = disenab_w_yi;
    }

    public Integer getDisenab_w_er() {
        return disenab_w_er;
    }

    public void setDisenab_w_er(Integer disenab_w_er) {
        this.disenab_w_er = disenab_w_er;
    }

    public Integer getDisenab_w_san() {
        return disenab_w_san;
    }

    public void setDisenab_w_san(Integer disenab_w_san) {
        this.disenab_w_san = disenab_w_san;
    }

    public Integer getDisenab_w_si() {
        return disenab_w_si;
    }

    public void setDisenab_w_si(Integer disenab_w_si) {
        this.disenab_w_si = disenab_w_si;
    }

    public Integer getDisenab_w_wu() {
        return disenab_w_wu;
    }

    public void setDisenab_w_wu(Integer disenab_w_wu) {
        this.disenab_w_wu = disenab_w_wu;
    }

    public Integer getDisenab_w_liu() {
        return disenab_w_liu;
    }

    public void setDisenab_w_liu(Integer disenab_w_liu) {
        this.disenab_w_liu = disenab_w_liu;
    }

    public Integer getDisenab_w_qi() {
        return disenab_w_qi;
    }

    public void setDisenab_w_qi(Integer disenab_w_qi) {
        this.disenab_w_qi = disenab_w_qi;
    }

    public Boolean getIsWuXianXunHuan() {
        return isWuXianXunHuan;
    }

    public void setIsWuXianXunHuan(Boolean isWuXianXunHuan) {
        this.isWuXianXunHuan = isWuXianXunHuan;
    }

    public Boolean getIsCiShuBoFang() {
        return isCiShuBoFang;
    }

    public void setIsCiShuBoFang(Boolean isCiShuBoFang) {
        this.isCiShuBoFang = isCiShuBoFang;
    }

    public Boolean getIsAnZhaoDataBoFang() {
        return isAnZhaoDataBoFang;
    }

    public void setIsAnZhaoDataBoFang(Boolean isAnZhaoDataBoFang) {
        this.isAnZhaoDataBoFang = isAnZhaoDataBoFang;
    }

    public Boolean getIsAnZhaoTimeBoFang() {
        return isAnZhaoTimeBoFang;
    }

    public void setIsAnZhaoTimeBoFang(Boolean isAnZhaoTimeBoFang) {
        this.isAnZhaoTimeBoFang = isAnZhaoTimeBoFang;
    }

    public Boolean getIsAnZhaoWeekBoFang() {
        return isAnZhaoWeekBoFang;
    }

    public void setIsAnZhaoWeekBoFang(Boolean isAnZhaoWeekBoFang) {
        this.isAnZhaoWeekBoFang = isAnZhaoWeekBoFang;
    }

    /**
     * Returns the wrapper, which stays null until set through the all-arguments constructor or
     * setProgramSwitch.
     */
    public Boolean getProgramSwitch() {
        return programSwitch;
    }

    public void setProgramSwitch(Boolean programSwitch) {
        this.programSwitch = programSwitch;
    }
}
