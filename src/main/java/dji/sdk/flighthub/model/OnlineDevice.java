/*
 * Holds an sn string with height, latitude and longitude values; the class offers only getters,
 * with no constructor or setter that assigns them.
 */
package dji.sdk.flighthub.model;

public class OnlineDevice {

    private String sn;
    private float height;
    private double latitude;
    private double longitude;

    public String getSn() {
        return this.sn;
    }

    public float getHeight() {
        return this.height;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }
}
