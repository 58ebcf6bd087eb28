// Stand-in for an entry of Compose animation's running-transition registry under its obfuscated name.
package n;

public class b1_2 {
}
