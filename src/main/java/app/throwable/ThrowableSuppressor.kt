package app.throwable

import java.lang.reflect.Method
import kotlin.random.Random
import kotlin.random.asKotlinRandom

open class ThrowableSuppressor {
  // Holds Throwable.addSuppressed(Throwable), or null where the runtime has no such method.
  private object SuppressedMethodHolder {
    @JvmField
    val addSuppressedMethod: Method? = findAddSuppressedMethod()

    /**
     * Looked up once, when the holder is first touched; only a public addSuppressed taking exactly
     * one Throwable matches.
     */
    private fun findAddSuppressedMethod(): Method? {
      return Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" &&
            it.parameterTypes.singleOrNull() == Throwable::class.java
      }
    }
  }

  open fun createHandler(): Random {
    return java.util.Random().asKotlinRandom()
  }

  open fun addSuppressedException(cause: Throwable, exception: Throwable) {
    // Called through reflection, so nothing happens where addSuppressed is missing.
    SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
  }
}
