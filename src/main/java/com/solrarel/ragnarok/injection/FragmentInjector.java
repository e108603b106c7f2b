/*
 * Describes a second injector, built from a ConversationModule through its nested builder. It
 * fills two fragments from the b2c package via react and a ConversationFragment via inject.
 */
package com.solrarel.ragnarok.injection;

import com.solrarel.ragnarok.di.ConversationModule;
import com.solrarel.ragnarok.ui.b2c.fragments.B2CInboxFragment;
import com.solrarel.ragnarok.ui.b2c.fragments.InventoryFragment;
import com.solrarel.ragnarok.ui.inbox.fragments.ConversationFragment;

public interface FragmentInjector {

    public interface FragmentInjectorBuilder {
        FragmentInjectorBuilder setModule(ConversationModule module);
        FragmentInjector build();
    }

    void react(B2CInboxFragment fragment);
    void react(InventoryFragment fragment);
    void inject(ConversationFragment fragment);
}
