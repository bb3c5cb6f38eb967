/*
 * Saves and restores thread-local state for a coroutine context through its ThreadContextElements.
 * updateThreadContext returns noThreadElements, the single element's saved value, or a ThreadState
 * of elements and values. restoreThreadContext must receive that state with the same context.
 */
package e7

import f.t_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val noThreadElements = t_2("NO_THREAD_ELEMENTS")

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    if (state == null)
        // Counts the thread context elements; a single one is returned as the element itself.
        state = context.fold<Any?>(0) { count, element ->
            if (element is ThreadContextElement<*>) {
                // Starting from 0, the first element replaces the count with itself, and any later
                // one finds a non-Int, treats it as 1 and adds one: elements A and B fold 0, then
                // A, then 2.
                val inCount = count as? Int ?: 1
                if (inCount == 0) element else inCount + 1
            } else count
        }!!
    if (state === 0)
        return noThreadElements

    return when (state) {
        is Int -> context.fold(ThreadState(context, state)) { threadState, element ->
            (element as? ThreadContextElement<Any?>)?.let {
                val value = it.updateThreadContext(threadState.context)
                threadState.values[threadState.index] = value
                threadState.elements[threadState.index++] = it
            }
            threadState
        }
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

// Keeps the first thread context element found in the context.
private val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
        { found, element ->
            found ?: element as? ThreadContextElement<*>
        }

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    when (oldState) {
        is ThreadState -> for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        else -> (context.fold(null, findOne) as ThreadContextElement<Any?>)
                .restoreThreadContext(context, oldState)
    }
}
