/*
 * Dagger factory for ChatUnreadCountUseCase, built from three providers. create() stores them.
 * get() reads each once in constructor order and passes the values to newInstance(). newInstance()
 * can call the protected constructor because it shares the use case's package.
 */
package olx.com.delorean.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ChatRepository;

public final class ChatUnreadCountUseCase_Factory implements Factory<ChatUnreadCountUseCase> {
  /**
   * Held unread until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatUnreadCountUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Static form of the constructor, with no extra checks.
   */
  public static ChatUnreadCountUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatUnreadCountUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, chatRepositoryProvider);
  }

  /**
   * Builds the use case directly when the executors and repository are already available.
   */
  public static ChatUnreadCountUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ChatRepository chatRepository) {
    return new ChatUnreadCountUseCase(
        threadExecutor, postExecutionThread, chatRepository);
  }

  /**
   * Makes a new use case on every call; whether the repository is shared follows from its
   * provider.
   */
  @Override
  public ChatUnreadCountUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        chatRepositoryProvider.get());
  }
}
