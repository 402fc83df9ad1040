// Stand-in for Google Mobile Ads (ad services are not rebuilt here): a banner that can stand in a
// layout and never fills, so it stays empty and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
