/*
 * Loads the details of one of the user's ads and lays them out in a scrolling column, using
 * BaseListFragment's progress and error views. reloadConversation fetches the details in the
 * background and returns either the details or the exception to the main thread. There an error
 * shows the error view, and success rebuilds the column. Each action button is added only when the
 * details allow that action. Screens opened with this fragment as caller trigger a reload on any
 * result, and refresh or activate call the API directly and reload on success.
 */
package pl.velvolin.fragments.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norravia.pk.R;

import java.util.Map;

import pl.velvolin.activities.PostAdActivity;
import pl.velvolin.activities.myadslists.DeactivateMyAdActivity;
import pl.velvolin.activities.myadslists.MyAdDetailsActivity;
import pl.velvolin.activities.myadslists.MyAdMessagesActivity;
import pl.velvolin.activities.packages.PackagesActivity;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.MyAdDetailsResponse;
import pl.velvolin.fragments.base.BaseListFragment;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.MessageHelper;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * One of the user's ads: its state, answers and parameters, and what can be done with it now
 * (read the answers, edit, confirm, promote, refresh, activate, deactivate).
 */
public class AdDetailsFragment extends BaseListFragment {

    /**
     * Emptied and refilled on each successful load.
     */
    private LinearLayout column;
    /**
     * The last loaded details, which the button listeners read when clicked.
     */
    private MyAdDetailsResponse details;

    public static AdDetailsFragment newInstance(String adId, String adTitle, int activeUserAdsCount) {
        AdDetailsFragment fragment = new AdDetailsFragment();
        Bundle args = new Bundle();
        args.putString("ad_id", adId);
        args.putString("ad_title", adTitle);
        args.putInt("count", activeUserAdsCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        scroll.addView(column);
        return scroll;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null makes BaseListFragment build the content with createView.
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load; it also runs after recreation, since nothing is saved.
        reloadConversation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its code, reloads, because the opened screen may have changed the
        // ad.
        reloadConversation();
    }

    private String adId() {
        return requireArguments().getString("ad_id");
    }

    @Override
    public void reloadConversation() {
        // The flag and progress are set before the task; the flag is cleared on return even when
        // the fragment is detached.
        loading = true;
        showProgress();
        new BaseAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getMyAdDetails(adId());
                } catch (Exception e) {
                    // Returning the exception lets onPostExecute tell a failure from details.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                loading = false;
                // The fragment is no longer attached, so nothing is shown.
                if (!isAdded()) {
                    return;
                }
                hideProgress();
                // onLoadError hides the content and shows the error; its retry button calls
                // reloadConversation again.
                if (result instanceof Exception) {
                    loadFailed = true;
                    onLoadError((Exception) result);
                    return;
                }
                loadFailed = false;
                // Stored before showDetails, because the listeners it creates read this field.
                details = (MyAdDetailsResponse) result;
                showContent();
                showDetails();
            }
        }.execute();
    }

    private void showDetails() {
        // Clears the previous load's views so that reloads do not stack them.
        column.removeAllViews();
        addText(details.getAdTitle(), 20);
        addText(details.getStatusLabel(), 16);
        addText(getString(R.string.ad_details_answers) + ": " + details.getTotalAnswers(), 16);
        // Params may be null; each entry shows as "key: value".
        if (details.getParams() != null) {
            for (Map.Entry<String, String> param : details.getParams().entrySet()) {
                addText(param.getKey() + ": " + param.getValue(), 14);
            }
        }
        // The answers button is always added.
        addButton(R.string.ad_details_answers, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAdMessagesActivity.start(AdDetailsFragment.this, adId());
            }
        });
        addButton(R.string.ad_details_edit_ad, details.isCanEdit(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostAdActivity.startEditAd(requireActivity(), adId());
            }
        });
        addButton(R.string.ad_details_confirm_ad, details.isCanConfirm(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAdDetailsActivity.startOtpVerification(AdDetailsFragment.this, adId(), details.getAdTitle());
            }
        });
        // Promoting needs both the permission and a non-null package list, which is passed on to
        // PackagesActivity.
        addButton(R.string.ad_package_select, details.isCanPromote() && details.getPackages() != null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackagesActivity.start(AdDetailsFragment.this, adId(), details.getPackages());
            }
        });
        addButton(R.string.ad_details_refresh_ad, details.isCanRefresh(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(true);
            }
        });
        addButton(R.string.ad_details_activate_ad, details.isCanActivate(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(false);
            }
        });
        addButton(R.string.ad_details_deactivate_ad, details.isCanDeactivate(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeactivateMyAdActivity.start(AdDetailsFragment.this, adId(), details.getAdTitle());
            }
        });
    }

    /** Refreshes the ad, or activates it again. */
    private void change(final boolean refresh) {
        // Refresh or activate runs in the background, and on success the screen reloads to show
        // the new state and buttons.
        new BaseAsyncTask<Void, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(Void... params) {
                try {
                    return refresh ? AdsApi.getService().refreshMyAd(adId()) : AdsApi.getService().activateMyAd(adId());
                } catch (Exception e) {
                    // Any failure gives null, reported with the default error.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (!isAdded()) {
                    return;
                }
                if (response == null || !response.isSucceeded()) {
                    // The server's message is shown when there is one, otherwise the default
                    // error.
                    MessageHelper.showMessage(getActivity(), response == null || response.getMessage() == null
                            ? getString(R.string.error_default) : response.getMessage());
                } else {
                    reloadConversation();
                }
            }
        }.execute();
    }

    private void addText(String text, int size) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        column.addView(view);
    }

    /**
     * Disallowed actions are never created, so the column holds only the allowed buttons.
     */
    private void addButton(int text, boolean shown, View.OnClickListener listener) {
        if (shown) {
            Button button = new Button(getContext());
            button.setText(text);
            button.setOnClickListener(listener);
            column.addView(button);
        }
    }
}
