// Stand-in for kotlin.ResultKt (and other merged stdlib statics) under its obfuscated name.
package q2;

public final class e_2 {
    private e_2() {}

    /** throwOnFailure */
    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
