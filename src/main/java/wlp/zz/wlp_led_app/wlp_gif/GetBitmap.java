/*
 * Splits a GIF stream into frames, each scaled to 100×100, and can read a whole stream into a byte
 * array.
 */
package wlp.zz.wlp_led_app.wlp_gif;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 将GIF动画分解为静态帧
 */
public class GetBitmap {
    private static GifImageDecoder gifDecoder;

    // 获取GIF动画的数组，需要传入GIF动画资源文件的输入流
    public static ArrayList<Bitmap> showGif2(InputStream is) {
        // Frames keep decoder order; on IOException the trace is printed and the list is returned
        // as filled so far, which is empty if read fails.
        ArrayList<Bitmap> frameList = new ArrayList<>();
        // The shared static decoder is replaced on each call.
        gifDecoder = new GifImageDecoder();
        try {
            gifDecoder.read(is);
            int frameCount = gifDecoder.getFrameCount();
            for (int i = 0; i < frameCount; i++) {
                frameList.add(resizeImage(gifDecoder.getFrame(i),100,100));//修改大小
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return frameList;
    }


    //压缩图片
    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Separate x and y factors ignore aspect ratio: a 200×50 frame gets 0.5 and 2.0 for a
        // 100×100 target.
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Reads one byte at a time until end of stream, closes the stream on both paths, and returns
     * null on any exception.
     */
    public byte[] fileConnect(InputStream ins) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int b = 0;
            while ((b = ins.read()) != -1) {
                output.write(b);
            }

            byte[] data = output.toByteArray();
            output.close();
            ins.close();

            return data;
        } catch (Exception e) {
            try { ins.close(); } catch (Exception ignored) { }
            return null;
        }
    }
}
