package app.screens

import org.dallenex.app.MainActivity

/** MainActions under the main screen's root's name (the same actions). */
class MainActivityAction(activity: MainActivity, action: Int) : MainActions(activity, action)
