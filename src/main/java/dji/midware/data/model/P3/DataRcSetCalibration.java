package dji.midware.data.model.P3;

public class DataRcSetCalibration {

    public DataRcSetCalibration setMode(MODE mode) {
        throw new UnsupportedOperationException();
    }

    public void start(dji.midware.callback.CommandCallback callback) {
        throw new UnsupportedOperationException();
    }

    public enum MODE {
        Normal(1), OTHER(0xFF);

        private final int value;

        MODE(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
