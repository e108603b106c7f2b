/*
 * Runs blocking HTTP GET and PUT calls over an HttpURLConnection instrumented by Firebase
 * Performance, and turns failures into RuntimeExceptions. Each call opens a connection, applies
 * timeouts and headers, lets HttpResponse read the status, headers and body, then disconnects in a
 * finally block. By then the body is already a String, so the returned response stays usable. GET
 * failures carry the server's error body or a built description as their message, while PUT
 * failures are logged with a flattened stack trace and rethrown wrapped.
 */
package com.solrarel.notificationhub.network;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import com.solrarel.notificationhub.logging.Logger;
import com.solrarel.notificationhub.util.StreamReader;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * This class job is to take care of all HTTP Requests and Responses
 */
public class HttpClient {

    /**
     * Passed to the static HttpURLConnection.setFollowRedirects before every request, which sets
     * the default for all HttpURLConnection instances in the process, not only these.
     */
    private static boolean followRedirects = true;

    public static HttpResponse get(String url, int timeout, Map<String, Object> headers) {
        return request("GET", url, timeout, headers);
    }

    /**
     * Shared by get; it builds the response eagerly and either returns it or throws a
     * RuntimeException, so callers never receive null.
     */
    static HttpResponse request(String httpMethodName, String url, int timeout, Map<String, Object> headers) {
        HttpURLConnection connection = null;
        HttpResponse response = null;
        URL urlConnection = null;

        try {
            urlConnection = new URL(url);
            HttpURLConnection.setFollowRedirects(followRedirects);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlConnection.openConnection());
            connection.setConnectTimeout(timeout);
            connection.setRequestMethod(httpMethodName);
            connection.setReadTimeout(timeout);

            // A null header map is treated as no extra headers.
            if (headers == null) {
                headers = new HashMap<>();
            }

            for (Map.Entry<String, Object> header : headers.entrySet()) {
                // Null header values are sent as empty strings rather than skipped.
                String value = "";
                if (header.getValue() != null) {
                    value = header.getValue().toString();
                }
                connection.setRequestProperty(header.getKey(), value);
            }

            // The timer spans only HttpResponse construction, which is where the status code is
            // awaited and the body read, so it covers the server round trip and the download.
            long start = new Date().getTime();
            response = new HttpResponse(connection);
            Logger.debug("HttpClient", String.format(httpMethodName + " [%s] Status Code [%d] in [%d]", urlConnection, response.getStatusCode(), (new Date().getTime() - start)));
        } catch (SocketTimeoutException e) {
            throw new RuntimeException("The Request URL " + urlConnection + " timed out after." + timeout, e);
        } catch (Exception e) {
            try {
                throw new RuntimeException(readErrorBody(connection, urlConnection, response), e);
            } catch (IOException readError) {
                throw new RuntimeException("Error while trying to " + httpMethodName + " [" + urlConnection + "]", readError);
            }
        } finally {
            // Disconnect runs on success and failure alike; it does not affect the returned
            // response because its body has already been read into a String.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * Convenience PUT that encodes the body as UTF-8 and sends it uncompressed, and therefore with
     * an explicit Content-Length.
     */
    public static HttpResponse put(String url, String body, Map<String, Object> headers, int timeout) {
        String charset = "UTF-8";
        return sendPut(url, body, headers, timeout, charset, false);
    }

    /**
     * Unlike request, headers is iterated without a null check, so callers pass a map, possibly
     * empty.
     */
    public static HttpResponse sendPut(String url, String body, Map<String, Object> headers, int timeout, String charset, boolean gzip) {
        HttpURLConnection connection = null;
        URL urlConnection = null;
        HttpResponse response = null;
        try {
            urlConnection = new URL(url);
            HttpURLConnection.setFollowRedirects(followRedirects);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlConnection.openConnection());
            connection.setConnectTimeout(timeout);
            connection.setRequestMethod("PUT");
            connection.setReadTimeout(timeout);

            // A gzip body's compressed size is not known before writing, so Content-Length is set
            // only for the plain body and counts encoded bytes: "é" in UTF-8 counts as 2 bytes,
            // not 1 char.
            if (gzip) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            } else {
                connection.setRequestProperty("Content-Length", Integer.toString(body.getBytes(charset).length));
            }

            for (Map.Entry<String, Object> header : headers.entrySet()) {
                String value = "";
                if (header.getValue() != null) {
                    value = header.getValue().toString();
                }
                connection.setRequestProperty(header.getKey(), value);
            }

            // Output must be enabled before getOutputStream is called, and caching is disabled so
            // that no cached response is used for the PUT.
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);

