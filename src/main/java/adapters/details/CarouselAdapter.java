/*
 * Feeds ad items into carousel cards: each item holder wraps a CarouselAdView built with the
 * inherited display flags and tag listener, and gets the item listener. It also carries a heading
 * string for the carousel.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import olx.com.delorean.adapters.holder.AdItemViewHolder;
import olx.com.delorean.view.ad.CarouselAdView;

public class CarouselAdapter extends ListingsAdapterBase {

    private String heading;

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // The flags and tagsListener are read when the view is built, so later changes reach only
        // holders created afterwards.
        CarouselAdView adView = new CarouselAdView(viewGroup.getContext(), showFavButton, showItemTitle, tagsListener);
        return new AdItemViewHolder(adView, itemListener, this);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {

    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getHeading() {
        return this.heading;
    }

    public void setTagsListener(TagsClickListener listener) {
        this.tagsListener = listener;
    }
}
