/*
 * Implements one two-argument function object whose behaviour is chosen by the id d and applied to
 * the captured target e. The branches cover several unrelated jobs: checking a saver's list,
 * merging pending change sets, composing text, buttons and a history row that decodes encoded
 * messages, updating recording state, comparing rectangles, packing alignment offsets, recording
 * invalidations, and checking a flow collector's context. Each branch casts e and both arguments
 * to its own types, so the id and target must be paired correctly at construction. Most branches
 * run for their side effects and return v4.n_2.a; the rest return a list, boolean, pair, offset or
 * count. Nothing is shared between calls except the fixed d and e.
 */
package a1;

import a2.a0_2;

import android.graphics.RectF;

import app.actions.b1_2;
import app.actions.m1_2;

import b1.d0_2;
import b1.y_2;

import c2.c0_2;

import app.calibration.SoundEventEntity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import collections.l0_2;

import m0.u0_2;

import n.e0_2;

import o0.s4_2;
import o0.v4_2;
import o0.w4_2;

import org.dallenex.app.R;

import r.h1_2;
import r.i1_2;

import r0.k1_2;
import r0.m2_2;
import r0.p1_2;
import r0.q1_2;
import r0.t1_2;
import r0.w1_2;

import app.ui.screens.CalibrationState;
import app.ui.screens.ComposeScreens;
import app.ui.screens.EnrollmentCallbacks;
import app.ui.screens.EnrollmentState;
import app.ui.screens.RecordViewModel;

import u5.e1_2;
import u5.w_2;
import u5.x0_2;

import w5.v_2;

