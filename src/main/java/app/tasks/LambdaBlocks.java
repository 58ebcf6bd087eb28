/*
 * Implements j5.e_2 as one two-argument block whose behaviour is chosen by the kind field, which a
 * constructor sets once. Kind 0 takes a SaveableHolder and writes the state of each cache slot
 * whose control byte is under 128 into the holder's savedValues map. SaveableHolder's static SAVER
 * pairs this kind 0 block with an h_2. Kinds 3 to 17 take a composer and a changed mask, then
 * either pass one string resource to s4_2.b or call Q instead. Kind 18 calls m0_2.j, and the later
 * kinds unpack a value into an array or list, converting parts through c0_2.a with the scope given
 * as the first argument.
 */
package app.tasks;

import app.tasks.d_2;
import app.tasks.n_2;

import app.actions.h2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import collections.k0_2;

import k1.g0_2;

import app.ui.screens.m0_2;

import n2.b0_2;
import n2.c0_2;
import n2.l0_2;

import o0.s4_2;

import org.dallenex.app.R;

import r.t0_2;

/**
 * The only state is the final kind, which g reads on every call to pick a branch.
 */
public final class LambdaBlocks implements j5.e_2 {
    /**
     * Values 0 to 27 each have their own case in g, and any other value, negative ones included,
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Ignores marker and fixes kind to 18, so g then calls m0_2.j with the composer in first; the
     * constructor with a byte parameter is the one that takes an explicit kind.
     */
    public LambdaBlocks(int marker) {
        kind = 18;
    }

