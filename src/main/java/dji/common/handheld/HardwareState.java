/*
 * A public class whose only member is an empty nested Callback interface.
 */
package dji.common.handheld;

public class HardwareState {

    public interface Callback {
    }
}
