/*
 * Stand-in for the PhotoView library's uk.co.senab.photoview.PhotoView (not served here): an
 * ImageView that zooms with two fingers.
 */
package uk.co.senab.photoview;

import android.content.Context;
import android.widget.ImageView;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        // Zooming comes from ImageMatrixTouchHandler here, not from the PhotoViewAttacher that
        // PhotoView's own constructor sets up.
        setOnTouchListener(new ImageMatrixTouchHandler(context));
    }
}
