package dji.midware.tlv;

public class FrameFormat {

    public static class Frame {
    }
}
