package com.torlavik.trainsindetails.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/**
 * Told by AdManager, on the main thread, how the ads it was asked for came out.
 */
public interface NativeAdCallback {
    void onBannerAdLoaded();

    void onNativeAdsLoaded(List<UnifiedNativeAd> nativeAds, String adUnitId);

    void onNativeAdFailed(String adUnitId);

    void onNativeAdLoaded(UnifiedNativeAd nativeAd, String adUnitId);
}
