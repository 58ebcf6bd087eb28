package org.dallenex.app

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.ui.screens.ComposeScreens
import app.ui.screens.PermissionSettingsContent
import messages.ResourceMessage

/** The stand-in composer (r0.r_2) that the decompiled screens run on, held by [MtbTheme]. */
val LocalScreen = staticCompositionLocalOf<r0.r_2> { error("outside MtbTheme") }

/**
 * Junction to the UI (PLAN.md §4): holds the stand-in composer for the activity's screen; a state that its last
 * pass read changing runs a new pass on the main looper.
 */
@Composable
fun MtbTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val screen = remember {
        r0.r_2.create(context).apply { onInvalidate = Runnable { Handler(Looper.getMainLooper()).post { recompose() } } }
    }
    DisposableEffect(screen) { onDispose { screen.dispose() } }
    CompositionLocalProvider(LocalScreen provides screen, content = content)
}

/**
 * Junction to the UI (PLAN.md §4): runs the root on the stand-in composer, the themed wrapper (MainScreenLambda's
 * index 0) around the main content (its index 2). MainScreenLambda does not compile yet, so the root is the part of
 * both that does (once it compiles, the root is MainScreenLambda(activity, 0)): the theme, the app's message and the
 * permission card, whose buttons do what MainActions 3 and 4 do.
 */
@Composable
fun App() {
    val activity = LocalContext.current as MainActivity
    val screen = LocalScreen.current
    remember(screen) {
        activity.screen = screen
        screen.setContent(j5.e_2 { c, _ ->
            ComposeScreens.ThemeWrapper(z0.h_2.d(1048776005, j5.e_2 { c2, _ -> mainContent(activity, c2 as r0.r_2) }, c as r0.r_2), c, 6)
            v4.n_2.a
        })
    }
}

private fun mainContent(activity: MainActivity, c: r0.r_2): Any {
    ComposeScreens.AppHeader(0, c)
    val message = q.e_2.j(activity.messageViewModel.current, c).value as ResourceMessage?
    if (message != null) ComposeScreens.BodyText(message.resolve(activity), null, c, 0, 2)
    PermissionSettingsContent({ activity.openAppSettings(false); v4.n_2.a }, { activity.openAppSettings(true); v4.n_2.a }, 0)
        .f(u.s_2.a, c, 0)
    return v4.n_2.a
}
