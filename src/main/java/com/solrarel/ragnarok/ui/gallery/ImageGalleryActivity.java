/*
 * Full-screen image gallery that reads its images, starting index and display flags from the
 * launching intent. It shows them in a pager and keeps a " n / total " counter in step as the user
 * swipes. The presenter is injected and given this view before anything else runs, and it is
 * started in each onStart. The index on screen is saved across recreation and returned to the
 * caller on back.
 */
package com.solrarel.ragnarok.ui.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import olx.com.delorean.domain.contract.ImagesGalleryContract;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.presenter.ImageGalleryPresenter;
import com.solrarel.ragnarok.ui.base.BaseActivity;
import com.solrarel.ragnarok.ui.widgets.RagnarokImagePager;

import java.util.List;
import java.util.Locale;

public class ImageGalleryActivity extends BaseActivity implements RagnarokImagePager.OnImageChangeListener, ImagesGalleryContract.IView {

    ImageGalleryPresenter presenter;

    RagnarokImagePager pager;

    ImageButton backButton;

    TextView photoCount;

    private List<PagerImage> images;
    private int selectedPhotoIndex;
    private String originSource = "";
    private String trackingId;
    private boolean dotIndicatorVisible;
    private boolean photoCountVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView; requesting a
        // feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.setView, because until then presenter is null.
        ChatSdk.getINSTANCE().getNetworkComponent().inject(this);
        setContentView(R.layout.ragnarok_activity_image_gallery);
        // Binding fills pager, backButton and photoCount, which the click listener and
        // setupGallery rely on.
        ButterKnife.bind(this);
        presenter.setView(this);
        backButton.setOnClickListener(v -> onBackPressed());

        // readIntentExtras must run first, since it is what assigns the images that setupGallery
        // receives.
        readIntentExtras();
        setupGallery(images);
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey("origin_source")) {
            originSource = extras.getString("origin_source");
        }

        if (extras.containsKey("selectedPhotoIndex")) {
            selectedPhotoIndex = extras.getInt("selectedPhotoIndex", 0);
        }

        // The dot indicator is shown by default, but the counter is hidden unless the caller asks
        // for it.
        dotIndicatorVisible = extras.getBoolean("gallery_images_dot_indicator_visibility", true);
        photoCountVisible = extras.getBoolean("gallery_images_count_visibility", false);

        if (extras.containsKey("gallery_images_info")) {
            // The list travels as a Serializable extra and is cast back without any check on its
            // element type.
            images = (List<PagerImage>) extras.getSerializable("gallery_images_info");
            presenter.setImageList(images);
        }
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // The caller gets back the pager's current position, so it can scroll its own view to
        // match.
        returnIntent.putExtra("selectedPhotoIndex", pager.getCurrentItem());
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    @Override
    public void onImageChanged(int currentImage) {
        // Scroll tracking fires only when the caller gave an origin source; the empty default
        // skips it.
        if (!TextUtils.isEmpty(originSource)) {
            presenter.trackItemScrollImage(trackingId, currentImage, "full_image_view", originSource);
        }
        // The pager position is zero-based, so swiping to position 2 of 5 images shows " 3 / 5 ".
        updatePhotoCount(currentImage + 1, images.size());
    }

    private void setupGallery(List<PagerImage> images) {
        // With no images passed in, the activity closes right away and reports RESULT_CANCELED.
        if (images == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        pager.setPinchPanZoomEnabled(false);
        pager.setIsGallery(true);
        pager.setOnImageChangeListener(this);
        pager.setDotIndicatorOverImage(dotIndicatorVisible);
        pager.setImages(images);
        pager.setSelectedPhoto(selectedPhotoIndex);
        // updatePhotoCount on the next line sets visibility again from the image count, so with
        // more than one image the counter ends up VISIBLE.
        photoCount.setVisibility(photoCountVisible ? View.VISIBLE : View.GONE);
        updatePhotoCount(selectedPhotoIndex + 1, images.size());
    }

    private void updatePhotoCount(int currentImage, int numberOfImages) {
        if (photoCount != null) {
            if (numberOfImages > 1) {
                photoCount.setVisibility(View.VISIBLE);
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                photoCount.setText(String.format(Locale.ENGLISH, " %1$d / %2$d ", currentImage, numberOfImages));
            } else {
                photoCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the first image if no index was saved.
        selectedPhotoIndex = savedInstanceState.getInt("selectedPhotoIndex", 0);
        pager.setSelectedPhoto(selectedPhotoIndex);
        updatePhotoCount(selectedPhotoIndex + 1, images.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the live pager position rather than selectedPhotoIndex, which only holds the
        // starting index.
        outState.putInt("selectedPhotoIndex", pager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }
}
