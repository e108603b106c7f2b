/*
 * Builds a ConversationInboxTagHelper through ChatModule.createConversationInboxTagHelper from
 * seven injected dependencies, each with its own Provider. get() reads all seven on every call, so
 * whether the helper shares instances with other consumers depends on how those providers are
 * bound. The static provide method null-checks the module's result before returning it.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.datetime.LocaleProvider;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.provider.StringProvider;
import com.solrarel.ragnarok.domain.provider.StyleProvider;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationInboxTagHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationInboxTagHelperFactory implements Factory<ConversationInboxTagHelper> {
    /**
     * Supplies the ChatDateFormatter, the last argument passed to the module; resourceProvider
     * supplies LogService2 and userProvider supplies LocaleProvider, so go by the generic types
     * when wiring.
     */
    private final Provider<ChatDateFormatter> accountProvider;
    private final Provider<ExtrasRepository> extrasRepositoryProvider;
    private final ChatModule module;
    private final Provider<LogService2> resourceProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<StyleProvider> styleProvider;
    private final Provider<LocaleProvider> userProvider;
    private final Provider<XmppCommunicationService> xmppServiceProvider;

    /**
     * The constructor, create and get() follow the module method's order: extras, string, style,
     * LogService2, XMPP service, LocaleProvider, then ChatDateFormatter. The fields are declared
     * in a different order, so go by the parameters; since every type is distinct, a misplaced
     * argument fails to compile.
     */
    public ConversationInboxTagHelperFactory(ChatModule chatModule, Provider<ExtrasRepository> extrasRepositoryProvider, Provider<StringProvider> stringProvider, Provider<StyleProvider> styleProvider, Provider<LogService2> resourceProvider, Provider<XmppCommunicationService> xmppServiceProvider, Provider<LocaleProvider> userProvider, Provider<ChatDateFormatter> accountProvider) {
        this.module = chatModule;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
        this.stringProvider = stringProvider;
        this.styleProvider = styleProvider;
        this.resourceProvider = resourceProvider;
        this.xmppServiceProvider = xmppServiceProvider;
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
    }

    public static ConversationInboxTagHelperFactory create(ChatModule chatModule, Provider<ExtrasRepository> extrasRepositoryProvider, Provider<StringProvider> stringProvider, Provider<StyleProvider> styleProvider, Provider<LogService2> resourceProvider, Provider<XmppCommunicationService> xmppServiceProvider, Provider<LocaleProvider> userProvider, Provider<ChatDateFormatter> accountProvider) {
        return new ConversationInboxTagHelperFactory(chatModule, extrasRepositoryProvider, stringProvider, styleProvider, resourceProvider, xmppServiceProvider, userProvider, accountProvider);
    }

    public static ConversationInboxTagHelper provideConversationInboxTagHelper(ChatModule chatModule, ExtrasRepository extrasRepository, StringProvider stringProvider, StyleProvider styleProvider, LogService2 logService2, XmppCommunicationService xmppCommunicationService, LocaleProvider localeProvider, ChatDateFormatter chatDateFormatter) {
        ConversationInboxTagHelper provideConversationInboxTagHelper = chatModule.createConversationInboxTagHelper(extrasRepository, stringProvider, styleProvider, logService2, xmppCommunicationService, localeProvider, chatDateFormatter);
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of letting null reach an injection site.
        Preconditions.checkNotNull(provideConversationInboxTagHelper, "Cannot return null from a non-@Nullable @Provides method");
        return provideConversationInboxTagHelper;
    }

    @Override
    public ConversationInboxTagHelper get() {
        // Calls each provider once per get(), in parameter order, before the module method runs.
        return provideConversationInboxTagHelper(this.module, this.extrasRepositoryProvider.get(), this.stringProvider.get(), this.styleProvider.get(), this.resourceProvider.get(), this.xmppServiceProvider.get(), this.userProvider.get(), this.accountProvider.get());
    }
}
