package app.ui.screens

import app.progress.CalibrationProgress
import app.speech.align.RecognitionReport

/** A calibration state of one phase with a report or message; [calibrationPhase] is the phase's other name. */
fun CalibrationState(
    phase: CalibrationPhase = CalibrationPhase.IDLE,
    report: RecognitionReport? = null,
    message: CalibrationProgress? = null,
    calibrationPhase: CalibrationPhase = phase,
) = CalibrationState(calibrationPhase, null, 0L, null, report, message, false)
