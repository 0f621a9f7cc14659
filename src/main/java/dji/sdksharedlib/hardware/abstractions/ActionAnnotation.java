/*
 * Names the key a method performs; kept at runtime for reflection.
 */
package dji.sdksharedlib.hardware.abstractions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActionAnnotation {

    String value();
}
