package olx.com.delorean.domain.utils;

import j.d.q0.b;
import j.d.r;

public class EventBus {

    private b<Object> eventBus;

    public EventBus() {
        eventBus = b.c();
    }

    public <T> r<T> getEventsObservable(final Class<T> eventClass) {
        return eventBus.ofType(eventClass);
    }

    public void postEvent(Object event) {
        eventBus.onNext(event);
    }
}
