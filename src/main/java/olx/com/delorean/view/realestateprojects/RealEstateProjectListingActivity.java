/*
 * Hosts the real-estate project listing. onCreate injects dependencies, sets up the toolbar and
 * container, copies up to four optional intent extras into fields, and then shows a listing
 * fragment built from them.
 */
package olx.com.delorean.view.realestateprojects;

import android.os.Bundle;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterEntity;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class RealEstateProjectListingActivity extends BaseFragmentActivity {

    protected String pageUrl;
    protected RealEstateProjectListingFilterEntity filterEntity;
    protected String source;
    protected String categoryId;

    private void initFragment() {
        // Passes the four fields to the fragment factory; any of them may still be null when its
        // extra was absent. The extra keys match the argument keys the fragment reads back.
        showFragment(RealEstateProjectListingFragment.newInstance(pageUrl, filterEntity, source, categoryId), true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        resetContainerMargins();
        setSupportActionBar(getToolbar());
        if (getIntent().hasExtra("pageUrl")) {
            pageUrl = getIntent().getStringExtra("pageUrl");
        }
        if (getIntent().hasExtra("filter_params")) {
            // The filter extra is read as a Serializable and cast, so a value of another type
            // throws ClassCastException here.
            filterEntity = (RealEstateProjectListingFilterEntity) getIntent().getSerializableExtra("filter_params");
        }
        if (getIntent().hasExtra("source")) {
            source = getIntent().getStringExtra("source");
        }
        if (getIntent().hasExtra("categoryId")) {
            categoryId = getIntent().getStringExtra("categoryId");
        }
        resetContainerMargins();
        overrideDefaultTransition();
        setToolbarShadowVisible(false);
        initFragment();
    }
}
