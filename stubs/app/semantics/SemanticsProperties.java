// Stand-in for Compose's SemanticsPropertiesKt setters under an invented name.
package app.semantics;

import app.reflect.KProperty;

public final class SemanticsProperties {
    /**
     * Every slot stays null, unlike Kotlin's delegated-property arrays, which hold property
     * references.
     */
    public static final KProperty[] properties = new KProperty[3];

    private SemanticsProperties() {}

    public static void setString(SemanticsScope scope, String value) {
        scope.set(Accessors.STRING_PROPERTY, value);
    }

    public static void setInt(SemanticsScope scope, int value) {
        scope.set(Accessors.INT_PROPERTY, value);
    }
}
