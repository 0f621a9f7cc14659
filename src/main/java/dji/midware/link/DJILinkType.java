/*
 * Link types: NONE, or a link through the remote controller.
 */
package dji.midware.link;

public enum DJILinkType {
    NONE, REMOTE_CONTROLLER
}
