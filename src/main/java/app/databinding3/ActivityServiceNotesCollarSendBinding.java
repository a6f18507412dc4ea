/*
 * Binds the service notes layout: a web view, a book text, a read-agree checkbox and an agree
 * button reach the base class through an id-to-slot table. A handler set through setVariable
 * becomes the click listener of the book text, the checkbox and the button at once. The dirty flag
 * follows the same cycle as the other bindings: set by invalidateAll, cleared by executeBindings,
 * which binds nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.core.patient.res.databinding.ServiceNotesBinding;

/**
 * The binding of activity_service_notes_collar_send: each view is found by its id.
 */
public class ActivityServiceNotesCollarSendBinding extends ServiceNotesBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 must match the cast order in the private constructor: web view, text,
        // checkbox, button.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.tv_book, 2);
        sViewsWithIds.put(R.id.cb_read_agree, 3);
        sViewsWithIds.put(R.id.bt_agree, 4);
    }

    public long dirtyFlags = -1;

    public ActivityServiceNotesCollarSendBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityServiceNotesCollarSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types cast here must match the views in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is taken, and the value is cast unchecked to ServiceNotesClickHandler.
        // Any other id returns false.
        if (BR.handler == variableId) {
            setServiceNotes((com.norrinex.patient2qbj.main.ServiceNotesByCollarSendActivity.ServiceNotesClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setServiceNotes(com.norrinex.patient2qbj.main.ServiceNotesByCollarSendActivity.ServiceNotesClickHandler value) {
        // The three views share one handler, so its onClick must tell them apart by the view it
        // receives. A null value removes all three listeners.
        this.serviceNotes = value;
        // the layout's android:onClick="@{serviceNotes::onClick}"
        tvBook.setOnClickListener(value == null ? null : value::onClick);
        // Setting a click listener on the checkbox leaves its own checked toggling in place; the
        // handler runs on each tap.
        cbReadAgree.setOnClickListener(value == null ? null : value::onClick);
        agreeButton.setOnClickListener(value == null ? null : value::onClick);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, because the listeners were already set in setServiceNotes.
            dirtyFlags = 0;
        }
    }
}
