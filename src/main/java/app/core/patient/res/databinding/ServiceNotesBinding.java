/*
 * Holds the service notes screen's four resolved views as final fields and a mutable click handler
 * that the subclass's setServiceNotes stores. The constructor copies the views in argument order
 * after the base setup.
 */
package app.core.patient.res.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The service notes before a copying application: the notes page, the agreement link, the read-and-agree box and the agree button.
 */
public abstract class ServiceNotesBinding extends ViewDataBinding {

    public final android.webkit.WebView webView;
    public final android.widget.TextView tvBook;
    public final android.widget.CheckBox cbReadAgree;
    public final android.widget.Button agreeButton;
    /**
     * Null until setServiceNotes stores a handler; unlike the views, it is not final.
     */
    public com.norrinex.patient2qbj.main.ServiceNotesByCollarSendActivity.ServiceNotesClickHandler serviceNotes;

    /**
     * The four views arrive in the order page, agreement link, checkbox, button, and are stored
     * unchecked.
     */
    public ServiceNotesBinding(Object bindingComponent, View root, int localFieldCount
            , android.webkit.WebView webView
            , android.widget.TextView tvBook
            , android.widget.CheckBox cbReadAgree
            , android.widget.Button agreeButton) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.tvBook = tvBook;
        this.cbReadAgree = cbReadAgree;
        this.agreeButton = agreeButton;
    }

    public abstract void setServiceNotes(com.norrinex.patient2qbj.main.ServiceNotesByCollarSendActivity.ServiceNotesClickHandler value);
}
