/*
 * Wraps the default MMKV instance as one app-wide key-value store. Typed getters and setters read
 * and write fixed keys, arbitrary objects go through Gson as JSON strings, and the user status is
 * mirrored into a LiveData for observers. Every accessor calls MMKV.defaultMMKV() itself, so MMKV
 * must be initialised before any member here is used. Setters and getters pair up by key, and each
 * getter supplies its own default for a missing key, mostly an empty string.
 */
package com.galrilin.ofmom.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrilin.ofmom.constant.KeyConstants
import com.tencent.mmkv.MMKV

object KVStore {
    /**
     * Public because the inline reified helpers below use it, and public inline functions cannot
     * reach private members; the Gson instance is created on first use.
     */
    val gson: Gson by lazy { Gson() }
    /**
     * Starts at -1 and changes only through saveUserStatus. It is not loaded from the stored
     * value, so observers see -1 until a save happens in this process.
     */
    private val liveUserStatusData = MutableLiveData<Int>(-1)

    /**
     * Removes each listed key that exists and skips keys absent from storage; an empty argument
     * list does nothing.
     */
    fun removeValues(vararg key: String) {
        key.forEach {
            if (MMKV.defaultMMKV().containsKey(it))
                MMKV.defaultMMKV().removeValueForKey(it)
        }
    }

    /**
     * Clears in one call every key written by setPrePregnancy, setPregnancy and setFeedChild, so
     * all their getters fall back to empty strings afterwards.
     */
    fun removeInfoOfStatus() {
        MMKV.defaultMMKV()
            .removeValuesForKeys(arrayOf(KeyConstants.LAST_MENSTRUAL_DATE, KeyConstants.MENSTRUAL_DAYS, KeyConstants.MENSTRUAL_PERIOD,
                    KeyConstants.PREGNANCY, KeyConstants.BABY_GENDER, KeyConstants.BABY_BIRTHDAY, KeyConstants.WEEKS,
                    KeyConstants.CHILD_MODE, KeyConstants.BABY_WEIGHT))
    }

    /**
     * Stores the value as a JSON string. Gson serialises a null value as the text null, so the key
     * still exists afterwards and getObject returns its default for it.
     */
    fun <T> putObject(key: String, value: T?) {
        gson.toJson(value).run { MMKV.defaultMMKV().encode(key, this) }
    }

    /**
     * Reads back a value written by putObject and returns the default when the key is missing or
     * the stored JSON parses to null. Malformed JSON is not caught here, so Gson's exception
     * reaches the caller.
     */
    inline fun <reified T : Any> getObject(key: String, default: T? = null): T? {
        val jsonStr = MMKV.defaultMMKV().decodeString(key) ?: return default
        return jsonToObject<T>(jsonStr) ?: default
    }

    /**
     * The anonymous TypeToken subclass captures T with its type arguments, such as List<Item>,
     * which a plain class literal would lose to erasure; this is why T must be reified.
     */
    inline fun <reified T : Any> jsonToObject(json: String): T? {
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * 测评结果状态
     */
    var feedTestStatus: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KeyConstants.FEED_TEST_STATUS, false)
        set(feedStatus: Boolean) {
            MMKV.defaultMMKV().encode(KeyConstants.FEED_TEST_STATUS, feedStatus)
        }

    /**
     * 测评结果描述
     */
    var feedTestStatusDesc: String
        get() = MMKV.defaultMMKV().decodeString(KeyConstants.FEED_TEST_STATUS_DESC, "本测评仅供矫正胎龄满40周的宝宝")
        set(feedStatusDesc: String) {
            MMKV.defaultMMKV().encode(KeyConstants.FEED_TEST_STATUS_DESC, feedStatusDesc)
        }

    /**
     * These string pairs share one rule: the getter falls back to an empty string when nothing is
     * stored under the literal key.
     */
    fun saveArticleId(articleId: String? = "") = MMKV.defaultMMKV().encode("article_id", articleId)
    fun getArticleId() = MMKV.defaultMMKV().decodeString("article_id", "")

    fun saveType(cate: String? = "") = MMKV.defaultMMKV().encode("cate", cate)
    fun getType() = MMKV.defaultMMKV().decodeString("cate", "")

    fun saveGoodsUrl(goodsUrl: String? = "") = MMKV.defaultMMKV().encode("goodsurl", goodsUrl)
    fun getGoodsUrl() = MMKV.defaultMMKV().decodeString("goodsurl", "")

    /**
     * The token and app_used flag use literal keys rather than KeyConstants; the getters return an
     * empty string and false until the matching save runs.
     */
    fun saveToken(token: String) = MMKV.defaultMMKV().encode("token", token)
    fun getToken(): String = MMKV.defaultMMKV().decodeString("token", "")
    fun saveUsed() = MMKV.defaultMMKV().encode("app_used", true)
    fun getUsed() = MMKV.defaultMMKV().decodeBool("app_used", false)

