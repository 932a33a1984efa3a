/*
 * TCP transport. The constructor starts a receive thread that first connects, then loops reading
 * into a 2048-byte buffer and hands each chunk to the callback. The loop ends at end of stream, on
 * an error or interruption, or after disConn. connState, socket and both streams are shared by
 * that thread, the send thread and callers, which is why they are volatile. disConn interrupts the
 * reader, shuts down and closes everything, and reports disConn to the callback on every path.
 */
package wlp.zz.wlp_led_app.socket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TCP link to a fixed address and port. Connecting happens on the receive thread, and writes
 * run in order on one sending thread.
 */
public class TCPSocketHelper implements TCP_UDP_IT {

    private volatile Socket socket = null;
    private volatile DataOutputStream output;
    private volatile DataInputStream input;
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    /**
     * Connect timeout in milliseconds; reads use a separate 5000 ms timeout that conn sets.
     */
    private int timeOut = 3000;

    private Thread threadRecieve = null;
    private volatile boolean connState = false;
    private ITCPSocketCallBack callBack;

    public TCPSocketHelper(ITCPSocketCallBack callBack) {
        this.callBack = callBack;
        recieve(this.callBack);
        // Blocks the caller for one second so that a quick connect has finished before the
        // constructor returns; a connect that takes longer, up to the 3000 ms timeout, is still
        // pending, and isConnState is then false.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void conn() {
        socket = new Socket();
        // The host comes from the wlp.card.host system property and falls back to a fixed default;
        // the port is fixed.
        String ip = System.getProperty("wlp.card.host", "192.168.4.1");
        int port = 4612;
        InetSocketAddress socketAddress = new InetSocketAddress(ip, port);
        try {
            // A refused or timed-out connect throws IOException, which is printed and reported to
            // the callback unless disConn came first. connState stays false.
            socket.connect(socketAddress, timeOut);
            // socket is read again here because disConn on another thread may have set it to null
            // in the meantime.
            if (socket != null) {
                if (socket.isConnected() && !socket.isClosed()) {
                    // A read that waits longer than 5 seconds throws SocketTimeoutException, which
                    // ends the receive loop, so a link with no incoming traffic for 5 s stops
                    // being read.
                    socket.setSoTimeout(5 * 1000);
                    input = new DataInputStream(socket.getInputStream());
                    output = new DataOutputStream(socket.getOutputStream());
                    callBack.conn(true);
                    // connState is set after callBack.conn(true), so a callback that checks
                    // isConnState at that moment still sees false.
                    connState = true;
                } else {
                    //连接不成功
                    callBack.conn(false);
                    connState = false;
                }
            } else {
                callBack.conn(false);
                connState = false;
            }

        } catch (IOException e) {
            e.printStackTrace();
            if (!Thread.currentThread().isInterrupted()) {
                callBack.conn(false);
            }
        }
    }

    /**
     * Can be called when the link was never opened: with socket null the closing steps are
     * skipped, and the finally block still reports disConn and clears the state. Interrupting
     * first lets the receive thread's end-of-stream and connect-failure paths tell this shutdown
     * apart from a remote close.
     */
    public void disConn() {
        try {
            if (socket != null) {
                if (threadRecieve != null) {
                    threadRecieve.interrupt();
                }
                // Each shutdown and close is guarded so a half-closed socket is not shut down
                // twice; any exception is printed and the finally block still runs.
                if (!socket.isInputShutdown()) {
                    socket.shutdownInput();
                }
                if (!socket.isOutputShutdown()) {
                    socket.shutdownOutput();
                }
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so each call reports disConn exactly once, even when socket was
            // already null.
            callBack.disConn();
            connState = false;
            socket = null;
            output = null;
            input = null;
        }

    }

    @Override
    public void write(byte[] buffer, int length) {
        // Writes run one at a time on a single thread, in the order they were made. Only the
        // first length bytes are sent.
        sendExecutor.execute(new Send(Arrays.copyOf(buffer, length)));
    }

    /**
     * Only the constructor calls this, so each instance connects once; nothing in this class
     * connects again after the receive loop ends.
     */
    private void recieve(ITCPSocketCallBack callBack) {
        threadRecieve = new Thread(new Recieve(callBack));
        threadRecieve.start();
    }

    /**
     * Writes its own copy of the bytes using whatever output stream is current when the task runs;
     * if the link is not up yet or is already closed, output is null and the bytes are dropped.
     */
    class Send implements Runnable {
        byte[] buffer = null;

        public Send(byte[] buffer) {
            this.buffer = buffer;
        }

        @Override
        public void run() {
            try {
                // output is read once into a local so a concurrent disConn cannot null it between
                // the check and the write.
                DataOutputStream out = output;
                if (out != null)
                    out.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Body of the receive thread: it connects, then reads for as long as connState holds and the
     * thread is not interrupted.
     */
    class Recieve implements Runnable {

        ITCPSocketCallBack callback;
        /**
         * Each read takes at most 2048 bytes. Because TCP keeps no message boundaries, a longer
         * message arrives split over several receive callbacks, and several short ones may arrive
         * merged into one.
         */
        byte[] buffer1 = new byte[2048];
        int len = 0;
        byte[] tmpBuffer = null;

        public Recieve(ITCPSocketCallBack callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            conn();
            // If conn failed, connState is false and the loop is skipped, so the thread ends right
            // after reporting conn(false).
            while (connState && !Thread.interrupted()) {
                try {
                    if (socket == null) {
                        continue;
                    }
                    if (socket.isInputShutdown() || input == null) {
                        Thread.sleep(50, 0);
                        continue;
                    }
                    // A return of -1 ends the loop and is reported unless disConn caused it.
                    len = input.read(buffer1);
                    if (len < 0) {
                        if (!Thread.currentThread().isInterrupted()) {
                            callback.error();
                        }
                        break;
                    }

                    if (len > 0) {
                        // Copies only the len bytes that were read, e.g. 12 of the 2048, so the
                        // callback gets an array it can keep after buffer1 is reused by the next
                        // read.
                        tmpBuffer = new byte[len];
                        System.arraycopy(buffer1, 0, tmpBuffer, 0, len);
                        callback.receive(tmpBuffer, tmpBuffer.length);
                        tmpBuffer = null;
                    }

                } catch (SocketTimeoutException e) {
                    callback.error();
                    e.printStackTrace();
                    break;
                } catch (IOException e) {
                    callback.error();
                    e.printStackTrace();
                    break;
                } catch (InterruptedException e) {
                    callback.error();
                    e.printStackTrace();
                    break;
                }
            }
            // Cleared on every exit from the loop, so isConnState turns false once reading stops,
            // even if disConn was never called.
            connState = false;
        }
    }
    /**
     * conn sets this to true on success. disConn and the end of the receive loop clear it.
     */
    public boolean isConnState() {
        return connState;
    }
}
