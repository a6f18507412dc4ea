/*
 * Drives two common views on a real activity. The list video player moves to the next entry on
 * each completion and tells its listener. In the nine-picture grid, a tapped picture opens
 * ImagePreviewSaveActivity at that index, with long-press saving when the adapter allows it.
 * tapPicture builds the grid and returns the preview screen for both grid tests.
 */
package com.norrinex.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lzy.ninegrid.ImageInfo;
import com.norrinex.common.activity.ImagePreviewSaveActivity;
import com.norrinex.common.adapter.NineGridViewClick2Adapter;
import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.patient2qbj.AppTest;
import com.norrinex.patient2qbj.R;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.SaveImageDialog;

/** The history player's move to the next entry, and the picture grid's full-size preview. */
public class PlayerAndGridTest extends AppTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly set-up
     * activity.
     */
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void listPlayerTellsItsScreenWhenItMovesOn() {
        MyListGSYVideoPlayer player = new NoControlListGSYVideoPlayer(activity);
        List<Integer> shown = new ArrayList<>();
        // The listener records the play position at the moment it is called, which is after the
        // player has moved on.
        player.setListGSYVideoPlayerListener(() -> shown.add(player.getPlayPosition()));
        player.setUp(Arrays.asList(new GSYVideoModel("a.mp3", "09:00"), new GSYVideoModel("b.mp3", "09:05")), false, 0);
        player.startPlayLogic();
        assertEquals(2, player.getCurrentState());

        // Completing the first entry moves to the second (position 1) and calls the listener once.
        // The player keeps playing, in the same state 2 as after startPlayLogic.
        player.onAutoCompletion();
        assertEquals("[1]", shown.toString());
        assertEquals("b.mp3", player.getUrl());
        assertEquals(2, player.getCurrentState());

        // At the last entry a completion does not call the listener again; the player ends in
        // state 6 and hides its start button.
        player.onAutoCompletion();
        assertEquals("[1]", shown.toString());
        assertEquals(6, player.getCurrentState());
        assertEquals(View.GONE, player.getStartButton().getVisibility());
    }

    ImagePreviewSaveActivity tapPicture(boolean showSave, int index) {
        List<ImageInfo> pictures = new ArrayList<>();
        for (String name : new String[]{"one.png", "two.png", "three.png"}) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(name);
            info.setBigImageUrl(name);
            pictures.add(info);
        }
        FixNineGridView grid = new FixNineGridView(activity);
        activity.setContentView(grid);
        grid.setAdapter(new NineGridViewClick2Adapter(activity, pictures, showSave));
        // Idling the main looper lets the grid lay out its three children before they are counted
        // and tapped.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getChildCount());
        tap(grid.getChildAt(index));
        return nextScreen(ImagePreviewSaveActivity.class);
    }

    @Test
    public void tappedPictureOpensFullSizeWithSaving() {
        ImagePreviewSaveActivity preview = tapPicture(true, 1);
        // The index shown is one-based: tapped child 1 reads "2/3", while the pager's current item
        // stays zero-based.
        assertEquals("2/3", preview.indexView.getText().toString());
        assertEquals(1, preview.viewPager.getCurrentItem());

        // With saving on, a long press shows SaveImageDialog. Cancel removes it again, and a plain
        // tap on the page then finishes the preview.
        preview.viewPager.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaveImageDialog save = (SaveImageDialog) preview.getSupportFragmentManager().findFragmentByTag("SaveImageDialog");
        assertNotNull(save);
        tap(save.getView().findViewById(R.id.btn_cancel));
        assertNull(preview.getSupportFragmentManager().findFragmentByTag("SaveImageDialog"));

        tap(preview.viewPager.getChildAt(0));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void withoutSavingALongPressOffersNothing() {
        ImagePreviewSaveActivity preview = tapPicture(false, 2);
        // Tapping the last child shows "3/3". With showSave false, a long press adds no dialog.
        assertEquals("3/3", ((TextView) preview.indexView).getText().toString());
        preview.viewPager.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(preview.getSupportFragmentManager().findFragmentByTag("SaveImageDialog"));
    }
}
