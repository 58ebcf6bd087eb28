// Stand-in absorbing an invented name: app.MonitorMessage is the app's message class (app.messages.MonitorMessage).
package app

class MonitorMessage(resId: Int, vararg args: Any?) : app.messages.MonitorMessage(resId, *args)
