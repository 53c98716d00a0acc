package app.ui.instagram

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

// An HTTPS server on port 443 for the hosts that src/test/resources/hosts maps to 127.0.0.1,
// with a certificate (local-tls.p12) that the client side is made to trust.
class LocalHttpsServer(private val routes: Map<String, Pair<Int, String>>) : AutoCloseable {
  val cookies = ArrayList<String?>()
  private val server: HttpsServer

  init {
    val keyStore = KeyStore.getInstance("PKCS12")
    javaClass.getResourceAsStream("/local-tls.p12").use { keyStore.load(it, PASSWORD) }
    val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }
    val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
    val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, trust.trustManagers, null) }
    HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
    server = HttpsServer.create(InetSocketAddress(443), 0)
    server.httpsConfigurator = HttpsConfigurator(tls)
    server.createContext("/") { exchange ->
      cookies.add(exchange.requestHeaders.getFirst("cookie"))
      val (status, body) = routes[exchange.requestURI.toString()] ?: (404 to "")
      val bytes = body.toByteArray()
      exchange.sendResponseHeaders(status, bytes.size.toLong())
      exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
  }

  override fun close() = server.stop(0)

  private companion object {
    val PASSWORD = "localtls".toCharArray()
  }
}
