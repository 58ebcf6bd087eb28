// Stand-in for androidx.compose.foundation.gestures.ScrollScope (as a fling's consumer) under its obfuscated name: a is scrollBy, giving what it consumed.
package r;

public interface l1_2 {
    float a(float pixels);
}
