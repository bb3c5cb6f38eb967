// Stand-in for kotlinx.coroutines' MainCoroutineDispatcher: a dispatcher that runs blocks on the main thread.
package app.mainthread;

import app.eventloop.TaskDispatcher;

public abstract class MainDispatcher extends TaskDispatcher {
    public abstract void dispatch(Runnable block);
}
