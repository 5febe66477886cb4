/*
 * Runs the app's home screen: a three-tab bar drives a non-swipeable ViewPager2 of three
 * fragments. Startup coroutines cache the user's profile in MMKV and check the server for a newer
 * app version. Push handling tags the device with the user's stage and routes push or stored
 * background payloads to detail screens. setLayout must run before initState and the tab listener,
 * because both read homeBinding. The back key needs two presses within two seconds before the task
 * is sent to the background.
 */
package com.galrilin.ofmom.activity.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.hjq.permissions.XXPermissions
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.adapter.FragmentListAdapter
import com.galrilin.ofmom.activity.home.fragment.AbstractHomeFragment
import com.galrilin.ofmom.activity.home.fragment.ChildRearingHomeFragment
import com.galrilin.ofmom.activity.home.fragment.HomeContainerFragment
import com.galrilin.ofmom.activity.home.fragment.PrePregnancyHomeFragment
import com.galrilin.ofmom.activity.home.fragment.PregnancyHomeFragment
import com.galrilin.ofmom.activity.home.newfragment.BSMFragment2
import com.galrilin.ofmom.activity.home.newfragment.MineFragment
import com.galrilin.ofmom.activity.home.player.PlayerYogaActivity
import com.galrilin.ofmom.activity.home.youzan.YouZanWebActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.ChildFeedRecordTabActivity
import com.galrilin.ofmom.activity.mine.UserInfoViewModel
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityHomeBinding
import com.galrilin.ofmom.entity.AppVersionInfo
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.umengpush.ChannelPushActivity
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.umengpush.UPushViewModel
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.utils.UpdateManager
import com.galrilin.ofmom.utils.getVersionCode
import com.galrilin.ofmom.widgets.MessageDialog
import com.qiyukf.unicorn.api.Unicorn
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

/**
 * The home activity. Its tab layout and page selection depend on userStatus, which comes from the
 * launching or re-delivered intent.
 */
class HomeActivity : BaseActivity() {
    private lateinit var homeBinding: ActivityHomeBinding
    /**
     * Stage code from the intent, defaulting to 0. Values 1, 2 and 3 each pick a stage label in
     * addUmTag, and 2 also opens on the second tab.
     */
    private var userStatus = 0
    private lateinit var model: HomeViewModel
    private lateinit var uPushModel: UPushViewModel
    private lateinit var userModel: UserInfoViewModel

    /**
     * Set by the first back press and cleared by mHandler two seconds later. A second press while
     * it is true leaves the screen.
     */
    private var isExit = false
    /**
     * Message "what" code shared by onKeyDown's delayed send and the handler below. Both must use
     * the same value.
     */
    private val EXIT_APP = 1
    private val TAG = HomeActivity::class.java.simpleName
    /**
     * Bound to the main looper so the delayed reset of isExit runs on the UI thread, the same
     * thread that reads it in onKeyDown.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == EXIT_APP) {
                isExit = false
            }
        }
    }

    /**
     * Inflates the binding, initializes the Unicorn SDK and writes the "first" flag to MMKV. It
     * then obtains the three view models and starts the two background requests.
     */
    override fun setLayout() {
        homeBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(homeBinding.root)
        Unicorn.initSdk()
        MMKV.defaultMMKV().encode("first", true)
        // The view models are scoped to this activity, so every get call here returns the same
        // instance for the activity's lifetime.
        model = ViewModelProvider(this).get(HomeViewModel::class.java)
        uPushModel = ViewModelProvider(this).get(UPushViewModel::class.java)
        userModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)

