/*
 * Stand-in for the Leanback library's android.support.v17.leanback.widget.HorizontalGridView (not
 * served here with the support library): a RecyclerView that lays its items out in one row.
 */
package android.support.v17.leanback.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class HorizontalGridView extends RecyclerView {

    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always one row here, unlike Leanback's HorizontalGridView, which can lay out several.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
