/*
 * Test helpers that build wire frames with SendPacket and push bytes through a parser. pack always
 * addresses the frame to APP with receiverId 3. feed blocks until the parser's queue is empty or
 * about five seconds pass, and fails the test if data is still queued.
 */
package dji.midware.data.manager.P3;

import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.packet.core.SendPacket;

import static org.junit.Assert.assertEquals;

public class Packs {

    public static byte[] pack(DeviceType sender, int cmdSet, int cmdId, int cmdType, int seq, int... payload) {
        SendPacket packet = new SendPacket();
        packet.senderType = sender.value();
        packet.receiverType = DeviceType.APP.value();
        packet.receiverId = 3;
        packet.cmdType = cmdType;
        packet.seq = seq;
        packet.cmdSet = cmdSet;
        packet.cmdId = cmdId;
        // Each int payload value is cast to a byte, so only its low eight bits are kept; for
        // example, -60 becomes 0xC4.
        packet.data = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) {
            packet.data[i] = (byte) payload[i];
        }
        return packet.toBytes();
    }

    /**
     * Hands the chunks to the parser and waits until its consumer thread has handled them all.
     */
    public static void feed(BasePackParser parser, byte[]... chunks) {
        for (byte[] chunk : chunks) {
            parser.receiveBytes(chunk, 0, chunk.length);
        }
        // Polls every millisecond, at most 5000 times, for the consumer thread to drain the queue.
        for (int i = 0; i < 5000 && parser.getQueueCount() > 0; i++) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(0, parser.getQueueCount());
    }
}
