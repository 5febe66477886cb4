package com.galrilin.ofmom.backend

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A file part of a multipart form. */
class FilePart(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray)

/**
 * One request: query, urlencoded or multipart form fields (a JSON object body also fills top-level
 * fields), file parts, and the current user from "Authorization: Bearer <token>".
 */
class Call(val state: State, val method: String, val path: String, val token: String) {
    val query = LinkedHashMap<String, MutableList<String>>()
    val form = LinkedHashMap<String, MutableList<String>>()
    val files = ArrayList<FilePart>()
    /** The parsed body when it was JSON (Retrofit @Body), else null. */
    var json: JsonElement? = null

    /** The logged-in user; fails with code 9401 when the token is empty or unknown. */
    val user: User
        get() = userOrNull ?: throw ApiError(ApiError.LOGIN, if (token.isEmpty()) "请先登录" else "登录已失效，请重新登录")

    val userOrNull: User?
        get() = state.userByToken(token)

    /** All values of a field (form first, then query); "name" also finds "name[]". */
    fun list(name: String): List<String> =
        (form[name] ?: form["$name[]"] ?: query[name] ?: query["$name[]"]) ?: emptyList()

    fun opt(name: String, default: String = ""): String = list(name).firstOrNull() ?: default

    /** A required field: missing or blank fails. */
    fun param(name: String): String = opt(name).trim().ifEmpty { fail("参数 $name 不能为空") }

    fun int(name: String): Int = param(name).toIntOrNull() ?: fail("参数 $name 必须是整数")

    fun number(name: String): Double = param(name).toDoubleOrNull() ?: fail("参数 $name 必须是数字")

    /** A required date, "yyyy-MM-dd" (one-digit month and day are accepted too). */
    fun date(name: String): LocalDate =
        runCatching { LocalDate.parse(param(name), DATE) }.getOrNull() ?: fail("日期格式不正确")

    fun file(name: String): FilePart? = files.firstOrNull { it.name == name || it.name == "$name[]" }

    fun files(name: String): List<FilePart> = files.filter { it.name == name || it.name == "$name[]" }

    companion object {
        private val DATE = DateTimeFormatter.ofPattern("yyyy-M-d")

        fun parse(ex: HttpExchange, state: State, path: String): Call {
            val auth = ex.requestHeaders.getFirst("Authorization") ?: ""
            val call = Call(state, ex.requestMethod, path, auth.removePrefix("Bearer").trim())
            ex.requestURI.rawQuery?.let { urlencoded(it, call.query) }
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            when {
                type.startsWith("application/x-www-form-urlencoded") -> urlencoded(String(body, Charsets.UTF_8), call.form)
                type.startsWith("multipart/") -> multipart(body, type.substringAfter("boundary=").trim('"'), call)
                type.startsWith("application/json") && body.isNotEmpty() -> json(String(body, Charsets.UTF_8), call)
            }
            return call
        }

        private fun urlencoded(text: String, into: MutableMap<String, MutableList<String>>) {
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                into.getOrPut(name) { ArrayList() }.add(value)
            }
        }

        private fun json(text: String, call: Call) {
            val tree = runCatching { JsonParser.parseString(text) }.getOrNull() ?: fail("请求数据格式不正确")
            call.json = tree
            if (tree.isJsonObject) {
                for ((k, v) in tree.asJsonObject.entrySet()) {
                    if (v.isJsonPrimitive) call.form.getOrPut(k) { ArrayList() }.add(v.asString)
                }
            }
        }

        /** Splits "--boundary" delimited parts; a part with a filename is a file, any other a text field. */
        private fun multipart(body: ByteArray, boundary: String, call: Call) {
            val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
            var pos = indexOf(body, delimiter, 0)
            while (pos >= 0) {
                val start = pos + delimiter.size + 2 // past "\r\n" (or "--" at the end)
                if (start > body.size || body[start - 2] == '-'.code.toByte()) break
                val next = indexOf(body, delimiter, start)
                if (next < 0) break
                val part = body.copyOfRange(start, maxOf(start, next - 2)) // without the "\r\n" before the delimiter
                val split = indexOf(part, "\r\n\r\n".toByteArray(), 0)
                if (split >= 0) {
                    val headers = String(part, 0, split, Charsets.UTF_8)
                    val content = part.copyOfRange(split + 4, part.size)
                    val name = Regex("(?:^|[;\\s])name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: ""
                    val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
                    val contentType = Regex("(?im)^Content-Type:\\s*(.+)$").find(headers)?.groupValues?.get(1)?.trim() ?: ""
                    if (fileName != null) call.files.add(FilePart(name, fileName, contentType, content))
                    else call.form.getOrPut(name) { ArrayList() }.add(String(content, Charsets.UTF_8))
                }
                pos = next
            }
        }

        private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - pattern.size) {
                for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
                return i
            }
            return -1
        }
    }
}
