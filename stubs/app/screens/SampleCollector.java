// Stand-in for the merged click lambda app.screens.SampleCollector (UI area): the type SpeechDownloadJob's second body names;
// kind 4 saves a phrase (the speech store gets the text and language states' values), kind 5 picks a language (the selection
// takes the token, the menu closes).
package app.screens;

public class SampleCollector implements j5.Function0 {
    private final Object first, second, third;
    private final int kind;

    public SampleCollector(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            ((app.ui.screens.AssistantViewModel) first).speechStore.g(((r0.w0_2) second).getValue(), ((r0.w0_2) third).getValue());
        } else {
            ((r0.w0_2) second).setValue(first);
            ((r0.w0_2) third).setValue(false);
        }
        return v4.n_2.a;
    }
}
