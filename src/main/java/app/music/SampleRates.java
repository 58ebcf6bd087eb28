/*
 * Exposes the fixed set of accepted sample rates, 16000 and 48000.
 */
package app.music;

import java.util.Set;
import w4.ArrayUtils;

public abstract class SampleRates {

  public static final Set SUPPORTED_RATES = ArrayUtils.setOf(new Integer[]{16000, 48000});
}
