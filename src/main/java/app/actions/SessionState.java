/*
 * Mutable holder grouping a recorder, detector, buffer, clock, session and start time.
 */
package app.actions;

public final class SessionState {
    public z2.m_2 recorder;
    public z2.c_2 detector;
    public r2.d_2 buffer;
    public n2.m0_2 clock;
    public Object session;
    public long startTime;
}
