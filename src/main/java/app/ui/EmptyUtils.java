/*
 * Null-safe emptiness and size checks for collections and character sequences, where null counts
 * as empty with size zero, plus mapping a null String to the empty string.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.Collection;

public class EmptyUtils {

    public static int size(Collection<?> target) {
        return target == null ? 0 : target.size();
    }

    public static boolean isNotEmpty(Collection<?> target) {
        return target != null && !target.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence target) {
        // A sequence of only whitespace counts as not empty.
        return target != null && target.length() > 0;
    }

    public static boolean isEmpty(Collection<?> target) {
        return target == null || target.isEmpty();
    }

    public static boolean isEmpty(CharSequence target) {
        return target == null || target.length() == 0;
    }

    /**
     * null转为长度为0的字符串
     *
     * @param s 待转字符串
     * @return s为null转为长度为0字符串否则不改变
     */
    public static String nullToEmpty(@Nullable String s) {
        return (s == null ? "" : s);
    }
}
