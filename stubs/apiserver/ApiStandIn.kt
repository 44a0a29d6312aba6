// Stand-in for the app's API server (see the class comment and the README).
package apiserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom

/**
 * Stand-in for the app's API server, which cannot be had here. A loopback HTTP server that keeps
 * accounts in memory and answers each MyService call (form posts) with the JSON that the app's
 * view models parse: sign-up, log-in, forgot and change password, phone codes (printed where an
 * SMS gateway would text them), settings, sign-out, account deletion and URL endpoints. It also
 * serves the plain terms, privacy and about pages that the web-view screen shows.
 */
class ApiStandIn(private val port: Int) {

    private class Account(val userid: String, val email: String, var password: String) {
        var settings: Map<String, String?> = SETTING_FIELDS.associateWith { if (it == "autoRespondText") "" else "0" }
        var emails = listOf<String>()
        var keywords = listOf<String>()
        var contacts = listOf<String>()
        val devices = mutableSetOf<String>()
        var code: String? = null
        var phone: String? = null
        val phones = mutableListOf<String>()
        val urls = linkedMapOf<String, Map<String, String>>()
    }

    private val accounts = mutableMapOf<String, Account>()
    private var lastId = 0
    private val random = SecureRandom()
    private val gson = Gson()
    private var server: HttpServer? = null

    fun start(): ApiStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        println("API stand-in listening on http://127.0.0.1:$port/")
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    /** The code last texted to this user, as the phone that received the SMS would show it. */
    @Synchronized
    fun sentCode(userid: String): String? = accounts[userid]?.code

    /** The numbers this user has verified. */
    @Synchronized
    fun verifiedPhones(userid: String): List<String> = accounts[userid]?.phones?.toList().orEmpty()

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val page = PAGES[path]
        val (type, text) = if (page != null) {
            "text/html" to "<html><body><h1>$page</h1><p>$page of the forwarding service.</p></body></html>"
        } else {
            val form = parseForm(exchange.requestBody.readBytes().decodeToString())
            "application/json" to gson.toJson(synchronized(this) { answer(path, form) })
        }
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parseForm(body: String): Map<String, String> = body.split('&')
        .filter { it.isNotEmpty() }
        .associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun answer(path: String, form: Map<String, String>): Map<String, Any?> {
        val email = form["email"].orEmpty()
        val password = form["password"].orEmpty()
        when (path) {
            "signup" -> {
                if (email.isBlank() || password.isEmpty()) return message("E-mail and password are needed")
                if (accounts.values.any { it.email == email }) return message("This e-mail is already registered")
                val account = Account((++lastId).toString(), email, password)
                accounts[account.userid] = account
                return mapOf("status" to "1", "userid" to account.userid)
            }
            "login" -> {
                val account = accounts.values.find { it.email == email && it.password == password }
                    ?: return message("Wrong e-mail or password")
                val deviceid = "d" + (++lastId)
                account.devices.add(deviceid)
                return mapOf(
                    "status" to "1",
                    "userid" to account.userid,
                    "deviceid" to deviceid,
                    "settings" to listOf(account.settings),
                    "emails" to account.emails.map { mapOf("email" to it) },
                    "keywords" to account.keywords.map { mapOf("keyword" to it) }
                )
            }
            "forgot_password" -> {
                val account = accounts.values.find { it.email == email }
                    ?: return mapOf("userid" to "", "status" to "0", "message" to "No account uses $email")
                return mapOf("userid" to account.userid, "status" to "1", "message" to "A reset link was sent to $email")
            }
        }
        val account = accounts[form["userid"]] ?: return message("Unknown user")
        when (path) {
            "change_password" -> {
                if (form["old_password"] != account.password) return message("The old password is wrong")
                if (password.isEmpty()) return message("The new password is empty")
                account.password = password
            }
            "send_verification" -> {
                account.phone = form["phone"].orEmpty()
                account.code = (1000 + random.nextInt(9000)).toString()
                println("SMS to ${account.phone}: your verification code is ${account.code}")
            }
            "verify_phone" -> {
                val code = account.code
                if (code == null || form["code"] != code) return status("0")
                account.phone?.let { account.phones.add(it) }
                account.code = null
            }
            "settings" -> {
                val lists = try {
                    listOf("emails", "keywords", "contacts").map {
                        gson.fromJson(form[it], Array<String>::class.java)?.toList().orEmpty()
                    }
                } catch (e: RuntimeException) {
                    return message("Lists must be JSON string arrays")
                }
                account.emails = lists[0]
                account.keywords = lists[1]
                account.contacts = lists[2]
                account.settings = SETTING_FIELDS.associateWith { form[it] ?: account.settings[it] }
            }
            "sign_out" -> {
                if (!account.devices.remove(form["deviceid"])) return message("This device is not signed in")
            }
            "delete_account" -> {
                if (email != account.email) return message("The e-mail does not match the account")
                accounts.remove(account.userid)
            }
            "url_endpoints/add" -> {
                val url = form["url"].orEmpty()
                if (url.isBlank()) return message("The URL is empty")
                val urlid = (++lastId).toString()
                account.urls[urlid] = mapOf(
                    "urlid" to urlid,
                    "url" to url,
                    "request_type" to form["request_type"].orEmpty(),
                    "json" to form["json"].orEmpty()
                )
                return mapOf("urlid" to urlid)
            }
            "url_endpoints" -> return mapOf("data" to mapOf("result" to account.urls.values.toList()))
            "url_endpoints/delete" -> {
                if (account.urls.remove(form["urlid"]) == null) return message("No such URL endpoint")
            }
            else -> return message("Unknown call $path")
        }
        return status("1")
    }

    private fun message(text: String) = mapOf("message" to text)

    private fun status(value: String) = mapOf("status" to value)

    companion object {
        val SETTING_FIELDS = listOf(
            "incoming", "outgoing", "calls", "notifications", "instantFwd", "daily",
            "keywordFilter", "contactFilter", "autoRespond", "autoRespondText"
        )
        val PAGES = mapOf("terms" to "Terms", "privacy" to "Privacy policy", "about" to "About us")
    }
}
