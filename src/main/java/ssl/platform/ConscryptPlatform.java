/*
 * Platform variant that hands TLS setup to Conscrypt when Conscrypt is on the class path and
 * reports itself available. buildIfSupported returns an instance or null. The socket and factory
 * overrides act only on Conscrypt objects and otherwise defer to the Platform base class. Each TLS
 * context gets a new OpenSSLProvider.
 */
package ssl.platform;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.conscrypt.Conscrypt;
import org.conscrypt.OpenSSLProvider;

/**
 * Platform using Conscrypt.
 */
public class ConscryptPlatform extends Platform {
    public static Platform buildIfSupported() {
        // Attempt to find Conscrypt class and make sure it works
        try {
            // Loading this class by name first means a class path without it ends in the catch
            // below and the method returns null.
            Class.forName("org.conscrypt.ConscryptEngineSocket");

            if (!Conscrypt.isAvailable()) {
                return null;
            }

            // Changes a static Conscrypt default as a side effect of building this platform.
            Conscrypt.setUseEngineSocketByDefault(true);
            return new ConscryptPlatform();
        } catch (ClassNotFoundException ignored) {
        }

        return null;
    }

    @Override public void configureTlsExtensions(
        SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        // Non-Conscrypt sockets get the base class handling unchanged.
        if (!Conscrypt.isConscrypt(sslSocket)) {
            super.configureTlsExtensions(sslSocket, hostname, protocols);
            return;
        }

        // Session tickets and the hostname are set only when a hostname is given; the ALPN names
        // below are set in both cases.
        if (hostname != null) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Conscrypt.setHostname(sslSocket, hostname);
        }

        List<String> names = Platform.alpnProtocolNames(protocols);
        Conscrypt.setApplicationProtocols(sslSocket, names.toArray(new String[names.size()]));
    }

    @Override public SSLContext createSSLContext() {
        try {
            return SSLContext.getInstance("TLS", newProvider());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No TLS provider", e);
        }
    }

    @Override public String getSelectedProtocol(SSLSocket socket) {
        if (Conscrypt.isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        } else {
            return super.getSelectedProtocol(socket);
        }
    }

    @Override public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        if (!Conscrypt.isConscrypt(sslSocketFactory)) {
            return super.trustManager(sslSocketFactory);
        }

        // The trust manager is read reflectively in two steps, first the factory's sslParameters
        // object and then its x509TrustManager; any failure becomes UnsupportedOperationException.
        try {
            // Read the trust manager from the factory's SSL parameters
            Object sp = readField(sslSocketFactory, Object.class, "sslParameters");
            // A null parameters object gives a null trust manager instead of an exception.
            if (sp == null) return null;
            return readField(sp, X509TrustManager.class, "x509TrustManager");
        } catch (Exception e) {
            throw new UnsupportedOperationException(
                "clientBuilder.sslSocketFactory(SSLSocketFactory) not supported on Conscrypt", e);
        }
    }

    /**
     * Each call builds a new provider, so each createSSLContext call uses its own.
     */
    public final Provider newProvider() {
        return new OpenSSLProvider();
    }
}
