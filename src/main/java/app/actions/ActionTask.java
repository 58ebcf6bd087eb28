/*
 * Bundles one small deferred action as a kind code plus an untyped target and payload, and runs it
 * when a() is called. a() switches on kind and hands target and payload to a static helper, which
 * casts them to the types that branch needs. The helpers cover app work, such as acknowledging a
 * detection, starting monitoring or an alert session and sending a text-classification intent.
 * They also cover UI work, such as syncing state holders, searching a slot table, placing a text
 * handle and visiting set elements. Most helpers return v4.n_2.a, a few return a computed object,
 * and since all fields are final, repeated a() calls repeat the same action.
 */
package app.actions;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.Collection;

import controls.ControlCallbacks;
import controls.ControlState;
import editor.SlotEditState;
import org.dallenex.app.AppContainer;
import org.dallenex.app.MainActivity;
import org.dallenex.app.monitor.MonitorService;
import org.dallenex.app.monitor.PendingDetection;
import org.dallenex.domain.AlertColor;
import org.dallenex.domain.SoundSlot;
import state.LabelEditModel;
import state.SettingsState;

public class ActionTask implements j5.a_2 {
    /**
     * Picks the helper a() runs: each value 0 through 22 has its own case, and any other value,
     * negative or larger, falls to createItemContent.
     */
    public final int kind;
    /**
     * Cast by the chosen helper, not here, so a target or payload of the wrong type for its kind
     * surfaces as ClassCastException only when a() runs.
     */
    public final Object target;
    public final Object payload;

