package dji.fr.base;

import android.content.Context;

import dji.midware.util.EventBusHelper;

public abstract class BaseComponent2 {

    protected final String tag = getClass().getSimpleName();

    // No-op logging hooks; subclasses may override.
    protected void logInfo(String msg) {}

    protected void logDebug(String msg) {}

    protected Context context;

    public BaseComponent2(Context context) {
        this.context = context;
    }

    public void start() {
        EventBusHelper.register(this);

        onStart();
    }

    public void stop() {
        onStop();

        EventBusHelper.unregister(this);
    }

    protected abstract void onStart();

    protected abstract void onStop();

}
