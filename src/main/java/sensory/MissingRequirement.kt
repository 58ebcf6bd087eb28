package sensory

/** What a job lacks: the microphone permission, a microphone, notifications, or a vibrator. */
enum class MissingRequirement { RECORD_AUDIO, MICROPHONE, NOTIFICATIONS, VIBRATOR }
