package dji.midware.connection;

/**
 * Which links to the device are open: the main link marks itself when it opens and closes. This
 * code has no secondary link.
 */
public class LinkSelector {
    /**
     * The field is volatile so that an open or close on the link's thread is seen by other
     * threads.
     */
    private volatile boolean primaryLink;

    public boolean hasPrimaryLink() {
        return this.primaryLink;
    }

    public boolean hasSecondaryLink() {
        return false;
    }

    public void setPrimaryLink(boolean open) {
        this.primaryLink = open;
    }
}
