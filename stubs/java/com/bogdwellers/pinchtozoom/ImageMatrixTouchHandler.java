/*
 * Stand-in for the pinch-to-zoom library's com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
 * (not served here): a touch listener that scales the touched ImageView's image matrix about the
 * point between the fingers.
 */
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private final Context context;
    private ScaleGestureDetector detector;
    private ImageView imageView;

    public ImageMatrixTouchHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (detector == null) {
            imageView = (ImageView) view;
            detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector gesture) {
                    Matrix matrix = new Matrix(imageView.getImageMatrix());
                    // Only scales; the library also pans the image by dragging.
                    matrix.postScale(gesture.getScaleFactor(), gesture.getScaleFactor(), gesture.getFocusX(), gesture.getFocusY());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    imageView.setImageMatrix(matrix);
                    return true;
                }
            });
        }
        return detector.onTouchEvent(event);
    }
}
