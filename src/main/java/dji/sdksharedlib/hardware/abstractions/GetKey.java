/*
 * Names the key a method gets; kept at runtime for reflection.
 */
package dji.sdksharedlib.hardware.abstractions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GetKey {

    String value();
}
