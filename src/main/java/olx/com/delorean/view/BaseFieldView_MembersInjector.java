package olx.com.delorean.view;

import g.b;

import olx.com.delorean.domain.utils.EventBus;

public final class BaseFieldView_MembersInjector implements b<BaseFieldView> {

    /**
     * Assigns the field directly, so eventBus must stay non-private.
     */
    public static void injectEventBus(BaseFieldView instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
