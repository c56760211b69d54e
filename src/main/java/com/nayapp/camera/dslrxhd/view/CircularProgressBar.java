package com.nayapp.camera.dslrxhd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The download progress of a track row.
 */
public class CircularProgressBar extends ProgressBar {

    /**
     * Only the XML constructor exists; building one in code needs an AttributeSet.
     */
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
