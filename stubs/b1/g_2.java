// Stand-in for a compose-ui text-toolbar handle under its obfuscated name: a releases it.
package b1;

public interface g_2 {
    void a();
}
