// Stand-in for kotlinx.coroutines.flow.StartedWhileSubscribed under its obfuscated name (stop timeout in ms); hands on to kotlinx's.
package x5

import kotlinx.coroutines.flow.SharingStarted

class n0_2(stopTimeoutMillis: Long) : SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis)
