/*
 * Decodes a whole GIF into full-size ARGB bitmaps, one per image block, drawing each image onto a
 * shared canvas so a partial frame shows what earlier frames left. read buffers the entire stream
 * and parses the header and global color table. It then walks the blocks: a graphic control
 * extension sets disposal and transparency for the next image only, and each image is LZW-decoded,
 * de-interlaced and painted through its color table. After a frame is captured, its disposal
 * method clears its rectangle or rolls the canvas back. Frame delays are read but not kept.
 */
package wlp.zz.wlp_led_app.wlp_gif;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * GIF解码：把每一帧合成为整幅 ARGB 图像
 */
public class GifImageDecoder {

    private byte[] data;
    private int pos;
    private int width;
    private int height;
    private int[] globalTable;
    private ArrayList<Bitmap> frames = new ArrayList<>();

    public void read(InputStream is) throws IOException {
        // Clearing first means a second read replaces the earlier frames instead of adding to
        // them.
        frames.clear();
        if (is == null) {
            throw new IOException("no gif stream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = is.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        is.close();
        data = out.toByteArray();
        pos = 0;
        // 13 bytes is the 6-byte signature and version plus the 7-byte logical screen descriptor;
        // only the GIF letters are checked, not the version.
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("not a gif");
        }
        pos = 6;
        width = readShort();
        height = readShort();
        int packed = readByte();
        readByte();
        readByte();
        // The table holds 2 << n entries, so n = 7 gives 256 colors of 3 bytes each.
        globalTable = (packed & 0x80) != 0 ? readTable(2 << (packed & 7)) : null;

        int[] canvas = new int[width * height];
        int dispose = 0;
        int transIndex = -1;
        // Running off the end of the buffer in the middle of a block stops decoding without an
        // error and keeps the frames already built; a frame being drawn at that moment is lost.
        try {
            // A graphic control block applies to the next image and is reset after it, so an image
            // without one is opaque and is not disposed.
            while (pos < data.length) {
                int code = readByte();
                if (code == 0x21) {
                    int label = readByte();
                    if (label == 0xF9) {
                        readByte();
                        int gce = readByte();
                        dispose = (gce >> 2) & 7;
                        readShort();
                        int t = readByte();
                        // The transparency index counts only when its flag bit is set; -1 matches
                        // no palette index.
                        transIndex = (gce & 1) != 0 ? t : -1;
                        readByte();
                    } else {
                        skipBlocks();
                    }
                } else if (code == 0x2C) {
                    // The copy is taken before drawing, so disposal 3 can put the canvas back as
                    // it was before this frame.
                    int[] before = canvas.clone();
                    int start = pos;
                    readImage(canvas, transIndex);
                    frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
                    if (dispose == 2) {
                        int end = pos;
                        // The frame's position and size are read again from the start of its image
                        // descriptor, and then the cursor goes back to the end of the image data.
                        pos = start;
                        int fx = readShort();
                        int fy = readShort();
                        int fw = readShort();
                        int fh = readShort();
                        pos = end;
                        for (int y = fy; y < fy + fh && y < height; y++) {
                            for (int x = fx; x < fx + fw && x < width; x++) {
                                // Disposal 2 clears the frame's rectangle to transparent black,
                                // clipped to the screen.
                                canvas[y * width + x] = 0;
                            }
                        }
                    } else if (dispose == 3) {
                        canvas = before;
                    }
                    dispose = 0;
                    transIndex = -1;
                } else {
                    // The trailer, or any unknown byte, ends decoding.
                    break;// 0x3B 结束
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // 数据不完整：保留已解出的帧
        }
    }

    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap getFrame(int n) {
        return frames.get(n);
    }

    private int readByte() {
        return data[pos++] & 0xff;
    }

    private int readShort() {
        return readByte() | (readByte() << 8);
    }

    private int[] readTable(int count) {
        // There are always 256 slots, so any index read from pixel data stays in bounds; unused
        // slots hold 0, which is fully transparent.
        int[] table = new int[256];
        for (int i = 0; i < count; i++) {
            table[i] = 0xff000000 | (readByte() << 16) | (readByte() << 8) | readByte();
        }
        return table;
    }

    private void skipBlocks() {
        int size;
        while ((size = readByte()) > 0) {
            pos += size;
        }
    }

    private byte[] readBlocks() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size;
        while ((size = readByte()) > 0) {
            out.write(data, pos, size);
            pos += size;
        }
        return out.toByteArray();
    }

    private void readImage(int[] canvas, int transIndex) {
        int ix = readShort();
        int iy = readShort();
        int iw = readShort();
        int ih = readShort();
        int packed = readByte();
        // A flagged local color table replaces the global one for this image only.
        int[] table = (packed & 0x80) != 0 ? readTable(2 << (packed & 7)) : globalTable;
        boolean interlace = (packed & 0x40) != 0;
        int minCodeSize = readByte();
        // The LZW output is sized exactly iw * ih; a short stream leaves the remaining pixels at
        // index 0.
        byte[] pixels = lzw(readBlocks(), minCodeSize, iw * ih);
        int[] passStart = {0, 4, 2, 1};
        int[] passStep = {8, 8, 4, 2};
        int pass = 0;
        int row = 0;
        for (int i = 0; i < ih; i++) {
            int line = i;
            if (interlace) {
                while (row >= ih) {
                    pass++;
                    row = passStart[pass];
                }
                line = row;
                row += passStep[pass];
            }
            int y = iy + line;
            if (y >= height) {
                continue;
            }
            for (int j = 0; j < iw; j++) {
                int x = ix + j;
                int index = pixels[i * iw + j] & 0xff;
                // Pixels outside the screen, transparent pixels and images with no color table at
                // all leave the canvas untouched.
                if (x < width && index != transIndex && table != null) {
                    canvas[y * width + x] = table[index];
                }
            }
        }
    }

    /**
     * LZW 解压
     */
    private static byte[] lzw(byte[] in, int minCodeSize, int count) {
        byte[] out = new byte[count];
        // With minCodeSize 2, clear is 4, end is 5, the first new code is 6 and codes start 3 bits
        // wide.
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        short[] prefix = new short[4096];
        byte[] suffix = new byte[4096];
        byte[] stack = new byte[4097];
        for (int i = 0; i < clear; i++) {
            suffix[i] = (byte) i;
        }
        int codeSize = minCodeSize + 1;
        int available = clear + 2;
        int old = -1;
        int first = 0;
        int bits = 0;
        int datum = 0;
        int op = 0;
        int ip = 0;
        while (op < count) {
            while (bits < codeSize && ip < in.length) {
                datum |= (in[ip++] & 0xff) << bits;
                bits += 8;
            }
            if (bits < codeSize) {
                break;
            }
            int code = datum & ((1 << codeSize) - 1);
            datum >>= codeSize;
            bits -= codeSize;
            if (code == clear) {
                codeSize = minCodeSize + 1;
                available = clear + 2;
                old = -1;
                continue;
            }
            if (code == end) {
                break;
            }
            // The first code after a clear is a single root value, so there is no table entry to
            // add yet.
            if (old == -1) {
                out[op++] = suffix[code];
                old = code;
                first = code;
                continue;
            }
            int in0 = code;
            int sp = 0;
            // A code that is not in the table yet stands for the previous string followed by that
            // string's own first byte.
            if (code >= available) {
                stack[sp++] = (byte) first;
                code = old;
            }
            while (code >= clear) {
                stack[sp++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[sp++] = (byte) first;
            // Each new entry is the previous string plus the first byte of this one; at 4096 the
            // table stops growing and codes stay 12 bits wide.
            if (available < 4096) {
                prefix[available] = (short) old;
                suffix[available] = (byte) first;
                available++;
                // Codes widen once the next free code needs another bit: with minCodeSize 2,
                // adding code 7 makes available 8, and codes become 4 bits wide.
                if ((available & ((1 << codeSize) - 1)) == 0 && available < 4096) {
                    codeSize++;
                }
            }
            old = in0;
            // Output stops at count even in the middle of a string, so surplus data cannot overrun
            // the pixel buffer.
            while (sp > 0 && op < count) {
                out[op++] = stack[--sp];
            }
        }
        return out;
    }
}
