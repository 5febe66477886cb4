/*
 * Gathers the customer service SDK setup into companion functions that share one YSFOptions
 * instance. options() must run first: it creates the instance that configStyle fills with chat
 * colours, bubbles, avatars and input panel icons, and that addInputUpInfo gives a quick entry
 * click listener. Both of those do nothing before options() has run. User identity is read from
 * MMKV, turned into a JSON key/value list and handed to Unicorn.setUserInfo. logOut hands the SDK
 * null instead, and the listener helpers register or drop unread count callbacks.
 */
package com.galrilin.ofmom.qiyumodule

import android.content.Context
import android.graphics.Color
import android.text.TextUtils

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.QuickEntry
import com.qiyukf.unicorn.api.QuickEntryListener
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.tencent.mmkv.MMKV

import org.json.JSONArray
import org.json.JSONObject

/**
 *@desc: 七鱼客服配置类，整个七鱼客服模块的相关配置都在这里
 */
class QiYuConfig {
    //存储数据的对象
    companion object {
        val TAG: String = QiYuConfig::class.java.simpleName
        /**
         * Stays unset until options() is called. configStyle and addInputUpInfo check
         * isInitialized first, because reading a lateinit field before it is assigned throws.
         */
        lateinit var mYsfOptions: YSFOptions //初始化options对象

        /**
         * @Desc: 设置用户信息
         * @params :无
         * @return :无
         */
        @Deprecated("it was deprecated. used configUserInfoParm(...)")
        fun configUserInfo() {
            // Each profile field is read from the default MMKV store with a fallback value. For
            // example, a user who never stored a phone number sends an empty string.
            initUserInfo(
                MMKV.defaultMMKV().decodeString("user_id", ""),
                MMKV.defaultMMKV().decodeString("user_nickname", "Ofmom粉"),
                MMKV.defaultMMKV().decodeString("user_phonenum", ""),
                MMKV.defaultMMKV()
                    .decodeString("user_avatar", "https://assets.example/default_pic.png"),
                MMKV.defaultMMKV().decodeString("user_email", "")
            )
        }

        fun configUserInfoParm(
            userId: String?,
            userNickName: String?,
            userPhoneNum: String?,
            userAvatar: String?,
            userEmail: String?
        ) {
        }

        /**
         * @Desc: 退出登录，清除用户信息
         * @params :无
         * @return :无
         */
        fun logOut() {
            Unicorn.setUserInfo(null)
        }

        /**
         * @Desc: 添加消息未读数监听
         * @params :["]监听对象
         * @return :
         */
        fun addMessageNotifyListener(unReadMsgListener: UnreadCountChangeListener){
            // The true flag registers the listener, and destroyMessageNotifyListener passes false
            // to the same call. Callers should hand the same listener instance to both.
            Unicorn.addUnreadCountChangeListener(unReadMsgListener, true)
        }
        /**
         * @Desc: 移除消息未读数监听
         * @params :["(")监听对象
         * @return :
         */
        fun destroyMessageNotifyListener(unReadMsgListener: UnreadCountChangeListener) {
            Unicorn.addUnreadCountChangeListener(unReadMsgListener, false)
        }

        /**
         * @Desc: 设置用户信息1
         * @params :无
         * @return :无
         */
        private fun initUserInfo(
            userId: String? = "0",  //传入用户Id
            userNickName: String? = "未知", //传入用户昵称
            userPhoneNum: String? = "0",    //传入用户手机号
            userAvatar: String? = "",   //传入用户头像
            userEmail: String? = "未知"  //传入用户邮箱
        ) {
            val userInfo = YSFUserInfo()
            userInfo.userId = userId
            // The value sent under real_name combines id and nickname: userId "42" and nickname
            // "Ann" give "(42,Ann)". A null part prints as the text "null".
            val userNameTmp = "($userId,$userNickName)"
            // Arguments are passed in the maker's order (name, phone, email, avatar), not in this
            // function's own parameter order (phone, avatar, email).
            userInfo.data = userInfoJsonMaker(userNameTmp, userPhoneNum, userEmail, userAvatar)
            Unicorn.setUserInfo(userInfo)
        }

        /**
         * @Desc: 生成用户信息的JSON字符串（昵称、手机号、邮箱、头像）
         * @params :无
         * @return :用户信息JSON字符串
         */
        private fun userInfoJsonMaker(userNickName: String? = "Ofmom粉",
                                      userPhoneNum: String? = "0",
                                      userEmail: String? = "未知",
                                      userAvatar: String? = ""
        ) :String{
            // Builds four {key, value} objects in the fixed order real_name, mobile_phone, email,
            // avatar. For example, phone "138" gives
            // [{"key":"real_name","value":"(42,Ann)"},{"key":"mobile_phone","value":"138"},…].
            // With org.json, putting a null value removes that mapping, so a null field leaves its
            // item holding only the key.
            val array = JSONArray()
            val item0 = JSONObject()
            item0.put("key", "real_name")
            item0.put("value", userNickName)
            array.put(item0)
            val item1 = JSONObject()
            item1.put("key", "mobile_phone")
            item1.put("value", userPhoneNum)
            array.put(item1)
            val item2 = JSONObject()
            item2.put("key", "email")
            item2.put("value", userEmail)
            array.put(item2)
            val item3 = JSONObject()
            item3.put("key", "avatar")
            item3.put("value", userAvatar)
            array.put(item3)
            val userJsonStr = array.toString()
            LogUtil.e(TAG, "QI_YU user:  $userJsonStr")
            return userJsonStr
        }

        /**
         * @Desc: 设置风格
         * @params :无
         * @return :无
         */
        fun configStyle() {
            // Does nothing until options() has created mYsfOptions, so calling this first leaves
            // the SDK with its default styling.
            if (this::mYsfOptions.isInitialized) {
                // 配置界面
                val uiCustomization = UICustomization()
                // 消息气泡背景
                uiCustomization.leftAvatar =
                    "android.resource://com.galrilin.ofmom/" + R.drawable.qiyu_robot
                // The stored avatar URL is used when present. When it is missing or empty, a URI
                // built from the package name and the default head drawable's resource id is used
                // instead, the same scheme as leftAvatar.
                var userAvatarTmp = MMKV.defaultMMKV().decodeString("user_avatar", "")
                if (TextUtils.isEmpty(userAvatarTmp)) {
                    userAvatarTmp =
                        "android.resource://com.galrilin.ofmom/" + R.drawable.mine_head_default
                }
                uiCustomization.rightAvatar = userAvatarTmp// mineAvatar不存在时的默认图片
                //消息气泡两边间距
                uiCustomization.msgListViewDividerHeight = 25
                // 0为圆角边框，1为方角边框
                uiCustomization.avatarShape = 0
                //调整气泡背景
                uiCustomization.msgItemBackgroundLeft = R.drawable.qiyu_msg_bg_drawable_left
                uiCustomization.msgItemBackgroundRight = R.drawable.qiyu_msg_bg_drawable
                uiCustomization.msgRobotItemBackgroundLeft = R.drawable.qiyu_msg_bg_drawable_left
                uiCustomization.msgRobotItemBackgroundRight = R.drawable.qiyu_msg_bg_drawable
                //语音播放动画
                uiCustomization.audioMsgAnimationRight = R.drawable.qiyu_audio_animator_right
                // 消息文字颜色
                uiCustomization.textMsgColorLeft = Color.parseColor("#333333") //左侧的文字颜色
                uiCustomization.textMsgColorRight = Color.parseColor("#ffffff") //右侧的文字颜色
                uiCustomization.textMsgSize = 16.5f
                // 与client端通知类消息文字颜色
                uiCustomization.tipsTextColor = Color.parseColor("#333333")
                uiCustomization.tipsTextSize = 12.0f
                // 输入框文字颜色
                uiCustomization.inputTextColor = Color.parseColor("#777777")
                uiCustomization.inputTextSize = 14.0f
                // 顶部引导条背景颜色
                uiCustomization.topTipBarBackgroundColor = Color.parseColor("#f4f4f4")
                uiCustomization.topTipBarTextColor = Color.parseColor("#333333")
                uiCustomization.topTipBarTextSize = 12.0f
                // 标题栏背景色
                uiCustomization.titleBackgroundColor =
                    Color.WHITE
                uiCustomization.titleBarStyle = 0
                uiCustomization.titleCenter = true
                // 发送按钮
                uiCustomization.buttonBackgroundColorList = R.drawable.qiyu_button_color_state_list
                uiCustomization.buttonTextColor = Color.parseColor("#ffffff")
                uiCustomization.hideEmoji = true //是否关闭表情
                uiCustomization.hideKeyboardOnEnterConsult = true //进入咨询页面时隐藏键盘
                uiCustomization.editTextHint = "请输入信息"
                uiCustomization.inputUpBtnBack =
                    R.drawable.qiyu_inputup_bg_selector
                uiCustomization.inputUpBtnTextColor = Color.parseColor("#ff9090")
                // Attached only after every field is set. A later options() call replaces
                // mYsfOptions and loses this customization, so configStyle must run again after
                // it.
                mYsfOptions.uiCustomization = uiCustomization

                // 输入面板图标
                val inputPanelOptions = InputPanelOptions()
                inputPanelOptions.voiceIconResId = R.drawable.qiyu_input_audio_left_icon
                inputPanelOptions.photoIconResId = R.drawable.qiyu_input_camera_right_icon1
                mYsfOptions.inputPanelOptions = inputPanelOptions
            }//end of 界面样式设置
        }//end of 样式设置函数

        /**
         * @Desc: 快速入口注册
         * @params :["(")来源
         * @params :["(")HomeViewModel
         * @params :["(")是否打开新页面
         * @return :无
         */
        fun addInputUpInfo(source: ConsultSource, model: HomeViewModel, newPage: Boolean? = false) {
            // A fresh list is created on every call, so repeated calls on the same source do not
            // stack duplicate entries. The QuickEntry passed to the click listener is one of these
            // two, with id 0 or 1.
            source.quickEntryList = ArrayList<QuickEntry?>()
            //QuickEntry
            KVStore.getUserStatus()
            source.quickEntryList.add(QuickEntry(0, "发送测评报告", ""))
            source.quickEntryList.add(QuickEntry(1, "糖尿病统计", ""))

            // The entries are added even without options, but clicks are routed only when
            // mYsfOptions exists. The listener is shared, so each call replaces the previous one,
            // and the most recent model and newPage apply.
            if (this::mYsfOptions.isInitialized) {
                mYsfOptions.quickEntryListener = object : QuickEntryListener() {
                    override fun onClick(
                        context: Context?,
                        shopId: String?,
                        quickEntry: QuickEntry?
                    ) {
                        // Forwards the clicked entry, together with the model and newPage captured
                        // from the registering call, to SendReport.send.
                        SendReport.send(context, quickEntry, model, newPage)
                    }
                }
            }//end of 快速入口监听设置
        }//end of 快速入口注册

        /**
         * @Desc: 获取七鱼配置对象
         * @params :无
         * @return :七鱼配置对象
         */
        fun options(): YSFOptions {
            // Creates a new instance on every call and replaces the shared one, dropping anything
            // configStyle or addInputUpInfo set earlier. Call it once, then configure.
            mYsfOptions = YSFOptions()
            return mYsfOptions
        }

        // 七鱼客服页面退出事件
        class QiYuActivityExit : UnicornEventBase<String> {
            /**
             * Only logs the exit event; the event callback is never invoked.
             */
            override fun onEvent(
                t: String?,
                context: Context?,
                eventCallback: EventCallback<String>?
            ) {
                LogUtil.e(TAG, "QiYuActivityExit __ onEvent")
            }
        }
    }//end of Companion
}
