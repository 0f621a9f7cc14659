package dji.common.airlink;

public class ChannelInterference {

    public void setChannel(int channel) {
        throw new UnsupportedOperationException();
    }

    public void setPower(int power) {
        throw new UnsupportedOperationException();
    }
}
