/*
 * Builds a QuestionsBuilder through ChatModule.createQuestionsBuilder from a StringProvider and a
 * LogService2, each read from its own Provider on every get(). The static provide method
 * null-checks the module's result before returning it.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.provider.StringProvider;
import com.solrarel.ragnarok.domain.utils.questions.QuestionsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionsBuilderFactory implements Factory<QuestionsBuilder> {
    private final ChatModule module;
    /**
     * Supplies the LogService2 passed second to the module, after the StringProvider.
     */
    private final Provider<LogService2> configProvider;
    private final Provider<StringProvider> stringProvider;

    public QuestionsBuilderFactory(ChatModule chatModule, Provider<StringProvider> stringProvider, Provider<LogService2> configProvider) {
        this.module = chatModule;
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
    }

    public static QuestionsBuilderFactory create(ChatModule chatModule, Provider<StringProvider> stringProvider, Provider<LogService2> configProvider) {
        return new QuestionsBuilderFactory(chatModule, stringProvider, configProvider);
    }

    public static QuestionsBuilder provideQuestionsBuilder(ChatModule chatModule, StringProvider stringProvider, LogService2 logService2) {
        // Here the module's return value is used, so the module controls whether a new builder is
        // made per call.
        QuestionsBuilder provideQuestionsBuilder = chatModule.createQuestionsBuilder(stringProvider, logService2);
        Preconditions.checkNotNull(provideQuestionsBuilder, "Cannot return null from a non-@Nullable @Provides method");
        return provideQuestionsBuilder;
    }

    @Override
    public QuestionsBuilder get() {
        // The string provider is read before the LogService2 provider.
        return provideQuestionsBuilder(module, this.stringProvider.get(), this.configProvider.get());
    }
}
