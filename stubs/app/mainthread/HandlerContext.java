// Stand-in for kotlinx.coroutines.android's HandlerContext: dispatches blocks through a Handler.
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class HandlerContext extends MainCoroutineDispatcher {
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
    public MainCoroutineDispatcher getImmediate() {
        return invokeImmediately ? this : new HandlerContext(handler, name, true);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The block runs inline here. kotlinx makes this check in isDispatchNeeded, and its
        // dispatch always posts.
        if (invokeImmediately && Looper.myLooper() == handler.getLooper()) block.run();
        else handler.post(block);
    }
}
