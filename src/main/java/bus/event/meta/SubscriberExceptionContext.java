package bus.event.meta;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds information about an event that could not be delivered to a subscriber.
 */
public final class SubscriberExceptionContext {
    /** The cause exception. */
    public final Throwable throwable;
    /** The event that could not be delivered. */
    public final Object event;
    public final Object subscriber;

    /**
     * throwable, event and subscriber are stored as given, without null checks.
     */
    public SubscriberExceptionContext(EventBus eventBus, Throwable throwable, Object event, Object subscriber) {
        this.throwable = throwable;
        this.event = event;
        this.subscriber = subscriber;
    }
}
