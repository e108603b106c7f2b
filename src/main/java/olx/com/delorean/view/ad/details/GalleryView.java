/*
 * An image pager for an ad's photos that opens a full-screen gallery on tap. setImages builds
 * pager images only from photo sets that have a photo, so pager positions skip empty sets.
 * toPhotoSetIndex and setSelectedPhotoSet convert between a pager position and an index in the
 * full photo-set list, the index the gallery receives and returns. The constructor's context must
 * be an Activity. setImages must run before any tap, because onClick reads the stored ad.
 */
package olx.com.delorean.view.ad.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.navigation.intents.NavigationIntents;
import app.di.component.AppComponent;
import app.mapper.AdPhotoSetMapper;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.utils.ImageUrlBuilder;
import olx.com.delorean.utils.TrackingServiceImpl;
import olx.com.delorean.view.ImagePager;

public class GalleryView extends ImagePager implements View.OnClickListener {

	private AdItem adItem;
	private Activity activity;
	private String origin;


	public GalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	private void setup(Context context) {
		// A context that is not an Activity, such as a wrapper, throws ClassCastException here.
		activity = ((Activity) context);
		setOnItemClickListener(this);
	}

	private TrackingServiceImpl getTrackingUtils() {
		return DeloreanApplication.getInstance().getLegacyTrackingService();
	}

	protected AppComponent getApplicationComponent() {
		return DeloreanApplication.getInstance().getDiComponent();
	}

	@Override
	public void onClick(View view) {
		// The tap is tracked only when origin is exactly "itempage". A null origin simply compares
		// false.
		if ("itempage".equals(origin)) {
			getTrackingUtils().itemTapImage(adItem, getCurrentItem());
		}
		Intent intent = NavigationIntents.imageGalleryIntent(buildExtras(adItem, getCurrentItem(), origin));
		// The result comes back to this activity's onActivityResult with request code 8889.
		activity.startActivityForResult(intent, 8889);
	}

	public void setImages(final AdItem adItem) {
		this.adItem = adItem;
		// An ad without photos leaves the pager's earlier images in place, though adItem is
		// replaced.
		if (adItem.hasPhoto()) {
			List<PagerImage> images = new ArrayList<PagerImage>();
			for (PhotoSet photoSet : adItem.getAllAdPhotos()) {
				if (photoSet.hasPhoto()) {
					String originalUrl = photoSet.getImageURL();
					// Each pager image carries an item-page sized URL and a two-column listing
					// sized URL of the same photo.
					String bigUrl = ImageUrlBuilder.resizeImageUrl(originalUrl, ImageUrlBuilder.ImageProfile.ITEM_PAGE, activity);
					String smallUrl = ImageUrlBuilder.resizeImageUrl(originalUrl, ImageUrlBuilder.ImageProfile.TWO_COLS_LISTING, activity);
					images.add(new PagerImage(bigUrl, smallUrl, photoSet.getTitle(), photoSet.getDescription()));
				}
			}
			// Both settings come from the same check, so either the dot indicator or the carousel
			// arrows are used, never both.
			setDotIndicatorOverImage(!isNewGalleryViewEnabled());
			setCarouselArrowEnabled(isNewGalleryViewEnabled());
			setImages(images);
		}
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	private Bundle buildExtras(AdItem adItem, int position, String origin) {
		Bundle bundle = new Bundle();
		AdPhotoSetMapper openGalleryExtraMapper = new AdPhotoSetMapper();
		// The pager position is converted so the gallery gets an index into the full list, empty
		// sets included.
		bundle.putInt("selectedPhotoIndex", toPhotoSetIndex(adItem, position));
		bundle.putParcelable("OpenGalleryAdExtra", openGalleryExtraMapper.map(adItem));
		bundle.putString("ad_id", adItem.getId());
		// The cast holds because getGalleryImages returns an ArrayList.
		bundle.putSerializable("gallery_images_info", (Serializable) getGalleryImages(adItem));
		bundle.putString("origin_source", origin);
		bundle.putBoolean("galley_view_exp", isNewGalleryViewEnabled());
		return bundle;
	}

	/**
	 * Shows the photo set at this index of the full list, as the full-screen gallery returns it:
	 * the pager counts only the photo sets before it that have a photo.
	 */
	public void setSelectedPhotoSet(int photoSetIndex) {
		// Example: sets [photo, empty, photo] with photoSetIndex 2 count i=0 only, giving position
		// 1, the second pager image. The size bound turns an index past the end into the total
		// photo count.
		int position = 0;
		for (int i = 0; i < photoSetIndex && i < adItem.getAllAdPhotos().size(); i++) {
			if (adItem.getAllAdPhotos().get(i).hasPhoto()) {
				position++;
			}
		}
		setSelectedPhoto(position);
	}

	/**
	 * Maps a pager position, which counts only photo sets that have a photo, to the index of that
	 * photo set in the full list.
	 */
	private int toPhotoSetIndex(AdItem adItem, int position) {
		// Example: sets [empty, photo, photo] with position 1: index 1 matches count 0, then index
		// 2 matches count 1, so 2 is returned.
		int index = 0;
		int count = 0;
		for (PhotoSet photoSet : adItem.getAllAdPhotos()) {
			if (photoSet.hasPhoto()) {
				if (count == position) {
					return index;
				}
				count++;
			}
			index++;
		}
		// A position at or past the number of photos is returned unchanged.
		return position;
	}

	/**
	 * Unlike setImages, this keeps every photo set, with or without a photo, so list indices match
	 * the full photo-set list. Each entry pairs a gallery-sized URL with an item-page sized one.
	 */
	private List<PagerImage> getGalleryImages(AdItem adItem) {
		List<PagerImage> images = new ArrayList<>();
		for (PhotoSet photoSet : adItem.getAllAdPhotos()) {
			String originalUrl = photoSet.getImageURL();
			String galleryUrl = ImageUrlBuilder.resizeImageUrl(originalUrl, ImageUrlBuilder.ImageProfile.GALLERY, activity);
			String itemPageUrl = ImageUrlBuilder.resizeImageUrl(originalUrl, ImageUrlBuilder.ImageProfile.ITEM_PAGE, activity);
			images.add(new PagerImage(galleryUrl, itemPageUrl, photoSet.getTitle(), photoSet.getDescription()));
		}
		return images;
	}
}