    /**
     * Updates the LiveData before persisting. Setting value on a LiveData requires the main
     * thread, so this must be called there.
     */
    fun saveUserStatus(statusID: Int) {
        LogUtil.e("saveUserStatus","statusID: $statusID")
        liveUserStatusData.value = statusID
        MMKV.defaultMMKV().encode(KeyConstants.USER_STATUS_ID, statusID)
    }

    /**
     * Reads from storage with a default of 0, while the LiveData starts at -1, so the two can
     * differ until the first save.
     */
    fun getUserStatus(): Int = MMKV.defaultMMKV().decodeInt(KeyConstants.USER_STATUS_ID, 0)

    fun getLiveUserStatus(): LiveData<Int> = liveUserStatusData

    /**
     * Stored as a string under a literal key; getUserBing returns "0" when nothing has been saved.
     */
    fun saveBingStatus(statusID: String) {
        LogUtil.e("saveBingStatus","statusID: $statusID")
        MMKV.defaultMMKV().encode("bing_status", statusID)
    }

    fun getUserBing(): String = MMKV.defaultMMKV().decodeString("bing_status", "0")

    fun saveUPushDeviceToken(deviceToken: String? = "") {
        MMKV.defaultMMKV().encode("push_token", deviceToken)
    }
    fun getUPushDeviceToken() = MMKV.defaultMMKV().decodeString("push_token", "")

    /**
     * Writes all three keys on every call. Each omitted argument writes its empty-string default,
     * so a partial call clears the other keys instead of keeping them.
     */
    fun setPrePregnancy(last: String? = "", days: String? = "", period: String? = "") {
        MMKV.defaultMMKV().encode(KeyConstants.LAST_MENSTRUAL_DATE, last)
        MMKV.defaultMMKV().encode(KeyConstants.MENSTRUAL_DAYS, days)
        MMKV.defaultMMKV().encode(KeyConstants.MENSTRUAL_PERIOD, period)
    }

    fun getPreLastDate(): String = MMKV.defaultMMKV().decodeString(KeyConstants.LAST_MENSTRUAL_DATE, "")
    fun getPreDays(): String = MMKV.defaultMMKV().decodeString(KeyConstants.MENSTRUAL_DAYS, "")
    fun getPrePeriod(): String = MMKV.defaultMMKV().decodeString(KeyConstants.MENSTRUAL_PERIOD, "")

    fun setPregnancy(date: String? = "") {
        MMKV.defaultMMKV().encode(KeyConstants.PREGNANCY, date)
    }

    fun getPregnancy(): String = MMKV.defaultMMKV().decodeString(KeyConstants.PREGNANCY, "")

    /**
     * Same rule as setPrePregnancy across five keys; removeInfoOfStatus removes all of them
     * together.
     */
    fun setFeedChild(gender: String? = "", birthday: String? = "", weeks: String? = "", mode: String? = "", weight: String? = "") {
        MMKV.defaultMMKV().encode(KeyConstants.BABY_GENDER, gender)
        MMKV.defaultMMKV().encode(KeyConstants.BABY_BIRTHDAY, birthday)
        MMKV.defaultMMKV().encode(KeyConstants.WEEKS, weeks)
        MMKV.defaultMMKV().encode(KeyConstants.CHILD_MODE, mode)
        MMKV.defaultMMKV().encode(KeyConstants.BABY_WEIGHT, weight)
    }

    fun getChildGender(): String = MMKV.defaultMMKV().decodeString(KeyConstants.BABY_GENDER, "")
    fun getChildBirthday(): String = MMKV.defaultMMKV().decodeString(KeyConstants.BABY_BIRTHDAY, "")
    fun getChildWeeks(): String = MMKV.defaultMMKV().decodeString(KeyConstants.WEEKS, "")
    fun getChildMode(): String = MMKV.defaultMMKV().decodeString(KeyConstants.CHILD_MODE, "")
    fun getChildWeight(): String = MMKV.defaultMMKV().decodeString(KeyConstants.BABY_WEIGHT, "")

    /**
     * One-way flag. Only true is ever written here, so resetting it requires removeValues with the
     * same key.
     */
    fun saveFloatingWindowPermissionIsShowed() {
        MMKV.defaultMMKV().encode(KeyConstants.FLOATING_WINDOW_PERMISSION_IS_SHOWED, true)
    }

    fun getFloatingWindowPermissionIsShowed(): Boolean = MMKV.defaultMMKV().decodeBool(KeyConstants.FLOATING_WINDOW_PERMISSION_IS_SHOWED, false)
}
