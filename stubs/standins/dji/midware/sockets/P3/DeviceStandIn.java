/*
 * Stands in for the drone and its remote controller at the far end of the link. It listens on
 * loopback at a free port and accepts the link (a new connection replaces the last). It checks the
 * CRC-8 and CRC-16 of each pack and decodes it by itself (bytes that fail are skipped), records
 * it, and acks each request that asks for an ack with the result code and data set for its
 * (cmdSet, cmdId): success and no data unless set, no ack for a command set to stay silent. It
 * pushes a pack when asked. It has no answers of its own.
 */
package dji.midware.sockets.P3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceStandIn {
    private static final int APP = 2;
    private final ServerSocket server;
    private final List<Pack> packs = new ArrayList<>();
    private final Map<Integer, byte[]> answers = new HashMap<>();
    private final Set<Integer> silent = new HashSet<>();
    private Socket link;
    private int connections;
    private int pushSeq;

    public DeviceStandIn() throws IOException {
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "DeviceStandIn");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Sets the link's settings to this stand-in's address.
     */
    public void useForLink() {
        System.setProperty(LinkService.HOST_SETTING, this.server.getInetAddress().getHostAddress());
        System.setProperty(LinkService.PORT_SETTING, String.valueOf(this.server.getLocalPort()));
    }

    public synchronized void answer(int cmdSet, int cmdId, int result, int... data) {
        byte[] payload = new byte[1 + data.length];
        payload[0] = (byte) result;
        for (int i = 0; i < data.length; i++) {
            payload[1 + i] = (byte) data[i];
        }
        this.answers.put(key(cmdSet, cmdId), payload);
    }

    public synchronized void silence(int cmdSet, int cmdId) {
        this.silent.add(key(cmdSet, cmdId));
    }

    public synchronized int connections() {
        return this.connections;
    }

    /**
     * The packs of (cmdSet, cmdId) received so far, once there are count of them or 5 s have passed.
     */
    public synchronized List<Pack> await(int cmdSet, int cmdId, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        List<Pack> found = new ArrayList<>();
        while (true) {
            found.clear();
            for (Pack pack : this.packs) {
                if (pack.cmdSet == cmdSet && pack.cmdId == cmdId) {
                    found.add(pack);
                }
            }
            long left = end - System.currentTimeMillis();
            if (found.size() >= count || left <= 0) {
                return found;
            }
            wait(left);
        }
    }

    public synchronized void push(int senderType, int cmdSet, int cmdId, int... data) throws IOException {
        byte[] payload = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            payload[i] = (byte) data[i];
        }
        write(encode(senderType, APP, ++this.pushSeq, 0, cmdSet, cmdId, payload));
    }

    /**
     * Closes the link's connection; the stand-in goes on listening.
     */
    public synchronized void dropLink() throws IOException {
        this.link.close();
    }

    public void close() throws IOException {
        this.server.close();
        synchronized (this) {
            if (this.link != null) {
                this.link.close();
            }
        }
    }

    private static int key(int cmdSet, int cmdId) {
        return cmdSet << 8 | cmdId;
    }

    private void accept() {
        while (!this.server.isClosed()) {
            try {
                final Socket socket = this.server.accept();
                synchronized (this) {
                    this.link = socket;
                    this.connections++;
                }
                Thread reader = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        read(socket);
                    }
                }, "DeviceStandIn reader");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket socket) {
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        try {
            InputStream in = socket.getInputStream();
            int length;
            while ((length = in.read(chunk)) > 0) {
                pending.write(chunk, 0, length);
                byte[] buffer = pending.toByteArray();
                int used = parse(buffer);
                pending.reset();
                pending.write(buffer, used, buffer.length - used);
            }
        } catch (IOException e) {
            // the link closed
        }
    }

    /**
     * Handles each whole pack in the buffer; returns how many bytes are used up.
     */
    private int parse(byte[] buffer) throws IOException {
        int at = 0;
        while (buffer.length - at >= 4) {
            if (buffer[at] != 0x55 || crc8(buffer, at, 3) != (buffer[at + 3] & 0xFF)) {
                at++;
                continue;
            }
            int length = ((buffer[at + 1] & 0xFF) | (buffer[at + 2] & 0xFF) << 8) & 0x3FF;
            if (length < 13) {
                at++;
                continue;
            }
            if (buffer.length - at < length) {
                break;
            }
            int crc = (buffer[at + length - 2] & 0xFF) | (buffer[at + length - 1] & 0xFF) << 8;
            if (crc16(buffer, at, length - 2) != crc) {
                at++;
                continue;
            }
            handle(new Pack(Arrays.copyOfRange(buffer, at, at + length)));
            at += length;
        }
        return at;
    }

    private synchronized void handle(Pack pack) throws IOException {
        this.packs.add(pack);
        notifyAll();
        int key = key(pack.cmdSet, pack.cmdId);
        if (pack.cmdType != 0 || pack.needAck == 0 || this.silent.contains(key)) {
            return;
        }
        byte[] payload = this.answers.getOrDefault(key, new byte[1]);
        int sender = pack.receiverType | pack.receiverId << 5;
        int receiver = pack.senderType | pack.senderId << 5;
        write(encode(sender, receiver, pack.seq, 0x80, pack.cmdSet, pack.cmdId, payload));
    }

    private void write(byte[] bytes) throws IOException {
        OutputStream out = this.link.getOutputStream();
        out.write(bytes);
        out.flush();
    }

    private static byte[] encode(int sender, int receiver, int seq, int flags, int cmdSet, int cmdId, byte[] data) {
        int length = 13 + data.length;
        byte[] bytes = new byte[length];
        bytes[0] = 0x55;
        bytes[1] = (byte) length;
        bytes[2] = (byte) (length >> 8 & 0x03);
        bytes[3] = (byte) crc8(bytes, 0, 3);
        bytes[4] = (byte) sender;
        bytes[5] = (byte) receiver;
        bytes[6] = (byte) seq;
        bytes[7] = (byte) (seq >> 8);
        bytes[8] = (byte) flags;
        bytes[9] = (byte) cmdSet;
        bytes[10] = (byte) cmdId;
        System.arraycopy(data, 0, bytes, 11, data.length);
        int crc = crc16(bytes, 0, length - 2);
        bytes[length - 2] = (byte) crc;
        bytes[length - 1] = (byte) (crc >> 8);
        return bytes;
    }

    private static int crc8(byte[] bytes, int from, int count) {
        int crc = 0;
        for (int i = from; i < from + count; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x80) != 0 ? crc << 1 ^ 0x07 : crc << 1) & 0xFF;
            }
        }
        return crc;
    }

    private static int crc16(byte[] bytes, int from, int count) {
        int crc = 0xFFFF;
        for (int i = from; i < from + count; i++) {
            crc ^= (bytes[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x8000) != 0 ? crc << 1 ^ 0x1021 : crc << 1) & 0xFFFF;
            }
        }
        return crc;
    }

    /**
     * A pack as the stand-in decoded it.
     */
    public static final class Pack {
        public final int senderType;
        public final int senderId;
        public final int receiverType;
        public final int receiverId;
        public final int seq;
        public final int cmdType;
        public final int needAck;
        public final int cmdSet;
        public final int cmdId;
        public final byte[] data;

        Pack(byte[] bytes) {
            this.senderType = bytes[4] & 0x1F;
            this.senderId = (bytes[4] & 0xFF) >> 5;
            this.receiverType = bytes[5] & 0x1F;
            this.receiverId = (bytes[5] & 0xFF) >> 5;
            this.seq = (bytes[6] & 0xFF) | (bytes[7] & 0xFF) << 8;
            this.cmdType = (bytes[8] & 0xFF) >> 7;
            this.needAck = bytes[8] >> 5 & 0x03;
            this.cmdSet = bytes[9] & 0xFF;
            this.cmdId = bytes[10] & 0xFF;
            this.data = Arrays.copyOfRange(bytes, 11, bytes.length - 2);
        }
    }
}
