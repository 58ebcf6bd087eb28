/*
 * Application class that owns the single AppContainer and uses it to set up and refresh
 * notification state at startup and on configuration changes.
 */
package org.dallenex.app

import android.app.Application
import android.content.res.Configuration

class DalleNexApplication : Application() {
    /**
     * Built on first access, which onCreate triggers, and then reused for the rest of the process.
     */
    val container: AppContainer by lazy { AppContainer(this) }

    override fun onCreate() {
        super.onCreate()
        // Ensure notification channels as soon as the process starts
        container.feedback.createChannel()
        container.monitorNotifications.ensureChannels()
        container.alerts.stopSession()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-localize notifications whenever the configuration changes.
        container.feedback.refreshTestNotification()
        container.monitorNotifications.refreshLocalizedNotifications(
            container.monitor.status.value.active
        )
    }
}
