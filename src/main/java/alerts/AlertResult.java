package alerts;

/**
 * Outcome of a test notification or vibration request.
 */
public enum AlertResult {
	VIBRATION_SENT,
	NOTIFICATION_SENT,
	NO_VIBRATOR,
	/**
	 * Covers a missing permission, disabled notifications, a disabled channel, and a refused post
	 * or vibration.
	 */
	BLOCKED;
}
