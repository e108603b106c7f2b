package com.solrarel.ragnarok.chat;

import com.solrarel.ragnarok.api.threading.ThreadExecutor2;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.repository.meetings.MeetingRepository;

import g.c.c;

import k.a.a;

/**
 * Builds a ChatMeetingsProviderImpl. Each get() fetches all four dependencies and returns a new
 * instance.
 */
public final class ApiSingleObserverFactory implements c<ChatMeetingsProviderImpl> {
    private final a<MessageRepository> messageRepositoryProvider;

    private final a<ExtrasRepository> extrasRepositoryProvider;

    private final a<MeetingRepository> meetingRepositoryProvider;

    private final a<ThreadExecutor2> threadExecutorProvider;

    /**
     * The thread executor comes last, matching the ChatMeetingsProviderImpl constructor. Keep
     * create(), this constructor and newInstance in the same order.
     */
    public ApiSingleObserverFactory(a<MessageRepository> messageRepositoryProvider,
            a<ExtrasRepository> extrasRepositoryProvider,
            a<MeetingRepository> meetingRepositoryProvider,
            a<ThreadExecutor2> threadExecutorProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.extrasRepositoryProvider = extrasRepositoryProvider;
        this.meetingRepositoryProvider = meetingRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public ChatMeetingsProviderImpl get() {
        return newInstance(messageRepositoryProvider.get(), extrasRepositoryProvider.get(),
                meetingRepositoryProvider.get(), threadExecutorProvider.get());
    }

    public static ApiSingleObserverFactory create(a<MessageRepository> messageRepositoryProvider,
            a<ExtrasRepository> extrasRepositoryProvider,
            a<MeetingRepository> meetingRepositoryProvider,
            a<ThreadExecutor2> threadExecutorProvider) {
        return new ApiSingleObserverFactory(messageRepositoryProvider, extrasRepositoryProvider,
                meetingRepositoryProvider, threadExecutorProvider);
    }

    /**
     * Bypasses the stored sources, for callers that already hold the four dependencies.
     */
    public static ChatMeetingsProviderImpl newInstance(MessageRepository messageRepository,
            ExtrasRepository extrasRepository, MeetingRepository meetingRepository,
            ThreadExecutor2 threadExecutor) {
        return new ChatMeetingsProviderImpl(messageRepository, extrasRepository, meetingRepository,
                threadExecutor);
    }
}
