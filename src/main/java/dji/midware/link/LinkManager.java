package dji.midware.link;

public class LinkManager {

    public static LinkManager getInstance() {
        throw new UnsupportedOperationException();
    }

    public DJILinkType getLinkType() {
        throw new UnsupportedOperationException();
    }
}
