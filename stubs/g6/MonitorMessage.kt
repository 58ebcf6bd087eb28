// Stand-in absorbing an invented name: g6.MonitorMessage is the app's message class (app.messages.MonitorMessage), as a state's message.
package g6

class MonitorMessage(resId: Int, vararg args: Any?) : app.messages.MonitorMessage(resId, *args), app.monitor.CalibrationMessage
