/*
 * Stand-in for Google's ads SDK, an ad service that is not rebuilt here: the ad slot's view,
 * which loads no ad and shows the plain placeholder its layout gives it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the real view requests an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
