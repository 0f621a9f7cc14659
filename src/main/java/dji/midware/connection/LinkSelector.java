package dji.midware.connection;

/**
 * Which links to the device are open; each link marks itself when it opens and closes.
 */
public class LinkSelector {
    private volatile boolean primaryLink;
    private volatile boolean secondaryLink;

    public boolean hasPrimaryLink() {
        return this.primaryLink;
    }

    public boolean hasSecondaryLink() {
        return this.secondaryLink;
    }

    public void setPrimaryLink(boolean open) {
        this.primaryLink = open;
    }
}
