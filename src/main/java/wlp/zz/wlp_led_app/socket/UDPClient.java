/*
 * UDP client meant to run on its own thread. run opens a datagram socket with a 3-second receive
 * timeout and, while udpLife is true, logs each received datagram as text. send puts a string's
 * bytes into one datagram addressed to a fixed host and port. The socket and packets are static,
 * so all instances share them, and run must have created the socket before send is called.
 */
package wlp.zz.wlp_led_app.socket;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UDPClient implements Runnable {
    final static String hostIp = "192.168.1.4";

    final static int udpPort = 9999;
    private static DatagramPacket packetRcv, packetSend;
    private static DatagramSocket socket;
    /**
     * Volatile so that setUdpLife(false) called from another thread is seen by the loop in run;
     * the loop notices it within one 3 s receive timeout at most and then closes the socket.
     */
    private volatile boolean udpLife=true;

    public boolean isUdpLife(){
        if (udpLife){
            return true;
        }else {
            return false;
        }
    }

    public void setUdpLife(boolean Life){

        this.udpLife=Life;

    }

    /**
     * Resolves the host on every call and sends the string's bytes in the platform's default
     * charset. Failures are only logged, and the input string is returned unchanged whatever
     * happened.
     */
    public String send(String input) {
        InetAddress ip = null;
        try {
            ip = InetAddress.getByName(hostIp);
        } catch (UnknownHostException e) {
            Log.i("udpClient", "未找到服务器");
            e.printStackTrace();
        }
        packetSend = new DatagramPacket(input.getBytes(),
                input.getBytes().length, ip, udpPort);
        try {
            socket.send(packetSend);
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("udpClient", "发送失败");
        }
        return input;
    }

    private byte[] msgRcv = new byte[1024];

    @Override
    public void run() {
        try {
            socket = new DatagramSocket();

            socket.setSoTimeout(3000);//超时3秒
        } catch (SocketException e) {
            Log.i("udpClient", "建立接收数据报失败");
            e.printStackTrace();
        }
        // One packet and its 1024-byte buffer are reused for every receive; a longer datagram is
        // cut to 1024 bytes.
        packetRcv = new DatagramPacket(msgRcv, msgRcv.length);
        while (udpLife) {
            try {
                Log.i("udpClient", "UDP监听");
                socket.receive(packetRcv);
                Log.i("Rcv",
                        new String(packetRcv.getData(), packetRcv.getOffset(),
                                packetRcv.getLength()));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        Log.i("udpClient", "UDP监听关闭");
        // The socket is closed only after the loop ends, which happens once udpLife has been set
        // to false.
        socket.close();
    }
}
