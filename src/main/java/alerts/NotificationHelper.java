/*
 * Posts a single test notification on the hardware_check_v1 channel and plays vibration waveforms.
 * Each outcome is reported as an AlertResult instead of thrown. sendTestNotification first calls
 * canPostNotifications, which checks the runtime permission, then app-wide enablement, then the
 * channel's importance. refreshTestNotification recreates the channel before any repost. The
 * application, notification manager and vibrator are resolved once in the constructor and shared
 * by every method, and a SecurityException from posting or vibrating is mapped to BLOCKED.
 */
package alerts;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.service.notification.StatusBarNotification;

import app.sound.settings.a2_2;

import app.notification.m_2;

import k5.l_2;

import org.dallenex.app.MainActivity;
import org.dallenex.app.R;

/**
 * Creates the hardware-check notification channel, posts the test notification and plays vibration patterns.
 */
public final class NotificationHelper implements app.feedback.AlertFeedback {
	public final Application application;
	public final NotificationManager notificationManager;
	public final Vibrator vibrator;

	public NotificationHelper(Application application) {
		super();
		this.application = application;
		this.notificationManager = application.getSystemService(NotificationManager.class);
		Vibrator defaultVibrator;
		// API 31 added VibratorManager, while older releases expose the Vibrator directly as a
		// system service, so both branches end with one Vibrator for the field.
		if (Build.VERSION.SDK_INT >= 31) {
			defaultVibrator = application.getSystemService(VibratorManager.class).getDefaultVibrator();
			l_2.e("getDefaultVibrator(...)", defaultVibrator);
		} else {
			Object systemService = application.getSystemService(Vibrator.class);
			l_2.e("getSystemService(...)", systemService);
			defaultVibrator = (Vibrator)systemService;
		}
		this.vibrator = defaultVibrator;
	}

	public final boolean canPostNotifications() {
		var result = true;
		var permissionGranted = true;
		// The notification permission exists as a runtime grant only from API 33; below that
		// permissionGranted stays true and only the later checks decide.
		if (Build.VERSION.SDK_INT >= 33) {
			permissionGranted = f6.c_2.r(this.application, "android.permission.POST_NOTIFICATIONS") == 0;
		}
		if (!permissionGranted) return false;
		if (!new m_2(this.application).b.areNotificationsEnabled()) return false;
		var channel = this.notificationManager.getNotificationChannel("hardware_check_v1");
		// A missing channel means createChannel has not run yet, so nothing on the channel side
		// blocks posting; an importance of 0 is treated as the user having blocked it.
		if (channel == null) return true;
		if (channel.getImportance() == 0) result = false;
		return result;
	}

	public final AlertResult sendTestNotification() {
		if (!this.canPostNotifications()) {
			return AlertResult.BLOCKED;
		}
		var contentIntent = PendingIntent.getActivity((Context)this.application, 0, new Intent(this.application, MainActivity.class), 201326592);
		var builder = new f3.c_2((Context)this.application, "hardware_check_v1");
		builder.v.icon = R.drawable.ic_notification;
		builder.e = f3.c_2.b(this.application.getString(R.string.test_notification_title));
		builder.f = f3.c_2.b(this.application.getString(R.string.test_notification_body));
		var style = new f3.b_2();
		style.b = f3.c_2.b(this.application.getString(R.string.test_notification_body));
		builder.d(style);
		builder.g = contentIntent;
		builder.c(8, true);
		builder.c(16, true);
		builder.w = true;
		Notification notification = builder.a();
		l_2.e("build(...)", notification);
		// Posting can still be refused after the checks pass, so a SecurityException becomes
		// BLOCKED rather than propagating to the caller.
		try {
			new m_2((Context)this.application).a(notification);
			return AlertResult.NOTIFICATION_SENT;
		}
		catch (SecurityException exception) {
			return AlertResult.BLOCKED;
		}
	}

	public final AlertResult vibratePattern(long[] pattern, int repeat) {
		if (!this.vibrator.hasVibrator()) {
			return AlertResult.NO_VIBRATOR;
		}
		try {
			// Cancelling first stops any pattern still playing, so a repeating waveform from an
			// earlier call does not keep running under the new one.
			this.vibrator.cancel();
			// repeat follows createWaveform: -1 plays the pattern once, and a valid index loops
			// from that element of pattern until cancelled.
			VibrationEffect effect = VibrationEffect.createWaveform(pattern, repeat);
			if (Build.VERSION.SDK_INT >= 33) {
				a2_2.o();
				this.vibrator.vibrate(effect, a2_2.h(a2_2.g()).build());
				return AlertResult.VIBRATION_SENT;
			}
			var attributes = new AudioAttributes.Builder().setUsage(5).build();
			this.vibrator.vibrate(effect, attributes);
			return AlertResult.VIBRATION_SENT;
		}
		catch (SecurityException exception) {
			return AlertResult.BLOCKED;
		}
	}

	public final void createChannel() {
		var channel = new NotificationChannel("hardware_check_v1", (CharSequence)this.application.getString(R.string.channel_name), 4);
		channel.setDescription(this.application.getString(R.string.channel_description));
		// The channel carries no sound and no vibration of its own; vibration is played separately
		// through vibratePattern.
		channel.setSound(null, null);
		channel.enableVibration(false);
		this.notificationManager.createNotificationChannel(channel);
	}

	public final void refreshTestNotification() {
		// The channel is recreated before any repost so that it exists. Only a notification with
		// id 1001 that is still showing triggers sendTestNotification, and the break limits this
		// to one repost.
		this.createChannel();
		StatusBarNotification[] activeNotifications = this.notificationManager.getActiveNotifications();
		l_2.e("getActiveNotifications(...)", activeNotifications);
		var index = 0;
		while (index < activeNotifications.length) {
			var notification = activeNotifications[index];
			if (notification.getId() == 1001) {
				this.sendTestNotification();
				break;
			}
			++index;
		}
	}
}
