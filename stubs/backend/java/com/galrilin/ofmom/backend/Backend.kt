package com.galrilin.ofmom.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.JarURLConnection

/**
 * A small stand-in for the app's server: answers the *Api.kt calls under http://127.0.0.1:<port>/api/
 * in the app's HttpResponse form {"code":9000,"msg":"...","data":...}, keeping its state in memory.
 * Routes come from every `object XxxRoutes : Routes` in this package. Uploaded files are served under /files/.
 */
class Backend(data: JsonObject = OperatorData.load()) {
    val state = State(data)
    private val router = Router()
    private var server: HttpServer? = null
    var baseUrl = ""
        private set

    init {
        routeFiles().forEach { it.register(router) }
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) and answers the base URL "http://127.0.0.1:<port>/api/". */
    fun start(port: Int = 0): String {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        s.createContext("/api/") { handleApi(it) }
        s.createContext("/files/") { handleFile(it) }
        s.start()
        server = s
        state.origin = "http://127.0.0.1:${s.address.port}/"
        baseUrl = state.origin + "api/"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The last SMS code issued for the phone (GET code?phone=), used or not. */
    fun lastSmsCode(phone: String): String? = synchronized(state) { state.smsCodes[phone]?.code }

    /** Sets what appUpdate answers. */
    fun setAppVersion(version: Int, versionName: String, url: String = "", apkName: String = "", isForce: Boolean = false) {
        synchronized(state) {
            state.appVersion = state.appVersion.copy(
                version = version, versionName = versionName, url = url, apkName = apkName, isForce = isForce,
                uploadTime = state.today().toString()
            )
        }
    }

    private fun handleApi(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/api/")
        val reply = try {
            val call = Call.parse(ex, state, path)
            val handler = router.find(ex.requestMethod, path)
                ?: throw ApiError(ApiError.NO_ROUTE, "接口不存在：$path").also { System.err.println("[backend] no route: ${ex.requestMethod} $path") }
            val result = synchronized(state) { handler(call) }
            val data = if (result is Reply) result.data else result
            mapOf("code" to ApiError.OK, "msg" to ((result as? Reply)?.msg ?: "请求成功"), "data" to data.takeUnless { it == Unit })
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.message, "data" to null)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf("code" to ApiError.SERVER, "msg" to "服务器繁忙，请稍后再试", "data" to null)
        }
        send(ex, 200, "application/json; charset=utf-8", Json.gson.toJson(reply).toByteArray(Charsets.UTF_8))
    }

    private fun handleFile(ex: HttpExchange) {
        val id = ex.requestURI.path.removePrefix("/files/").substringBefore('/')
        val part = synchronized(state) { state.files[id] }
        if (part == null) send(ex, 404, "text/plain", ByteArray(0))
        else send(ex, 200, part.contentType.ifEmpty { "application/octet-stream" }, part.bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        // A length of -1 tells HttpExchange that no body follows, so an empty reply writes
        // nothing.
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
        ex.close()
    }

    /** Every class in this package whose name ends in "Routes" and that implements Routes. */
    private fun routeFiles(): List<Routes> {
        val pkg = Backend::class.java.packageName
        val dir = pkg.replace('.', '/')
        val names = sortedSetOf<String>()
        for (url in Backend::class.java.classLoader.getResources(dir)) {
            when (url.protocol) {
                "file" -> File(url.toURI()).list()?.let { names.addAll(it) }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                    .map { it.name }.filter { it.startsWith("$dir/") && '/' !in it.removePrefix("$dir/") }
                    .forEach { names.add(it.substringAfterLast('/')) }
            }
        }
        return names.filter { it.endsWith("Routes.class") && '$' !in it }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { Routes::class.java.isAssignableFrom(it) && !it.isInterface }
            .map { c -> (runCatching { c.getField("INSTANCE").get(null) }.getOrNull() ?: c.getDeclaredConstructor().newInstance()) as Routes }
    }

    companion object {
        /** Arguments: [port (default 8080)] [operator data file]. Prints the base URL and keeps serving. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8080
            val backend = Backend(OperatorData.load(args.getOrNull(1)))
            println(backend.start(port))
        }
    }
}

object Json {
    val gson: Gson = GsonBuilder().serializeNulls().create()
}
