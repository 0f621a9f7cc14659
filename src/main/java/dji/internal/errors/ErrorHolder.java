/*
 * Holds one shared RuntimeException whose message is decoded by StringDecoder once, when the
 * interface loads.
 */
package dji.internal.errors;

import dji.annotation.TypeMarker;
import dji.midware.StringDecoder;

@TypeMarker
public interface ErrorHolder {
    public static final RuntimeException error = new RuntimeException(new String(StringDecoder.decode("GkU8LgN+NwstCj0wBjAqDS0KOjYGKjxEP1gmL0d7KkQtRWlnFA==")));
}
