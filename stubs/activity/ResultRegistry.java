// Stand-in for androidx.activity.result.ActivityResultRegistry under an invented name.
package activity;

public abstract class ResultRegistry extends androidx.activity.result.ActivityResultRegistry {}
