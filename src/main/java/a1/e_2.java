/*
 * Two callbacks on a state: a with scope, composer and flags; b alone.
 */
package a1;

import z0.c_2;
import r0.r_2;

public interface e_2 {
    void a(
            Object state,
            c_2 scope,
            r_2 composer,
            int changed
    );

    void b(Object state);
}
