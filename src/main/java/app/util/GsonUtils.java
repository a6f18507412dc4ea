/*
 * Holds one lazily built Gson that formats dates as yyyy-MM-dd and serializes objects with it;
 * toJson calls initGson first, so callers need no separate setup call.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
    public static Gson gson;

    static public void initGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd")
                    .create();
        }
    }

    /**
     * 将javabean对象转换为json字符串
     */

    static public String toJson(Object src) {
        initGson();
        return gson.toJson(src);
    }
}
