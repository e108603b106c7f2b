/*
 * Shows the detail page of one real estate project: the fragment reads a project id, a category id
 * and any passed project data from its arguments, asks the injected presenter to load the project,
 * and fills a column of section views when the presenter calls back through
 * setProjectDetailDataInView. The presenter holds the project data that the display, share and
 * counter methods read, so those methods expect that data to be set. Section taps are tracked
 * through the presenter and routed by page type to the hosting RealEstateProjectDetailActivity.
 * Gallery, login and enquiry-form screens open as activities for result and return through
 * onActivityResult. An app bar listener retints the toolbar icons and swaps the collapsed title as
 * the header scrolls, and a load error shows either a full empty view or a toast, depending on
 * whether project data is already held.
 */
package olx.com.delorean.view.realestateprojects;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norravia.pk.R;

import androidx.core.view.ViewCompat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import app.navigation.intents.NavigationIntents;
import butterknife.BindView;
import butterknife.OnClick;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectDetailContract;
import olx.com.delorean.domain.realestateprojects.entity.ImageGalleryViewUpdateEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectDetailNavigationPageTypeEnum;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectDetailPageSourcesEnum;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailPresenter;
import olx.com.delorean.network.responses.BaseErrorResponse;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.DefaultEmptyView;
import olx.com.delorean.view.ImagePager;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.dynamicform.DynamicFormFragment;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailAmenitiesView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailDisclaimerView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailFloorPlanView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailHeadingDescriptionArrowView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailHeadingListView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailHighlightsView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailTitleInfoView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectGalleryView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectParamsBorderValueView;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectReadMoreView;

/**
 * Serves as the presenter's view and as the listener for each section view it fills; every
 * listener method takes a position or an item from those views and turns it into tracking and
 * navigation.
 */
public class RealEstateProjectDetailFragment extends BaseFragment implements RealEstateProjectDetailContract.IView, RealEstateProjectGalleryView.OnGalleryClickListener, ImagePager.OnImageChangeListener, RealEstateProjectDetailAmenitiesView.AmenitiesListener, RealEstateProjectDetailFloorPlanView.FloorPlanListener, RealEstateProjectDetailHeadingDescriptionArrowView.ArrowClickListener, RealEstateProjectReadMoreView.OnReadMoreListener {

    /**
     * Filled by getNetComponent().inject(this) in onCreate, so nothing may read it before that
     * call.
     */
    @Inject
    RealEstateProjectDetailPresenter presenter;

