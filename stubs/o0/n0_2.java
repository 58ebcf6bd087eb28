// Stand-in for androidx.compose.material3.ColorScheme under its obfuscated name: 48 packed colours (a primary ... V).
package o0;

public final class n0_2 {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V;

    public n0_2(long a_, long b_, long c_, long d_, long e_, long f_, long g_, long h_, long i_, long j_, long k_, long l_, long m_, long n_, long o_, long p_, long q_, long r_, long s_, long t_, long u_, long v_, long w_, long x_, long y_, long z_, long A_, long B_, long C_, long D_, long E_, long F_, long G_, long H_, long I_, long J_, long K_, long L_, long M_, long N_, long O_, long P_, long Q_, long R_, long S_, long T_, long U_, long V_) {
        this.a = a_;
        this.b = b_;
        this.c = c_;
        this.d = d_;
        this.e = e_;
        this.f = f_;
        this.g = g_;
        this.h = h_;
        this.i = i_;
        this.j = j_;
        this.k = k_;
        this.l = l_;
        this.m = m_;
        this.n = n_;
        this.o = o_;
        this.p = p_;
        this.q = q_;
        this.r = r_;
        this.s = s_;
        this.t = t_;
        this.u = u_;
        this.v = v_;
        this.w = w_;
        this.x = x_;
        this.y = y_;
        this.z = z_;
        this.A = A_;
        this.B = B_;
        this.C = C_;
        this.D = D_;
        this.E = E_;
        this.F = F_;
        this.G = G_;
        this.H = H_;
        this.I = I_;
        this.J = J_;
        this.K = K_;
        this.L = L_;
        this.M = M_;
        this.N = N_;
        this.O = O_;
        this.P = P_;
        this.Q = Q_;
        this.R = R_;
        this.S = S_;
        this.T = T_;
        this.U = U_;
        this.V = V_;
    }

    /** Every colour Unspecified, as where no theme is provided. */
    public n0_2() {
        // Where no theme is provided, material3's LocalColorScheme gives lightColorScheme(), with
        // real colours; this stub gives Unspecified for every role instead.
        this(0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L, 0x10L);
    }
}
