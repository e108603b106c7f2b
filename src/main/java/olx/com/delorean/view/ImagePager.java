/*
 * A horizontal image carousel that shows a list of PagerImage entries, one page each, with a
 * progress bar, an optional dot indicator, an optional label, optional arrows and optional info
 * buttons. Callers set the flags and listeners first, then call setImages, which refreshes the
 * adapter and sets up every overlay from those flags. ImageAdapter inflates one page per position
 * and loads remote images through the shared loader or decodes local files directly. Each position
 * goes through resolvePosition, so in right-to-left layouts page 0 shows the last image. The page
 * change listener tracks selections, reports the resolved image index, and updates the label and
 * arrows.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.util.images.PanameraImageLoader;

import app.imageloading.ImageRequestListener;

import touch.TouchFilter;

import java.io.ByteArrayOutputStream;
import java.util.List;

import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.utils.ImageUtils2;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Layout fields without a modifier are filled by the ButterKnife binding during construction. The
 * boolean flags are read only when setImages runs or when a page is instantiated, so they must be
 * set before the images are.
 */
public class ImagePager extends FrameLayout {

	private final ImageAdapter adapter;
	ImageView imagePlaceHolder;
	ProgressBar progress;
	ViewPager pager;
	ScrollingPagerIndicator scrollingPagerIndicator;
	Button btnSellerInfo;
	Button btnInspectionInfo;
	ImageView ibLeftNav;
	ImageView ibRightNav;
	TextView imageLabel;
	private View.OnClickListener inspectionInfoClickListener;
	private View.OnClickListener sellerInfoClickListener;

	public Context context;
	private OnImageChangeListener imageChangeListener;
	private List<PagerImage> images;
	private OnClickListener itemClickListener;
	private boolean isGallery;
	/**
	 * Counts every onPageSelected call, including programmatic page changes, and is never reset by
	 * setImages.
	 */
	private int scrollCount = 0;
	private boolean pinchPanZoomEnabled;
	protected boolean newGalleryViewEnabled;
	protected boolean carouselArrowEnabled = false;
	private boolean dotIndicatorOverImage;
	private boolean imageViewerEnabled;

	/**
	 * The layout is inflated before ButterKnife.bind so the bound fields exist when the pager is
	 * configured. pageChangeListener is a field initializer, so it is already assigned when this
	 * body runs.
	 */
	public ImagePager(Context context, AttributeSet attrs) {
		super(context, attrs);
		FrameLayout.inflate(context, R.layout.view_image_pager, this);
		ButterKnife.bind(this);

		this.adapter = new ImageAdapter();
		this.pager.addOnPageChangeListener(this.pageChangeListener);
		this.pager.setAdapter(this.adapter);
		this.context = context;
	}

	/**
	 * Converts the pager's raw page into an image index. In right-to-left layouts with 5 images,
	 * page 0 is reported as image 4.
	 */
	public int getCurrentItem() {
		return this.adapter.resolvePosition(this.pager.getCurrentItem());
	}

	public int getScrollCount(){
		return scrollCount;
	}

	public void setCarouselArrowEnabled(boolean carouselArrowEnabled) {
		this.carouselArrowEnabled = carouselArrowEnabled;
	}

	public void setDotIndicatorOverImage(boolean dotIndicatorOverImage){
		this.dotIndicatorOverImage = dotIndicatorOverImage;
	}

	/**
	 * The list must not be null, because isEmpty is called on it. Selecting photo 0 resolves the
	 * position, so in right-to-left layouts the pager jumps to the last page, which holds image 0.
	 * The label is skipped for an empty list, because showLabel would index into it.
	 */
	public void setImages(List<PagerImage> images) {
		this.images = images;
		hidePlaceholder();
		adapter.notifyDataSetChanged();
		updateIndicator();
		setSelectedPhoto(0);
		if (!images.isEmpty()){
			showLabel(0);
		}
		setupInfoButtons();
		setupNavArrows();
	}

	public void setIsGallery(boolean isGallery) {
		this.isGallery = isGallery;
	}

	public void setNewGalleryViewEnabled(boolean newGalleryViewEnabled) {
		this.newGalleryViewEnabled = newGalleryViewEnabled;
	}

	public void setOnImageChangeListener(OnImageChangeListener imageChangeListener) {
		this.imageChangeListener = imageChangeListener;
	}

	public void setOnInspectionInfoClickListener(View.OnClickListener clickListener) {
		this.inspectionInfoClickListener = clickListener;
	}

	public void setOnItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setOnSellerInfoClickListener(View.OnClickListener clickListener) {
		this.sellerInfoClickListener = clickListener;
	}

	public void setPinchPanZoomEnabled(boolean pinchPanZoomEnabled) {
		this.pinchPanZoomEnabled = pinchPanZoomEnabled;
	}

	/**
	 * Takes an image index and converts it to a page. The mapping is its own inverse: with 5
	 * images, image 1 maps to page 3, and page 3 maps back to image 1.
	 */
	public void setSelectedPhoto(int imagePosition) {
		this.pager.setCurrentItem(this.adapter.resolvePosition(imagePosition));
	}

