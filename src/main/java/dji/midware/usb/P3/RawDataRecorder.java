/*
 * Holds at most one output stream at a time, shared through a single instance. record() copies
 * chunks to it until stop(), or until a write fails. Every method is synchronized, so a stop()
 * cannot close the stream in the middle of a write.
 */
package dji.midware.usb.P3;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Copies the raw bytes read from the link to a stream, only between start and stop.
 */
public class RawDataRecorder {
    private static final RawDataRecorder INSTANCE = new RawDataRecorder();
    private OutputStream out;

    public static RawDataRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void start(OutputStream out) {
        // Any earlier stream is closed first, so starting again never leaves an old stream open.
        stop();
        this.out = out;
    }

    public synchronized void stop() {
        if (this.out != null) {
            try {
                this.out.close();
            } catch (IOException e) {
            }
            this.out = null;
        }
    }

    public synchronized void record(byte[] buffer, int offset, int count) {
        if (this.out != null) {
            try {
                this.out.write(buffer, offset, count);
            } catch (IOException e) {
                // A failed write ends the recording, and later chunks are dropped with no error
                // reported.
                stop();
            }
        }
    }
}
