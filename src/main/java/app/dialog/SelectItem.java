/*
 * Row contract for the selection dialog: text, optional icon resource, checked flag, and a value
 * that defaults to null.
 */
package app.dialog;

public interface SelectItem {

    /**
     * Item标题
     */
    String getContent();

    /**
     * 设置选中
     *
     * @param checked 是否选中
     */
    void setChecked(boolean checked);

    boolean isChecked();

    /**
     * 获取左侧icon=资源id
     */
    int getIconRes();

    default String getValue() { return null; }

}
