/*
 * Pairs an sn string with a play URL string; both can only be read, through getters.
 */
package dji.sdk.flighthub.model;

public class LiveStream {

    private String sn;
    private String playUrl;

    public String getSn() {
        return this.sn;
    }

    public String getPlayUrl() {
        return this.playUrl;
    }
}
