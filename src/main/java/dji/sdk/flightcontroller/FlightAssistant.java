package dji.sdk.flightcontroller;

public class FlightAssistant {

    public void destroy() {
        throw new UnsupportedOperationException();
    }
}
