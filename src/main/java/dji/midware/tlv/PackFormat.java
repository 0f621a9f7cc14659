package dji.midware.tlv;

public class PackFormat {

    public static class Pack {
    }
}
