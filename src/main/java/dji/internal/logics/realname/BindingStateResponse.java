/*
 * Read-only pair of a main serial number and a bound flag; nothing here assigns them.
 */
package dji.internal.logics.realname;

public class BindingStateResponse {

    private String mainSn;
    private boolean bound;

    public String getMainSn() {
        return this.mainSn;
    }

    public boolean isBound() {
        return this.bound;
    }
}
