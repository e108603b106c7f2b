/*
 * Explains the moderation state of one ad, read from the "currentAd" extra, and titles the toolbar
 * by whether the moderation is hard or soft. The screen has three exits. cancelAndClose returns
 * RESULT_CANCELED. The other two return RESULT_OK with the ad and a flag telling the caller to
 * delete it or to edit it. Every exit slides down.
 */
package olx.com.delorean.activities;

import android.content.Intent;
import android.os.Bundle;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import olx.com.delorean.fragments.myads.MyAdsLearnMoreFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class MyAdsLearnMoreActivity extends BaseFragmentActivity {

    private MyAd currentAd;

    private void updateTitle() {
        if (currentAd.statusIsHardModerated()) {
            getToolbar().setTitle(R.string.my_ads_moderation_button_text);
        } else {
            getToolbar().setTitle(R.string.my_ads_moderation_soft_button_text);
        }
    }

    public void cancelAndClose() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Closes the screen rather than touching the back stack, returning the ad with
     * "my_ads_delete_moderated" set.
     */
    public void popFragmentBackStack() {
        Intent intent = new Intent();
        intent.putExtra("currentAd", currentAd);
        intent.putExtra("my_ads_delete_moderated", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void editModifiedAndClose() {
        Intent intent = new Intent();
        intent.putExtra("currentAd", currentAd);
        intent.putExtra("my_ads_edit_moderated", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        transitionToBottom();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        transitionFromBottom();
        // The extra must be present: updateTitle dereferences it right away.
        currentAd = (MyAd) getIntent().getSerializableExtra("currentAd");
        updateTitle();
        showFragmentWithOptions(MyAdsLearnMoreFragment.newInstance(getIntent().getExtras()), false, true);
    }

    public MyAd getCurrentAd() {
        return currentAd;
    }
}
