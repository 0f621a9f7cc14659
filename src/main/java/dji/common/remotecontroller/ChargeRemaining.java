/*
 * A public class whose only member is an empty nested Callback interface.
 */
package dji.common.remotecontroller;

public class ChargeRemaining {

    public interface Callback {
    }
}
