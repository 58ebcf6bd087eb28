/*
 * Abstract class declaring no members of its own, joining two interfaces.
 */
package i4;

public abstract class a_2 implements o4.b_2, e4.b_2 {}
