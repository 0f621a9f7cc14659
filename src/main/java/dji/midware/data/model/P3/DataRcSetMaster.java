/*
 * Holds only an empty nested class MODE, with no members.
 */
package dji.midware.data.model.P3;

public class DataRcSetMaster {

    public static class MODE {
    }
}
