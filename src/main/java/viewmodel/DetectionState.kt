package viewmodel

import app.ui.screens.EnrollmentState

/** A fresh slot editor's state under the name MainActions 10 builds it by (no slot: the editor closes). */
fun DetectionState(): EnrollmentState = app.ui.screens.EnrollmentState()
