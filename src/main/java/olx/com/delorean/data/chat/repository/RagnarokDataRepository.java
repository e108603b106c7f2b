package olx.com.delorean.data.chat.repository;

import com.solrarel.ragnarok.chat.ChatMeetingsProvider;

import io.reactivex.Observable;

import olx.com.delorean.domain.repository.ChatRepository;

/**
 * The chat repository of the app, read from the chat SDK: the unread message count is the SDK's.
 */
public class RagnarokDataRepository implements ChatRepository {

    private final ChatMeetingsProvider chatMeetingsProvider;

    public RagnarokDataRepository(ChatMeetingsProvider chatMeetingsProvider) {
        this.chatMeetingsProvider = chatMeetingsProvider;
    }

    @Override
    public Observable<Integer> getUnreadMessageCount() {
        return chatMeetingsProvider.getUnreadCount();
    }
}
