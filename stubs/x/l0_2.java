// Stand-in for androidx.compose.foundation.lazy.layout.PrefetchScheduler under its obfuscated name.
package x;

public class l0_2 {
}
