/*
 * Adapts MainActions to the a() callback shape by forwarding a() to invoke().
 */
package app.screens

import org.dallenex.app.MainActivity

/** MainActions under the main screen's root's name (the same actions), as the root's callback type. */
class MainActivityAction(activity: MainActivity, action: Int) : MainActions(activity, action), j5.a_2 {
    override fun a() = invoke()
}
