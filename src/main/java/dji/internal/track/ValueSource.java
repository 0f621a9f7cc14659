/*
 * Defines a one-method contract for anything that supplies an int on request.
 */
package dji.internal.track;

import dji.annotation.TypeMarker;

@TypeMarker
public interface ValueSource {
    int getValue();
}
