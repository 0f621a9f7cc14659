package dji.midware.transfer.base;

public class TransferFile {
}