        // Both calls launch coroutines and return at once. Nothing waits for them before initState
        // builds the tabs.
        getUserInfo()
        serSyncYouZan()
    }

    /**
     * Requests the YouZan sync, but only while the MMKV flag "load_over" is false or absent. A
     * successful response is only logged; nothing here sets that flag.
     */
    private fun serSyncYouZan() {
        if (MMKV.defaultMMKV().decodeBool("load_over", false) == false) {
            UICoroutine().start {
                val response = model.serSyncYouZan()
                if (response.ok) {
                    LogUtil.e(
                        TAG,
                        "serSyncYouZan   ${response.data}"
                    )
                }
            }
        }
    }

    /**
     * Shows the server's tip text on signView when the request succeeds and the tip is non-empty.
     * The view is never hidden again here.
     */
    private fun getQipaoFlag() {
        UICoroutine().start {
            val response = model.getQipaoFlag()
            if (response.ok) {
                val tip = response.data.tip
                if (!TextUtils.isEmpty(tip)) {
                    homeBinding.signView.visibility = View.VISIBLE
                    homeBinding.signView.text = tip
                }
            }
        }
    }

    /**
     * Reads the stage code from the launching intent before building the tabs, so
     * HomeContainerFragment and the initial tab selection use it.
     */
    override fun initState() {
        userStatus = intent.getIntExtra(KeyConstants.USER_STATUS_ID, 0)
        buildViewInTab()
    }

    /**
     * Caches the user's id, name, phone, avatar and email in MMKV and saves the diabetic status
     * through KVStore. On a failed response nothing is written, so earlier cached values stay.
     */
    private fun getUserInfo() {
        UICoroutine().start {
            val response = userModel.getUserInfo()
            if (response.ok) {
                MMKV.defaultMMKV().encode("user_id", response.data.userId)
                MMKV.defaultMMKV().encode("user_nickname", response.data.userName)
                MMKV.defaultMMKV().encode("user_phonenum", response.data.userPhoneNum)
                MMKV.defaultMMKV().encode("user_avatar", response.data.userAvatar)
                MMKV.defaultMMKV().encode("user_email", response.data.userEmail)
                KVStore.saveBingStatus(response.data.diabetic.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs in order: stage tag, update check, stored-payload routing, push-payload routing, then
     * sending the push token.
     */
    override fun processLogic() {
        addUmTag()
        appUpdate()
        appBground2Details()
        go2UmPager()
        sendUmToken()
    }

    /**
     * Passes the push device token stored in KVStore, together with the push view model, to
     * UPushConfig.
     */
    private fun sendUmToken() {
        val uPushDeviceToken = KVStore.getUPushDeviceToken()
        UPushConfig.setUmengParams(uPushModel, uPushDeviceToken)
    }

    /**
     * Handles a re-delivered intent. setIntent is required because go2UmPager reads the "um" extra
     * from getIntent, which would otherwise still return the first intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val integer = intent?.getIntExtra(KeyConstants.USER_STATUS_ID, 0)
        // A status of 0 (absent) or -1 keeps the current userStatus. For example, an intent
        // carrying 3 replaces it, while one carrying 0 does not.
        if (integer != 0 && integer != -1) {
            userStatus = integer!!
        }
        // The stage tag and payload routing run again for the new intent. The tabs are not
        // rebuilt, so the pages keep the stage they were created with.
        addUmTag()
        appBground2Details()
        go2UmPager()
    }

    /**
     * Maps userStatus 1, 2 or 3 to its stage string. Any other value leaves yq empty.
     */
    private fun addUmTag() {
        val yunqi = this.userStatus
        var yq = ""
        when (yunqi) {
            1 -> {//备孕
                yq = getString(R.string.activity_pregnancy_home_state1)
            }
            2 -> {//孕期
                yq = getString(R.string.activity_pregnancy_home_state2)
            }
            3 -> {//育儿
                yq = getString(R.string.activity_pregnancy_home_state3)
            }
            else -> {

            }
        }
        // The full list of all three stage labels is passed along with the current one, so
        // UPushConfig receives both the set and the chosen label.
        val yuns = arrayOf(
            getString(R.string.activity_pregnancy_home_state1),
            getString(R.string.activity_pregnancy_home_state2),
            getString(R.string.activity_pregnancy_home_state3)
        )
        UPushConfig.clearBeforeAndAdd(yuns, yq)
    }

    /**
     * Opens a screen from a push payload carried in the "um" extra. It does nothing when the extra
     * is missing, is not a UmBean, or has an empty type.
     */
    private fun go2UmPager() {
        val umObj = intent.getSerializableExtra("um")
        if (umObj == null) {
            return
        }
        if (umObj is ChannelPushActivity.UmBean) {
            val type = umObj.type
            if (TextUtils.isEmpty(type)) {
                return
            }
            // Known types are article, youzan, ad, alarm and goods. Any other type falls through
            // and nothing starts.
            when (type) {
                "article" -> {
                    val articleId = umObj.id
                    val intent = Intent(this, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", articleId)
                    startActivity(intent)
                }
                "youzan" -> {
                    val url = umObj.html
                    val intent = Intent(this, YouZanWebActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
                "ad" -> {
                    val id = umObj.id
                    val url = umObj.html
                    val phone = umObj.phoneNum

                    val intent = Intent(this, EasyWebActivity::class.java)
                    intent.putExtra("webview", url)
                    intent.putExtra("id", id)
                    intent.putExtra("phone", phone)
                    intent.putExtra("type", "2")
                    startActivity(intent)
                }
                "alarm" -> {
                    // An alarm opens only when its target is exactly "feed_statistics" or
                    // "diabetes_manage". Any other target leaves cls null and nothing starts.
                    val target = umObj.target
                    var cls: Class<*>? = null
                    if (TextUtils.isEmpty(target)) {
                        return
                    }
                    if (target == "feed_statistics") {
                        cls = ChildFeedRecordTabActivity::class.java
                    } else if (target == "diabetes_manage") {
                        cls = DiabetesManageActivity::class.java
                    }
                    if (cls != null) {
                        val intent = Intent(this, cls)
                        startActivity(intent)
                    }
                }
                "goods" -> {
                    val id = umObj.id
                    val intent = Intent(this, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", id)
                    intent.putExtra("isGoods", true)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Routes to a detail screen from values left in KVStore.
     */
    private fun appBground2Details() {
        val articleId = KVStore.getArticleId()
        KVStore.getGoodsUrl()
        val type = KVStore.getType()
        // A type of "yoga" wins even when an article id is present. Otherwise both the article id
        // and the type must be non-empty, and "goods" adds the isGoods flag.
        if (TextUtils.equals("yoga", type)) {
            val intent = Intent(this, PlayerYogaActivity::class.java)
            startActivity(intent)
        } else if (!TextUtils.isEmpty(articleId) && !TextUtils.isEmpty(type)) {
            val intent = Intent(this, ArticleDetailActivity::class.java)
            intent.putExtra("article_id", articleId)
            if (TextUtils.equals("goods", type)) {
                intent.putExtra("isGoods", true)
            }
            startActivity(intent)
        }
        // These keys are removed after every call, whichever branch ran, including when nothing
        // was started.
        KVStore.removeValues("article_id", "cate", "goodsurl")
    }

    /**
     * Builds the tab bar and page adapter, picks the initial tab from userStatus, and wires tab
     * clicks to page changes and analytics events.
     */
    private fun buildViewInTab() {
        val mTabSegment = homeBinding.homeTab
        val vp = homeBinding.homeVp

        mTabSegment.setMode(1)

        mTabSegment.setBackgroundColor(Color.parseColor("#ffffff"))
        // The shared builder keeps the icon size (25 dp), text size (11 sp) and icon-text gap (5
        // dp). Each tab below overrides only its text, colors and drawables before build.
        val builder = mTabSegment.tabBuilder()
            .setDynamicChangeIconColor(false)
            .setNormalIconSizeInfo(
                QMUIDisplayHelper.dp2px(
                    this,
                    25
                ), QMUIDisplayHelper.dp2px(this, 25)
            )
            .setIconPosition(1)
            .setTextSize(
                QMUIDisplayHelper.sp2px(this, 11),
                QMUIDisplayHelper.sp2px(this, 11)
            )
            .skinChangeWithTintColor(false)
            .skinChangeSelectedWithTintColor(false)
            .skinChangeNormalWithTintColor(false)
            .setIconTextGap(QMUIDisplayHelper.dp2px(this, 5))
        // build is called after each group of setters, so every tab takes the values set just
        // before it. The next tab's setters then overwrite them on the same builder.
        builder.setText(resources.getString(R.string.activity_home_tab1))
        builder.setSelectColor(Color.parseColor("#ff9090"))
        builder.setNormalColor(Color.parseColor("#333333"))
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.icon_tab1_xutang_nor))
        builder.setSelectedDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_tab1_xutang_select
            )
        )
        val tab1 = builder.build(this)

        builder.setText(resources.getString(R.string.activity_home_tab2))
        builder.setSelectColor(Color.parseColor("#ff9090"))
        builder.setNormalColor(Color.parseColor("#333333"))
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.icon_tab2_yunqi_nor))
        builder.setSelectedDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_tab2_yunqi_select
            )
        )
        val tab2 = builder.build(this)


        builder.setText(resources.getString(R.string.activity_home_tab5))
        builder.setSelectColor(Color.parseColor("#ff9090"))
        builder.setNormalColor(Color.parseColor("#333333"))
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.icon_tab5_mine_nor))
        builder.setSelectedDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_tab5_mine_select
            )
        )
        val tab5 = builder.build(this)

        mTabSegment.addTab(tab1)
        mTabSegment.addTab(tab2)
        mTabSegment.addTab(tab5)

        // Called after all three addTab calls so the segment refreshes with the new tabs.
        mTabSegment.notifyDataChanged()

        // Page order: page 0 is BSMFragment2, page 1 is the stage container built from userStatus,
        // and page 2 is MineFragment.
        val abstractHomeFragment = listOf<AbstractHomeFragment>(
            BSMFragment2(),
            HomeContainerFragment.newInstance(userStatus),
            MineFragment())
        vp.adapter = FragmentListAdapter(this, abstractHomeFragment)
        // Swiping is off, so pages change only through the tab listener's setCurrentItem calls.
        vp.isUserInputEnabled = false
        vp.offscreenPageLimit = 4

        // Stage 2 starts on the second tab and page. Every other status selects tab 0 and leaves
        // the pager at its default page.
        if (userStatus == 2) {
            mTabSegment.selectTab(1, true, false)
            vp.setCurrentItem(1, false)
        } else {
            mTabSegment.selectTab(0, true, false);
        }

        mTabSegment.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                // Read on every click, so the value is null until getUserInfo has cached an id.
                // Each event is sent with that userId.
                val user_id = MMKV.defaultMMKV().decodeString("user_id")
                when (index) {
                    0 -> {
                        vp.setCurrentItem(0, false)
                        MobclickAgent.onEventObject(this@HomeActivity, "tab_clicked_xtgl", mapOf("userId" to user_id))
                    }
                    1 -> {
                        vp.setCurrentItem(1, false)
                        MobclickAgent.onEventObject(this@HomeActivity, "tab_clicked_yygl", mapOf("userId" to user_id))
                    }
                    2 -> {
                        vp.setCurrentItem(3, false)
                        MobclickAgent.onEventObject(this@HomeActivity, "tab_clicked_me", mapOf("userId" to user_id))
                    }
                    else -> {}
                }
            }

            override fun onDoubleTap(index: Int) {

            }

            override fun onTabUnselected(index: Int) {

            }

            override fun onTabReselected(index: Int) {

            }

        })
    }

    /**
     * Maps a stage code to its home fragment. Codes other than 2 or 3, including 0, fall back to
     * PrePregnancyHomeFragment.
     */
    private fun getCurrentTabContentByUserStatus(status: Int): Fragment {
        return when (status) {
            1 -> PrePregnancyHomeFragment()
            2 -> PregnancyHomeFragment()
            3 -> ChildRearingHomeFragment()
            else -> PrePregnancyHomeFragment()
        }
    }

    //app版本更新监测
    private fun appUpdate() {
        checkUpdate()
    }

    /**
     * Fetches version info in a coroutine started with a DialogRequestCallback and passes it to
     * checkVersion only when the response is ok.
     */
    private fun checkUpdate() {
        UICoroutine().start(DialogRequestCallback(this)) {
            val response = model.checkUpdate()
            if (response.ok) {
                val versionInfo = response.data as AppVersionInfo
                checkVersion(versionInfo)
            }
        }
    }

    /**
     * Prompts for an update only when the local version code is lower than the server's. For
     * example, local 12 against server 13 updates, while 13 against 13 does nothing.
     */
    private fun checkVersion(versionInfo: AppVersionInfo) {
        // 1.获取当前app的版本号
        val versionName = getVersionCode(this)
        // 2.跟服务器获取的上现在的版本号做比较
        if (versionName < versionInfo.version) {
            // 3.服务器版本更高就提示升级
            val service_path = versionInfo.url
            val service_name = versionInfo.apkName
            val isForce = versionInfo.isForce
            // Both the download path and the apk name must be non-empty. Otherwise a message
            // dialog shows the service-error string instead of downloading.
            if (!TextUtils.isEmpty(service_path) && !TextUtils.isEmpty(service_name)) {
                // 4.不为空就交给UpdateManager下载最新的app
                val updateManager =
                    UpdateManager(this, service_path, service_name, isForce)
                // UpdateManager receives the isForce flag from the server along with the path and
                // file name.
                updateManager.toUpdate()
            } else {
                MessageDialog(this)
                    .setMessage(resources.getString(R.string.personal_center_activity_layout_update_serviceerror))
                    .show()
            }
        }
    }

    /**
     * Shows a non-cancelable dialog whose positive button opens the system permission page for the
     * given permissions through XXPermissions. The button text is tinted to the tab select color.
     */
    private fun showSettingDialog(context: Context, permissions: List<String>) {
        val message = resources.getString(R.string.personal_center_activity_layout_dia_desc)
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(resources.getString(R.string.personal_center_activity_layout_dia_title))
            .setMessage(message)
            .setPositiveButton(
                resources.getString(R.string.personal_center_activity_layout_dia_settings)
            ) { dialog: DialogInterface?, which: Int ->
                // 跳转到系统的权限设置页面
                XXPermissions.startPermissionActivity(context, permissions)
            }
            .show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(Color.parseColor("#ff9090"))
    }

    /**
     * The first back press shows a toast and schedules the isExit reset. A second press within
     * 2000 ms moves the task to the background instead of finishing the activity. For example,
     * presses at 0 s and 1.5 s leave the screen, but presses at 0 s and 2.5 s only show the toast
     * twice.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true
                Toast.makeText(this, "再次点击将退出Life Ofmom程序", Toast.LENGTH_SHORT).show()
                // 利用handler延迟发送更改状态信息
                mHandler.sendEmptyMessageDelayed(EXIT_APP, 2000)
                // Returning true consumes the first press, so the default back handling does not
                // run.
                true
            } else {
                moveTaskToBack(true)
                false
            }
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Public entry point that lets other code change which tab is selected in the tab bar.
     */
    fun selectedTab(index: Int) {
        homeBinding.homeTab.selectTab(index, false, false)
    }
}
