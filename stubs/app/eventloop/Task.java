// Stand-in for kotlinx.coroutines' internal DispatchedTask: a runnable task the event loop queues.
package app.eventloop;

public abstract class Task<T> implements Runnable {
}
