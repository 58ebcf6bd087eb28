// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope that collects a lazy list's
// items) under its obfuscated name: its builder runs once, collecting the items' content in order.
package w;

import java.util.ArrayList;
import java.util.List;

public final class g_2 implements i_2 {
    public final List<z0.c_2> items = new ArrayList<>();

    public g_2(j5.c_2 content) {
        content.k(this);
    }

    /** LazyListScope.item(key, content) */
    public static void a(g_2 scope, Object key, z0.c_2 content, int defaults) {
        // The key is dropped here, unlike Compose, which keeps it to identify the item.
        scope.items.add(content);
    }

    /** Runs every item's content, in order (a lazy list shows all its items here). */
    public void show(r0.r_2 composer) {
        for (z0.c_2 item : items) item.f(c_2.a, composer, 6);
    }
}
