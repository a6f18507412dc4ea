/*
 * Callback interface with one method receiving a chosen string.
 */
package app.dialog;

public interface TextCallback {
    void onSelected(String content);
}
