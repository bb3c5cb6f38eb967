// Stand-in for kotlinx.coroutines' CoroutineDispatcher, the base of the event loop.
package app.eventloop;

public abstract class TaskDispatcher {
}
