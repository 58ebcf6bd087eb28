// Stand-in for a fling behavior's scope under its obfuscated name.
package r;

public class j_2 {
}
