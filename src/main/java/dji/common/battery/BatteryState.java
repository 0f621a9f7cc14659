/*
 * An immutable battery snapshot assembled through the nested Builder. A caller chains setter calls
 * on a Builder, each of which returns that same Builder, and then calls build, whose private
 * constructor copies every builder field once. Later changes to the Builder leave snapshots that
 * were already built untouched, so one Builder can produce a series of snapshots. A field that was
 * never set on the Builder keeps Java's default, so the snapshot reports 0, 0.0f, false or a null
 * ConnectionState for it. The Callback interface passes each new snapshot to a listener.
 */
package dji.common.battery;

/**
 * A snapshot of a battery's state.
 */
public class BatteryState {

    private final int fullChargeCapacity;
    private final int chargeRemaining;
    private final int voltage;
    private final int current;
    private final int lifetimeRemaining;
    private final int chargeRemainingInPercent;
    private final float temperature;
    private final int numberOfDischarges;
    private final boolean isBigBattery;
    /**
     * Null when the Builder never received a connectionState; no check is made here or in build.
     */
    private final ConnectionState connectionState;

    /**
     * Private, so Builder.build is the only way to create a snapshot. The copy is field by field,
     * and for connectionState only the reference is copied, so the snapshot and the Builder point
     * to the same object.
     */
    private BatteryState(Builder builder) {
        this.fullChargeCapacity = builder.fullChargeCapacity;
        this.chargeRemaining = builder.chargeRemaining;
        this.voltage = builder.voltage;
        this.current = builder.current;
        this.lifetimeRemaining = builder.lifetimeRemaining;
        this.chargeRemainingInPercent = builder.chargeRemainingInPercent;
        this.temperature = builder.temperature;
        this.numberOfDischarges = builder.numberOfDischarges;
        this.isBigBattery = builder.isBigBattery;
        this.connectionState = builder.connectionState;
    }

    public int getFullChargeCapacity() {
        return this.fullChargeCapacity;
    }

    public int getChargeRemaining() {
        return this.chargeRemaining;
    }

    public int getVoltage() {
        return this.voltage;
    }

    public int getCurrent() {
        return this.current;
    }

    public int getLifetimeRemaining() {
        return this.lifetimeRemaining;
    }

    public int getChargeRemainingInPercent() {
        return this.chargeRemainingInPercent;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public int getNumberOfDischarges() {
        return this.numberOfDischarges;
    }

    public boolean isBigBattery() {
        return this.isBigBattery;
    }

    public ConnectionState getConnectionState() {
        return this.connectionState;
    }

    public interface Callback {

        void onUpdate(BatteryState state);
    }

    /**
     * Mutable, with no validation or synchronization. Each setter stores one value and returns
     * this so calls can chain; a value set twice keeps the last one.
     */
    public static class Builder {

        private int fullChargeCapacity;
        private int chargeRemaining;
        private int voltage;
        private int current;
        private int lifetimeRemaining;
        private int chargeRemainingInPercent;
        private float temperature;
        private int numberOfDischarges;
        private boolean isBigBattery;
        private ConnectionState connectionState;

        public Builder fullChargeCapacity(int value) {
            this.fullChargeCapacity = value;
            return this;
        }

        public Builder chargeRemaining(int value) {
            this.chargeRemaining = value;
            return this;
        }

        public Builder voltage(int value) {
            this.voltage = value;
            return this;
        }

        public Builder current(int value) {
            this.current = value;
            return this;
        }

        public Builder lifetimeRemaining(int value) {
            this.lifetimeRemaining = value;
            return this;
        }

        public Builder chargeRemainingInPercent(int value) {
            this.chargeRemainingInPercent = value;
            return this;
        }

        public Builder temperature(float value) {
            this.temperature = value;
            return this;
        }

        public Builder numberOfDischarges(int value) {
            this.numberOfDischarges = value;
            return this;
        }

        public Builder isBigBattery(boolean value) {
            this.isBigBattery = value;
            return this;
        }

        public Builder connectionState(ConnectionState value) {
            this.connectionState = value;
            return this;
        }

        /**
         * Each call creates a new snapshot from the builder's current values:
         * voltage(11000).build() followed by voltage(12000).build() gives two snapshots with
         * different voltages and all other fields equal.
         */
        public BatteryState build() {
            return new BatteryState(this);
        }
    }
}
