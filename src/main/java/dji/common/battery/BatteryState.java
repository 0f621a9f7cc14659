package dji.common.battery;

public class BatteryState {

    public interface Callback {

        void onUpdate(BatteryState state);
    }

    public static class Builder {

        public Builder fullChargeCapacity(int value) {
            throw new UnsupportedOperationException();
        }

        public Builder chargeRemaining(int value) {
            throw new UnsupportedOperationException();
        }

        public Builder voltage(int value) {
            throw new UnsupportedOperationException();
        }

        public Builder current(int value) {
            throw new UnsupportedOperationException();
        }

        public Builder lifetimeRemaining(int value) {
            throw new UnsupportedOperationException();
        }

        public Builder chargeRemainingInPercent(int value) {
            throw new UnsupportedOperationException();
        }

        public Builder temperature(float value) {
            throw new UnsupportedOperationException();
        }

        public Builder numberOfDischarges(int value) {
            throw new UnsupportedOperationException();
        }

        public Builder isBigBattery(boolean value) {
            throw new UnsupportedOperationException();
        }

        public Builder connectionState(ConnectionState value) {
            throw new UnsupportedOperationException();
        }

        public BatteryState build() {
            throw new UnsupportedOperationException();
        }
    }
}
