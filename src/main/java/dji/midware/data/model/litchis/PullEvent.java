package dji.midware.data.model.litchis;

public class PullEvent {

    public Info getInfo() {
        throw new UnsupportedOperationException();
    }

    public static class Info {

        public Object value;
    }
}
