/*
 * Handles broadcasts that stop monitoring or acknowledge an alert, routing each action to the
 * application container's alerts and monitor.
 */
package org.dallenex.app.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.dallenex.app.DalleNexApplication

class MonitorStopReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Assumes the application class is DalleNexApplication; any other application
        // context makes this cast throw.
        val container = (context.applicationContext as DalleNexApplication).container
        // Stop ends the alert session, then the monitor; a missing alert_token or unknown action
        // does nothing.
        when (intent?.action) {
            "org.dallenex.app.monitor.STOP" -> { container.alerts.stopSession(); container.monitor.stop() }
            "org.dallenex.app.monitor.ACKNOWLEDGE" -> intent.getStringExtra("alert_token")?.let { container.alerts.acknowledge(it) }
        }
    }
}
