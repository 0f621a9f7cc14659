/*
 * Holds latitude, longitude, height, speed, yaw and a date string for one path node, each read
 * through a getter; the class declares no setter or constructor that assigns them.
 */
package dji.sdk.flighthub.model;

public class FlightPathNode {

    private double latitude;
    private double longitude;
    private float height;
    private double speed;
    private float yaw;
    private String date;

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public float getHeight() {
        return this.height;
    }

    public double getSpeed() {
        return this.speed;
    }

    public float getYaw() {
        return this.yaw;
    }

    public String getDate() {
        return this.date;
    }
}
