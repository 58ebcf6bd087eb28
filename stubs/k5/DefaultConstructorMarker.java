// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated package.
package k5;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
