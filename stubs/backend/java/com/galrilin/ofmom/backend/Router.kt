package com.galrilin.ofmom.backend

/** What a route answers: its data (any Gson-serializable value, or null), or a Reply with a message. */
typealias Handler = (Call) -> Any?

/** A success answer with its own message; a handler that returns anything else gets the default one. */
class Reply(val data: Any?, val msg: String = "请求成功")

fun reply(msg: String, data: Any? = null) = Reply(data, msg)

/**
 * One file per Api interface holds an `object XxxRoutes : Routes` (file name ending in Routes.kt, in this
 * package); Backend finds every such object on the class path and calls register once per server.
 */
interface Routes {
    fun register(r: Router)
}

/** Routes by method and path under /api/, e.g. post("phoneLogin") or post("evaluation/list"). */
class Router {
    private val routes = HashMap<String, Handler>()

    fun get(path: String, handler: Handler) = add("GET", path, handler)

    fun post(path: String, handler: Handler) = add("POST", path, handler)

    private fun add(method: String, path: String, handler: Handler) {
        val key = "$method $path"
        // Two Api interfaces share some paths (appUpdate, prompt, ...): one route answers both.
        require(key !in routes) { "route registered twice: $key" }
        routes[key] = handler
    }

    fun find(method: String, path: String): Handler? = routes["$method $path"]

    fun paths(): Set<String> = routes.keys
}
