package app.screens

/** The activity's result and event callbacks under the name MainActions 2, 7, 8 and 9 build them by. */
typealias MainCallbacks = MainActivityHandler
