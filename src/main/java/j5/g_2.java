package j5;

/**
 * Function type whose method o takes four arguments and returns an Object.
 */
public interface g_2 extends kotlin.Function<Object> {
	Object o(Object first, Object second, Object third, Object fourth);
}
