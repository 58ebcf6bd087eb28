// Stand-in for Compose foundation's scroll helpers under their obfuscated name: a is Float.isZeroish (below half a pixel).
package r;

public final class m0_2 {
    private m0_2() {}

    public static boolean a(float value) {
        return Math.abs(value) < 0.5f;
    }
}
