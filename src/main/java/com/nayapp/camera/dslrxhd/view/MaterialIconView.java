package com.nayapp.camera.dslrxhd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The menu and favourite icons of the list rows.
 */
public class MaterialIconView extends ImageView {

    /**
     * Only the XML constructor exists; building one in code needs an AttributeSet.
     */
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
