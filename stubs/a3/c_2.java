// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its obfuscated name.
package a3;

public interface c_2 extends androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback {
}
