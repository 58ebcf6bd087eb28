// Stand-in for Compose's text toolbar menu items (the copy/paste/cut/select-all callbacks) under an invented name.
package ui.compose;

public final class MenuItems {
    public final kotlin.jvm.functions.Function0<?>[] callbacks;

    public MenuItems(kotlin.jvm.functions.Function0<?>... callbacks) {
        this.callbacks = callbacks;
    }
}
