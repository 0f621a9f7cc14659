package dji.sdk.flighthub.model;

public class OnlineDevice {
}