    @BindView(R.id.approvedBy)
    TextView approvedBy;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.project_detail_container)
    AppBarLayout realEstateProjectDetailContainer;

    @BindView(R.id.project_detail_coordinator)
    CoordinatorLayout realEstateProjectDetailCoordinator;

    @BindView(R.id.photoCount)
    TextView photoCount;

    @BindView(R.id.image_container)
    RelativeLayout imageContainer;

    @BindView(R.id.uiViewEmpty)
    DefaultEmptyView emptyView;

    @BindView(R.id.project_detail_scrollview)
    NestedScrollView projectDetailScrollView;

    @BindView(R.id.project_detail_collapsing_toolbar_layout)
    CollapsingToolbarLayout realEstateProjectCollapsingToolbarLayout;

    @BindView(R.id.plan_enquire_now_ll)
    LinearLayout realEstateEnquireNow;

    @BindView(R.id.project_enquire_now_button)
    TextView enquireNow;

    @BindView(R.id.project_images_gallery_view)
    RealEstateProjectGalleryView projectImagesGalleryView;

    @BindView(R.id.project_display_parameters)
    RealEstateProjectParamsBorderValueView projectDisplayParams;

    @BindView(R.id.project_floor_plans_view)
    RealEstateProjectDetailFloorPlanView projectFloorPlansView;

    @BindView(R.id.project_highlights)
    RealEstateProjectDetailHighlightsView projectHighlights;

    @BindView(R.id.project_description)
    TextView projectDescription;

    @BindView(R.id.read_more_project_description)
    RealEstateProjectReadMoreView readMoreProjectDescription;

    @BindView(R.id.project_title_info)
    RealEstateProjectDetailTitleInfoView projectTitleInfo;

    @BindView(R.id.project_location)
    RealEstateProjectDetailHeadingDescriptionArrowView projectLocation;

    @BindView(R.id.project_amenities)
    RealEstateProjectDetailAmenitiesView projectAmenities;

    @BindView(R.id.project_params)
    RealEstateProjectDetailHeadingDescriptionArrowView projectParams;

    @BindView(R.id.project_about_builder)
    RealEstateProjectDetailHeadingDescriptionArrowView projectAboutBuilder;

    @BindView(R.id.project_bank_approvals)
    RealEstateProjectDetailHeadingListView projectBankApprovals;

    @BindView(R.id.project_disclaimer)
    RealEstateProjectDetailDisclaimerView projectDisclaimerView;

    @BindView(R.id.viewSeperatorFloorPlan)
    View viewSeperatorFloorPlan;

    @BindView(R.id.viewSeperatorLocation)
    View viewSeperatorLocation;

    @BindView(R.id.viewSeperatorAmenities)
    View viewSeperatorAmenities;

    @BindView(R.id.viewSeperatorProjectParams)
    View viewSeperatorProjectParams;

    @BindView(R.id.viewSeperatorBankApprovals)
    View viewSeperatorBankApprovals;

    @BindView(R.id.viewSeperatorDisclaimer)
    View viewSeperatorDisclaimer;

    @BindView(R.id.viewSeperatorAboutBuilder)
    View viewSeperatorAboutBuilder;

    /**
     * Bundle key under which newInstance stores the serialized project entity and readArguments
     * reads it back.
     */
    private static final String PROJECT_DATA = "projectData";
    /**
     * Used both as the dynamic form's source and as the "source" entry of the form params.
     */
    private static final String SOURCE = "PROJECT_DETAIL_PAGE";

    /**
     * Holds either the thrown BaseErrorResponse or a connection-error wrapper that
     * handleErrorResponse builds.
     */
    private BaseErrorResponse errorResponse;
    /**
     * Set by a cast in onAttach, so hosting this fragment in any other activity type throws
     * ClassCastException; every section navigation goes through it.
     */
    protected RealEstateProjectDetailActivity detailActivity;
    /**
     * Stays null unless the arguments carry "project_id"; openEnquireForm calls toString on it and
     * createGalleryBundle unboxes it, so both need a value.
     */
    private Integer projectId;
    private String saveStateKey = "projectDataSaveState";
    /**
     * Zero-based pager position, with -1 meaning none chosen yet; pager changes, presenter gallery
     * updates and the gallery result all write it, and loadData applies it only when it is not -1.
     */
    private int currentImageIndex = -1;
    /**
     * Keeps 0 when the "categoryId" argument is missing or empty.
     */
    Integer categoryId = 0;
    /**
     * Pager position of the last tapped image, sent to the full gallery as "selectedPhotoIndex";
     * -1 until a tap happens.
     */
    private int galleryPhotoIndex = -1;
    /**
     * The toolbar's own menu, captured in onCreateOptionsMenu; while it is null,
     * setShareMenuVisible does nothing.
     */
    private Menu optionsMenu;
    private MenuItem shareMenuItem;
    /**
     * Read from the presenter in initializeViews and passed to the dynamic form intent when the
     * enquiry form opens.
     */
    private String dynamicFormAction;

    @Override
    protected int getLayout() {
        return R.layout.fragment_real_estate_project_detail;
    }

    @Override
    public RealEstateProjectDetailPresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.project_enquire_now_button)
    public void onEnquireNowClicked() {
        // The tap is tracked before the login check. A user who is not logged in goes to login
        // with request code 11040, and onActivityResult opens the form after a RESULT_OK for that
        // code, so the enquiry carries on after login.
        presenter.trackEnquireNowButtonClick(RealEstateProjectDetailPageSourcesEnum.PD_PAGE.name());
        if (!presenter.isUserLoggedIn()) {
            startActivityForResult(LoginActivity.createIntent(), 11040);
        } else {
            openEnquireForm();
        }
    }

    private void openEnquireForm() {
        // Two maps are built: the form params carry the project id and the source, while the
        // context params carry only the project id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("project_id", projectId.toString());
        params.put("source", SOURCE);

        Map<String, Object> contextParams = new HashMap<>();
        contextParams.put("project_id", projectId.toString());
        startActivityForResult(NavigationIntents.dynamicFormIntent(SOURCE, dynamicFormAction, categoryId,  params, contextParams, null), 11042);
    }

    private void setupAppBarListener() {
        // Attached once from onActivityCreated; it recolours the toolbar icons while the header
        // collapses, independently of the title listener in setupCollapsingToolbar.
        realEstateProjectDetailContainer.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (realEstateProjectCollapsingToolbarLayout != null) {
                    // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                    // scrolls up. Example: layout height 400 and minimum height 100 give a
                    // threshold of 200; offset -250 gives 150, below 200, so the icons use
                    // toolbar_text; offset -100 gives 300, so they use neutral_main_light.
                    if ((verticalOffset + realEstateProjectCollapsingToolbarLayout.getHeight()) < ViewCompat.getMinimumHeight(realEstateProjectCollapsingToolbarLayout) * 2) {
                        setToolbarIconColor(R.color.toolbar_text);
                    } else {
                        setToolbarIconColor(R.color.neutral_main_light);
                    }
                }
            }
        });
    }

    private void readArguments() {
        // Each of the three arguments is optional; a missing key leaves the field's default in
        // place.
        if (getArguments() != null) {
            if (getArguments().containsKey("project_id")) {
                projectId = getArguments().getInt("project_id");
            }
            // Integer.parseInt throws NumberFormatException on a non-numeric string, so the
            // argument must hold digits when it is not empty.
            if (!TextUtils.isEmpty(getArguments().getString("categoryId"))) {
                categoryId = Integer.parseInt(getArguments().getString("categoryId"));
            }
            if(getArguments().getSerializable(PROJECT_DATA) != null) {
                // Handing passed data to the presenter here lets the page hold the project before
                // the load finishes; the photo counter starts at image 1 of the list's size.
                getPresenter().setRealEstateProjectData((RealEstateProjectItemDataEntity) getArguments().getSerializable(PROJECT_DATA));
                if(getPresenter().getRealEstateProjectData() != null && getPresenter().getRealEstateProjectData().getImagesList() != null)
                    setPhotoCount(1, getPresenter().getRealEstateProjectData().getImagesList().size());
            }
        }
    }

    /**
     * putInt unboxes projectId, so a null id throws NullPointerException here; categoryId stays a
     * string and readArguments parses it.
     */
    public static RealEstateProjectDetailFragment newInstance(Integer projectId, RealEstateProjectItemDataEntity projectItemDataEntity, String categoryId) {
        Bundle args = new Bundle();
        RealEstateProjectDetailFragment fragment = new RealEstateProjectDetailFragment();
        args.putInt("project_id", projectId);
        args.putSerializable(PROJECT_DATA, projectItemDataEntity);
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    private Bundle createGalleryBundle(List<PagerImage> projectImages) {
        Bundle args = new Bundle();
        // The list is cast to Serializable, so its runtime type must be serializable or the cast
        // throws ClassCastException.
        args.putSerializable("gallery_images_info", (Serializable) projectImages);
        args.putInt("project_id", projectId);
        // Carries the index stored by onImageClick, so the gallery opens on the tapped photo.
        args.putInt("selectedPhotoIndex", galleryPhotoIndex);
        args.putString("origin_source", "re_project_detail_page");
        return args;
    }

    //region Display Methods
    private void loadData() {
        // Reads every section from the presenter's project data, which must be non-null. Sections
        // with optional data turn visible only when that data is present, while title info,
        // location, important info and about-builder always show.
        setupCollapsingToolbar(getPresenter().getRealEstateProjectData().getName());
        projectImagesGalleryView.setImagesForPager(getPresenter().getRealEstateProjectData().getImagesList());
        projectImagesGalleryView.setOnGalleryClickListener(RealEstateProjectDetailFragment.this);
        projectImagesGalleryView.setOnImageChangeListener(RealEstateProjectDetailFragment.this);
        // Restores the image chosen in the full gallery, whose result stored it in
        // currentImageIndex.
        if (currentImageIndex != -1) {
            projectImagesGalleryView.setSelectedPhoto(currentImageIndex);
        }
        // The RERA tag shows only when the id list is non-null and non-empty.
        if(getPresenter().getRealEstateProjectData().getReraIdList() != null && !getPresenter().getRealEstateProjectData().getReraIdList().isEmpty()) {
            approvedBy.setText(getResources().getString(R.string.re_rera_approved_tag));
            approvedBy.setVisibility(View.VISIBLE);
        }
        // The display info list is expected non-null; the builder name falls back to an empty
        // string when builder info or its name is missing.
        if (!getPresenter().getRealEstateProjectData().getProjectDisplayInfo().isEmpty()) {
            projectDisplayParams.setVisibility(View.VISIBLE);
            projectDisplayParams.setSeparatorVisible(true);
            projectDisplayParams.setValues(getPresenter().getRealEstateProjectData().getProjectDisplayInfo(),
                    (getPresenter().getRealEstateProjectData().getBuilderInformation() != null && !TextUtils.isEmpty(
                            getPresenter().getRealEstateProjectData().getBuilderInformation().getDisplayName())) ? getPresenter().getRealEstateProjectData().getBuilderInformation().getDisplayName() : "");
        }
        if (getPresenter().getRealEstateProjectData().getUnitsList() != null && !getPresenter().getRealEstateProjectData().getUnitsList().isEmpty()) {
            viewSeperatorFloorPlan.setVisibility(View.VISIBLE);
            projectFloorPlansView.setVisibility(View.VISIBLE);
            projectFloorPlansView.setFloorPlans(
                    getPresenter().getRealEstateProjectData().getUnitsList(),
                    getPresenter().getRealEstateProjectData().getImagesList(),
                    false,
                    true,
                    getResources().getString(R.string.re_about_project_page_title),
                    this
            );
        }
        // A non-null highlights value shows the section even when it holds no entries.
        if (getPresenter().getRealEstateProjectData().getHighlights() != null) {
            projectHighlights.setVisibility(View.VISIBLE);
            projectHighlights.setData(getPresenter().getRealEstateProjectData().getHighlights());
        }
        // The text and its read-more view appear together only for a non-empty description.
        if (!TextUtils.isEmpty(getPresenter().getRealEstateProjectData().getDescription())) {
            projectDescription.setVisibility(View.VISIBLE);
            readMoreProjectDescription.setVisibility(View.VISIBLE);
            projectDescription.setText(getPresenter().getRealEstateProjectData().getDescription());
        }
        // Position 0 is what onReadMoreClick maps to the about-project page; the listener is set
        // whether or not the description is shown.
        readMoreProjectDescription.setOnReadMoreListener(0, this);
        projectTitleInfo.setVisibility(View.VISIBLE);
        projectTitleInfo.setProjectTitleInformation(getPresenter().getRealEstateProjectData());
        projectLocation.setVisibility(View.VISIBLE);
        viewSeperatorLocation.setVisibility(View.VISIBLE);
        // The positions 0, 1 and 2 given to the three arrow views match the cases in onArrowClick:
        // location, important info and about builder.
        projectLocation.setData(0, getResources().getString(R.string.re_project_detail_location_heading),
                getResources().getString(R.string.re_project_detail_location_description), this);
        setProjectAmenities();
        viewSeperatorProjectParams.setVisibility(View.VISIBLE);
        projectParams.setVisibility(View.VISIBLE);
        projectParams.setData(1, getResources().getString(R.string.re_project_detail_important_info_heading),
                getPresenter().getRealEstateProjectData().getProjectParamSubtitle(), this);
        viewSeperatorAboutBuilder.setVisibility(View.VISIBLE);
        projectAboutBuilder.setVisibility(View.VISIBLE);
        // The builder's display name is formatted into the description string, or an empty string
        // when builder info is null.
        projectAboutBuilder.setData(2, getResources().getString(R.string.re_project_detail_builder_info_heading), getResources()
                .getString(R.string.re_project_detail_detail_builder_info_description, getPresenter().getRealEstateProjectData().getBuilderInformation() != null ? getPresenter().getRealEstateProjectData().getBuilderInformation().getDisplayName() : ""), this);
        if (getPresenter().getRealEstateProjectData().getBanksList() != null && !getPresenter().getRealEstateProjectData().getBanksList().isEmpty()) {
            viewSeperatorBankApprovals.setVisibility(View.VISIBLE);
            projectBankApprovals.setVisibility(View.VISIBLE);
            projectBankApprovals.setDataInView(getPresenter().getRealEstateProjectData().getBanksList());
        }
        // The disclaimer section shows when either the disclaimer text or the last-updated date is
        // non-empty, and it gets this fragment as its callback.
        if (!TextUtils.isEmpty(getPresenter().getRealEstateProjectData().getDisclaimer()) || !TextUtils.isEmpty(getPresenter().getRealEstateProjectData().getLastUpdatedDate())) {
            viewSeperatorDisclaimer.setVisibility(View.VISIBLE);
            projectDisclaimerView.setVisibility(View.VISIBLE);
            projectDisclaimerView.setDisclaimerInfo(getPresenter().getRealEstateProjectData().getLastUpdatedDate(), getPresenter().getRealEstateProjectData().getDisclaimer(), this);
        }
    }

    private void setPhotoCount(int selectedImage, int count) {
        // Does nothing while photoCount is not bound. selectedImage is one-based: setPhotoCount(3,
        // 7) shows " 3 / 7 ", while a count of 0 or 1 hides the counter.
        if (photoCount != null) {
            if (count > 1) {
                photoCount.setVisibility(View.VISIBLE);
                // Locale.ENGLISH keeps the digits in the same form whatever the device locale is.
                photoCount.setText(String.format(Locale.ENGLISH, " %1$d / %2$d ", selectedImage, count));
            } else {
                photoCount.setVisibility(View.GONE);
            }
        }
    }

    private void setToolBar() {
        // The host's action bar is hidden so that the fragment's transparent toolbar stands in for
        // it, and the close icon triggers the activity's back handling.
        androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.getSupportActionBar().hide();
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            toolbar.setNavigationIcon(R.drawable.ic_action_navigation_close_inverted);
            toolbar.setTitle("");
            toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        }
        // Set even without an AppCompat host, so the share item always reaches
        // onShareMenuItemClicked.
        toolbar.setOnMenuItemClickListener(this::onShareMenuItemClicked);
    }

    private void showError(String title, String description, int id) {
        // Runs only while the fragment is added, since it touches views.
        if (isAdded()) {
            emptyView.setEmptyContent(title, description, id);
            showEmptyView(true);
        }
    }

    private void showEmptyView(boolean empty) {
        // The empty view and the image container are shown one at a time, never both.
        if (empty) {
            emptyView.setVisibility(View.VISIBLE);
            imageContainer.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            imageContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setToolbarIconColor(final int colorResId) {
        // Swaps in a tinted ic_clear as the navigation icon and then tints every menu icon in the
        // same colour.
        toolbar.setNavigationIcon(DrawableUtils.getTintedDrawable(getContext(), R.drawable.ic_clear, colorResId));
        tintMenuIcons(toolbar.getMenu(), colorResId);
    }

    private void setupCollapsingToolbar(String projectName) {
        // The expanded title is transparent, so title text appears only once the bar collapses.
        realEstateProjectCollapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        realEstateProjectCollapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(), R.color.toolbar_text));
        realEstateProjectCollapsingToolbarLayout.setExpandedTitleMargin(0, 0, 0, -1000);
        realEstateProjectCollapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(getContext(), R.color.toolbar_background));
        realEstateProjectCollapsingToolbarLayout.setStatusBarScrimColor(ContextCompat.getColor(getContext(), R.color.toolbar_background));
        realEstateProjectCollapsingToolbarLayout.setScrimsShown(false, true);
        realEstateProjectDetailContainer.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            boolean titleShown = true;
            // -1 means the range is still unread; the first callback stores it and later callbacks
            // reuse it.
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                // Example: with a range of 300 and offset -300 the sum is 0, so the bar is fully
                // collapsed; the toolbar then shows the project name and the name inside the title
                // info hides. Any other offset resets this once, guarded by titleShown, which
                // starts true so the first callback clears the title.
                if (totalScrollRange + i == 0) {
                    realEstateProjectCollapsingToolbarLayout.setTitle(projectName);
                    projectTitleInfo.setProjectNameVisibility(View.GONE);
                    titleShown = true;
                } else if (titleShown) {
                    realEstateProjectCollapsingToolbarLayout.setTitle(" ");
                    projectTitleInfo.setProjectNameVisibility(View.VISIBLE);
                    titleShown = false;
                }
            }
        });
    }
    //endregion

    //region Life Cycle Methods
    @Override
    protected void initializeViews() {
        // The view is attached to the presenter before loadData so its callbacks have a target,
        // and the form action is read before any load starts.
        getPresenter().setView(this);
        showEmptyView(false);
        dynamicFormAction = getPresenter().getDynamicFormPageAction("onProjectDetailLoad");
        setToolBar();
        getPresenter().loadData(projectId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers the icon-tint listener once the host activity exists.
        setupAppBarListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 8889 comes from the gallery launched in
        // loadGalleryWithImages and carries the chosen index, which loadData later applies; 11040
        // comes from login and goes on to the enquiry form.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8889:
                    if (data != null) {
                        currentImageIndex = data.getIntExtra("selectedPhotoIndex", -1);
                    }
                    break;
                case 11040:
                    openEnquireForm();
                    break;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        detailActivity = (RealEstateProjectDetailActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any presenter call below, including the saved-state restore
        // and readArguments.
        getNetComponent().inject(this);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // Saved data is restored first; readArguments runs after it and replaces that data
            // when the arguments carry a project entity.
            getPresenter().setRealEstateProjectData((RealEstateProjectItemDataEntity) savedInstanceState.getSerializable(saveStateKey));
            DynamicFormFragment fragment = (DynamicFormFragment) getChildFragmentManager().findFragmentByTag(DynamicFormFragment.class.getSimpleName());
        }
        readArguments();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // optionsMenu keeps the same Menu object that the next inflation fills, so
        // setShareMenuVisible can find the share item there.
        optionsMenu = toolbar.getMenu();
        // The share item is inflated into the toolbar's menu rather than into the menu passed in.
        // It shows only while the project's data is there to share.
        toolbar.inflateMenu(R.menu.menu_share);
        super.onCreateOptionsMenu(menu, inflater);
        setShareMenuVisible(getPresenter().getRealEstateProjectData() != null);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the fragment's own destruction.
        getPresenter().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Detaching tells the presenter that the user left, through its back-press handler.
        getPresenter().onBackPressed();
        super.onDetach();
    }

    @Override
    public void onImageChanged(int position) {
        // Every page change is tracked with its zero-based position; the counter shows it
        // one-based, so position 2 of 5 reads " 3 / 5 ".
        presenter.trackProjectDetailGalleryImageView(RealEstateProjectDetailPageSourcesEnum.PD_PAGE_VIEW.name(), position);
        currentImageIndex = position;
        if (getPresenter().getRealEstateProjectData().getImagesList() != null)
            setPhotoCount(position + 1, getPresenter().getRealEstateProjectData().getImagesList().size());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the presenter's data so that onCreate can hand it back after recreation.
        outState.putSerializable(saveStateKey, getPresenter().getRealEstateProjectData());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Hides the keyboard, moves focus to the root view and stops the presenter; getView() must
        // be non-null at this point.
        hideKeyboard(getActivity(), getView());
        getView().requestFocus();
        getPresenter().stop();
        super.onStop();
    }
    //endregion

    //region Override Methods
    @Override
    public void handleErrorResponse(Throwable throwable) {
        // Any other throwable is wrapped as a connection error carrying its message, so
        // showErrorState picks the connection texts and picture for it.
        if (throwable instanceof BaseErrorResponse) {
            errorResponse = (BaseErrorResponse) throwable;
        } else {
            errorResponse = new BaseErrorResponse(throwable.getMessage(), BaseErrorResponse.ErrorType.CONNECTION_ERROR);
        }
        // The share item hides, with no loaded data to share.
        setShareMenuVisible(false);
        showErrorState(errorResponse);
    }

    @Override
    public void handleImageGalleryViewUpdate(ImageGalleryViewUpdateEntity imageGalleryViewUpdateEntity) {
        // The presenter sends a zero-based index; the pager gets it as-is and the counter shows it
        // plus one.
        this.currentImageIndex = imageGalleryViewUpdateEntity.getCurrentImageNumber();
        projectImagesGalleryView.setSelectedPhoto(currentImageIndex);
        setPhotoCount(imageGalleryViewUpdateEntity.getCurrentImageNumber() + 1, getPresenter().getRealEstateProjectData().getImagesList().size());
    }

    @Override
    public void loadGalleryWithImages(List<PagerImage> galleryImages) {
        // The result comes back through the 8889 case in onActivityResult.
        startActivityForResult(NavigationIntents.imageGalleryIntent(createGalleryBundle(galleryImages)), 8889);
    }

    @Override
    public void onArrowClick(int position) {
        // Taps do nothing until the server response has succeeded, and positions other than 0, 1
        // and 2 do nothing either.
        if (presenter.isServerResponseSuccessful()) {
            switch (position) {
                case 0:
                    presenter.trackProjectDetailPageClicks(RealEstateProjectDetailPageSourcesEnum.LOCATION.name());
                    detailActivity.navigateTo(RealEstateProjectDetailNavigationPageTypeEnum.LOCATION, null);
                    break;
                case 1:
                    presenter.trackProjectDetailPageClicks(RealEstateProjectDetailPageSourcesEnum.OTHER_IMPORTANT_THINGS.name());
                    detailActivity.navigateTo(RealEstateProjectDetailNavigationPageTypeEnum.IMPORTANT_INFO, null);
                    break;
                case 2:
                    presenter.trackProjectDetailPageClicks(RealEstateProjectDetailPageSourcesEnum.ABOUT_BUILDER.name());
                    detailActivity.navigateTo(RealEstateProjectDetailNavigationPageTypeEnum.ABOUT_BUILDER, null);
                    break;
            }
        }
    }

    @Override
    public void onMoreClick(int position) {
        // Every position leads to the amenities page, once the server response has succeeded.
        if (presenter.isServerResponseSuccessful()) {
            presenter.trackProjectDetailPageClicks(RealEstateProjectDetailPageSourcesEnum.AMENITIES.name());
            detailActivity.navigateTo(RealEstateProjectDetailNavigationPageTypeEnum.AMENITIES, null);
        }
    }

    @Override
    public void onReadMoreClick(int position) {
        // Position 0 comes from the description's read-more view set in loadData and leads to the
        // about-project page; position 1 leads to the disclaimer page. Unlike the other handlers,
        // this one does not check the server response.
        switch (position) {
            case 0:
                presenter.trackProjectDetailPageClicks(RealEstateProjectDetailPageSourcesEnum.DESCRIPTION.name());
                detailActivity.navigateTo(RealEstateProjectDetailNavigationPageTypeEnum.ABOUT_PROJECT, null);
                break;
            case 1:
                presenter.trackProjectDetailPageClicks(RealEstateProjectDetailPageSourcesEnum.DISCLAIMER.name());
                detailActivity.navigateTo(RealEstateProjectDetailNavigationPageTypeEnum.DISCLAIMER, null);
                break;
        }
    }

    @Override
    public void onImageClick(int position) {
        // The index is stored before asking the presenter for images, because createGalleryBundle
        // reads it when the gallery opens.
        galleryPhotoIndex = position;
        getPresenter().getProjectImages();
    }

    @Override
    public void setProjectAmenities() {
        // Shown only when the presenter holds amenity data; the view is cleared before each fill
        // so every call starts from an empty section.
        if (getPresenter().getRealEstateProjectAmenitiesDataEntity() != null) {
            viewSeperatorAmenities.setVisibility(View.VISIBLE);
            projectAmenities.setVisibility(View.VISIBLE);
            projectAmenities.clearData();
            projectAmenities.setAmenities(getPresenter().getRealEstateProjectAmenitiesDataEntity(), this);
        }
    }

    @Override
    public void setProjectDetailDataInView(RealEstateProjectItemDataEntity projectData) {
        if (getPresenter().getRealEstateProjectData().getImagesList() != null)
            setPhotoCount(1, getPresenter().getRealEstateProjectData().getImagesList().size());
        // Once data is present, the page is filled and the share item becomes visible.
        if (getPresenter().getRealEstateProjectData() != null) {
            loadData();
            setShareMenuVisible(true);
        }
    }

    @Override
    public void showShareDialog() {
        // The share text is formatted from the project name and its URL, so project data must be
        // loaded.
        getNavigationActivity().startActivity(NavigationIntents.shareTextIntent(getResources().getString(R.string.re_project_share_message, getPresenter().getRealEstateProjectData().getName(), getPresenter().getRealEstateProjectData().getProjectUrl()), ""));
    }

    public void setShareMenuVisible(boolean show) {
        // The item is looked up on every call; before the options menu exists, or without a share
        // item, the call has no effect.
        if (optionsMenu != null) {
            shareMenuItem = optionsMenu.findItem(R.id.menu_share);
            if (shareMenuItem != null) {
                shareMenuItem.setVisible(show);
            }
        }
    }

    @Override
    public void onFloorPlanClick(UnitTypesEntity unitType, int index) {
        if (presenter.isServerResponseSuccessful()) {
            // The unit's label and card index are tracked, and the unit itself is passed on to the
            // floor plan page.
            presenter.trackProjectDetailFloorPlanCardClick(unitType.getLabel(), index);
            detailActivity.navigateTo(RealEstateProjectDetailNavigationPageTypeEnum.FLOOR_PLAN, unitType);
        }
    }
    //endregion

    //region Utils Methods
    private boolean onShareMenuItemClicked(MenuItem menuItem) {
        // Returns true only for the share item, marking that click as handled; any other item is
        // left for other handlers.
        if (menuItem.getItemId() == R.id.menu_share) {
            getPresenter().onSharePressed();
            return true;
        }
        return false;
    }

    void tintMenuIcons(Menu menu, int colorResId) {
        // Applies the colour to the icon of every item in the menu.
        for (int i = 0; i < menu.size(); i++) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(menu.getItem(i).getIcon(), getResources().getColor(colorResId));
        }
    }

    private void showErrorState(BaseErrorResponse errorResponse) {
        if (isAdded()) {
            BaseErrorResponse.ErrorType errorType = errorResponse.getErrorType();
            String title;
            String subTitle;
            int image;
            title = getString(R.string.error_title);
            subTitle = getString(R.string.error_subtitle);
            image = R.drawable.pic_error;
            // A null error type keeps the generic title, subtitle and picture.
            if (errorType != null && errorType == BaseErrorResponse.ErrorType.CONNECTION_ERROR) {
                title = getString(R.string.connection_error_title);
                subTitle = getString(R.string.connection_error_subtitle);
                image = R.drawable.pic_error_connection;
            }
            // With no project data the full empty view replaces the page; when data is already
            // held, only a toast with the subtitle appears and the page stays.
            if (getPresenter().getRealEstateProjectData() == null) {
                showError(title, subTitle, image);
            } else {
                Toast.makeText(getContext(), subTitle, Toast.LENGTH_LONG).show();
            }
        }
    }
    //endregion
}
