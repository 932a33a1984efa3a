/*
 * Holds the fields of one weather area entry; every field has a setter, but only areaid, name,
 * type and parentId can be read back, since pinyin and shortpinyin have no getter.
 */
package wlp.zz.wlp_led_app.data.weather;

/**
 * leibie.json 中的一项：省（type "s"）或市（type "c"，parentId 为所属省的 areaid）
 */
public class area {
	private String areaid;
	private String name;
	private String pinyin;
	private String shortpinyin;
	private String type;
	private String parentId;

	public String getAreaid() { return areaid; }
	public void setAreaid(String areaid) { this.areaid = areaid; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public void setPinyin(String pinyin) { this.pinyin = pinyin; }
	public void setShortpinyin(String shortpinyin) { this.shortpinyin = shortpinyin; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getParentId() { return parentId; }
	public void setParentId(String parentId) { this.parentId = parentId; }
}
