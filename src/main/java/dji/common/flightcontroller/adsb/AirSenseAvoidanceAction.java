/*
 * A public class whose only member is an empty nested Callback interface.
 */
package dji.common.flightcontroller.adsb;

public class AirSenseAvoidanceAction {

    public interface Callback {
    }
}
