// Stand-in for an androidx.room interface under its obfuscated name (i4.a_2 and i4.b_2 implement it; no member is called).
package e4;

public interface b_2 {}
