/*
 * Maps SubUrl7 objects to rows of the SQLite table SUB_URL7 through greenDAO's AbstractDao, with a
 * Long primary key. The same 46 columns appear four times in one fixed order: as Property
 * ordinals, as the CREATE TABLE column list, as 1-based bind indexes in bindValues, and as 0-based
 * cursor offsets in both readEntity methods. On insert or update the base class passes a prepared
 * statement to bindValues. On query it passes a cursor and a starting column to readKey and
 * readEntity. After an insert, updateKeyAfterInsert writes the new row id back into the entity, so
 * later getKey calls find it. Any column that is added, removed or moved must be changed in all
 * four places at once, or values land in the wrong fields.
 */
package wlp.zz.wlp_led_app.sql7.db7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SUB_URL7".
*/
public class SubUrl7Dao extends AbstractDao<SubUrl7, Long> {

    /**
     * The table name is also written out literally in createTable and dropTable, so renaming the
     * table means changing all three strings together.
     */
    public static final String TABLENAME = "SUB_URL7";

    /**
     * Properties of entity SubUrl7.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the entity property name, whether it is
         * the primary key, and the column name. The ordinal equals the column's position in the
         * table and in a cursor row read from offset 0. Id is the only property flagged as key,
         * and it maps to column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id"); 
        /**
         * Integer properties hold nullable boxed values: a null is stored as SQL NULL and read
         * back as null, never as zero.
         */
        public final static Property Zone_no = new Property(1, Integer.class, "zone_no", false, "ZONE_NO");
    	public final static Property Zone_x = new Property(2, Integer.class, "zone_x", false, "ZONE_X");
    	public final static Property Zone_y = new Property(3, Integer.class, "zone_y", false, "ZONE_Y");
        public final static Property Width = new Property(4, Integer.class, "width", false, "WIDTH");
    	public final static Property Height = new Property(5, Integer.class, "height", false, "HEIGHT");
        
        /**
         * Ordinals run without gaps from 0 to 45. A new property must take the next free ordinal
         * and get a matching column, bind index and cursor offset.
         */
        public final static Property M_count = new Property(6, Integer.class, "m_count", false, "M_COUNT");
    	public final static Property Img_style_count = new Property(7, Integer.class, "Img_style_count", false, "IMG_STYLE_COUNT");
    	/**
    	 * The column name here has a double underscore, "IMG__STYLE_EFFECT", and it must stay
    	 * identical to the name in createTable. Otherwise a query built from this Property names a
    	 * column the table does not have. The same holds for IMG_STYLE__IMG_SIZE,
    	 * IMG_STYLE__IMG_LEN and ZONE_RIM__TYPE.
    	 */
    	public final static Property Img_Style_effect = new Property(8, Integer.class, "Img_Style_effect", false, "IMG__STYLE_EFFECT");
        public final static Property Img_style_speed = new Property(9, Integer.class, "Img_style_speed", false, "IMG_STYLE_SPEED");
    	public final static Property Img_style_stop = new Property(10, Integer.class, "Img_style_stop", false, "IMG_STYLE_STOP");
    	public final static Property Img_style_exit = new Property(11, Integer.class, "Img_style_exit", false, "IMG_STYLE_EXIT");
        public final static Property Img_style_exitSpeed = new Property(12, Integer.class, "Img_style_exitSpeed", false, "IMG_STYLE_EXIT_SPEED");
    	public final static Property Img_style_times = new Property(13, Integer.class, "Img_style_times", false, "IMG_STYLE_TIMES");
    	public final static Property Img_style_ImgSize = new Property(14, Integer.class, "Img_style_ImgSize", false, "IMG_STYLE__IMG_SIZE");
        public final static Property Img_style_ImgLen = new Property(15, Integer.class, "Img_style_ImgLen", false, "IMG_STYLE__IMG_LEN");
    	/**
    	 * Song is one of three String properties, together with Content and ZoneRim_bmp_path. All
    	 * three are stored as TEXT and written with bindString rather than bindLong.
    	 */
    	public final static Property Song = new Property(16, String.class, "song", false, "SONG");
    	public final static Property Img_style_adjustTop = new Property(17, Integer.class, "Img_style_adjustTop", false, "IMG_STYLE_ADJUST_TOP");
       
