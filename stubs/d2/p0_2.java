// Stand-in for a compose-ui resource cache registered as ComponentCallbacks2 (configuration changes clear it) under its obfuscated name.
package d2;

public abstract class p0_2 implements android.content.ComponentCallbacks2 {
}
