/*
 * Empty class that declares no fields, constructors or methods.
 */
package dji.midware.media;

public class DJIVideoDecoder {
}
