// Stand-in for kotlin.Pair under an invented name.
package v4

typealias ValuePair<A, B> = kotlin.Pair<A, B>
