/*
 * A ThrowableSuppressor whose suppressed-exception hook drops the exception and leaves the cause
 * unchanged.
 */
package app.throwable.noop

import app.throwable.ThrowableSuppressor

class NoopSuppressor : ThrowableSuppressor() {
  override fun addSuppressedException(cause: Throwable, exception: Throwable) {
    // no-op
  }
}
