/*
 * Shows the my-ads filter list, which slides up from the bottom; returnFilter sends the chosen
 * filter name and value back to the caller with RESULT_OK.
 */
package olx.com.delorean.activities;

import android.content.Intent;
import android.os.Bundle;

import com.norravia.pk.R;

import olx.com.delorean.fragments.myads.MyAdsFilterFragment;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class MyAdsFilterActivity extends BaseFragmentActivity {

    public void returnFilter(String name, String value) {
        Intent intent = new Intent();
        intent.putExtra("my_ads_selected_filter_key", name);
        intent.putExtra("my_ads_selected_filter_value", value);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Overridden so every way of closing, including returnFilter, plays the slide-down transition
     * after finishing.
     */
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
        getToolbar().setTitle(R.string.filters_plural);
        showFragmentWithOptions(MyAdsFilterFragment.newInstance(getIntent().getExtras()), false, true);
    }
}
