/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. MessageTag: the
 * object name ("ST:TipMsg", "RC:TxtMsg", ...) under which a message type travels; Message.obtain
 * reads it into the message's object name.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    String value();
}
