/*
 * Shows a real-estate project's highlights and description, each under its own heading. Setup
 * matches the builder fragment: register as the presenter's view, hide the action bar in favour of
 * the local toolbar, start the presenter, and stop and destroy it on the way out.
 * setProjectInformationInView splits the entity into its two sections. Each section's heading and
 * content are shown or hidden together, so a heading never appears without its content.
 */
package olx.com.delorean.view.realestateprojects;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectInfoContract;
import olx.com.delorean.domain.realestateprojects.entity.HighlightsEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectInfoPresenter;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.realestateprojects.views.RealEstateProjectDetailHighlightsView;

public class RealEstateProjectAboutProjectFragment extends BaseFragment implements
    RealEstateProjectInfoContract.IView {

    RealEstateProjectInfoPresenter presenter;
    TextView projectHighlightsHeading;
    RealEstateProjectDetailHighlightsView projectHighlights;
    TextView projectDescriptionHeading;
    TextView projectDescription;
    Toolbar toolbar;

    /**
     * No arguments bundle is attached; the content comes only through the presenter.
     */
    public static RealEstateProjectAboutProjectFragment newInstance() {
        RealEstateProjectAboutProjectFragment fragment = new RealEstateProjectAboutProjectFragment();
        return fragment;
    }

    private void setToolBar() {
        // The cast assumes the host is an AppCompatActivity; a detached fragment skips the toolbar
        // setup.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if(activity != null) {
            activity.getSupportActionBar().hide();
            toolbar.setNavigationOnClickListener((v) -> {
                getActivity().onBackPressed();
            });
        }
    }

    @Override protected int getLayout() {
        return R.layout.fragment_real_estate_about_project;
    }

    @Override protected void initializeViews() {
        // setView comes before start so the presenter already has a view when it begins.
        getPresenter().setView(this);
        setToolBar();
        getPresenter().start();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onStop and onDestroy call methods on the presenter, so it has to be injected earlier,
        // here.
        getNetComponent().inject(this);
    }

    public RealEstateProjectInfoPresenter getPresenter() {
        return presenter;
    }

    @Override public void onDestroy() {
        getPresenter().onDestroy();
        super.onDestroy();
    }

    @Override public void onStop() {
        getPresenter().stop();
        super.onStop();
    }

    private void setHighlights(HighlightsEntity highlights) {
        // A null entity, a null list and an empty list all hide the section. The checks run left
        // to right, so getValues is only called on a non-null entity. For example, a
        // HighlightsEntity with zero values sets both views to GONE.
        if(highlights == null || highlights.getValues() == null || highlights.getValues().isEmpty()) {
            projectHighlightsHeading.setVisibility(View.GONE);
            projectHighlights.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because an earlier call may have left these views
            // GONE.
            projectHighlightsHeading.setVisibility(View.VISIBLE);
            projectHighlights.setVisibility(View.VISIBLE);
            // setData is only reached when there is at least one value.
            projectHighlights.setData(highlights);
        }
    }

    private void setDescription(String description) {
        // A description that TextUtils reports as empty hides the heading and the text together.
        if(TextUtils.isEmpty(description)) {
            projectDescriptionHeading.setVisibility(View.GONE);
            projectDescription.setVisibility(View.GONE);
        } else {
            projectDescriptionHeading.setVisibility(View.VISIBLE);
            projectDescription.setVisibility(View.VISIBLE);
            // Only the text is replaced; the heading keeps its layout string.
            projectDescription.setText(description);
        }
    }

    /**
     * dataEntity itself is dereferenced, so only its highlights and description may be null or
     * empty.
     */
    @Override public void setProjectInformationInView(RealEstateProjectItemDataEntity dataEntity) {
        setHighlights(dataEntity.getHighlights());
        setDescription(dataEntity.getDescription());
    }
}
