// Stand-in for androidx.profileinstaller.ProfileInstaller under its obfuscated name: hands on to the real one.
package d4;

public final class e_2 {
    /** EMPTY_DIAGNOSTICS: reports nothing. */
    public static final androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback a = new androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private e_2() {}

    /** writeProfile(context, executor, diagnostics, forceWriteProfile): the public form writes unless already written. */
    public static void t(android.content.Context context, java.util.concurrent.Executor executor, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        // Ignores force, unlike the library, where forceWriteProfile true writes even an already
        // written profile.
        androidx.profileinstaller.ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
