/*
 * Stand-in for the searchable spinner library's com.toptoche.searchablespinnerlibrary.SearchableSpinner
 * (not served here): a Spinner whose title is the prompt of its
 * choice list.
 */
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Has no search box for filtering choices.
 */
public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setPrompt(title);
    }

    /** The plain Spinner's choice list closes on a choice and has no button to name. */
    public void setPositiveButton(String positiveButton) {
    }
}
