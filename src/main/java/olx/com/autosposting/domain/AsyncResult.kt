/*
 * Holds either a Success with data, or an Error carrying a required exception and optional data.
 */
package olx.com.autosposting.domain

public sealed class AsyncResult<out T> private constructor(
    public val data: T? = null,
    public val exception: Throwable? = null
) {
    public class Success<out T>(data: T) : AsyncResult<T>(data)

    public class Error<out T : Any>(data: T? = null, exception: Throwable) : AsyncResult<T>(data, exception)
}
