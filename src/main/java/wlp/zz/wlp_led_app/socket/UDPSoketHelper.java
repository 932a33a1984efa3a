/*
 * Sends and receives UDP datagrams for the app: connect() builds the target IPv4 address from the
 * "main" preferences, binds a local socket and starts a background receive loop. write() hands
 * each outgoing buffer to a new thread that sends it to SERVER_IP on port 4612. Each incoming
 * datagram goes to the ITCPSocketCallBack given to the constructor. The caller and these threads
 * share the socket, the receive packet and the exit flag, so sending only works between connect()
 * and disConnect().
 */
package wlp.zz.wlp_led_app.socket;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

import wlp.zz.wlp_led_app.util.MyApp;

/**
 * UDP_Socket网络连接辅助类
 * udp
 */

public class UDPSoketHelper implements TCP_UDP_IT{
    //地址
    private static String SERVER_IP = "192.168.0.3";
    //发送端口
    private static int REMTO_PORT_AUDIO = 4612;
    //接收端口
    private static int LOCAL_PORT_AUDIO;
    private ITCPSocketCallBack callBack;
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
        // Each call starts its own thread, so two writes may go out in either order; the caller's
        // array is kept by reference and must stay unchanged until it is sent.
        new Thread(new Thread_Send(buffer,count)).start();
    }

    public UDPSoketHelper(ITCPSocketCallBack callBack) {
        this.callBack = callBack;
    }

   private void intData(){
       SERVER_IP = main.getInt("et_ip_one",192)+"."+
               main.getInt("et_ip_two",168)+"."+
               main.getInt("et_ip_three",0)+"."+
               main.getInt("et_ip_four",3);
   }


    private class Thread_Send implements Runnable {
        private byte[] Buffer_Send = new byte[1024];
        private final DatagramPacket packet;
        byte[] data;
        int len;

        public Thread_Send(byte[] buffer, int count) {
            data = buffer;
            len = count;
            packet = new DatagramPacket(Buffer_Send, 1024);
            // setData swaps in the caller's array, so the 1024-byte buffer above is never the one
            // sent.
            packet.setData(data);
            packet.setLength(len);


        }

        @Override
        public void run() {

            try {

                // Port and address are set at send time, so an address re-read by a later
                // connect() applies to sends that start after it.
                packet.setPort(REMTO_PORT_AUDIO);
                packet.setAddress(InetAddress.getByName(SERVER_IP));
                // Before connect() or after disConnect() the data is dropped and only the state is
                // set to NULL.
                if (msocketClient != null) {
                    msocketClient.send(packet);
                    MyApp.open_close = true;
                } else {
                    mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
            } catch( IOException e )
            {
                e.printStackTrace();
                mLastNetworkState = NetworkState.NETWORK_STATE_NULL;

            }


        }
    }


    public void connect() {
        // Reads the address first so writes after this call go to the stored IP.
        intData();
        mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_ING;
        try {
            // LOCAL_PORT_AUDIO is left at 0, so the system binds a free local port and replies
            // must be sent back to that port.
            msocketClient = new DatagramSocket(LOCAL_PORT_AUDIO);
            byte[] buffer = new byte[128];
            // Every datagram is received into this one 128-byte array; longer ones are cut to 128
            // bytes.
            Packet_Receive = new DatagramPacket(buffer, buffer.length);
            mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_SUCCEED;
        } catch (IOException ex) {
            mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_FAILLD;
            ex.printStackTrace();
        }catch (Exception e){
            mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_FAILLD;
            e.printStackTrace();
        }

        if (msocketClient != null) {
            exit = false;
            new Thread(Recieve).start();
        }

    }


    /**
     * Closing the socket makes a blocked receive() throw, which lets the loop reach the exit
     * check; nulling the fields makes later writes drop their data.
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
            // A closed or failing socket throws inside this loop; the exception is swallowed and
            // the loop retries until exit is true.
            while (!exit) {
                try {

                    if (Packet_Receive != null) {
                        if (msocketClient != null) {
                            msocketClient.receive(Packet_Receive);//阻塞的,用while不停监听，有消息时收到
                            MyApp.open_close = false;
                            InetSocketAddress Address = (InetSocketAddress) Packet_Receive.getSocketAddress();
                            int length = Packet_Receive.getLength();
                            if (length > 0) {
                                // getData returns the packet's own array, which the next receive
                                // overwrites, so the callback must copy any bytes it keeps.
                                callBack.receive(Packet_Receive.getData(), length);
                            }
                        }
                    }
                } catch (Exception e) {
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
        // True from a successful bind in connect() until disConnect(); no reply from the peer is
        // needed.
        return msocketClient != null;
    }
}
