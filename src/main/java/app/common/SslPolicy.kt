package app.common

import android.net.Uri

// The SSL-error choices the user asked to remember, by host.
class SslPolicy {

    enum class Decision { PROCEED, CANCEL }

    val table = HashMap<String, Decision>()

    fun record(url: String, decision: Decision) {
        Uri.parse(url).host?.let { table[it] = decision }
    }

    companion object {
        val DEFAULT = SslPolicy()
    }
}
