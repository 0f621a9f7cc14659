package dji.midware.transfer.base;

public interface ITransferFileObject {

    public static class TransferCmdType {
    }
}
