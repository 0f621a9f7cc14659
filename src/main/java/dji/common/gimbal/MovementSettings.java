/*
 * A public class whose only member is an empty nested Callback interface.
 */
package dji.common.gimbal;

public class MovementSettings {

    public interface Callback {
    }
}
