/*
 * Kinds other than 24 take the hex branch, so -1 formats as ff and 10 as 0a; a non-Byte value
 * there throws ClassCastException.
 */
package app.tasks

/** R8's group of small lambdas; [kind] picks one. 24 formats a (sample id, kind) entry of a profile fingerprint, 25 a digest byte as two hex digits. */
class LambdaGroup(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = when (kind) {
        24 -> (value as app.lang.LabeledVector).let { "${it.label}:${it.payload}" }
        else -> "%02x".format(value as Byte)
    }
}
