/*
 * Loads an ad through UnifiedNativeAd.load and, once it answers, empties the frame, inflates a
 * layout into it and then tells adListener. showNativeAd reports both outcomes with the ad unit
 * id. showBannerAd inflates native_ad_layout and reports only success.
 */
package com.torlavik.trainsindetails.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.torlavik.trainsindetails.R;

/**
 * Shows ads in a frame and tells adListener how they came out. Set adListener right after asking:
 * the answer comes later, on the main thread.
 */
public class AdManager {
    public NativeAdCallback adListener;

    public void showNativeAd(Context context, int layout, FrameLayout frame, String adUnitId) {
        UnifiedNativeAd.load(context, new UnifiedNativeAd.Listener() {
            @Override
            public void onLoaded(UnifiedNativeAd ad) {
                show(context, layout, frame);
                AdManager.this.adListener.onNativeAdLoaded(ad, adUnitId);
            }

            @Override
            public void onFailed() {
                // On failure the frame is left as it was.
                AdManager.this.adListener.onNativeAdFailed(adUnitId);
            }
        });
    }

    public void showBannerAd(Context context, FrameLayout frame) {
        UnifiedNativeAd.load(context, new UnifiedNativeAd.Listener() {
            @Override
            public void onLoaded(UnifiedNativeAd ad) {
                show(context, R.layout.native_ad_layout, frame);
                AdManager.this.adListener.onBannerAdLoaded();
            }

            @Override
            public void onFailed() {
            }
        });
    }

    private void show(Context context, int layout, FrameLayout frame) {
        // Emptying the frame first means a later answer for the same frame replaces the earlier ad
        // instead of stacking on top of it.
        frame.removeAllViews();
        LayoutInflater.from(context).inflate(layout, frame, true);
    }
}
