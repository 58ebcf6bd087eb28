package j5;

public interface c_2 extends v4.c_2 {
	/**
	 * Declares one method that takes one argument and returns an Object.
	 */
	Object k(Object first);
}
