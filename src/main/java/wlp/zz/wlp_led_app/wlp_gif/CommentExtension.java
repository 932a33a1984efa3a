/*
 * Copies one GIF comment extension out of a byte array: two header bytes, then length-prefixed
 * sub-blocks until a zero length byte ends the copy.
 */
package wlp.zz.wlp_led_app.wlp_gif;

public class CommentExtension {
    public byte[] bytes;
    public int size=2;

    public CommentExtension(byte[] byt,int offset){
        int tempSize=byt[offset+size]&0xff;
        size++;
        while(tempSize!=0){
            size+=tempSize;
            tempSize=byt[offset+size]&0xff;
            size++;
        }
        bytes=new byte[size];
        System.arraycopy(byt, offset, bytes, 0, size);
    }
}
