/*
 * Implements p_2 with a stateless object whose overridden methods all throw
 * UnsupportedOperationException as their only statement, so any call on it fails at once instead
 * of passing silently. One shared INSTANCE serves every caller, since no instance holds any data.
 */
package app.drawing.noop;

import j1.c_2;
import androidx.compose.ui.graphics.ImageBitmap;
import k1.g_2;
import androidx.compose.ui.graphics.Path;
import k1.p_2;

/** A {@link p_2} on which every operation is unsupported. */
public final class NoOpCanvas implements p_2 {

  /**
   * One shared instance is enough because the class has no fields to vary; the implicit public
   * constructor can still make others, and they behave the same.
   */
  public static final NoOpCanvas INSTANCE = new NoOpCanvas();

  @Override
  public final void a(float x, float y) {
    throw new UnsupportedOperationException();
  }

  /**
   * No argument is read before the throw, so a null ImageBitmap, Path or g_2 still produces
   * UnsupportedOperationException rather than a NullPointerException; this holds for every method
   * here.
   */
  @Override
  public final void b(ImageBitmap source, long first, long second, long third, g_2 paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void c(float value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void d(ImageBitmap source, g_2 paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void e(float value, long position, g_2 paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void f(float left, float top, float right, float bottom, g_2 paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void g(float left, float top, float right, float bottom, int mode) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void h(float x, float y) {
    throw new UnsupportedOperationException();
  }

  /**
   * The no-argument methods i, l, n and s throw too, so nothing on this object succeeds, even
   * calls that take no input.
   */
  @Override
  public final void i() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void k(c_2 bounds, g_2 paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void l() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void m(
      float left, float top, float right, float bottom, float first, float second, g_2 paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void n() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void o(
      float left, float top, float right, float bottom, float first, float second, g_2 paint) {
    throw new UnsupportedOperationException();
  }

  /**
   * The matrix array is neither read nor kept, so callers may reuse it after the exception.
   */
  @Override
  public final void p(float[] matrix) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void q(Path shape, g_2 paint) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void r(Path shape) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void s() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void t(long start, long end, g_2 paint) {
    throw new UnsupportedOperationException();
  }
}
