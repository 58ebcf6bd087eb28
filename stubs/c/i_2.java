// Stand-in for androidx.core.os.BundleCompat (typed getParcelable, API 34) under its obfuscated name.
package c;

public final class i_2 {
    private i_2() {}

    public static f.b_2 b(String key, android.os.Bundle bundle) {
        // Always uses the typed call; BundleCompat falls back to the untyped getParcelable before
        // API 34.
        return bundle.getParcelable(key, f.b_2.class);
    }
}
