/*
 * Carries one flight record: sn, device, latitude, longitude, height, speed, yaw, an order ID and
 * a date string. Each field has a plain getter, and the class declares nothing that assigns them.
 */
package dji.sdk.flighthub.model;

public class RealTimeFlightData {

    private String sn;
    private String device;
    private double latitude;
    private double longitude;
    private float height;
    private double speed;
    private float yaw;
    private String orderID;
    private String date;

    public String getSn() {
        return this.sn;
    }

    public String getDevice() {
        return this.device;
    }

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

    /**
     * Returns the orderID field, even though the getter capitalises the name differently.
     */
    public String getOrderId() {
        return this.orderID;
    }

    public String getDate() {
        return this.date;
    }
}
