/*
 * Holds the JNI entry points for alignment kernels, FFT and music search behind one singleton. The
 * native library is loaded once when the class initialises, and whether that load succeeded is
 * recorded in a flag. Callers check that flag before calling any native method.
 */
package org.dallenex.app.ml;

public final class AlignmentNative {
   public final native long allocatedBytes();
   public final native int allocatedKernels();
   public final native float advance(long handle, float[] advance, float ordinal, long samples, long[] base);
   public final native void advanceBatch(long[] handles, float[] spectra, int levels, float[] gated, long[] advanced, float[] levelsScore, long[] rejected);
   public final native void cachedFft(double[] real, double[] imaginary);
   public final native void clear(long handle);
   public final native long create(float[] rejected, float[] real, int values, int path, float scratch, float level);
   public final native void destroy(long handle);
   public final native void fft(double[] real, double[] imaginary, int[] reversed, double[] twiddleReal, double[] twiddleImaginary);
   public final native long fftPlanBytes();
   public final native long fftWorkspaceBytes();
   public final native long musicWorkspaceBytes();
   public final native boolean prepareFftPlan(int[] reversed, double[] twiddleReal, double[] twiddleImaginary);
   public final native void reject(long handle);
   public final native void searchMusic(int[] bits, int[] masks, int[] offsets, int[] queryBits, int[] queryMasks, int[] starts, float[] errors);
   /**
    * The constructor is private, so this is the only instance.
    */
   public static final AlignmentNative INSTANCE = new AlignmentNative();
   private static final boolean available;

   private AlignmentNative() {
   }

   public final boolean getAvailable() {
      return available;
   }

   static {
      // An UnsatisfiedLinkError only sets the flag to false, so a missing library turns the native
      // paths off instead of stopping class loading.
      boolean result;
      try {
         System.loadLibrary("sound_alignment");
         result = true;
      } catch (UnsatisfiedLinkError error) {
         result = false;
      }

      available = result;
   }
}
