/*
 * Keeps a newest-first chain of text chunks in a1.t_2 nodes, where f holds a chunk and e the next
 * older node, along with a running total of text length checked against 100000 characters.
 */
package app.actions;

public final class TranscriptBuffer {
    public a1.t_2 head;
    public a1.t_2 cursor;
    public int totalLength;
    public Long startMs;
    public boolean dirty;

    /**
     * An equal chunk changes nothing, and one with the same text replaces the head's chunk without
     * touching totalLength. New text becomes the head, clears cursor and adds its length; 99990
     * plus a 20-character chunk gives 100010 and triggers trimming.
     */
    public final void append(s2.u_2 chunk) {
        n2.f_2 text = chunk.a;
        // dirty is cleared on every call, even when nothing else changes.
        this.dirty = false;
        a1.t_2 currentSource = this.head;
        if (!chunk.equals(currentSource != null ? (s2.u_2) currentSource.f : null)) {
            String content = text.e;
            a1.t_2 currentSource2 = this.head;
            if (k5.l_2.b(content, currentSource2 != null ? ((s2.u_2) currentSource2.f).a.e : null)) {
                // Same text as the newest entry: update that entry in place
                a1.t_2 latest = this.head;
                if (latest != null) {
                    latest.f = chunk;
                    return;
                }
            } else {
                // New text: push a new entry and drop the redo entries
                a1.t_2 current2 = this.head;
                this.head = new a1.t_2(1, current2, chunk);
                this.cursor = null;
                int previousLength = this.totalLength;
                if ((this.totalLength = text.e.length() + previousLength) > 100000) {
                    // Enforce max length by cutting off the oldest entry
                    a1.t_2 ds = this.head;
                    if ((ds != null ? (a1.t_2) ds.e : null) != null) {
                        // The walk stops at the second-to-last node and cuts its link, so exactly
                        // one oldest entry is dropped per append, and only when at least two
                        // entries exist.
                        while (true) {
                            a1.t_2 next;
                            a1.t_2 afterNext;
                            if (ds != null && (next = (a1.t_2) ds.e) != null) {
                                afterNext = (a1.t_2) next.e;
                            } else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            ds = (a1.t_2) ds.e;
                        }
                        if (ds != null) {
                            ds.e = null;
                        }
                        return;
                    }
                }
            }
        }
    }
}
