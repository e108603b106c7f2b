/*
 * Wraps an already connected socket in a TLS client socket limited to TLSv1.2, and checks a
 * session's host name with the platform's default verifier.
 */
package com.solrarel.ragnarok.chat.xmpp;

import com.solrarel.ragnarok.core.xmpp.exception.ConnectionException;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSockets {

    static {
        new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType)
                    throws CertificateException {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType)
                    throws CertificateException {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        };
    }

    public static SSLSocket createSslSocket(Socket socket, String hostname, int port, boolean autoClose)
            throws NoSuchAlgorithmException, KeyManagementException, ConnectionException
    {
		SSLContext context = SSLContext.getInstance("TLSv1.2");
		// Null arguments make the context use the default key managers, trust managers and random
		// source.
		context.init(null, null, null);
		SSLSocketFactory factory = context.getSocketFactory();
		try {
		    // Layers TLS over the given socket; with autoClose true, closing the TLS socket also
		    // closes the underlying one.
		    SSLSocket sslSocket = (SSLSocket) factory.createSocket(socket, hostname, port, autoClose);
	        if (sslSocket == null)
	        {
	            throw new IOException("could not initialize ssl socket");
	        }
	        String[] protocols;
            protocols = new String[] {"TLSv1.2"};
            // Only TLSv1.2 stays enabled, so the handshake fails against a server that lacks it.
            sslSocket.setEnabledProtocols(protocols);
	        return sslSocket;
        } catch (IOException e) {
            String errorMessage = e.getMessage();
            // Any I/O failure, including the null socket case, is reported as a
            // ConnectionException that keeps only the message.
            throw new ConnectionException(errorMessage);
        }

    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        // Delegates to the HttpsURLConnection default verifier, which compares the host name
        // against the certificate in the session.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
