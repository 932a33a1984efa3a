/*
 * Stores the ShowImage and ImageView from its constructor in static fields, so the static showView
 * can refresh showImage and put MyApp.screenUrl's preview bitmap into the view from anywhere; each
 * new instance replaces the stored pair.
 */
package wlp.zz.wlp_led_app.fragment.f2_subclass;

import android.content.Context;
import android.widget.ImageView;

import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.util.MyApp;

public class ShowViewClass {
    private Context context;
    private static ShowImage showImage;
    private static ImageView previewImage;

    public ShowViewClass(Context context, ShowImage showImage, ImageView previewImage) {
        this.context = context;
        ShowViewClass.showImage = showImage;
        ShowViewClass.previewImage = previewImage;
    }
    /**
     * Needs an instance to have been constructed first; until then both static fields are null.
     */
    public static void showView() {
        showImage.refreshParam();
        showImage.refreshUI();
        previewImage.setImageBitmap(MyApp.screenUrl.previewBmp);
    }
}
