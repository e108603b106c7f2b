/*
 * Runs the location step of posting. The change button opens the location screen for a result; the
 * JSON it returns is parsed with Gson into a UserLocation and handed to the presenter, which
 * answers through showLocation or showLocationMissing. Next goes to the presenter.
 * continueToNextStep, when called, marks LOCATION complete in the draft and moves on. This class
 * writes the draft only there, which is why updateDraft is empty.
 */
package olx.com.delorean.view.posting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingLocationContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingLocationPresenter;

import app.navigation.intents.NavigationIntents;
import olx.com.delorean.domain.service.ABTestService;

/**
 * The location step: the seller picks where the item is in the location screen, which hands the
 * place back as JSON.
 */
public class PostingLocationFragment extends PostingStepFragment implements PostingLocationContract.IViewPostingLocationContract {

    /**
     * Ties the result in onActivityResult to this launch; results with any other code are ignored
     * here.
     */
    private static final int REQUEST_LOCATION = 11044;

    PostingLocationPresenter presenter;
    Gson gson;
    ABTestService abTestService;

    private TextView locationText;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter, gson and the other injected fields
        // are set before the base class attaches.
        getNetComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_posting_location;
    }

    @Override
    protected int getTitleResId() {
        return R.string.confirm_item_location;
    }

    @Override
    public PostingBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        locationText = getView().findViewById(R.id.location_info_text);
        Button chooseLocation = getView().findViewById(R.id.change_location);
        chooseLocation.setOnClickListener(v -> startActivityForResult(
                NavigationIntents.postingLocationIntent(R.string.confirm_item_location, false, "posting", true),
                REQUEST_LOCATION));
        Button next = getView().findViewById(R.id.next_button);
        // Next only notifies the presenter, which decides whether the step may continue.
        next.setOnClickListener(v -> presenter.nextButtonClicked());
    }

    @Override
    protected void loadData() {
        presenter.start();
    }

    @Override
    protected void updateDraft() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All five checks must hold. A cancelled pick, or a result without the "location" extra,
        // never reaches the presenter.
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra("location")) {
            // The "location" extra must hold a UserLocation as JSON; Gson parses it into a new
            // object.
            presenter.onLocationSelected(gson.fromJson(data.getStringExtra("location"), UserLocation.class));
        }
    }

    @Override
    public void showLocation(String locationName) {
        // The presenter passes the display name to show.
        locationText.setText(locationName);
    }

    @Override
    public void showLocationMissing() {
        locationText.setText(R.string.posting_location_missing);
    }

    @Override
    public void continueToNextStep() {
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        // Requires a saved draft. It reads the draft, marks LOCATION complete and writes it back
        // before moving on, so the next step sees the change.
        postingDraft.addCompletedStep(PostingFlow.PostingFlowStep.LOCATION);
        postingDraftRepository.updatePostingDraft(postingDraft);
        onStepSelected(PostingFlow.PostingFlowStep.LOCATION);
    }
}
