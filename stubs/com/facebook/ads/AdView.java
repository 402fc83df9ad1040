// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here): a banner
// view that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }
}
