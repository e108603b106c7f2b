package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.data.executor.JobExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobExecutorBindingFactory implements Factory<ThreadExecutor> {
    private final Provider<JobExecutor> jobExecutorProvider;
    private final ChatModule module;

    public JobExecutorBindingFactory(ChatModule chatModule, Provider<JobExecutor> jobExecutorProvider) {
        this.module = chatModule;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    public static JobExecutorBindingFactory create(ChatModule chatModule, Provider<JobExecutor> jobExecutorProvider) {
        return new JobExecutorBindingFactory(chatModule, jobExecutorProvider);
    }

    /**
     * Exposes JobExecutor as the ThreadExecutor binding. The module call is kept for its effect
     * only, and the same executor instance is returned.
     */
    public static ThreadExecutor provideExecutor(ChatModule chatModule, JobExecutor jobExecutor) {
        chatModule.provideJobExecutor(jobExecutor);
        Preconditions.checkNotNull(jobExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the executor is not a ThreadExecutor.
        return (ThreadExecutor) jobExecutor;
    }

    @Override
    public ThreadExecutor get() {
        return provideExecutor(module, this.jobExecutorProvider.get());
    }
}
