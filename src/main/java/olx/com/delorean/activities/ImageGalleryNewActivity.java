/*
 * Shows a full-screen pager over PagerImage items from the launch extras and reports the outcome
 * to the caller. onCreate injects, binds the views and registers with the presenter, then reads
 * every extra in shouldShowLogin before setupPager configures the pager from those values. Each
 * page change is tracked by origin_source, posted on the event bus and shown in the counter. Back
 * returns the current index and scroll count, while seller or inspection info taps return a
 * from_gallery_intermediary tag.
 */
package olx.com.delorean.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import touch.TouchFilter;

import java.util.List;
import java.util.Locale;

import olx.com.delorean.domain.contract.ImagesGalleryContract;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.presenter.ImageGalleryPresenter;
import olx.com.delorean.domain.realestateprojects.entity.ImageGalleryViewUpdateEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectDetailPageSourcesEnum;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.fragments.details.ScreenTime;
import olx.com.delorean.view.ImagePager;
import olx.com.delorean.view.base.BaseActivity;

public class ImageGalleryNewActivity extends BaseActivity implements ImagePager.OnImageChangeListener,
        ImagesGalleryContract.IView {

    ImagePager pager;
    ImageButton backButton;
    TextView photoCount;

    /**
     * Nothing in this class assigns presenter, eventBus or trackingService; presenter must already
     * be set when presenter.setView runs in onCreate, right after the inject call.
     */
    ImageGalleryPresenter presenter;

    protected Unbinder unbinder;
    protected EventBus eventBus;
    protected TrackingService trackingService;

    /**
     * Started in every onResume; its reading is only reported from onPause when originSource is
     * itempage.
     */
    private ScreenTime screenTime = new ScreenTime();
    /**
     * An empty originSource turns off all page-change tracking and event posting in
     * onImageChanged.
     */
    private String originSource = "";
    private int selectedPhotoIndex;
    private int projectId = -1;
    private String adId;
    private String categoryId = "";
    private String chosenOption = "";
    private List<PagerImage> images;
    private boolean galleryViewEnabled;
    private boolean dotIndicatorVisible;
    private boolean countVisible;


    @Override
    protected void onDestroy() {
        // unbind throws IllegalStateException when the bindings were already cleared; catching it
        // lets onDestroy still reach super.onDestroy.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The caller receives the page on screen and the pager's scroll count, always with
        // RESULT_OK.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("selectedPhotoIndex", pager.getCurrentItem());
        returnIntent.putExtra("scrollPhotoCount", pager.getScrollCount());
        setResult(Activity.RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        setContentView(R.layout.activity_image_gallery);
        unbinder = ButterKnife.bind(this);
        presenter.setView(this);

        backButton.setOnClickListener(v -> onBackPressed());
        // Reads all launch extras into the fields; it must run before setupPager, which uses
        // images, selectedPhotoIndex and the visibility flags.
        shouldShowLogin();

        setupPager(images);
        if (galleryViewEnabled) {
            backButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clear_white));
        }
    }

    private void setupPager(List<PagerImage> pagerImages) {
        // With no gallery_images_info extra the list is null, and the activity closes with
        // RESULT_CANCELED before any pager setup.
        if (pagerImages == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        pager.setPinchPanZoomEnabled(false);
        pager.setIsGallery(true);
        pager.setImageViewerEnabled(galleryViewEnabled);
        pager.setNewGalleryViewEnabled(galleryViewEnabled);
        pager.setDotIndicatorOverImage(dotIndicatorVisible);
        pager.setImages(pagerImages);
        pager.setSelectedPhoto(selectedPhotoIndex);
        pager.setOnImageChangeListener(this);
        // Both info taps close the gallery with a tag naming the tapped action, then track the tap
        // with the ADP or intermediary label from hasPendingUpdate.
        pager.setOnSellerInfoClickListener(view -> {
            finishWithResult("sellerInfoAction");
            trackingService.trackSellerInfo(hasPendingUpdate(), "", "", "full_image_view");
        });

        pager.setOnInspectionInfoClickListener(view -> {
            finishWithResult("technicalInfoAction");
            trackingService.trackViewTechnicalReport(hasPendingUpdate(), "", "", "full_image_view");
        });

        photoCount.setVisibility(countVisible ? View.VISIBLE : View.GONE);
        // The pager index is zero-based while the counter is one-based: selected index 2 of 5
        // images shows " 3 / 5 ".
        updatePhotoCount(selectedPhotoIndex + 1, pagerImages.size());
    }

    private void finishWithResult(String fromGalleryIntermediaryValue) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("from_gallery_intermediary", fromGalleryIntermediaryValue));
        finish();
    }

    /**
     * Maps originSource to a screen label: itempage and inspection_report give ADP, and any other
     * value, including empty, gives intermediary.
     */
    private String hasPendingUpdate() {
        if (originSource.equals("itempage") || originSource.equals("inspection_report")) {
            return "ADP";
        }
        return "intermediary";
    }


    private void shouldShowLogin() {
        // Each field is overwritten only when its key is present, so the field defaults (-1
        // projectId, null adId, empty strings) survive a missing extra.
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey("origin_source")) {
            originSource = extras.getString("origin_source");
        }
        if (extras.containsKey("selectedPhotoIndex")) {
            selectedPhotoIndex = extras.getInt("selectedPhotoIndex", 0);
        }
        if (extras.containsKey("ad_id")) {
            adId = extras.getString("ad_id");
        }

        if (extras.containsKey("project_id")) {
            projectId = extras.getInt("project_id", -1);
        }

        if (extras.containsKey("category_id")) {
            categoryId = extras.getString("category_id");
        }

        if (extras.containsKey("chosen_option")) {
            chosenOption = extras.getString("chosen_option");
        }

        if (extras.containsKey("galley_view_exp")) {
            galleryViewEnabled = extras.getBoolean("galley_view_exp");
        }

        // Without these extras the dot indicator is shown and the photo count is hidden.
        dotIndicatorVisible = extras.getBoolean("gallery_images_dot_indicator_visibility", true);
        countVisible = extras.getBoolean("gallery_images_count_visibility", false);

        if (extras.containsKey("gallery_images_info")) {
            // The same list object goes to the images field, used for setup and counting, and to
            // the presenter.
            images = (List<PagerImage>) extras.getSerializable("gallery_images_info");
            presenter.setImageList(images);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Time spent is reported only when the gallery was opened from the item page.
        if ("itempage".equals(originSource)) {
            trackingService.viewItemTimeSpent(screenTime.stop(), false, null,
                    "image", adId, categoryId, null,
                    "full_image_view");
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedPhotoIndex = savedInstanceState.getInt("selectedPhotoIndex", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        screenTime.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("selectedPhotoIndex", pager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Gives the touch filter the first chance to consume the event
        return TouchFilter.Companion.getInstance().handleTouch(event, this) || super.dispatchTouchEvent(event);

    }

    @Override
    public void onImageChanged(int position) {
        // With no origin, nothing is tracked or posted and only the counter updates.
        if (!TextUtils.isEmpty(originSource)) {
            // The origin string is first turned into a code, then the code picks the tracking
            // call: itempage gives 2, which tracks the scroll with the ADP label. An unrecognised
            // origin keeps -1, matches no case and tracks nothing.
            int source = -1;
            switch (originSource) {
                case "intermediary":
                    source = 1;
                    break;
                case "itempage":
                    source = 2;
                    break;
                case "re_project_detail_page":
                    source = 3;
                    break;
                case "floorPlanUnit":
                    source = 4;
                    break;
                case "inspection_report":
                    source = 0;
                    break;
            }

            switch (source) {
                case 1:
                    presenter.trackItemScrollImage(adId, position,
                            "full_image_view", "intermediary");
                    break;
                case 2:
                    presenter.trackItemScrollImage(adId, position,
                            "full_image_view", "ADP");
                    break;
                // Real-estate project and floor-plan origins share one tracking call, tagged
                // ENLARGE_VIEW and carrying projectId, which is -1 when no project_id extra was
                // given.
                case 3:
                case 4:
                    presenter.trackProjectDetailGalleryImageView(
                            RealEstateProjectDetailPageSourcesEnum.ENLARGE_VIEW.name(),
                            position,
                            projectId
                    );
                    break;
                case 0:
                    trackingService.trackInspectionImageScroll(adId, "inspection_report", position, categoryId, chosenOption);
                    break;
            }

            // Posted for every non-empty origin, recognised or not, carrying the new position.
            eventBus.postEvent(new ImageGalleryViewUpdateEntity(position));
        }

        // images is non-null here because the listener is registered only by setupPager, after its
        // null check.
        updatePhotoCount(position + 1, images.size());
    }

    /**
     * Visibility here follows the image count alone: more than one image shows the label, and one
     * or none hides it. A null photoCount, as after unbind, is ignored.
     */
    private void updatePhotoCount(int current, int count) {
        if (photoCount != null) {
            if (count > 1) {
                photoCount.setVisibility(View.VISIBLE);
                photoCount.setText(String.format(Locale.ENGLISH, " %1$d / %2$d ", current, count));
            } else {
                photoCount.setVisibility(View.GONE);
            }
        }
    }
}
