/*
 * A public class whose only member is an empty nested Callback interface.
 */
package dji.common.flightcontroller.imu;

public class IMUState {

    public interface Callback {
    }
}
