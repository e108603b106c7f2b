/*
 * Static setters give a PostingAttributesWithTitleFragment its attributes presenter and a use case
 * for BaseFieldView focus events; injectMembers assigns nothing.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingAttributesPresenter;

import dagger.MembersInjector;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.view.BaseFieldView;

public final class PostingAttributesWithTitleFragmentMembersInjector implements MembersInjector<PostingAttributesWithTitleFragment> {
  @Override
  public void injectMembers(PostingAttributesWithTitleFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPostingAttributesPresenter(
      PostingAttributesWithTitleFragment instance,
      PostingAttributesPresenter postingAttributesPresenter) {
    instance.presenter = postingAttributesPresenter;
  }

  /**
   * The use case type is fixed to BaseFieldView.FocusEvent, so a use case for another event type
   * does not fit this field.
   */
  public static void injectEventListenerUseCase(PostingAttributesWithTitleFragment instance,
      EventListenerUseCase<BaseFieldView.FocusEvent> eventListenerUseCase) {
    instance.eventListenerUseCase = eventListenerUseCase;
  }
}
