package dji.internal.network;

import java.util.Map;

public class DJIFeatureFlags {

    private Map<String, Boolean> flags;

    /**
     * A flag the server did not name is off.
     */
    public boolean isEnabled(String flag) {
        // A null map, a missing key and a null value all read as off.
        return this.flags != null && Boolean.TRUE.equals(this.flags.get(flag));
    }
}
