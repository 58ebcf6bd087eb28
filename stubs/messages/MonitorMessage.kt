// Stand-in absorbing an invented name: messages.MonitorMessage is the app's message class (app.messages.MonitorMessage).
package messages

class MonitorMessage(resId: Int, vararg args: Any?) : app.messages.MonitorMessage(resId, *args)
