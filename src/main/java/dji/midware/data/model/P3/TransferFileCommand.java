/*
 * Builds and sends a common-set TransferFile request from the app to a target device, which
 * defaults to the camera. Subclasses fix the transfer command type through the constructor, and
 * callers chain setTargetDevice and setFileIndex before calling start, which reads both fields
 * when the packet is built.
 */
package dji.midware.data.model.P3;

import dji.annotation.TypeMarker;
import dji.midware.interfaces.CommandCallback;
import dji.midware.interfaces.CommandStarter;
import dji.midware.data.packet.core.SendPacket;
import dji.midware.data.config.P3.CmdIdCommon;
import dji.midware.data.config.P3.CmdSet;
import dji.midware.data.config.P3.DataConfig;
import dji.midware.data.config.P3.DeviceType;
import dji.midware.data.manager.P3.DataBase;
import dji.midware.transfer.base.ITransferFileObject;

@TypeMarker
public abstract class TransferFileCommand extends DataBase implements CommandStarter {
    protected final String tag = TransferFileCommand.class.getSimpleName();
    protected int fileIndex = 0;
    protected DeviceType targetDevice = DeviceType.CAMERA;
    /**
     * Fixed once by the subclass constructor; start does not read it.
     */
    protected final ITransferFileObject.TransferCmdType cmdType;

    protected TransferFileCommand(ITransferFileObject.TransferCmdType transferCmdType) {
        this.cmdType = transferCmdType;
    }

    /**
     * Returns this so setters can be chained; changes after start do not affect a packet already
     * sent.
     */
    public TransferFileCommand setTargetDevice(DeviceType value) {
        this.targetDevice = value;
        return this;
    }

    public TransferFileCommand setFileIndex(int value) {
        this.fileIndex = value;
        return this;
    }

    @Override
    public void start(CommandCallback callback) {
        SendPacket sendpack = new SendPacket();
        sendpack.senderType = DeviceType.APP.value();
        sendpack.receiverType = this.targetDevice.value();
        // The file index travels as the receiver id, not in a payload.
        sendpack.receiverId = this.fileIndex;
        sendpack.cmdType = DataConfig.CMDTYPE.REQUEST.value();
        sendpack.needAck = DataConfig.NEEDACK.YES.value();
        sendpack.encryptType = DataConfig.EncryptType.NO.value();
        sendpack.cmdSet = CmdSet.COMMON.value();
        sendpack.cmdId = CmdIdCommon.CmdIdType.TransferFile.value();
        // Asks for an acknowledgement and allows four repeats with a 5000 timeout before the
        // callback sees failure.
        sendpack.repeatTimes = 4;
        sendpack.timeOut = 5000;
        start(sendpack, callback);
    }
}
