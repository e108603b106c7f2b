package olx.com.delorean.view.dynamicform;

import g.b;

import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter;
import olx.com.delorean.domain.utils.EventBus;

/**
 * Assigns the fragment's package-private fields directly. presenter and formRenderer must be set
 * before initializeViews or onDestroy use them.
 */
public final class DynamicFormFragmentInjector implements b<DynamicFormFragment> {
    public static void injectPresenter(DynamicFormFragment fragment, DynamicFormPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectFormRenderer(DynamicFormFragment fragment, DynamicFormRenderer formRenderer) {
        fragment.formRenderer = formRenderer;
    }

    public static void injectEventBus(DynamicFormFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
