/*
 * Read-only pair of a main serial number and a deleted flag; nothing here assigns them.
 */
package dji.internal.logics.realname;

public class DeleteBindResponse {

    private String mainSn;
    private boolean deleted;

    public String getMainSn() {
        return this.mainSn;
    }

    public boolean isDeleted() {
        return this.deleted;
    }
}
