/*
 * Declares an empty nested class, Service_Action, in a class with no other members.
 */
package dji.midware.media.record;

public class RecorderManager {

    public static class Service_Action {
    }
}
