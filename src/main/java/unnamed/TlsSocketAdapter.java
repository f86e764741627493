/*
 * Declares what a TLS socket adapter supplies: whether it handles a socket and supports ALPN, TLS
 * setup with hostname and protocols, and reading the selected protocol.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean matchesSocket(SSLSocket socket);

    void configureTls(SSLSocket socket, String hostname, List protocols, b00 options) throws EOFException, NoSuchMethodException;

    boolean supportsAlpn();

}
