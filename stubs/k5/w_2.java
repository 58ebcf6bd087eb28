// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: d is element.
package k5;

public final class w_2 {
    public Object d;
}
