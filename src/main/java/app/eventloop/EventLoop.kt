package app.eventloop

import ads.render.vd
import kotlinx.coroutines.CoroutineDispatcher

public abstract class EventLoop : CoroutineDispatcher() {
  /**
   * Ring buffer of tasks queued on this event loop, created on first use.
   */
  public var taskQueue: vd? = null

  public fun enqueue(task: Task<*>) {
    val queue = taskQueue ?: vd().also { taskQueue = it }
    // Append at the tail; the buffer grows once the tail wraps around to the head.
    @Suppress("UNCHECKED_CAST")
    val elements = queue.c as Array<Any?>
    val tail = queue.b
    elements[tail] = task
    // Masking wraps the index only because the array length is a power of two; with length 8, tail
    // 7 becomes 0.
    queue.b = (elements.size - 1) and (tail + 1)
    if (queue.b == queue.a) queue.a()
  }

  public fun processNextTask(): Boolean {
    val queue = taskQueue ?: return false
    val head = queue.a
    val tail = queue.b
    var next: Any? = null
    if (head != tail) {
      // Take the element at the head and advance it.
      @Suppress("UNCHECKED_CAST")
      val elements = queue.c as Array<Any?>
      val element = elements[head]
      elements[head] = null
      queue.a = (head + 1) and (elements.size - 1)
      next = element as Any
    }
    val task = next as Task<*>? ?: return false
    task.run()
    return true
  }

  /**
   * Use counter: each non-daemon use adds 1, each daemon use adds 2^32.
   */
  public var refCount = 0L
  public var isShutdown = false

  public val isActive: Boolean
    get() = refCount >= getUnitCount(true)

  public fun acquire(isDaemon: Boolean) {
    refCount += getUnitCount(isDaemon)
    if (!isDaemon) isShutdown = true
  }

  public fun release(isDaemon: Boolean) {
    refCount -= getUnitCount(isDaemon)
    // Shutdown needs the count at zero or below and an earlier non-daemon acquire.
    if (refCount > 0L) return
    if (isShutdown) shutdown()
  }

  public open fun shutdown() {}

  public fun getUnitCount(isDaemon: Boolean): Long = when {
    isDaemon -> 0x1_0000_0000L
    else -> 0x0000_0000_0000_0001L
  }
}
