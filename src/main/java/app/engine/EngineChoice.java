package app.engine;

/** The audio engine's state as the main screen's root names it (the probe's CaptureState is one). */
public interface EngineChoice {
}
