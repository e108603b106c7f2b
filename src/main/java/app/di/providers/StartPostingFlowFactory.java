/*
 * Static helper that builds StartPostingFlow through ServiceModule.createStartPostingFlow. It does
 * not implement Factory and holds no state.
 */
package app.di.providers;

import dagger.internal.Preconditions;
import olx.com.delorean.domain.actions.posting.StartPostingFlow;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.model.posting.flow.PostingFlows;

public final class StartPostingFlowFactory {
    /**
     * postingFlows and drafts pass to the module unchecked. A null result throws
     * NullPointerException.
     */
    public static StartPostingFlow provideStartPostingFlow(ServiceModule instance, PostingFlows postingFlows, Drafts drafts) {
        return Preconditions
                .checkNotNull(
                        instance.createStartPostingFlow(postingFlows, drafts),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
