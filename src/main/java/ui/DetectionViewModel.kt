package ui

import androidx.lifecycle.ViewModel
import core.SessionController

/** The main screen's view of the in-app detection session. */
class DetectionViewModel(private val sessions: SessionController) : ViewModel() {
    val uiState = sessions.state

    fun stopDetection() = sessions.cancel()
}
