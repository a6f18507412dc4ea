/*
 * Acts as the root data-binding mapper: a() returns the module mappers in a fixed order, and the
 * two a(...) lookups answer for layout ids registered in layoutIds. Both lookups return null for
 * every id. They throw only when a registered layout's view has no tag.
 */
package app.hospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.hospital.main.DataBinderMapperImpl;

import b.m.d_2;
import b.m.f_2;
import b.m.q.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends d_2 {
    /**
     * Starts empty, and SparseIntArray.get returns 0 for an absent key, so an unregistered id
     * takes the null branch.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    @Override
    public ViewDataBinding a(f_2 bindings, View view,
                                         int layoutId) {
        // A positive mapping marks the layout as registered here, and its root view must then
        // carry a tag or a RuntimeException is thrown.
        if(layoutIds.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding a(f_2 bindings,
                                         View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, and only views[0] is checked for a
        // tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public List<d_2> a() {
        // The capacity of 8 matches the eight mappers added below, and the list keeps them in this
        // order.
        ArrayList<d_2> result = new ArrayList<d_2>(8);
        result.add(new b_2());
        result.add(new app.hospital.core.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new app.hospital.resources.AppDataBinderMapper());
        result.add(new app.strings.LoginDataBinderMapper());
        result.add(new app.binding.ActivityLayoutBinderMapper());
        result.add(new app.notification.res.NotificationDataBinderMapper());
        result.add(new app.medicalcard.ui.LayoutBinderMapper());
        return result;
    }
}
