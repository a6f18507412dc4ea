/*
 * Collects static string helpers for media display: a hashed cache key, a count label chosen by
 * media kind, file-name extension edits, lenient integer parsing and a TextView label styled with
 * a smaller span. The methods do not depend on each other, except that makeCacheKey calls
 * spreadHash.
 */
package app.util2;

import com.app.media.base.types.MediaTypes;
import app.res2.AppStrings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.regex.Pattern;

public class TextHelper {
    
    
    /**
     * Builds "source_WxH", for example "a.jpg_100x200", then hashes it, spreads the hash, takes
     * the absolute value and encodes it; spreadHash receives a boxed Integer, whose hashCode is
     * the value itself.
     */
    static public String makeCacheKey(
            String source, int width, int height) {

        return KeyEncoder.encode(
                Math.abs(spreadHash(new StringBuilder()
                        .append(source).append("_")
                        .append(width).append("x")
                        .append(height).hashCode())));
    }
    
    @SuppressLint("StringFormatMatches")
    public static String formatCountLabel(Context context, String mode, int count) {
        
        // Video is checked before audio; any mode matching neither gets LABEL_COUNT_C.
        if (MediaTypes.isVideo(mode)) return context.getString(AppStrings.LABEL_COUNT_A, count);
        if (MediaTypes.isAudio(mode)) return context.getString(AppStrings.LABEL_COUNT_B, count);
        else return context.getString(AppStrings.LABEL_COUNT_C, count);
    }
    
    

    // Mixes the high 16 bits of the hash into the low 16 bits
    public static final int spreadHash(Object key) {
        final int h;
        // Null gives 0; for example 0x00010000 becomes 0x00010001, because the shifted 1 is XORed
        // into the low bits.
        return key == null ? 0 : (h = key.hashCode()) ^ (h >>> 16);
    }
    
    
    
    /**
     * Inserts "_" and a generated suffix before the last dot, so "a.b.jpg" becomes
     * "a.b_<suffix>.jpg"; a name without a dot makes lastIndexOf return -1 and substring throw.
     */
    public static String addUniqueSuffix(String name) {
        String before = name.substring(0, name.lastIndexOf("."));
        String after  = name.substring(name.lastIndexOf("."));
        return before + "_" + SuffixGenerator.generate() + after;
    }
    
    /**
     * Only an optional sign followed by digits matches, so anything else, including empty, gives
     * 0; a matching value outside int range still reaches Integer.valueOf, which throws
     * NumberFormatException.
     */
    public static int parseIntOrZero(String value) {
        return Pattern.compile("^[-\\+]?[\\d]+$").matcher(value).matches()
                ? Integer.valueOf(value)
                : 0;
    }

    /**
     * Cuts from the last dot, so addition must bring its own dot: "clip.mp4" with ".jpg" gives
     * "clip.jpg".
     */
    public static String replaceExtension(String value, String addition) {
        // extract
        String before = value.substring(0, value.lastIndexOf("."));

        // compose
        return before + addition;
    }

    /**
     * Puts a prefix, chosen by whether mode equals the default mode, before the trimmed current
     * text and shrinks only that text to 80%; calling it twice prefixes the label again.
     */
    public static void setLabeledText(TextView view, int mode) {
        String        text   = view.getText().toString().trim();
        String        label  = MediaTypes.getDefaultMode() == mode
                        ? view.getContext().getString(AppStrings.LABEL_PREFIX_ALT)
                        : view.getContext().getString(AppStrings.LABEL_PREFIX);

        String        saved  = label + text;
        Spannable     sp     = new SpannableString(saved);
        RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
        // The span starts at label.length(), so the label keeps full size; the exclusive flags
        // stop text inserted at either edge from taking the smaller size.
        sp.setSpan(span, label.length(), saved.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(sp);
    }
}
