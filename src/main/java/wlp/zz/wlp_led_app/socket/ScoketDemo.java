/*
 * Sends one byte array over a fresh TCP connection on a background thread and closes the
 * connection without reading a reply. A second helper reads a stream's text into a single string.
 */
package wlp.zz.wlp_led_app.socket;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;

public class ScoketDemo {

    /**
     * Returns at once; the connect, write and close run on a new thread for each call, and any
     * exception, such as a refused connect, is only printed.
     */
    public static void runing(final byte[] b)
    {
        new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    Socket s = new Socket("192.168.4.1", 4612);
                    try
                    {

                    //向服务器发送数据
                    s.getOutputStream().write(b);
                    InputStream is = s.getInputStream();
                    s.close();
                    is.close();
                    }
                    finally
                    {
                        // The finally block closes the socket even if the write throws.
                        s.close();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        }.start();

    }
    private static String buffer;


    /**
     * Reads lines until the end of the stream and joins them with the line breaks removed, so
     * "ab\ncd" becomes "abcd". Uses the platform's default charset. Returns null for a null stream
     * or when reading fails.
     */
    public static String getStreamString(InputStream inputStream)
    {
        if (inputStream != null)
        {
            try
            {
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(inputStream));
                StringBuffer stringBuffer = new StringBuffer();
                String line = new String("");
                while ((line = bufferedReader.readLine()) != null)
                {
                    stringBuffer.append(line);
                }
                return stringBuffer.toString();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }
}
