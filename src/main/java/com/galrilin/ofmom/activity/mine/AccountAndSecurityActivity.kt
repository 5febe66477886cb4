/*
 * Shows which sign-in methods (phone number, WeChat, QQ, Sina) are tied to the account, and lets
 * the user bind or unbind them, change the phone number or password, or start account removal.
 * Each onResume fetches bind info through HomeViewModel in a UICoroutine, and setInfo stores the
 * four BindInfo records and fills the row labels. Click handlers read those records and return
 * early until a fetch has filled them. Binding a third-party account goes through
 * UPushConfig.getUSerInfo and MyUMListener.onComplete into bindPlatform, and unbinding calls
 * unBindPlatform with the record's loginType. Both update the label and the in-memory isBind flag
 * on success, so the next click takes the other branch without waiting for a refetch.
 */
package com.galrilin.ofmom.activity.mine

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.databinding.ActivityAccountAndSecurityBinding
import com.galrilin.ofmom.entity.BindInfoData
import com.galrilin.ofmom.entity.BindInfoData.BindInfo
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.IsSingleDescDialog
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class AccountAndSecurityActivity:BaseActivity(){
    /**
     * Supplies the three server calls this screen makes: getBindInfo, bindPlatform and
     * unBindPlatform.
     */
    private val model by viewModels<HomeViewModel>()
    private val TAG = AccountAndSecurityActivity::class.java.simpleName
    private lateinit var binding: ActivityAccountAndSecurityBinding
    private var beforeTimeMillis: Long = 0

    /**
     * The four records below are assigned only in setInfo, which runs after an asynchronous fetch
     * that may fail, so each row handler checks isInitialized before reading its record.
     */
    private lateinit var phoneNumInfo: BindInfo
    private lateinit var wchatInfo: BindInfo
    private lateinit var qqInfo: BindInfo
    private lateinit var sinaInfo: BindInfo
    /**
     * Copied from the phone record's loginInfo on each successful fetch and passed on as the
     * "phonenum" extra; stays null until the first fetch succeeds.
     */
    private var phoneNum: String? = null
    /**
     * One listener instance serves all three platforms, because onComplete tells them apart by its
     * platform argument.
     */
    private lateinit var umAuthListener: MyUMListener
    override fun setLayout() {
        binding = ActivityAccountAndSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {

        // Action 2 is the title bar's exit button; other actions are ignored.
        binding.titleBar.setListener { v, action, extra ->
            if (action == 2) { //退出按钮
                finish()
            }
        }
        umAuthListener = MyUMListener()

        binding.destroyAccountTv.onClick {

            // The left button confirms removal and opens AccountRemoveActivity; the right button
            // only closes the dialog.
            UserRefuseNotifyDialog(this@AccountAndSecurityActivity).setMessageDesc(resources.getString(R.string.account_safe_activity_layout_dia_destroyaccountdesc)).setLeftText(resources.getString(R.string.account_safe_activity_layout_dia_destroy)).setRightText(resources.getString(R.string.account_safe_activity_layout_dia_nodestroy)).setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener{
                override fun leftClick() {
                    val intent = Intent(this@AccountAndSecurityActivity,AccountRemoveActivity::class.java)
                    // The extra is omitted rather than sent as null when no phone number has been
                    // loaded yet.
                    if (phoneNum != null) {
                        intent.putExtra("phonenum", phoneNum!!)
                    }
                    startActivity(intent)
                }

                override fun rightClick() {
                    //nodestroy
                }
            }).show()
        }

        binding.changePwdTv.onClick {
            val intent = Intent(this@AccountAndSecurityActivity,ModifyPwdActivity::class.java)
            if (phoneNum != null) {
                intent.putExtra("phonenum", phoneNum!!)
            }
            startActivity(intent)
        }

        binding.accountSecurityActivityPhoneNumCl.onClick {
            if (!::phoneNumInfo.isInitialized) return@onClick
            val currLogin = phoneNumInfo.isCurrLogin
            val hasBind  = phoneNumInfo.isBind
            val loginType = phoneNumInfo.loginType
            val loginInfoTemp = phoneNumInfo.loginInfo
            // A bound number with non-empty text asks for confirmation and opens
            // BindCellphoneActivity with change=true; otherwise the bind screen opens directly
            // without that flag. Unlike the other rows, this one never offers unbinding and
            // ignores isCurrLogin.
            if(!TextUtils.isEmpty(loginInfoTemp)&&hasBind){
                //当前已经绑定手机号
                IsSingleDescDialog(this@AccountAndSecurityActivity).setMessageDesc(resources.getString(R.string.account_safe_activity_layout_dia_changnum)).setDiaClickListener(object : IsSingleDescDialog.DiaClickListener{
                    override fun okClick() {
                        val intent = Intent(this@AccountAndSecurityActivity, BindCellphoneActivity::class.java)
                        intent.putExtra("change", true)
                        startActivity(intent)
                    }

                    override fun noClick() {
                    }

                }).show()
            }else{
                startActivity(Intent(this@AccountAndSecurityActivity, BindCellphoneActivity::class.java))
            }

        }

        // Three outcomes: if the user is signed in through WeChat right now, a message is shown
        // and nothing changes; if WeChat is bound, the user is asked to confirm unbinding; if it
        // is not bound, third-party authorisation starts.
        binding.accountSecurityActivityWchatCl.onClick {
            if (!::wchatInfo.isInitialized) return@onClick
            val currLogin = wchatInfo.isCurrLogin
            val hasBind  = wchatInfo.isBind
            val loginType = wchatInfo.loginType
            if(!currLogin){
                if(hasBind){

                    UserRefuseNotifyDialog(this@AccountAndSecurityActivity).setMessageDesc(resources.getString(R.string.account_safe_activity_layout_dia_unbinddesc)).setLeftText(resources.getString(R.string.account_safe_activity_layout_dia_unbind)).setRightText(resources.getString(R.string.account_safe_activity_layout_dia_nobind)).setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener{
                        override fun leftClick() {
                            // loginType comes from the server record, and unBindPlatform uses it
                            // to pick which label and flag to reset.
                            unBindPlatform(loginType)

                        }

                        override fun rightClick() {
                        }


                    }).show()

                }else{
                    // The result comes back asynchronously to umAuthListener.onComplete, which
                    // binds with platform code 1.
                    UPushConfig.getUSerInfo(this@AccountAndSecurityActivity,
                        SHARE_MEDIA.WEIXIN,umAuthListener )
                }


            }else{
                MessageDialog(this@AccountAndSecurityActivity).setMessage(resources.getString(R.string.account_safe_activity_layout_dia_unbind_desc)).show()
            }
        }
        // Same decision table as the WeChat row, using qqInfo and SHARE_MEDIA.QQ.
        binding.accountSecurityActivityQqCl.onClick {

            if (!::qqInfo.isInitialized) return@onClick
            val currLogin = qqInfo.isCurrLogin
            val hasBind  = qqInfo.isBind
            val loginType = qqInfo.loginType
            if(!currLogin){
                if(hasBind){

                    UserRefuseNotifyDialog(this@AccountAndSecurityActivity).setMessageDesc(resources.getString(R.string.account_safe_activity_layout_dia_unbinddesc)).setLeftText(resources.getString(R.string.account_safe_activity_layout_dia_unbind)).setRightText(resources.getString(R.string.account_safe_activity_layout_dia_nobind)).setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener{
                        override fun leftClick() {
                            unBindPlatform(loginType)

                        }

                        override fun rightClick() {
                        }


                    }).show()

                }else{
                    UPushConfig.getUSerInfo(this@AccountAndSecurityActivity,
                        SHARE_MEDIA.QQ,umAuthListener )
                }


            }else{
                MessageDialog(this@AccountAndSecurityActivity).setMessage(resources.getString(R.string.account_safe_activity_layout_dia_unbind_desc)).show()
            }
        }
        // Same decision table as the WeChat row, using sinaInfo and SHARE_MEDIA.SINA.
        binding.accountSecurityActivitySinaCl.onClick {
            if (!::sinaInfo.isInitialized) return@onClick
            val currLogin = sinaInfo.isCurrLogin
            val hasBind  = sinaInfo.isBind
            val loginType = sinaInfo.loginType
            if(!currLogin){
                if(hasBind){

                    UserRefuseNotifyDialog(this@AccountAndSecurityActivity).setMessageDesc(resources.getString(R.string.account_safe_activity_layout_dia_unbinddesc)).setLeftText(resources.getString(R.string.account_safe_activity_layout_dia_unbind)).setRightText(resources.getString(R.string.account_safe_activity_layout_dia_nobind)).setDiaClickListener(object : UserRefuseNotifyDialog.DiaClickListener{
                        override fun leftClick() {
                            unBindPlatform(loginType)

                        }

                        override fun rightClick() {
                        }


                    }).show()

                }else{
                    UPushConfig.getUSerInfo(this@AccountAndSecurityActivity,
                        SHARE_MEDIA.SINA,umAuthListener )
                }


            }else{
                MessageDialog(this@AccountAndSecurityActivity).setMessage(resources.getString(R.string.account_safe_activity_layout_dia_unbind_desc)).show()
            }
        }

    }
    /**
     * Replaces all four records on every call, so flags changed locally by bind or unbind are
     * overwritten by server state. Each label shows loginInfo, or the "bind now" string when
     * loginInfo is null or empty; for example, a wchatInfo.loginInfo of "" shows "bind now".
     */
    private fun setInfo(data: BindInfoData){
        phoneNumInfo = data.phoneNumInfo
        wchatInfo = data.wchatInfo
        qqInfo = data.qqInfo
        sinaInfo = data.sinaInfo
        val currLogin = phoneNumInfo.isCurrLogin
        phoneNum = phoneNumInfo.loginInfo

        val phoneNumTemp = phoneNum
        val phoneNumTv = binding.accountSecurityActivityPhoneNumTv
        val wchatTv  = binding.accountSecurityActivityWchatTv
        val qqTv  = binding.accountSecurityActivityQqTv
        val sinaTv  = binding.accountSecurityActivitySinaTv
        if(!TextUtils.isEmpty(phoneNumTemp)){
            phoneNumTv.text = phoneNumTemp

        }else{
            phoneNumTv.text = resources.getString(R.string.account_safe_activity_layout_bindnow)
        }
        val currLoginTemp = wchatInfo.isCurrLogin
        val loginInfoTemp = wchatInfo.loginInfo
        if(!TextUtils.isEmpty(loginInfoTemp)){
            wchatTv.text = loginInfoTemp

        }else{
            wchatTv.text = resources.getString(R.string.account_safe_activity_layout_bindnow)
        }

        val currLoginTemp1 = qqInfo.isCurrLogin
        val loginInfoTemp1 = qqInfo.loginInfo
        if(!TextUtils.isEmpty(loginInfoTemp1)){
            qqTv.text = loginInfoTemp1

        }else{
            qqTv.text = resources.getString(R.string.account_safe_activity_layout_bindnow)
        }

        val currLoginTemp2 = sinaInfo.isCurrLogin
        val loginInfoTemp2 = sinaInfo.loginInfo
        if(!TextUtils.isEmpty(loginInfoTemp2)){
            sinaTv.text = loginInfoTemp2

        }else{
            sinaTv.text = resources.getString(R.string.account_safe_activity_layout_bindnow)
        }

    }

    override fun processLogic() {

    }

    /**
     * Refetching on every resume means changes made in BindCellphoneActivity, ModifyPwdActivity or
     * AccountRemoveActivity show up on return. A failed fetch leaves the previous records and
     * labels as they were.
     */
    override fun onResume() {
        super.onResume()
            UICoroutine().start{

                val info = model.getBindInfo()
                if(info.ok){
                    // Assumes a successful response always carries a BindInfoData; any other type
                    // would throw ClassCastException inside the coroutine.
                    val data = info.data as BindInfoData
                    setInfo(data)
                }

            }

    }
    private fun clearInfoOfStatus(){

        // Delegates to KVStore.removeInfoOfStatus.
        KVStore.removeInfoOfStatus()

    }

    /**
     * Finishes and removes every task listed by ActivityManager.appTasks for this app, not just
     * the current activity.
     */
    private fun exitAPP(){
        //清除activity栈
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTaskList = activityManager.appTasks
        for (appTask in appTaskList) {
            appTask.finishAndRemoveTask()
        }

    }
    /**
     * Receives the outcome of the authorisation started by the WeChat, QQ and Sina rows and turns
     * a successful one into a bind request.
     */
    inner class MyUMListener : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {

        }

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {

            LogUtil.e(TAG, "onComplete platform: ${platform?.name}")
            // Maps the SDK platform to the server's codes 1, 2 and 3, which match unBindPlatform.
            // Any other or null platform keeps 0 and is still sent to bindPlatform, where no label
            // branch matches.
            var platformCode = 0   //第三方返回来的状态码
            when (platform) {

                SHARE_MEDIA.WEIXIN -> {
                    platformCode = 1
                }

                SHARE_MEDIA.QQ -> {
                    platformCode = 2
                }
                SHARE_MEDIA.SINA -> {
                    platformCode = 3
                }

            }


            // A null map or a missing key gives null here; bindPlatform turns each null into an
            // empty string before sending.
            val uid = data?.get("uid")
            val name = data?.get("name")
            val gender = data?.get("gender")

            val iconUrl = data?.get("iconurl")

            bindPlatform(platformCode,uid,name,gender,iconUrl)

        }

        /**
         * Shows the throwable's message, or "error: null" when none is given; cancelling
         * (onCancel) shows nothing.
         */
        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {

            MessageDialog(this@AccountAndSecurityActivity).setMessage("error: ${t?.message}").show()
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        }

    }
    /**
     * Codes 1, 2, 3 and 4 reset the WeChat, QQ, Sina and phone rows to "bind now" and clear
     * isBind. Any other code changes nothing on screen, even when the server reports success.
     */
    fun unBindPlatform(loginType:Int){
        UICoroutine().start{

            val response = model.unBindPlatform(loginType)
            if(response.ok){
                when(loginType){
                    1 -> {
                        binding.accountSecurityActivityWchatTv.text = resources.getString(R.string.account_safe_activity_layout_bindnow)
                        // Clearing the flag here makes the next tap on this row start
                        // authorisation instead of offering to unbind.
                        wchatInfo.isBind = false
                    }
                    2 -> {
                        binding.accountSecurityActivityQqTv.text = resources.getString(R.string.account_safe_activity_layout_bindnow)
                        qqInfo.isBind = false
                    }
                    3 -> {
                        binding.accountSecurityActivitySinaTv.text = resources.getString(R.string.account_safe_activity_layout_bindnow)
                        sinaInfo.isBind = false
                    }
                    4 -> {
                        binding.accountSecurityActivityPhoneNumTv.text = resources.getString(R.string.account_safe_activity_layout_bindnow)
                        phoneNumInfo.isBind = false
                    }
                }


            }else{
                // On failure the server message is shown and the flags and labels stay as they
                // were.
                MessageDialog(this@AccountAndSecurityActivity).setMessage(response.msg).show()
            }
        }
    }
    /**
     * Sends the platform code with the uid, name, gender and avatar URL from the SDK, with every
     * null converted to an empty string.
     */
    private fun bindPlatform(platformCode:Int,uId:String?,nickName:String?,gender:String?,avatarUrl:String?){
        UICoroutine().start{

            val response = model.bindPlatform(platformCode,uId.orEmpty(),nickName.orEmpty(),gender.orEmpty(),avatarUrl.orEmpty())
            if(response.ok){
                when(platformCode){

                    1 -> {
                        // After binding, the label shows the generic "bound" string instead of the
                        // account name until the next onResume fetch replaces it with loginInfo.
                        binding.accountSecurityActivityWchatTv.text = resources.getString(R.string.account_safe_activity_layout_binded)
                        wchatInfo.isBind = true
                    }
                    2 -> {
                        binding.accountSecurityActivityQqTv.text = resources.getString(R.string.account_safe_activity_layout_binded)
                        qqInfo.isBind = true
                    }
                    3 -> {
                        binding.accountSecurityActivitySinaTv.text = resources.getString(R.string.account_safe_activity_layout_binded)
                        sinaInfo.isBind = true
                    }

                }
                // Shown for any successful response, including code 0, where no row was updated.
                MessageDialog(this@AccountAndSecurityActivity).setMessage(resources.getString(R.string.account_safe_activity_layout_bindsuccess)).show()


            }else{
                MessageDialog(this@AccountAndSecurityActivity).setMessage(response.msg).show()
            }
        }
    }
    override fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityCallBack(requestCode, resultCode, data)
        // Activity results go to the same UPushConfig helper that started authorisation in
        // getUSerInfo, which is the path by which MyUMListener is reached.
        UPushConfig.callBackListener(this,requestCode,resultCode,data)
    }

    override fun onActivityDestory() {

        // Lets UPushConfig drop its hold on this activity when it is destroyed.
        UPushConfig.releaseActivity(this)
    }
}