        public final static Property FontIndex = new Property(18, Integer.class, "fontIndex", false, "FONT_INDEX");
    	public final static Property FontSizeIndex = new Property(19, Integer.class, "fontSizeIndex", false, "FONT_SIZE_INDEX");
    	public final static Property EffectIndex = new Property(20, Integer.class, "effectIndex", false, "EFFECT_INDEX");
        public final static Property SpeedIndex = new Property(21, Integer.class, "speedIndex", false, "SPEED_INDEX");
        public final static Property StopTime = new Property(22, Integer.class, "stopTime", false, "STOP_TIME");
        public final static Property ExitStyleIndex = new Property(23, Integer.class, "exitStyleIndex", false, "EXIT_STYLE_INDEX"); 
    	/**
    	 * The seven Boolean properties (Bold, FillRect, AtWord, ModifyState, MultiLine, OpenRim,
    	 * IsBianRim) have INTEGER columns. They are written as 1 or 0 and read back as true for
    	 * any nonzero value.
    	 */
    	public final static Property Bold = new Property(24, Boolean.class, "bold", false, "BOLD"); 
    	public final static Property FillRect = new Property(25, Boolean.class, "fillRect", false, "FILL_RECT"); 
        public final static Property AtWord = new Property(26, Boolean.class, "atWord", false, "AT_WORD"); 
        public final static Property ColorIndex = new Property(27, Integer.class, "colorIndex", false, "COLOR_INDEX");
    	public final static Property Content = new Property(28, String.class, "content", false, "CONTENT"); 
    	public final static Property ModifyState = new Property(29, Boolean.class, "modifyState", false, "MODIFY_STATE"); 
        
        public final static Property MultiLine = new Property(30, Boolean.class, "multiLine", false, "MULTI_LINE");
        public final static Property OpenRim = new Property(31, Boolean.class, "OpenRim", false, "OPEN_RIM");
    	public final static Property ZoneRim_w = new Property(32, Integer.class, "zoneRim_w", false, "ZONE_RIM_W");
    	public final static Property ZoneRim_h = new Property(33, Integer.class, "zoneRim_h", false, "ZONE_RIM_H"); 
        public final static Property ZoneRim_n = new Property(34, Integer.class, "zoneRim_n", false, "ZONE_RIM_N"); 
    	public final static Property ZoneRim_mode = new Property(35, Integer.class, "zoneRim_mode", false, "ZONE_RIM_MODE"); 
        public final static Property ZoneRim_speed = new Property(36, Integer.class, "zoneRim_speed", false, "ZONE_RIM_SPEED");
    	public final static Property ZoneRim__type = new Property(37, Integer.class, "zoneRim__type", false, "ZONE_RIM__TYPE");
    	public final static Property ZoneRim_bmp_path = new Property(38, String.class, "zoneRim_bmp_path", false, "ZONE_RIM_BMP_PATH"); 
        
