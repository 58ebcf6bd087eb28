// Stand-in for androidx.activity.result.ActivityResultCallback under an invented name.
package registry;

public interface RegistryKey extends androidx.activity.result.ActivityResultCallback {}
