// Stand-in absorbing an obfuscated name: g6.d_2 is the app's message class (app.messages.MonitorMessage), as the probe view model's selected alert.
package g6

class d_2(resId: Int, vararg args: Any?) : app.messages.MonitorMessage(resId, *args)
