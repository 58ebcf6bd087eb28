/*
 * Builds the shared 24-by-24 vector icons in a static initializer, one buildIcon call each. Every
 * call runs a path-drawing block from h6.l_2 into a fresh path builder and adds the result as one
 * filled path to a new single-use vector builder.
 */
package app.ui.screens;

import java.util.ArrayList;

/**
 * Vector icons used across navigation and controls, built once when the
 * class is loaded.
 */
public abstract class AppIcons {
    public static final q1.f_2 back;
    public static final q1.f_2 delete;
    public static final q1.f_2 home;
    public static final q1.f_2 journal;
    public static final q1.f_2 microphone;
    public static final q1.f_2 notification;
    public static final q1.f_2 open;
    public static final q1.f_2 settings;
    public static final q1.f_2 soundWave;
    public static final q1.f_2 start;
    public static final q1.f_2 stop;
    public static final q1.f_2 vibration;

    static {
        soundWave = buildIcon("Sound wave", new h6.l_2(12));
        home = buildIcon("Home", new h6.l_2(19));
        journal = buildIcon("Journal", new h6.l_2(20));
        settings = buildIcon("Settings", new h6.l_2(21));
        microphone = buildIcon("Microphone", new h6.l_2(22));
        notification = buildIcon("Notification", new h6.l_2(23));
        vibration = buildIcon("Vibration", new h6.l_2(24));
        open = buildIcon("Open", new h6.l_2(13));
        back = buildIcon("Back", new h6.l_2(14));
        stop = buildIcon("Stop", new h6.l_2(15));
        start = buildIcon("Start", new h6.l_2(16));
        delete = buildIcon("Delete", new h6.l_2(17));
        buildIcon("Check", new h6.l_2(18));
    }

    /**
     * Every call creates its own builder because the builder is single use; a builder that was
     * already consumed reports the error through z1.a_2.b.
     */
    public static q1.f_2 buildIcon(final String name, final j5.c_2 block) {
        // The name ends up on the icon, and 24 is passed both as the default size and as the
        // viewport width and height.
        final q1.e_2 builder = new q1.e_2(name, 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);
        final k1.j0_2 fill = new k1.j0_2(k1.r_2.b);
        final int fillType = q1.i0_2.a;
        final q1.g_2 pathBuilder = new q1.g_2();
        // The block must draw into pathBuilder before the path is added, because only then does
        // pathBuilder.a hold the finished path data that the next steps read.
        block.k(pathBuilder);
        if (builder.k) {
            z1.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // The path is appended to the last group in builder.i, with fill colour k1.r_2.b at alpha
        // 1.0 and an empty path name.
        final ArrayList groups = builder.i;
        ((q1.d_2) groups.get(groups.size() - 1)).j.add(new q1.l0_2("", pathBuilder.a, 0, null, 1.0f, fill, 1.0f, 1.7f, 1, 1, 4.0f, 0.0f, 1.0f, 0.0f));
        // builder.a() finishes the vector; once built, this builder cannot be reused.
        return builder.a();
    }
}
