package dji.midware.util;

import dji.annotation.TypeMarker;

@TypeMarker
public interface StatusListener {
    
    void onReady();

    
    void onEvent(String tcpCCode, String ip);
}
