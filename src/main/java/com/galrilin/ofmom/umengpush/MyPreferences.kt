package com.galrilin.ofmom.umengpush

import android.content.Context
import android.content.SharedPreferences
import com.galrilin.ofmom.constant.KeyConstants

/**
 * Whether the user has agreed to the privacy policy (the consent at first start). Kept in
 * SharedPreferences, which every process can read before anything else is set up.
 */
class MyPreferences private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun hasAgreePrivacyAgreement(): Boolean = preferences.getBoolean(KeyConstants.AGREE_POLICY, false)

    fun setAgreePrivacyAgreement(agree: Boolean) {
        preferences.edit().putBoolean(KeyConstants.AGREE_POLICY, agree).apply()
    }

    companion object {
        private const val FILE_NAME = "ofmom_privacy"

        /** A light wrapper: the framework keeps one SharedPreferences per file. */
        fun getInstance(context: Context): MyPreferences = MyPreferences(context)
    }
}
