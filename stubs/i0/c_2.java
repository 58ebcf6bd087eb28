// Stand-in for a compose-foundation holder of a closable session (c its state) under its obfuscated name.
package i0;

public class c_2 {
    public r0.w0_2 c;
}
