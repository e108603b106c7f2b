/*
 * Turns events of one class from the event bus into a use case stream. The Class object itself is
 * the parameter, and the base is UseCase rather than TrackedUseCase.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.utils.EventBus;

public class EventListenerUseCase<T> extends UseCase<T, Class<T>> {

  private final EventBus eventBus;

  EventListenerUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventBus eventBus) {
    super(threadExecutor, postExecutionThread);
    this.eventBus = eventBus;
  }

  @Override
  protected Observable<T> buildUseCaseObservable(Class<T> clazz) {
    // The Class argument goes to getEventsObservable unchanged, so subscribers receive whatever
    // the bus yields for that type.
    return eventBus.getEventsObservable(clazz);
  }

  public final class Params {

    private final Class<T> aClass;

    public Params(Class<T> aClass) {
      this.aClass = aClass;
    }

  }
}
