package dji.midware.data.config.P3;

/**
 * The values of a pack's flag byte: bit 7 the command type, bits 5-6 need-ack, bits 0-3 the
 * encryption.
 */
public class DataConfig {

    /**
     * This goes in bit 7 of the flag byte, where 1 marks a reply.
     */
    public enum CMDTYPE {
        REQUEST(0), ACK(1);

        private final int value;

        CMDTYPE(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }

    /**
     * This goes in bits 5-6 of the flag byte; only 0 and 1 are used here.
     */
    public enum NEEDACK {
        NO(0), YES(1);

        private final int value;

        NEEDACK(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }

    /**
     * Only "no encryption" is defined, so every pack built here goes out unencrypted.
     */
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
