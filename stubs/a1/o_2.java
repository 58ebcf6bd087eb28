// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry under its obfuscated name (B unregister).
package a1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class o_2 {
    public final SaveableStateRegistry.Entry entry;

    public o_2(SaveableStateRegistry.Entry entry) {
        this.entry = entry;
    }

    public void B() {
        entry.unregister();
    }
}
