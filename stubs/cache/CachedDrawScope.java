// Stand-in for androidx.compose.ui.draw.CacheDrawScope under an invented name.
package cache;

public abstract class CachedDrawScope {
    public DrawOwner owner;

    public abstract Object onDraw(node.DrawModifierBlock block);
}
