/*
 * Handles clicks on the zoom buttons of a preview image. The narrow and fillRect ids step a scale
 * factor down or up within 2 to 10, then redraw the shared preview bitmap from MyApp.screenUrl
 * enlarged by that factor. After either case, and for any other id, onClick calls showView.
 * showView refreshes showImage and sets the unscaled preview bitmap last, while the view keeps its
 * enlarged layout size.
 */
package wlp.zz.wlp_led_app.fragment.f2_subclass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import wlp.zz.wlp_led_app.R;
import wlp.zz.wlp_led_app.data.ShowImage;
import wlp.zz.wlp_led_app.util.MyApp;

public class ImageButtonOnClickListener implements View.OnClickListener {
    private Context context;
    private ShowImage showImage;
    private ImageView previewImage;

    /**
     * Current scale factor, starting at 2 and clamped to the range 2 to 10 by onClick. For
     * example, narrow at 2 gives 1, which is clamped back to 2; fillRect at 10 gives 11, which is
     * clamped to 10.
     */
    int mapbig=2;
    public ImageButtonOnClickListener(Context context, ShowImage showImage, ImageView previewImage) {
        this.context=context;
        this.showImage=showImage;
        this.previewImage = previewImage;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.narrow:
                mapbig--;
                if (mapbig<2){
                    mapbig=2;
                }
                previewMultiple2(mapbig);

                break;
            case R.id.fillRect:
                mapbig++;
                if (mapbig>10){
                    mapbig=10;
                }
                previewMultiple2(mapbig);
                break;

        }
        // Runs after every click, including ids with no case, so the image set last is always the
        // unscaled previewBmp.
        showView();
    }

    /**
     * Refreshes showImage, sizes the ImageView to Multiple times the preview bitmap, and draws
     * that bitmap scaled by the same factor into a new ARGB_8888 bitmap. For example, a 64x32
     * preview at factor 3 gives a 192x96 view and bitmap.
     */
    private void previewMultiple2(int Multiple)
    {
        showImage.refreshParam();
        showImage.refreshUI();

        ViewGroup.LayoutParams layoutParams = previewImage.getLayoutParams();
        layoutParams.height = MyApp.screenUrl.previewBmp.getHeight() * Multiple;
        layoutParams.width = MyApp.screenUrl.previewBmp.getWidth() * Multiple;
        previewImage.setLayoutParams(layoutParams);
        Bitmap bmp = Bitmap.createBitmap(MyApp.screenUrl.previewBmp.getWidth() * Multiple, MyApp.screenUrl.previewBmp.getHeight() * Multiple, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        float width1 = bmp.getWidth();
        float height1 = bmp.getHeight();
        canvas.drawBitmap(bigmap(MyApp.screenUrl.previewBmp, width1, height1), 0, 0, null);
        previewImage.setImageBitmap(bmp);
    }

    public Bitmap bigmap(Bitmap bitmap,float width1,float height1){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // Each scale is the target size divided by the source size; with width1 192 and width 64
        // the matrix scales by 3, and the filter flag true smooths the result.
        matrix.postScale(width1/width, height1/height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
    private void showView() {
        showImage.refreshParam();
        showImage.refreshUI();
        previewImage.setImageBitmap(MyApp.screenUrl.previewBmp);
    }
}
