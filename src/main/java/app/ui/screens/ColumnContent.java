/*
 * Builds the column's contents by passing eight entries to g_2.a in the order shown. The first six
 * are shared AlertScreens slots. The last two are built on each call from this instance's fields:
 * SettingsContent gets state, and MonitorScreenLambda gets onAction, state and actionDisabled.
 */
package app.ui.screens;

import j5.a_2;
import j5.c_2;

import k5.l_2;

import r0.w0_2;

import w.g_2;

import v4.n_2;

public final class ColumnContent implements c_2 {
    public final w0_2 state;
    public final boolean actionDisabled;
    public final a_2 onAction;

    public ColumnContent(w0_2 state, boolean actionDisabled, a_2 onAction) {
        this.state = state;
        this.actionDisabled = actionDisabled;
        this.onAction = onAction;
    }

    @Override
    public final Object k(Object obj) {
        g_2 contentColumn = (g_2) obj;
        l_2.f("$this$ContentColumn", contentColumn);
        g_2.a(contentColumn, null, AlertScreens.lambdaSlot18, 3);
        g_2.a(contentColumn, null, AlertScreens.lambdaSlot19, 3);
        g_2.a(contentColumn, null, AlertScreens.lambdaSlot20, 3);
        g_2.a(contentColumn, null, AlertScreens.lambdaSlot22, 3);
        g_2.a(contentColumn, null, AlertScreens.lambdaSlot24, 3);
        g_2.a(contentColumn, null, AlertScreens.lambdaSlot26, 3);
        // Only these two entries read the stored fields, so they are built here rather than taken
        // from shared slots. Both wrap the same state object, so a change to it reaches both.
        g_2.a(contentColumn, null, new z0.c_2(167470363, new SettingsContent((r0.w0_2) this.state, 0), true), 3);
        g_2.a(contentColumn, null, new z0.c_2(1452532892, new MonitorScreenLambda(0, this.onAction, this.state, this.actionDisabled), true), 3);
        return n_2.a;
    }
}
