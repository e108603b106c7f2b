/*
 * Shows a real-estate project builder's name, description and logo. initializeViews registers the
 * fragment as the presenter's view, hides the activity's support action bar in favour of the
 * fragment's own toolbar, then starts the presenter. setBuilderInformationInView is the contract
 * method through which the builder data arrives. The presenter is stopped in onStop and destroyed
 * in onDestroy, each before the superclass call.
 */
package olx.com.delorean.view.realestateprojects;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norravia.pk.R;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectBuilderInfoContract;
import olx.com.delorean.domain.realestateprojects.entity.BuilderInformationEntity;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectBuilderInfoPresenter;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.view.base.BaseFragment;

public class RealEstateProjectAboutBuilderFragment extends BaseFragment implements
    RealEstateProjectBuilderInfoContract.IView {

    /**
     * Package-private, filled by the injection in onCreate and read by every lifecycle method
     * below.
     */
    RealEstateProjectBuilderInfoPresenter presenter;
    ImageView builderImage;
    TextView  builderName;
    TextView builderDescription;
    Toolbar toolbar;

    /**
     * No arguments bundle is attached; the fragment's content comes only through the presenter.
     */
    public static RealEstateProjectAboutBuilderFragment newInstance() {
        RealEstateProjectAboutBuilderFragment fragment = new RealEstateProjectAboutBuilderFragment();
        return fragment;
    }

    private void setToolBar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // getActivity() is null once the fragment is detached; the cast assumes any host is an
        // AppCompatActivity.
        if(activity != null) {
            // With the action bar hidden, the fragment's toolbar is the only bar, and its
            // navigation icon acts as back.
            activity.getSupportActionBar().hide();
            toolbar.setNavigationOnClickListener((v) -> {
                getActivity().onBackPressed();
            });
        }
    }

    @Override protected int getLayout() {
        return R.layout.fragment_real_estate_project_about_builder;
    }

    @Override protected void initializeViews() {
        // setView comes before start so the presenter already has a view when it begins.
        getPresenter().setView(this);
        setToolBar();
        getPresenter().start();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onStop and onDestroy call methods on the presenter, so it has to be set here, earlier in
        // the lifecycle.
        getNetComponent().inject(this);
    }

    public RealEstateProjectBuilderInfoPresenter getPresenter() {
        return presenter;
    }

    @Override public void onDestroy() {
        getPresenter().onDestroy();
        super.onDestroy();
    }

    @Override public void onStop() {
        // The presenter is stopped before super.onStop, while the fragment is still in its started
        // state.
        getPresenter().stop();
        super.onStop();
    }

    @Override public void setBuilderInformationInView(BuilderInformationEntity builderInformationEntity) {
        builderName.setText(builderInformationEntity.getDisplayName());
        builderDescription.setText(builderInformationEntity.getDescription());
        // The logo is loaded last, after both text fields are set.
        loadLogo(builderInformationEntity.getLogoUrl());
    }
    private void loadLogo(String logoUrl) {
        // An empty URL leaves builderImage as it is, without calling the loader.
        if (!TextUtils.isEmpty(logoUrl)) {
            PanameraImageLoader.Companion
                    .getLoader()
                    .loadImageWithOptions(logoUrl, builderImage,
                            ImageUtils2.buildImageOptions(R.drawable.default_product_transparent));
        }
    }
}
