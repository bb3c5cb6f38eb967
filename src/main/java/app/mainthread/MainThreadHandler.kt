package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Dispatcher for the main looper, or null when it could not be created.
 */
private val mainThreadHandler: MainCoroutineDispatcher? =
  runCatching { HandlerContext(
          createHandler(
              looper = Looper.getMainLooper(),
              isAsync = true
          ), null, false
      ) }.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

/**
 * Creates a handler for [looper]; when [isAsync] is set, its messages are not held back by synchronization barriers.
 */
public fun createHandler(looper: Looper, isAsync: Boolean): Handler {
  if (isAsync) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // From API 28 the async handler comes from the static createAsync factory.
      return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    // Before API 28 the async constructor is hidden, so it is looked up reflectively.
    val declaredConstructor: Constructor<Handler>
    try {
      declaredConstructor = Handler::class.java.getDeclaredConstructor(
          Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
      )
    } catch (ignored: NoSuchMethodException) {
      // Without the hidden constructor the handler falls back to ordinary synchronous messages.
      return Handler(looper)
    }
    // Null callback; true makes this handler's messages asynchronous.
    return declaredConstructor.newInstance(looper, null, true)
  }
  return Handler(looper)
}
