/*
 * Shows a list of PagerImage items as swipeable pages in a ViewPager, with an optional title label
 * and a row of dot indicators. setImages stores the list, refreshes the inner adapter, rebuilds
 * the dots and selects the first image. The adapter then builds an ImageView per page, loading
 * remote images through the SDK image loader behind a progress spinner or decoding local files
 * directly. Page indices pass through toDisplayPosition, which mirrors them in right-to-left
 * layouts so the list appears reversed on screen. Page selections flow back through
 * pageChangeListener to the change listener, the title label and the dot highlight.
 */
package com.solrarel.ragnarok.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.Dimen;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.R;
import olx.com.delorean.domain.entity.PagerImage;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;
import com.solrarel.ragnarok.ui.utils.LayoutDirectionUtils;
import com.solrarel.ragnarok.ui.utils.image.ImageLoadListener;
import com.solrarel.ragnarok.ui.utils.image.ImageLoader;

import lib.image.zoom.view.ZoomableImageView;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class RagnarokImagePager extends FrameLayout {

    public Context context;
    /**
     * These view fields are filled from the inflated layout by the binding done in the
     * constructor, so they are null until then.
     */
    ViewPager pager;
    ProgressBar progress;
    ImageView imagePlaceHolder;
    TextView imageLabel;
    LinearLayout indicator;
    /**
     * Read when pages are created and when images are set, so it must be set before setImages to
     * take effect.
     */
    private boolean isGallery;
    /**
     * Only read in updateIndicatorVisibility, so it must be set before setImages to change whether
     * the dots show.
     */
    private boolean dotIndicatorOverImage;

    /**
     * One dot per page, rebuilt by updateIndicator; it stays null until a list with more than one
     * image is set.
     */
    private ImageView[] indicatorDots;
    /**
     * Number of dots in indicatorDots, bounding the reset loop in updateIndicatorSelection.
     */
    private int pageCount;

    public interface OnImageChangeListener {
        void onImageChanged(int selected);
    }

    private final ImagePagerAdapter adapter;
    private List<PagerImage> images;
    private ImageLoader imageLoader;
    private OnImageChangeListener onImageChangeListener;
    private View.OnClickListener onItemClickListener;

    /**
     * Only onPageSelected acts; it reports the list index and refreshes the label and dot
     * highlight.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // Turns the pager position into a list index, e.g. pager page 0 of 3 in a
            // right-to-left layout is list item 2.
            int displayPosition = adapter.toDisplayPosition(position);

            if (onImageChangeListener != null) {
                onImageChangeListener.onImageChanged(displayPosition);
            }
            showImageLabel(position);

            updateIndicatorSelection(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Inflation must come before binding because the bound views live in the inflated layout, and
     * the pager is only usable after binding.
     */
    public RagnarokImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ragnarok_view_image_pager, this);
        ButterKnife.bind(this);

        adapter = new ImagePagerAdapter();
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setAdapter(adapter);

        // The image loader comes from the SDK singleton, so ChatSdk must be initialised before
        // this view is inflated.
        imageLoader = ChatSdk.getINSTANCE().getNetworkComponent().getImageLoader();
        this.context = context;
    }

    /**
     * Returns the list index of the visible page rather than the raw pager position.
     */
    public int getCurrentItem() {
        return adapter.toDisplayPosition(pager.getCurrentItem());
    }

    public void setDotIndicatorOverImage(boolean dotIndicatorOverImage) {
        this.dotIndicatorOverImage = dotIndicatorOverImage;
    }

    /**
     * The adapter is notified before the indicator is rebuilt because updateIndicator reads
     * adapter.getCount(). The label step is skipped for an empty list, where images.get would
     * throw.
     */
    public void setImages(List<PagerImage> images) {
        this.images = images;
        hidePlaceHolder();
        adapter.notifyDataSetChanged();
        updateIndicatorVisibility();
        this.setSelectedPhoto(0);
        if (!images.isEmpty()) {
            showImageLabel(adapter.toDisplayPosition(0));
        }
    }
    public void setPinchPanZoomEnabled(boolean isPinchPanZoomEnabled){

    }

    /**
     * Decides between a plain ImageView and a ZoomableImageView for new pages and whether the
     * placeholder is hidden.
     */
    public void setIsGallery(boolean isGallery) {
        this.isGallery = isGallery;
    }

    public void setOnImageChangeListener(final OnImageChangeListener listener) {
        this.onImageChangeListener = listener;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setSelectedPhoto(final int position) {
        pager.setCurrentItem(adapter.toDisplayPosition(position));
    }

    /**
     * The text is cleared first so an untitled page does not keep the previous page's title; this
     * method only ever makes the label visible.
     */
    private void showImageLabel(int position) {

        int displayPosition = adapter.toDisplayPosition(position);
        imageLabel.setText("");
        if (!TextUtils.isEmpty(images.get(displayPosition).getImageTitle())) {
            imageLabel.setVisibility(View.VISIBLE);
            imageLabel.setText(images.get(displayPosition).getImageTitle());
        }
    }

    /**
     * Rebuilds all dots from scratch with module_base margins on both sides, then marks the dot
     * for the first list item as selected.
     */
    private void updateIndicator() {
        pageCount = adapter.getCount();
        indicator.removeAllViews();
        indicatorDots = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            indicatorDots[i] = new ImageView(getContext());
            indicatorDots[i].setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ragnarok_non_selected_item_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) context.getResources().getDimension(Dimen.module_base), 0, (int) context.getResources().getDimension(Dimen.module_base), 0);
            indicator.addView(indicatorDots[i], params);
        }
        indicatorDots[adapter.toDisplayPosition(0)].setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ragnarok_selected_item_dot));

    }

    /**
     * Decodes the local file at getImageUrl as ARGB_8888 and scales it with
     * AdImageLoader.resizeBitmap to at most 1080 by 1080; returns null when the file cannot be
     * decoded.
     */
    private Bitmap loadBitmap(PagerImage pagerImage) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bm = BitmapFactory.decodeFile(pagerImage.getImageUrl(), options);
        if (bm != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bm = AdImageLoader.resizeBitmap(bm, 1080, 1080);
            bm.compress(Bitmap.CompressFormat.JPEG, 75, bos);
        }
        return bm;
    }

    private class ImagePagerAdapter extends PagerAdapter {

        /**
         * The page view most recently created; bindImage and loadImage act on it, so
         * instantiateItem must create it before binding.
         */
        private ImageView currentView;

        /**
         * Example with 4 images: index 0 maps to 3 and index 3 maps to 0.
         */
        private int mirrorIndex(int index) {
            return images.size() - (index + 1);
        }

        // In right-to-left layouts the pages are shown in reverse order.
        public int toDisplayPosition(int position) {
            return LayoutDirectionUtils.isRtl(getContext()) ? mirrorIndex(position) : position;
        }

        /**
         * Each page object is its own view, so identity is the match.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Zero until setImages is called, which keeps the pager empty before any list exists.
         */
        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            Context context = container.getContext();

            createImageView(context);

            PagerImage pagerImage = images.get(toDisplayPosition(position));

            bindImage(pagerImage);
            resetView();

            // The -1, -1 arguments give the page MATCH_PARENT width and height.
            container.addView(currentView, -1, -1);

            return currentView;
        }

        /**
         * Remote images load asynchronously and get the item click listener; local images are
         * decoded on the calling thread and rotated by AdImageLoader.getImageRotation, and get no
         * click listener.
         */
        private void bindImage(PagerImage pagerImage) {
            String imageUrl = pagerImage.getImageUrl();
            boolean isLocalImage = pagerImage.isLocalImage();
            // The progress bar is shown only for remote images and hidden again by the load
            // callbacks below.
            if (!isLocalImage) {
                progress.setVisibility(View.VISIBLE);
                loadImage(imageUrl, currentView);
                currentView.setOnClickListener(onItemClickListener);
            } else {
                Bitmap bitmap = loadBitmap(pagerImage);
                if (bitmap != null) {
                    currentView.setImageBitmap(bitmap);
                    currentView.setRotation(AdImageLoader.getImageRotation(imageUrl));
                }
            }
        }

        /**
         * The spinner is a single view shared by all pages and is hidden on both success and
         * error.
         */
        private void loadImage(String imageUrl, ImageView imageView) {
            AdImageLoader.loadImage(imageLoader, imageView, imageUrl, new ImageLoadListener() {
                @Override
                public void onSuccess() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    progress.setVisibility(View.GONE);
                }
            });
        }

        private void createImageView(Context context) {
            if (!isGallery) {
                currentView = new ImageView(context, null);
                currentView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                currentView = new ZoomableImageView(context, null);
                currentView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }

        private void resetView() {
        }
    }

    /**
     * The placeholder is hidden only in gallery mode; otherwise it is left as laid out.
     */
    private void hidePlaceHolder() {
        if (isGallery) {
            imagePlaceHolder.setVisibility(View.GONE);
        }
    }

    /**
     * With zero or one image the dots are neither rebuilt nor hidden here.
     */
    private void updateIndicatorVisibility() {
        if (images != null && images.size() > 1) {
            indicator.setVisibility(dotIndicatorOverImage ? View.VISIBLE : View.GONE);
            updateIndicator();
        }
    }

    /**
     * Resets every dot to the unselected drawable, then highlights the one for the mirrored
     * position.
     */
    public void updateIndicatorSelection(int position) {
        int displayPosition = adapter.toDisplayPosition(position);
        for (int i = 0; i < pageCount; i++) {
            indicatorDots[i].setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ragnarok_non_selected_item_dot));
        }
        indicatorDots[displayPosition].setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ragnarok_selected_item_dot));
    }
}
