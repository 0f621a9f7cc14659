/*
 * Pairs an event name with a long timestamp, set only in the constructor and read through two
 * getters.
 */
package dji.internal.network;

public class DJIAnalyticsEvent {

    private String name;
    private long timestamp;

    public DJIAnalyticsEvent(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    public String getName() {
        return this.name;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
