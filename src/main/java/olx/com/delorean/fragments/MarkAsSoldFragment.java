/*
 * Lets a seller pick who bought an ad and then marks it as sold. onCreate injects the use cases,
 * reads the ad and extras from the host activity's intent or saved state, and starts fetching
 * possible buyers; the result fills a list that begins with a synthetic someone-else entry. A tap
 * records the selection in the adapter, sends a tracking event and opens a confirmation dialog,
 * whose positive button tracks again and runs the mark-as-sold use case behind a progress dialog.
 * Success returns RESULT_OK with the ad and finishes the host; a failure while loading buyers
 * finishes it with RESULT_CANCELED.
 */
package olx.com.delorean.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.util.images.PanameraImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters.details.PossibleBuyerAdapter;
import app.di.Container;
import app.di.component.AppComponent3;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.interactor.GetPossibleBuyersUseCase;
import olx.com.delorean.domain.interactor.MarkAsSoldUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.ImageUtils2;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.base.NavigationAwareFragment;

public class MarkAsSoldFragment extends NavigationAwareFragment implements Container<AppComponent3> {

    GetPossibleBuyersUseCase getPossibleBuyersUseCase;

    MarkAsSoldUseCase markAsSoldUseCase;

    TrackingService trackingService;

    /**
     * Backs the adapter; once filled, index 0 holds the fake outside buyer, and list positions map
     * to indexes after subtracting the header count.
     */
    private List<User> mBuyers = new ArrayList<>();
    private AdItem ad;
    private PossibleBuyerAdapter mAdapter;
    /**
     * Passed back unchanged to the caller in the result intent.
     */
    private boolean isFromDelete;
    /**
     * Replaced in onCreate by the intent extra, which is null when that extra is absent; sent with
     * both tracking events.
     */
    private String selectFrom = "";
    /**
     * The last confirmation dialog shown; while it is showing, list taps are ignored.
     */
    private CustomAlertDialog dialog;
    private ListView listView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before getPossibleBuyers, which uses the injected use case, and
        // the ad has to be read before that call because its id forms the request params.
        getComponent().inject(this);
        Intent intent = getNavigationActivity().getIntent();
        isFromDelete = intent.getBooleanExtra("is_from_delete", false);
        selectFrom = intent.getStringExtra("select_from");
        if (savedInstanceState == null) {
            ad = (AdItem) intent.getSerializableExtra("itemDetailsAdExtra");
        } else {
            ad = (AdItem) savedInstanceState.getSerializable("itemDetailsAdExtra");
        }
        getPossibleBuyers();
    }

    public AppComponent3 getComponent() {
        return DeloreanApplication.getInstance().getFeatureComponent();
    }

    public void getPossibleBuyers() {
        getPossibleBuyersUseCase.execute(new UseCaseObserver<List<User>>() {

            @Override
            public void onNetworkException(final IOException networkError) {
                // A network failure ends the screen: the host finishes with RESULT_CANCELED and
                // the error title's string resource id under the error extra.
                Intent intent = new Intent();
                intent.putExtra("error", R.string.error_title);
                getNavigationActivity().setResult(Activity.RESULT_CANCELED, intent);
                getNavigationActivity().finish();
            }

            @Override
            public void onUnknownException(Throwable unknownError) {
                // Any other failure ends the screen the same way.
                Intent intent = new Intent();
                intent.putExtra("error", R.string.error_title);
                getNavigationActivity().setResult(Activity.RESULT_CANCELED, intent);
                getNavigationActivity().finish();
            }

            @Override
            public void onNext(List<User> userList) {
                // The response can arrive after the fragment is detached, so the adapter is built
                // only while the fragment is still added to an activity.
                if(getNavigationActivity() != null && isAdded()) {
                    initializeAdapter(userList);
                }
            }
        }, new GetPossibleBuyersUseCase.Params(ad.getId()));
    }

    private void initializeAdapter(List<User> userList) {
        // The fake buyer goes in at index 0, before the fetched users, so a fetch of two users
        // gives a three-entry list.
        mBuyers.add(0, setFakeUser());
        mBuyers.addAll(userList);
        mAdapter = new PossibleBuyerAdapter(getNavigationActivity(), mBuyers);
        setListAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    // First list entry with id "-1": the item was sold to someone outside the app
    private User setFakeUser() {
        // The string resource is formatted with a fixed brand name as its argument.
        return new User("-1", getString(R.string.mark_as_sold_someone, "Bazaario"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mark_as_sold, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        // The title header is added here, which is why onListItemClick subtracts the header count
        // from each position.
        View headerViewInflated = createTitleHeaderView();
        listView.addHeaderView(headerViewInflated);
    }

    private void initializeViews(View view) {
        listView = view.findViewById(android.R.id.list);
        TextView adTitleTextView = view.findViewById(R.id.ad_title);
        TextView adPricePriceView = view.findViewById(R.id.ad_price);
        ImageView adImageView = view.findViewById(R.id.ad_image);
        adTitleTextView.setText(ad.getTitle());
        adPricePriceView.setText(ad.priceToString());
        if (ad.hasPhoto()) {
            PanameraImageLoader.Companion.getLoader()
                    .loadPlaceholderWithOptions(ad.getFirstImageURL(PhotoSize.SMALL), adImageView,
                            ImageUtils2.buildImageOptionsWithFallback(R.drawable.default_product, R.drawable.default_product));
        }
    }

    private View createTitleHeaderView() {
        return getNavigationActivity().getLayoutInflater().inflate(R.layout.view_mark_as_solt_title, null);
    }

    @Override
    public void onListItemClick(ListView listView, View clickedView, int position, long id) {
        super.onListItemClick(listView, clickedView, position, id);
        // Taps are ignored while a confirmation dialog is showing, so only one can be open at a
        // time.
        if (dialog == null || !dialog.isShowing()) {
            // Positions include the title header, which is not part of mBuyers
            final int markAsSoldItemPosition = position - this.listView.getHeaderViewsCount();
            // Header taps, and taps before the adapter exists, do nothing. With one header,
            // position 1 gives index 0, the fake buyer, and position 3 gives index 2, the second
            // fetched user.
            if (mAdapter != null && position >= this.listView.getHeaderViewsCount()) {
                // The selection is stored in the adapter first because askToSoldAd and markAsSold
                // read it back from there.
                setSelectedUserId(mBuyers.get(markAsSoldItemPosition).getId());
                adMarkAsSoldSelectBuyer(ad, mBuyers.get(markAsSoldItemPosition));
                askToSoldAd(markAsSoldItemPosition);
            }
        }
    }

    private void adMarkAsSoldSelectBuyer(AdItem ad, User buyer) {
        Map<String, Object> extras = new HashMap<>();
        // chosen_option is outside_olx for the fake id -1 and inside_olx for any other id; reason
        // carries the raw buyer id.
        extras.put("chosen_option", getUserType(buyer.getId()));
        extras.put("reason", buyer.getId());
        extras.put("select_from", selectFrom);
        trackingService.adMarkAsSoldSelectBuyer(ad, extras);
    }

    private void askToSoldAd(final int markAsSoldItemPosition) {
        String selectedItemId = mAdapter.getSelectedId();
        if(selectedItemId != null) {
            // The fake buyer gets a generic sold message; for any other buyer, the name is
            // formatted into the ask-someone string.
            String messageDialog = selectedItemId.equals("-1") ?
                    getString(R.string.item_details_sold_message)
                    : String.format(getString(R.string.mark_as_sold_ask_someone),
                    mBuyers.get(markAsSoldItemPosition).getName());

            CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getNavigationActivity());
            builder.setTitle(getString(R.string.item_details_sold_title));
            builder.setMessage(messageDialog);
            builder.setPositiveText(getString(R.string.item_details_sold_ok));
            builder.setNegativeText(getString(android.R.string.cancel));

            builder.setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Confirming runs the mark-as-sold request; the selection stays set so that
                    // markAsSold can read it.
                    markAsSold();
                }
            });

            builder.setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Cancelling clears the adapter's selection.
                    setSelectedUserId(null);
                }
            });

            dialog = builder.createAndShow();
        }
    }

    public void markAsSold() {
        adMarkAsSoldConfirm(ad, mAdapter.getSelectedId());
        DialogHelper.showProgressDialog(getNavigationActivity(), null,
                DeloreanApplication.getInstance().getResources().getString(R.string.marking_as_sold));
        // The fake buyer is sent as a null buyer id, so the request carries no buyer; any other id
        // is sent as it is.
        if("-1".equals(mAdapter.getSelectedId())){
            excecuteMarkAsSold(ad.getId(), "sold", null);
        }else{
            excecuteMarkAsSold(ad.getId(), "sold" ,mAdapter.getSelectedId().toString());
        }
    }

    private void adMarkAsSoldConfirm(AdItem ad, String markAsSoldId) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("chosen_option", getUserType(markAsSoldId));
        extras.put("reason", markAsSoldId);
        extras.put("select_from", selectFrom);
        trackingService.adMarkAsSoldConfirm(ad, extras);
    }

    private String getUserType(String userId) {
        if (userId.equals("-1")) {
            return "outside_olx";
        } else {
            return "inside_olx";
        }
    }

    private void excecuteMarkAsSold(final String adId, String action, String buyerId) {
        markAsSoldUseCase.execute(new UseCaseObserver<Boolean>() {

            @Override
            public void onNetworkException(final IOException networkError) {
                showErrorMessage();
            }

            @Override public void onUnknownException(Throwable unknownError) {
                showErrorMessage();
            }

            @Override
            public void onNext(Boolean booleanResponse) {
                // Success reports the mark_as_sold action to the host and closes the screen.
                onItemDetailsFinish("mark_as_sold");
            }
        }, new MarkAsSoldUseCase.Params(adId, action, buyerId));
    }

    private void showErrorMessage() {
        // Clears the selection and the progress dialog so the seller can pick again, then shows an
        // error snackbar.
        setSelectedUserId(null);
        DialogHelper.dismissProgressDialog(getNavigationActivity());
        showFailureSnackbar();
    }

    protected void showFailureSnackbar() {
        SnackbarUtils.showSnackbarForResource(getView(), R.string.error_title, -1);
    }

    public void onItemDetailsFinish(String action) {
        updateIntentResult(action);
        DialogHelper.dismissProgressDialog(getNavigationActivity());
        getNavigationActivity().finish();
    }

    private void updateIntentResult(String action) {
        String id = ad.getId();
        // The result intent's action is the ad id; it carries the ad, a true flag under the action
        // name and the is_from_delete value from the launching intent.
        Intent intentResult = new Intent(id);
        intentResult.putExtra("currentAd", ad);
        intentResult.putExtra(action, true);
        intentResult.putExtra("is_from_delete", isFromDelete);
        getNavigationActivity().setResult(Activity.RESULT_OK, intentResult);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key as the intent extra so that onCreate can restore the ad after
        // recreation.
        outState.putSerializable("itemDetailsAdExtra", ad);
    }

    public void setSelectedUserId(String id) {
        // Needs mAdapter, which exists only after the buyer list has loaded.
        mAdapter.setSelectedId(id);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both use cases are disposed when the fragment is destroyed, since buyers are fetched
        // only in onCreate.
        getPossibleBuyersUseCase.dispose();
        markAsSoldUseCase.dispose();
        super.onDestroy();
    }
}
