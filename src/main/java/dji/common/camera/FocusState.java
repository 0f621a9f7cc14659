/*
 * A public class whose only member is an empty nested Callback interface.
 */
package dji.common.camera;

public class FocusState {

    public interface Callback {
    }
}