	/**
	 * Does nothing unless arrows were enabled before setImages. The handlers step by raw pager
	 * position, so the left arrow always moves to the lower page index whatever the layout
	 * direction.
	 */
	private void setupNavArrows() {
		if (!carouselArrowEnabled) return;
		updateNavArrows();
		ibLeftNav.setOnClickListener(view -> {
			int curPosition = pager.getCurrentItem();
			if (curPosition > 0) {
				pager.setCurrentItem(--curPosition);
			} else if (curPosition == 0) {
				pager.setCurrentItem(curPosition);
			}
		});
		ibRightNav.setOnClickListener(view -> {
			int curPosition = pager.getCurrentItem();
			pager.setCurrentItem(++curPosition);
		});
	}

	/**
	 * The lambdas read the listener fields at click time, so both listeners must be set before the
	 * buttons are tapped.
	 */
	private void setupInfoButtons() {
		if (this.newGalleryViewEnabled && this.isGallery) {
			btnInspectionInfo.setVisibility(View.VISIBLE);
			btnSellerInfo.setVisibility(View.VISIBLE);
			btnSellerInfo.setOnClickListener(view -> sellerInfoClickListener.onClick(view));
			btnInspectionInfo.setOnClickListener(view -> inspectionInfoClickListener.onClick(view));
		}
	}

	/**
	 * With zero or one image the indicator is left untouched. Otherwise it is attached to the
	 * pager, but it is shown only when dotIndicatorOverImage is set.
	 */
	private void updateIndicator() {
		if (images != null && images.size() > 1) {
			scrollingPagerIndicator
					.setVisibility(dotIndicatorOverImage ? View.VISIBLE : View.GONE);
			scrollingPagerIndicator.attachToPager(pager);
		}
	}

	private void hidePlaceholder() {
		if (isGallery) {
			imagePlaceHolder.setVisibility(View.GONE);
		}
	}

