/*
 * Shows the ad's damage-report sections as tabs and lets each section's photos open in the
 * full-screen gallery. onCreate fills the shared sections list before the pager adapter reads it,
 * and the adapter, the image callback and the back handler all index that same list. The tab
 * fragments call back through GalleryIntermediaryItemListener. Actions that leave the screen go
 * through finishWithResult, so the caller always gets a single string extra.
 */
package olx.com.delorean.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItemExtensionsKt;
import com.syletia.panamera.domain.buyers.common.entity.ad.DamageReport;
import com.syletia.panamera.domain.buyers.common.entity.ad.DamageReportItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.TaggedImages;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.fragments.details.DamageReportItemBundle;
import olx.com.delorean.fragments.gallery.GalleryIntermediaryItemListener;
import olx.com.delorean.fragments.gallery.GalleryTabItemFragment;
import olx.com.delorean.view.base.BaseActivity;

/**
 * The ad's photos by damage-report section, one tab each, opened on the section named by
 * galleryTabName. A photo opens the full-screen gallery; a seller or technical-report action
 * from there (or the report link here) finishes with a from_gallery_intermediary result.
 */
public class GalleryIntermediaryActivity extends BaseActivity implements GalleryIntermediaryItemListener {

    /**
     * Request code that lets onActivityResult recognise the full gallery's answer among other
     * results.
     */
    private static final int REQUEST_FULL_GALLERY = 11065;

    TrackingService trackingService;

    private AdItem ad;
    /**
     * Starts empty rather than null, so a missing damage report gives zero tabs and a back press
     * with nothing to index.
     */
    private List<DamageReportItem> sections = Collections.emptyList();
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the first back press, because onBackPressed uses
        // trackingService.
        getNetComponent().inject(this);
        setContentView(R.layout.activity_gallery_intermediary);

        // The sections are rebuilt from the ad, in the order and with the titles the detail page's
        // thumbnails used.
        ad = (AdItem) getIntent().getSerializableExtra("ad_detail");
        DamageReport damageReport = AdItemExtensionsKt.getDamageReportForIntermediaryScreen(ad,
                getString(R.string.seller), getString(R.string.other));
        // With a null report the sections stay empty: the adapter reports zero pages and the tab
        // search below finds nothing.
        if (damageReport != null) {
            sections = damageReport.getReportsItems();
        }

        viewPager = findViewById(R.id.viewPager);
        // The state adapter keeps only the visible tab's fragment resumed and may destroy
        // off-screen fragments while keeping their saved state.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Each tab's fragment gets its section, the ad's id and category, and its own tab
                // index.
                return GalleryTabItemFragment.Companion.newInstance(
                        new DamageReportItemBundle(sections.get(position), ad.getId(), ad.getCategoryId()), position);
            }

            @Override
            public int getCount() {
                return sections.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return sections.get(position).getName();
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);

        // A missing extra is null, and equals(null) is false, so no section matches and the pager
        // stays on tab 0.
        String tabName = getIntent().getStringExtra("galleryTabName");
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getId().equals(tabName)) {
                // The jump is not animated, so the screen opens directly on the chosen tab.
                viewPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    @Override
    public void onImageClick(int position, int chipPosition) {
        // The section comes from the pager's current page, not from the callback. chipPosition
        // picks the tag within that section, and position is the photo index within that tag's
        // images.
        DamageReportItem section = sections.get(viewPager.getCurrentItem());
        ArrayList<PagerImage> images = new ArrayList<>();
        for (TaggedImages image : section.getTags().get(chipPosition).getTaggedImages()) {
            // The same URL is passed as both of PagerImage's first two arguments.
            images.add(new PagerImage(image.getUrl(), image.getUrl(), image.getName(), image.getDescription()));
        }
        Intent intent = new Intent(this, ImageGalleryNewActivity.class);
        intent.putExtra("gallery_images_info", images);
        intent.putExtra("selectedPhotoIndex", position);
        intent.putExtra("origin_source", "intermediary");
        intent.putExtra("ad_id", ad.getId());
        intent.putExtra("category_id", ad.getCategoryId());
        intent.putExtra("chosen_option", section.getId());
        startActivityForResult(intent, REQUEST_FULL_GALLERY);
    }

    @Override
    public void onViewTechnicalReportClick() {
        finishWithResult("technicalInfoAction");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The full gallery's back gives no action; its seller and report actions are handed on.
        if (requestCode == REQUEST_FULL_GALLERY && resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra("from_gallery_intermediary")) {
            // The gallery's string is passed on unchanged as this screen's own result.
            finishWithResult(data.getStringExtra("from_gallery_intermediary"));
        }
    }

    @Override
    public void onBackPressed() {
        // With no sections an empty option is tracked instead of indexing an empty list. Tracking
        // runs before super, which finishes the activity.
        String chosenOption = sections.isEmpty() ? "" : sections.get(viewPager.getCurrentItem()).getId();
        trackingService.trackGalleryIntermediaryBack("intermediary", chosenOption, "back");
        super.onBackPressed();
    }

    private void finishWithResult(String fromGalleryIntermediaryValue) {
        // Always RESULT_OK with exactly one extra, which both the report link and the handed-on
        // gallery actions use.
        setResult(Activity.RESULT_OK, new Intent().putExtra("from_gallery_intermediary", fromGalleryIntermediaryValue));
        finish();
    }
}
