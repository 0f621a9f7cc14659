package dji.midware.connection;

public class LinkSelectorProvider {

    public static LinkSelector get() {
        throw new UnsupportedOperationException();
    }
}
