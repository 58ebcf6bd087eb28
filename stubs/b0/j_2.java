// Stand-in for app.actions.ActionTask under its obfuscated name: ActionTask is final, so this one hands on to it.
package b0;

public final class j_2 implements j5.Function0 {
    private final app.actions.ActionTask task;

    public j_2(int kind, Object target, Object payload) {
        task = new app.actions.ActionTask(kind, target, payload);
    }

    @Override
    public Object a() {
        return task.a();
    }
}
