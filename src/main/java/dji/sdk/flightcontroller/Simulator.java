/*
 * One eagerly made instance, reachable only through getInstance because the constructor is
 * private.
 */
package dji.sdk.flightcontroller;

public class Simulator {

    private static final Simulator instance = new Simulator();

    private Simulator() {
    }

    public static Simulator getInstance() {
        return instance;
    }
}
