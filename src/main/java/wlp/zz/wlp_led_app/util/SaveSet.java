/*
 * Writes the list with Java object serialization and Base64-encodes the bytes; String2SceneList
 * reverses both steps in the opposite order.
 */
package wlp.zz.wlp_led_app.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 保存设置: turns a list of strings (the editor's tab titles) into one string that fits in
 * SharedPreferences, and back.
 */
public class SaveSet {

    public static String SceneList2String(List<String> sceneList) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        // Copying into an ArrayList makes the written object serializable whatever List type was
        // passed in; a null list throws here.
        objectOutputStream.writeObject(new ArrayList<String>(sceneList));
        objectOutputStream.close();
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    @SuppressWarnings("unchecked")
    public static List<String> String2SceneList(String sceneListString) throws IOException, ClassNotFoundException {
        // Both sides must use Base64.DEFAULT, because the encoder wraps lines and this decoder
        // accepts them. Input not produced by SceneList2String fails with an exception, and the
        // cast does not check the element types.
        byte[] bytes = Base64.decode(sceneListString.getBytes(), Base64.DEFAULT);
        ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes));
        try {
            return (List<String>) objectInputStream.readObject();
        } finally {
            objectInputStream.close();
        }
    }
}
