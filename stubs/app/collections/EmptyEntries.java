// Stand-in for kotlin.collections.EmptyMap under an invented name: INSTANCE is Kotlin's.
package app.collections;

import java.util.Map;

public final class EmptyEntries {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyEntries() {}
}
