/*
 * Keeps settings in one private preferences file named sp_info. Strings and booleans are stored
 * directly. Serializable objects and lists are stored as Base64 text of their Java serialization
 * and read back through getString2. The SharedPreferences handle is cached on first use. Failed
 * object reads return null, while failed object writes throw IllegalArgumentException.
 */
package c.c.k.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class SpUtils {

    /**
     * Set by the first getPrefs call, and later calls reuse it whatever context they pass.
     */
    public static SharedPreferences prefs;

    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("sp_info",
                    Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        // apply writes to disk in the background, whereas putBoolean uses commit, which blocks
        // until the write finishes.
        editor.apply();
    }

    public static String getString2(Context context, String key) {
        // An absent key reads as the empty string, which getObject treats as no stored object.
        return getPrefs(context).getString(key, "");
    }

    // Callers' name for getString2.
    public static String getString(Context context, String key) {
        return getString2(context, key);
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.remove(key);
        // Goes through ApplyCompat, which calls apply by reflection and falls back to commit.
        ApplyCompat.applyEditor(editor);
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    // Callers' name for getBoolean2.
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBoolean2(context, key, defValue);
    }


    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T getSerializable(Context context, String key) {
        try {
            // Decoding and deserialization errors are printed and turned into null, so null means
            // either absent or unreadable.
            return (T) getObject(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T extends Serializable> void putSerializable(Context context, String key, T value) {
        try {
            putObject(context, key, value);
        } catch (Exception e) {
            // Serialization failures, such as a field that is not serializable, surface as
            // IllegalArgumentException naming the key.
            throw new IllegalArgumentException("Could not store value for key " + key, e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <E extends Serializable> List<E> getList(Context context, String key) {
        try {
            // The element type is unchecked, so a wrong element type shows up only when an element
            // is used.
            return (List<E>) getObject(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putList(Context context, String key, List<? extends Serializable> list) {
        try {
            putObject(context, key, list);
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not store list for key " + key, e);
        }
    }

    /**
     * 获取储存的obj
     */
    public static Object getObject(Context context, String key) throws IOException, ClassNotFoundException {
        String personBase64 = getString2(context, key);
        if (TextUtils.isEmpty(personBase64)) {
            return null;
        }
        // Decoding with Base64.DEFAULT matches putObject. Text not written by putObject fails here
        // or in readObject.
        byte[] base64Bytes = Base64.decode(personBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object obj = ois.readObject();
        bais.close();
        ois.close();
        return obj;
    }


    /**
     * 储存obj
     */
    public static void putObject(Context context, String key, Object object) throws IOException {
        // A null object is skipped, so the previous value under the key stays. Only remove clears
        // it.
        if (object == null) return;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(object);
        // DEFAULT encoding inserts line breaks, and decoding in getObject skips them.
        String objectBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        // Saved through putString with apply, so the cached prefs return the value at once even
        // before it reaches disk.
        putString(context, key, objectBase64);
    }

    public static class ApplyCompat {

        /**
         * Looked up once when the class loads, and null if Editor has no apply method.
         */
        public static final Method applyMethod = lookupApplyMethod();

        public static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                // A missing method is raised as IllegalArgumentException so it lands in the same
                // catch. That makes commit the fallback for both a missing method and a failed
                // call.
                if (null == applyMethod)
                    throw new IllegalArgumentException();
                applyMethod.invoke(editor);
            } catch (IllegalArgumentException |
                    IllegalAccessException |
                    InvocationTargetException e) {
                editor.commit();
            }
        }
    }
}
