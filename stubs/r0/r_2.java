// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its obfuscated name: runs every body in one
// pass, keeps remembered values in call order per group, records the leaf widgets as nodes (no renderer).
package r0;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class r_2 {
    /** inserting: never, so every pass reads the same slots (K() for the key hash included). */
    public boolean S;
    /** compoundKeyHash */
    public long T;
    /** Resources for stringResource and the like. */
    public android.content.Context context;
    /** Scope that effects and flow collection run in: the main thread, as a composition's own. */
    public kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
    /** Called (from any thread) when a state read by the last pass changes. */
    public volatile Runnable onInvalidate;

    private j5.e_2 content;
    private final Group root = new Group(0);
    private final ArrayDeque<Group> stack = new ArrayDeque<>();
    private Group group = root;
    private final ArrayList<Node> nodes = new ArrayList<>();
    private final ArrayDeque<Node> open = new ArrayDeque<>();
    private final Map<m2_2, ArrayDeque<Object>> provided = new HashMap<>();
    private final Set<Object> reads = ConcurrentHashMap.newKeySet();
    private volatile boolean dirty;
    private int passes;
    private Node pendingClick;
    private final ObserverHandle writes;
    private final ObserverHandle applies;

    /** The runtime for a host: one object of every name the decompiled code casts its composer to. */
    public static r_2 create(android.content.Context context) {
        return new app.runtime.Composer(context);
    }

    /** Use {@link #create}: only the most derived name passes every cast. */
    protected r_2(android.content.Context context) {
        this.context = context;
        writes = Snapshot.Companion.registerGlobalWriteObserver(state -> { stateChanged(state); return kotlin.Unit.INSTANCE; });
        applies = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (Object state : changed) stateChanged(state);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void stateChanged(Object state) {
        if (!dirty && reads.contains(state)) {
            dirty = true;
            Runnable r = onInvalidate;
            if (r != null) r.run();
        }
    }

    // ---- host API ----------------------------------------------------------------------------

    /** Sets the root composable (a Function2 of composer and changed flags) and runs the first pass. */
    public void setContent(j5.e_2 root) {
        content = root;
        pass();
    }

    /** Runs one pass of the root: every body runs, the node list is rebuilt. */
    public void pass() {
        Snapshot.Companion.sendApplyNotifications();
        nodes.clear();
        open.clear();
        pendingClick = null;
        reads.clear();
        stack.clear();
        group = root;
        root.enter();
        dirty = false;
        passes++;
        Snapshot.Companion.observe(state -> { reads.add(state); return kotlin.Unit.INSTANCE; }, null, () -> content.g(this, 1));
        while (!stack.isEmpty()) p(false);
        root.prune();
    }

    /** Runs new passes while a state the last pass read has changed; returns how many ran. */
    public int recompose() {
        Snapshot.Companion.sendApplyNotifications();
        int n = 0;
        while (dirty && n < 20) {
            pass();
            n++;
            Snapshot.Companion.sendApplyNotifications();
        }
        return n;
    }

    public boolean isDirty() {
        Snapshot.Companion.sendApplyNotifications();
        return dirty;
    }

    public int passCount() {
        return passes;
    }

    /** The nodes that the last pass recorded, in call order. */
    public List<Node> nodes() {
        return new ArrayList<>(nodes);
    }

    /**
     * The first node that shows {@code label} and can be acted on; else the first control without a text of its own
     * that follows a text showing it (a switch or field beside its title); else the first node showing it; or null.
     */
    public Node find(String label) {
        for (Node n : nodes) if (n.labelled(label) && n.actionable()) return n;
        for (int i = 0; i < nodes.size(); i++) {
            if (!nodes.get(i).labelled(label)) continue;
            for (int j = i + 1; j < nodes.size(); j++) {
                Node n = nodes.get(j);
                if (n.actionable()) {
                    if (n.text == null) return n;
                    break;
                }
            }
        }
        for (Node n : nodes) if (n.labelled(label)) return n;
        return null;
    }

    /** Clicks the control labelled {@code label} (a switch, checkbox or radio toggles), then recomposes. */
    public void click(String label) {
        Node n = require(label);
        if (n.onClick != null) ((j5.a_2) n.onClick).a();
        else if (n.onChange != null && n.checked != null) ((j5.c_2) n.onChange).k(!n.checked);
        else throw new IllegalStateException("not clickable: " + n);
        recompose();
    }

    /** Types {@code value} into the field labelled {@code label} (or sets a slider to it), then recomposes. */
    public void type(String label, String value) {
        Node n = require(label);
        if (n.onChange == null) throw new IllegalStateException("no input: " + n);
        ((j5.c_2) n.onChange).k(n.progress != null ? (Object) Float.parseFloat(value) : value);
        recompose();
    }

    private Node require(String label) {
        Node n = find(label);
        if (n == null) throw new IllegalArgumentException("no node labelled \"" + label + "\" in\n" + dump());
        if (!n.enabled) throw new IllegalStateException("disabled: " + n);
        return n;
    }

    /** The node list as text, one node a line, indented by nesting. */
    public String dump() {
        StringBuilder b = new StringBuilder();
        for (Node n : nodes) b.append(n).append('\n');
        return b.toString();
    }

    /** Forgets the observers of the snapshot system. */
    public void dispose() {
        writes.dispose();
        applies.dispose();
        root.enter();
        root.prune();
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    // ---- widget API (used by the stand-in widgets) -----------------------------------------------

    /** Records a node of the current pass; texts recorded inside a clickable node also label it. */
    public Node node(String kind, String text) {
        Node n = new Node(kind, text, open.size());
        nodes.add(n);
        Node o = open.peek();
        if (o != null && o.text == null) o.text = text;
        return n;
    }

    /** The innermost node whose content is running, or null. */
    public Node openNode() {
        return open.peek();
    }

    /** Records a node that holds content, runs the content inside it. */
    public Node container(String kind, String text, Runnable content) {
        Node n = node(kind, text);
        open.push(n);
        try {
            content.run();
        } finally {
            open.pop();
        }
        return n;
    }

    // ---- Composer members under their obfuscated names ---------------------------------------

    /** shouldExecute: every body runs. */
    public boolean N(int parametersChanged, boolean flags) {
        // Always true, so every body runs on every pass, unlike Compose, which can skip a body
        // whose parameters have not changed.
        return true;
    }

    /** slotTable: the stand-in keeps no slot table (null). */
    public a2_2 c;
    /** sourceInformation collection for tooling: off here. */
    public boolean C;

    /** the tooling path of the parent composition: this is a root composition, so none. */
    public java.util.List D() {
        return java.util.Collections.emptyList();
    }

    /** skipToGroupEnd */
    public void Q() {
    }

    /** rememberedValue: the next slot of the current group, or the empty sentinel. */
    public Object K() {
        Group g = group;
        if (g.cursor < g.slots.size()) return g.slots.get(g.cursor++);
        g.slots.add(n_2.a);
        g.cursor++;
        return n_2.a;
    }

    /** updateRememberedValue: writes the slot just read. */
    public void f0(Object value) {
        Group g = group;
        Object old = g.slots.set(g.cursor - 1, value);
        if (old instanceof Disposer && old != value) ((Disposer) old).dispose();
    }

    /** changed(Object) */
    public boolean f(Object value) {
        Object old = K();
        if (Objects.equals(old, value)) return false;
        f0(value);
        return true;
    }

    /** changedInstance */
    public boolean h(Object value) {
        Object old = K();
        if (old == value) return false;
        f0(value);
        return true;
    }

    /** changed(Int) */
    public boolean d(int value) {
        return f(value);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return f(value);
    }

    /** changed(Long) */
    public boolean e(long value) {
        return f(value);
    }

    /** changed(Float) */
    public boolean c(float value) {
        return f(value);
    }

    /** startReplaceGroup */
    public void V(int key) {
        push(key);
    }

    /** startReusableNode: a clickable node that the modifier just materialized holds this node's content. */
    public void Y() {
        push(125);
        if (pendingClick != null) {
            open.push(pendingClick);
            group.click = pendingClick;
            pendingClick = null;
        }
    }

    /** Records a node for a clickable modifier; the layout node it is set on holds what follows, up to its end. */
    public Node clickable(String kind) {
        Node n = node(kind, null);
        pendingClick = n;
        return n;
    }

    /** createNode */
    public void k(Object factory) {
    }

    /** useNode */
    public void i0() {
    }

    /** end(isNode): closes the group or node opened last. */
    public void p(boolean isNode) {
        if (stack.isEmpty()) return;
        if (group.click != null) {
            open.remove(group.click);
            group.click = null;
        }
        group.prune();
        group = stack.pop();
    }

    /** consume(CompositionLocal) */
    public Object j(m2_2 local) {
        ArrayDeque<Object> values = provided.get(local);
        return values != null && !values.isEmpty() ? values.peek() : local.defaultValue();
    }

    /** currentCompositionLocalMap */
    public k1_2 l() {
        return k1_2.a;
    }

    /** Provides {@code value} for {@code local} to every pass (what the host supplies: LifecycleOwner, ...). */
    public void provideAtRoot(m2_2 local, Object value) {
        provided.computeIfAbsent(local, k -> new ArrayDeque<>()).addLast(value);
    }

    /** Runs {@code content} with {@code value} provided for {@code local}. */
    public void provide(m2_2 local, Object value, Runnable content) {
        ArrayDeque<Object> values = provided.computeIfAbsent(local, k -> new ArrayDeque<>());
        values.push(value);
        try {
            content.run();
        } finally {
            values.pop();
        }
    }

    /** Runs {@code content} in a group that keeps its remembered values while it isn't shown (saveable state by key). */
    public void keep(Object key, Runnable content) {
        push(key.hashCode());
        group.retained = true;
        try {
            content.run();
        } finally {
            p(false);
        }
    }

    /** Forgets the values kept under {@code key}. */
    public void forget(Object key) {
        root.forget(key.hashCode());
    }

    private void push(int key) {
        stack.push(group);
        group = group.child(key);
        group.enter();
    }

    // ---- the same members under the invented names that some decompiled files use ------------

    public boolean inserting;
    public long keyHash;
    public long compoundKeyHash;

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return N(parametersChanged, flags);
    }

    public boolean shouldRun(int parametersChanged, boolean flags) {
        return N(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        Q();
    }

    public void skipGroup() {
        Q();
    }

    public Object rememberedValue() {
        return K();
    }

    public Object nextSlot() {
        return K();
    }

    public void updateRememberedValue(Object value) {
        f0(value);
    }

    public void storeSlot(Object value) {
        f0(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changedValue(Object value) {
        return f(value);
    }

    public boolean changedInt(int value) {
        return d(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public void startReplaceGroup(int key) {
        V(key);
    }

    public void startReplaceableGroup(int key) {
        V(key);
    }

    public void startGroup(int key) {
        V(key);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void startReusableNode() {
        Y();
    }

    public void startNode() {
        Y();
    }

    public void createNode(Object factory) {
        k(factory);
    }

    public void useNode() {
        i0();
    }

    public void reuseNode() {
        i0();
    }

    public Object consume(m2_2 local) {
        return j(local);
    }

    /** A remembered value that must be released when its group leaves the composition. */
    public interface Disposer {
        void dispose();
    }

    private static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Long, Group> children = new HashMap<>();
        final HashMap<Integer, Integer> seen = new HashMap<>();
        final int key;
        int cursor;
        boolean visited;
        boolean retained;
        Node click;

        Group(int key) {
            this.key = key;
        }

        void enter() {
            cursor = 0;
            seen.clear();
            visited = true;
            for (Group c : children.values()) c.visited = false;
        }

        Group child(int key) {
            int occurrence = seen.merge(key, 1, Integer::sum);
            return children.computeIfAbsent(((long) key << 32) | occurrence, k -> new Group(key));
        }

        /** Drops the children that this pass did not enter, releasing what they remembered. */
        void prune() {
            for (Iterator<Group> it = children.values().iterator(); it.hasNext(); ) {
                Group c = it.next();
                if (!c.visited && !c.retained) {
                    c.release();
                    it.remove();
                }
            }
        }

        void forget(int key) {
            for (Iterator<Group> it = children.values().iterator(); it.hasNext(); ) {
                Group c = it.next();
                if (c.retained && c.key == key) {
                    c.release();
                    it.remove();
                } else {
                    c.forget(key);
                }
            }
        }

        void release() {
            for (Object o : slots) if (o instanceof Disposer) ((Disposer) o).dispose();
            for (Group c : children.values()) c.release();
        }
    }

    /** One recorded widget: what it shows and its callbacks. */
    public static final class Node {
        public final String kind;
        public String text;
        public final int depth;
        public boolean enabled = true;
        public Boolean checked;
        public Boolean selected;
        public Float progress;
        /** a text field's value */
        public String value;
        public String icon;
        /** a Function0 (j5.a_2) run by a click */
        public Object onClick;
        /** a Function1 (j5.c_2) given the new value */
        public Object onChange;

        boolean actionable() {
            return onClick != null || onChange != null;
        }

        /** Shows this label: its text, or its icon's name where it has no text. */
        public boolean labelled(String label) {
            return text != null ? text.equals(label) : label.equals(icon);
        }

        Node(String kind, String text, int depth) {
            this.kind = kind;
            this.text = text;
            this.depth = depth;
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < depth; i++) b.append("  ");
            b.append(kind);
            if (text != null) b.append(" \"").append(text).append('"');
            if (icon != null) b.append(" icon=").append(icon);
            if (checked != null) b.append(checked ? " [x]" : " [ ]");
            if (selected != null) b.append(selected ? " (selected)" : "");
            if (progress != null) b.append(" progress=").append(progress);
            if (value != null) b.append(" = \"").append(value).append('"');
            if (!enabled) b.append(" (disabled)");
            return b.toString();
        }
    }
}
