/*
 * Runs one of thirteen teardown actions through a, chosen by the kind given at construction, with
 * the target cast to the type that kind expects. Most kinds release something the target holds:
 * they dispose a composition and clear its field before requesting layout, unregister an
 * activity-result key, cancel registered cancellables, finish an action mode, close a held value,
 * or clear or set a field. The class keeps no state beyond kind and target.
 */
package app.actions;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;

import app.ui.screens.EnrollmentCallbacks;

import app.sound.settings.h3_2;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CleanupRunnable implements r0.f0_2 {
    /**
     * Selects the branch of a; values 0 to 11 have their own cases, and any other value falls to
     * the default, which sets f on the target.
     */
    public final int kind;
    public final Object target;

    public CleanupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                ((m0.u0_2) this.target).n();
                return;
            case 1:
                {
                    c3.y_2 dialog = (c3.y_2) this.target;
                    dialog.dismiss();
                    c3.v_2 layout = dialog.j;
                    h3_2 composition = layout.f;
                    // The composition may already be gone, so it is disposed only if present; the
                    // field is cleared either way, so a later call finds nothing to dispose.
                    if (composition != null) {
                        composition.a();
                    }
                    layout.f = null;
                    layout.requestLayout();
                    return;
                }
            case 2:
                {
                    c3.b0_2 popup = (c3.b0_2) this.target;
                    h3_2 composition = popup.f;
                    if (composition != null) {
                        composition.a();
                    }
                    popup.f = null;
                    popup.requestLayout();
                    // The lifecycle owner is detached before the view is removed, and
                    // removeViewImmediate removes the view synchronously rather than on a later
                    // frame.
                    androidx.lifecycle.ViewTreeLifecycleOwner.set(popup, null);
                    popup.q_3.removeViewImmediate(popup);
                    return;
                }
            case 3:
                {
                    f.d_2 launcher = ((d.a_2) this.target).a;
                    // Disposing a launcher that was never set up is an error, and it is reported
                    // before any registry entry is touched.
                    if (launcher == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    c.m_2 registry = launcher.a;
                    String key = launcher.b;
                    Bundle pendingResults = registry.g;
                    LinkedHashMap parsedResults = registry.f;
                    // The request code is released only when the key is not in registry.d;
                    // otherwise its mappings in registry.b and registry.a are kept.
                    if (!registry.d.contains(key)) {
                        Integer requestCode = (Integer) registry.b.remove(key);
                        if (requestCode != null) {
                            registry.a.remove(requestCode);
                        }
                    }
                    registry.e.remove(key);
                    // Results still held for this key in either map are logged as a warning and
                    // removed.
                    if (parsedResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedResults.get(key));
                        parsedResults.remove(key);
                    }
                    if (pendingResults.containsKey(key)) {
                        Object pending;
                        // From API 34 the typed Bundle lookup is delegated to c.i_2.b. Older
                        // releases read the parcelable untyped and keep it only if it is an f.b_2,
                        // so the log shows null for anything else.
                        if (Build.VERSION.SDK_INT >= 34) {
                            pending = c.i_2.b(key, pendingResults);
                        } else {
                            Class<f.b_2> resultClass = f.b_2.class;
                            pending = pendingResults.getParcelable(key);
                            if (!resultClass.isInstance(pending)) {
                                pending = null;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (f.b_2) pending);
                        pendingResults.remove(key);
                    }
                    if (registry.c.get(key) != null) {
                        throw new ClassCastException();
                    }
                    return;
                }
            case 4:
                // The list is a CopyOnWriteArrayList, so iteration runs over a snapshot, and a
                // cancel that changes the list does not disturb the loop.
                for (c.d_2 cancellable : (CopyOnWriteArrayList<c.d_2>) ((d.c_2) this.target).b) {
                    cancellable.cancel();
                }
                return;
            case 5:
                {
                    ((d2.t1_2) this.target).e.a();
                    return;
                }
            case 6:
                {
                    g0.g_2 toolbar = (g0.g_2) this.target;
                    b1.y_2 manager = toolbar.e;
                    // The handle is released before manager.a() runs, and the action mode is
                    // finished before its field is cleared, so no finished mode stays referenced.
                    b1.g_2 handle = manager.h;
                    if (handle != null) {
                        handle.a();
                    }
                    manager.a();
                    ActionMode actionMode = toolbar.h;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    toolbar.h = null;
                    return;
                }
            case 7:
                {
                    // A null current value means nothing is held, so close is skipped.
                    i0.b_2 value = (i0.b_2) ((i0.c_2) this.target).c.getValue();
                    if (value != null) {
                        value.close();
                    }
                    return;
                }
            case 8:
                {
                    ((j5.a_2) this.target).a();
                    return;
                }
            case 9:
                {
                    ((EnrollmentCallbacks) this.target).onStopAudio.a();
                    return;
                }
            case 10:
                ((x.p_2) this.target).d = null;
                return;
            case 11:
                {
                    x.a0_2 owner = (x.a0_2) this.target;
                    g4.k_2 request = owner.c;
                    if (request != null) {
                        request.d = false;
                    }
                    owner.c = null;
                    return;
                }
            default:
                ((x.v_2) this.target).f = true;
                return;
        }
    }
}