    public ActionTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        try {
            int i = this.kind;
            Object payload = this.payload;
            Object target = this.target;
            switch (i) {
                case 0:
                    return syncValue(target, payload);
                case 10:
                    return selectDetectionToken(target, payload);
                case 22:
                    return visitElements(target, payload);
                case 19:
                    return sendToChannel(target, payload);
                case 2:
                    return acknowledgeDetection(target, payload);
                case 11:
                    return selectCurrentSlot(target, payload);
                case 18:
                    return computeHandlePosition(target, payload);
                case 7:
                    return sendClassificationIntent(target, payload);
                case 8:
                    return startAlertSession(target, payload);
                case 17:
                    return launchBlock(target, payload);
                case 6:
                    return dispatchEvent(target, payload);
                case 1:
                    return findGroupPath(target, payload);
                case 9:
                    return selectColor(target, payload);
                case 13:
                    return runUnlessBusy(target, payload);
                case 15:
                    return callbackUnlessBusy(target, payload);
                case 12:
                    return createSlotState(target, payload);
                case 16:
                    return createLabelState(target, payload);
                case 5:
                    return measureSize(target, payload);
                case 14:
                    return assignSlot(target, payload);
                case 4:
                    return storeResult(target, payload);
                case 21:
                    return storeLocalValue(target, payload);
                case 20:
                    return updateOutline(target, payload);
                case 3:
                    return onStartRequested(target, payload);
                default:
                    return createItemContent(target, payload);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped; this is how the checked
            // PendingIntent.CanceledException that sendClassificationIntent can raise below API 34
            // leaves a(), which declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constructor fixed to kind 17, so a() routes to launchBlock; the block is stored as b5.i_2
     * and cast back to j5.c_2 there.
     */
    public ActionTask(j5.c_2 block, u5.u_2 scope) {
        kind = 17;
        this.target = scope;
        payload = (b5.i_2) block;
    }

    /**
     * Calls setValue only when n2.l0_2.b rejects the pair of b fields or k5.l_2.b rejects the pair
     * of c fields; when both accept, the holder is left untouched.
     */
    private static Object syncValue(Object value, Object holder) {
        s2.u_2 newValue = (s2.u_2) value;
        r0.w0_2 valueState = (r0.w0_2) holder;
        if (!n2.l0_2.b(newValue.b, ((s2.u_2) valueState.getValue()).b)
                || !k5.l_2.b(newValue.c, ((s2.u_2) valueState.getValue()).c)) {
            valueState.setValue(newValue);
        }
        return v4.n_2.a;
    }

    /**
     * Searches the composer's slot table for the first place holding identity, either directly or
     * as the a field of an r0.w1_2, checking each group's node before its slots. On a match it
     * builds a path with m5.a_2.R and combines it with composer.D() through w4.m_2.e0; if
     * composer.C is false or nothing matches, the initial w4.t_2.d is returned.
     */
    private static Object findGroupPath(Object data, Object identity) {
        c1.h_2 location = null;
        r0.r_2 composer = ((c1.c_2) data).d;
        r0.a2_2 slotTable = composer.c;
        boolean collecting = composer.C;
        Collection result = w4.t_2.d;
        if (collecting) {
            r0.z1_2 reader = slotTable.c();
            int group = 0;
            try {
                int next;
                // Groups are visited in index order up to slotTable.e, and the first match ends
                // the whole search, so a later duplicate of identity is never reported.
                groups: for (; group < slotTable.e; group = next) {
                    checkNode: {
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            if (node != identity) {
                                r0.w1_2 wrapper;
                                if (node instanceof r0.w1_2) {
                                    wrapper = (r0.w1_2) node;
                                } else {
                                    wrapper = null;
                                }
                                if ((wrapper != null ? wrapper.a : null) != identity) {
                                    break checkNode;
                                }
                            }
                            // A node match records the group with a null slot index; the bare
                            // break below leaves the groups loop, not just the labeled block.
                            location = new c1.h_2(group, null);
                            break;
                        }
                    }
                    int[] groupData = reader.b;
                    int slotStart = r0.c2_2.c(group, groupData);
                    next = group + 1;
                    // Each group takes five ints in groupData; a group's slots end where the next
                    // group's slots start, read from index 4 of the next record, or at reader.e
                    // for the last group. For group 2, next is 3 and the end is groupData[19].
                    int slotCount = (next < reader.c ? groupData[next * 5 + 4] : reader.e) - slotStart;
                    int slotIndex = 0;
                    while (slotIndex < slotCount) {
                        Object slotValue = reader.h(group, slotIndex);
                        if (slotValue != identity) {
                            r0.w1_2 wrapper;
                            if (slotValue instanceof r0.w1_2) {
                                wrapper = (r0.w1_2) slotValue;
                            } else {
                                wrapper = null;
                            }
                            if ((wrapper != null ? wrapper.a : null) != identity) {
                                slotIndex++;
                                continue;
                            }
                        }
                        // A slot match records both group and slot index and leaves the labeled
                        // groups loop directly.
                        location = new c1.h_2(group, slotIndex);
                        break groups;
                    }
                }
            } finally {
                // reader.c() sits in finally, so it runs whether the scan matches, runs out, or
                // throws.
                reader.c();
            }
            if (location != null) {
                int groupIndex = location.a;
                Integer foundSlot = location.b;
                // composer.C is read again before a second reader is opened; if it is now false,
                // result stays w4.t_2.d but is still combined with composer.D().
                if (composer.C) {
                    r0.z1_2 pathReader = slotTable.c();
                    try {
                        result = m5.a_2.R(pathReader, groupIndex, foundSlot);
                    } finally {
                        pathReader.c();
                    }
                }
                result = w4.m_2.e0(result, composer.D());
            }
        }
        return result;
    }

    /**
     * Passes only the detection's token to the container's alerts acknowledge call.
     */
    private static Object acknowledgeDetection(Object target, Object payload) {
        AppContainer container = (AppContainer) target;
        PendingDetection detection = (PendingDetection) payload;
        container.getAlerts().acknowledge(detection.getToken());
        return v4.n_2.a;
    }

    /**
     * prepareMonitoring() runs in every case; the rest runs only when the stored settings have
     * notifications enabled. On API 33 and above, when POST_NOTIFICATIONS is not granted, it hands
     * that permission to permissionLauncher.U and does not start the monitor here.
     */
    private static Object onStartRequested(Object target, Object payload) {
        MainActivity activity = (MainActivity) target;
        d.g_2 permissionLauncher = (d.g_2) payload;
        activity.prepareMonitoring();
        if (((SettingsState) activity.getViewModel().store.settings.getValue()).notificationsEnabled) {
            if (Build.VERSION.SDK_INT >= 33
                    && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                permissionLauncher.U("android.permission.POST_NOTIFICATIONS");
            } else {
                // Passes whether the activity lifecycle is at least RESUMED at this moment.
                activity.getContainer().getMonitor().start(activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
            }
        }
        return v4.n_2.a;
    }

    /**
     * Runs the payload action now and stores its result in the target's d field.
     */
    private static Object storeResult(Object target, Object payload) {
        ((k5.w_2) target).d = ((j5.a_2) payload).a();
        return v4.n_2.a;
    }

    /**
     * Feeds the payload's a2.w_2 result to the target's h0, packs that with p5.e_2.v and wraps it
     * in z2.j_2.
     */
    private static Object measureSize(Object target, Object payload) {
        long packed = p5.e_2.v(((i0.e_2) target).h0((a2.w_2) ((j5.a_2) payload).a()));
        return new z2.j_2(packed);
    }

    private static Object dispatchEvent(Object target, Object payload) {
        e0.d_2 receiver = (e0.d_2) target;
        i0.b_2 event = (i0.b_2) payload;
        receiver.d.k(event);
        return v4.n_2.a;
    }

    private static Object sendClassificationIntent(Object target, Object payload)
            throws PendingIntent.CanceledException {
        Context context = (Context) target;
        TextClassification classification = (TextClassification) payload;
        String text = classification.getText();
        // The request code is the hash of the classification text, or 0 when the text is null, so
        // two classifications with equal text share a request code.
        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                classification.getIntent(), 201326592);
        // From API 34 the send carries an options bundle built from ActivityOptions.makeBasic()
        // via d2.c1_2.f, and a CanceledException is only logged; below 34 the exception escapes
        // through a().
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                activity.send(d2.c1_2.f(ActivityOptions.makeBasic()).toBundle());
            } catch (PendingIntent.CanceledException error) {
                Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + error);
            }
        } else {
            activity.send();
        }
        return v4.n_2.a;
    }

    /**
     * Reads selection and notificationsEnabled from the flow's current settings and returns
     * startSession's result instead of v4.n_2.a.
     */
    private static Object startAlertSession(Object target, Object payload) {
        MonitorService service = (MonitorService) target;
        x5.q0_2 settingsFlow = (x5.q0_2) payload;
        return service.getContainer().getAlerts()
                .startSession(((SettingsState) settingsFlow.getValue()).selection,
                        ((SettingsState) settingsFlow.getValue()).notificationsEnabled);
    }

    private static Object selectColor(Object target, Object payload) {
        ((j5.c_2) target).k((AlertColor) payload);
        return v4.n_2.a;
    }

    private static Object selectDetectionToken(Object target, Object payload) {
        ((j5.c_2) target).k(((PendingDetection) payload).getToken());
        return v4.n_2.a;
    }

    /**
     * The holder's slot is read when the task runs, not when it was built.
     */
    private static Object selectCurrentSlot(Object target, Object payload) {
        ((j5.c_2) target).k((SoundSlot) ((r0.w0_2) payload).getValue());
        return v4.n_2.a;
    }

    /**
     * Prefers the edited slot: a non-null editState with a non-null slot S2 yields S2, while a
     * null editState or null editState.slot falls back to the payload slot; the choice is wrapped
     * by r0.b_2.q.
     */
    private static Object createSlotState(Object target, Object payload) {
        SlotEditState editState = (SlotEditState) target;
        SoundSlot slot = (SoundSlot) payload;
        if (editState != null) {
            SoundSlot edited = editState.slot;
            if (edited != null) {
                slot = edited;
            }
        }
        return r0.b_2.q(slot);
    }

    /**
     * While controlState.busy is true the action is skipped, not deferred.
     */
    private static Object runUnlessBusy(Object target, Object payload) {
        ControlState controlState = (ControlState) target;
        j5.a_2 action = (j5.a_2) payload;
        if (!controlState.busy) {
            action.a();
        }
        return v4.n_2.a;
    }

    private static Object assignSlot(Object target, Object payload) {
        SoundSlot slot = (SoundSlot) target;
        ((r0.w0_2) payload).setValue(slot);
        return v4.n_2.a;
    }

    /**
     * Same busy check as runUnlessBusy, applied to callbacks.callback.
     */
    private static Object callbackUnlessBusy(Object target, Object payload) {
        ControlState controlState = (ControlState) target;
        ControlCallbacks callbacks = (ControlCallbacks) payload;
        if (!controlState.busy) {
            callbacks.callback.a();
        }
        return v4.n_2.a;
    }

    /**
     * An empty entry label falls back to the payload string; entry.label must be non-null, since
     * length() is called on it.
     */
    private static Object createLabelState(Object target, Object payload) {
        LabelEditModel editModel = (LabelEditModel) target;
        String fallback = (String) payload;
        String label = editModel.entry.label;
        return r0.b_2.q(label.length() != 0 ? label : fallback);
    }

    /**
     * Wraps the block in a new b0.o1_2 and passes it with the scope to u5.w_2.v; tasks from the
     * two-argument constructor end up here.
     */
    private static Object launchBlock(Object target, Object payload) {
        u5.u_2 scope = (u5.u_2) target;
        b5.i_2 block = (b5.i_2) payload;
        u5.w_2.v(scope, null, new b0.o1_2((j5.c_2) block, null), 1);
        return v4.n_2.a;
    }

    /**
     * Builds a packed point, float bits with x high and y low: x is the drag x passed through
     * p5.e_2.l with the bounds of the line holding the selected offset, y is that line's middle.
     * No drag position, empty text, no handle, field state, layout or visible text, or a drag too
     * far from the line all give the fixed fallback.
     */
    private static Object computeHandlePosition(Object target, Object payload) {
        m0.u0_2 manager = (m0.u0_2) target;
        long handleSize = ((z2.l_2) ((r0.w0_2) payload).getValue()).a;
        j1.b_2 position = manager.i();
        long result;
        compute: {
            if (position != null) {
                long dragPosition = position.a;
                n2.f_2 text = manager.l();
                if (text != null && text.e.length() != 0) {
                    b0.s0_2 handle = (b0.s0_2) manager.q.getValue();
                    int handleCase;
                    if (handle == null) {
                        handleCase = -1;
                    } else {
                        // A null handle maps to -1 and goes to the fallback; cases 1 and 2 take
                        // the high 32 bits of manager.m().b, case 3 the low 32 bits, and any other
                        // case throws NoWhenBranchMatchedException.
                        handleCase = m0.w0_2.$SwitchMap$b0$s0_2[handle.ordinal()];
                    }
                    if (handleCase != -1) {
                        long packedOffset;
                        if (handleCase != 1 && handleCase != 2) {
                            if (handleCase != 3) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            long selection = manager.m().b;
                            packedOffset = selection & 0xffffffffL;
                        } else {
                            long selection = manager.m().b;
                            packedOffset = selection >> 32;
                        }
                        int transformedOffset = (int) packedOffset;
                        b0.e1_2 fieldState = manager.d;
                        if (fieldState != null) {
                            b0.m2_2 layoutResult = fieldState.d();
                            if (layoutResult != null) {
                                b0.e1_2 currentState = manager.d;
                                if (currentState != null) {
                                    n2.f_2 visibleText = currentState.a.a;
                                    if (visibleText != null) {
                                        int textOffset = p5.e_2.m(manager.b.b(transformedOffset), 0,
                                                visibleText.e.length());
                                        // Only the high 32 bits of layoutResult.d(dragPosition)
                                        // are used, read as float bits; the low half is ignored.
                                        float dragX = Float.intBitsToFloat((int) (layoutResult.d(dragPosition)
                                                >> 32));
                                        n2.j0_2 layout = layoutResult.a;
                                        n2.n_2 paragraphs = layout.b;
                                        int line = paragraphs.d(textOffset);
                                        float lineLeft = layout.d(line);
                                        float lineRight = layout.e(line);
                                        float clampedX = p5.e_2.l(dragX, Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight));
                                        // The point is kept when z2.l_2.a matches handleSize with
                                        // 0L, or when dragX is within half the high 32 bits of
                                        // handleSize of clampedX, halved as an int. With a high
                                        // part of 41 the limit is 20: dragX 130 against clampedX
                                        // 120 is kept, 150 falls to the fallback.
                                        if (z2.l_2.a(handleSize, 0L) || !(Math.abs(dragX - clampedX)
                                                > (int) (handleSize >> 32) / 2)) {
                                            float lineTop = paragraphs.f(line);
                                            // Midpoint of paragraphs.f(line) and
                                            // paragraphs.b(line): 50 and 70 give 60.
                                            float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                            result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                    | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            break compute;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result = 9205357640488583168L;
        }
        return new j1.b_2(result);
    }

    private static Object sendToChannel(Object target, Object payload) {
        ((w5.j_2) target).k(payload);
        return v4.n_2.a;
    }

    /**
     * Recomputes outlineNode.x on each call from outlineNode.s.a with drawScope.d.d(), the layout
     * direction and the draw scope.
     */
    private static Object updateOutline(Object target, Object payload) {
        p.j_2 outlineNode = (p.j_2) target;
        c2.m0_2 drawScope = (c2.m0_2) payload;
        outlineNode.x = outlineNode.s.a(drawScope.d.d(), drawScope.getLayoutDirection(), drawScope);
        return v4.n_2.a;
    }

    private static Object storeLocalValue(Object target, Object payload) {
        ((k5.w_2) target).d = c2.g_2.i((p.w_2) payload, a2.x0_2.a);
        return v4.n_2.a;
    }

    /**
     * Calls observer.A on each element whose metadata byte has its high bit clear; each long holds
     * eight one-byte tags, read low byte first, and byte j of word i belongs to element i*8+j.
     */
    private static Object visitElements(Object target, Object payload) {
        k.l0_2 elementSet = (k.l0_2) target;
        r0.x_2 observer = (r0.x_2) payload;
        Object[] elements = elementSet.b;
        long[] metadata = elementSet.a;
        // Words 0 through length-2 are scanned and the final word is never read, so an array
        // shorter than two words visits nothing.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long word = metadata[index];
                // skip groups where every slot is empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Full groups give 8 slots and the group at lastIndex gives 7: for index 3 and
                    // lastIndex 5, ~(-2) is 1 and its sign bit 0, so 8; at index 5, ~0 is -1 and
                    // the shift yields 1, so 7.
                    int slotsInGroup = 8 - (~(index - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & word) < 128L) {
                            observer.A(elements[(index << 3) + slot]);
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return v4.n_2.a;
                    }
                }
                if (index == lastIndex) {
                    return v4.n_2.a;
                }
                index++;
            }
        }
        return v4.n_2.a;
    }

    /**
     * Default branch: builds an x.i0_2 from the registry, w4.u_2.d and the scope.
     */
    private static Object createItemContent(Object target, Object payload) {
        androidx.compose.runtime.saveable.SaveableStateRegistry content = (androidx.compose.runtime.saveable.SaveableStateRegistry) target;
        a1.e_2 scope = (a1.e_2) payload;
        return new x.i0_2(content, w4.u_2.d, scope);
    }

    /**
     * T is erased, so the cast checks nothing and the original throwable propagates; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
