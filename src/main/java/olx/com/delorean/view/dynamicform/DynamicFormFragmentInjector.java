/*
 * Assigns the fragment's presenter, form renderer and event bus through static setters.
 * injectMembers sets nothing itself, so the injecting component must call all three static methods
 * for those fields to be non-null.
 */
package olx.com.delorean.view.dynamicform;

import dagger.MembersInjector;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter;
import olx.com.delorean.domain.utils.EventBus;

public final class DynamicFormFragmentInjector implements MembersInjector<DynamicFormFragment> {
    @Override
    public void injectMembers(DynamicFormFragment instance) {
        // Fields are set through the static inject methods.
    }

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
