package wlp.zz.wlp_led_app.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

import wlp.zz.wlp_led_app.util.MyApp;

public class UdpHelper implements TCP_UDP_IT {

    public Boolean IsThreadDisable = false;
    //地址
    private static String SERVER_IP = "255.255.255.255";
    //发送端口
    private static int REMOTE_PORT_AUDIO = 4612;
    //接收端口
    private static int LOCAL_PORT_AUDIO;
    InetAddress mInetAddress;
    private final ITCPSocketCallBack callBack;
    public WifiManager.MulticastLock lock;

    public UdpHelper(WifiManager wifiManager, ITCPSocketCallBack callBack) {
        // The lock is only created here; the receive loop acquires and releases it once per
        // datagram.
        this.lock = wifiManager.createMulticastLock("UDPwifi");
        this.callBack = callBack;
    }

    private DatagramSocket msocketClient;
    private DatagramPacket Packet_Receive;
    private Thread threadRecieve = null;
    NetworkState mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
    /**
     * Volatile so the receive thread sees the value disConnect() sets; connect() clears it before
     * starting the loop.
     */
    private volatile boolean exit = false;
    private final SharedPreferences main = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);


    @Override
    public void write(byte[] buffer, int count) {
        // One thread per call, so sends can leave in any order; the caller's array is sent by
        // reference and must not change until then.
        new Thread(new Thread_Send(buffer, count)).start();
    }

    private class Thread_Send implements Runnable {
        private byte[] Buffer_Send = new byte[1024];
        private DatagramPacket Packet_Send;
        byte[] data;
        int len;

        public Thread_Send(byte[] buffer, int count) {
            data = buffer;
            len = count;
            // Same rule as in UDPSoketHelper: the bytes sent are buffer[0..count), and a count
            // outside 0..buffer.length throws from write().
            Packet_Send = new DatagramPacket(Buffer_Send, 1024);
            Packet_Send.setData(data);
            Packet_Send.setLength(len);


        }

        @Override
        public void run() {

            try {

                Packet_Send.setPort(REMOTE_PORT_AUDIO);
                // The property is read on every send, so it can change the target without a new
                // connect(); a host that cannot be resolved skips the send and prints a stack
                // trace.
                Packet_Send.setAddress(InetAddress.getByName(System.getProperty("wlp.broadcast.host", SERVER_IP)));
                // Before connect() or after disConnect() the data is dropped silently.
                if (msocketClient != null) {
                    msocketClient.send(Packet_Send);
                    MyApp.open_close = true;
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void connect() {
        mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_ING;
        try {
            // LOCAL_PORT_AUDIO is left at 0, so the system picks a free port, and replies to the
            // broadcast must be sent back to it.
            msocketClient = new DatagramSocket(LOCAL_PORT_AUDIO);
            byte[] buffer = new byte[128];
            // One shared 128-byte array receives every datagram; longer ones are cut to 128 bytes.
            Packet_Receive = new DatagramPacket(buffer, buffer.length);

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loop starts only when the bind succeeded.
        if (msocketClient != null) {
            exit = false;
            new Thread(Recieve).start();
        }

    }


    /**
     * Closing the socket unblocks receive() with an exception; nulling the fields makes later
     * writes drop their data.
     */
    public void disConnect() {
        try {
            if (msocketClient != null) {
                if (!msocketClient.isClosed()) {
                    msocketClient.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exit = true;
            msocketClient = null;
            Packet_Receive = null;

        }
    }


    //运行子线程执行接收
    Runnable Recieve = new Runnable() {

        @Override
        public void run() {
            while (!exit) {
                try {

                    if (Packet_Receive != null) {
                        if (msocketClient != null) {
                            // The finally pairs each acquire with a release, so every pass, even
                            // one whose receive throws, leaves the lock's count as it was.
                            lock.acquire();
                            try {
                            msocketClient.receive(Packet_Receive);//阻塞的,用while不停监听，有消息时收到
                            MyApp.open_close = false;
                            InetSocketAddress Address = (InetSocketAddress) Packet_Receive.getSocketAddress();
                            int length = Packet_Receive.getLength();
                            if (length > 0) {
                                // getData returns the packet's own array, which the next receive
                                // overwrites, so the callback must copy any bytes it keeps.
                                callBack.receive(Packet_Receive.getData(), length);
                            }
                            } finally {
                                lock.release();
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.d("123", "run: ++++++++++++++++++++++++++77");
                    // Any error, including the one from closing the socket, lands here, and the
                    // loop retries until exit is set.
                    MyApp.open_close = true;
                }
            }
        }

    };


    @Override
    public void disConn() {
        disConnect();
    }

    /**
     * connect() 绑定了本地端口即可收发
     */
    @Override
    public boolean isConnState() {
        // True from a successful bind in connect() until disConnect(), whether or not any device
        // has answered.
        return msocketClient != null;
    }
}
