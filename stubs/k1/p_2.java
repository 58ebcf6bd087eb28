// Stand-in for androidx.compose.ui.graphics.Canvas under its obfuscated name (the operations its implementations declare).
package k1;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;

public interface p_2 {
    void a(float x, float y);

    void b(ImageBitmap source, long first, long second, long third, g_2 paint);

    void c(float value);

    void d(ImageBitmap source, g_2 paint);

    void e(float value, long position, g_2 paint);

    void f(float left, float top, float right, float bottom, g_2 paint);

    void g(float left, float top, float right, float bottom, int mode);

    void h(float x, float y);

    void i();

    void k(j1.c_2 bounds, g_2 paint);

    void l();

    void m(float left, float top, float right, float bottom, float first, float second, g_2 paint);

    void n();

    void o(float left, float top, float right, float bottom, float first, float second, g_2 paint);

    void p(float[] matrix);

    void q(Path shape, g_2 paint);

    void r(Path shape);

    void s();

    void t(long start, long end, g_2 paint);
}
