/*
 * Checks, under Robolectric, the data binder mapper for the common layouts. Each listed layout's
 * inflated root must yield a binding class from com.app.common.databinding, and its tag key
 * layout/<name>_0 must map back to the same id. An unknown key gives 0, and an untagged view gives
 * null. A root tagged for a different key makes getDataBinder throw an IllegalArgumentException
 * that names the layout.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The common mapper: each of its layouts gives its binding; a wrong root tag is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonBindingsTest {

    /**
     * These are the layouts the mapper is expected to bind; a layout left off this list is never
     * inflated or checked here.
     */
    private static final int[] LAYOUTS = {
            R.layout.fragment_base_list, R.layout.fragment_base_listview, R.layout.itam_tab_layout,
            R.layout.item_card_view_list, R.layout.item_doctor_list, R.layout.item_doctor_list_appointment,
            R.layout.item_select_list_popupwindow, R.layout.item_select_list_popupwindow2,
            R.layout.item_select_list_popupwindow3, R.layout.item_tap, R.layout.item_tap_my_attention,
            R.layout.item_tap_refund, R.layout.item_user_view};

    @Test
    public void everyLayoutMapsToItsBindingAndBackToItsTag() {
        // The layouts are inflated through a fully set-up AppCompatActivity, so they get that
        // activity's theme and resources.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        FrameLayout parent = new FrameLayout(activity);
        for (int layout : LAYOUTS) {
            // With attachToRoot false the layout's own root view comes back, still carrying the
            // tag the mapper reads, while the parent only supplies layout params.
            View root = activity.getLayoutInflater().inflate(layout, parent, false);
            // The component argument is null; the binding is chosen from the layout id and the
            // root view's tag.
            ViewDataBinding binding = mapper.getDataBinder(null, root, layout);
            String name = activity.getResources().getResourceEntryName(layout);
            assertTrue(name, binding.getClass().getName().startsWith("com.app.common.databinding."));
            // The key is the entry name plus _0; for example, item_tap gives layout/item_tap_0,
            // which must map back to R.layout.item_tap.
            assertEquals(name, layout, mapper.getLayoutId("layout/" + name + "_0"));
        }
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        // A freshly made View carries no layout tag, so the mapper returns null instead of a
        // binding.
        assertNull(mapper.getDataBinder(null, new View(activity), R.layout.layout_no_data));
    }

    @Test
    public void aRootWithAnotherTagIsRefused() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = new FrameLayout(activity);
        // The tag names item_tap, but it is not the layout/item_tap_0 key the mapper accepts for
        // this layout id.
        root.setTag("layout/item_tap_1");
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.item_tap);
            fail("a wrong tag must throw");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("item_tap"));
        }
    }
}
