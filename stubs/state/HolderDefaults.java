// Stand-in for Compose's default state policy object under an invented name.
package state;

public final class HolderDefaults {
    public static final HolderDefaults INSTANCE = new HolderDefaults();

    private HolderDefaults() {}
}
