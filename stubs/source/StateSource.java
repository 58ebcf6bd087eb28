// Stand-in for the value source of Compose's derived state holder under an invented name.
package source;

public interface StateSource {
}
