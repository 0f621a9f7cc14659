package dji.midware.data.manager.P3;

import android.os.Handler;
import android.os.Message;

import dji.annotation.TypeMarker;
import dji.log.DJILog;
import dji.log.DJILogHelper;
import dji.midware.StringDecoder;
import dji.midware.connection.LinkSelector;
import dji.midware.connection.LinkSelectorProvider;
import dji.midware.data.config.P3.DataConfig;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.config.P3.ProtocolConfigTable;
import dji.midware.data.model.common.ByteObject;
import dji.midware.data.packet.core.DataPack;
import dji.midware.data.packet.core.SendPacket;
import dji.midware.interfaces.Stoppable;
import dji.midware.link.DJILinkType;
import dji.midware.link.LinkManager;
import dji.midware.natives.GroudStation;
import dji.midware.usb.P3.RawDataRecorder;
import dji.midware.util.BufferQueue;
import dji.midware.util.ByteUtils;
import dji.midware.util.ThreadHelper;
import dji.publics.DJIExecutor;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.util.concurrent.locks.ReentrantLock;

@TypeMarker
public abstract class BasePackParser {
    DataModuleEvent moduleEvent = DataModuleEvent.CameraLose;
    String logTag = getClass().getSimpleName();
    protected boolean parseEnabled = true;
    protected boolean heartbeatEnabled = true;
    private PushManager pushManager;
    protected String tagName;
    public static final int DRONE_DISCONNECT = 1;
    private static final int RC_TIMEOUT_MSG = 2;
    private static final int CAMERA_TIMEOUT_MSG = 10;
    private static final int RC_TIMEOUT_MS = 1500;
    protected ReentrantLock stateLock = new ReentrantLock();
    private CmdFilter cmdFilter;
    protected boolean isLocal;
    protected RcReceiveDataState rcState = RcReceiveDataState.ABNORMAL;
    protected DataCameraEvent cameraState = DataCameraEvent.ConnectLose;
    private LinkSelector linkSelector = LinkSelectorProvider.get();
    protected Handler handler = new Handler(ThreadHelper.getLooper(), new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case BasePackParser.RC_TIMEOUT_MSG:
                    BasePackParser.this.setRcState(RcReceiveDataState.ABNORMAL);
                    break;
                case BasePackParser.CAMERA_TIMEOUT_MSG:
                    BasePackParser.this.setCameraState(DataCameraEvent.ConnectLose);
                    break;
                default:
                    return false;
            }
            return false;
        }
    });
    private static final int MSG_SEND_TIMEOUT = 1;
    private static final int SEND_DELAY_MS = 100;
    private Handler workHandler = new Handler(DJIExecutor.getLooper(), new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case BasePackParser.DRONE_DISCONNECT:
                    if (BasePackParser.this.isLinkOpen()) {
                        BasePackParser.this.setModuleEvent(DataModuleEvent.ConnectOK);
                        break;
                    }
                    break;
            }
            return false;
        }
    });
    byte[] crcBuf = new byte[4];
    byte[] recvBuffer = new byte[81920];
    byte[] tempBuffer = new byte[81920];
    byte[] parseBuffer = new byte[81920];
    byte[] packBuffer;
    int readOffset;
    int bufferLen;
    BufferQueue bufferQueue;
    private BufferQueue.Listener queueListener = new BufferQueue.Listener() {
        public void handleData(byte[] data, int from, int length) {
            // move the unparsed bytes to the start of the buffer before appending
            if (BasePackParser.this.readOffset > 0) {
                System.arraycopy(BasePackParser.this.recvBuffer, BasePackParser.this.readOffset, BasePackParser.this.tempBuffer, 0, BasePackParser.this.bufferLen);
                System.arraycopy(BasePackParser.this.tempBuffer, 0, BasePackParser.this.recvBuffer, 0, BasePackParser.this.bufferLen);
                BasePackParser.this.readOffset = 0;
            }
            if (BasePackParser.this.bufferLen + length > BasePackParser.this.recvBuffer.length) {
                BasePackParser.this.bufferLen = 0;
            }
            System.arraycopy(data, from, BasePackParser.this.recvBuffer, BasePackParser.this.bufferLen, length);
            BasePackParser.this.bufferLen += length;
            while (BasePackParser.this.parseNextPack()) {
                // parse every complete pack in the buffer
            }
        }
    };

    public BasePackParser() {
        if (!this.isLocal) {
            this.pushManager = PushManager.getInstance();
            this.cmdFilter = CmdFilter.getInstance();
        }
        this.bufferQueue = new BufferQueue(this.queueListener, getClass().getSimpleName());
    }

    public BufferQueue getBufferQueue() {
        return this.bufferQueue;
    }

    public int getQueueCount() {
        return this.bufferQueue.size();
    }

    protected abstract void handlePack(DataPack dataPack);

    public synchronized void receiveBytes(byte[] buffer, int offset, int count) {
        RawDataRecorder.getInstance().record(buffer, offset, count);
        ByteObject obj = ByteObject.obtain(count, this.logTag);
        System.arraycopy(buffer, offset, obj.getBytes(), 0, count);
        this.bufferQueue.put(obj);
    }

    // Returns true while the buffer may still hold more data to parse.
    private boolean parseNextPack() {
        if (this.bufferLen < SendPacket.MIN_LENGTH) {
            return false;
        }
        if (!syncToHeader()) {
            return false;
        }
        if (this.bufferLen < 4) {
            return false;
        }
        System.arraycopy(this.recvBuffer, this.readOffset, this.crcBuf, 0, this.crcBuf.length);
        if (!GroudStation.native_verifyCrc8(this.crcBuf)) {
            this.readOffset++;
            this.bufferLen--;
            return true;
        }
        int packLen = getPackLength();
        if (packLen > this.bufferLen) {
            return false;
        }
        byte[] bytes = new byte[packLen];
        System.arraycopy(this.recvBuffer, this.readOffset, bytes, 0, bytes.length);
        if (packLen < SendPacket.MIN_LENGTH || !GroudStation.native_verifyCrc16(bytes)) {
            this.readOffset += 4;
            this.bufferLen -= 4;
            if (!this.isLocal) {
                DJILogHelper.getInstance().LOGD(StringDecoder.decode(""), StringDecoder.decode("") + ByteUtils.toHexString(bytes));
            }
            return true;
        } else {
            this.readOffset += packLen;
            this.bufferLen -= packLen;
            byte[] data = bytes;
            if (this.parseEnabled) {
                if (this.isLocal && this.cmdFilter.matches(bytes)) {
                    this.cmdFilter.setActive(false);
                    byte[] tmp = new byte[2];
                    System.arraycopy(bytes, 6, tmp, 0, tmp.length);
                    data = this.cmdFilter.process(bytes, ByteUtils.getShort(tmp));
                } else if (this.cmdFilter.isTrigger(bytes)) {
                    this.cmdFilter.setActive(true);
                }
            }
            DataPack pack = DataPack.obtain(data);
            handlePack(pack);
            checkCameraHeartbeat(pack);
            dispatchPack(pack);
            return true;
        }
    }

    protected void checkCameraHeartbeat(DataPack pack) {
        if (pack.senderType == DeviceType.CAMERA.value()) {
            if (this.handler != null && this.handler.hasMessages(CAMERA_TIMEOUT_MSG)) {
                this.handler.removeMessages(CAMERA_TIMEOUT_MSG);
            }
            if (this.moduleEvent == DataModuleEvent.CameraLose) {
                setModuleEvent(DataModuleEvent.CameraOK);
            }
            this.handler.sendEmptyMessageDelayed(CAMERA_TIMEOUT_MSG, 1000);
        }
    }

    private boolean syncToHeader() {
        int syncByteOffset = findSyncByte((byte) 85);
        boolean findSync = syncByteOffset >= 0;
        if (findSync) {
            this.readOffset += syncByteOffset;
            this.bufferLen -= syncByteOffset;
        } else {
            this.readOffset = 0;
            this.bufferLen = 0;
        }
        return findSync;
    }

    private int findSyncByte(byte sync) {
        int syncByteOffset = -1;
        for (int i = 0; i < this.bufferLen; i++) {
            if (this.recvBuffer[this.readOffset + i] == sync) {
                syncByteOffset = i;
                break;
            }
        }
        return syncByteOffset;
    }

    private int getPackLength() {
        return ByteUtils.getInt(new byte[]{this.recvBuffer[this.readOffset + 1], this.recvBuffer[this.readOffset + 2]}) & 1023;
    }

    protected void resetRcTimeout() {
        if (this.heartbeatEnabled) {
            this.stateLock.lock();
            try {
                if (this.handler != null && this.handler.hasMessages(RC_TIMEOUT_MSG)) {
                    this.handler.removeMessages(RC_TIMEOUT_MSG);
                }
                if (this.rcState != RcReceiveDataState.NORMAL) {
                    setRcState(RcReceiveDataState.NORMAL);
                }
                if (this.handler != null && LinkManager.getInstance().getLinkType() == DJILinkType.REMOTE_CONTROLLER) {
                    this.handler.sendEmptyMessageDelayed(RC_TIMEOUT_MSG, RC_TIMEOUT_MS);
                }
            } finally {
                this.stateLock.unlock();
            }
        }
    }

    protected void stopRcTimeout() {
        if (this.handler != null) {
            this.handler.removeMessages(RC_TIMEOUT_MSG);
        }
    }

    public void setRcState(RcReceiveDataState state) {
        this.stateLock.lock();
        try {
            this.rcState = state;
            DJILog.saveConnectDebug(StringDecoder.decode("") + this.rcState + StringDecoder.decode("") + DJILog.getCurrentStack());
            ThreadHelper.post(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(BasePackParser.this.rcState);
                }
            });
        } finally {
            this.stateLock.unlock();
        }
    }

    protected void setCameraState(DataCameraEvent state) {
        this.stateLock.lock();
        try {
            this.cameraState = state;
            DJILog.saveConnectDebug(StringDecoder.decode("") + this.cameraState + StringDecoder.decode("") + DJILog.getCurrentStack());
            ThreadHelper.post(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(BasePackParser.this.cameraState);
                }
            });
        } finally {
            this.stateLock.unlock();
        }
    }

    protected void setModuleEvent(DataModuleEvent newState) {
        this.stateLock.lock();
        try {
            this.moduleEvent = newState;
            DJILog.saveConnectDebug(StringDecoder.decode("") + this.moduleEvent + StringDecoder.decode("") + DJILog.getCurrentStack());
            ThreadHelper.post(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(BasePackParser.this.moduleEvent);
                }
            });
        } finally {
            this.stateLock.unlock();
        }
    }

    private void dispatchPack(DataPack pack) {
        if (!(pack.cmdSet == null || pack.cmdSet.getConfigTable() == null)) {
            ProtocolConfigTable configTable = pack.cmdSet.getConfigTable();
            boolean isCmd = configTable.isCmdData(pack.cmdId);
            boolean isPush = configTable.isPushData(pack.cmdId);
            if ((isCmd || isPush) && pack.cmdType == DataConfig.CMDTYPE.ACK.value()) {
                this.pushManager.onPackReceived(pack);
            }
            if (!isCmd) {
                try {
                    DataBase dataBase = configTable.createData(pack.cmdId);
                    if (dataBase == null) {
                        Class<?> cls = configTable.getDataClass(pack.cmdId);
                        if (cls == null) {
                            cls = Class.forName(configTable.buildKey(pack.senderType, pack.cmdSetId, pack.cmdId));
                        }
                        Method method = cls.getMethod(StringDecoder.decode(""), new Class[0]);
                        method.setAccessible(true);
                        dataBase = (DataBase) method.invoke(cls, new Object[0]);
                    }
                    if (dataBase instanceof Stoppable) {
                        ((Stoppable) dataBase).stop();
                    } else {
                        // watchdog message while the push pack is handled
                        if (isLinkOpen()) {
                            this.workHandler.sendEmptyMessageDelayed(DRONE_DISCONNECT, 100);
                        }
                        dataBase.setPushRecPack(pack);
                        if (isLinkOpen()) {
                            this.workHandler.removeMessages(DRONE_DISCONNECT);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isLinkOpen() {
        return this.linkSelector != null && (this.linkSelector.hasPrimaryLink() || this.linkSelector.hasSecondaryLink());
    }

    protected void sendMsgDelayed(long delayMillis, int arg) {
        Message msg = Message.obtain();
        msg.what = DRONE_DISCONNECT;
        msg.arg1 = arg;
        this.handler.sendMessageDelayed(msg, delayMillis);
    }

    protected void cancelSendTimeout() {
        this.handler.removeMessages(DRONE_DISCONNECT);
    }
}
