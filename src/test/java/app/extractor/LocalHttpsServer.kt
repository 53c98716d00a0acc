package app.extractor

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

// An HTTPS server on 127.0.0.1:443 for the hosts that src/test/resources/hosts maps there. It answers
// each path with the body (and status) set for it, and records the requests and their cookies.
class LocalHttpsServer(vararg hosts: String) : AutoCloseable {
  val bodies = HashMap<String, String>()
  val statuses = HashMap<String, Int>()
  val requests = CopyOnWriteArrayList<String>()
  val cookies = CopyOnWriteArrayList<String?>()
  private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)

  init {
    server.httpsConfigurator = HttpsConfigurator(trustCertificateFor(*hosts))
    server.createContext("/") { exchange ->
      val path = exchange.requestURI.path
      requests.add(exchange.requestURI.toString() + " " + exchange.requestBody.readBytes().decodeToString())
      cookies.add(exchange.requestHeaders.getFirst("cookie"))
      val body = (bodies[path] ?: "").toByteArray()
      exchange.sendResponseHeaders(statuses[path] ?: if (path in bodies) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.start()
  }

  override fun close() = server.stop(0)

  // Makes a self-signed certificate for the hosts and has this JVM trust it.
  private fun trustCertificateFor(vararg hosts: String): SSLContext {
    val store = File.createTempFile("local", ".p12").apply { delete() }
    ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "local",
        "-keyalg", "RSA", "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=" + hosts.joinToString(",") { "dns:$it" },
        "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "secret", "-keypass", "secret")
        .inheritIO().start().waitFor()
    val keyStore = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
    val context = SSLContext.getInstance("TLS")
    context.init(KeyManagerFactory.getInstance("SunX509").apply { init(keyStore, "secret".toCharArray()) }.keyManagers,
        TrustManagerFactory.getInstance("PKIX").apply { init(keyStore) }.trustManagers, null)
    HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    System.setProperty("javax.net.ssl.trustStore", store.path)
    System.setProperty("javax.net.ssl.trustStorePassword", "secret")
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    return context
  }
}
