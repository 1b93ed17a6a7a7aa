/*
 * Runs the fetcher against the local live-status server. A known train returns the data file's
 * bytes exactly, decoded as UTF-8, and an unknown train returns null.
 */
package com.torlavik.trainsindetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpFetcherTest {

    @Test
    public void fetchUrlReturnsTheBodyOrNullOnAnHttpError() throws Exception {
        // Needed before the first fetch, so that the app's own URL below reaches the local server.
        TestSupport.startServer();
        HttpFetcher fetcher = new HttpFetcher();
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/data/12963.json")), "UTF-8"),
                fetcher.fetchUrl("http://api.indianrails.in/newlivestatus?trainNum=12963"));
        assertNull(fetcher.fetchUrl("http://api.indianrails.in/newlivestatus?trainNum=99999"));
    }
}
