/*
 * Dagger members injector for BaseFieldView, in which injectMembers does nothing itself and the
 * static injectEventBus writes the event bus directly into the protected field.
 */
package olx.com.delorean.view;

import dagger.MembersInjector;
import olx.com.delorean.domain.utils.EventBus;

public final class BaseFieldView_MembersInjector implements MembersInjector<BaseFieldView> {
    @Override
    public void injectMembers(BaseFieldView instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectEventBus(BaseFieldView instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
