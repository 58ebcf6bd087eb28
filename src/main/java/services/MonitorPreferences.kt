package services

import android.app.Application

/** The monitor's preferences; no file calls a member of it yet. */
class MonitorPreferences(@JvmField val application: Application)
