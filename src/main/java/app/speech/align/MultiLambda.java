/*
 * One function object whose method k picks a body by the kind fixed at construction: byte-to-hex
 * text, throwable cause and trace summaries, callbacks that only return Unit, semantics and
 * list-slot setup on Compose scopes, fixed-coordinate vector paths, and reading a sound event's
 * id. Each body casts its argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Kind 4 builds a MultiLambda(5) to render its frames.
 */
package app.speech.align;

import app.calibration.SoundEventEntity;
import app.ui.screens.ComposeScreens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dallenex.app.ml.SpeechEmbeddingSession;
import org.dallenex.app.monitor.MonitorService;

public final class MultiLambda implements j5.c_2 {
    /**
     * Selects the branch in k; any value outside 0 to 28, negative ones included, reaches the
     * sound-event default.
     */
    public final int kind;

    public MultiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = v4.n_2.a;
        switch (i) {
            case 0:
                return SpeechEmbeddingSession.hexByte((Byte) obj);
            case 1: {
                Object[] copyOf = {(Byte) obj};
                // Two lowercase hex digits; Formatter treats a negative Byte as unsigned, so 10
                // gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(copyOf, copyOf.length));
            }
            case 2: {
                Byte b = (Byte) obj;
                Object[] copyOf = {b};
                b.byteValue();
                // Same text as case 1 for the same byte.
                return String.format("%02x", Arrays.copyOf(copyOf, copyOf.length));
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                int initialState = MonitorService.INITIAL_STATE;
                k5.l_2.f("it", throwable);
                return throwable.getCause();
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                int initialState = MonitorService.INITIAL_STATE;
                k5.l_2.f("cause", throwable);
                String name = throwable.getClass().getName();
                StackTraceElement[] stackTrace = throwable.getStackTrace();
                k5.l_2.e("getStackTrace(...)", stackTrace);
                List list;
                // Only traces longer than 12 frames are cut; a 30-frame trace keeps frames 0 to
                // 11, while a 5-frame one takes the other branch.
                if (12 < stackTrace.length) {
                    // Keep only the first 12 frames
                    ArrayList firstFrames = new ArrayList(12);
                    int count = 0;
                    for (StackTraceElement element : stackTrace) {
                        firstFrames.add(element);
                        count++;
                        if (count == 12) {
                            break;
                        }
                    }
                    list = firstFrames;
                } else {
                    list = w4.l_2.X(stackTrace);
                }
                // The class name comes first; the frame list goes to w4.m_2.a0 together with a
                // MultiLambda(5), the kind that renders one frame as Class.method:line.
                return name + w4.m_2.a0(list, "", "\n", null, new MultiLambda(5), 28);
            }
            case 5: {
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                int initialState = MonitorService.INITIAL_STATE;
                return stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber() + "\n";
            }
            case 6: {
                List list = (List) obj;
                // Cases 6 and 7 do nothing with their argument beyond the cast.
                return unit;
            }
            case 7: {
                s2.j_2 item = (s2.j_2) obj;
                return unit;
            }
            case 8: {
                k2.k_2 semanticsScope = (k2.k_2) obj;
                k5.l_2.f("$this$semantics", semanticsScope);
                // Case 26 repeats this body.
                k2.v_2.d(semanticsScope, 1);
                return unit;
            }
            case 9: {
                k2.k_2 semanticsScope = (k2.k_2) obj;
                k5.l_2.f("$this$semantics", semanticsScope);
                // Cases 10, 27 and 28 repeat this body exactly.
                k2.v_2.b(semanticsScope);
                return unit;
            }
            case 10: {
                k2.k_2 semanticsScope = (k2.k_2) obj;
                k5.l_2.f("$this$semantics", semanticsScope);
                k2.v_2.b(semanticsScope);
                return unit;
            }
            case 11: {
                w.g_2 listScope = (w.g_2) obj;
                k5.l_2.f("$this$ContentColumn", listScope);
                // Two ComposeScreens slots are added to the column scope, each with null and 3 as
                // the other arguments.
                w.g_2.a(listScope, null, ComposeScreens.lambdaSlot02, 3);
                w.g_2.a(listScope, null, ComposeScreens.lambdaSlot03, 3);
                return unit;
            }
            case 12: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // Five c/b pairs at x = 4, 8, 12, 16 and 20, each spanning a y range centred on 12
                // (10 to 14, 6 to 18, 3 to 21, 7 to 17, 10 to 14), symmetric about x = 12.
                pathBuilder.c(4.0f, 10.0f);
                pathBuilder.b(4.0f, 14.0f);
                pathBuilder.c(8.0f, 6.0f);
                pathBuilder.b(8.0f, 18.0f);
                pathBuilder.c(12.0f, 3.0f);
                pathBuilder.b(12.0f, 21.0f);
                pathBuilder.c(16.0f, 7.0f);
                pathBuilder.b(16.0f, 17.0f);
                pathBuilder.c(20.0f, 10.0f);
                pathBuilder.b(20.0f, 14.0f);
                return unit;
            }
            case 13: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // Points (9,5), (16,12), (9,19); case 14 mirrors them about x = 12.
                pathBuilder.c(9.0f, 5.0f);
                pathBuilder.b(16.0f, 12.0f);
                pathBuilder.b(9.0f, 19.0f);
                return unit;
            }
            case 14: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // Mirror of case 13 about x = 12: 9 becomes 15 and 16 becomes 8.
                pathBuilder.c(15.0f, 5.0f);
                pathBuilder.b(8.0f, 12.0f);
                pathBuilder.b(15.0f, 19.0f);
                return unit;
            }
            case 15: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // The four corners of the square from (6,6) to (18,18), then a().
                pathBuilder.c(6.0f, 6.0f);
                pathBuilder.b(18.0f, 6.0f);
                pathBuilder.b(18.0f, 18.0f);
                pathBuilder.b(6.0f, 18.0f);
                pathBuilder.a();
                return unit;
            }
            case 16: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // Points (8,4), (20,12), (8,20), then a(); the right corner sits at the vertical
                // midpoint 12.
                pathBuilder.c(8.0f, 4.0f);
                pathBuilder.b(20.0f, 12.0f);
                pathBuilder.b(8.0f, 20.0f);
                pathBuilder.a();
                return unit;
            }
            case 17: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // Five c-started runs: a span at y = 6 from x 4 to 20, a run up to y = 3 between x
                // 9 and 15, a run from (6,6) down to y = 21 and back to (18,6), and spans at x =
                // 10 and 14 from y 10 to 17.
                pathBuilder.c(4.0f, 6.0f);
                pathBuilder.b(20.0f, 6.0f);
                pathBuilder.c(9.0f, 6.0f);
                pathBuilder.b(9.0f, 3.0f);
                pathBuilder.b(15.0f, 3.0f);
                pathBuilder.b(15.0f, 6.0f);
                pathBuilder.c(6.0f, 6.0f);
                pathBuilder.b(7.0f, 21.0f);
                pathBuilder.b(17.0f, 21.0f);
                pathBuilder.b(18.0f, 6.0f);
                pathBuilder.c(10.0f, 10.0f);
                pathBuilder.b(10.0f, 17.0f);
                pathBuilder.c(14.0f, 10.0f);
                pathBuilder.b(14.0f, 17.0f);
                return unit;
            }
            case 18: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                pathBuilder.c(5.0f, 12.0f);
                pathBuilder.b(10.0f, 17.0f);
                pathBuilder.b(20.0f, 6.0f);
                return unit;
            }
            case 19: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // The first run (3,10), (12,3), (21,10) is symmetric about x = 12; the second goes
                // from (5,9) down to y = 21, up into a gap from x 10 to 14 at y = 15, and ends at
                // (19,9).
                pathBuilder.c(3.0f, 10.0f);
                pathBuilder.b(12.0f, 3.0f);
                pathBuilder.b(21.0f, 10.0f);
                pathBuilder.c(5.0f, 9.0f);
                pathBuilder.b(5.0f, 21.0f);
                pathBuilder.b(10.0f, 21.0f);
                pathBuilder.b(10.0f, 15.0f);
                pathBuilder.b(14.0f, 15.0f);
                pathBuilder.b(14.0f, 21.0f);
                pathBuilder.b(19.0f, 21.0f);
                pathBuilder.b(19.0f, 9.0f);
                return unit;
            }
            case 20: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                pathBuilder.c(7.0f, 3.0f);
                pathBuilder.b(19.0f, 3.0f);
                pathBuilder.b(19.0f, 21.0f);
                pathBuilder.b(5.0f, 21.0f);
                pathBuilder.b(5.0f, 5.0f);
                // A q1.p_2 node with four floats goes straight into the builder's list a, between
                // the b to (5,5) and the next c.
                pathBuilder.a.add(new q1.p_2(5.0f, 3.0f, 7.0f, 3.0f));
                pathBuilder.c(9.0f, 8.0f);
                pathBuilder.b(15.0f, 8.0f);
                pathBuilder.c(9.0f, 12.0f);
                pathBuilder.b(15.0f, 12.0f);
                pathBuilder.c(9.0f, 16.0f);
                pathBuilder.b(13.0f, 16.0f);
                return unit;
            }
            case 21: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // Rows at y = 6, 12 and 18 each leave a gap (x 9 to 13, 14 to 18, 6 to 10); each
                // rectangle after them spans its row's gap in x and runs from 3 above to 3 below
                // the row, e.g. 9 to 13 by 3 to 9 for y = 6.
                pathBuilder.c(4.0f, 6.0f);
                pathBuilder.b(9.0f, 6.0f);
                pathBuilder.c(13.0f, 6.0f);
                pathBuilder.b(20.0f, 6.0f);
                pathBuilder.c(4.0f, 12.0f);
                pathBuilder.b(14.0f, 12.0f);
                pathBuilder.c(18.0f, 12.0f);
                pathBuilder.b(20.0f, 12.0f);
                pathBuilder.c(4.0f, 18.0f);
                pathBuilder.b(6.0f, 18.0f);
                pathBuilder.c(10.0f, 18.0f);
                pathBuilder.b(20.0f, 18.0f);
                pathBuilder.c(9.0f, 3.0f);
                pathBuilder.b(13.0f, 3.0f);
                pathBuilder.b(13.0f, 9.0f);
                pathBuilder.b(9.0f, 9.0f);
                pathBuilder.a();
                pathBuilder.c(14.0f, 9.0f);
                pathBuilder.b(18.0f, 9.0f);
                pathBuilder.b(18.0f, 15.0f);
                pathBuilder.b(14.0f, 15.0f);
                pathBuilder.a();
                pathBuilder.c(6.0f, 15.0f);
                pathBuilder.b(10.0f, 15.0f);
                pathBuilder.b(10.0f, 21.0f);
                pathBuilder.b(6.0f, 21.0f);
                pathBuilder.a();
                return unit;
            }
            case 22: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                pathBuilder.c(9.0f, 6.0f);
                ArrayList nodes = pathBuilder.a;
                // q1.l_2 nodes carry six floats and are appended directly to list a.
                nodes.add(new q1.l_2(9.0f, 2.0f, 15.0f, 2.0f, 15.0f, 6.0f));
                pathBuilder.b(15.0f, 11.0f);
                nodes.add(new q1.l_2(15.0f, 15.0f, 9.0f, 15.0f, 9.0f, 11.0f));
                pathBuilder.a();
                pathBuilder.c(5.0f, 10.0f);
                pathBuilder.b(5.0f, 11.0f);
                nodes.add(new q1.l_2(5.0f, 20.0f, 19.0f, 20.0f, 19.0f, 11.0f));
                pathBuilder.b(19.0f, 10.0f);
                // A vertical span at x = 12 from y 18 to 22 and a horizontal one at y = 22 from x
                // 8 to 16, both centred on x = 12.
                pathBuilder.c(12.0f, 18.0f);
                pathBuilder.b(12.0f, 22.0f);
                pathBuilder.c(8.0f, 22.0f);
                pathBuilder.b(16.0f, 22.0f);
                return unit;
            }
            case 23: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                pathBuilder.c(6.0f, 10.0f);
                pathBuilder.a.add(new q1.l_2(6.0f, 2.0f, 18.0f, 2.0f, 18.0f, 10.0f));
                pathBuilder.b(18.0f, 15.0f);
                pathBuilder.b(20.0f, 18.0f);
                pathBuilder.b(4.0f, 18.0f);
                pathBuilder.b(6.0f, 15.0f);
                pathBuilder.a();
                pathBuilder.c(10.0f, 21.0f);
                pathBuilder.b(14.0f, 21.0f);
                return unit;
            }
            case 24: {
                q1.g_2 pathBuilder = (q1.g_2) obj;
                k5.l_2.f("$this$vector", pathBuilder);
                // A rectangle from (8,4) to (16,20), then two zigzags through y 7, 10, 14, 17
                // mirrored about x = 12: x 4 and 3 on the left, 20 and 21 on the right.
                pathBuilder.c(8.0f, 4.0f);
                pathBuilder.b(16.0f, 4.0f);
                pathBuilder.b(16.0f, 20.0f);
                pathBuilder.b(8.0f, 20.0f);
                pathBuilder.a();
                pathBuilder.c(4.0f, 7.0f);
                pathBuilder.b(3.0f, 10.0f);
                pathBuilder.b(4.0f, 14.0f);
                pathBuilder.b(3.0f, 17.0f);
                pathBuilder.c(20.0f, 7.0f);
                pathBuilder.b(21.0f, 10.0f);
                pathBuilder.b(20.0f, 14.0f);
                pathBuilder.b(21.0f, 17.0f);
                return unit;
            }
            case 25: {
                w.g_2 listScope = (w.g_2) obj;
                k5.l_2.f("$this$LazyColumn", listScope);
                // Five ComposeScreens slots, 12 through 16, added in order, each with null and 3.
                w.g_2.a(listScope, null, ComposeScreens.lambdaSlot12, 3);
                w.g_2.a(listScope, null, ComposeScreens.lambdaSlot13, 3);
                w.g_2.a(listScope, null, ComposeScreens.lambdaSlot14, 3);
                w.g_2.a(listScope, null, ComposeScreens.lambdaSlot15, 3);
                w.g_2.a(listScope, null, ComposeScreens.lambdaSlot16, 3);
                return unit;
            }
            case 26: {
                k2.k_2 semanticsScope = (k2.k_2) obj;
                k5.l_2.f("$this$semantics", semanticsScope);
                k2.v_2.d(semanticsScope, 1);
                return unit;
            }
            case 27: {
                k2.k_2 semanticsScope = (k2.k_2) obj;
                k5.l_2.f("$this$semantics", semanticsScope);
                k2.v_2.b(semanticsScope);
                return unit;
            }
            case 28: {
                k2.k_2 semanticsScope = (k2.k_2) obj;
                k5.l_2.f("$this$semantics", semanticsScope);
                k2.v_2.b(semanticsScope);
                return unit;
            }
            default: {
                // Throws ClassCastException unless the argument is a SoundEventEntity.
                SoundEventEntity soundEventEntity = (SoundEventEntity) obj;
                k5.l_2.f("it", soundEventEntity);
                return soundEventEntity.id;
            }
        }
    }
}
