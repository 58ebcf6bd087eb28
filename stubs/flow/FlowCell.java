// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (the Recomposer's state) under an invented name.
package flow;

public class FlowCell {
    public Object value;

    public void updateState(Object expected, Object update) {
        // Sets update whatever value holds, unlike MutableStateFlow's compare-and-set, which
        // leaves value alone when it differs from expected.
        value = update;
    }
}
