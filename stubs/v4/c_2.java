// Stand-in for kotlin.Function under its obfuscated name.
package v4;

public interface c_2 extends kotlin.Function<Object> {
}
