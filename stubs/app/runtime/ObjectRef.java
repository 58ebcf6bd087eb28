// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an invented name: element is the captured variable.
package app.runtime;

public final class ObjectRef {
    public Object element;
}
