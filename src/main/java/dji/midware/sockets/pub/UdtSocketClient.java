package dji.midware.sockets.pub;

import dji.annotation.TypeMarker;
import dji.logic.manager.DJIUSBWifiSwitchManager;
import dji.midware.StringDecoder;
import dji.midware.data.manager.P3.ServiceManager;
import dji.midware.natives.UDT;
import dji.midware.sockets.P3.LinkService;
import dji.midware.util.IpUtil;
import dji.midware.util.NetworkStateUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * UDT socket client.
 *
 */
@TypeMarker
public abstract class UdtSocketClient extends UdtSocketBase {
        private Timer heartbeatTimer;


    public UdtSocketClient(String host, String port) {
        super(host, port, null, null);
    }

    public UdtSocketClient(String host, String port, String localHost, String localPort) {
        super(host, port, localHost, localPort);
    }

    @Override
    public void destroy() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        super.destroy();
    }
        
    @Override
    protected void connect() {

    	if(!LinkService.getInstance().isOK())
    		return;
    	if(DJIUSBWifiSwitchManager.getInstance().isSwitching())
    		return;
    	if (host.equals(StringDecoder.decode("")))
    		;
        if (socketId == -1)
            socketId = UDT.socket();
        try {
            int ret = -1;
            if ( localPort != null ) {
                if (localHost == null) {
                    String localIp = IpUtil.getLocalIpAddress();
                    if (localIp != null)
                        ret = UDT.connectWithLocal(socketId, port, host, localIp,localPort);
                }else
                    ret = UDT.connectWithLocal(socketId, port, host, localHost,localPort);
            }else
                ret = UDT.connect(socketId, port, host);


            if (ret< 0)
                onConnectFailed();
            else {
                connected = true;

                onConnect();
                afterConnect();
                log(StringDecoder.decode("") + port + StringDecoder.decode("") + host);
            }
        } catch (Exception e) {
            
        }
    }

    @Override
    protected void onPrepare() {
        
    }

    @Override
    public boolean isOK() {
        return isConnected();
    }

    @Override
    protected void startTimer() {
        heartbeatTimer = new Timer(getClass().getSimpleName() + StringDecoder.decode(""));
        heartbeatTimer.schedule(new TimerTask() {
            
            public void run() {
                reconnectIfNeeded();
            }
        }, 500L, 1000L);
    }

    private void reconnectIfNeeded() {
        if (ServiceManager.getContext() == null ||
                !NetworkStateUtil.isAvailable(ServiceManager.getContext())) {
            return;
        }
        if (!isConnected())
            connect();
    }
}
