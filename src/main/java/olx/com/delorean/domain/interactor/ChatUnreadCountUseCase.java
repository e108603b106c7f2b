/*
 * Exposes the unread chat message count from ChatRepository as a use case that takes no input.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ChatRepository;

public class ChatUnreadCountUseCase extends TrackedUseCase<Integer, Void> {

    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private ChatRepository chatRepository;

    protected ChatUnreadCountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChatRepository chatRepository) {
        super(threadExecutor, postExecutionThread);
        this.chatRepository = chatRepository;
    }

    /**
     * Ignores its Void argument and returns the stream from getUnreadMessageCount() unchanged.
     */
    @Override
    protected Observable<Integer> buildUseCaseObservable(Void aVoid) {
        return chatRepository.getUnreadMessageCount();
    }
}
