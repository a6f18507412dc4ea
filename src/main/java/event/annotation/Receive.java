/*
 * Method annotation kept at run time, so reflection can read it from marked methods; its optional
 * string value defaults to empty.
 */
package event.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Receive {

    String value() default "";

}
