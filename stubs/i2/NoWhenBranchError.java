// Stand-in for kotlin.NoWhenBranchMatchedException under an invented name.
package i2;

public class NoWhenBranchError extends kotlin.NoWhenBranchMatchedException {
}
