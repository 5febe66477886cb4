/*
 * Embeds a customer-service chat in a home tab. On first resume it fetches the user's profile and
 * caches its fields in the default MMKV store. It then packs the name, phone, email and avatar
 * into a JSON key/value array and registers the user with the Unicorn SDK. Only when registration
 * succeeds is a new service fragment swapped into the tab's container. A failed profile request or
 * failed registration is only logged, and the tab stays empty.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.fragment.AbstractHomeFragment
import com.galrilin.ofmom.activity.mine.UserInfoViewModel
import com.galrilin.ofmom.databinding.HomeFragmentTabQiyuBinding
import com.galrilin.ofmom.qiyumodule.QiYuConfig
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject

class HomeTab3Fragment : AbstractHomeFragment() {

    val TAG = HomeTab3Fragment::class.java.simpleName

    lateinit var model: HomeViewModel

    private lateinit var userModel: UserInfoViewModel

    /**
     * Nullable so the binding can be held only after render assigns it. The `!!` below relies on
     * that assignment on the line just before it.
     */
    private var tab3Binding: HomeFragmentTabQiyuBinding? = null

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        tab3Binding = HomeFragmentTabQiyuBinding.inflate(layoutInflater, container, false)
        return tab3Binding!!.root
    }

    override fun viewDidCreate() {
        // ViewModelProvider(this) scopes both models to this fragment, so they are not shared with
        // other tabs or with the activity.
        model = ViewModelProvider(this)[HomeViewModel::class.java]
        userModel = ViewModelProvider(this)[UserInfoViewModel::class.java]
        SoftHideKeyBoardUtil.assistActivity(activity)
    }

    override fun onlyFirstResume() {
        super.onlyFirstResume()

        UICoroutine().start {
            val userInfo = userModel.getUserInfo()
            LogUtil.e(TAG, "userInfoResp:   $userInfo")
            // When the response is not ok, nothing is cached and no chat is created.
            if (userInfo.ok) {
                MMKV.defaultMMKV().encode("user_id", userInfo.data.userId)
                MMKV.defaultMMKV()
                    .encode("user_nickname", userInfo.data.userName)
                MMKV.defaultMMKV()
                    .encode("user_phonenum", userInfo.data.userPhoneNum)
                MMKV.defaultMMKV()
                    .encode("user_avatar", userInfo.data.userAvatar)
                MMKV.defaultMMKV()
                    .encode("user_email", userInfo.data.userEmail)

                val userId = userInfo.data.userId
                val userName = userInfo.data.userName
                val userPhoneNum = userInfo.data.userPhoneNum
                val userAvatar = userInfo.data.userAvatar
                val userEmail = userInfo.data.userEmail

                // Combines id and name into one display value, for example id 42 and name Ann give
                // "(42,Ann)".
                val newName = StringBuilder()
                    .append("(")
                    .append(userId)
                    .append(",")
                    .append(userName)
                    .append(")")
                    .toString()
                val madeJson = madeJson(newName, userPhoneNum, userAvatar, userEmail)

                // This shadows the response named userInfo. From here on, userInfo refers to the
                // SDK user object, not the response.
                val userInfo = YSFUserInfo()
                userInfo.userId = userId
                userInfo.data = madeJson

                Unicorn.setUserInfo(userInfo, object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        // 登录成功
                        LogUtil.e(TAG, "QIYU onSuccess")
                        // The callback can arrive after the fragment has left its host. Without
                        // this guard, requireContext and childFragmentManager would throw
                        // IllegalStateException.
                        if (!isAdded) return
                        var llcQY = LinearLayoutCompat(requireContext())
                        // The chat style is set before the service fragment is created.
                        QiYuConfig.configStyle()
                        val source = ConsultSource(null, "主页中一对一咨询", "新主页聊天Tab3")
                        QiYuConfig.addInputUpInfo(source, model)
                        var qiyuFragment = Unicorn.newServiceFragment(
                            "在线咨询",
                            source,
                            llcQY
                        )
                        childFragmentManager.beginTransaction().apply {
                            replace(
                                R.id.tab_qiyu_fcv,
                                qiyuFragment as Fragment
                            )
                            // Allows the commit even if the fragment's state has already been
                            // saved, which can happen because this callback is asynchronous. The
                            // cost is that the transaction may be lost when state is restored.
                            commitAllowingStateLoss()
                        }
                    }

                    // Failure is only logged. There is no retry and no message to the user, so the
                    // container stays empty.
                    override fun onFailed(code: Int) {
                        LogUtil.e(TAG, "QIYU onFailed:$code")
                        // 登录失败或超时
                    }

                    override fun onException(exception: Throwable?) {
                        LogUtil.e(TAG, "QIYU onException${exception?.message}")
                        // 发生API调用异常
                    }
                })
            }

        }
    }

    override fun viewWillUpdate() {
    }

    /**
     * Builds four {key, value} objects in a fixed order: real_name, mobile_phone, email, avatar.
     * The only caller passes all four arguments, so the email default does not apply there.
     */
    private fun madeJson(
        newName: String,
        userPhoneNum: String,
        userAvatar: String,
        userEmail: String = "email",
    ): String {
        val infos = JSONArray()
        var jsonObjectName = JSONObject()
        jsonObjectName.put("key", "real_name")
        jsonObjectName.put("value", newName)
        infos.put(jsonObjectName)

        var jsonObjectPhone = JSONObject()
        jsonObjectPhone.put("key", "mobile_phone")
        jsonObjectPhone.put("value", userPhoneNum)
        infos.put(jsonObjectPhone)

        var jsonObjectEmail = JSONObject()
        jsonObjectEmail.put("key", "email")
        jsonObjectEmail.put("value", userEmail)
        infos.put(jsonObjectEmail)

        var jsonObjectAvatar = JSONObject()
        jsonObjectAvatar.put("key", "avatar")
        jsonObjectAvatar.put("value", userAvatar)
        infos.put(jsonObjectAvatar)

        // Serializes compactly, for example
        // [{"key":"real_name","value":"(42,Ann)"},{"key":"mobile_phone","value":...},...].
        var jsonResult = infos.toString()
        LogUtil.e(TAG, "QI_YU user:  $jsonResult")
        return jsonResult
    }
}
