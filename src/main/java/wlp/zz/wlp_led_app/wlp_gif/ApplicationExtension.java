/*
 * Copies one GIF application extension block out of a byte array, sizing the copy by walking its
 * length-prefixed sub-blocks, and reads its fixed header fields.
 */
package wlp.zz.wlp_led_app.wlp_gif;

public class ApplicationExtension {
    public byte[] bytes;
    public int size=14;

    /**
     * Sizing starts after the 14 fixed bytes; for example, sub-block lengths 3 then 0 give size
     * 14+1+3+1=19.
     */
    public ApplicationExtension(byte[] byt,int offset){
        int tempSize=byt[offset+size]&0xff;
        size++;
        while(tempSize!=0){
            size+=tempSize;
            tempSize=byt[offset+size]&0xff;
            size++;
        }
        bytes=new byte[size];
        System.arraycopy(byt, offset, bytes, 0,size);
    }

    public int getExtensionIntroducer(){
        return bytes[0]&0xff;
    }

    public int getExtensionLabel(){
        return bytes[1]&0xff;
    }

    public int getBlockSize1(){
        return bytes[2]&0xff;
    }

    public String getApplicationIdentifier(){    //Text
        return new String(bytes, 3, 8);
    }

    public String getApplicationAuthenticationCode() { //Text
        return new String(bytes, 11,3);
    }
}
