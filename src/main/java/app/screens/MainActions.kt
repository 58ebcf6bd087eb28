/*
 * Maps an integer action code to one operation on the held MainActivity, so a single
 * function-object class can serve as many separate handlers. Invoking it runs the chosen branch
 * and returns Unit, except codes 2, 7, 8 and 9, which do not act themselves but return a new
 * MainCallbacks built with a fixed code. Branches that open system settings screens fall back to
 * openAppSettings when the system cannot open the requested screen.
 */
package app.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import org.dallenex.app.MainActivity
import util.settingsIntent
import viewmodel.DetectionState

open class MainActions(val activity: MainActivity, val action: Int) : () -> Any {

    override fun invoke(): Any {
        val result = when (action) {
            0 -> {
                try {
                    // When no activity can handle this intent, the fallback opens the app's
                    // settings page with true as the argument.
                    activity.startActivity(settingsIntent(activity))
                } catch (e: ActivityNotFoundException) {
                    activity.openAppSettings(true)
                }
                Unit
            }
            1 -> {
                try {
                    activity.startActivity(
                        if (activity.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(activity.packageName)) {
                            Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                        } else {
                            Intent(
                                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                Uri.parse("package:${activity.packageName}"),
                            )
                        }
                    )
                } catch (e: ActivityNotFoundException) {
                    // A missing activity and a SecurityException are handled alike, both falling
                    // back to openAppSettings(false).
                    activity.openAppSettings(false)
                } catch (e: SecurityException) {
                    activity.openAppSettings(false)
                }
                Unit
            }
            2 -> {
                // Returns a callback object for the caller to run later instead of acting now.
                MainCallbacks(activity, 3)
            }
            3 -> {
                activity.openAppSettings(false)
                Unit
            }
            4 -> {
                activity.openAppSettings(true)
                Unit
            }
            5 -> {
                activity.messageViewModel().current.value = null
                activity.audioViewModel.current.value = null
                Unit
            }
            6 -> {
                // The alerts session is stopped before the monitor itself is stopped.
                activity.container().alerts.stopSession()
                activity.container().monitor.stop()
                Unit
            }
            7 -> {
                MainCallbacks(activity, 1)
            }
            8 -> {
                MainCallbacks(activity, 0)
            }
            9 -> {
                MainCallbacks(activity, 2)
            }
            else -> {
                activity.statusHelper().refresh()
                val viewModel = activity.detectionViewModel()
                // Detection state is reset only while the store's flag is false, and pending work
                // is cancelled before a fresh DetectionState replaces the old one.
                if (!viewModel.store.state.value.flag) {
                    viewModel.cancelPending()
                    viewModel.state.value = DetectionState()
                }
                Unit
            }
        }
        return result
    }
}
