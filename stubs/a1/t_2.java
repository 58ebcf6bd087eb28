// Stand-in for an R8 group of Compose foundation's small holders under its obfuscated name: kind 0 a Saver (e save, f restore),
// kind 1 an entry of a text field's undo history (e the older entry, f its TextFieldValue), kind 2 a text field's edit
// processor (e its current TextFieldValue); the app's: kind 3 AudioProbeViewModel's repository (e the settings store, f its flow),
// kind 4 its probe (e the microphone capture).
package a1;

public final class t_2 {
    public final int d;
    public Object e;
    public Object f;

    public t_2(int kind, Object e, Object f) {
        this.d = kind;
        this.e = e;
        this.f = f;
    }

    /** EditProcessor.apply: the commands edit a buffer of the current value, in order; the result is the new value. */
    public s2.u_2 n(java.util.List commands) {
        // Builds a fresh buffer from e each call; the real EditProcessor keeps one buffer between
        // calls.
        s2.EditingBuffer buffer = new s2.EditingBuffer((s2.u_2) e);
        for (Object command : commands) {
            ((s2.EditCommand) command).a(buffer);
        }
        s2.u_2 value = buffer.toValue();
        e = value;
        return value;
    }
}
