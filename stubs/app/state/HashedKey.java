// Stand-in for androidx.compose.runtime.JoinedKey under an invented name: a group key joined with its object key.
package app.state;

public final class HashedKey {
    public final Object left;
    public final Object right;

    public HashedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashedKey k && java.util.Objects.equals(left, k.left) && java.util.Objects.equals(right, k.right);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(left) * 31 + java.util.Objects.hashCode(right);
    }
}
