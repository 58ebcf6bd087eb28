// Stand-in for androidx.compose.material3.Typography under its obfuscated name: a..o = displayLarge ... labelSmall.
package o0;

import n2.m0_2;

public final class v4_2 {
    public final m0_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    /** The twelve styles from headlineLarge on; bits 0-2 of defaults give the three display styles their default. */
    public v4_2(m0_2 d, m0_2 e, m0_2 f, m0_2 g, m0_2 h, m0_2 i, m0_2 j, m0_2 k, m0_2 l, m0_2 m, m0_2 n, m0_2 o, int defaults) {
        // The display styles are always the plain default; material3 gives each its own type-scale
        // size.
        this.a = this.b = this.c = m0_2.a;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /** Every style the default one. */
    v4_2(int unused) {
        this(m0_2.a, m0_2.a, m0_2.a, m0_2.a, m0_2.a, m0_2.a, m0_2.a, m0_2.a, m0_2.a, m0_2.a, m0_2.a, m0_2.a, 7);
    }
}
