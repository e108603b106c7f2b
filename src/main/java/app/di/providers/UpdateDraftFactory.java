/*
 * Offers only a static helper that turns a Drafts into an UpdateDraft through
 * ServiceModule.createUpdateDraft, throwing NullPointerException if the module returns null. It
 * has no instance state and no get().
 */
package app.di.providers;

import dagger.internal.Preconditions;

import olx.com.delorean.domain.actions.posting.UpdateDraft;
import olx.com.delorean.domain.model.posting.draft.Drafts;

public final class UpdateDraftFactory {
    public static UpdateDraft provideUpdateDraft(ServiceModule instance, Drafts drafts) {
        return Preconditions.checkNotNull(instance.createUpdateDraft(drafts), "Cannot return null from a non-@Nullable @Provides method");
    }
}
