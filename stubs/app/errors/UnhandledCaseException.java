// Stand-in for kotlin.NoWhenBranchMatchedException under an invented name.
package app.errors;

public final class UnhandledCaseException extends kotlin.NoWhenBranchMatchedException {
}
