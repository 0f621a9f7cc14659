package dji.midware.data.manager.P3;

import android.content.Context;

import dji.midware.data.packet.core.SendPacket;
import dji.midware.sockets.P3.LinkService;

/**
 * The SDK's service: the application context it runs in, and the link its commands go through.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    /**
     * Volatile so any thread sees the latest value; null before init and after destroy.
     */
    private static volatile Context context;

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Keeps the context and opens the link.
     */
    public void init(Context context) {
        // Set before the link opens, so anything the link starts can already reach the context.
        ServiceManager.context = context;
        LinkService.getInstance().onConnect();
    }

    public void destroy() {
        // The link closes before the context is dropped, in the reverse order of init.
        LinkService.getInstance().destroy();
        context = null;
    }

    public void sendmessage(SendPacket packet) {
        LinkService.getInstance().sendmessage(packet);
    }
}
