package dji.midware.data.model.litchis;

/**
 * Posted on the event bus when the album's pull protocol reports something; its info says what.
 */
public class PullEvent {
    private final Info info;

    /**
     * The value is stored as given; null is kept as null.
     */
    public PullEvent(Object value) {
        this.info = new Info();
        this.info.value = value;
    }

    public Info getInfo() {
        return this.info;
    }

    public static class Info {

        public Object value;
    }
}
