// Stand-in for kotlinx.coroutines.flow.SharingStarted's companion under its obfuscated name: a is Eagerly.
package x5

import kotlinx.coroutines.flow.SharingStarted

object j0_2 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
}
