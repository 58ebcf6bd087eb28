package j5;

/**
 * Function type whose method l takes five arguments and returns an Object.
 */
public interface h_2 extends kotlin.Function<Object> {
	Object l(Object first, Object second, Object third, Object fourth, Object fifth);
}
