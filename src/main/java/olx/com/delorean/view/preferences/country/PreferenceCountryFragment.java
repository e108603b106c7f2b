/*
 * Shows the available markets and switches the app's selected market when the user picks one.
 * onCreate builds the presenter, initializeViews hands this fragment to it as the view, and every
 * onResume calls start. The presenter answers through updateTitle and showCountries. Picking a
 * market first logs out and clears the session, then stores the new market. From then on back
 * navigation is refused with a snackbar for the rest of this fragment's life.
 */
package olx.com.delorean.view.preferences.country;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import adapters.details.CountryAdapter;

import app.market.Market;
import app.services.ServiceLocator;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.base.BaseFragment;

public class PreferenceCountryFragment extends BaseFragment implements CountryAdapter.CountrySelectListener, PreferenceCountryView {

    protected RecyclerView list;

    PreferenceCountryPresenter presenter;
    private boolean backAllowed = true;

    @Override
    protected int getLayout() {
        return R.layout.fragment_preference_country;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
    }

    public int getTitleRes() {
        return R.string.preference_country;
    }

    @Override
    public void updateTitle() {
        getNavigationActivity().getToolbar().setTitle(getTitleRes());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is built directly from ServiceLocator dependencies rather than injected,
        // and it is created anew with each onCreate.
        presenter = new PreferenceCountryPresenter(ServiceLocator.getGetAvailableMarketsUseCase(), ServiceLocator.getOnBoardingRepository(), ServiceLocator.getSelectedMarket());

        getNetComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onCountrySelected(Market market) {
        // The session is cleared before the new market is stored. backAllowed then stays false,
        // since nothing in this fragment sets it back to true.
        DeloreanApplication.getInstance().logoutAndClearSession(false, false);
        presenter.selectMarket(market);
        backAllowed = false;
    }

    @Override
    public boolean canDoOnBackPressed() {
        if (!backAllowed) {
            SnackbarUtils.showSnackbarForResource(list, R.string.preference_environment_alert, 0);
        }
        return backAllowed;
    }

    @Override
    public void showCountries(List<Market> countries) {
        // The animator, layout manager and a new adapter are rebuilt on every call. Because start
        // runs on each resume, each resume replaces the list's adapter.
        list.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(mLayoutManager);

        CountryAdapter adapter = new CountryAdapter();
        adapter.setItems(countries);
        adapter.setListener(this);
        list.setAdapter(adapter);
    }
}
