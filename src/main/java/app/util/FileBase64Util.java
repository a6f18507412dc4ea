/*
 * Reads a whole file by path and returns its bytes as a single-line Base64 string, or null when
 * the path is empty or any read or encode step throws.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件base64转换工具类
 */
public class FileBase64Util {

    public static String readFileAsBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null here means an exception was caught above; stripping CR and LF afterwards keeps the
        // output on one line even if the encoder inserted line breaks.
        if (result == null) {
            return null;
        }
        return result.replaceAll("\r|\n", "");
    }

}
