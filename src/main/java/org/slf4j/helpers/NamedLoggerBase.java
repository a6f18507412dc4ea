/*
 * Abstract SLF4J-style logger base that keeps a logger name and can be serialized. It declares
 * every logging overload at five levels (trace, debug, info, warn, error), plus an enabled check
 * for each level. Each level has forms with no argument, one argument, two arguments, varargs, or
 * a Throwable, and the same forms again with a Marker first. Subclasses supply all the logging
 * behaviour. Only getName and readResolve have bodies, and readResolve relies on the stored name.
 */
package org.slf4j.helpers;

import OooOO0o.OooO0o0.OooO0O0_2;
import OooOO0o.OooO0o0.OooO0OO_2;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Marker;

public abstract class NamedLoggerBase implements OooO0O0_2, Serializable {
    /**
     * A fixed serial version keeps earlier serialized forms readable if this class changes
     * compatibly.
     */
    private static final long serialVersionUID = 7535258609338176893L;
    /**
     * The only state here; it is serialized and later passed to readResolve's lookup.
     */
    public String name;

    public String getName() {
        return this.name;
    }

    /**
     * Debug overloads: plain message, one or two arguments, a Throwable, or varargs for three or
     * more arguments.
     */
    public abstract void debug(String message);

    public abstract void debug(String message, Object argument);

    public abstract void debug(String message, Object firstArgument, Object secondArgument);

    public abstract void debug(String message, Throwable throwable);

    public abstract void debug(String message, Object... arguments);

    /**
     * Same forms as above, with a Marker so implementations can filter or tag the event.
     */
    public abstract void debug(Marker marker, String message);

    public abstract void debug(Marker marker, String message, Object argument);

    public abstract void debug(Marker marker, String message, Object firstArgument, Object secondArgument);

    public abstract void debug(Marker marker, String message, Throwable throwable);

    public abstract void debug(Marker marker, String message, Object... arguments);

    /**
     * Error overloads follow the same ten-form pattern as debug.
     */
    public abstract void error(String message);

    public abstract void error(String message, Object argument);

    public abstract void error(String message, Object firstArgument, Object secondArgument);

    public abstract void error(String message, Throwable throwable);

    public abstract void error(String message, Object... arguments);

    public abstract void error(Marker marker, String message);

    public abstract void error(Marker marker, String message, Object argument);

    public abstract void error(Marker marker, String message, Object firstArgument, Object secondArgument);

    public abstract void error(Marker marker, String message, Throwable throwable);

    public abstract void error(Marker marker, String message, Object... arguments);

    /**
     * Info overloads, with the same shapes as the other levels.
     */
    public abstract void info(String message);

    public abstract void info(String message, Object argument);

    public abstract void info(String message, Object firstArgument, Object secondArgument);

    public abstract void info(String message, Throwable throwable);

    public abstract void info(String message, Object... arguments);

    public abstract void info(Marker marker, String message);

    public abstract void info(Marker marker, String message, Object argument);

    public abstract void info(Marker marker, String message, Object firstArgument, Object secondArgument);

    public abstract void info(Marker marker, String message, Throwable throwable);

    public abstract void info(Marker marker, String message, Object... arguments);

    /**
     * The level checks let callers skip building costly messages; each level also has a Marker
     * form.
     */
    public abstract boolean isDebugEnabled();

    public abstract boolean isDebugEnabled(Marker marker);

    public abstract boolean isErrorEnabled();

    public abstract boolean isErrorEnabled(Marker marker);

    public abstract boolean isInfoEnabled();

    public abstract boolean isInfoEnabled(Marker marker);

    public abstract boolean isTraceEnabled();

    public abstract boolean isTraceEnabled(Marker marker);

    public abstract boolean isWarnEnabled();

    public abstract boolean isWarnEnabled(Marker marker);

    /**
     * Java serialization calls this after reading an instance, and uses the returned object in
     * place of the deserialized one. Here that object comes from OooO0OO_2.OooO given the stored
     * name.
     */
    public Object readResolve() throws ObjectStreamException {
        return OooO0OO_2.OooO(getName());
    }

    /**
     * Trace overloads, the same ten shapes as every other level.
     */
    public abstract void trace(String message);

    public abstract void trace(String message, Object argument);

    public abstract void trace(String message, Object firstArgument, Object secondArgument);

    public abstract void trace(String message, Throwable throwable);

    public abstract void trace(String message, Object... arguments);

    public abstract void trace(Marker marker, String message);

    public abstract void trace(Marker marker, String message, Object argument);

    public abstract void trace(Marker marker, String message, Object firstArgument, Object secondArgument);

    public abstract void trace(Marker marker, String message, Throwable throwable);

    public abstract void trace(Marker marker, String message, Object... arguments);

    /**
     * Warn overloads complete the five levels; each mirrors the debug set.
     */
    public abstract void warn(String message);

    public abstract void warn(String message, Object argument);

    public abstract void warn(String message, Object firstArgument, Object secondArgument);

    public abstract void warn(String message, Throwable throwable);

    public abstract void warn(String message, Object... arguments);

    public abstract void warn(Marker marker, String message);

    public abstract void warn(Marker marker, String message, Object argument);

    public abstract void warn(Marker marker, String message, Object firstArgument, Object secondArgument);

    public abstract void warn(Marker marker, String message, Throwable throwable);

    /**
     * Varargs form with a Marker, for messages with three or more arguments.
     */
    public abstract void warn(Marker marker, String message, Object... arguments);
}
