/*
 * Provides the PostExecutionThread binding as the MainThread instance obtained from its provider.
 * The static provide method passes that instance to bindPostExecutionThread, ignores the call's
 * result and returns the same MainThread after a null check. Anything asking for
 * PostExecutionThread therefore gets whatever MainThread the graph supplies.
 */
package app.di.providers;

import olx.com.delorean.domain.executor.PostExecutionThread;

import app.navigation.intents.MainThread;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostExecutionThreadFactory implements Factory<PostExecutionThread> {
    private final ApplicationModule module;
    private final Provider<MainThread> postExecutionProvider;

    public PostExecutionThreadFactory(ApplicationModule module, Provider<MainThread> postExecutionProvider) {
        this.module = module;
        this.postExecutionProvider = postExecutionProvider;
    }

    @Override
    public PostExecutionThread get() {
        return providePostExecutionThread(module, postExecutionProvider.get());
    }

    public static PostExecutionThreadFactory create(ApplicationModule module, Provider<MainThread> postExecutionProvider) {
        return new PostExecutionThreadFactory(module, postExecutionProvider);
    }

    public static PostExecutionThread providePostExecutionThread(ApplicationModule instance, MainThread postExecution) {
        instance.bindPostExecutionThread(postExecution);
        // A null MainThread raises a NullPointerException with this message.
        return Preconditions.checkNotNull(postExecution, "Cannot return null from a non-@Nullable @Provides method");
    }
}
