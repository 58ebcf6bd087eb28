// Stand-in for kotlinx.coroutines.android.HandlerContext under an invented name.
package dispatch;

public class HandlerDispatcher {
    public android.os.Handler handler;
}
