/*
 * Eagerly reads an HttpURLConnection's status code, headers and body into memory on construction.
 * Headers are stored before the body is read, because the charset (taken from Content-Type,
 * default UTF-8) and gzip decoding both depend on them. Status codes of 400 and above are read
 * from the error stream, and lower ones from the normal input stream.
 */
package com.solrarel.notificationhub.network;

import com.solrarel.notificationhub.util.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

/**
 * This class job is to take care of the response given by the server
 */
public class HttpResponse {

    private int statusCode;
    private Map<String, List<String>> headers;
    private String body;
    private String charset;

    public HttpResponse(HttpURLConnection connection) throws IOException {
        setStatusCode(connection.getResponseCode());
        setHeaders(getHeaderFields(connection));
        readBody(connection);
    }

    private void readBody(HttpURLConnection connection) throws IOException {
        String charset = parseCharset();

        // Integer division picks the status class. 404/100 = 4 and 500/100 = 5 take the error
        // stream, while 302/100 = 3 and 200/100 = 2 take the input stream.
        if (statusCode / 100 > 3) {
            // Some error responses have no error stream; the body then becomes an empty string
            // rather than null.
            if (connection.getErrorStream() == null) {
                setBody("");
                return;
            }
            InputStream stream = isGzipEncoded() ? new GZIPInputStream(connection.getErrorStream()) : connection.getErrorStream();
            setBody(StreamReader.readAll(new InputStreamReader(stream, Charset.forName(charset.toUpperCase()))));
        } else {
            InputStream stream = isGzipEncoded() ? new GZIPInputStream(connection.getInputStream()) : connection.getInputStream();
            setBody(StreamReader.readAll(new InputStreamReader(stream, Charset.forName(charset.toUpperCase()))));
        }
    }

    public static Map<String, List<String>> getHeaderFields(HttpURLConnection connection) {
        return connection.getHeaderFields();
    }

    /**
     * Looks up the exact key "Content-Type", takes its first value and scans the ';'-separated
     * parts for charset=..., so 'text/html; charset="ISO-8859-1"' yields ISO-8859-1. The result is
     * cached in the field, and UTF-8 is used when none is found.
     */
    protected String parseCharset() {
        if (charset == null) {
            List<String> contentType = this.headers.get("Content-Type");
            if (contentType != null) {
                String line = contentType.get(0);
                if (line != null) {
                    String[] parts = line.split(";");
                    for (String part : parts) {
                        String[] split = part.split("=");
                        if (split.length > 1 && split[0].trim().equalsIgnoreCase("charset")) {
                            charset = split[1].trim().replace("\"", "");
                        }
                    }
                }
            }
        }
        if (charset == null) {
            charset = "UTF-8";
        }
        return charset;
    }

    /**
     * Compares the first Content-Encoding value exactly with "gzip"; the TreeMap key lookup is
     * case-sensitive.
     */
    public boolean isGzipEncoded() {
        Map<String, String> flatHeaders = flattenHeaders(headers);
        return flatHeaders != null && "gzip".equals(flatHeaders.get("Content-Encoding"));
    }

    /**
     * True only for 2xx codes; 3xx counts as unsuccessful even though its body is read from the
     * input stream.
     */
    public boolean isSuccessful() {
        return statusCode / 100 == 2;
    }

    public String getBody() {
        return body;
    }

    /**
     * Keeps the first value of each header and drops the null key, which HttpURLConnection uses
     * for the status line.
     */
    private Map<String, String> flattenHeaders(Map<String, List<String>> headers) {
        Map<String, String> flatten = new TreeMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getValue().get(0) != null) {
                flatten.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return flatten;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
