package dji.midware.data.config.P3;

public class DataConfig {

    public enum CMDTYPE {
        REQUEST(0);

        private final int value;

        CMDTYPE(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }

    public enum NEEDACK {
        YES(0);

        private final int value;

        NEEDACK(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }

    public enum EncryptType {
        NO(0);

        private final int value;

        EncryptType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
