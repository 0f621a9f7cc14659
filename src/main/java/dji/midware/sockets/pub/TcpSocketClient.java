package dji.midware.sockets.pub;

import android.os.Handler;

import dji.annotation.TypeMarker;
import dji.logic.manager.DJIUSBWifiSwitchManager;
import dji.midware.StringDecoder;
import dji.midware.link.DJILinkType;
import dji.midware.link.LinkManager;
import dji.midware.network.SocketProvider;
import dji.midware.util.IpUtil;
import dji.midware.util.LooperUtil;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Timer;

/**
 * TCP socket client.
 *
 */
@TypeMarker
public abstract class TcpSocketClient extends TcpSocketBase {
        Timer heartbeatTimer;
        private Handler mHandler = new Handler(LooperUtil.getLooper());


    public TcpSocketClient(String host, int port) {
        super(host, port, null, 0);
    }

    public TcpSocketClient(String host, int port, String localHost, int localPort) {
        super(host, port, localHost, localPort);
    }

    @Override
    public void destroy() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }
        
    @Override
    protected void connect() {
    	if(!isNetworkAvailable())
    		return;
    	if(DJIUSBWifiSwitchManager.getInstance().isSwitching())
    		return;
        try {
            beforeConnect();

            socket = SocketProvider.getInstance().createSocket();
            socket.setKeepAlive(true);
            socket.setSoLinger(true, 0);
            socket.setReuseAddress(true);
            socket.setSoTimeout(5000);
            socket.setTcpNoDelay(true);
            socket.setOOBInline(true);
            socket.setTrafficClass(16);
            socket.setPerformancePreferences(1, 2, 3);

            if (localPort >0){
                if (localHost == null) {
                    String localIp = IpUtil.getLocalIpAddress();
                    if (localIp != null)
                        socket.bind(new InetSocketAddress(localIp, localPort));
                }else
                    socket.bind(new InetSocketAddress(localHost, localPort));
            }


            onSocketReady(socket);

            socket.connect(remoteAddress, 2000);

            if (outputStream != null )
                outputStream.close();
            if (inputStream != null )
                inputStream.close();

            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();


            afterConnect();
            log(StringDecoder.decode("") + host + StringDecoder.decode("") + port);
        } catch (Exception e) {
            try {
                if (socket != null)
                    socket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            socket = null;
        }
    }


    protected void onSocketReady(Socket socket) throws Exception {

    }

    @Override
    protected void startConnect() {
        if (running)
            return;
        running = true;
        if (LinkManager.getInstance().getLinkType() != DJILinkType.NONE) {
            if (mHandler == null) mHandler = new Handler(LooperUtil.getLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    heartbeat();
                    if (isOK()) {
                        onOK();
                        return;
                    }
                    mHandler.postDelayed(this, 500);
                }
            });
        } else {

            log(StringDecoder.decode(""));
        }
    }

    private void heartbeat() {
        if (!isNetworkAvailable()) {
            if (running)
                synchronized (lock) {
                    try {
                        if (socket != null)
                            socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    socket = null;
                    onDisconnect();
                }
            return;
        }
        if (socket == null)
            connect();
        else
            synchronized (lock) {
                try {
                    socket.sendUrgentData(0xFF);
                } catch (IOException | NullPointerException e) {
                    try {
                        if (socket != null)
                            socket.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    socket = null;


                    log(StringDecoder.decode("") + e);
                    log(StringDecoder.decode("") + host + StringDecoder.decode("") + port);
                    onDisconnect();
                }
            }
    }


    @Override
    public void onDisconnect() {
        running = false;
    }


    @Override
    protected void onStop() {

    }


    @Override
    public boolean isOK() {
        return isConnected() && isReady();
    }

    @Override
    protected void startReader() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[1024 *2048];
                int len;
                while (running) {
                    if (socket == null) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                        continue;
                    }
                    try {
                        if (inputStream == null) {
                            Thread.sleep(1000);
                            inputStream = socket.getInputStream();
                            continue;
                        }
                        len = inputStream.read(buffer);
                        if (len > 0) {

                            parser(buffer, 0, len, remoteAddress);
                        } else if (len == -1) {
                            throw new EOFException();
                        }
                    } catch (SocketTimeoutException e) {


                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ee) {
                        }
                    } catch (IOException e) {
                        if (isOK()) {
                            // The peer closed or broke the connection: drop it and connect again
                            synchronized (lock) {
                                try {
                                    if (socket != null)
                                        socket.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                socket = null;
                                inputStream = null;
                            }
                            log(StringDecoder.decode("") + e);
                            onDisconnect();
                            startConnect();
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e1) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                onStop();
            }
        }, StringDecoder.decode("")).start();
    }
}
