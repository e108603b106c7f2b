/*
 * Onboarding screen whose presenter is built from ServiceLocator services in onCreate. ButterKnife
 * then binds the views, and the presenter is started so it can set the country name and decide
 * whether the learn-more button shows. Clicks are passed to presenter methods. The presenter calls
 * back to open a web view for a link, or to open home and finish this screen.
 */
package olx.com.delorean.view.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import app.navigation.intents.NavigationIntents;
import app.services.ServiceLocator;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.onboarding.contract.ReSkinningContract;
import olx.com.delorean.domain.onboarding.presenter.ReSkinningPresenter;
import olx.com.delorean.utils.DrawableUtils;

public class ReSkinningOnBoardingActivity extends AppCompatActivity implements ReSkinningContract.IView {
    public static Intent newIntent() {
        return new Intent(DeloreanApplication.getInstance(), ReSkinningOnBoardingActivity.class);
    }

    /**
     * These three fields are set by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind.
     */
    ImageView logo;
    TextView countryName;
    TextView learnMore;

    ReSkinningPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate from three ServiceLocator values: the onboarding repository, the
        // selected market and the tracking service.
        presenter = new ReSkinningPresenter(ServiceLocator.INSTANCE.getOnBoardingRepository().getValue(),
                ServiceLocator.INSTANCE.getSelectedMarket(),
                ServiceLocator.INSTANCE.getTrackingService().getValue());
        setContentView(R.layout.activity_re_skinning_on_boarding);
        // bind must come after setContentView so the views exist. It must also come before
        // presenter.start, because start may call setCountryName or showLearnMoreButton on these
        // fields.
        ButterKnife.bind(this);
        presenter.setView(this);
        presenter.start();
        // Tinted after binding, since logo is null until bind runs.
        DrawableUtils.setTintedImage(logo, R.drawable.ic_logo, R.color.primary);
    }

    @Override
    public void openHome() {
        startActivity(NavigationIntents.homeTaskIntent());
        finish();
    }

    @Override
    public void openLink(String url) {
        startActivity(NavigationIntents.zendeskWebViewIntent(url));
    }

    public void clickLearnMore() {
        // Bound to the learn_more view's debounced click listener.
        presenter.learMoreButtonClicked();
    }

    public void clickClose() {
        presenter.closeButtonClicked();
    }

    public void clickGotIt() {
        // The got-it button takes the same presenter path as the close button.
        presenter.closeButtonClicked();
    }

    @Override
    public void setCountryName(String countryName) {
        this.countryName.setText(countryName);
    }

    @Override
    public void showLearnMoreButton() {
        // Only shows the button; this screen never hides it again.
        learnMore.setVisibility(View.VISIBLE);
    }
}
