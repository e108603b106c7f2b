/*
 * Routes any posted object through a single PublishSubject. getEventsObservable filters the stream
 * by class, and subscribers see only events posted after they subscribe.
 */
package olx.com.delorean.domain.utils;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class EventBus {

    private PublishSubject<Object> eventBus;

    public EventBus() {
        eventBus = PublishSubject.create();
    }

    public <T> Observable<T> getEventsObservable(final Class<T> eventClass) {
        return eventBus.ofType(eventClass);
    }

    public void postEvent(Object event) {
        eventBus.onNext(event);
    }
}
