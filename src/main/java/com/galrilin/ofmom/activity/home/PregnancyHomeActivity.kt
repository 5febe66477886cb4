package com.galrilin.ofmom.activity.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebActivity
import com.galrilin.ofmom.activity.managetools.articles.ToolsArticlesListActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.ChildFeedRecordTabActivity
import com.galrilin.ofmom.activity.managetools.widgets.ConfirmPopupView
import com.galrilin.ofmom.activity.managetools.widgets.TipsPopupView2
import com.galrilin.ofmom.activity.mine.PersonalCenterActivity
import com.galrilin.ofmom.activity.mine.UserInfoViewModel
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.search.SearchActivity2
import com.galrilin.ofmom.activity.status.StatusInputInfoActivity
import com.galrilin.ofmom.adapter.CommonNewsPagerAdapter2
import com.galrilin.ofmom.entity.AppVersionInfo
import com.galrilin.ofmom.entity.PersonalMsgData
import com.galrilin.ofmom.entity.PregnancyStatusBabyInfo
import com.galrilin.ofmom.entity.WeekDaysInfo
import com.galrilin.ofmom.entity.generateRangeByDays
import com.galrilin.ofmom.qiyumodule.QiYuConfig
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.umengpush.ChannelPushActivity
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.utils.UpdateManager
import com.galrilin.ofmom.utils.getVersionCode
import com.galrilin.ofmom.widgets.HomePageScrollView
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout
import com.galrilin.ofmom.widgets.LoadHomeDiaUiDialog
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.ShadowLinearLayout
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import java.io.Serializable
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class PregnancyHomeActivity : BaseActivity() {

    @BindView(R.id.pregnancy_homeTitleBar)
    lateinit var pregnancyHomeTitleBar: ImmersionStatusBarLayout

    @BindView(R.id.homepage_tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.homepage_view_pager2)
    lateinit var viewpager: ViewPager

    @BindView(R.id.homepage_scroll_layout)
    lateinit var homePageScrollView: HomePageScrollView

    @BindView(R.id.baby_image_iv)
    lateinit var babyImageIv: ImageView

    @BindView(R.id.baby_change_tv)
    lateinit var babyChangeTv: TextView

    @BindView(R.id.expected_weeks_tv)
    lateinit var expectedWeeksTv: TextView

    @BindView(R.id.expected_days_tv)
    lateinit var expectedDaysTv: TextView

    @BindView(R.id.baby_height_tv)
    lateinit var babyHeightTv: TextView

    @BindView(R.id.baby_weight_tv)
    lateinit var babyWeightTv: TextView

    @BindView(R.id.tip_tv)
    lateinit var tipTv: TextView

    @BindView(R.id.tip_date_tv)
    lateinit var tipDateTv: TextView

    @BindView(R.id.childbirth_tv)
    lateinit var childbirthTv: TextView

    @BindView(R.id.pregnancy_baby_info_showText)
    lateinit var showText: TextView

    @BindView(R.id.pregnancy_home_activity_sll)
    lateinit var point_Sll: ShadowLinearLayout

    @BindView(R.id.pregnancy_home_activity_into_detail)
    lateinit var intoDetail: ConstraintLayout

    private var unableClickDetail = false

    private lateinit var homeModel: HomeViewModel

    private lateinit var userInfoModel: UserInfoViewModel

    private var animatorSet: AnimatorSet? = null

    private lateinit var homeTitleBarCl: ConstraintLayout

    // 固定时 titleBar
    private lateinit var homeTitleBarBackCl: ConstraintLayout
    private lateinit var homeTitleBarBackSearchFl: FrameLayout
    private lateinit var homeTitleBarBackFl: FrameLayout
    private lateinit var homeTitleBarBackDesc: TextView

    // 未固定时 titleBar
    private lateinit var titleAvatarIv: ImageView
    private lateinit var titleCenterBtnTv: TextView
    private lateinit var titleSearchBtn: FrameLayout
    private lateinit var titleMsgBtn: ConstraintLayout

    private lateinit var titleMsgUnReadCount: TextView

    private var babyInfo: PregnancyStatusBabyInfo? = null

    private var pregnancyDays: String = ""

    private var pregnancyDaysList: List<WeekDaysInfo>? = null

    val TAG = "PregnancyHomeActivity"

    private var topFixed = false

    private var mUnReadCount = 0

    private var tempPersonalMsgItemBean = PersonalMsgData.PersonalMsgItemBean(
        "0",
        "",
        "",
        "android.resource://com.galrilin.ofmom/2131231268",
        "",
        "",
        0,
        false
    )

    private var serverUnreadNum = 0

    private var allUnreadNum = 0

    private var isBornDesc = "您已超过预产期，宝宝是否出生?"

    private var noBornDesc = "虽然已过预产期，但您不必太着急，一般情况下预产期会有前后两周的误差，如果宝宝迟迟没有动静，请及时到医院就诊。"

    private lateinit var unreadCountChangeListener: UnreadCountChangeListener

    override fun setLayout() {
        setContentView(R.layout.activity_pregnancy_home)
    }

    override fun bindViewId() {
        ButterKnife.bind(this)
        MMKV.defaultMMKV().encode("first", true)
        pregnancyHomeTitleBar.setBackgroundColor(Color.parseColor("#212844"))
        titleAvatarIv =
            pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_avatarIv)
        titleCenterBtnTv = pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_centerDayBtn)
        titleSearchBtn =
            pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_searchBtn)
        titleMsgBtn =
            pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_msgBtn)

        titleMsgUnReadCount =
            pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_msg_unReadCountTv)

        homeTitleBarCl = pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_cl)

        homeTitleBarBackCl =
            pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_back_parent)
        homeTitleBarBackFl =
            pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_back_fl)
        homeTitleBarBackSearchFl =
            pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_back_search_fl)
        homeTitleBarBackDesc =
            pregnancyHomeTitleBar.findViewById(R.id.home_titleBar_back_desc)
        homeTitleBarBackDesc.setText("孕期知识")
        val mFace = Typeface.createFromAsset(assets, "fonts/gothamrounded_book.ttf")
        expectedWeeksTv.typeface = mFace
        expectedDaysTv.typeface = mFace
        babyHeightTv.typeface = mFace
        babyWeightTv.typeface = mFace

    }

    override fun initState() {
        homeModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        userInfoModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        isBornDesc = this.getString(R.string.activity_pregnancy_home_born_desc)
        noBornDesc = this.getString(R.string.activity_pregnancy_home_no_born_desc)
        val title = this.getString(R.string.activity_child_rearing_home_pvp_title)
        val desc = this.getString(R.string.activity_child_rearing_home_pvp_desc)
        tempPersonalMsgItemBean = PersonalMsgData.PersonalMsgItemBean(
            "0",
            title,
            desc,
            "android.resource://com.galrilin.ofmom/2131231268",
            "",
            "",
            0,
            false
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.e(TAG, "onNewIntent")
        setIntent(intent)
        goUmPager()
        gotoDetails()
    }

    fun gotoDetails() {
        val articleId = KVStore.getArticleId()
        val goodsUrl = KVStore.getGoodsUrl()
        val type = KVStore.getType()
        if (!TextUtils.isEmpty(articleId) && !TextUtils.isEmpty(type)) {
            val intent = Intent(this, ArticleDetailActivity::class.java)
            intent.putExtra("article_id", articleId)
            if ("goods" == type) {
                intent.putExtra("isGoods", true)
                intent.putExtra("taobao", goodsUrl)
            }
            startActivity(intent)
            KVStore.removeValues("article_id", "cate", "goodsurl")
        }
    }

    override fun initWidgets() {
        initTabs()
        QiYuConfig.configUserInfo()
        unreadCountChangeListener = object : UnreadCountChangeListener {
            override fun onUnreadCountChange(unReadCount: Int) {
                LogUtil.e(TAG, "unread count: $unReadCount")
                mUnReadCount = unReadCount
                allUnreadNum = serverUnreadNum + unReadCount
                if (unReadCount != 0) {
                    val content = Unicorn.queryLastMessage().content
                    LogUtil.e(TAG, "last content: $content")
                    if (!TextUtils.isEmpty(content)) {
                        tempPersonalMsgItemBean.desc = content
                    } else {
                        val desc = getString(R.string.activity_child_rearing_home_pvp_desc)
                        tempPersonalMsgItemBean.desc = desc
                    }
                    tempPersonalMsgItemBean.contentType = "reply"
                    val mmDDHHMm = DateHelper.getMMddHHmm(Date().time)
                    tempPersonalMsgItemBean.createdTime = mmDDHHMm
                }
                tempPersonalMsgItemBean.apply {
                    this.showCurrMsg = true
                    this.unReadCount = unReadCount
                }
                if (allUnreadNum > 99) {
                    if (titleMsgUnReadCount.visibility == View.GONE) {
                        titleMsgUnReadCount.visibility = View.VISIBLE
                    }
                    titleMsgUnReadCount.text = "99+"
                } else if (allUnreadNum > 0) {
                    if (titleMsgUnReadCount.visibility == View.GONE) {
                        titleMsgUnReadCount.visibility = View.VISIBLE
                    }
                    titleMsgUnReadCount.text = allUnreadNum.toString()
                } else {
                    if (titleMsgUnReadCount.visibility != View.GONE) {
                        titleMsgUnReadCount.visibility = View.GONE
                    }
                }
            }
        }
        QiYuConfig.addMessageNotifyListener(unreadCountChangeListener)
    }

    override fun onDestroy() {
        QiYuConfig.destroyMessageNotifyListener(unreadCountChangeListener)
        super.onDestroy()
    }

    private fun addUmTag() {
        val status = KVStore.getUserStatus().toString()
        val old_status = this.getString(R.string.activity_pregnancy_home_state2)
        KVStore.saveUserStatus(2)
        val new_status: String
        when (status) {
            "1" -> new_status = this.getString(R.string.activity_pregnancy_home_state1)
            "2" -> new_status = this.getString(R.string.activity_pregnancy_home_state2)
            "3" -> new_status = this.getString(R.string.activity_pregnancy_home_state3)
            else -> new_status = ""
        }
        UPushConfig.addCurrTag(new_status, old_status)
    }

    private fun goUmPager() {
        val serializableExtra = intent.getSerializableExtra("um")
        if (serializableExtra != null && serializableExtra is ChannelPushActivity.UmBean) {
            val bean = serializableExtra
            val type = bean.type
            if (!TextUtils.isEmpty(type)) {
                when (type) {
                    "ad" -> {
                        val id = bean.id
                        val html = bean.html
                        val phoneNum = bean.phoneNum
                        val intent = Intent(this, EasyWebActivity::class.java)
                        intent.putExtra("webview", html)
                        intent.putExtra("id", id)
                        intent.putExtra("phone", phoneNum)
                        intent.putExtra("type", "2")
                        this.startActivity(intent)
                    }
                    "article" -> {
                        val id = bean.id
                        val intent = Intent(this, ArticleDetailActivity::class.java)
                        intent.putExtra("article_id", id)
                        this.startActivity(intent)
                    }
                    "goods" -> {
                        val id = bean.id
                        val intent = Intent(this, ArticleDetailActivity::class.java)
                        intent.putExtra("article_id", id)
                        intent.putExtra("isGoods", true)
                        this.startActivity(intent)
                    }
                    "alarm" -> {
                        val target = bean.target
                        LogUtil.e(TAG, "target: $target")
                        if (!TextUtils.isEmpty(target)) {
                            var cl: Class<*>? = null
                            when (target) {
                                "feed_statistics" -> {
                                    cl = ChildFeedRecordTabActivity::class.java
                                }
                                "diabetes_manage" -> {
                                    cl = DiabetesManageActivity::class.java
                                }
                            }
                            if (cl != null) {
                                this.startActivity(Intent(this, cl))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun processLogic() {
        addUmTag()
        getPregnancyStatusBabyInfo()
        gotoDetails()
        goUmPager()
        mHandler.postDelayed({ loadDialog() }, 1000)
        appUpdate()
    }

    //    The process of app self-update.
    private fun appUpdate() {
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.STORAGE)
            .onDenied { permissions ->
                // Some permissions are denied..
                showSettingDialog(this, permissions)
            }
            .onGranted { checkUpdate() }
            .start()
    }

    private fun checkUpdate() {
        UICoroutine().start(DialogRequestCallback(this)) {
            val checkUpdate = userInfoModel.checkUpdate()
            LogUtil.e(TAG, "checkUpdate: $checkUpdate")
            if (checkUpdate.ok) {
                val appVersionInfo = checkUpdate.data as AppVersionInfo
                checkVersion(appVersionInfo)
            } else {
                MessageDialog(this@PregnancyHomeActivity)
                    .setMessage(checkUpdate.msg)
                    .show()
            }
        }
    }

    private fun checkVersion(versionInfo: AppVersionInfo?) {
        val mContext = this
        val oldVersionCode = getVersionCode(mContext)
        if (oldVersionCode < versionInfo!!.version) {
            val mUrl = versionInfo.url
            val apkName = versionInfo.apkName
            val isForce = versionInfo.isForce
            if (!TextUtils.isEmpty(mUrl) && !TextUtils.isEmpty(apkName)) {
                val manager = UpdateManager(mContext, mUrl, apkName, isForce)
                manager.toUpdate()
            } else {
                MessageDialog(mContext)
                    .setMessage(resources.getString(R.string.personal_center_activity_layout_update_serviceerror))
                    .show()
            }
        }
    }

    fun showSettingDialog(context: Context, permissions: List<String>?) {
        val desc = resources.getString(R.string.personal_center_activity_layout_dia_desc)
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(resources.getString(R.string.personal_center_activity_layout_dia_title))
            .setMessage(desc)
            .setPositiveButton(
                resources
                    .getString(R.string.personal_center_activity_layout_dia_settings)
            ) { dialog, which ->
                AndPermission.with(this)
                    .runtime()
                    .setting()
                    .start(100)
            }
            .show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ff9090"))
    }

    private fun loadDialog() {
        UICoroutine().start {
            val dialog = homeModel.loadDialog("2")
            LogUtil.e(TAG, "resp: $dialog")
            if (dialog.ok) {
                val resp = dialog.data
                val pic = resp.pic
                val url = resp.url
                val user_id = resp.user_id
                val id =
                    resp.id
                val phoneNum = resp.phoneNum
                val show = resp.isShow
                val jumpType = resp.jumpType
                MMKV.defaultMMKV().encode("user_id", user_id)
                if (show) {
                    LoadHomeDiaUiDialog(this@PregnancyHomeActivity)
                        .setPicUrl(pic)
                        .setLoadDiaUiClickListener(
                            PregnancyHomeDialogListener(
                                this@PregnancyHomeActivity,
                                jumpType,
                                url,
                                id,
                                phoneNum
                            )
                        )
                        .show()
                }
            }
        }
    }

    private fun initTabs() {
        val pagerAdapter =
            CommonNewsPagerAdapter2(supportFragmentManager, 1, this)
        viewpager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewpager)
        setMarginOfTabItem()
    }

    override fun setListener() {
        titleAvatarIv.setOnClickListener {
            val intent = Intent(this, PersonalCenterActivity::class.java)
            intent.putExtra("babyInfo", babyInfo)
            startActivity(intent)
        }
        titleSearchBtn.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SearchActivity2::class.java
                )
            )
        }
        titleMsgBtn.setOnClickListener {
            val intent = Intent(this, PersonalMsgActivity::class.java)
            if (tempPersonalMsgItemBean.showCurrMsg) {
                intent.putExtra("msg", tempPersonalMsgItemBean as Serializable)
            }
            startActivity(intent)

        }
        homeTitleBarBackSearchFl.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SearchActivity2::class.java
                )
            )
        }
        homeTitleBarBackFl.setOnClickListener { goTop() }
        homePageScrollView.setOnTopFixedListener { y: Int, headerHeight: Int ->
            topFixed = true
            EventBus.getDefault().postSticky("")
            LogUtil.e(
                TAG,
                "setOnTopFixedListener    y: $y   headerHeight: $headerHeight"
            )
            pregnancyHomeTitleBar.setBackgroundColor(Color.parseColor("#ffffff"))
            homeTitleBarCl.visibility = View.GONE
            homeTitleBarBackCl.visibility = View.VISIBLE
        }
    }

    @OnClick(
        R.id.diabetes_manage_btn,
        R.id.pvp_consult_btn,
        R.id.baby_image_iv,
        R.id.pregnancy_baby_info_showText,
        R.id.diabetes_and_fat_news_btn,
        R.id.pregnancy_guide_btn,
        R.id.pregnancy_home_activity_sll,
        R.id.pregnancy_home_activity_into_detail
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.baby_image_iv, R.id.pregnancy_home_activity_sll, R.id.pregnancy_home_activity_into_detail -> if (babyInfo != null) {
                if (!unableClickDetail) {
                    val detailActivity = Intent(this, PregnancyDetailActivity::class.java)
                    detailActivity.putExtra("babyInfo", babyInfo)
                    startActivity(detailActivity)
                } else {
                    val tip = if (TextUtils.isEmpty(babyInfo!!.noBornDesc)) {
                        "虽然已过预产期，但您不必太着急，一般情况下预产期会有前后两周的误差，如果宝宝迟迟没有动静，请及时到医院就诊。"
                    } else {
                        babyInfo!!.noBornDesc
                    }
                    MessageDialog(this).setMessage(tip)
                        .show()
                }
            }
            R.id.pvp_consult_btn -> {
                setUMEvent("gestation_tools_kf")
                QiYuConfig.configStyle()
                val source =
                    ConsultSource(
                        null,
                        this.getString(R.string.activity_pregnancy_home),
                        "1"
                    )
                QiYuConfig.addInputUpInfo(source, homeModel)
                Unicorn.openServiceActivity(
                    this,
                    getString(R.string.activity_child_rearing_home_pvp_consult),
                    source
                )
            }
            R.id.pregnancy_baby_info_showText -> {
                val intent = Intent(this, StatusInputInfoActivity::class.java)
                intent.putExtra("status", 2)
                startActivity(intent)
            }
            R.id.diabetes_and_fat_news_btn -> {
                setUMEvent("gestation_tools_ktjz")
                val flag =
                    resources.getInteger(R.integer.manager_tools_kongtangjianzhong)
                val intent = Intent(this, ToolsArticlesListActivity::class.java)
                intent.putExtra("flag", flag)
                intent.putExtra(
                    "title",
                    getString(R.string.activity_pregnancy_home_sugar_control)
                )
                startActivity(intent)
            }
            R.id.pregnancy_guide_btn -> {
                setUMEvent("gestation_tools_yqkt")
                val flag = resources.getInteger(R.integer.manager_tools_baike)
                val intent = Intent(this, ToolsArticlesListActivity::class.java)
                intent.putExtra("flag", flag)
                intent.putExtra(
                    "title",
                    getString(R.string.activity_pregnancy_home_pregnancy_class)
                )
                startActivity(intent)
            }
            R.id.diabetes_manage_btn -> {
                setUMEvent("gestation_tools_xtgl")
                startActivity(Intent(this, DiabetesManageActivity::class.java))
            }
            else -> {
            }
        }
    }

    private fun setUMEvent(eventId: String) {
        val customValues: MutableMap<String, Any> = HashMap()
        customValues["user_status"] = "gestation"
        val userBing = KVStore.getUserBing()
        if (TextUtils.equals("1", userBing)) {
            customValues["isDiabetes"] = "yes"
        } else {
            customValues["isDiabetes"] = "no"
        }
        MobclickAgent.onEventObject(this, eventId, customValues)
    }

    /**
     * <p>Title:设置每个tabItem之间的间隔</p>
     */
    private fun setMarginOfTabItem() { //获取tabLayout中所有的tab
        val marginInt = DisplayHelper.dp2px(this, 15)
        val mTabsContainer = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabLayout.tabCount - 1) { //为每一个tab设置item的间隔
            val mTabView = mTabsContainer.getChildAt(i)
            val layoutParams = mTabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.rightMargin = marginInt
            mTabView.layoutParams = layoutParams
        }
    }

    private fun openBabyAnim() {
        animatorSet = AnimatorSet()
        val oa1 =
            ObjectAnimator.ofFloat(babyImageIv, "scaleX", 1f, 1.04f)
        oa1.repeatCount = ObjectAnimator.INFINITE
        oa1.repeatMode = ObjectAnimator.REVERSE
        val oa2 =
            ObjectAnimator.ofFloat(babyImageIv, "scaleY", 1f, 1.04f)
                .apply {
                    this.repeatCount = ObjectAnimator.INFINITE
                    this.repeatMode = ObjectAnimator.REVERSE
                }
        animatorSet!!.interpolator = LinearInterpolator()
        animatorSet!!.duration = 1200
        animatorSet!!.playTogether(oa1, oa2)
        animatorSet!!.start()
    }

    override fun onResume() {
        super.onResume()
        if (animatorSet != null) {
            animatorSet!!.resume()
        }
        refreshUnReadNum()
    }


    private fun refreshUnReadNum() {
        UICoroutine().start(DialogRequestCallback(this)) {
            val stateResp = homeModel.getPregnancyStatusBabyInfo("")
            if (stateResp.ok) {
                val userAvatar = stateResp.data.userAvatar
                if (!TextUtils.isEmpty(userAvatar)) {
                    Glide.with(this@PregnancyHomeActivity).load(
                        userAvatar
                    ).apply(RequestOptions.circleCropTransform())
                        .error(R.drawable.default_portrait2).into(titleAvatarIv)
                }
                serverUnreadNum = stateResp.data.serverUnreadCount
                allUnreadNum = serverUnreadNum + mUnReadCount
                LogUtil.e(TAG, "后台未读数： $serverUnreadNum")
                if (allUnreadNum > 0) {
                    if (titleMsgUnReadCount.visibility == View.GONE) {
                        titleMsgUnReadCount.visibility = View.VISIBLE
                    }
                    titleMsgUnReadCount.text = allUnreadNum.toString()
                } else {
                    if (titleMsgUnReadCount.visibility != View.GONE) {
                        titleMsgUnReadCount.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (animatorSet != null) {
            animatorSet!!.pause()
        }
    }

    override fun onActivityDestory() {
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
    }

    private fun getPregnancyStatusBabyInfo(days: String = "") {
        UICoroutine().start(DialogRequestCallback(this)) {
            val pregnancyStatusBabyInfo = homeModel.getPregnancyStatusBabyInfo(days)
            println("getPregnancyStatusBabyInfo: $pregnancyStatusBabyInfo")
            if (pregnancyStatusBabyInfo.ok) {
                val resp = pregnancyStatusBabyInfo.data
                babyInfo = pregnancyStatusBabyInfo.data
                setBabyInfoText(pregnancyStatusBabyInfo.data)
                if (pregnancyDaysList == null) {
                    pregnancyDaysList = generateRangeByDays(pregnancyStatusBabyInfo.data.pregnancyDays)
                }
                if (!TextUtils.isEmpty(babyInfo?.isBornDesc)) {
                    isBornDesc = babyInfo?.isBornDesc!!
                }
                if (!TextUtils.isEmpty(babyInfo?.noBornDesc)) {
                    noBornDesc = babyInfo?.noBornDesc!!
                }
                checkChildBirthday(resp)
            }
        }
    }

    private fun setBabyInfoText(info: PregnancyStatusBabyInfo?) {
        if (info != null) {
            unableClickDetail = info.unableClick
            serverUnreadNum = info.serverUnreadCount
            allUnreadNum = serverUnreadNum + mUnReadCount
            if (allUnreadNum > 0) {
                if (titleMsgUnReadCount.visibility == View.GONE) {
                    titleMsgUnReadCount.visibility = View.VISIBLE
                }
                titleMsgUnReadCount.text =
                    allUnreadNum.toString()
            } else {
                if (titleMsgUnReadCount.visibility != View.GONE) {
                    titleMsgUnReadCount.visibility = View.GONE
                }
            }
            if (!TextUtils.isEmpty(info.userAvatar)) {
                Glide.with(this).load(info.userAvatar)
                    .error(R.drawable.default_portrait2)
                    .apply(RequestOptions.circleCropTransform())
                    .into(titleAvatarIv)
            }
            titleCenterBtnTv.text = info.getFormatPregnancyDays()
            tipTv.text = info.tip
            val date = info.date
            val week = info.week
            tipDateTv.text = "$date $week"
            Glide.with(this).load(info.babyPic).into(
                babyImageIv
            )
            childbirthTv.text = this.getString(R.string.activity_pregnancy_home_due_date) + info.childbirthExpected
            val days = info.expectedDays
            val weeks = days / 7
            val day = days % 7
            expectedWeeksTv.text = weeks.toString()
            expectedDaysTv.text = day.toString()
            babyHeightTv.text = info.babyHeight
            val babyWeight = info.babyWeight
            babyWeightTv.text = babyWeight
            if (babyWeight.contains("~") && babyWeight.length >= 10) {
                babyWeightTv.textSize = 15f
            } else {
                babyWeightTv.textSize = 17f
            }
            babyChangeTv.text = info.babyChange
            pregnancyDays = info.pregnancyDays.toString()
            if (info.isShowText) {
                showText.visibility = View.VISIBLE
            }
            openBabyAnim()
        }
    }

    /**
        检查预产期是否过期
     */
    private fun checkChildBirthday(info: PregnancyStatusBabyInfo?) {
        if (info == null) return
        val nowDate = DateTime(DateHelper.nowDate())
        val preDate =
            DateTime(DateHelper.format(info.childbirthExpected, "yyyy年MM月dd日", "yyyy-MM-dd"))
        val isAfter = nowDate.isAfter(preDate)
        if (isAfter) {
            showBabyIsBornTips()
        }
    }

    private fun showBabyIsBornTips() {
        val mActivity = this
        XPopup.Builder(mActivity)
            .asCustom(ConfirmPopupView(mActivity)
                .message(isBornDesc)
                .setNegativeListener {
                    showTips()
                }
                .setPositiveListener {
                    val intent = Intent(mActivity, StatusInputInfoActivity::class.java)
                    intent.putExtra("status", 2)
                    startActivity(intent)
                }
            )
            .show()
    }

    private fun showTips() {
        val mActivity = this
        XPopup.Builder(mActivity)
            .asCustom(
                TipsPopupView2(mActivity)
                    .message(noBornDesc)
                    .buttonText("返回主页")
                    .setLookMoreClick {
                        LogUtil.e(TAG, "setLookMoreClick")
                        val intent = Intent(mActivity, ArticleDetailActivity::class.java)
                        intent.putExtra("article_id", "130")
                        intent.putExtra(
                            "title",
                            getString(R.string.activity_pregnancy_home_article_title)
                        )
                        intent.putExtra(
                            "desc",
                            getString(R.string.activity_pregnancy_home_article_desc)
                        )
                        startActivity(intent)
                    })
            .show()
    }

    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                EXIT_APP -> isExit = false
            }
        }
    }

    /**
     * 双击退出app
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (topFixed) {
                val selectedTabPosition = tabLayout.selectedTabPosition
                if (selectedTabPosition == 0) {
                    goTop()
                } else {
                    tabLayout.getTabAt(0)?.select()
                }
            } else {
                if (!isExit) {
                    isExit = true
                    Toast.makeText(this, getString(R.string.click_again_exit), Toast.LENGTH_SHORT)
                        .show()
                    mHandler.sendEmptyMessageDelayed(EXIT_APP, 2000)
                    return true
                } else {
                    moveTaskToBack(true)
                }
                return false
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private var isExit = false
    private val EXIT_APP = 1

    private fun goTop() {
        topFixed = false
        pregnancyHomeTitleBar.setBackgroundColor(Color.parseColor("#212844"))
        homeTitleBarCl.visibility = View.VISIBLE
        homeTitleBarBackCl.visibility = View.GONE
        homePageScrollView.reset()
    }
}
