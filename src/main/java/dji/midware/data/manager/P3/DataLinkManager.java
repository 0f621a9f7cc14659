package dji.midware.data.manager.P3;

import dji.annotation.TypeMarker;
import dji.midware.data.packet.core.SendPacket;

@TypeMarker
public interface DataLinkManager {
    boolean isConnected();

    boolean isOK();

    boolean isRemoteOK();

    void onConnect();

    void onDisconnect();

    void pauseParseThread();

    void pauseRecvThread();

    void resumeParseThread();

    void resumeRecvThread();

    void sendmessage(SendPacket sendPacket);

    void setDataMode(boolean enabled);

    void startStream();

    void stopStream();

    void destroy();

    void pauseService(boolean pause);
}
