// Stand-in for a library interface under its obfuscated name (i4.a_2 and i4.b_2 implement it; no member is called).
package o4;

public interface b_2 {}
