/*
 * Under Robolectric, checks that SpUtils stores a Serializable object and reads it back from the
 * sp_info preferences. A removed or unknown key reads as null for objects and as an empty string
 * for strings.
 */
package c.c.k.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stored user: a Serializable object kept as Base64 text in the "sp_info" preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpUtilsTest {

    /**
     * Two string fields are enough to show that the whole object survives the round trip; as a
     * static nested class it has no enclosing instance that would also need serializing.
     */
    static class StoredUser implements Serializable {
        String appUserId;
        String token;

        StoredUser(String appUserId, String token) {
            this.appUserId = appUserId;
            this.token = token;
        }
    }

    private Context context;

    @Before
    public void setUp() {
        // SpUtils keeps the first SharedPreferences it opens; each test has a new application.
        SpUtils.prefs = null;
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void storedUserComesBackAndMissingKeyReadsNull() {
        SpUtils.putSerializable(context, "user_info", new StoredUser("u-17", "tk-abc"));

        StoredUser user = SpUtils.getSerializable(context, "user_info");
        assertEquals("u-17", user.appUserId);
        assertEquals("tk-abc", user.token);

        // A key never written reads as null, not as an exception.
        assertNull(SpUtils.getSerializable(context, "no_such_key"));
    }

    @Test
    public void removedUserReadsNullAndStringsReadEmptyWhenMissing() {
        SpUtils.putSerializable(context, "user_info", new StoredUser("u-1", "t"));
        SpUtils.remove(context, "user_info");

        assertNull(SpUtils.getSerializable(context, "user_info"));
        // A missing string key reads as an empty string, not null.
        assertEquals("", SpUtils.getString(context, "phone"));
        SpUtils.putString(context, "phone", "13800000000");
        assertEquals("13800000000", SpUtils.getString(context, "phone"));
    }
}
