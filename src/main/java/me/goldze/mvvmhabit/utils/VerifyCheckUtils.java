package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public final class VerifyCheckUtils {
    /**
     * 13800000000 matches, while 2380000000 (it starts with 2) and 1380000 (only 7 digits) do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * The domain needs at least one dot-separated part: a.b+c@x-y.cn matches, but a@b does not.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Only length and characters are checked: 15 digits, or 17 digits followed by a digit or X/x;
     * no checksum is computed.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    private VerifyCheckUtils() {
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobilePhoneVerify(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isEmailVerify(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 身份证号：15 位数字，或 17 位数字加数字/X
     */
    public static boolean isIDCardVerify(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }
}
