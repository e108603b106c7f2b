/*
 * Builds ChatFacade instances for Dagger from thirteen providers, one for each dependency the
 * facade's constructor takes. create wraps the providers in a factory. get asks every provider for
 * its current value and hands the values to newInstance, which calls the constructor directly.
 * Each get call constructs a new ChatFacade, and this class does nothing to share one instance
 * between callers.
 */
package com.solrarel.ragnarok.chat.facade;

import com.solrarel.ragnarok.repository.AccountRepository2;
import com.solrarel.ragnarok.repository.AdRepository;
import com.solrarel.ragnarok.repository.ChatMessageRepository;
import com.solrarel.ragnarok.repository.ChatProfileRepository;
import com.solrarel.ragnarok.repository.ChatSessionCache;
import com.solrarel.ragnarok.repository.ConversationExtraRepository;
import com.solrarel.ragnarok.repository.ConversationRepository2;
import com.solrarel.ragnarok.repository.InterventionMetadataRepository;
import com.solrarel.ragnarok.repository.InterventionRepository2;
import com.solrarel.ragnarok.repository.MessageEmitter;
import com.solrarel.ragnarok.repository.PendingThreadRepository;
import com.solrarel.ragnarok.repository.QuestionRepository;
import com.solrarel.ragnarok.repository.SystemMessageMetadataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFacadeFactory implements Factory<ChatFacade> {

    /**
     * Providers are kept rather than resolved values, so each dependency is looked up only when
     * get runs, not when the factory is built.
     */
    private final Provider<AccountRepository2> accountRepository;
    private final Provider<ChatMessageRepository> messageRepository;
    private final Provider<ConversationRepository2> conversationRepository;
    private final Provider<ConversationExtraRepository> extraRepository;
    private final Provider<ChatProfileRepository> profileRepository;
    private final Provider<AdRepository> adRepository;
    private final Provider<ChatSessionCache> sessionCache;
    private final Provider<InterventionRepository2> interventionRepository;
    private final Provider<InterventionMetadataRepository> metadataRepository;
    private final Provider<PendingThreadRepository> pendingRepository;
    private final Provider<SystemMessageMetadataRepository> systemMetadataRepository;
    private final Provider<QuestionRepository> questionRepository;
    private final Provider<MessageEmitter> emitter;

    /**
     * Only stores the providers; the static create method is the entry point that calls this
     * constructor.
     */
    public ChatFacadeFactory(Provider<AccountRepository2> accountRepository, Provider<ChatMessageRepository> messageRepository, Provider<ConversationRepository2> conversationRepository, Provider<ConversationExtraRepository> extraRepository, Provider<ChatProfileRepository> profileRepository, Provider<AdRepository> adRepository, Provider<ChatSessionCache> sessionCache, Provider<InterventionRepository2> interventionRepository, Provider<InterventionMetadataRepository> metadataRepository, Provider<PendingThreadRepository> pendingRepository, Provider<SystemMessageMetadataRepository> systemMetadataRepository, Provider<QuestionRepository> questionRepository, Provider<MessageEmitter> emitter) {
        this.accountRepository = accountRepository;
        this.messageRepository = messageRepository;
        this.conversationRepository = conversationRepository;
        this.extraRepository = extraRepository;
        this.profileRepository = profileRepository;
        this.adRepository = adRepository;
        this.sessionCache = sessionCache;
        this.interventionRepository = interventionRepository;
        this.metadataRepository = metadataRepository;
        this.pendingRepository = pendingRepository;
        this.systemMetadataRepository = systemMetadataRepository;
        this.questionRepository = questionRepository;
        this.emitter = emitter;
    }

    public static ChatFacadeFactory create(Provider<AccountRepository2> accountRepository, Provider<ChatMessageRepository> messageRepository, Provider<ConversationRepository2> conversationRepository, Provider<ConversationExtraRepository> extraRepository, Provider<ChatProfileRepository> profileRepository, Provider<AdRepository> adRepository, Provider<ChatSessionCache> sessionCache, Provider<InterventionRepository2> interventionRepository, Provider<InterventionMetadataRepository> metadataRepository, Provider<PendingThreadRepository> pendingRepository, Provider<SystemMessageMetadataRepository> systemMetadataRepository, Provider<QuestionRepository> questionRepository, Provider<MessageEmitter> emitter) {
        return new ChatFacadeFactory(accountRepository, messageRepository, conversationRepository, extraRepository, profileRepository, adRepository, sessionCache, interventionRepository, metadataRepository, pendingRepository, systemMetadataRepository, questionRepository, emitter);
    }

    /**
     * Lets callers that already hold resolved dependencies build a facade without providers. The
     * argument order matches ChatFacade's constructor exactly, and since every type differs, a
     * mismatch fails to compile.
     */
    public static ChatFacade newInstance(AccountRepository2 accountRepository, ChatMessageRepository messageRepository, ConversationRepository2 conversationRepository, ConversationExtraRepository extraRepository, ChatProfileRepository profileRepository, AdRepository adRepository, ChatSessionCache sessionCache, InterventionRepository2 interventionRepository, InterventionMetadataRepository metadataRepository, PendingThreadRepository pendingRepository, SystemMessageMetadataRepository systemMetadataRepository, QuestionRepository questionRepository, MessageEmitter emitter) {
        return new ChatFacade(accountRepository, messageRepository, conversationRepository, extraRepository, profileRepository, adRepository, sessionCache, interventionRepository, metadataRepository, pendingRepository, systemMetadataRepository, questionRepository, emitter);
    }

    @Override
    public ChatFacade get() {
        // Calls Provider.get once per dependency on every call, in constructor order. Whether the
        // same repository object comes back each time depends on how that provider is bound.
        return newInstance(accountRepository.get(), messageRepository.get(), conversationRepository.get(), extraRepository.get(), profileRepository.get(), adRepository.get(), sessionCache.get(), interventionRepository.get(), metadataRepository.get(), pendingRepository.get(), systemMetadataRepository.get(), questionRepository.get(), emitter.get());
    }
}
