/*
 * Exposes left and right Layout.Alignment values that are found when the class loads, by scanning
 * every constant of the enum and matching its name. No code here names ALIGN_LEFT or ALIGN_RIGHT
 * directly. Both fields are final and are set exactly once in the static initializer.
 */
package app.layout;

import android.text.Layout;

import k5.l_2;

public abstract class TextAlignments {
    public static final Layout.Alignment leftAlignment;

    public static final Layout.Alignment rightAlignment;

    // Looks the constants up by name and falls back to ALIGN_NORMAL where one is missing.
    static {
        Object[] values = Layout.Alignment.values();
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment left = alignment;
        Layout.Alignment right = alignment;
        for (Object object : values) {
            Layout.Alignment candidate = (Layout.Alignment) object;
            if (l_2.b(candidate.name(), "ALIGN_LEFT")) {
                left = candidate;
            } else if (l_2.b(candidate.name(), "ALIGN_RIGHT")) {
                right = candidate;
            }
        }
        leftAlignment = left;
        rightAlignment = right;
    }
}
