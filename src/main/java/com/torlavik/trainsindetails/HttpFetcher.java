/*
 * Downloads the body of a URL with an HTTP GET and returns it as text, or null when the request
 * fails. fetchUrl opens the connection and hands its buffered input stream to readStream, which
 * collects the response line by line and closes the stream.
 */
package com.torlavik.trainsindetails;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {
    private static final String logTag = "a";

    /**
     * readLine strips line terminators and each line is re-appended with '\n', so lines "x" and
     * "y" give "x\ny\n" and an empty stream gives "". An IOException mid-read keeps the text
     * gathered so far, while any other throwable closes the stream and propagates to the caller.
     */
    private String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        while (true) {
            try {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line).append('\n');
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    is.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                // The stream is closed after a read error, so nothing more can be read.
                break;
            } catch (Throwable t) {
                try {
                    is.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                throw t;
            }
        }
        is.close();
        return sb.toString();
    }

    /**
     * Any Exception, including a malformed URL or a runtime exception, is logged and turns into
     * null, so callers must treat null as a failed fetch.
     */
    public String fetchUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            return readStream(new BufferedInputStream(connection.getInputStream()));
        } catch (MalformedURLException e) {
            Log.e(logTag, "MalformedURLException: " + e.getMessage());
            return null;
        } catch (ProtocolException e2) {
            Log.e(logTag, "ProtocolException: " + e2.getMessage());
            return null;
        } catch (IOException e3) {
            Log.e(logTag, "IOException: " + e3.getMessage());
            return null;
        } catch (Exception e4) {
            Log.e(logTag, "Exception: " + e4.getMessage());
            return null;
        }
    }
}
