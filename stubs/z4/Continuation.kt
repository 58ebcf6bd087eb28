// Stand-in for kotlin.coroutines.Continuation under an invented name.
package z4

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
