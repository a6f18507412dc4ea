/*
 * Checks which pictures the helper's gallery requests hand back and which path of a picture is
 * used. Each test starts a request through PictureSelectorHelper and answers that request with a
 * result Intent whose URIs point at small cache files. It then reads the chosen list through
 * PictureSelector.obtainMultipleResult and checks the paths and compression state.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrinex.patient2qbj.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Which pictures the app's picture choosers hand back, and which of a picture's files it uses. */
public class PictureSelectorHelperTest extends AppTest {

    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Writes a three-byte file under the cache directory and returns its file URI, giving the
     * gallery answer a real file to point at.
     */
    Uri picture(String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return Uri.fromFile(file);
    }

    /** The pictures the gallery answers with, and what the app reads from its answer. */
    List<LocalMedia> answer(Uri... uris) {
        // Takes the request the helper started and answers it with RESULT_OK: one URI goes in as
        // the data, and further URIs go into ClipData, as a multi-select answer carries them.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent().setData(uris[0]);
        if (uris.length > 1) {
            ClipData clip = ClipData.newRawUri("", uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(uris[i]));
            }
            data.setClipData(clip);
        }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, data);
        return PictureSelector.obtainMultipleResult(data);
    }

    @Test
    public void severalPicturesKeepTheEarlierOnesUpToTheMaximum() throws IOException {
        LocalMedia earlier = new LocalMedia(picture("a.jpg").getPath(), "image/jpeg");
        // Opens a multi-select gallery request with a maximum of 3 pictures, one earlier picture,
        // and request code 10003.
        PictureSelectorHelper.openMultiGallery(activity, 3, new ArrayList<>(Arrays.asList(earlier)), 10003);
        Intent asked = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("image/*", asked.getType());
        assertTrue(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        List<LocalMedia> chosen = answer(picture("b.jpg"), picture("c.jpg"), picture("d.jpg"));
        // Three new pictures are offered, but one of the three places is taken by the earlier
        // picture, so the list is the earlier picture, then b and c, and d is dropped.
        assertEquals(3, chosen.size());
        assertEquals(earlier.getPath(), chosen.get(0).getPath());
        assertTrue(chosen.get(2).getPath().endsWith("c.jpg"));
        // compressed (a picture this small keeps its own file), and that is the file the app sends
        assertEquals(chosen.get(1).getPath(), PictureSelectorHelper.getMediaPath(chosen.get(1)));
        assertTrue(chosen.get(1).isCompressed());
    }

    @Test
    public void theScannersGalleryGivesOnePictureAsItIs() throws IOException {
        // The single-picture gallery used with request code 257 asks without EXTRA_ALLOW_MULTIPLE.
        PictureSelectorHelper.openGallery(activity, 257);
        Intent asked = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertFalse(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
        List<LocalMedia> chosen = answer(picture("qr.png"), picture("other.png"));
        // Of the two URIs offered, only the first is kept, and it has no compress path.
        assertEquals(1, chosen.size());
        assertTrue(chosen.get(0).getPath().endsWith("qr.png"));
        assertNull(chosen.get(0).getCompressPath());
    }

    @Test
    public void mediaPathPrefersCompressedThenCroppedThenPicked() {
        // getMediaPath falls back to the picked path, takes the cut path once one is set, and
        // takes the compress path over both.
        LocalMedia media = new LocalMedia("/p.jpg", "image/jpeg");
        assertEquals("/p.jpg", PictureSelectorHelper.getMediaPath(media));
        media.setCutPath("/cut.jpg");
        assertEquals("/cut.jpg", PictureSelectorHelper.getMediaPath(media));
        media.setCompressPath("/small.jpg");
        assertEquals("/small.jpg", PictureSelectorHelper.getMediaPath(media));
    }
}
