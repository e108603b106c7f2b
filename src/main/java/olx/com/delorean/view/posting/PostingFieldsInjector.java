/*
 * Satisfies Dagger's MembersInjector for PostingFieldsFragment with an injectMembers that does
 * nothing. The fragment's draft-update action, validation action and draft repository are written
 * directly into its protected fields by the three static setters.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.MembersInjector;
import olx.com.delorean.domain.actions.posting.IsAttributeValid;
import olx.com.delorean.domain.actions.posting.UpdateDraft;

public final class PostingFieldsInjector implements MembersInjector<PostingFieldsFragment> {
   /**
    * Calling this alone leaves all three fields null.
    */
   @Override
   public void injectMembers(PostingFieldsFragment instance) {
      // Fields are set through the static inject methods.
   }

   public static void setUpdateDraft(PostingFieldsFragment instance, UpdateDraft updateDraft) {
    instance.updateDraftAction = updateDraft;
  }

  public static void setIsAttributeValid(PostingFieldsFragment instance, IsAttributeValid isAttributeValid) {
    instance.isAttributeValidAction = isAttributeValid;
  }

  public static void setPostingDraftRepository(PostingFieldsFragment instance, PostingDraftRepository postingDraftRepository) {
    instance.postingDraftRepository = postingDraftRepository;
  }
}
