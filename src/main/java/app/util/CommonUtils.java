package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.dialog.CheckableItem;

/** Rules and fixed option lists that several screens share. */
public class CommonUtils {

    /** How many medical cards one account may bind. */
    public static final int MAX_CARD_COUNT = 5;

    /** The text underlined, for setText. */
    public static Spanned underlineHtml(String text) {
        return HtmlCompat.fromHtml("<u>" + (text == null ? "" : text) + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** 6 to 16 characters of letters and digits, with at least one of each. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }

    /** True when one more card may be bound; otherwise shows why and returns false. */
    public static boolean checkCardLimit(Context context, int cardCount) {
        if (cardCount >= MAX_CARD_COUNT) {
            ToastUtil.showCustomToast("最多可绑定" + MAX_CARD_COUNT + "张就诊卡");
            return false;
        }
        return true;
    }

    /**
     * "1" (male) or "2" (female) from the 17th digit of an 18-digit ID number (odd is male);
     * "" for any other number.
     */
    public static String getGenderFromIdCard(String idCard) {
        if (idCard == null || idCard.length() != 18 || !Character.isDigit(idCard.charAt(16))) {
            return "";
        }
        return (idCard.charAt(16) - '0') % 2 == 1 ? "1" : "2";
    }

    /**
     * Whole years from the birth date in an 18-digit ID number (digits 7-14, yyyyMMdd) to today;
     * 0 for any other number.
     */
    public static int getAgeFromIdCard(String idCard) {
        if (idCard == null || idCard.length() != 18 || !idCard.substring(6, 14).matches("\\d{8}")) {
            return 0;
        }
        int year = Integer.parseInt(idCard.substring(6, 10));
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return Math.max(age, 0);
    }

    public static void hideKeyboard(Activity activity, View view) {
        KeyboardUtils.hideKeyboard(activity, view);
    }

    /** The date-range filters of the record lists; the first is selected. Codes are months. */
    public static void fillDateRanges(List<SelectBean> options) {
        options.clear();
        options.add(new SelectBean("近一个月", "1"));
        options.add(new SelectBean("近三个月", "3"));
        options.add(new SelectBean("近半年", "6"));
        options.add(new SelectBean("近一年", "12"));
        options.get(0).isSelect = true;
    }

    /** Payment methods; WeChat Pay is the only one and is checked. */
    public static List<CheckableItem> getPayMethods() {
        List<CheckableItem> items = new ArrayList<>();
        items.add(new CheckableItem(true, "微信支付"));
        return items;
    }

    /** Reasons for cancelling an order; the first is checked. */
    public static List<CheckableItem> getOrderReasons() {
        return reasons("信息填写错误", "不想要了", "其他原因");
    }

    /** Reasons for cancelling a visit, until the dictionary's list replaces them. */
    public static List<CheckableItem> getVisitReasons() {
        return reasons("时间冲突", "身体已好转", "其他原因");
    }

    private static List<CheckableItem> reasons(String... texts) {
        List<CheckableItem> items = new ArrayList<>();
        for (String text : texts) {
            items.add(new CheckableItem(items.isEmpty(), text));
        }
        return items;
    }
}
