package dji.sdk.flightcontroller;

public class Simulator {

    public static Simulator getInstance() {
        throw new UnsupportedOperationException();
    }
}