    @Override
    public final Object g(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // Only second is read here, as the holder being saved; first is ignored.
                    SaveableHolder holder = (SaveableHolder) second;
                    Map savedValues = holder.savedValues;
                    k0_2 cache = holder.cache;
                    // keys and values are parallel arrays indexed by slot, and metadata packs one
                    // control byte per slot, eight slots per long.
                    Object[] keys = cache.b;
                    Object[] values = cache.c;
                    long[] metadata = cache.a;
                    // The scan stops one long before the end of metadata: with a metadata array of
                    // length 3, lastGroup is 1, so groups 0 and 1 are scanned. A metadata array
                    // shorter than 2 makes this negative, and nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of the cache table and stores each entry's saved state.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The constant equals 0x8080808080808080L, so a group is skipped only
                            // when every one of its eight bytes has bit 7 set and bit 0 clear;
                            // otherwise its bytes are examined one by one.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Before lastGroup, group minus lastGroup is negative, its
                                // complement is non-negative and the shift gives 0, so 8 slots are
                                // read. At lastGroup the complement is -1, the shift gives 1, and
                                // only 7 slots are read.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The lowest byte of word is the current slot's control byte,
                                    // and only values under 128 (bit 7 clear) are saved; the right
                                    // shift by 8 below brings the next slot's byte into place.
                                    if ((0xffL & word) < 128L) {
                                        // Example: group 1, slot 3 gives index 11 in both keys and
                                        // values.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        // Each value is cast to n_2 and its d() map is stored
                                        // under the key; an empty map removes the key instead, so
                                        // no empty entry is kept.
                                        Map saved = ((n_2) values[index]).d();
                                        if (saved.isEmpty()) {
                                            savedValues.remove(key);
                                        } else {
                                            savedValues.put(key, saved);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Fewer than 8 slots are read only at lastGroup, so this ends the
                                // scan once the final group has been examined.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // This exit is needed when the final group was skipped by the byte
                            // check, since the break above is then never reached.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // An empty result is returned as null rather than as an empty map.
                    return savedValues.isEmpty() ? null : savedValues;
                }
            case 1:
                {
                    // Identity block: returns second unchanged and ignores first.
                    return second;
                }
            case 2:
                {
                    h2_2 state = (h2_2) second;
                    // Packs state.a.g() and whether state.f currently holds t0_2.Vertical into one
                    // two-element array handed to w4.l_2.y.
                    return w4.l_2.y(new Object[]{state.a.g(), (t0_2) state.f.getValue() == t0_2.Vertical});
                }
            case 3:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    // N receives bit 0 of changed and whether bits 0 and 1 together differ from 2:
                    // changed 2 gives 0 and false, while changed 3 gives 1 and true. Only when N
                    // returns true is the text passed on; otherwise Q is called instead.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The resource text comes from a.a_2.O with an empty argument array, and
                        // the remaining arguments are null, zero or false, with 262142 as the
                        // final int.
                        s4_2.b(a.a_2.O(R.string.assistant_app_07, new Object[0], composer), null, 0L, 0L, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 4:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    // Same guard and call as case 3, differing only in the string resource; cases
                    // 5, 6 and 9 to 17 repeat this pattern with their own resources.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.assistant_app_09, new Object[0], composer), null, 0L, 0L, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 5:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.assistant_app_11, new Object[0], composer), null, 0L, 0L, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 6:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.assistant_app_13, new Object[0], composer), null, 0L, 0L, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 7:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The click block is kept in the composer between runs: K returns what was
                        // stored earlier, and only when that is the r0.n_2.a sentinel is a new
                        // h6.l_2(25) built and stored with f0.
                        u.h_2 shape = u.j_2.g(12);
                        Object onClick = composer.K();
                        if (onClick == r0.n_2.a) {
                            onClick = new h6.l_2(25);
                            composer.f0(onClick);
                        }
                        // The remembered block and the shape from u.j_2.g(12) go out with the
                        // fixed ints 805330944 and 495.
                        p5.e_2.b(805330944, 495, null, null, (j5.c_2) onClick, null, null, composer, shape, null, null,
                                false);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 8:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        String text = a.a_2.O(R.string.detection_dialog_01, new Object[0], composer);
                        // Same remembered-block pattern as case 7, but with h6.l_2(26).
                        Object onClick = composer.K();
                        if (onClick == r0.n_2.a) {
                            onClick = new h6.l_2(26);
                            composer.f0(onClick);
                        }
                        j5.c_2 clickAction = (j5.c_2) onClick;
                        // Here the block is attached through k2.m_2.a to d1.o_2.a and passed as
                        // the second argument, and the final int is 262140 instead of the 262142
                        // used by the text-only cases.
                        s4_2.b(text, k2.m_2.a(d1.o_2.a, false, clickAction), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 262140);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 9:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.history_screen_08, new Object[0], composer), null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 10:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.history_screen_13, new Object[0], composer), null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 11:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.history_screen_14, new Object[0], composer), null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 12:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Text-only case like case 3; only the profile screen resource differs.
                        s4_2.b(a.a_2.O(R.string.profile_screens_06, new Object[0], composer), null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 13:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.profile_screens_07, new Object[0], composer), null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 14:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.profile_screens_08, new Object[0], composer), null, 0L, 0L, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 15:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.quick_setup_screen_04, new Object[0], composer), null, 0L, 0L, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 16:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.quick_setup_screen_05, new Object[0], composer), null, 0L, 0L, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 17:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    int changed = (Integer) second;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        s4_2.b(a.a_2.O(R.string.speech_words, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.Q();
                    }
                    return v4.n_2.a;
                }
            case 18:
                {
                    r0.r_2 composer = (r0.r_2) first;
                    // Reached through the int-only constructor; only first is read, as the
                    // composer, and r0.b_2.w(1) goes in ahead of it.
                    m0_2.j(r0.b_2.w(1), composer);
                    return v4.n_2.a;
                }
            case 19:
                {
                    Object[] values = new Object[2];
                    d_2 scope = (d_2) first;
                    n2.f_2 entry = (n2.f_2) second;
                    values[0] = entry.e;
                    // Element 0 is entry.e unchanged, and element 1 is entry.d converted through
                    // c0_2.a, using the converter field c0_2.a and the scope from first.
                    values[1] = c0_2.a(entry.d, c0_2.a, scope);
                    return q2.e_2.g(values);
                }
            case 20:
                {
                    // Returns field a of second and ignores first; cases 23 and 25 do the same for
                    // other types.
                    return ((y2.l_2) second).a;
                }
            case 21:
                {
                    // The pair's two values are copied unconverted into a Float array, so first is
                    // not read.
                    Float[] values = new Float[2];
                    y2.p_2 pair = (y2.p_2) second;
                    values[0] = pair.a;
                    values[1] = pair.b;
                    return q2.e_2.g(values);
                }
            case 22:
                {
                    Object[] values = new Object[2];
                    d_2 scope = (d_2) first;
                    y2.q_2 pair = (y2.q_2) second;
                    long firstValue = pair.a;
                    // Each long is wrapped in its own z2.o_2 and converted with the same converter
                    // c0_2.q against the scope from first.
                    z2.o_2 wrapped = new z2.o_2(firstValue);
                    b0_2 converter = c0_2.q;
                    values[0] = c0_2.a(wrapped, converter, scope);
                    long secondValue = pair.b;
                    values[1] = c0_2.a(new z2.o_2(secondValue), converter, scope);
                    return q2.e_2.g(values);
                }
            case 23:
                {
                    return ((r2.k_2) second).d;
                }
            case 24:
                {
                    Object[] values = new Object[2];
                    d_2 scope = (d_2) first;
                    n2.k_2 pair = (n2.k_2) second;
                    values[0] = pair.a;
                    values[1] = c0_2.a(pair.b, c0_2.i, scope);
                    return q2.e_2.g(values);
                }
            case 25:
                {
                    return ((y2.a_2) second).a;
                }
            case 26:
                {
                    d_2 scope = (d_2) first;
                    List items = (List) second;
                    // Builds a new list sized to items and converts each element in order with
                    // c0_2.b; an empty input gives an empty list, not null.
                    ArrayList converted = new ArrayList<>(items.size());
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        converted.add(c0_2.a((n2.d_2) items.get(index), c0_2.b, scope));
                    }
                    return converted;
                }
            case 27:
                {
                    Integer[] values = new Integer[2];
                    l0_2 size = (l0_2) second;
                    // size.a packs two ints into one long: the high 32 bits become element 0 and
                    // the low 32 bits element 1. Example: 0x0000000500000003L gives [5, 3].
                    values[0] = (int) (size.a >> 32);
                    values[1] = (int) (size.a & 0xffffffffL);
                    return q2.e_2.g(values);
                }
            default:
                {
                    // Handles kind 28 and every value not matched above. The two longs are wrapped
                    // in k1.r_2 and j1.b_2 and converted with c0_2.p and c0_2.r respectively,
                    // while triple.c is stored as is.
                    Object[] values = new Object[3];
                    d_2 scope = (d_2) first;
                    g0_2 triple = (g0_2) second;
                    long firstValue = triple.a;
                    values[0] = c0_2.a(new k1.r_2(firstValue), c0_2.p, scope);
                    long secondValue = triple.b;
                    values[1] = c0_2.a(new j1.b_2(secondValue), c0_2.r, scope);
                    values[2] = triple.c;
                    return q2.e_2.g(values);
                }
        }
    }

    /**
     * The byte parameter only sets this constructor apart from the int-only one; kind is taken as
     * given, and SaveableHolder's SAVER uses kind 0.
     */
    public LambdaBlocks(int kind, byte marker) {
        this.kind = kind;
    }
}
