/*
 * Function type whose method a takes no arguments and returns an Object.
 */
package j5;

public interface a_2 extends kotlin.Function<Object> {
	Object a();
}
