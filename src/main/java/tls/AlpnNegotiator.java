/*
 * Contract for ALPN on an SSLSocket: checking support, configuring offered protocols and reading
 * the selected one.
 */
package tls;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnNegotiator
{
  boolean isSupported();

  String getSelectedProtocol(SSLSocket sslSocket);

  boolean isProtocolSelected(SSLSocket sslSocket);

  void configureProtocols(SSLSocket sslSocket, String name, List protocols)
    throws EOFException;
}
