/*
 * Builds an Activity under Robolectric, parses a MyAd with only an id through Gson, and records
 * every listener call through a dynamic proxy, so no listener implementation is needed. The
 * republish card must label its action button with the republish string and, on click, call the
 * listener once with the ad. The default card must hide that button.
 */
package olx.com.delorean.view.myads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.myads.listeners.MyAdsListener;

/** My ads cards: a disabled ad's card offers republishing it; the plain card offers nothing. */
@RunWith(RobolectricTestRunner.class)
public class TouchpointViewTest {

    @Test
    public void theRepublishCardRepublishesItsAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyAd ad = new Gson().fromJson("{\"id\":\"7\"}", MyAd.class);
        List<String> calls = new ArrayList<>();
        // Every MyAdsListener method lands here and is logged as name:id; args[0] is cast to MyAd,
        // so this assumes each call made passes the ad as its first argument.
        MyAdsListener listener = (MyAdsListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MyAdsListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + ":" + ((MyAd) args[0]).getId());
                    return null;
                });

        View republish = new RepublishAdTouchpointView(activity, ad, listener);
        TextView action = republish.findViewById(R.id.action_btn);
        assertEquals(activity.getString(R.string.item_details_btn_republish), action.getText().toString());
        action.performClick();
        // Exactly one call, named republish and carrying id 7, is expected; any extra listener
        // call would make the lists unequal.
        assertEquals(List.of("republish:7"), calls);

        View plain = new DefaultTouchpointView(activity, ad, listener);
        assertEquals(View.GONE, plain.findViewById(R.id.action_btn).getVisibility());
    }
}
