/*
 * One eagerly built instance, reached only through getInstance because the constructor is private;
 * it holds no state.
 */
package dji.sdksharedlib.hardware.abstractions.flightcontroller.state;

public class ControllerState {

    private static final ControllerState instance = new ControllerState();

    private ControllerState() {
    }

    public static ControllerState getInstance() {
        return instance;
    }
}
