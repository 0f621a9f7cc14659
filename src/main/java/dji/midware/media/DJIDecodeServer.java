/*
 * Holds only an empty nested class FrameFovType, with no members.
 */
package dji.midware.media;

public class DJIDecodeServer {

    public static class FrameFovType {
    }
}
