/*
 * A public class whose only member is an empty nested callback interface.
 */
package dji.common.remotecontroller;

public class HardwareState {

    public interface HardwareStateCallback {
    }
}
