/*
 * Callback fired when a tap would select more tags than allowed.
 */
package olx.com.delorean.view.tagcloud;

public interface TagLimitListener {
    void onTagLimitReached();
}
