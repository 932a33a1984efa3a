// Stand-in for the LED controller card (a device that can't be had here). It listens on
// 127.0.0.1:4612 over TCP and UDP and answers each command in the card's frame format:
// AA*6 99 55 00 00 01 00 CMD LEN(LE) payload checksum(LE) 0A 0D, where a reply's payload starts
// with 0x68 (ok) or 0x44 (error) and the checksum is -(sum of bytes 8 .. end of payload).
// It remembers what it was sent so that a run can check it, and answers reads with it.
package standin.card;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stand-in card. {@code LedCard card = LedCard.start();} ... {@code card.stop();}
 * <ul>
 * <li>0x05 screen parameters: kept as {@link #screenInfo()} and answered to 0x04.</li>
 * <li>0x13 scan settings: kept as {@link #scanInfo()} and answered to 0x15.</li>
 * <li>0x1C name, 0x1E password file (answered to 0x1F / 0x20), 0x09 brightness, 0x03 time,
 * 0x07 / 0x08 screen off / on, 0x33 broadcast restarts.</li>
 * <li>0x01 starts a program, 0x02 packs make it ({@link #program()}); 0x22 / 0x23 card firmware
 * ({@link #packs(int)} with 0x23), 0x80 / 0x82 / 0x83 / 0x84 Wi-Fi firmware (0x83); the commands
 * of the PC data path (0x00, then any frame) are listed in {@link #commands()}.</li>
 * </ul>
 * {@link #failOn(int)} makes it answer 0x44 to a command; {@link #garbleNext(int)} damages the
 * checksum of its next answer to one, {@link #dropNext(int)} closes the link instead of taking
 * one; {@link #setWifiAddress(int)} sets the start address it
 * answers to 0x82.
 */
public class LedCard {

    public static final int PORT = 4612;

    private final ServerSocket tcp;
    private final DatagramSocket udp;
    private volatile boolean running = true;
    private final List<Socket> clients = new ArrayList<>();

    private final List<Integer> commands = new ArrayList<>();
    private final List<Integer> udpCommands = new ArrayList<>();
    private final Map<Integer, TreeMap<Integer, byte[]>> packs = new TreeMap<>();
    private final List<Integer> failing = new ArrayList<>();
    private final List<Integer> garbled = new ArrayList<>();
    private final List<Integer> dropping = new ArrayList<>();
    private byte[] screenInfo = {0x00, 0x00, 0x00, 0x01, 0x20, 0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x01};
    private byte[] scanInfo = {0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    private byte[] name = "LED".getBytes();
    private byte[] password = "12345678".getBytes();
    private byte[] time = null;
    private int brightness = 0x0F;
    private boolean screenOn = true;
    private int broadcastRestarts = 0;
    private int wifiAddress = 0x1000;

    private LedCard() throws IOException {
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        try {
            udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        } catch (IOException e) {
            tcp.close();
            throw e;
        }
    }

    /** Starts the card on 127.0.0.1:4612 (TCP and UDP), waiting up to 60 s while another run holds the port. */
    public static LedCard start() {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                LedCard card = new LedCard();
                card.thread(card::acceptLoop);
                card.thread(card::udpLoop);
                return card;
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("LED card stand-in cannot listen on 127.0.0.1:" + PORT, e);
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ie) {
                    throw new IllegalStateException(ie);
                }
            }
        }
    }

    public void stop() {
        running = false;
        try {
            tcp.close();
        } catch (IOException ignored) {
        }
        udp.close();
        synchronized (clients) {
            for (Socket s : clients) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void thread(Runnable r) {
        Thread t = new Thread(r, "led-card");
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = tcp.accept();
                synchronized (clients) {
                    clients.add(s);
                }
                thread(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket sock = s) {
            DataInputStream in = new DataInputStream(sock.getInputStream());
            OutputStream out = sock.getOutputStream();
            while (running) {
                // the app may pad a frame with zeros up to its buffer size: skip to the next header
                while (in.readUnsignedByte() != 0xAA) {
                }
                byte[] head = new byte[15];
                head[0] = (byte) 0xAA;
                in.readFully(head, 1, 14);
                int len = (head[13] & 0xff) | (head[14] & 0xff) << 8;
                byte[] frame = Arrays.copyOf(head, 15 + len + 4);
                in.readFully(frame, 15, len + 4);
                synchronized (this) {
                    if (dropping.remove((Integer) (frame[12] & 0xff))) {
                        return;
                    }
                }
                byte[] reply = answer(frame);
                if (reply != null) {
                    out.write(reply);
                    out.flush();
                }
            }
        } catch (IOException e) {
            // the app closed the link
        }
    }

    private void udpLoop() {
        byte[] buf = new byte[2048];
        while (running) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                byte[] f = Arrays.copyOf(p.getData(), p.getLength());
                byte[] reply = answer(f);
                if (f.length > 12) {
                    synchronized (this) {
                        udpCommands.add(f[12] & 0xff);
                    }
                }
                if (reply != null && p.getAddress().isLoopbackAddress()) {
                    udp.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                }
            } catch (IOException e) {
                if (!running) {
                    return;
                }
            }
        }
    }

    /** The card's answer to one frame, or null where the card does not answer. */
    synchronized byte[] answer(byte[] f) {
        if (f.length < 19 || (f[0] & 0xff) != 0xAA || (f[6] & 0xff) != 0x99 || (f[7] & 0xff) != 0x55) {
            return null;
        }
        int cmd = f[12] & 0xff;
        int len = (f[13] & 0xff) | (f[14] & 0xff) << 8;
        if (f.length < 19 + len) {
            return null;
        }
        byte[] data = Arrays.copyOfRange(f, 15, 15 + len);
        commands.add(cmd);
        int chk = checksum(f, 8, 15 + len);
        boolean bad = (f[15 + len] & 0xff) != (chk & 0xff) || (f[16 + len] & 0xff) != (chk >> 8 & 0xff);
        if (bad || failing.contains(cmd)) {
            return reply(f, cmd, (byte) 0x44, cmd == 0x02 || cmd == 0x23 || cmd == 0x83
                    ? Arrays.copyOf(data, 3) : new byte[0]);
        }
        byte[] out = new byte[0];
        switch (cmd) {
            case 0x01:
                packs.remove(0x02);
                break;
            case 0x02:
            case 0x23:
            case 0x83:
                int pack = (data[0] & 0xff) | (data[1] & 0xff) << 8 | (data[2] & 0xff) << 16;
                packs.computeIfAbsent(cmd, k -> new TreeMap<>()).put(pack, Arrays.copyOfRange(data, 3, len));
                pack++;
                out = new byte[]{(byte) pack, (byte) (pack >> 8), (byte) (pack >> 16)};
                break;
            case 0x03:
                time = data;
                break;
            case 0x04:
                out = screenInfo;
                break;
            case 0x05:
                screenInfo = data;
                break;
            case 0x07:
                screenOn = false;
                break;
            case 0x08:
                screenOn = true;
                break;
            case 0x09:
                brightness = len > 0 ? data[0] & 0xff : brightness;
                break;
            case 0x13:
                scanInfo = data;
                break;
            case 0x15:
                out = scanInfo;
                break;
            case 0x1C:
                name = data;
                break;
            case 0x1E:
                password = data;
                break;
            case 0x1F:
            case 0x20:
                out = password;
                break;
            case 0x22:
                packs.remove(0x23);
                break;
            case 0x33:
                broadcastRestarts++;
                break;
            case 0x82:
                packs.remove(0x83);
                out = new byte[]{(byte) wifiAddress, (byte) (wifiAddress >> 8), (byte) (wifiAddress >> 16), (byte) (wifiAddress >> 24)};
                break;
            case 0x84:
                return null;
            default:
                break;
        }
        byte[] r = reply(f, cmd, (byte) 0x68, out);
        if (garbled.remove((Integer) cmd)) {
            r[r.length - 4] ^= 0x01;
        }
        return r;
    }

    private static byte[] reply(byte[] req, int cmd, byte status, byte[] out) {
        int len = 1 + out.length;
        byte[] r = new byte[19 + len];
        System.arraycopy(req, 0, r, 0, 12);
        r[8] = 0;
        r[9] = 0;
        r[12] = (byte) cmd;
        r[13] = (byte) len;
        r[14] = (byte) (len >> 8);
        r[15] = status;
        System.arraycopy(out, 0, r, 16, out.length);
        int chk = checksum(r, 8, 15 + len);
        r[15 + len] = (byte) chk;
        r[16 + len] = (byte) (chk >> 8);
        r[17 + len] = 0x0A;
        r[18 + len] = 0x0D;
        return r;
    }

    /** -(sum of b[from..to)) & 0xFFFF. */
    public static int checksum(byte[] b, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) {
            sum += b[i] & 0xff;
        }
        return -sum & 0xFFFF;
    }

    /** Makes the card answer 0x44 (error) to this command from now on. */
    public synchronized void failOn(int cmd) {
        failing.add(cmd);
    }

    /** Damages the checksum of the card's next answer to this command (as if garbled on the way). */
    public synchronized void garbleNext(int cmd) {
        garbled.add(cmd);
    }

    /** Makes the card close the TCP link instead of taking its next frame with this command. */
    public synchronized void dropNext(int cmd) {
        dropping.add(cmd);
    }

    /** Makes the card answer 0x82 with this Wi-Fi firmware start address (0x1000 until set). */
    public synchronized void setWifiAddress(int address) {
        wifiAddress = address;
    }

    public synchronized List<Integer> commands() {
        return new ArrayList<>(commands);
    }

    /** The commands that came in over UDP (unicast or broadcast). */
    public synchronized List<Integer> udpCommands() {
        return new ArrayList<>(udpCommands);
    }

    /** Payloads (without the pack number) of the packs received under this command, in order. */
    public synchronized byte[] packs(int cmd) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        TreeMap<Integer, byte[]> m = packs.get(cmd);
        if (m != null) {
            for (byte[] p : m.values()) {
                b.write(p, 0, p.length);
            }
        }
        return b.toByteArray();
    }

    /** The program bytes received by 0x02 packs since the last 0x01. */
    public byte[] program() {
        return packs(0x02);
    }

    public synchronized byte[] screenInfo() {
        return screenInfo.clone();
    }

    public synchronized void setScreenInfo(byte[] info) {
        screenInfo = info.clone();
    }

    public synchronized int screenWidth() {
        return (screenInfo[2] & 0xff) | (screenInfo[3] & 0xff) << 8;
    }

    public synchronized int screenHeight() {
        return (screenInfo[4] & 0xff) | (screenInfo[5] & 0xff) << 8;
    }

    public synchronized byte[] scanInfo() {
        return scanInfo.clone();
    }

    public synchronized void setScanInfo(byte[] info) {
        scanInfo = info.clone();
    }

    /** The name last sent by 0x1C, read as GB2312 like the app reads the card's strings. */
    public synchronized String name() {
        return new String(name, java.nio.charset.Charset.forName("GB2312"));
    }

    public synchronized String password() {
        return new String(password, java.nio.charset.Charset.forName("GB2312"));
    }

    public synchronized void setPassword(String p) {
        password = p.getBytes(java.nio.charset.Charset.forName("GB2312"));
    }

    public synchronized byte[] time() {
        return time == null ? null : time.clone();
    }

    public synchronized int brightness() {
        return brightness;
    }

    public synchronized boolean screenOn() {
        return screenOn;
    }

    public synchronized int broadcastRestarts() {
        return broadcastRestarts;
    }
}
