/*
 * Describes one subscriber method: the reflected method, the event type it takes, its thread mode,
 * priority and sticky flag. Equality rests on a lazily built text key made of the declaring class
 * name, the method name and the event type name, so two instances wrapping the same method for the
 * same event type compare equal.
 */
package bus.event.meta;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Describes a subscriber method and the event type it receives.
 */
public class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Key compared in equals */
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
    // 得到subscribe的字符串 结构如下 com.example.app.MainActivity#onEvent(java.lang.String
    public final synchronized void initMethodString() {
        // The key is built at most once per instance; the method is synchronized, so concurrent
        // equals calls on one instance do not build it twice, and later calls return at once.
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Both sides must build their key before comparing, because methodString stays null
            // until initMethodString has run on that instance.
            initMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod)other;
            otherSubscriberMethod.initMethodString();
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
