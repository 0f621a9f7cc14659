/*
 * Marker annotation for fields, kept in class files but not readable through reflection at run
 * time.
 */
package dji.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface FieldMarker {
}
