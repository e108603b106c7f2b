/*
 * Moderated variant of the ads list screen, with its own type and title.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;

import com.norravia.pk.R;

import pl.velvolin.data.net.responses.MyAdsListResponse;

public class ModeratedAdsList extends MyAdsListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, which reads listType to build the list fragment.
        listType = MyAdsListResponse.Type.Moderated;
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.myolx_moderated);
    }


}
