/*
 * Dagger members injector for DeloreanChatActivity whose injectMembers is empty. The three static
 * setters assign the dynamic-form controller, the DynamicFormPostUpdateEntity listener and the
 * feature toggle service straight into the activity's fields.
 */
package olx.com.delorean.chat_v2;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.helpers.DynamicFormController;

public final class DeloreanChatActivityMembersInjector implements dagger.MembersInjector<DeloreanChatActivity> {
    @Override
    public void injectMembers(DeloreanChatActivity instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * The controller passed as chatHelper is stored in dynamicFormHelper; the field name, not the
     * parameter name, is what the activity reads.
     */
    public static void setChatHelper(DeloreanChatActivity instance, DynamicFormController chatHelper) {
        instance.dynamicFormHelper = chatHelper;
    }

    public static void setEventListener(DeloreanChatActivity instance, EventListenerUseCase<DynamicFormPostUpdateEntity> eventListener) {
        instance.dynamicFormPostListener = eventListener;
    }

    public static void setFeatureToggleService(DeloreanChatActivity instance, FeatureToggleService featureToggleService) {
        instance.featureToggleService = featureToggleService;
    }
}
