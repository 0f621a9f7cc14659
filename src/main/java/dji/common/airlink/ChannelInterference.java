/*
 * A mutable pair of ints, channel and power, each with a plain getter and setter. Both read zero
 * until they are set, and no range is checked.
 */
package dji.common.airlink;

public class ChannelInterference {

    private int channel;

    private int power;

    public int getChannel() {
        return this.channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getPower() {
        return this.power;
    }

    public void setPower(int power) {
        this.power = power;
    }
}
