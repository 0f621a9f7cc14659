/*
 * Pairs an sn string with a push URL string, read through getters only.
 */
package dji.sdk.flighthub.model;

public class UpStream {

    private String sn;
    private String pushUrl;

    public String getSn() {
        return this.sn;
    }

    public String getPushUrl() {
        return this.pushUrl;
    }
}
