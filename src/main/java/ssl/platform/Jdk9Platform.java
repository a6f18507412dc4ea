/*
 * Platform variant for runtimes whose SSLParameters and SSLSocket expose the ALPN methods, which
 * it reaches through reflection. buildIfSupported looks both methods up once and returns null if
 * either is absent. configureTlsExtensions then writes the protocol names, and getSelectedProtocol
 * reads the negotiated one back. Reflection failures are rethrown through Util.wrapException.
 */
package ssl.platform;

import http.internal.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

/**
 * Platform using APIs introduced in OpenJDK 9.
 */
public final class Jdk9Platform extends Platform {
    public final Method setApplicationProtocolsMethod;
    public final Method getApplicationProtocolMethod;

    public Jdk9Platform(Method setApplicationProtocolsMethod, Method getApplicationProtocolMethod) {
        this.setApplicationProtocolsMethod = setApplicationProtocolsMethod;
        this.getApplicationProtocolMethod = getApplicationProtocolMethod;
    }

    /**
     * Both lookups must succeed; a NoSuchMethodException from either one makes this return null.
     */
    public static Jdk9Platform buildIfSupported() {
        // Find Java 9 methods
        try {
            Method setApplicationProtocols =
                SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            Method getApplicationProtocol = SSLSocket.class.getMethod("getApplicationProtocol");

            return new Jdk9Platform(setApplicationProtocols, getApplicationProtocol);
        } catch (NoSuchMethodException ignored) {
        }

        return null;
    }

    @Override public void configureTlsExtensions(
        SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        try {
            // Changes to these parameters take effect only once they are passed back through
            // setSSLParameters below; the hostname argument is not used here.
            SSLParameters parameters = sslSocket.getSSLParameters();

            List<String> names = Platform.alpnProtocolNames(protocols);
            // The array is wrapped in an Object[] so that invoke passes it as the single String[]
            // argument instead of spreading its elements as varargs.
            setApplicationProtocolsMethod.invoke(parameters,
                new Object[] { names.toArray(new String[names.size()]) });

            sslSocket.setSSLParameters(parameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw Util.wrapException("unable to set ssl parameters", e);
        }
    }

    @Override public String getSelectedProtocol(SSLSocket socket) {
        try {
            String alpnResult = (String) getApplicationProtocolMethod.invoke(socket);

            // Null and the empty string both mean no protocol was negotiated, and both are
            // returned as null.
            if (alpnResult == null || alpnResult.equals("")) {
                return null;
            }

            return alpnResult;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw Util.wrapException("unable to get selected protocols", e);
        }
    }

    /**
     * Always throws, whatever factory is passed.
     */
    @Override public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        throw new UnsupportedOperationException(
            "clientBuilder.sslSocketFactory(SSLSocketFactory) not supported on JDK 9+");
    }
}
