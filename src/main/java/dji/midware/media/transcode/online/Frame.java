/*
 * Declares a class with no fields or methods.
 */
package dji.midware.media.transcode.online;

public class Frame {
}