import x5.q0_2;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class a_2 implements j5.e_2 {
    /**
     * Branch selector read by g; ids 0 to 22 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int d;
    /**
     * Captured target of the chosen branch; each case casts it to its own type, so a target that
     * does not match d fails the cast in g.
     */
    public final Object e;

    /**
     * Behaves like the two-argument constructor; the leading int is discarded.
     */
    public a_2(int ignored, int id, Object target) {
        d = id;
        e = target;
    }

    /**
     * Runs the branch picked by d with the two call arguments; the local result stays null unless
     * a branch sets it, which decides the return value of cases 0, 16 and 18.
     */
    @Override
    public final Object g(Object arg1, Object arg2) {
        Object result = null;
        int index = 0;
        switch (d) {
            case 0:
                {
                    // Calls the wrapped saver first, then checks every non-null item of its list
                    // against the holder's registry; null items are skipped, and a null registry
                    // skips the check entirely.
                    j5.e_2 saver = (j5.e_2) e;
                    d_2 holder = (d_2) arg1;
                    List list = (List) saver.g(holder, arg2);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        if (item != null) {
                            SaveableStateRegistry registry = holder.e;
                            if (registry != null && !registry.c(item)) {
                                String message = "item at index " + index + " can't be saved: " + item;
                                // The message names the first rejected index, e.g. for a list [x,
                                // y] where only y is rejected it reports index 1.
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // An empty list returns null; otherwise a new ArrayList copy is returned, so
                    // later changes to the saver's list do not reach it.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 1:
                {
                    u0_2 target = (u0_2) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    b1_2.f(target, composer, r0.b_2.w(1));
                    return v4.n_2.a;
                }
            case 2:
                {
                    m1_2 scrollbar = (m1_2) e;
                    // Only field a of the second argument reaches the target; the first argument
                    // is ignored.
                    scrollbar.e(((j1.b_2) arg2).a);
                    return v4.n_2.a;
                }
            case 3:
                {
                    // Merges the new change set into observer.b without locking: a null slot takes
                    // the set itself, a pending Set or List is combined with it, and any other
                    // pending value throws.
                    y_2 observer = (y_2) e;
                    Set set = (Set) arg1;
                    AtomicReference pending = observer.b;
                    while (true) {
                        Object current = pending.get();
                        Collection updated;
                        if (current == null) {
                            updated = (Collection) set;
                        } else if (current instanceof Set) {
                            updated = w4.l_2.y(new Set[]{(Set) current, set});
                        } else {
                            if (!(current instanceof List)) {
                                r0.s_2.d("Unexpected notification");
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            updated = w4.m_2.e0((Collection) current, q2.e_2.x(set));
                        }
                        // If the swap fails while the slot still holds current, the swap is
                        // retried; if another thread replaced it, the outer loop rebuilds the
                        // merge from the fresh value.
                        do {
                            if (pending.compareAndSet(current, updated)) {
                                // After a successful swap, work is posted through observer.a only
                                // when observer.b() returns true.
                                if (observer.b()) {
                                    observer.a.k(new c_2(4, observer));
                                }
                                return v4.n_2.a;
                            }
                        } while (pending.get() == current);
                    }
                }
            case 4:
                {
                    messages.Message message = (messages.Message) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    int changed = (Integer) arg2;
                    // The low two bits of changed gate the body: when they equal 2 the second
                    // argument to N is false, and when N returns false the content is skipped with
                    // Q. Example: changed = 2 calls N(0, false).
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.C(message, composer), a.a_2.S(d1.o_2.a, a.a_2.M(composer)), 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 262140);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 5:
                {
                    EnrollmentCallbacks callbacks = (EnrollmentCallbacks) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    int changed = (Integer) arg2;
                    // Same gate as case 4; the button uses callbacks.onClick with the fixed
                    // enrollment label.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        o0.p_2.i(callbacks.onClick, null, false, null, null, null, ComposeScreens.enrollmentButtonLabel,
                                composer, 805306368, 510);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 6:
                {
                    EnrollmentState state = (EnrollmentState) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.C(state.message, composer), a.a_2.S(d1.o_2.a, a.a_2.M(composer)), 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 262140);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 7:
                {
                    t_2 dialog = (t_2) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The action is dialog.f cast to j5.a_2, so an f of another type fails the
                        // cast here.
                        o0.p_2.i((j5.a_2) dialog.f, null, false, null, null, null, ComposeScreens.dialogButtonLabel,
                                composer, 805306368, 510);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 8:
                {
                    CalibrationState state = (CalibrationState) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    int changed = (Integer) arg2;
                    // Same gate and text layout as case 6, reading the message from the
                    // calibration state.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.C(state.message, composer), a.a_2.S(d1.o_2.a, a.a_2.M(composer)), 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 262140);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 9:
                {
                    SoundEventEntity event = (SoundEventEntity) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The row is laid out as one node: it is created from factory while
                        // composer.S is set and reused through i0 otherwise, then measure policy,
                        // locals, hash and modifier are written before the children.
                        d1.r_2 modifier = a.a_2.S(d1.o_2.a, a.a_2.M(composer));
                        u.r_2 measurePolicy = u.q_2.a(u.j_2.g(12), composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        k1_2 locals = composer.l();
                        d1.r_2 materialized = d1.a_2.c(modifier, composer);
                        c0_2 factory = c2.i_2.b;
                        composer.Y();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.i0();
                        }
                        r0.b_2.u(c2.i_2.e, measurePolicy, composer);
                        r0.b_2.u(c2.i_2.d, locals, composer);
                        c2.h_2 setHash = c2.i_2.f;
                        // The hash is written on insertion or when it differs from composer.K(),
                        // which avoids a redundant write on recomposition.
                        if (composer.S || !k5.l_2.b(composer.K(), hashCode)) {
                            c4.b_2.p(hashCode, composer, hashCode, setHash);
                        }
                        r0.b_2.u(c2.i_2.c, materialized, composer);
                        String title = ComposeScreens.eventTitle(event, composer);
                        String message = event.message;
                        Integer score = event.score;
                        m2_2 typography = w4_2.a;
                        s4_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(typography)).g,
                                composer, 0, 131070);
                        ComposeScreens.SecondaryText(a.a_2.D(event.level, 2, 2, composer, 0), null, composer, 0, 2);
                        s4_2.b(ComposeScreens.eventSubtitle(event, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 262142);
                        String scoreText;
                        // Each branch opens a group with its own key so the two string lookups
                        // stay apart across recompositions; the p(false) after the if closes
                        // whichever group was opened.
                        if (score != null) {
                            composer.V(986179140);
                            scoreText = a.a_2.O(R.string.history_screen_09, new Object[]{score}, composer);
                        } else {
                            composer.V(986180725);
                            scoreText = a.a_2.O(R.string.history_screen_10, new Object[0], composer);
                        }
                        composer.p(false);
                        s4_2.b(scoreText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((v4_2) composer.j(typography)).l,
                                composer, 0, 131070);
                        // The message line is shown only when s5.e_2.N(message) is false; the else
                        // branch still opens a group so the p(false) below stays balanced.
                        if (!s5.e_2.N(message)) {
                            composer.V(986184670);
                            messages.Message parsed;
                            // Text without the prefix is shown as is.
                            if (!s5.l_2.E(message, "sb-message-v1|")) {
                                parsed = new messages.PlainMessage(message);
                            } else {
                                // Encoded form: prefix, message key, then URL-safe Base64 arguments separated by '|'
                                try {
                                    List parts = s5.e_2.R(s5.e_2.Q(message, "sb-message-v1|"), new char[]{'|'});
                                    Integer resourceId = (Integer) ((Map) messages.MessageKeys.resourceIds)
                                            .get(w4.m_2.W(parts));
                                    if (resourceId != null) {
                                        int id = resourceId;
                                        // The argument count must be exactly 1 for
                                        // monitor_service_11 and 0 for every other key. E.g.
                                        // 'sb-message-v1|monitor_service_11|<arg>' splits into 2
                                        // parts, leaving 1 argument, so it is decoded; one extra
                                        // '|<arg>' on any other key falls back to plain text.
                                        if (parts.size() - 1 != (k5.l_2.b(w4.m_2.W(parts), "monitor_service_11") ? 1 : 0)) {
                                            parsed = new messages.PlainMessage(message);
                                        } else {
                                            Iterable encodedArgs = w4.m_2.V(parts);
                                            // Each argument is decoded as URL-safe Base64 and read
                                            // with the charset s5.a_2.a; invalid Base64 throws
                                            // IllegalArgumentException, which is caught below.
                                            ArrayList args = new ArrayList<>(w4.n_2.M(encodedArgs));
                                            for (String encoded : (Iterable<String>) encodedArgs) {
                                                byte[] bytes = Base64.getUrlDecoder().decode(encoded);
                                                Charset charset = s5.a_2.a;
                                                args.add(new String(bytes, charset));
                                            }
                                            parsed = new messages.ResourceMessage(args, id);
                                        }
                                    } else {
                                        // Keys missing from MessageKeys.resourceIds fall back to
                                        // the raw text.
                                        parsed = new messages.PlainMessage(message);
                                    }
                                } catch (IllegalArgumentException ex) {
                                    // Any IllegalArgumentException while parsing, including bad
                                    // Base64, yields the raw text instead of failing the row.
                                    parsed = new messages.PlainMessage(message);
                                }
                            }
                            ComposeScreens.SecondaryText(a.a_2.C(parsed, composer), null, composer, 0, 2);
                        } else {
                            composer.V(502809930);
                        }
                        composer.p(false);
                        // Closes the node opened by Y above.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 10:
                {
                    items.ListItem item = (items.ListItem) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    ComposeScreens.ItemCard(item, composer, r0.b_2.w(1));
                    return v4.n_2.a;
                }
            case 11:
                {
                    RecordViewModel viewModel = (RecordViewModel) e;
                    audio.AudioFrame frame = (audio.AudioFrame) arg1;
                    long time = (Long) arg2;
                    // Lock-free update of the state flow: the value is reread and h is retried
                    // until no other writer intervened. Only while recording are time and frame
                    // copied in; otherwise the same value is written back unchanged.
                    q0_2 stateFlow = viewModel.state;
                    Object expected;
                    EnrollmentState updated;
                    do {
                        expected = stateFlow.getValue();
                        updated = (EnrollmentState) expected;
                        if (updated.recording) {
                            updated = EnrollmentState.copy(updated, null, false, false, time, frame, null, null, false,
                                    null, null, null, 4047);
                        }
                    } while (!stateFlow.h(expected, updated));
                    return v4.n_2.a;
                }
            case 12:
                {
                    e0_2 content = (e0_2) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    content.a(r0.b_2.w(1), composer);
                    return v4.n_2.a;
                }
            case 13:
                {
                    a0_2 predicate = (a0_2) e;
                    RectF first = (RectF) arg1;
                    RectF second = (RectF) arg2;
                    // Both RectF values are converted with k1.e0_2.y before they are compared.
                    j1.c_2 firstRect = k1.e0_2.y(first);
                    j1.c_2 secondRect = k1.e0_2.y(second);
                    boolean matches;
                    // Predicate kind 15 uses firstRect.f(secondRect); every other kind tests the
                    // point taken from firstRect.a() against secondRect.
                    switch (predicate.a) {
                        case 15:
                            matches = firstRect.f(secondRect);
                            break;
                        default:
                            {
                                long center = firstRect.a();
                                // firstRect.a() packs two floats into one long: the high 32 bits
                                // hold x and the low 32 bits hold y, each restored with
                                // Float.intBitsToFloat.
                                float x = Float.intBitsToFloat((int) (center >> 32));
                                float y = Float.intBitsToFloat((int) (center & 0xffffffffL));
                                // Half-open test: lower bounds are inclusive and upper bounds
                                // exclusive, so an x equal to secondRect.c does not match; the
                                // non-short-circuit & evaluates all four comparisons.
                                matches = x >= secondRect.a & x < secondRect.c & y >= secondRect.b
                                        & y < secondRect.d;
                                break;
                            }
                    }
                    return matches;
                }
            case 14:
                {
                    i1_2 node = (i1_2) e;
                    float x = (Float) arg1;
                    float y = (Float) arg2;
                    // Hands the node and both coordinates to h1_2 through w_2.v on node.t0(); the
                    // branch returns true whatever that call does.
                    w_2.v(node.t0(), null, new h1_2(node, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 15:
                {
                    z0.i_2 tracker = (z0.i_2) e;
                    // The three type checks are independent, so a value implementing several of
                    // these types is handled by each matching branch.
                    if (arg2 instanceof r0.j_2) {
                        r0.j_2 scope = (r0.j_2) arg2;
                        l0_2 scopes = tracker.h;
                        // tracker.h is created on first use, so it stays null until a scope
                        // arrives.
                        if (scopes == null) {
                            scopes = new l0_2();
                            tracker.h = scopes;
                        }
                        scopes.j(scope);
                        tracker.f.b(scope);
                    }
                    if (arg2 instanceof w1_2) {
                        tracker.e((w1_2) arg2);
                    }
                    if (arg2 instanceof p1_2) {
                        ((p1_2) arg2).d();
                    }
                    return v4.n_2.a;
                }
            case 16:
                {
                    t1_2 recomposer = (t1_2) e;
                    Set set = (Set) arg1;
                    // Collection runs under recomposer.b and only when the state in recomposer.t
                    // is at or past Idle; otherwise nothing is recorded and result stays null.
                    synchronized (recomposer.b) {
                        if (((q1_2) recomposer.t.getValue()).compareTo(q1_2.Idle) >= 0) {
                            l0_2 invalidated = recomposer.g;
                            // For t0.d_2 sets the backing l0_2 arrays are scanned directly instead
                            // of going through an iterator.
                            if (set instanceof t0.d_2) {
                                l0_2 backing = ((t0.d_2) set).d;
                                Object[] elements = backing.b;
                                long[] metadata = backing.a;
                                // Each metadata long packs eight one-byte slot markers, lowest
                                // byte first; lastGroup is metadata.length - 2, so a length below
                                // 2 leaves nothing to scan.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long word = metadata[group];
                                        // The masked value equals the constant only when every
                                        // byte has bit 7 set and bit 6 clear; such a group holds
                                        // no filled slot and is skipped whole.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Groups before lastGroup read 8 slots and lastGroup
                                            // reads 7. With lastGroup 1: at group 0, ~(-1) >>> 31
                                            // is 0, giving 8; at group 1, ~0 >>> 31 is 1, giving
                                            // 7.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A marker byte below 128 marks a filled slot, whose
                                                // element sits at elements[group * 8 + slot].
                                                if ((word & 0xffL) < 128L) {
                                                    Object changedObject = elements[(group << 3) + slot];
                                                    // d0_2 values are recorded only when e(1) is true;
                                                    // every other value is always recorded.
                                                    if (!(changedObject instanceof d0_2) || ((d0_2) changedObject).e(1)) {
                                                        invalidated.a(changedObject);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            // A count below 8 means lastGroup was just read, so
                                            // the scan ends.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object changedObject : set) {
                                    if (changedObject instanceof d0_2 && !((d0_2) changedObject).e(1)) {
                                        continue;
                                    }
                                    invalidated.a(changedObject);
                                }
                            }
                            // recomposer.w() is called while the lock is still held, and its
                            // non-null result is only used after the synchronized block.
                            result = recomposer.w();
                        }
                    }
                    if (result != null) {
                        v4.n_2 unit = v4.n_2.a;
                        ((u5.g_2) result).i(unit);
                    }
                    return v4.n_2.a;
                }
            case 17:
                {
                    // Calls owner.k(set) at most once, as soon as one element qualifies: any
                    // non-d0_2 value, or a d0_2 whose e(4) is true. Sets with no such element
                    // return without the call.
                    v_2 owner = (w5.f_2) e;
                    Set set = (Set) arg1;
                    // Same slot scan as case 16, but it returns at the first qualifying element.
                    if (set instanceof t0.d_2) {
                        l0_2 backing = ((t0.d_2) set).d;
                        Object[] elements = backing.b;
                        long[] metadata = backing.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            Object changedObject = elements[(group << 3) + slot];
                                            if (!(changedObject instanceof d0_2) || ((d0_2) changedObject).e(4)) {
                                                owner.k(set);
                                                return v4.n_2.a;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return v4.n_2.a;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection returns at once without calling k.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return v4.n_2.a;
                    }
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object changedObject = iterator.next();
                            // Skips d0_2 values without e(4); the first other element breaks out
                            // to the k call below, while an exhausted iterator returns without it.
                            if (changedObject instanceof d0_2 && !((d0_2) changedObject).e(4)) {
                                continue;
                            }
                            break;
                        }
                        return v4.n_2.a;
                    }
                    owner.k(set);
                    return v4.n_2.a;
                }
            case 18:
                {
                    char[] delimiters = (char[]) e;
                    CharSequence sequence = (CharSequence) arg1;
                    int startIndex = (Integer) arg2;
                    // Searches from startIndex for any of the delimiter chars; a match at position
                    // p becomes the pair (p, 1) because each delimiter is one char long, and a
                    // negative result returns null.
                    int found = s5.e_2.M(sequence, delimiters, startIndex, false);
                    if (found >= 0) {
                        Integer position = found;
                        Integer length = 1;
                        result = new v4.g_2(position, length);
                    }
                    return result;
                }
            case 19:
                {
                    d1.r_2 modifier = (d1.r_2) e;
                    r0.r_2 composer = (r0.r_2) arg1;
                    u.m_2.a(modifier, composer, r0.b_2.w(1));
                    return v4.n_2.a;
                }
            case 20:
                {
                    d1.h_2 horizontal = (d1.h_2) e;
                    z2.l_2 size = (z2.l_2) arg1;
                    z2.m_2 direction = (z2.m_2) arg2;
                    // Packs the horizontal result into the high 32 bits with 0 in the low half; &
                    // binds tighter than |, so the low part is 0 & 0xffffffffL, which is 0. Only
                    // the high 32 bits of size.a reach horizontal.a; e.g. if it returns 30, the
                    // offset is 30L << 32.
                    long offset = (long) horizontal.a(0, (int) (size.a >> 32), direction) << 32 | 0 & 0xffffffffL;
                    return new z2.j_2(offset);
                }
            case 21:
                {
                    d1.i_2 vertical = (d1.i_2) e;
                    z2.l_2 size = (z2.l_2) arg1;
                    // Mirrors case 20: x is 0 and the vertical result fills the low 32 bits,
                    // masked so that a negative int does not set the high half.
                    long offset = (long) 0 << 32 | vertical.a(0, (int) (size.a & 0xffffffffL)) & 0xffffffffL;
                    return new z2.j_2(offset);
                }
            case 22:
                {
                    d1.j_2 alignment = (d1.j_2) e;
                    z2.l_2 size = (z2.l_2) arg1;
                    z2.m_2 direction = (z2.m_2) arg2;
                    // The whole packed size goes to alignment.a, which returns the packed offset
                    // directly.
                    long offset = alignment.a(0L, size.a, direction);
                    return new z2.j_2(offset);
                }
            default:
                {
                    // Fold step over context elements: count grows for each element that matches
                    // the collector's context, and Integer.MIN_VALUE marks a mismatch.
                    y5.t_2 collector = (y5.t_2) e;
                    int count = (Integer) arg1;
                    z4.f_2 element = (z4.f_2) arg2;
                    z4.g_2 key = element.getKey();
                    z4.f_2 collectElement = collector.h.u(key);
                    // The job element is matched by ancestry rather than by identity.
                    if (key == u5.r_2.e) {
                        x0_2 collectJob = (x0_2) collectElement;
                        x0_2 emissionJob = (x0_2) element;
                        // Walk up through scope coroutines to the job that actually emits
                        while (emissionJob != null) {
                            // The walk stops at collectJob or at the first job that is not a
                            // z5.q_2; a scope with no parent entry in e1_2.e ends the walk with
                            // null.
                            if (emissionJob == collectJob || !(emissionJob instanceof z5.q_2)) {
                                result = emissionJob;
                                break;
                            }
                            z5.q_2 scope = (z5.q_2) emissionJob;
                            u5.j_2 parent = (u5.j_2) e1_2.e.get(scope);
                            if (parent != null) {
                                emissionJob = parent.getParent();
                                continue;
                            }
                            emissionJob = null;
                        }
                        // Any other stopping point means the emission came from a different
                        // coroutine, so this throws.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The job counts only when collectJob is non-null; e.g. when both jobs are
                        // null the check passes without adding 1.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Identity, not equals, decides the match; any differing element sets
                        // count to Integer.MIN_VALUE.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
        }
    }

    /**
     * Main constructor: id chooses the branch in g, and target is the object that branch casts e
     * to.
     */
    public a_2(int id, Object target) {
        d = id;
        e = target;
    }
}
