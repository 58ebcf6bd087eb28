// Stand-in for kotlin.NoWhenBranchMatchedException under another invented name.
package app.errors;

public final class NoWhenBranchError extends i2.NoWhenBranchError {
}
