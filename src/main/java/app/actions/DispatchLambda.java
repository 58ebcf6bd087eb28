/*
 * Dispatches one of four callbacks selected by kind, each working on the five captured objects and
 * the call argument. Kind 0 draws a single vertical stroke for a measured rectangle through a
 * cached paint. Kind 1 binds a key to a request code in a registry, registers a callback with its
 * contract, and delivers any pending or saved result at once. Kind 2 copies its captured values
 * into the argument object, and any other kind merges the last recorded scroll position into a
 * running delta and reports whether one was found.
 */
package app.actions;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.worker.ScrollFlinger;
import app.sound.settings.s2_2;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class DispatchLambda implements j5.c_2 {
    /**
     * kind selects the branch of k; the type and meaning of the five captured objects depend on
     * it, and they are cast on each call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object k(Object p1) {
        v4.n_2 unit = v4.n_2.a;
        // handled is never changed, so the default branch returns true whenever a previous
        // position is found.
        boolean handled = true;
        switch (this.kind) {
            case 0:
                {
                    k0.g_2 stops = (k0.g_2) this.first;

                    s2.o_2 gradientStops = (s2.o_2) this.second;

                    s2.u_2 pageFactory = (s2.u_2) this.third;

                    e1_2 renderer = (e1_2) this.fourth;

                    k1.j0_2 paint = (k1.j0_2) this.fifth;

                    c2.m0_2 polygon = (c2.m0_2) p1;

                    polygon.a();
                    m1.b_2 c = polygon.d;
                    float amplitude = stops.c.g();
                    // A zero amplitude skips all drawing and leaves the paint untouched.
                    if (amplitude != 0.0F) {

                        long noiseScale = pageFactory.b;

                        int streamingDisplayAddr = n2.l0_2.c;
                        // The upper 32 bits of pageFactory.b form the index passed to
                        // gradientStops.b.
                        int firstBitIndex = (int)(noiseScale >> 32L);

                        int bitIndex = gradientStops.b(firstBitIndex);
                        m2_2 timelinePage = renderer.d();
                        j1.c_2 brush;
                        if (timelinePage != null) {
                            brush = timelinePage.a.c(bitIndex);
                        } else {
                            // Without a timeline page a zero rectangle is used, so the stroke
                            // lands at the left-edge clamp.
                            brush = new j1.c_2(
                                    0.0F, 0.0F, 0.0F, 0.0F);
                        }

                        float x = polygon.s(q1_2.a);
                        // The stroke width is floored to whole pixels and never drops below 1, so
                        // 2.7 becomes 2 and 0.4 becomes 1.
                        float strokeWidth = (float)(Math
                                .floor((double)x));
                        if (strokeWidth < 1.0F) {
                            strokeWidth = 1.0F;
                        }

                        float left = brush.a;
                        float y = brush.b;
                        float bottom = brush.d;
                        float cInt = Float.intBitsToFloat((int)
                                (c.d() >> 32L));
                        float halfStrokeWidth = strokeWidth / 2;
                        float r = left + halfStrokeWidth;
                        // The x position is centred on the rectangle's left edge and clamped into
                        // [half, width - half], where width is the float in the upper 32 bits of
                        // c.d(); the lower clamp runs last, so it wins when the drawing is
                        // narrower than the stroke.
                        if (r > cInt - halfStrokeWidth) {
                            r = cInt - halfStrokeWidth;
                        }

                        if (r < halfStrokeWidth) {
                            r = halfStrokeWidth;
                        }

                        // Odd stroke widths are centred on half pixels, even ones on whole pixels
                        float d;
                        if ((int) strokeWidth % 2 == 1) {
                            // For example, width 3 with r 1.5 gives 1.5, and width 2 with r 11.3
                            // gives 11.
                            d = (float) Math.floor(r) + 0.5F;
                        } else {
                            d = (float)Math.rint((double)r);
                        }

                        // Both endpoints pack the float bits of x = d in the upper 32 bits and of
                        // a y value in the lower 32, so the line runs vertically from brush.b to
                        // brush.d.
                        long a = (long)Float.floatToRawIntBits(y) & 4294967295L | (long)
                                Float.floatToRawIntBits(d) << 32L;
                        long b = (long)Float.floatToRawIntBits(bottom) &
                                4294967295L | (long)
                                Float.floatToRawIntBits(d) << 32L;

                        k1.p_2 canvas = c.d.c;
                        k1.g_2 paint2 = c.g;
                        // The paint is created once and cached in c.g, so later calls reuse it.
                        if (paint2 == null) {
                            paint2 = k1.e0_2.g();
                            paint2.l(1);
                            c.g = paint2;
                        }

                        Paint internal = (Paint) paint2.b;
                        paint.a(
                                amplitude, c.d(), paint2);
                        if (!k5.l_2.b((k1.l_2) paint2
                                .d, null)) {
                            paint2.f(null);
                        }

                        // Each property is set only when it differs from the wanted value, which
                        // avoids redundant changes on the reused paint.
                        if (paint2.a != 3) {
                            paint2.d(3);
                        }

                        if (!(internal.getStrokeWidth() == strokeWidth)) {
                            paint2.k(strokeWidth);
                        }

                        if (!(internal.getStrokeMiter() == 4.0F)) {
                            internal.setStrokeMiter(4.0F);
                        }

                        if (paint2.a() != 0) {
                            paint2.i(0);
                        }

                        if (paint2.b() != 0) {
                            paint2.j(0);
                        }

                        if (!internal.isFilterBitmap()) {
                            paint2.g(1);
                        }

                        canvas.t(a, b, paint2);

                    }
                    return unit;
                }
            case 1:
                {
                    d.a_2 holder = (d.a_2) this.first;
                    c.m_2 registry = (c.m_2) this.second;
                    String key = (String) this.third;
                    m5.a_2 contract = (m5.a_2) this.fourth;
                    r0.w0_2 callback = (r0.w0_2) this.fifth;

                    b1.g_2 launcherCallback = new b1.g_2(callback);

                    androidx.compose.runtime.State currentCallback = (r0.w0_2) launcherCallback.a;
                    Bundle bundle = registry.g;
                    Map numToKeyMap = registry.a;
                    Map pendingResultsMap = registry.f;
                    Map keyToCode = registry.b;
                    // A request code is assigned only the first time a key is seen; later
                    // registrations reuse it.
                    if (keyToCode.get(key) == null) {
                        // Draw candidate request codes until one is not taken yet
                        a1.m_2 nextCode = new a1.m_2(10);
                        g5.h_2 candidates = new g5.h_2(nextCode, new r5.l_2(0, nextCode));
                        Iterator iterator = new r5.a_2(candidates).iterator();
                        Number candidate;
                        do {
                            // Running out of candidates throws NoSuchElementException rather than
                            // reusing a code that is taken.
                            if (!iterator.hasNext()) {
                                throw new
                                        NoSuchElementException("Sequence contains no element matching the predicate.");
                            }
                            candidate = (Number) iterator.next();
                        } while (numToKeyMap.containsKey(candidate.intValue()));

                        int requestCode = candidate.intValue();
                        // The code-to-key and key-to-code maps are written together, so lookups in
                        // both directions stay consistent.
                        numToKeyMap.put(requestCode, key);
                        keyToCode.put(key, requestCode);
                    }

                    // Registering replaces any earlier callback and contract stored for this key.
                    registry.e.put(key, new f.c_2(launcherCallback, contract));
                    // A result that arrived before registration is handed to the callback right
                    // away and removed, so it is delivered only once.
                    if (pendingResultsMap.containsKey(key)) {
                        Object pendingResult = pendingResultsMap.get(key);
                        pendingResultsMap.remove(key);
                        ((j5.c_2) currentCallback.getValue()).k(pendingResult);
                    }

                    Object restored;
                    // From API level 34 the lookup goes through c.i_2.b; older levels read the
                    // parcelable and keep it only if it is an f.b_2, otherwise null.
                    if (Build.VERSION.SDK_INT >= 34) {
                        restored = c.i_2.b(key, bundle);
                    } else {
                        Class<f.b_2> resultClass = f.b_2.class;
                        Parcelable parcelable = bundle.getParcelable(key);
                        restored = resultClass.isInstance(parcelable) ?
                                parcelable : null;
                    }

                    f.b_2 savedResult = (f.b_2) restored;
                    // A result restored from the bundle is removed, then parsed by the contract
                    // from its data and result code before delivery.
                    if (savedResult != null) {
                        bundle.remove(key);
                        int resultCode = savedResult.d;
                        Object parsed = contract.I(
                                savedResult.e, resultCode);
                        ((j5.c_2) currentCallback.getValue()).k(parsed);
                    }

                    // holder.a receives an f.d_2 for this registry, key and contract, and the
                    // returned j0_2 wraps the holder.
                    holder.a = new f.d_2(registry, key, contract);
                    return new j0_2(3, holder);
                }
            case 2:
                {
                    s2.u_2 value = (s2.u_2) this.third;
                    k0.b_2 owner = (k0.b_2) this.first;
                    s2.k_2 options = (s2.k_2) this.second;
                    a1.i_2 handler = (a1.i_2) this.fourth;

                    j5.c_2 onUpdate = (j5.c_2) this.fifth;

                    k0.o_2 out = (k0.o_2) p1;

                    k0.k_2 content = owner.a_3;
                    out.h = value;
                    out.i = options;
                    out.c = handler;
                    out.d = onUpdate;
                    // The three fields taken from owner.a_3 are set to null when it is null.
                    out.e = content != null ? content.s
                            : null;
                    out.f = content != null ? content.t_3 : null;
                    out.g = content != null ? (s2_2)
                            c2.g_2.i(content, d2.q1_2.s) : null;
                    return unit;
                }
            default:
                {
                    ScrollFlinger flinger = (ScrollFlinger) this.first;
                    k5.w_2 deltas = (k5.w_2) this.second;
                    k5.t_2 offsetRef = (k5.t_2) this.third;
                    r.p1_2 det = (r.p1_2) this.fourth;
                    k5.s_2 movedRef = (k5.s_2) this.fifth;

                    float target = (Float) p1;
                    // Without a previous position nothing changes, and false is returned.
                    r.n0_2 previousPosition = ScrollFlinger.findLast((w5.f_2) flinger.file);
                    if (previousPosition != null) {
                        flinger
                                .recordVelocity(previousPosition);

                        // The found position is merged into the running delta. Its a value goes
                        // through det.e and then det.g into offsetRef, and movedRef is set to the
                        // negation of r.m0_2.a applied to the offset minus target.
                        r.n0_2 merged = ((r.n0_2) deltas.d).a(previousPosition);

                        deltas.d =
                                merged;

                        movedRef.d = !r.m0_2.a((offsetRef.d = det.g(det.e(merged.a))) - target);
                    }

                    return previousPosition == null ? false : handled;
                }
        }
    }

    /**
     * Builds a kind 2 instance; the arguments come in a different order from the fields, with
     * third first.
     */
    public DispatchLambda(s2.u_2 third, k0.b_2 first, s2.k_2 second, a1.i_2 fourth, j5.c_2 fifth) {
        this.kind = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
