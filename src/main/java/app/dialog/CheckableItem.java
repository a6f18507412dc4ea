/*
 * A plain data holder for a selectable text row: the content string and the checked flag are
 * public and also exposed through SelectItem, whose icon resource is always 0.
 */
package app.dialog;

/** A SelectDialog row with text only (no left icon). */
public class CheckableItem implements SelectItem {

    public boolean checked;
    public String content;

    public CheckableItem(boolean checked, String content) {
        this.checked = checked;
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int getIconRes() {
        return 0;
    }
}
