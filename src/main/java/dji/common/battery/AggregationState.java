package dji.common.battery;

public class AggregationState {

    public interface Callback {
    }
}
