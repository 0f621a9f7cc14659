/*
 * Marks a method with a runtime-retained string, default "data", that reflection can read back
 * from the method.
 */
package dji.internal.flighthub.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataAnnotation {
    String value() default "data";
}
