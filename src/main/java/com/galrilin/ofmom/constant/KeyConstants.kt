/*
 * Holds the shared string keys and integer codes that other code uses to name stored values and
 * passed extras and to match activity results, so each is read by name instead of repeated as a
 * literal.
 */
package com.galrilin.ofmom.constant

object KeyConstants {

    const val ID = "id"

    const val CATE_TYPE = "cate"

    const val ARTICLE_ID = "article_id"

    const val IS_GOODS = "isGoods"

    /**
     * Differs from GOODS_URL2 only by the underscore, so a value written under one key is not
     * found under the other.
     */
    const val GOODS_URL = "goodsurl"

    const val GOODS_URL2 = "goods_url"

    /**
     * Each result code here is its request code plus one: 900/901, 10/11, 1000/1001 and 12/13.
     */
    const val MSGS_PARENT_ACTIVITY_REQUESTCODE = 900

    const val WEBVIEW = "webview"

    const val TAO_BAO = "taobao"

    const val BACK_MSGS_PARENT_ACTIVITY_RESULTCODE = 901

    const val REQUEST_CODE_SETTING = 100

    const val FEED_RECORD_ACTIVITY_REQUESTCODE = 10

    const val BACK_FEED_RECORD_ACTIVITY_RESULTCODE = 11

    const val FEED_REMIND_ACTIVITY_REQUESTCODE = 1000

    const val BACK_FEED_REMIND_ACTIVITY_RESULTCODE = 1001

    const val ARTICLE_ACTIVITY_REQUESTCODE = 12

    const val ARTICLE_ACTIVITY_RESULTCODE = 13

    const val U_PUSH_TOKEN = "push_token"

    /**
     * A plain val rather than const val, so it is read through the object at runtime and cannot
     * serve where a compile-time constant is required.
     */
    val USER_STATUS_ID = "user_status"


    val LAST_MENSTRUAL_DATE = "lastMenstrualDate"


    const val MD5_SECRET_KEY = "YOUR_MD5_SECRET_KEY"


    val MENSTRUAL_DAYS = "menstrual_days"

    val MENSTRUAL_PERIOD = "menstrual_period"

    val PREGNANCY = "pregnancy"

    val BABY_GENDER = "babyGender"

    val BABY_BIRTHDAY = "babyBirthday"

    val WEEKS = "weeks"

    val CHILD_MODE = "childbirthMode"

    val BABY_WEIGHT = "babyWeight"

    val FEED_TEST_STATUS = "feedstatus"


    val FEED_TEST_STATUS_DESC = "feedstatusdesc"

    const val LOAD_OVER = "load_over"



    const val APP_USER_ID = "user_id"

    const val APP_USER_NICKNAME = "user_nickname"

    const val AGREE_POLICY = "agree_policy"
    const val APP_USER_EMAIL = "user_email"

    const val APP_USER_PHONENUM = "user_phonenum"
    const val APP_USER_AVATAR = "user_avatar"
    const val FIRST_USER = "first"
    const val APP_TOKEN = "token"
    const val APP_USED = "app_used"
    const val USER_BING_STATUS = "bing_status"
    const val APP_USER_ADDRESS = "address"
    const val PHONE = "phone"
    const val TYPE = "type"
    const val POSITION = "position"
    val SINGLE_PAGE_MAX_NUM = 15
    val FLOATING_WINDOW_PERMISSION_IS_SHOWED = "FLOATING_WINDOW_PERMISSION_IS_SHOWED"
}
