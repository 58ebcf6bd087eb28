/*
 * Builds and posts three kinds of notification: a silent ongoing status under SERVICE_ID and an
 * interruption notice under INTERRUPTION_ID, both on the low-importance service channel, and one
 * sound-detection alert under EVENT_BASE on the high-importance alert channel. The posting methods
 * check permissionAllowed first and either return quietly or report "BLOCKED". The last status
 * text, interruption text, visible detection and live PendingIntents are kept in fields, so
 * refreshLocalizedNotifications can rebuild whichever of these is still on screen after
 * ensureChannels has renamed the channels. ensureChannels has to run before anything is posted.
 * State changes happen under the instance lock, while screenAlertsEnabled is volatile so it can be
 * toggled without that lock.
 */
package org.dallenex.app.notification;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import data.Sql;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dallenex.app.AlertActivity;
import org.dallenex.app.MainActivity;
import org.dallenex.app.R;
import org.dallenex.app.monitor.MonitorStopReceiver;
import org.dallenex.app.monitor.PendingDetection;
import org.dallenex.domain.SoundSlot;

import messages.ResourceMessage;

import settings.BackgroundLaunchOptions;

import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * Posts the monitor's service status, interruption and sound detection notifications on their own channels.
 */
public final class MonitorNotifications {
    /**
     * update posts under this ID, and refreshLocalizedNotifications looks for it among the active
     * notifications, so any other code that posts ongoing() must use the same ID for its status to
     * be refreshed.
     */
    public static final int SERVICE_ID = 2000;
    public static final String SERVICE_CHANNEL = "monitor_status_v1";
    public static final String ALERT_CHANNEL = "sound_acknowledgements_v2";
    /**
     * clearEvents also cancels EVENT_BASE + slot.number for every SoundSlot, so those IDs are
     * reserved too.
     */
    private static final int EVENT_BASE = 2100;
    /**
     * The interruption notice has its own ID, so it can stay visible next to the status and be
     * cancelled on its own.
     */
    private static final int INTERRUPTION_ID = 2200;
    /** The Kotlin companion object the decompiled callers reach first (MainActivityHandler 2). */
    public static final Object Companion = new Object();
    private final @NotNull Context context;

    private final @NotNull NotificationManager manager;
    /**
     * Holds the last status text; listeningStopped and interrupted clear it, so a refresh will not
     * post the status again.
     */
    private @Nullable ResourceMessage ongoingMessage;
    private @Nullable ResourceMessage interruptionMessage;

    // Kept so the visible detection can be re-posted when the notifications are localized again.
    private @Nullable PendingDetection visibleAlert;
    /**
     * The acknowledgement and screen PendingIntents currently in use; they are cancelled when
     * replaced or cleared, so taps on stale alerts do nothing.
     */
    private @Nullable PendingIntent acknowledgement;
    private @Nullable PendingIntent screenIntent;
    /**
     * A change only affects the next detected call, because an alert that is already posted keeps
     * its content intent.
     */
    private volatile boolean screenAlertsEnabled = true;

    public MonitorNotifications(@NotNull Context context) {
        this.context = context;
        this.manager = context.getSystemService(NotificationManager.class);
    }

    /**
     * Creating a channel that already exists only updates its name and description, so the
     * importance, silence and lockscreen settings here take effect only the first time each
     * channel is created.
     */
    public void ensureChannels() {
        NotificationChannel serviceChannel = new NotificationChannel(SERVICE_CHANNEL,
                context.getString(R.string.monitor_notifications_01),
                NotificationManager.IMPORTANCE_LOW
        );
        serviceChannel.setDescription(context.getString(R.string.monitor_notifications_02));
        serviceChannel.setSound(null, null);
        serviceChannel.enableVibration(false);
        manager.createNotificationChannel(serviceChannel);
        NotificationChannel alertChannel = new NotificationChannel(ALERT_CHANNEL,
                context.getString(R.string.monitor_notifications_03),
                NotificationManager.IMPORTANCE_HIGH
        );
        alertChannel.setDescription(context.getString(R.string.monitor_notifications_04));
        alertChannel.setSound(null, null);
        alertChannel.enableLights(false);
        alertChannel.enableVibration(false);
        alertChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        manager.createNotificationChannel(alertChannel);
    }

