package j5;

public interface e_2 extends v4.c_2 {
	/**
	 * Declares one method that takes two arguments and returns an Object.
	 */
	Object g(Object first, Object second);
}
