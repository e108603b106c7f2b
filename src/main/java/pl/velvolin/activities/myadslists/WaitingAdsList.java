/*
 * Shows the user's pending ads by setting the inherited list type to Waiting before the parent's
 * onCreate runs, then retitling the action bar.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;

import com.norravia.pk.R;

import pl.velvolin.data.net.responses.MyAdsListResponse;

/**
 * Controller for ad list in "pending list" mode
 */
public class WaitingAdsList extends MyAdsListActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.listType = MyAdsListResponse.Type.Waiting;
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.myolx_pending);
    }
}
