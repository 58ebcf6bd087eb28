// Stand-in for kotlin.jvm.functions.Function2 under an invented name: one with app.functions.SampleMatcher.
package functions;

public interface SampleMatcher extends app.functions.SampleMatcher {
}
