/*
 * Removes a custom header from the application settings and reports it through a tracked use case
 * stream, which emits the removed header once and then completes. Params.with is a shorthand for
 * the Params constructor.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import app.market.CustomHeader;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class DeleteCustomHeaderUseCase extends TrackedUseCase<CustomHeader, DeleteCustomHeaderUseCase.Params> {

  private final ApplicationSettings applicationSettings;

  DeleteCustomHeaderUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ApplicationSettings applicationSettings) {
    super(threadExecutor, postExecutionThread);
    this.applicationSettings = applicationSettings;
  }

  @Override
  protected Observable<CustomHeader> buildUseCaseObservable(final Params params) {
    // Observable.create defers the delete until something subscribes, and runs it again for each
    // further subscriber.
    return Observable.create(emitter -> {
      try {
        applicationSettings.deleteCustomHeader(params.customHeader);
        // The header is emitted only after deleteCustomHeader returns without throwing.
        emitter.onNext(params.customHeader);
        emitter.onComplete();
      } catch (Exception exception) {
        // Any exception, including a NullPointerException from a null params, ends the stream with
        // onError instead of escaping the lambda.
        emitter.onError(exception);
      }
    });
  }

  public static class Params {

    public final CustomHeader customHeader;

    public Params(CustomHeader customHeader) {
      this.customHeader = customHeader;
    }

    public static Params with(CustomHeader customHeader) {
      return new Params(customHeader);
    }
  }
}
