/*
 * Adapts SSL sockets to the Conscrypt provider when it is present and recent enough. The static
 * initializer decides once, at class load, whether the provider can be used, and isSupported
 * reports that result. The per-socket methods act only on sockets that Conscrypt recognises and
 * leave all other sockets untouched.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SocketAdapter {
    public static final ConscryptAdapterFactory INSTANCE = new ConscryptAdapterFactory();
    public static final boolean available;

    static {
        boolean z = false;
        try {
            // The false argument looks the class up without running its initializer. A missing
            // provider then surfaces as ClassNotFoundException or NoClassDefFoundError and leaves
            // available false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptVersionCheck.atLeastRequired()) {
                z = true;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
        }
        available = z;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        // A socket that is not a Conscrypt socket reports no negotiated protocol.
        return null;
    }

    @Override
    public final boolean isSupported() {
        return available;
    }

    @Override
    public final boolean isConscrypt(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols, TlsOptions options) {
        if (isConscrypt(sslSocket)) {
            // Session tickets are turned on and the protocol names are offered only for Conscrypt
            // sockets; other sockets get no change here.
            Conscrypt.setUseSessionTickets(sslSocket, true);
            PlatformHolder platform = PlatformHolder.COMPANION;
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) PathFactory.protocolNames(protocols).toArray(new String[0]));
        }
    }
}
