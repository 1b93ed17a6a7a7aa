package com.torlavik.trainsindetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import livestatus.LiveStatusServer;

import org.robolectric.Robolectric;

/** Shared by the tests: the live-status stand-in, waiting for answers, going offline. */
final class TestSupport {
    private TestSupport() {
    }

    /** Starts stubs/server once per JVM; the app's own URL reaches it through the HTTP proxy settings. */
    static void startServer() throws IOException {
        if (System.getProperty("http.proxyPort") == null) {
            HttpServer server = LiveStatusServer.start(0, Paths.get("stubs/server/data"));
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void goOffline(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Starts the activity that from asked for, checking that it is of the given class. */
    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
