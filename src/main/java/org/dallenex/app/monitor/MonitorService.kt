package org.dallenex.app.monitor

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import org.dallenex.app.DalleNexApplication
import org.dallenex.app.notification.MonitorNotifications

/**
 * The foreground monitor service, as far as starting and stopping: START puts it in the
 * foreground with the ongoing notification, and its end finishes the monitor's status. The
 * recognition loop is the monitor-service issue's part.
 */
class MonitorService : Service() {
    private val container get() = (application as DalleNexApplication).container

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(
            MonitorNotifications.SERVICE_ID,
            container.monitorNotifications.ongoing(container.monitor.status.value.message),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
        )
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        container.monitor.finish()
        super.onDestroy()
    }
}
