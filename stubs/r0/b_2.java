// Stand-in for the merged Compose runtime helpers (updateChangedFlags, Updater.set, mutableStateOf, effects,
// CompositionLocalProvider) under their obfuscated name.
package r0;

import androidx.compose.runtime.SnapshotStateKt;

public final class b_2 {
    private b_2() {}

    /** updateChangedFlags */
    public static int w(int flags) {
        // Flags pass through unchanged, where Compose rewrites their static bits.
        return flags;
    }

    /** Updater.set: nodes hold nothing here. */
    public static void u(Object setter, Object value, r_2 composer) {
    }

    /** mutableStateOf(value) with structural equality */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static w0_2 q(Object value) {
        return new f1_2(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** LaunchedEffect(key1, key2, block): (re)starts block in the composer's scope when a key changes. */
    public static void g(Object key1, Object key2, kotlin.jvm.functions.Function2 block, r_2 composer) {
        boolean changed = composer.f(key1) | composer.f(key2);
        Object job = composer.K();
        if (changed || job == n_2.a) composer.f0(new Effect(composer, block));
    }

    /** LaunchedEffect(key1, key2, block) with the block under its invented type name (a suspend lambda). */
    public static void g(Object key1, Object key2, j5.Function2 block, r_2 composer) {
        g(key1, key2, (kotlin.jvm.functions.Function2) (Object) block, composer);
    }

    /** DisposableEffect(key, effect): runs effect when the key changes, disposes the last result before and on leaving. */
    public static void c(Object key, j5.c_2 effect, r_2 composer) {
        boolean changed = composer.f(key);
        Object held = composer.K();
        if (changed || held == n_2.a) {
            DisposableHolder holder = new DisposableHolder();
            composer.f0(holder);
            // The effect runs at once, during composition, where Compose runs it only after the
            // composition has been applied.
            holder.result = effect.k(new g0_2());
        }
    }

    /** CompositionLocalProvider(value, content) */
    public static void b(n1_2 provided, j5.e_2 content, r_2 composer, int changed) {
        composer.provide(provided.a, provided.b, () -> content.g(composer, changed >> 3 & 14));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Effect implements r_2.Disposer {
        final kotlinx.coroutines.Job job;

        Effect(r_2 composer, kotlin.jvm.functions.Function2 block) {
            // The block is launched as soon as the effect is composed, not after the composition
            // is applied as in Compose.
            job = kotlinx.coroutines.BuildersKt.launch(composer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }

        @Override
        public void dispose() {
            job.cancel(null);
        }
    }

    private static final class DisposableHolder implements r_2.Disposer {
        Object result;

        @Override
        public void dispose() {
            if (result instanceof f0_2) ((f0_2) result).a();
        }
    }
}
