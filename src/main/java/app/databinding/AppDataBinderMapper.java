/*
 * Finds the data-binding class for fifteen layouts of this module. getDataBinder turns a layout
 * resource id into a local index 1–15 through LAYOUT_IDS, checks that the root view's tag equals
 * the matching "layout/<name>_0" string, and constructs the paired binding class. getLayoutId runs
 * the other way, from a tag string back to the layout resource id, through the sKeys table in a
 * nested holder class. collectDependencies names two further mappers, and this one returns null
 * for layouts it does not list. Adding a layout needs a LAYOUT_IDS entry, a switch case and an
 * sKeys entry that agree with each other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import app.databinding2.DrugItemBindingImpl;
import app.databinding2.FrameBindingImpl;
import app.databinding2.ListWithTitleBindingImpl;
import app.databinding2.MainLayoutBindingImpl;
import app.databinding2.PatientDetailBindingImpl;
import app.databinding2.PatientInfoBinding;
import app.databinding2.PatientInfoBindingImpl;
import app.databinding2.RecordItemBindingImpl;
import app.databinding2.RefreshListBindingImpl;
import app.databinding2.RecyclerListBindingImpl;
import app.databinding2.ResultItemBindingImpl;
import app.databinding2.SubEditBindingImpl;
import app.databinding2.TabPagerBindingImpl;
import app.databinding2.ViewPagerBindingImpl;
import app.databinding2.ViewPagerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the index used by the binding switch below
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(15);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as a layout this mapper does not handle.
        LAYOUT_IDS.put(R.layout.activity_add_equipment, 1);
        LAYOUT_IDS.put(R.layout.activity_add_item, 2);
        LAYOUT_IDS.put(R.layout.activity_drug_his_detail, 3);
        LAYOUT_IDS.put(R.layout.activity_equipment, 4);
        LAYOUT_IDS.put(R.layout.activity_health_assess, 5);
        LAYOUT_IDS.put(R.layout.activity_health_file, 6);
        LAYOUT_IDS.put(R.layout.activity_prescription_list, 7);
        LAYOUT_IDS.put(R.layout.fragment_health, 8);
        LAYOUT_IDS.put(R.layout.fragment_sub_assess, 9);
        LAYOUT_IDS.put(R.layout.fragment_sub_file_info, 10);
        LAYOUT_IDS.put(R.layout.fragment_sub_my_plan, 11);
        LAYOUT_IDS.put(R.layout.item_file_check_report, 12);
        LAYOUT_IDS.put(R.layout.item_file_hospital_record_list, 13);
        LAYOUT_IDS.put(R.layout.item_file_opc_record_list, 14);
        LAYOUT_IDS.put(R.layout.item_health_drugs_detail, 15);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, holding the base adapters library mapper and
        // app.DataBinderMapperImpl.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.DataBinderMapperImpl());
        // The mine module's mapper joins this list once its bindings compile (it is not in the build yet).
        // result.add(new app.binding.ActivityLayoutBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from LAYOUT_IDS yields 0, skips the whole block and ends in the null
        // return below.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For a mapped layout a missing tag is an error, not a null result, so the root view
            // must carry its layout tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag. For example, activity_equipment maps to 4, the
            // tag must equal "layout/activity_equipment_0", and ListWithTitleBindingImpl is
            // returned; any other tag throws IllegalArgumentException naming the received value.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_add_equipment_0".equals(tag)) {
                        return new RecyclerListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_equipment is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_add_item_0".equals(tag)) {
                        return new SubEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_item is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_drug_his_detail_0".equals(tag)) {
                        return new PatientDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_his_detail is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_equipment_0".equals(tag)) {
                        return new ListWithTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_health_assess_0".equals(tag)) {
                        return new ViewPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_assess is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_health_file_0".equals(tag)) {
                        return new ViewPagerFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_file is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_prescription_list_0".equals(tag)) {
                        return new FrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_prescription_list is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_health_0".equals(tag)) {
                        return new MainLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_sub_assess_0".equals(tag)) {
                        return new RefreshListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sub_assess is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_sub_file_info_0".equals(tag)) {
                        return new PatientInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sub_file_info is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_sub_my_plan_0".equals(tag)) {
                        return new TabPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sub_my_plan is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/item_file_check_report_0".equals(tag)) {
                        return new RecordItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file_check_report is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/item_file_hospital_record_list_0".equals(tag)) {
                        return new ResultItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file_hospital_record_list is invalid. Received: " + tag);
                }
                // Unlike the other cases, this one constructs PatientInfoBinding directly rather
                // than a class ending in Impl.
                case 14: {
                    if ("layout/item_file_opc_record_list_0".equals(tag)) {
                        return new PatientInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file_opc_record_list is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/item_health_drugs_detail_0".equals(tag)) {
                        return new DrugItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_health_drugs_detail is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in LAYOUT_IDS, because each mapped case either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all has a name here, and every other id maps to null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, which is never a valid Android resource id,
        // so callers can treat 0 as not found.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, since HashMap.get returns null for an absent key.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * As a nested holder class, its static block runs on first access to sKeys, so the table is
     * built on the first getLayoutId call rather than when the mapper class loads.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

        static {
            // Keys are the same tag strings the switch in getDataBinder checks, and values are the
            // layout ids keyed in LAYOUT_IDS, so each entry here mirrors one case there.
            sKeys.put("layout/activity_add_equipment_0", R.layout.activity_add_equipment);
            sKeys.put("layout/activity_add_item_0", R.layout.activity_add_item);
            sKeys.put("layout/activity_drug_his_detail_0", R.layout.activity_drug_his_detail);
            sKeys.put("layout/activity_equipment_0", R.layout.activity_equipment);
            sKeys.put("layout/activity_health_assess_0", R.layout.activity_health_assess);
            sKeys.put("layout/activity_health_file_0", R.layout.activity_health_file);
            sKeys.put("layout/activity_prescription_list_0", R.layout.activity_prescription_list);
            sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
            sKeys.put("layout/fragment_sub_assess_0", R.layout.fragment_sub_assess);
            sKeys.put("layout/fragment_sub_file_info_0", R.layout.fragment_sub_file_info);
            sKeys.put("layout/fragment_sub_my_plan_0", R.layout.fragment_sub_my_plan);
            sKeys.put("layout/item_file_check_report_0", R.layout.item_file_check_report);
            sKeys.put("layout/item_file_hospital_record_list_0", R.layout.item_file_hospital_record_list);
            sKeys.put("layout/item_file_opc_record_list_0", R.layout.item_file_opc_record_list);
            sKeys.put("layout/item_health_drugs_detail_0", R.layout.item_health_drugs_detail);
        }
    }
}
