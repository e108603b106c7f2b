/*
 * Callbacks for a tap on a listing item and for its favourite control, each given the item's
 * position.
 */
package app.myads.listeners;

public interface ListingClickListener {
    void onClick(int position);
    void onFavClick(int position);
}
