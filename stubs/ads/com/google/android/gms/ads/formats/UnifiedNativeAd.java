/*
 * Stand-in for the ads SDK's native ad, as no ad network is reached here. Its own load() delivers a
 * blank ad while the device has a network connection and fails without one, later on the main
 * thread, as an ad request answers.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class UnifiedNativeAd {
    public interface Listener {
        void onLoaded(UnifiedNativeAd ad);

        void onFailed();
    }

    public static void load(Context context, Listener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                listener.onLoaded(new UnifiedNativeAd());
            } else {
                listener.onFailed();
            }
        });
    }
}
