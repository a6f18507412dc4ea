package app.util;

public class PhoneValidator {

    /**
     * @param phoneNumber 电话
     * @return true(是手机号)
     * 手机号 1开头 11位数字
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        if (null == phoneNumber) {
            return false;
        }

        // Exactly eleven digits, the first being 1; null returns false.
        String patternParam = "^1\\d{10}$";
        if (phoneNumber.matches(patternParam)) {
            return true;
        }
        return false;
    }
}
