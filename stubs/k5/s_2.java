// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name: d is element.
package k5;

public final class s_2 {
    public boolean d;
}
