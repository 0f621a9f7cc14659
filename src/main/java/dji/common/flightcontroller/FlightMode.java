package dji.common.flightcontroller;

public enum FlightMode {
    AUTO_LANDING, CONFIRM_LANDING
}
