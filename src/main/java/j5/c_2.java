package j5;

/**
 * Function type whose method k takes one argument and returns an Object.
 */
public interface c_2 extends kotlin.Function<Object> {
	Object k(Object first);
}
