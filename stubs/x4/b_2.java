// Stand-in for kotlin.collections.builders.ListBuilder under its obfuscated name.
package x4;

public final class b_2 extends java.util.ArrayList<Object> {
}
