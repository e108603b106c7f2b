/*
 * A Dagger factory that builds a ChatMeetingsProviderImpl from four providers. create only wraps
 * the providers. Each get call pulls a value from every provider and passes them in a fixed order
 * to newInstance, which calls the constructor directly. Whether repeated get calls share
 * repositories depends on each provider's own scoping, not on this class.
 */
package com.solrarel.ragnarok.chat;

import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiSingleObserverFactory implements Factory<ChatMeetingsProviderImpl> {
    private final Provider<MessageRepository> messageRepositoryProvider;

    private final Provider<ExtrasRepository> extrasRepositoryProvider;

    private final Provider<MeetingRepository> meetingRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Only stores the providers; no dependency is resolved until get runs.
     */
    public ApiSingleObserverFactory(Provider<MessageRepository> messageRepositoryProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider,
            Provider<MeetingRepository> meetingRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
        this.meetingRepositoryProvider = meetingRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public ChatMeetingsProviderImpl get() {
        // The providers are read on every call rather than at construction, so bindings resolve
        // lazily and each call yields a new ChatMeetingsProviderImpl.
        return newInstance(messageRepositoryProvider.get(), extrasRepositoryProvider.get(),
                meetingRepositoryProvider.get(), threadExecutorProvider.get());
    }

    public static ApiSingleObserverFactory create(Provider<MessageRepository> messageRepositoryProvider,
            Provider<ExtrasRepository> extrasRepositoryProvider,
            Provider<MeetingRepository> meetingRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new ApiSingleObserverFactory(messageRepositoryProvider, extrasRepositoryProvider,
                meetingRepositoryProvider, threadExecutorProvider);
    }

    /**
     * Builds the instance without any Provider, for example by hand in a test. The arguments go to
     * the constructor in this order: message repository, extras repository, meeting repository,
     * then executor.
     */
    public static ChatMeetingsProviderImpl newInstance(MessageRepository messageRepository,
            ExtrasRepository extrasRepository, MeetingRepository meetingRepository,
            ThreadExecutor threadExecutor) {
        return new ChatMeetingsProviderImpl(messageRepository, extrasRepository, meetingRepository,
                threadExecutor);
    }
}
