// Stand-in for R8's API-33 outline of android.os.VibrationAttributes (builder for notification usage).
package app.sound.settings;

import android.os.VibrationAttributes;

public final class a2_2 {
    private a2_2() {}

    /** API-level verification outline: nothing to do on the JVM. */
    public static void o() {}

    /** new VibrationAttributes.Builder() */
    public static VibrationAttributes.Builder g() {
        return new VibrationAttributes.Builder();
    }

    /** builder.setUsage(USAGE_NOTIFICATION) */
    public static VibrationAttributes.Builder h(VibrationAttributes.Builder builder) {
        return builder.setUsage(VibrationAttributes.USAGE_NOTIFICATION);
    }
}
