package com.galrilin.ofmom.backend

import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Clock
import java.time.LocalDate
import java.util.UUID

/**
 * The server's memory: users, sessions, SMS codes, third-party accounts, the app version, uploaded files,
 * and one store object per other area (see area()). Requests run one at a time, locked on this object.
 */
class State(val data: JsonObject) {
    var clock: Clock = Clock.systemDefaultZone()
    /** "http://127.0.0.1:<port>/", set when the server starts. */
    var origin = ""
    val users = LinkedHashMap<Int, User>()
    val sessions = HashMap<String, Int>()
    val smsCodes = HashMap<String, SmsCode>()
    /** Keyed by "<platform_type>:<platform_id>". */
    val thirdAccounts = HashMap<String, ThirdAccount>()
    var appVersion: AppVersion = data("appVersion", AppVersion::class.java) ?: AppVersion()
    val files = HashMap<String, FilePart>()
    val areas = HashMap<Class<*>, Any>()
    private val ids = HashMap<String, Int>()
    private val random = SecureRandom()

    fun today(): LocalDate = LocalDate.now(clock)

    /** 1, 2, 3 ... per kind of record ("user", "pregnancy", or an area's own kind). */
    fun nextId(kind: String): Int = ids.merge(kind, 1, Int::plus)!!

    /** An operator-data entry (backend-data.json) read as the given type, or null when absent. */
    fun <T> data(key: String, type: Type): T? = data.get(key)?.let { Json.gson.fromJson<T>(it, type) }

    /** The store of another area: one instance of T (made with its no-argument constructor) per server. */
    inline fun <reified T : Any> area(): T =
        areas.getOrPut(T::class.java) { T::class.java.getDeclaredConstructor().newInstance() } as T

    fun newUser(phone: String): User = User(nextId("user"), phone).also {
        it.name = if (phone.length >= 4) "妈妈" + phone.takeLast(4) else "妈妈"
        users[it.id] = it
    }

    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.phone == phone }

    fun userByToken(token: String): User? = sessions[token]?.let { users[it] }

    /** Logs the user in: a new token that later requests carry as "Bearer <token>". */
    fun newToken(user: User): String = UUID.randomUUID().toString().replace("-", "").also { sessions[it] = user.id }

    fun issueSmsCode(phone: String): String =
        String.format("%06d", random.nextInt(1_000_000)).also { smsCodes[phone] = SmsCode(it) }

    /** Accepts the last code issued for the phone, once. */
    fun useSmsCode(phone: String, code: String) {
        val sms = smsCodes[phone]
        if (sms == null || sms.used || sms.code != code.trim()) fail("验证码错误")
        sms.used = true
    }

    /** Keeps an uploaded file and answers the URL that serves it. */
    fun saveFile(part: FilePart): String {
        val id = nextId("file").toString()
        files[id] = part
        val name = part.fileName.ifEmpty { "file" }.replace(Regex("[^A-Za-z0-9._-]"), "_")
        return "${origin}files/$id/$name"
    }
}

fun hashPassword(password: String): String =
    MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

class SmsCode(val code: String, var used: Boolean = false)

/** A WeChat (1), QQ (2) or Sina (3) account; userId is set once it is bound to a phone account. */
class ThirdAccount(val type: Int, val platformId: String, var name: String, var pic: String, var userId: Int? = null)

/** The app-update answer (entity/AppVersionInfo); the operator sets it in backend-data.json "appVersion". */
data class AppVersion(
    val id: Int = 1,
    val url: String = "",
    val apkName: String = "",
    val version: Int = 0,
    val versionName: String = "",
    val uploadTime: String = "",
    val isForce: Boolean = false
)

/** A user account; the fields follow entity/AppUserInfo. Other areas may set the plain fields they own. */
class User(val id: Int, var phone: String) {
    var passwordHash = ""
    var name = ""
    var pic = ""
    var email = ""
    var province = ""
    var city = ""
    /** 0 not chosen yet, 1 preparing for pregnancy, 2 pregnant, 3 baby born. */
    var status = 0
    var pregnancy: Pregnancy? = null
    var baby: Baby? = null
    var privacyPolicy = "1"
    var feedRemind = "0"
    var beforePregnancyWeight = ""
    var diabetic = 0
    var bloodSugarRemind = "0"
    var myselfBloodSugarRemind = "0"
    /** Official-message notification: "1" on, "2" off. */
    var mail = "1"
    var serverUnread = 0
    var deviceToken = ""
    var devicePlatform = ""
    var boardData = ""
}

/** The pre-pregnancy and pregnancy dates (one record per user, as AppUserInfo.PregnancyInfo). */
class Pregnancy(val id: Int) {
    var lastMenstruationStart = ""
    var lastMenstruationDays = ""
    var menstruationCycle = ""
    var childbirthdayExpected = ""
}

/** The baby's birth data (AppUserInfo.BabyInfo). */
class Baby(val id: Int) {
    var childbirth = ""
    var sex = ""
    var birthWeeks = ""
    var surplusDays = "0"
    var deliveryMode = ""
    var birthWeight = ""
}
