// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under an invented name.
package markers;

public final class DefaultsMarker {
    private DefaultsMarker() {}
}
