/*
 * Rejects typed or pasted text that contains emoji-range characters or any surrogate half by
 * returning an empty replacement; otherwise it returns null, which keeps the input unchanged.
 */
package app.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiInputFilter implements InputFilter {

    public Pattern emojiPattern;

    public EmojiInputFilter(){
        emojiPattern=Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The pattern is matched against the whole source, not only start to end.
        Matcher matcher = emojiPattern.matcher(source);
        if(matcher.find()) {
            return "";
        }
        for(int i = start; i < end; i++){
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE) {
                return "";
            }
        }
        return null;
    }
}
