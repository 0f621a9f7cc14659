package dji.midware.link;

/**
 * Holds the type of the link the SDK talks through; NONE until a link sets it.
 */
public class LinkManager {
    private static final LinkManager INSTANCE = new LinkManager();
    /**
     * Volatile so a type set on one thread is seen by readers on every other thread.
     */
    private volatile DJILinkType linkType = DJILinkType.NONE;

    public static LinkManager getInstance() {
        return INSTANCE;
    }

    public DJILinkType getLinkType() {
        return this.linkType;
    }

    public void setLinkType(DJILinkType linkType) {
        this.linkType = linkType;
    }
}
