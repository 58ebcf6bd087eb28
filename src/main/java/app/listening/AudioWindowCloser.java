/*
 * Lets code that takes a one-argument function close an AudioWindow through the single shared
 * CLOSE instance.
 */
package app.listening;

import org.dallenex.domain.AudioWindow;

/** Function reference to AudioWindow.close(). */
public final class AudioWindowCloser extends k5.j_2 implements j5.c_2 {
    public static final AudioWindowCloser CLOSE = new AudioWindowCloser(1, AudioWindow.class, "close", "close()V", 0);

    @Override
    public final Object k(Object obj) {
        AudioWindow audioWindow = (AudioWindow) obj;
        k5.l_2.f("p0", audioWindow);
        // The result of close is not passed on; a fixed shared object is returned instead.
        audioWindow.close();
        return v4.n_2.a;
    }

    public AudioWindowCloser(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
