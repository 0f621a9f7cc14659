package dji.midware.data.manager.P3;

import android.os.Handler;

import dji.midware.data.config.P3.Ccode;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DataConfig;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.packet.core.DataPack;
import dji.midware.data.packet.core.SendPacket;
import dji.midware.interfaces.CommandCallback;
import dji.publics.DJIExecutor;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A data object of the link. Push side: each pushed pack replaces the payload kept here, which the
 * getters of a subclass read, and the object is posted on the event bus. Command side: start sends
 * the object's request to the device, and the data of the reply (after its result code) replaces
 * the payload kept here.
 */
public abstract class DataBase {
    /**
     * The counter is shared by all data classes, so seqs stay unique across commands until they
     * wrap at 16 bits.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    private static final int REPEAT_TIMES = 3;
    /**
     * This is the time in milliseconds between sends; with 3 sends, a silent device fails after
     * about 3 s.
     */
    private static final int TIME_OUT = 1000;
    /**
     * The payload is replaced whole and never written in place, so a reader that copies the
     * reference sees one consistent payload.
     */
    protected volatile byte[] recData;

    /**
     * This always asks for an ack; doStart with false sends without one.
     */
    public void start(CommandCallback callback) {
        doStart(callback, true);
    }

    /**
     * Sends the request with the set and id that a command set's table gives this class, to the
     * device of that set; doPack may address another and adds the data.
     */
    protected void doStart(CommandCallback callback, boolean needAck) {
        SendPacket packet = new SendPacket();
        // There is no break, so if a class were in two tables, the last set in enum order wins. If
        // no table lists the class, the set, id and receiver are never assigned.
        for (CmdSet cmdSet : CmdSet.values()) {
            int cmdId = cmdSet.findCmdId(getClass());
            if (cmdId >= 0) {
                packet.cmdSet = cmdSet.value();
                packet.cmdId = cmdId;
                // The receiver is the set's own value unless doPack changes it.
                packet.receiverType = cmdSet.value();
            }
        }
        packet.senderType = DeviceType.APP.value();
        packet.cmdType = DataConfig.CMDTYPE.REQUEST.value();
        packet.needAck = needAck ? DataConfig.NEEDACK.YES.value() : DataConfig.NEEDACK.NO.value();
        packet.encryptType = DataConfig.EncryptType.NO.value();
        packet.repeatTimes = REPEAT_TIMES;
        packet.timeOut = TIME_OUT;
        // doPack runs after the header fields are set, so it can override any of them.
        doPack(packet);
        start(packet, callback);
    }

    protected void doPack(SendPacket packet) {
    }

    /**
     * A packet that needs no ack succeeds once sent. Otherwise it is sent up to repeatTimes times,
     * timeOut ms apart, until the reply of its seq comes: result code 0 is a success, another a
     * failure with that code; with no reply it fails with TIMEOUT.
     */
    protected void start(SendPacket packet, CommandCallback callback) {
        // The seq is masked to 16 bits; for example, the 65536th command gets seq 0 again.
        packet.seq = SEQ.incrementAndGet() & 0xFFFF;
        if (packet.needAck == DataConfig.NEEDACK.NO.value()) {
            ServiceManager.getInstance().sendmessage(packet);
            if (callback != null) {
                // Without an ack, success means only that the pack was handed to the service, and
                // recData is left unchanged.
                callback.onSuccess(getResult());
            }
            return;
        }
        // This runs at once on the caller's thread, so the first send happens before start
        // returns.
        new Command(packet, callback).run();
    }

    /**
     * What a success hands the callback: this object, whose getters read the reply.
     */
    protected Object getResult() {
        return this;
    }

    /**
     * A reply to start() has reached its command already, so an ack is not taken as a push.
     */
    public void setPushRecPack(DataPack pack) {
        if (pack.cmdType == DataConfig.CMDTYPE.ACK.value()) {
            return;
        }
        // The array is kept as received, not copied.
        this.recData = pack.data;
        // The same object is posted every time, so subscribers must read the getters before the
        // next push replaces the payload.
        EventBus.getDefault().post(this);
    }

    /**
     * Whether a payload has arrived.
     */
    public boolean isGetted() {
        return this.recData != null;
    }

    /**
     * The unsigned little-endian value of length bytes at offset of the payload; 0 before the first
     * payload or past its end.
     */
    protected int getInt(int offset, int length) {
        // The payload is read once, so a push arriving mid-read cannot mix two payloads.
        byte[] data = this.recData;
        int value = 0;
        // The loop runs from the highest byte down, so the byte at offset ends up least
        // significant; for example, bytes 0x34 0x12 with length 2 give 0x1234. Only lengths up to
        // 4 fit; with more, the highest bytes are shifted out.
        for (int i = length - 1; i >= 0; i--) {
            int index = offset + i;
            value = (value << 8) | (data != null && index < data.length ? data[index] & 0xFF : 0);
        }
        return value;
    }

    /**
     * One pending request owns its retries and timeout and reports to the callback at most once.
     */
    private class Command implements PushManager.PendingCommand, Runnable {
        private final SendPacket packet;
        private final CommandCallback callback;
        /**
         * Timeouts run on the executor's looper, so run() is called both there and on the caller's
         * thread.
         */
        private final Handler handler = new Handler(DJIExecutor.getLooper());
        private int sends;
        private boolean done;

        Command(SendPacket packet, CommandCallback callback) {
            this.packet = packet;
            this.callback = callback;
        }

        /**
         * Sends, and runs again after timeOut unless the reply came first.
         */
        public void run() {
            boolean send;
            synchronized (this) {
                if (this.done) {
                    return;
                }
                // There is at least one send even when repeatTimes is 0 or negative.
                send = this.sends < Math.max(1, this.packet.repeatTimes);
                if (send) {
                    this.sends++;
                    // The command is registered again under the same seq on each send, so a reply
                    // to any attempt is taken.
                    PushManager.getInstance().register(this.packet.seq, this);
                    // The timeout is posted before the send, so a reply that comes at once still
                    // finds a timeout to cancel.
                    this.handler.postDelayed(this, this.packet.timeOut);
                } else {
                    this.done = true;
                }
            }
            // The send happens outside the lock, so a reply on another thread is not held up by
            // it.
            if (send) {
                ServiceManager.getInstance().sendmessage(this.packet);
                return;
            }
            // This point is reached once, after the last send's timeout; since done is already
            // set, a late reply cannot report as well.
            PushManager.getInstance().unregister(this.packet.seq);
            if (this.callback != null) {
                this.callback.onFailure(Ccode.TIMEOUT);
            }
        }

        public void onReply(DataPack pack) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                // Done is set under the lock, so a reply and the final timeout cannot both report.
                this.done = true;
            }
            // The cancel comes after done is set, so a timeout that is already running returns at
            // the done check.
            this.handler.removeCallbacks(this);
            // An empty reply has no code and counts as UNDEFINED.
            int code = pack.data.length > 0 ? pack.data[0] & 0xFF : Ccode.UNDEFINED.value();
            // The payload is the reply without its code byte; an empty reply gives an empty
            // payload, not null.
            DataBase.this.recData = Arrays.copyOfRange(pack.data, Math.min(1, pack.data.length), pack.data.length);
            // The payload is stored even when no callback waits for it.
            if (this.callback == null) {
                return;
            }
            if (code == Ccode.OK.value()) {
                this.callback.onSuccess(getResult());
            } else {
                // Codes this side does not know reach the callback as UNDEFINED.
                this.callback.onFailure(Ccode.find(code));
            }
        }
    }
}
