/*
 * Produces GetImportantAdBasedConversation from three inputs: a GetAdBasedConversationService, a
 * GetImportantConverationService and a FeatureExperiments instance, each read from its own
 * Provider. get() fetches all three per call and passes them, in that order, through the static
 * provide method to ConversationModule.provideImportantAdBasedConversation. The provide method
 * null-checks the result.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversationService;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetImportantAdBasedConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConverationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImportantAdBasedConversationFactory implements Factory<GetImportantAdBasedConversation> {
    private final Provider<GetAdBasedConversationService> adBasedServiceProvider;
    /**
     * Supplies the FeatureExperiments instance, the third and last module argument.
     */
    private final Provider<FeatureExperiments> conversationConfigProvider;
    /**
     * Supplies the GetImportantConverationService, passed second to the module.
     */
    private final Provider<GetImportantConverationService> importantServiceProvider;
    private final ConversationModule module;

    /**
     * The three inputs have distinct types, so putting an argument out of order here, in create or
     * in get() fails to compile instead of wiring the wrong dependency.
     */
    public ImportantAdBasedConversationFactory(ConversationModule conversationModule, Provider<GetAdBasedConversationService> adBasedServiceProvider, Provider<GetImportantConverationService> importantServiceProvider, Provider<FeatureExperiments> conversationConfigProvider) {
        this.module = conversationModule;
        this.adBasedServiceProvider = adBasedServiceProvider;
        this.importantServiceProvider = importantServiceProvider;
        this.conversationConfigProvider = conversationConfigProvider;
    }

    public static ImportantAdBasedConversationFactory create(ConversationModule conversationModule, Provider<GetAdBasedConversationService> adBasedServiceProvider, Provider<GetImportantConverationService> importantServiceProvider, Provider<FeatureExperiments> conversationConfigProvider) {
        return new ImportantAdBasedConversationFactory(conversationModule, adBasedServiceProvider, importantServiceProvider, conversationConfigProvider);
    }

    public static GetImportantAdBasedConversation provideImportantAdBasedConversation(ConversationModule conversationModule, GetAdBasedConversationService getAdBasedConversationService, GetImportantConverationService getImportantConverationService, FeatureExperiments featureExperiments) {
        GetImportantAdBasedConversation provideImportantAdBasedConversation = conversationModule.provideImportantAdBasedConversation(getAdBasedConversationService, getImportantConverationService, featureExperiments);
        // A null module result raises NullPointerException with this message.
        Preconditions.checkNotNull(provideImportantAdBasedConversation, "Cannot return null from a non-@Nullable @Provides method");
        return provideImportantAdBasedConversation;
    }

    @Override
    public GetImportantAdBasedConversation get() {
        // Providers are read in order ad-based service, important service, experiments, on every
        // call.
        return provideImportantAdBasedConversation(module, this.adBasedServiceProvider.get(), this.importantServiceProvider.get(), this.conversationConfigProvider.get());
    }
}
