/*
 * Shows the mark-as-sold form for one ad. If the launch intent already holds the ad under
 * "itemDetailsAdExtra", the form appears at once. Otherwise a progress dialog is shown and the ad
 * is fetched by "itemId". On success the fetched ad is written back into the intent under the same
 * keys, so the form finds the extras a direct launch would have given it. On failure the screen
 * shows a toast and closes with RESULT_CANCELED. The use case is disposed in onDestroy.
 */
package olx.com.delorean.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import olx.com.delorean.domain.interactor.GetAdUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.fragments.MarkAsSoldFragment;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class MarkAsSoldActivity extends BaseFragmentActivity {
    protected GetAdUseCase getAdUseCase;
    private MarkAsSoldFragment marksAsSoldFragment;

    protected final UseCaseObserver<AdItem> getAdObserver() {
        return new UseCaseObserver<AdItem>() {
            @Override
            public void onError(Throwable e) {
                // The dialog must be dismissed before the screen finishes, on both the error path
                // and the success path.
                super.onError(e);
                e.printStackTrace();
                DialogHelper.dismissProgressDialog(MarkAsSoldActivity.this);
                Toast.makeText(MarkAsSoldActivity.this, R.string.error_title, Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

            @Override
            public void onNext(AdItem adItem) {
                super.onNext(adItem);
                DialogHelper.dismissProgressDialog(MarkAsSoldActivity.this);
                // Writing into the activity's own intent gives the form the same extras as a
                // launch that already carried the ad.
                getIntent().putExtra("itemDetailsAdExtra", adItem);
                getIntent().putExtra("itemId", adItem.getId());
                showFragment(marksAsSoldFragment, true);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        getToolbar().setTitle(getString(R.string.mark_as_sold_title));
        setToolbarShadowVisible(false);
        // After recreation the form is rebuilt only when no fragment tagged with its class name
        // was restored; otherwise the restored one is kept and nothing is fetched.
        if (savedInstanceState == null || getSupportFragmentManager().findFragmentByTag(MarkAsSoldFragment.class.getName()) == null) {
            marksAsSoldFragment = new MarkAsSoldFragment();
            if (getIntent().hasExtra("itemDetailsAdExtra")) {
                showFragment(marksAsSoldFragment, true);
            } else {
                DialogHelper.showProgressDialog(this, null, getString(R.string.get_ad_item_dialog_message));
                String adId = getIntent().getStringExtra("itemId");
                getAdUseCase.execute(getAdObserver(), GetAdUseCase.Params.forFullAd(adId));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getAdUseCase.dispose();
    }
}