	/**
	 * Works on the raw page, converted to 1-based. With 3 pages: page 0 gives 1, so left is hidden
	 * and right is shown. Page 2 gives 3, which equals the count, so right is hidden and left is
	 * shown. A single page hides both arrows.
	 */
	private void updateNavArrows() {
		if (carouselArrowEnabled) {
			int curPosition = pager.getCurrentItem() + 1;
			int finalPosition = pager.getAdapter().getCount();
			if (curPosition == 1 && finalPosition == 1) {
				ibLeftNav.setVisibility(View.GONE);
				ibRightNav.setVisibility(View.GONE);
			} else if (curPosition == 1) {
				ibLeftNav.setVisibility(View.GONE);
				ibRightNav.setVisibility(View.VISIBLE);
			} else if (curPosition == finalPosition) {
				ibRightNav.setVisibility(View.GONE);
				ibLeftNav.setVisibility(View.VISIBLE);
			} else {
				ibRightNav.setVisibility(View.VISIBLE);
				ibLeftNav.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The image URL is used as a file path. Returns null when decoding fails, and the caller
	 * checks for that. Otherwise it returns the bitmap scaled to fit within 1080 by 1080.
	 */
	private Bitmap loadBitmap(PagerImage image) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		Bitmap bitmap = BitmapFactory.decodeFile(image.getImageUrl(), options);
		Bitmap resizedBitmap = null;
		if (bitmap != null) {
			resizedBitmap = ImageUtils2.scaleToFit(bitmap, 1080, 1080);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
		}
		return resizedBitmap;
	}

	/**
	 * Takes a raw page and resolves it here, so callers must not pass an already resolved index.
	 * The text is cleared first so a previous title never stays on screen. The view is made
	 * visible only when the new title is non-empty.
	 */
	private void showLabel(int position){
		position = this.adapter.resolvePosition(position);
		imageLabel.setText("");
		if (!TextUtils.isEmpty(images.get(position).getImageTitle())){
			imageLabel.setVisibility(View.VISIBLE);
			imageLabel.setText(images.get(position).getImageTitle());
		}
	}

	public void setImageViewerEnabled(boolean imageViewerEnabled) {
		this.imageViewerEnabled = imageViewerEnabled;
	}

	public boolean isNewGalleryViewEnabled(){
		return this.newGalleryViewEnabled;
	}

	public interface OnImageChangeListener {
		void onImageChanged(int imagePosition);
	}

	/**
	 * The four view fields point to the page most recently built. instantiateItem sets them, and
	 * the helpers it calls read them, so those helpers are valid only during that call.
	 */
	private class ImageAdapter extends PagerAdapter {
		private ImageView imageView;
		private FrameLayout container;
		private TextView descriptionView;
		private TextView titleView;

		/**
		 * With 5 images, position 0 maps to 4 and position 4 maps to 0.
		 */
		private int mirrorPosition(int position) {
			return ImagePager.this.images.size() - (position + 1);
		}

		// In right-to-left layouts the pages are shown in reverse order.
		public int resolvePosition(int position) {
			Configuration config = ImagePager.this.getResources().getConfiguration();
			// The value 1 here is the right-to-left layout direction. Below API 17 the layout
			// direction is not queried, and positions pass through unchanged.
			if (Build.VERSION.SDK_INT >= 17 && config.getLayoutDirection() == 1) {
				return mirrorPosition(position);
			}
			return position;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return ImagePager.this.images == null ? 0 : ImagePager.this.images.size();
		}

		private void bindTexts(PagerImage image) {
			if (newGalleryViewEnabled && isGallery) {
				if (!TextUtils.isEmpty(image.getImageDescription())) {
					descriptionView.setText(image.getImageDescription());
					descriptionView.setVisibility(View.VISIBLE);
				} else {
					descriptionView.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(image.getImageTitle())) {
					titleView.setVisibility(View.VISIBLE);
					titleView.setText(image.getImageTitle());
				} else {
					titleView.setVisibility(View.GONE);
				}
			}
		}

		/**
		 * The order is fixed. this.container must point to the new page's iv_cover frame before
		 * createImageView adds the image view to it. loadImage, setupViewer and bindTexts all act
		 * on that new view. The parameter container is the ViewPager, which is different from the
		 * field of the same name.
		 */
		@Override
		public View instantiateItem(ViewGroup container, int position) {
			ViewGroup galleryImageContainer = (ViewGroup) LayoutInflater.from(context)
					.inflate(
							R.layout.item_gallery_image, container, false);
			this.container = galleryImageContainer.findViewById(R.id.iv_cover);
			descriptionView = galleryImageContainer.findViewById(R.id.image_description);
			titleView = galleryImageContainer.findViewById(R.id.image_name);

			createImageView(container.getContext());
			PagerImage image = (PagerImage) ImagePager.this.images
					.get(resolvePosition(position));
			loadImage(image);
			setupViewer();
			bindTexts(image);

			container.addView(galleryImageContainer);
			// Returning the inflated root itself is what lets isViewFromObject compare by
			// identity.
			return galleryImageContainer;
		}

		/**
		 * When pinch zoom is enabled and the image viewer is not, a PhotoViewAttacher is attached
		 * to the image view. When the viewer is enabled, the view is registered with TouchFilter
		 * instead, whatever the zoom flag.
		 */
		private void setupViewer() {
			if (ImagePager.this.pinchPanZoomEnabled && !ImagePager.this.imageViewerEnabled) {
				new uk.co.senab.photoview.PhotoViewAttacher(
						imageView);
			} else if (ImagePager.this.imageViewerEnabled) {
				TouchFilter.Companion.addTarget(imageView);
			}
		}

		/**
		 * There is a single progress bar for all pages. It is shown for every page built and
		 * hidden when a remote load succeeds or fails, or right after a local decode. The item
		 * click listener is attached only to remote images.
		 */
		private void loadImage(final PagerImage image) {
			final String imageUrl = image.getImageUrl();
			boolean isLocalImage = image.isLocalImage();
			progress.setVisibility(View.VISIBLE);
			if (!isLocalImage) {
				loadImageFromUrl(image, imageUrl, imageView);
				imageView.setOnClickListener(itemClickListener);
			} else {
				Bitmap resizedBitmap = loadBitmap(image);
				if (resizedBitmap != null) {
					imageView.setImageBitmap(resizedBitmap);
					// Local photos are rotated by their EXIF orientation, because the decoded
					// bitmap is not rotated.
					imageView.setRotation(ImageUtils2.getExifRotation(imageUrl));
				}
				progress.setVisibility(View.GONE);
			}
		}

		private void loadImageFromUrl(PagerImage image, String imageUrl, ImageView imageView) {
			PanameraImageLoader.Companion.getLoader().loadImageWithListenerAndTag(imageUrl, imageView, ImageUtils2.buildDefaultImageOptions(),
					new ImageRequestListener.ImageLoadListener() {
						@Override
						public boolean onLoadFailed(Exception e, boolean isFirstResource) {
							progress.setVisibility(View.GONE);
							// Returning false lets the loader go on with its own handling of the
							// result, such as showing the placeholder.
							return false;
						}

						@Override
						public boolean onDrawableLoaded(Drawable resource, boolean isFirstResource) {
							progress.setVisibility(View.GONE);
							return false;
						}
					}, image.getPlaceholderUrl());
		}

		/**
		 * A PhotoView is created only for a gallery with the viewer disabled. Every other case
		 * gets a plain ImageView. All cases use FIT_CENTER.
		 */
		private void createImageView(Context context) {
			if (!isGallery) {
				imageView = new ImageView(context, null);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			} else if (imageViewerEnabled) {
				imageView = new ImageView(context, null);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			} else {
				imageView = new uk.co.senab.photoview.PhotoView(context, null);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
			container.addView(imageView);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * The position arrives as a raw page. It is resolved once for the listener and then passed raw
	 * to showLabel, while updateNavArrows reads the pager itself.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			scrollCount = scrollCount + 1;
			int imagePosition = adapter.resolvePosition(position);
			if (imageChangeListener != null) {
				imageChangeListener.onImageChanged(imagePosition);
			}
			// Passes the raw page because showLabel resolves it. Passing imagePosition would
			// mirror it twice in RTL.
			showLabel(position);
			updateNavArrows();
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
	};
}
