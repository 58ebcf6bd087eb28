// Stand-in for kotlin.NoWhenBranchMatchedException under an invented name.
package i2;

public final class NoWhenBranchError extends kotlin.NoWhenBranchMatchedException {
}
