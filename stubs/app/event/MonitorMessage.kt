// Stand-in absorbing an invented name: app.event.MonitorMessage is the app's message class (app.messages.MonitorMessage).
package app.event

class MonitorMessage(resId: Int, vararg args: Any?) : app.messages.MonitorMessage(resId, *args)
