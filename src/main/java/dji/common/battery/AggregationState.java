/*
 * An immutable count of connected batteries, fixed at construction with no range check. The nested
 * Callback hands each new instance to a listener.
 */
package dji.common.battery;

/**
 * The state of several batteries taken together.
 */
public class AggregationState {

    private final int numberOfConnectedBatteries;

    public AggregationState(int numberOfConnectedBatteries) {
        this.numberOfConnectedBatteries = numberOfConnectedBatteries;
    }

    public int getNumberOfConnectedBatteries() {
        return this.numberOfConnectedBatteries;
    }

    public interface Callback {

        void onUpdate(AggregationState state);
    }
}