    /**
     * Before Android 13 there is no runtime notification permission, so only the app-level enabled
     * switch decides.
     */
    private boolean permissionAllowed() {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED) &&
                NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean canStart() {
        if (!permissionAllowed()) return false;
        @Nullable NotificationChannel state = manager.getNotificationChannel(SERVICE_CHANNEL);
        // A missing channel has not been created yet and counts as allowed; only a service channel
        // that the user has switched off blocks a start.
        return state == null || state.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /**
     * Stores the text before building, so a refresh can rebuild the status. The notification is
     * returned but not posted. Request codes 10 to 13 are each used for one kind of PendingIntent
     * in this class, which keeps them apart.
     */
    public synchronized @NotNull Notification ongoing(@NotNull ResourceMessage text) {
        ongoingMessage = text;
        PendingIntent stop = PendingIntent.getBroadcast(
                context,
                11,
                new Intent(context, MonitorStopReceiver.class).setAction("org.dallenex.app.monitor.STOP"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        return new NotificationCompat.Builder(context, SERVICE_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.monitor_notifications_05))
                .setContentText(text.resolve(context))
                .setContentIntent(open())
                .setOngoing(true)
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .addAction(0, context.getString(R.string.monitor_notifications_06), stop)
                .build();
    }

    public synchronized void update(@NotNull ResourceMessage text) {
        // Without permission nothing is built, so ongoingMessage keeps its previous value.
        if (permissionAllowed())
            manager.notify(SERVICE_ID, ongoing(text));
    }

    /**
     * Only forgets the text and does not cancel the status notification; this just stops refresh
     * from posting it again.
     */
    public synchronized void listeningStopped() { ongoingMessage = null; }

    public synchronized void interrupted(@NotNull ResourceMessage text) {
        // The text is stored before the permission check and the status text is dropped, so a
        // later refresh re-posts only the interruption and never a stale status.
        interruptionMessage = text;
        ongoingMessage = null;
        if (!permissionAllowed()) return;
        manager.notify(INTERRUPTION_ID, new NotificationCompat.Builder(context, SERVICE_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.monitor_notifications_12))
                .setContentText(text.resolve(context))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text.resolve(context)))
                .setContentIntent(open())
                .setAutoCancel(true)
                .setSilent(true)
                .build());
    }

    public synchronized void clearInterruption() {
        interruptionMessage = null;
        manager.cancel(INTERRUPTION_ID);
    }

    public void setScreenAlertsEnabled(boolean enabled) { screenAlertsEnabled = enabled; }
    public boolean getScreenAlertsEnabled() { return screenAlertsEnabled; }

    /**
     * Returns "BLOCKED" when permission is missing, when the alert channel is switched off, or
     * when notify throws a SecurityException, and "SUBMITTED" otherwise. The fields are updated
     * before notify, so they describe the new alert even if posting fails.
     */
    public synchronized @NotNull String detected(@NotNull PendingDetection alert, boolean emitFlash) {
        if (!permissionAllowed()) return "BLOCKED";
        @Nullable NotificationChannel state = manager.getNotificationChannel(ALERT_CHANNEL);
        if (state != null && state.getImportance() == NotificationManager.IMPORTANCE_NONE)
            return "BLOCKED";
        // The token is placed in the data URI, and intent data takes part in PendingIntent
        // matching, so each token gets its own PendingIntent even though request code 12 is
        // shared.
        PendingIntent stop = PendingIntent.getBroadcast(
                context,
                12,
                new Intent(context, MonitorStopReceiver.class)
                        .setAction("org.dallenex.app.monitor.ACKNOWLEDGE")
                        .setData(Uri.parse("sound-assistant://ack/" + alert.getToken()))
                        .putExtra("alert_token", alert.getToken()),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        // A replaced acknowledgement action must no longer work.
        if (!Objects.equals(acknowledgement, stop)) {
            // When the same token comes back, the equal PendingIntent is the one just fetched, so
            // it is kept instead of being cancelled.
            if (acknowledgement != null)
                acknowledgement.cancel();
        }
        acknowledgement = stop;
        // Sound names are joined with " · "; 62 is the mask of the defaulted arguments.
        String text = CollectionUtils.joinToString(alert.getSounds().values(), " · ", null, null, null, 62);
        RemoteViews preview = new RemoteViews(context.getPackageName(), R.layout.colored_sound_notification);
        preview.setInt(R.id.alert_color_panel, "setBackgroundColor", (int) alert.getAccent().argb);
        preview.setTextViewText(R.id.alert_color_name, text);
        preview.setContentDescription(R.id.alert_color_name, text);
        // A second layout shows a generic string in place of the sound names. It is used for the
        // public version, which the private lockscreen visibility of the alert channel shows on a
        // secured lock screen.
        RemoteViews privatePreview = new RemoteViews(context.getPackageName(), R.layout.colored_sound_notification);
        privatePreview.setInt(R.id.alert_color_panel, "setBackgroundColor", (int) alert.getAccent().argb);
        privatePreview.setTextViewText(R.id.alert_color_name,
                context.getString(R.string.monitor_notifications_10));
        @Nullable Bundle fullScreenOptions = null;
        // Below this API level no options bundle is passed and the activity starts with default
        // options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ActivityOptions launchOptions = ActivityOptions.makeBasic();
            // Let the alert screen start from the background; API 36 and later get the always-allow mode.
            BackgroundLaunchOptions.setStartMode(launchOptions, Build.VERSION.SDK_INT >= 36 ? 3 : 1);
            fullScreenOptions = launchOptions.toBundle();
        }
        // The screen intent uses the separate screen token, so it can be told apart from the
        // acknowledgement intent when both come back to the app.
        PendingIntent screen = PendingIntent.getActivity(
                context,
                13,
                new Intent(context, AlertActivity.class)
                        .setData(Uri.parse("sound-assistant://alert/" + alert.getScreenToken()))
                        .putExtra("alert_token", alert.getScreenToken())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT,
                fullScreenOptions
        );
        if (!Objects.equals(screenIntent, screen)) {
            if (screenIntent != null) screenIntent.cancel();
        }
        screenIntent = screen;
        // Kept so refreshLocalizedNotifications can post this alert again.
        visibleAlert = alert;
        NotificationCompat.Builder n = new NotificationCompat.Builder(context, ALERT_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(text)
                .setContentText(context.getString(R.string.monitor_notifications_07))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(preview)
                .setCustomBigContentView(preview)
                .setCustomHeadsUpContentView(preview)
                .setContentIntent(screenAlertsEnabled ? screen : open())
                .setAutoCancel(false)
                .setOngoing(true)
                .setOnlyAlertOnce(!emitFlash)
                .setColor((int) alert.getAccent().argb)
                .setLights((int) alert.getAccent().argb, 1000, 1000)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction(0, context.getString(R.string.monitor_notifications_09), stop)
                .setPublicVersion(new NotificationCompat.Builder(context, ALERT_CHANNEL)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(context.getString(R.string.monitor_notifications_10))
                        .setContentText(context.getString(R.string.monitor_notifications_11))
                        .setColor((int) alert.getAccent().argb)
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(privatePreview)
                        .setCustomBigContentView(privatePreview)
                        .build())
                .setCategory(NotificationCompat.CATEGORY_ALARM);
        // The full-screen launch is attached only when screen alerts are on and
        // Sql.canUseFullScreenIntent agrees; otherwise the alert appears only as a heads-up or in
        // the shade.
        if (screenAlertsEnabled && Sql.canUseFullScreenIntent(context)) {
            n.setFullScreenIntent(screen, true);
        }
        Notification submitted = n.build();
        String result = "BLOCKED";
        try {
            // Every detection shares this ID, so a new alert replaces the one shown before it.
            manager.notify(EVENT_BASE, submitted);
            result = "SUBMITTED";
        } catch (SecurityException ignored) {
        }
        return result;
    }

    public synchronized void clearEvents() {
        // Cancelling both PendingIntents makes any alert screen or acknowledgement copy still held
        // elsewhere stop working.
        if (screenIntent != null) screenIntent.cancel();
        screenIntent = null;
        visibleAlert = null;
        manager.cancel(EVENT_BASE);
        for (SoundSlot slot : SoundSlot.values())
            manager.cancel(EVENT_BASE + slot.number);
        if (acknowledgement != null)
            acknowledgement.cancel();
        acknowledgement = null;
    }

    /**
     * Each ResourceMessage is resolved again against the context, so the rebuilt notifications use
     * the current locale. Only notifications that are still active are posted again, the status
     * only while progressStillRunning is true, and the detection without alerting. The nested
     * synchronized calls reenter the lock this method already holds.
     */
    public synchronized void refreshLocalizedNotifications(boolean progressStillRunning) {
        ensureChannels();
        StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
        Collection<Integer> activeIds = new ArrayList<>(activeNotifications.length);
        for (StatusBarNotification notification : activeNotifications)
            activeIds.add(notification.getId());
        // Collects the IDs of the active notifications into a set for the membership checks below.
        Set<Integer> present = CollectionUtils.toSet(activeIds);
        if (progressStillRunning && present.contains(SERVICE_ID) && ongoingMessage != null)
            update(ongoingMessage);
        if (present.contains(INTERRUPTION_ID) && interruptionMessage != null)
            interrupted(interruptionMessage);
        if (present.contains(EVENT_BASE) && visibleAlert != null)
            detected(visibleAlert, false);
    }

    /**
     * Every call builds the same intent with request code 10, so it returns the same PendingIntent
     * without extras.
     */
    private @NotNull PendingIntent open() {
        return PendingIntent.getActivity(
                context,
                10,
                new Intent(context, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
    }
}
