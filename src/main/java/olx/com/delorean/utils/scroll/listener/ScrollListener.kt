/*
 * Receives the start and stop signals posted by onScrollStateChanged.
 */
package olx.com.delorean.utils.scroll.listener

interface ScrollListener {
    fun onScrollStart()
    fun onScrollStop()
}
