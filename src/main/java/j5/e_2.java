package j5;

/**
 * Function type whose method g takes two arguments and returns an Object.
 */
public interface e_2 extends kotlin.Function<Object> {
	Object g(Object first, Object second);
}
