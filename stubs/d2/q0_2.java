// Stand-in for a second compose-ui resource cache registered as ComponentCallbacks2 under its obfuscated name.
package d2;

public abstract class q0_2 implements android.content.ComponentCallbacks2 {
}
