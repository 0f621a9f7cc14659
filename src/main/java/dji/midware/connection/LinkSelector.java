package dji.midware.connection;

public class LinkSelector {

    public boolean hasPrimaryLink() {
        throw new UnsupportedOperationException();
    }

    public boolean hasSecondaryLink() {
        throw new UnsupportedOperationException();
    }
}
