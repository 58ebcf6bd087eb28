// Stand-in for Compose foundation's lazy-layout item provider under its obfuscated name.
package a1;

public interface n_2 {
}
