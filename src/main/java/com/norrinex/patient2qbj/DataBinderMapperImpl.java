/*
 * Data binding mapper for the app module, holding no layouts of its own and listing the mappers of
 * other modules instead. OooO00o returns those eight mappers. The two binding lookups check this
 * module's empty layout table, so for any layout id they return null.
 */
package com.norrinex.patient2qbj;

import OooO0O0.OooOOO0.OooO0o_2;
import OooO0O0.OooOOO0.OooO_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends OooO0o_2 {

    /**
     * Empty table, so get(i) returns the default 0 for every id and the "> 0" checks below never
     * pass.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<OooO0o_2> OooO00o() {
        // Capacity 8 matches the eight mappers added.
        ArrayList<OooO0o_2> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.norrinex.common.DataBinderMapperImpl());
        arrayList.add(new com.norrinex.module_consultation.DataBinderMapperImpl());
        arrayList.add(new com.norrinex.module_health.DataBinderMapperImpl());
        arrayList.add(new com.norrinex.module_login.DataBinderMapperImpl());
        arrayList.add(new com.norrinex.module_mine.DataBinderMapperImpl());
        arrayList.add(new com.norrinex.module_msg.DataBinderMapperImpl());
        arrayList.add(new com.norrinex.patient2qbj.main.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding OooO0O0(OooO_2 bindingComponent, View view, int i) {
        // With no mapped ids, this returns null; the exception is reached only for a mapped id
        // whose view has no tag.
        if (LAYOUT_ID_LOOKUP.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding OooO0OO(OooO_2 bindingComponent, View[] views, int i) {
        // The null and empty checks come first, so views[0] is read only when at least one view
        // exists.
        if (views == null || views.length == 0 || LAYOUT_ID_LOOKUP.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
