/*
 * Screen where the user picks one option from a group passed in the intent; the pick becomes the
 * activity result. The injected presenter drives the view through the contract: setUp fills the
 * list, setSelectionData stores the result intent and close finishes. Tapping the option keyed
 * asc-distance goes first through LocationPermissionHelper, which later calls chooseOption once
 * the permission is held, or setupActionBar if it is refused. All other options go straight to the
 * presenter. Permission results are passed to PermissionUtils and then to the helper.
 */
package olx.com.delorean.view.filter.sorting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.entity.OptionsModel;
import olx.com.delorean.domain.sorting.filter.contract.SingleOptionSelectorContract;
import olx.com.delorean.domain.sorting.filter.presenter.SingleOptionSelectorPresenter;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.PermissionUtils;
import olx.com.delorean.view.base.ToolbarActivity;

public class SingleOptionSelectorActivity extends ToolbarActivity implements SingleOptionSelectorContract.IView, OptionAdapter.OptionClickListener {

    /**
     * Set by injection in onCreate. It is null before that, which getScreenTitle checks for.
     */
    SingleOptionSelectorPresenter presenter;

    /**
     * Bound from the layout by the view binding.
     */
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_single_option_selection;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before setView and start, because both use the presenter.
        getAppComponent().inject(this);
        setupNavigationIcon();
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void setUp(List<OptionModel> options) {
        OptionAdapter adapter = new OptionAdapter(options, SingleOptionSelectorActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        updateTitle(presenter.getOptionModel().getGroupTitle());
        setupNavigationIcon();
    }

    @Override
    protected String getScreenTitle() {
        // Returns an empty title when asked before the presenter has been injected.
        return presenter == null ? "" : presenter.getOptionModel().getGroupTitle();
    }

    @Override
    public OptionsModel getOptionModel() {
        // Throws if the intent has no extras, and the extra must hold an OptionsModel.
        return (OptionsModel)getIntent().getExtras().getSerializable("com.norravia.EXTRA_OPTION_GROUP");
    }

    public void chooseOption(OptionModel optionModel) {
        presenter.chooseItem(optionModel);
    }

    @Override
    public void onItemClick(OptionModel optionModel) {
        // Only this key needs location. The option's key must not be null, since equals is called
        // on it.
        if (optionModel.key.equals("asc-distance")) {
            LocationPermissionHelper.requestLocation(this, optionModel);
        } else {
            presenter.chooseItem(optionModel);
        }
    }


    @Override
    public void setSelectionData(OptionModel selectedOption, String groupKey) {
        Intent data = new Intent();
        // The caller reads the result under these keys, so they must match on the reading side.
        data.putExtra("com.norravia.EXTRA_OPTION_SELECTED", selectedOption);
        data.putExtra("com.norravia.EXTRA_OPTION_GROUP_KEY", groupKey);
        // Only sets the result; the screen stays open until close or finish.
        setResult(Activity.RESULT_OK, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after the base finish on every finish path, including close.
        onActivityFinished();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded for every request code; the helper itself acts only on code 23.
        PermissionUtils.dispatchLocationPermissionResult(permissions, grantResults, "select_location", "filter");
        LocationPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }


    /**
     * Blocking dialog: touching outside or pressing back cannot dismiss it, so either callback.proceed()
     * or callback.cancel() always runs.
     */
    public void showLocationPermissionDialog(final permissions.dispatcher.PermissionRequest callback) {

        final CustomAlertDialog.AlertBuilder alertBuilder = DialogHelper.buildGpsDialog(this,
                R.string.permissions_dialog_location_home_title, R.string.permissions_dialog_location_home_body);

        alertBuilder.setPositiveButton((dialog, which) -> callback.proceed());

        alertBuilder.setNegativeButton((dialog, which) -> callback.cancel());

        alertBuilder.setCanceledOnTouchOutside(false);
        alertBuilder.setCancelable(false);
        alertBuilder.createAndShow();
    }

    /**
     * Called when location is refused or the rationale is declined. It only asks the presenter to
     * track the denial for the filter screen.
     */
    void setupActionBar() {
        presenter.trackOnLocationPermissionDeny("filter");
    }
}
