package org.dallenex.app

import androidx.compose.runtime.Composable

/** Junction to the UI (PLAN.md §4): the UI issue runs the decompiled theme wrapper here. */
@Composable
fun MtbTheme(content: @Composable () -> Unit) = content()

/** Junction to the UI (PLAN.md §4): the UI issue runs the decompiled main content here. */
@Composable
fun App() {
}
