/*
 * Holds a copy of the fixed 8-byte GIF graphic control extension found at an offset, reads its
 * packed fields, and has one setter for the transparency flag.
 */
package wlp.zz.wlp_led_app.wlp_gif;

public class GraphicControlExtension {
    public byte[] bytes;
    public int size = 8;

    public GraphicControlExtension(byte[] byt, int offset) {
        bytes = new byte[size];
        System.arraycopy(byt, offset, bytes, 0, size);
    }

    public int getExtensionIntroducer() {
        return bytes[0] & 0xff;
    }

    public int getGraphicControlLabel() {
        return bytes[1] & 0xff;
    }

    public int getBlockSize() {
        return bytes[2] & 0xff;
    }

    public int getReserved() {
        // bytes[3] is sign-extended to int, but each mask keeps only bits of the low byte, so
        // every packed getter returns a small unsigned value, here 0 to 7.
        return (bytes[3] & 0b11100000) >> 5;
    }

    public int getDisposalMothod() {
        return (bytes[3] & 0b00011100) >> 2;
    }

    public int getUserInputFlag() {
        return (bytes[3] & 0b00000010) >> 1;
    }

    public int getTransparentColorFlag() {
        return bytes[3] & 0b00000001;
    }

    public int getDelayTime() {
        // Little-endian: bytes 0x0A, 0x00 give 10.
        return (bytes[4] & 0xff) + ((bytes[5] & 0xff) << 8);
    }

    public int getTransparentColorIndex() {
        return bytes[6] & 0xff;
    }


    public void setTransparentColorFlagTrue() {
        // put each field back at its bit position, then set the transparent color flag
        int num = (getReserved() << 5) | (getDisposalMothod() << 2) | (getUserInputFlag() << 1) | 0b00000001;
        // For example, disposal 2 with no other bits set gives num 0b1001, which is 9; the text is
        // parsed back as base 16 to get the byte.
        String numString = Utils.toHex(num, 2);
        bytes[3] = (byte) Integer.parseInt(numString, 16);
    }
}
