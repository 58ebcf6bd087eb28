// Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams under an invented name.
package cache;

public interface DrawOwner {
    long size();

    Object getLayoutDirection();
}
