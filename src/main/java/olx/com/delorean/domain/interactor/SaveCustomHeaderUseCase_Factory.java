/*
 * Builds SaveCustomHeaderUseCase instances for Dagger's Factory interface. The constructor, or the
 * static create(), captures three Providers. Each get() call pulls a value from every Provider and
 * passes them to newInstance, which calls the use case constructor. No instance is cached here, so
 * whether the executor or settings object is shared across use cases depends on how each Provider
 * is bound.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public final class SaveCustomHeaderUseCase_Factory implements Factory<SaveCustomHeaderUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public SaveCustomHeaderUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public SaveCustomHeaderUseCase get() {
    // Providers are resolved in the constructor's parameter order: executor, post-execution
    // thread, then application settings.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        applicationSettingsProvider.get());
  }

  public static SaveCustomHeaderUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new SaveCustomHeaderUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationSettingsProvider);
  }

  /**
   * Static path that builds the use case from values that are already resolved. get() routes
   * through it, so the constructor call appears in one place only.
   */
  public static SaveCustomHeaderUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ApplicationSettings applicationSettings) {
    return new SaveCustomHeaderUseCase(
        threadExecutor, postExecutionThread, applicationSettings);
  }
}
