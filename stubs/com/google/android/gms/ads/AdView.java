// Stand-in for the ad service's banner: a plain bar with a word, as wide as the screen, loaded on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        this.setText("Ad");
        this.setGravity(Gravity.CENTER);
        this.setTextColor(Color.BLACK);
        this.setBackgroundColor(Color.YELLOW);
    }

    public void setAdSize(AdSize adSize) {
        this.setWidth(this.getResources().getDisplayMetrics().widthPixels);
        this.setHeight((int) (adSize.heightDp * this.getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // The listener is read when the load completes, so one set after loadAd is called too.
    public void loadAd(AdRequest adRequest) {
        // Here loading always succeeds on the next looper turn, with no network and with the
        // request and unit ID ignored. The ad service can fail a load and reports that to the
        // listener instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
