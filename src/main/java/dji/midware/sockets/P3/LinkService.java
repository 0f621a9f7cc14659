package dji.midware.sockets.P3;

public class LinkService {

    public static LinkService getInstance() {
        throw new UnsupportedOperationException();
    }

    public boolean isOK() {
        throw new UnsupportedOperationException();
    }
}
