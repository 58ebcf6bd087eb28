// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its obfuscated name: d is element.
package k5;

public final class t_2 {
    public float d;
}
