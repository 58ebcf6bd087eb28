package j5;

public interface f_2 extends v4.c_2 {
	/**
	 * Declares one method that takes three arguments and returns an Object.
	 */
	Object f(Object first, Object second, Object third);
}
