/*
 * A public class with no members besides an empty Callback interface and three empty nested
 * classes.
 */
package dji.common.remotecontroller;

public class ProfessionalRC {

    public interface Callback {
    }

    public static class ButtonConfiguration {
    }

    public static class CustomizableButton {
    }

    public static class ButtonAction {
    }
}
