// Stand-in for a when-mapping table R8 left in Compose's animation code, under an invented name.
package animation;

public final class EnumMappings {
    public static final int[] SWITCH_MAPPING = new int[0];

    private EnumMappings() {}
}
