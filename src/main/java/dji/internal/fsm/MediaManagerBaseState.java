package dji.internal.fsm;

/**
 * A state of the media file list, known by its name.
 */
public class MediaManagerBaseState {
    private final String name;

    /**
     * Each state is told apart by instance, not by name. The machine compares states with ==.
     */
    public MediaManagerBaseState(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
