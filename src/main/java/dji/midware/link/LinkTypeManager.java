package dji.midware.link;

public class LinkTypeManager {

    public static LinkTypeManager getInstance() {
        throw new UnsupportedOperationException();
    }

    public DJILinkType getLinkType() {
        throw new UnsupportedOperationException();
    }
}
