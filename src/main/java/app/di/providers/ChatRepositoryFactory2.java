/*
 * Supplies the ChatRepository binding from a RagnarokDataRepository. get() pulls one from the
 * injected provider, hands it to the module's bindChatRepository and returns that same object, so
 * any result of the module call plays no part in what callers receive.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.com.delorean.data.chat.repository.RagnarokDataRepository;
import olx.com.delorean.domain.repository.ChatRepository;

public final class ChatRepositoryFactory2 implements Factory<ChatRepository> {
    private final ApplicationModule module;

    private final Provider<RagnarokDataRepository> repositoryProvider;

    public ChatRepositoryFactory2(ApplicationModule module, Provider<RagnarokDataRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatRepositoryFactory2 createFactory(ApplicationModule module, Provider<RagnarokDataRepository> repositoryProvider) {
        return new ChatRepositoryFactory2(module, repositoryProvider);
    }

    public static ChatRepository provideChatRepository(ApplicationModule instance, RagnarokDataRepository repository) {
        // The repository passed in is itself the bound instance.
        instance.bindChatRepository(repository);
        // The null check runs after bindChatRepository, so a null from the provider still reaches
        // the module before the NullPointerException is thrown here.
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatRepository get() {
        return provideChatRepository(module, repositoryProvider.get());
    }
}
