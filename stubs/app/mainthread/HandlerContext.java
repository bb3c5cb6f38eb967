// Stand-in for kotlinx.coroutines.android's HandlerContext: dispatches blocks through a Handler.
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

public class HandlerContext extends MainDispatcher {
    public final Handler handler;
    public final String name;
    /** Run at once when already on the handler's thread. */
    public final boolean invokeImmediately;

    public HandlerContext(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public void dispatch(Runnable block) {
        if (invokeImmediately && Looper.myLooper() == handler.getLooper()) block.run();
        else handler.post(block);
    }
}
