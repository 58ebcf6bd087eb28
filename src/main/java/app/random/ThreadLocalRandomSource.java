/*
 * Hands out the calling thread's ThreadLocalRandom as a plain Random, fetched anew on each a()
 * call.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import k5.l_2;

import n5.a_2;

public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        l_2.e("current(...)", current);
        return current;
    }
}
