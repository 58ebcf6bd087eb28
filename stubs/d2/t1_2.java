// Stand-in for a compose-ui disposable holder under its obfuscated name: e its release action.
package d2;

public class t1_2 {
    public final j5.a_2 e;

    public t1_2(j5.a_2 release) {
        this.e = release;
    }
}
