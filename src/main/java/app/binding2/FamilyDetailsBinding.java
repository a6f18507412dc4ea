/*
 * Exposes final references to one phone edit field, one list and nine text views, plus a click
 * handler slot. setProxy is abstract. The subclass stores the handler in mProxy and schedules a
 * rebind, and mProxy is read only when the bindings next execute.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_mine.activity.FamilyDetailsActivity;

public abstract class FamilyDetailsBinding extends ViewDataBinding {
    public final ClearEditText etPhone;
    public final RecyclerView rvList;
    public final TextView tvMemberRole;
    public final TextView tvAge;
    public final TextView tvChangeMainDoctor;
    public final TextView tvFamilyRelations;
    public final TextView tvGender;
    public final TextView tvIdNo;
    public final TextView tvName;
    public final TextView tvDelete;
    public final TextView tvEdit;
    /**
     * Not final: setProxy writes it after construction and executeBindings reads it. It stays null
     * until a handler is set.
     */
    public FamilyDetailsActivity.ClickHandler mProxy;

    public FamilyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText etPhone, RecyclerView rvList, TextView tvMemberRole, TextView tvAge,
        TextView tvChangeMainDoctor, TextView tvFamilyRelations, TextView tvGender,
        TextView tvIdNo, TextView tvName, TextView tvDelete, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.rvList = rvList;
        this.tvMemberRole = tvMemberRole;
        this.tvAge = tvAge;
        this.tvChangeMainDoctor = tvChangeMainDoctor;
        this.tvFamilyRelations = tvFamilyRelations;
        this.tvGender = tvGender;
        this.tvIdNo = tvIdNo;
        this.tvName = tvName;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    public abstract void setProxy(FamilyDetailsActivity.ClickHandler proxy);
}