            OutputStream outputStream;
            //Send request
            outputStream = new DataOutputStream(connection.getOutputStream());
            // GZIPOutputStream wraps the connection stream so bytes are compressed on their way
            // out. Closing it writes the gzip trailer, which is why close has to happen before the
            // response is read.
            if (gzip) {
                outputStream = new GZIPOutputStream(outputStream);
            }
            if (charset != null) {
                outputStream.write(body.getBytes(charset));
            } else {
                outputStream.write(body.getBytes());
            }
            outputStream.flush();
            outputStream.close();

            //Get statusCode and headers
            response = new HttpResponse(connection);
            Logger.debug("HttpClient", String.format("PUT [%s] BODY [%s] Status Code [%d]", urlConnection, body, response.getStatusCode()));
        } catch (SocketTimeoutException e) {
            Logger.error("HttpClient", "The Request URL " + urlConnection + " timed out after." + timeout + " " + stackTraceToString(e));
            throw new RuntimeException(e);
        } catch (IOException e) {
            Logger.error("HttpClient", "Error while connecting to " + urlConnection + " " + stackTraceToString(e));
            throw new RuntimeException(e);
        } catch (Exception e) {
            Logger.error("HttpClient", "Unknown exception " + urlConnection + " " + stackTraceToString(e));
            throw new RuntimeException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }


    /**
     * Builds the exception message for request. It returns "Could not connect" when no connection
     * was opened, and the server's error body, gunzipped if needed, when a response exists.
     * Otherwise it describes host:port, method, URL and the response message.
     */
    private static String readErrorBody(HttpURLConnection conn, URL urlConnection, HttpResponse response) throws IOException {
        String server;
        if (urlConnection != null) {
            server = urlConnection.getHost() + ":" + urlConnection.getPort();
        } else {
            server = "-";
        }

        if (conn == null) {
            return "Could not connect to " + urlConnection;
        }

        InputStream stream = null;

        if (response != null) {
            stream = response.isGzipEncoded() ?
                    new GZIPInputStream(conn.getErrorStream()) : conn.getErrorStream();
        }

        if (stream != null) {
            return StreamReader.readAll(stream);
        }

        StringBuilder rta = new StringBuilder();
        rta.append("Couldn't connect to Server [");
        rta.append(server);
        rta.append("] Request [");
        rta.append(conn.getRequestMethod());
        rta.append(" ");
        rta.append(urlConnection);
        rta.append("]");

        // getResponseMessage can itself throw when no response arrived; that exception's message
        // is then reported in the same slot.
        try {
            String message = conn.getResponseMessage();
            rta.append(" Response Message [");
            rta.append(message);
            rta.append("]");
        } catch (Exception e) {
            String message = e.getMessage();
            rta.append(" Response Message [");
            rta.append(message);
            rta.append("]");
        }

        return rta.toString();
    }

    /**
     * Puts the message and every stack frame on one line, separated by " // ", so each log entry
     * stays a single line.
     */
    private static String stackTraceToString(Throwable e) {
        StringBuilder sb = new StringBuilder();
        sb.append(e.getMessage()).append(" // ");
        for (StackTraceElement element : e.getStackTrace()) {
            sb.append(element.toString()).append(" // ");
        }
        return sb.toString();
    }
}
