/*
 * Dagger members injector for DeloreanChatMeetingActivity; injectMembers does nothing, and two
 * static setters assign the DynamicFormController and the DynamicFormPostUpdateEntity listener to
 * the activity's dynamicFormHelper and dynamicFormPostListener fields.
 */
package olx.com.delorean.chat_v2;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.helpers.DynamicFormController;

public final class DeloreanChatMeetingActivityMembersInjector implements dagger.MembersInjector<DeloreanChatMeetingActivity> {
  @Override
  public void injectMembers(DeloreanChatMeetingActivity instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * The meeting prefix exists only in setter and parameter names; the field written is plain
   * dynamicFormHelper.
   */
  public static void setMeetingChatHelper(DeloreanChatMeetingActivity instance,
      DynamicFormController meetingChatHelper) {
    instance.dynamicFormHelper = meetingChatHelper;
  }

  public static void setMeetingEventListener(DeloreanChatMeetingActivity instance,
      EventListenerUseCase<DynamicFormPostUpdateEntity> meetingEventListener) {
    instance.dynamicFormPostListener = meetingEventListener;
  }
}
