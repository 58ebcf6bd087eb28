/*
 * Exposes sound events as a flow that is queried again whenever the sound_events table changes.
 * The query result is mapped and transformed, then shared in the view model scope with a default
 * HistoryState. A separate nullable state starts empty and is exposed through a read-only wrapper.
 */
package app.ui.screens;

public final class SoundEventsViewModel extends androidx.lifecycle.ViewModel {
    public final f6.j_2 dao;
    public final x5.c0_2 soundEvents;
    public final x5.q0_2 eventsState;
    public final x5.c0_2 eventsFlow;

    public SoundEventsViewModel(f6.j_2 dao) {
        super();
        k5.l_2.f("dao", dao);
        this.dao = dao;

        // The table list decides which writes trigger a fresh query; a table left out here would
        // not refresh the flow.
        g4.k_2 tableFlow = a.a_2.o(dao.a, false, new String[] { "sound_events" }, new a1.h_2(19));
        androidx.lifecycle.b0_2 mappedFlow = new androidx.lifecycle.b0_2(18, tableFlow);
        f6.o0_2 transform = new f6.o0_2(3, null, 1);
        // Until the first transformed value arrives, readers see HistoryState(null, 7).
        soundEvents = x5.g0_2.j(new x5.m_2(mappedFlow, transform), androidx.lifecycle.o0_2.g(this), new x5.n0_2(5000L), new HistoryState(null, 7));

        eventsState = x5.g0_2.a(null);
        eventsFlow = new x5.c0_2(eventsState);
    }
}
