package olx.com.autosposting.presentation.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import olx.com.autosposting.presentation.common.viewmodel.BaseMviViewModel;

/**
 * A screen driven by its view model: every view state the model publishes is rendered and every
 * effect it emits is handled, for as long as the screen's view lives.
 */
public abstract class BaseMVIFragment<ViewHolderType, ViewState, ViewEffect, ViewEvent,
        ViewModelType extends BaseMviViewModel<ViewState, ViewEffect, ViewEvent>>
        extends BaseViewHolderFragment<ViewHolderType> {

    public abstract ViewModelType getViewModel();

    public abstract void renderState(ViewState viewState);

    public abstract void handleEffect(ViewEffect viewEffect);

    @Override
    public void onViewReady() {
    }

    /**
     * Observes before the view is reported ready, so the states that the first events produce are
     * rendered.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ViewModelType viewModel = getViewModel();
        viewModel.getViewStateLiveData().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getEffects().observe(getViewLifecycleOwner(), this::handleEffect);
        super.onViewCreated(view, savedInstanceState);
    }
}