        public final static Property Rim_zone_x = new Property(39, Integer.class, "rim_zone_x", false, "RIM_ZONE_X");
        public final static Property Rim_zone_y = new Property(40, Integer.class, "rim_zone_y", false, "RIM_ZONE_Y");
    	public final static Property Rim_width = new Property(41, Integer.class, "rim_width", false, "RIM_WIDTH");
    	public final static Property Rim_height = new Property(42, Integer.class, "rim_height", false, "RIM_HEIGHT"); 
        public final static Property IsBianRim = new Property(43, Boolean.class, "isBianRim", false, "IS_BIAN_RIM");
    	public final static Property FontSpace = new Property(44, Integer.class, "fontSpace", false, "FONT_SPACE");
    	public final static Property HangSpace = new Property(45, Integer.class, "hangSpace", false, "HANG_SPACE"); 
    	
    }


    /**
     * Passes the configuration straight to AbstractDao. This class keeps no instance state of its
     * own, so two instances built from the same config behave the same.
     */
    public SubUrl7Dao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands a DaoSession to AbstractDao; nothing in this class reads the session.
     */
    public SubUrl7Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SUB_URL7" (...),
        // so running it against a database that already has the table does nothing. With false, an
        // existing table makes execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the physical order of the table, and the cursor offsets in
        // readEntity depend on it. Declaring "_id" as INTEGER PRIMARY KEY makes it an alias of
        // SQLite's rowid, so an insert with a NULL id gets a freshly assigned value. The quoted
        // identifiers keep each name exactly as written.
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_URL7\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ZONE_NO\" INTEGER," + // 1: zone_no
                "\"ZONE_X\" INTEGER," + // 2: zone_x
                "\"ZONE_Y\" INTEGER," + // 3: zone_y
                "\"WIDTH\" INTEGER," + // 4:  width
                "\"HEIGHT\" INTEGER," + // 5: height
                "\"M_COUNT\" INTEGER," + // 6: mcount
                "\"IMG_STYLE_COUNT\" INTEGER," + // 7: img_style_count
                "\"IMG__STYLE_EFFECT\" INTEGER," + // 8: img_style_Effect
                "\"IMG_STYLE_SPEED\" INTEGER," + // 9: img_style_Speed
                "\"IMG_STYLE_STOP\" INTEGER," + // 10: img_style_stop
                "\"IMG_STYLE_EXIT\" INTEGER," + // 11: img_style_Exit
                "\"IMG_STYLE_EXIT_SPEED\" INTEGER," + // 12: img_style_ExitSpeed
                "\"IMG_STYLE_TIMES\" INTEGER," + // 13: img_style_Times
                "\"IMG_STYLE__IMG_SIZE\" INTEGER," + // 14: img_style_ImgSize
                "\"IMG_STYLE__IMG_LEN\" INTEGER," + // 15: img_style_ImgLen
                "\"SONG\" TEXT," + // 16: Song
                "\"IMG_STYLE_ADJUST_TOP\" INTEGER," + // 17: img_style_Adjust_Top
                
                "\"FONT_INDEX\" INTEGER," + // 18: fontIndex
                "\"FONT_SIZE_INDEX\" INTEGER," + // 19: fontSizeIndex
                "\"EFFECT_INDEX\" INTEGER," + // 20: effectIndex
                "\"SPEED_INDEX\" INTEGER," + // 21: speedIndex
                "\"STOP_TIME\" INTEGER," + // 22: stopTime
                "\"EXIT_STYLE_INDEX\" INTEGER," + // 23: exitStyleIndex
                "\"BOLD\" INTEGER," + // 24: bold
                "\"FILL_RECT\" INTEGER," + // 25:Fillrect
                "\"AT_WORD\" INTEGER," + // 26: atWord
                "\"COLOR_INDEX\" INTEGER," + // 27: colorIndex
                "\"CONTENT\" TEXT," + // 28: content
                "\"MODIFY_STATE\" INTEGER," + // 29: modifyState
                
                "\"MULTI_LINE\" INTEGER," + // 30: multiLine
                "\"OPEN_RIM\" INTEGER," + // 31: openRim
                "\"ZONE_RIM_W\" INTEGER," + // 32: zoneRim_w
                "\"ZONE_RIM_H\" INTEGER," + // 33: zoneRim_h
                "\"ZONE_RIM_N\" INTEGER," + // 34: zoneRim_n
                "\"ZONE_RIM_MODE\" INTEGER," + // 35: zoneRim_mode
                "\"ZONE_RIM_SPEED\" INTEGER," + // 36: zoneRim_speed
                "\"ZONE_RIM__TYPE\" INTEGER," + // 37: zoneRim_type
                "\"ZONE_RIM_BMP_PATH\" TEXT," + // 38: zoneRim_bmpPath
                
                "\"RIM_ZONE_X\" INTEGER," + // 39:rimZoneX
                "\"RIM_ZONE_Y\" INTEGER," + // 40: rimZoneY
                "\"RIM_WIDTH\" INTEGER," + // 41: rim_Width
                "\"RIM_HEIGHT\" INTEGER," + // 42: rim_Height
                "\"IS_BIAN_RIM\" INTEGER," + // 43: isBianRim
                "\"FONT_SPACE\" INTEGER," + // 44: fontspace
                "\"HANG_SPACE\" INTEGER);"); // 45: hangSpace
        
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Mirrors createTable. With ifExists true, dropping a missing table succeeds silently;
        // with false it throws an SQLException. Either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_URL7\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared INSERT or UPDATE statement from the entity. Parameter n holds the Property
     * with ordinal n-1, because SQLite bind indexes start at 1: Id (ordinal 0) goes to index 1,
     * Zone_no (1) goes to 2, and HangSpace (45) goes to 46. Each field is bound only when it is
     * non-null.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubUrl7 entity) {
        // Resets every parameter to NULL first. Null fields are skipped rather than bound, so a
        // statement reused for another entity would otherwise keep that entity's earlier values in
        // those slots.
        stmt.clearBindings();
 
        // When the id is null, index 1 stays NULL. SQLite then assigns a new row id to the INTEGER
        // PRIMARY KEY column on insert, and that id reaches the entity through
        // updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer zone_no = entity.getZone_no();
        if (zone_no != null) {
            // The Integer is unboxed and widened to long for bindLong. Every int value fits in a
            // long, so nothing is lost.
            stmt.bindLong(2, zone_no);
        }
        Integer zone_x = entity.getZone_x();
        if (zone_x != null) {
            stmt.bindLong(3, zone_x);
        }
        Integer zone_y = entity.getZone_y();
        if (zone_y != null) {
            stmt.bindLong(4, zone_y);
        }
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(5, width);
        }
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(6, height);
        }
        
        // Local names do not always match their getters, for example mcount for getM_count and st
        // for getStopTime. Only the bind index decides which column receives the value.
        Integer mcount = entity.getM_count();
        if (mcount != null) {
            stmt.bindLong(7, mcount);
        }
        Integer img_style_count = entity.getImg_style_count();
        if (img_style_count != null) {
            stmt.bindLong(8, img_style_count);
        }
        Integer img_style_Effect = entity.getImg_Style_effect();
        if (img_style_Effect != null) {
            stmt.bindLong(9, img_style_Effect);
        }
        Integer img_style_Speed = entity.getImg_style_speed();
        if (img_style_Speed != null) {
            stmt.bindLong(10, img_style_Speed);
        }
        Integer img_style_stop = entity.getImg_style_stop();
        if (img_style_stop != null) {
            stmt.bindLong(11, img_style_stop);
        }
        Integer img_style_Exit = entity.getImg_style_exit();
        if (img_style_Exit != null) {
            stmt.bindLong(12, img_style_Exit);
        }
        Integer img_style_ExitSpeed = entity.getImg_style_exitSpeed();
        if (img_style_ExitSpeed != null) {
            stmt.bindLong(13, img_style_ExitSpeed);
        }
        Integer img_style_Times = entity.getImg_style_times();
        if (img_style_Times != null) {
            stmt.bindLong(14, img_style_Times);
        }
        Integer img_style_ImgSize = entity.getImg_style_ImgSize();
        if (img_style_ImgSize != null) {
            stmt.bindLong(15, img_style_ImgSize);
        }
        Integer img_style_ImgLen = entity.getImg_style_ImgLen();
        if (img_style_ImgLen != null) {
            stmt.bindLong(16, img_style_ImgLen);
        }
        String song = entity.getSong();
        if (song != null) {
            // Only a null song is stored as NULL. Any other string, whatever its length, is bound
            // as TEXT.
            stmt.bindString(17, song);
        }
        Integer img_style_adjustTop = entity.getImg_style_adjustTop();
        if (img_style_adjustTop != null) {
            stmt.bindLong(18, img_style_adjustTop);
        }
        
        Integer fontIndex = entity.getFontIndex();
        if (fontIndex != null) {
            stmt.bindLong(19, fontIndex);
        }
        Integer fontSize = entity.getFontSizeIndex();
        if (fontSize != null) {
            stmt.bindLong(20, fontSize);
        }
        Integer effect = entity.getEffectIndex();
        if (effect != null) {
            stmt.bindLong(21, effect);
        }
        Integer speed = entity.getSpeedIndex();
        if (speed != null) {
            stmt.bindLong(22, speed);
        }
        Integer st = entity.getStopTime();
        if (st != null) {
            stmt.bindLong(23, st);
        }
        Integer exitstyle = entity.getExitStyleIndex();
        if (exitstyle != null) {
            stmt.bindLong(24, exitstyle);
        }
        Boolean bold = entity.getBold();
        if (bold != null) {
            // Booleans become 1L for true and 0L for false. The readEntity methods turn them back
            // with getShort != 0.
            stmt.bindLong(25, bold ? 1L: 0L);
        }
        Boolean fillrect = entity.getFillRect();
        if (fillrect != null) {
            stmt.bindLong(26, fillrect ? 1L: 0L);
        }
        Boolean atWord = entity.getAtWord();
        if (atWord != null) {
            stmt.bindLong(27, atWord ? 1L: 0L);
        }
        Integer coloridx = entity.getColorIndex();
        if (coloridx != null) {
            stmt.bindLong(28, coloridx);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(29, content);
        }
        
        Boolean modifyState = entity.getModifyState();
        if (modifyState!= null) {
            stmt.bindLong(30, modifyState ? 1L: 0L);
        }
        Boolean multiLine = entity.getMultiLine();
        if (multiLine != null) {
            stmt.bindLong(31, multiLine ? 1L: 0L);
        }
        Boolean openRim = entity.getOpenRim();
        if (openRim != null) {
            stmt.bindLong(32, openRim ? 1L: 0L);
        }
        
        Integer zoneRim_w = entity.getZoneRim_w();
        if (zoneRim_w != null) {
            stmt.bindLong(33, zoneRim_w);
        }
        Integer zoneRim_h = entity.getZoneRim_h();
        if (zoneRim_h != null) {
            stmt.bindLong(34, zoneRim_h);
        }
        
        Integer zoneRim_n = entity.getZoneRim_n();
        if (zoneRim_n != null) {
            stmt.bindLong(35, zoneRim_n);
        }
        Integer zoneRim_mode = entity.getZoneRim_mode();
        if (zoneRim_mode != null) {
            stmt.bindLong(36, zoneRim_mode);
        }
        Integer zoneRim_speed = entity.getZoneRim_speed();
        if (zoneRim_speed != null) {
            stmt.bindLong(37, zoneRim_speed);
        }
        Integer zoneRim_type = entity.getZoneRim__type();
        if (zoneRim_type != null) {
            stmt.bindLong(38, zoneRim_type);
        }
        String zoneRim_bmpPath = entity.getZoneRim_bmp_path();
        if (zoneRim_bmpPath != null) {
            stmt.bindString(39, zoneRim_bmpPath);
        }
        
        Integer rim_zone_x = entity.getRim_zone_x();
        if (rim_zone_x != null) {
            stmt.bindLong(40, rim_zone_x);
        }
        Integer rim_zone_y = entity.getRim_zone_y();
        if (rim_zone_y != null) {
            stmt.bindLong(41, rim_zone_y);
        }
        Integer rim_width = entity.getRim_width();
        if (rim_width != null) {
            stmt.bindLong(42, rim_width);
        }
        Integer rim_height = entity.getRim_height();
        if (rim_height != null) {
            stmt.bindLong(43, rim_height);
        }
        Boolean isBianRim = entity.getIsBianRim();
        if (isBianRim != null) {
            stmt.bindLong(44, isBianRim ? 1L: 0L);
        }
        
        Integer fontSpace = entity.getFontSpace();
        if (fontSpace != null) {
            stmt.bindLong(45, fontSpace);
        }
        Integer hangSpace = entity.getHangSpace();
        if (hangSpace != null) {
            // HangSpace is the last property, with ordinal 45. Its bind index, 46, must therefore
            // equal the number of columns declared in createTable.
            stmt.bindLong(46, hangSpace);
        }
        
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column within the cursor row, so the key sits
        // at offset + 0. A NULL id column yields null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public SubUrl7 readEntity(Cursor cursor, int offset) {
    
    	// The arguments are positional, so their order must follow the SubUrl7 constructor's
    	// parameter order exactly. Swapping two Integer arguments would still compile and would
    	// silently mix up fields. Column offset+k holds the Property with ordinal k; with offset
    	// 0, hangSpace comes from column 45. Every argument is null when its column is NULL.
    	SubUrl7 entity = new SubUrl7(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // zone_no
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // zone_x
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // zone_y
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // width
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // height
            
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset+6), //m_count
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset+7), //img_style_count
       		cursor.isNull(offset + 8) ? null : cursor.getInt(offset+8), //img_style_effect
       		cursor.isNull(offset + 9) ? null : cursor.getInt(offset+9), //img_style_speed
       		cursor.isNull(offset + 10) ? null : cursor.getInt(offset+10), //img_style_stop
       		cursor.isNull(offset + 11) ? null : cursor.getInt(offset+11), //img_style_exit
       		cursor.isNull(offset + 12) ? null : cursor.getInt(offset+12), //img_style_exit_speed
       		cursor.isNull(offset + 13) ? null : cursor.getInt(offset+13), //img_style_times
       		cursor.isNull(offset + 14) ? null : cursor.getInt(offset+14), //img_style_img_size
       		cursor.isNull(offset + 15) ? null : cursor.getInt(offset+15), //img_style_img_len
       		cursor.isNull(offset + 16) ? null : cursor.getString(offset+16), //song
       		cursor.isNull(offset + 17) ? null : cursor.getInt(offset+17), //img_style_adjust_top
             
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset+18), // fontIndex
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset+19), // fontsize
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset+20), // effect
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset+21), // speed
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset+22), // stopTime
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset+23), // exitStyle
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset+24) != 0, // bold
            cursor.isNull(offset + 25) ? null : cursor.getShort(offset+25) != 0, // fillrect
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset+26) != 0, // atWord
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset+27), // colorIndex
            cursor.isNull(offset + 28) ? null : cursor.getString(offset+28), // content
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset+29) != 0, // modifyState
            
            
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset+30) != 0, // multiline
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset+31) != 0, // openRim
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset+32), // zoneRim_w
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset+33), // zoneRim_h
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset+34), // zoneRim_n
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset+35), // zoneRim_mode
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset+36), // zoneRim_speed
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset+37), // zoneRim_type
            cursor.isNull(offset + 38) ? null : cursor.getString(offset+38), // zoneRim_bmpPath
            
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset+39), // rimZoneX
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset+40), // rimZoneY
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset+41), // rim_Width
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset+42), // rim_Height
            cursor.isNull(offset + 43) ? null : cursor.getShort(offset+43) != 0, // is_bian_rim
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset+44),//fontspace
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset+45)//hangspace
            
            
        );
        // Nothing in this class keeps a reference to the returned entity.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubUrl7 entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same column
        // order as the constructor form. A NULL column sets its field to null, so no earlier value
        // survives a refresh, and the id is replaced as well.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZone_no(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setZone_x(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setZone_y(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setWidth(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setHeight(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        
        entity.setM_count(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setImg_style_count(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setImg_Style_effect(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setImg_style_speed(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setImg_style_stop(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setImg_style_exit(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setImg_style_exitSpeed(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setImg_style_times(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setImg_style_ImgSize(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setImg_style_ImgLen(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSong(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setImg_style_adjustTop(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        
        entity.setFontIndex(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setFontSizeIndex(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setEffectIndex(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setSpeedIndex(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setStopTime(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setExitStyleIndex(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));

        // As in the constructor form, a stored 1 reads as true and a stored 0 as false. Because
        // the test is != 0, any other stored number, such as 2, also reads as true.
        entity.setBold(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        entity.setFillRect(cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0);
        entity.setAtWord(cursor.isNull(offset + 26) ? null : cursor.getShort(offset+26) != 0);
        entity.setColorIndex(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setContent(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setModifyState(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        
       
        entity.setMultiLine(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setOpenRim(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setZoneRim_w(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setZoneRim_h(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setZoneRim_n(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setZoneRim_mode(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setZoneRim_speed(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setZoneRim__type(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setZoneRim_bmp_path(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        
        entity.setRim_zone_x(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setRim_zone_y(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setRim_width(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setRim_height(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setIsBianRim(cursor.isNull(offset + 43) ? null : cursor.getShort(offset + 43) != 0);
        entity.setFontSpace(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        // offset + 45 is the last column. Reading past it would go beyond this entity's columns in
        // the row.
        entity.setHangSpace(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
       
        
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubUrl7 entity, long rowId) {
        // Stores the row id that SQLite assigned on insert into the entity and returns it as the
        // key, replacing any id the caller had set. Inserting with a null id into a table that has
        // never held rows typically yields rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubUrl7 entity) {
        // A null entity yields a null key instead of throwing a NullPointerException. An entity
        // that has not been inserted and whose id is still null also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that SubUrl7 objects may be modified in place. The base
        // class checks this before calling updateKeyAfterInsert to write a generated id back after
        // an insert.
        return true;
    }
    
}
