/*
 * Image pager for project photos that reports taps to a gallery listener. setImagesForPager turns
 * each ProjectImagesEntity that has image URLs into a PagerImage of full and big WebP URLs. It
 * then turns off the dot indicator and hands the list to the ImagePager base. onClick reads the
 * pager's current item and forwards that index.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;
import olx.com.delorean.utils.ImageUrlBuilder;
import olx.com.delorean.view.ImagePager;

public class RealEstateProjectGalleryView extends ImagePager implements View.OnClickListener {

    private OnGalleryClickListener listener;

    public RealEstateProjectGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClickListener(context);
    }


    /**
     * Registers this view as the pager's item click listener, so taps arrive in onClick.
     */
    private void setupClickListener(Context context) {
        this.setOnItemClickListener(this);
    }

    /**
     * The index passed on is the pager's current item at the moment of the tap. A listener must be
     * set through setOnGalleryClickListener before the first tap.
     */
    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        extras.putInt("selectedPhotoIndex", getCurrentItem());
            listener.onImageClick(getCurrentItem());
    }

    /**
     * A null list gives an empty pager. Entries whose getImageUrls() is null are skipped; when the
     * URLs are present, both full and big must be non-null. Input order is kept.
     */
    public void setImagesForPager(List<ProjectImagesEntity> projectImages){
        List<PagerImage> images= new ArrayList<>();
        if(projectImages != null){
            for(ProjectImagesEntity image: projectImages){
                if(image.getImageUrls() != null) {
                    String full = image.getImageUrls().getFull().getUrl();
                    String big = image.getImageUrls().getBig().getUrl();
                    // Both sizes go through ImageUrlBuilder.withWebpFormat before they are paired
                    // as (full, big).
                    full = ImageUrlBuilder.withWebpFormat(full);
                    big = ImageUrlBuilder.withWebpFormat(big);
                    images.add(new PagerImage(full, big));
                }
            }
        }
        setDotIndicatorOverImage(false);
        setImages(images);
    }

    public void setOnGalleryClickListener(OnGalleryClickListener listener) {
        this.listener = listener;
    }

    public interface OnGalleryClickListener {
        void onImageClick(int position);
    }

}
