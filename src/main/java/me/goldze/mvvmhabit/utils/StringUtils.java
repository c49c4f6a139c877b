/*
 * Null-safe empty check: null and zero-length text both count as empty, while whitespace does not.
 */
package me.goldze.mvvmhabit.utils;

/**
 * 字符串工具
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
