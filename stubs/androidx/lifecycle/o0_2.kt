// Stand-in for androidx.lifecycle.ViewModelKt under its obfuscated name: g is viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object o0_2 {
    @JvmStatic fun g(model: ViewModel): CoroutineScope = model.viewModelScope
}
