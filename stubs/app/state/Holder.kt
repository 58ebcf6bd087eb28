// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name.
package app.state

class Holder {
    @JvmField var value: Any? = null
}
