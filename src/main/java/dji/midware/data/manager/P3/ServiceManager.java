package dji.midware.data.manager.P3;

import android.content.Context;

public class ServiceManager {

    public static Context getContext() {
        throw new UnsupportedOperationException();
    }
}
