/*
 * Kept at run time and allowed only on methods, so reflection can find marked methods and read the
 * optional string value, which defaults to empty.
 */
package event.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Identifies event subscriber methods.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {

    String value() default "";
}
