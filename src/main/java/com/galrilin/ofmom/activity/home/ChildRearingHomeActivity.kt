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
import com.galrilin.ofmom.activity.managetools.feedrecord.ChildFeedRecordActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.ChildFeedRecordTabActivity
import com.galrilin.ofmom.activity.mine.Feed2EvaluationActivity
import com.galrilin.ofmom.activity.mine.PersonalCenterActivity
import com.galrilin.ofmom.activity.mine.UserInfoViewModel
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.search.SearchActivity2
import com.galrilin.ofmom.adapter.CommonNewsPagerAdapter2
import com.galrilin.ofmom.entity.AppVersionInfo
import com.galrilin.ofmom.entity.DialogInfo
import com.galrilin.ofmom.entity.FeedStatusBabyInfo
import com.galrilin.ofmom.entity.PersonalMsgData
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
import com.galrilin.ofmom.widgets.ArcShapeConstraintLayout
import com.galrilin.ofmom.widgets.HomePageScrollView
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout
import com.galrilin.ofmom.widgets.LoadHomeDiaUiDialog
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.ShadowLinearLayout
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

/**
 * 首页-育儿
 */
class ChildRearingHomeActivity : BaseActivity() {

    val TAG = "ChildRearingHomeActivity"

    @BindView(R.id.rearing_homeTitleBar)
    lateinit var rearingHomeTitleBar: ImmersionStatusBarLayout

    @BindView(R.id.baby_correct_info_tv)
    lateinit var correctInfo: TextView

    @BindView(R.id.baby_info_layout)
    lateinit var babyInfoLayout: ArcShapeConstraintLayout

    @BindView(R.id.baby_weight_tv)
    lateinit var babyWeightTv: TextView

    @BindView(R.id.baby_height_tv)
    lateinit var babyHeightTv: TextView

    @BindView(R.id.baby_growth_info_tv)
    lateinit var babyGrowthInfoTv: TextView

    @BindView(R.id.baby_born_days_tv)
    lateinit var babyBornDaysTv: TextView

    @BindView(R.id.baby_avatars_iv)
    lateinit var babyAvatarsIv: ImageView

    @BindView(R.id.homepage_scroll_layout)
    lateinit var homePageScrollView: HomePageScrollView

    @BindView(R.id.null_layout_01)
    lateinit var null_layout_01: View

    @BindView(R.id.null_layout_03)
    lateinit var null_layout_03: View

    @BindView(R.id.null_layout_04)
    lateinit var null_layout_04: View

    @BindView(R.id.null_layout_05)
    lateinit var null_layout_05: View

    @BindView(R.id.baby_shape_info_cl)
    lateinit var babyInfoShapeCl: ConstraintLayout

    @BindView(R.id.child_rearing_hone_activity_babyFarm)
    lateinit var babyFarmSLL: ShadowLinearLayout

    @BindView(R.id.child_rearing_home_activity_tools_ll)
    lateinit var toolsLayout: LinearLayout

    @BindView(R.id.homepage_view_pager2)
    lateinit var viewpager: ViewPager

    @BindView(R.id.homepage_tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.tip_date_tv)
    lateinit var tipDateTv: TextView

    @BindView(R.id.tip_tv)
    lateinit var tipTv: TextView

    private lateinit var titleSearchBtn: FrameLayout
    private lateinit var titleAvatarIv: ImageView
    private lateinit var titleCenterBtnTv: TextView
    private lateinit var titleMsgBtn: ConstraintLayout
    private lateinit var titleMsgUnReadCount: TextView
    private lateinit var homeTitleBarCl: ConstraintLayout
    private lateinit var homeTitleBarBackCl: ConstraintLayout
    private lateinit var homeTitleBarBackFl: FrameLayout
    private lateinit var homeTitleBarBackSearchFl: FrameLayout
    private lateinit var homeTitleBarBackDesc: TextView

    private var unableFeedTestDesc = ""
    private var correctDesc = ""

    private lateinit var model: HomeViewModel
    private lateinit var userModel: UserInfoViewModel

    private var unableFeedTest = false

    private var topFixed = false

    private val EXIT_APP = 1
    private var isExit = false
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == EXIT_APP) {
                isExit = false
            }
        }
    }

    /**
     * 七鱼-未读消息数监听
     */
    private lateinit var unreadCountChangeListener: UnreadCountChangeListener

    /**
     * 未读消息数
     */
    private var mUnReadCount = 0

    /**
     * 后台实际未读消息数
     */
    private var serverUnreadNum = 0

    /**
     * 后台实际未读消息数+在线消息数
     */
    private var allUnreadNum = 0

    private var tempPersonalMsgItemBean =
        PersonalMsgData.PersonalMsgItemBean(
            "0",
            "1对1咨询客服回复",
            "您有新消息,请查看",
            "android.resource://com.galrilin.ofmom/2131231268",
            "",
            "",
            0,
            false,
        )

    private val page_status = 3

    /**
     * 星期的日期
     */
    private var selectedDaysList: List<WeekDaysInfo>? = null

    private var genderTag: Int = 0

    private var isExceed = false

    private var babyInfo: FeedStatusBabyInfo? = null

    override fun setLayout() = setContentView(R.layout.activity_child_rearing_home)

    override fun bindViewId() {
        ButterKnife.bind(this)
        MMKV.defaultMMKV().encode("first", true)

        rearingHomeTitleBar.setBackgroundColor(Color.parseColor("#212844"))
        // 标题栏相关视图获取
        titleAvatarIv = rearingHomeTitleBar.findViewById(R.id.home_titleBar_avatarIv)
        titleCenterBtnTv = rearingHomeTitleBar.findViewById(R.id.home_titleBar_centerDayBtn)
        titleSearchBtn = rearingHomeTitleBar.findViewById(R.id.home_titleBar_searchBtn)
        titleMsgBtn = rearingHomeTitleBar.findViewById(R.id.home_titleBar_msgBtn)
        titleMsgUnReadCount = rearingHomeTitleBar.findViewById(R.id.home_titleBar_msg_unReadCountTv)
        homeTitleBarCl = rearingHomeTitleBar.findViewById(R.id.home_titleBar_cl)
        homeTitleBarBackCl = rearingHomeTitleBar.findViewById(R.id.home_titleBar_back_parent)
        homeTitleBarBackFl = rearingHomeTitleBar.findViewById(R.id.home_titleBar_back_fl)
        homeTitleBarBackSearchFl =
            rearingHomeTitleBar.findViewById(R.id.home_titleBar_back_search_fl)
        homeTitleBarBackDesc = rearingHomeTitleBar.findViewById(R.id.home_titleBar_back_desc)
        homeTitleBarBackDesc.text = "育儿知识"
        val typeFace =
            Typeface.createFromAsset(assets, "fonts/gothamrounded_book.ttf")
        babyWeightTv.typeface = typeFace
        babyHeightTv.typeface = typeFace
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.e(TAG, "onNewIntent")
        setIntent(intent)
        goUmPager()
        gotoDetails()
    }

    fun gotoDetails() {
        val id = KVStore.getArticleId()
        val goodsUrl = KVStore.getGoodsUrl()
        val type = KVStore.getType()
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
            val bundle = Intent(this, ArticleDetailActivity::class.java)
            bundle.putExtra("article_id", id)
            if (TextUtils.equals("goods", type)) {
                bundle.putExtra("isGoods", true)
                bundle.putExtra("taobao", goodsUrl)
            }
            startActivity(bundle)
            KVStore.removeValues(
                "article_id",
                "cate",
                "goodsurl",
            )
        }
    }

    override fun setListener() {
        titleAvatarIv.setOnClickListener {
            startActivity(Intent(this, PersonalCenterActivity::class.java))
        }
        titleSearchBtn.setOnClickListener {
            startActivity(Intent(this, SearchActivity2::class.java))
        }
        titleMsgBtn.setOnClickListener {
            val intent = Intent(this, PersonalMsgActivity::class.java)
            if (tempPersonalMsgItemBean.showCurrMsg) {
                intent.putExtra("msg", tempPersonalMsgItemBean)
            }
            startActivity(intent)
        }
        homeTitleBarBackSearchFl.setOnClickListener {
            startActivity(Intent(this, SearchActivity2::class.java))
        }
        homeTitleBarBackFl.setOnClickListener {
            goTop()
        }
        homePageScrollView.setOnTopFixedListener { y, headerHeight ->
            topFixed = true
            EventBus.getDefault().postSticky("")
            LogUtil.e(TAG, "setOnTopFixedListener    y: $y   headerHeight: $headerHeight")
            rearingHomeTitleBar.setBackgroundColor(Color.parseColor("#ffffff"))
            homeTitleBarCl.visibility = View.GONE
            homeTitleBarBackCl.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        QiYuConfig.destroyMessageNotifyListener(unreadCountChangeListener)
        super.onDestroy()
    }

    override fun initState() {
        model = ViewModelProvider(this).get(HomeViewModel::class.java)
        userModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        unableFeedTestDesc = getString(R.string.activity_child_rearing_home_unableFeed)
        tempPersonalMsgItemBean = PersonalMsgData.PersonalMsgItemBean(
            "0",
            getString(R.string.activity_child_rearing_home_pvp_title),
            getString(R.string.activity_child_rearing_home_pvp_desc),
            "android.resource://com.galrilin.ofmom/2131231268",
            "",
            "",
            0,
            false,
        )
        initTabs()
        QiYuConfig.configUserInfo()
        unreadCountChangeListener = UnreadCountChangeListener { unReadCount ->
            LogUtil.e(TAG, "unread count: $unReadCount")
            mUnReadCount = unReadCount
            allUnreadNum = serverUnreadNum + unReadCount
            if (unReadCount != 0) {
                val lastMsg = Unicorn.queryLastMessage()
                val lastValue = lastMsg?.content
                LogUtil.e(TAG, "last content: $lastValue")
                if (!TextUtils.isEmpty(lastValue)) {
                    tempPersonalMsgItemBean.desc = lastValue!!
                } else {
                    tempPersonalMsgItemBean.desc = getString(R.string.activity_child_rearing_home_pvp_desc)
                }

                tempPersonalMsgItemBean.contentType = "reply"
                val dateTime = DateHelper.getMMddHHmm(Date().time)
                tempPersonalMsgItemBean.createdTime = dateTime
            }

            tempPersonalMsgItemBean.showCurrMsg = true
            tempPersonalMsgItemBean.unReadCount = unReadCount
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
        QiYuConfig.addMessageNotifyListener(unreadCountChangeListener)
    }

    private fun initTabs() {
        val adapter = CommonNewsPagerAdapter2(supportFragmentManager, 2, this)
        viewpager.adapter = adapter
        tabLayout.setupWithViewPager(viewpager)
        setMarginOfTabItem()
    }

    private fun setMarginOfTabItem() {
        val leftRightMargin = DisplayHelper.dp2px(this, 15)
        val tabStrip: ViewGroup = tabLayout.getChildAt(0) as ViewGroup
        var childCount = tabLayout.tabCount - 1
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val tabView = tabStrip.getChildAt(i)
                val params = tabView.layoutParams as LinearLayout.LayoutParams
                params.rightMargin = leftRightMargin
                tabView.layoutParams = params
            }
        }
    }

    /**
     * 添加友盟标签
     */
    private fun addUmTag() {
        val type = KVStore.getUserStatus().toString()
        KVStore.saveUserStatus(3)
        val tag = when (type) {
            "1" -> {
                "备孕"
            }

            "2" -> {
                "孕期"
            }

            "3" -> {
                "育儿"
            }

            else -> {
                ""
            }
        }
        UPushConfig.addCurrTag(tag, "育儿")
    }

    private fun goUmPager() {
        LogUtil.e(TAG, "goUmPager()")
        val umObj = intent.getSerializableExtra("um")
        if (umObj is ChannelPushActivity.UmBean) {
            val type = umObj.type
            if (TextUtils.isEmpty(type)) {
                return
            }
            when (type) {
                "article" -> {
                    val id = umObj.id
                    val bundle = Intent(this, ArticleDetailActivity::class.java)
                    bundle.putExtra("article_id", id)
                    startActivity(bundle)
                }

                "ad" -> {
                    val id = umObj.id
                    val webView = umObj.html
                    val phoneNum = umObj.phoneNum
                    val bundle = Intent(this, EasyWebActivity::class.java)
                    bundle.putExtra("webview", webView)
                    bundle.putExtra("id", id)
                    bundle.putExtra("phone", phoneNum)
                    bundle.putExtra("type", "2")
                    startActivity(bundle)
                }

                "goods" -> {
                    val id = umObj.id
                    val bundle = Intent(this, ArticleDetailActivity::class.java)
                    bundle.putExtra("article_id", id)
                    bundle.putExtra("isGoods", true)
                    startActivity(bundle)
                }

                "alarm" -> {
                    val target = umObj.target
                    LogUtil.e(TAG, "target: $target")
                    if (TextUtils.isEmpty(target)) {
                        return
                    }
                    var clazz: Class<*>? = null
                    if (target == "feed_statistics") {
                        clazz = ChildFeedRecordTabActivity::class.java
                    } else if (target == "diabetes_manage") {
                        clazz = DiabetesManageActivity::class.java
                    }
                    clazz?.let { startActivity(Intent(this, it)) }
                }
            }
        }
    }

    override fun processLogic() {
        addUmTag()
        getBabyInfo()
        gotoDetails()
        goUmPager()
        mHandler.postDelayed({
            loadDialog()
        }, 1000)
        appUpdate()
    }

    /**
     * 应用-版本更新
     */
    private fun appUpdate() {
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.STORAGE)
            .onDenied {
                showSettingDialog(this, it)
            }
            .onGranted {
                checkUpdate()
            }
            .start()
    }

    /**
     * 处理-版本更新
     */
    private fun checkUpdate() {
        UICoroutine().start(DialogRequestCallback(this@ChildRearingHomeActivity), {
            val resp = userModel.checkUpdate()
            LogUtil.e(TAG, "checkUpdate: $resp")
            if (resp.ok) {
                checkVersion(resp.data as AppVersionInfo?)
            } else {
                MessageDialog(this@ChildRearingHomeActivity).setMessage(resp.msg).show()
            }
        })
    }

    /**
     * 更新-版本检查和下载
     */
    private fun checkVersion(versionInfo: AppVersionInfo?) {
        val version = getVersionCode(this)
        if (version < versionInfo!!.version) {
            val url = versionInfo.url
            val apkName = versionInfo.apkName
            val isForce = versionInfo.isForce
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(apkName)) {
                UpdateManager(this, url, apkName, isForce).toUpdate()
            } else {
                MessageDialog(this@ChildRearingHomeActivity).setMessage(
                    resources
                        .getString(R.string.personal_center_activity_layout_update_serviceerror),
                )
                    .show()
            }
        }
    }

    /**
     * 权限被拒绝时，提示去设置中打开
     */
    fun showSettingDialog(context: Context, permissions: List<String>?) {
        val hint = resources
            .getString(R.string.personal_center_activity_layout_dia_desc)

        // 提示对话框
        val alertDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(
                resources
                    .getString(R.string.personal_center_activity_layout_dia_title),
            )
            .setMessage(hint)
            .setPositiveButton(
                resources
                    .getString(R.string.personal_center_activity_layout_dia_settings),
            ) { dialog, which ->
                AndPermission.with(this).runtime().setting()
                    .start(100)
            }.show()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        alertDialog.getButton(-1).setTextColor(
            Color.parseColor("#ff9090"),
        )
    }

    /**
     * 加载弹窗UI
     */
    private fun loadDialog() {
        UICoroutine().start {
            val resp = model.loadDialog("3")
            LogUtil.e(TAG, "resp: $resp")
            if (resp.ok) {
                try {
                    val dialogInfo = resp.data as DialogInfo
                    val imageUrl = dialogInfo.pic
                    val id = dialogInfo.url
                    val user_id = dialogInfo.user_id
                    val articleId = dialogInfo.id
                    val phoneNum = dialogInfo.phoneNum
                    val show = dialogInfo.isShow
                    val jumpType = dialogInfo.jumpType
                    MMKV.defaultMMKV().encode("user_id", user_id)
                    if (show) {
                        LoadHomeDiaUiDialog(this@ChildRearingHomeActivity)
                            .setPicUrl(imageUrl)
                            .setLoadDiaUiClickListener(
                                object : LoadHomeDiaUiDialog.LoadDiaUiClickListener {
                                    override fun close() {
                                    }

                                    override fun intoLink() {
                                        // 按弹窗跳转类型打开对应页面
                                        when (jumpType) {
                                            "article" -> {
                                                val bundle = Intent(this@ChildRearingHomeActivity, ArticleDetailActivity::class.java)
                                                bundle.putExtra("article_id", articleId)
                                                startActivity(bundle)
                                            }

                                            "goods" -> {
                                                val bundle = Intent(this@ChildRearingHomeActivity, ArticleDetailActivity::class.java)
                                                bundle.putExtra("article_id", articleId)
                                                bundle.putExtra("isGoods", true)
                                                startActivity(bundle)
                                            }

                                            "ad" -> {
                                                val bundle = Intent(this@ChildRearingHomeActivity, EasyWebActivity::class.java)
                                                bundle.putExtra("webview", id)
                                                bundle.putExtra("id", articleId)
                                                bundle.putExtra("phone", phoneNum)
                                                bundle.putExtra("type", "2")
                                                startActivity(bundle)
                                            }
                                        }
                                    }
                                },
                            ).show()
                    }
                } catch (e: Exception) {
                    // 弹窗数据异常时不展示
                }
            }
        }
    }

    @OnClick(
        R.id.breast_fed_btn,
        R.id.fed_record_btn,
        R.id.fed_report_btn,
        R.id.diabetes_manage_btn,
        R.id.diabetes_and_fat_news_btn,
        R.id.baby_correct_info_tv,
        R.id.baby_info_layout,
        R.id.baby_avatars_iv,
        R.id.pvp_consult_btn,
    )
    fun onClick(v: View) {
        when (v.id) {
            R.id.breast_fed_btn -> {
                setUMEvent("postpartum_tools_wyzn")
                val flag = resources.getInteger(R.integer.manager_tools_weiyang)
                val bundle = Intent(this, ToolsArticlesListActivity::class.java)
                bundle.putExtra("flag", flag)
                bundle.putExtra(
                    "title",
                    getString(R.string.activity_child_rearing_home_breast_fed),
                )
                startActivity(bundle)
            }

            R.id.fed_record_btn -> {
                setUMEvent("postpartum_tools_wyjl")
                startActivity(Intent(this, ChildFeedRecordActivity::class.java))
            }

            R.id.fed_report_btn -> {
                if (unableFeedTest) {
                    MessageDialog(this).setMessage(unableFeedTestDesc).show()
                } else {
                    setUMEvent("postpartum_tools_wycp")
                    startActivity(Intent(this, Feed2EvaluationActivity::class.java))
                }
            }

            R.id.diabetes_manage_btn -> {
                setUMEvent("postpartum_tools_xtgl")
                startActivity(Intent(this, DiabetesManageActivity::class.java))
            }

            R.id.diabetes_and_fat_news_btn -> {
                setUMEvent("postpartum_tools_chzn")
                val flag = resources.getInteger(R.integer.manager_tools_bingAfeipang)
                val bundle = Intent(this, ToolsArticlesListActivity::class.java)
                bundle.putExtra("flag", flag)
                bundle.putExtra(
                    "title",
                    getString(R.string.activity_child_rearing_home_diabetes_and_fat),
                )
                startActivity(bundle)
            }

            R.id.baby_correct_info_tv -> {
                if (TextUtils.isEmpty(correctDesc)) {
                    return
                }
                MessageDialog(this).setMessage(correctDesc).show()
            }

            R.id.baby_avatars_iv,
            R.id.baby_info_layout,
            -> {
                if (!isExceed) {
                    val intent = Intent(this, ChildRearingDetailActivity::class.java)
                    intent.putExtra("babyInfo", babyInfo as Serializable?)
                    startActivity(intent)
                }
            }

            R.id.pvp_consult_btn -> {
                setUMEvent("postpartum_tools_kf")
                QiYuConfig.configStyle()
                val source = ConsultSource(
                    null,
                    getString(R.string.activity_child_rearing_home),
                    "2",
                )
                QiYuConfig.addInputUpInfo(source, model)
                Unicorn.openServiceActivity(
                    this,
                    getString(R.string.activity_child_rearing_home_pvp_consult),
                    source,
                )
            }
        }
    }

    private fun setUMEvent(eventStr: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["user_status"] = "postpartum"
        val diabetesStatus = KVStore.getUserBing()
        if (TextUtils.equals("1", diabetesStatus)) {
            map["isDiabetes"] = "yes"
        } else {
            map["isDiabetes"] = "no"
        }
        MobclickAgent.onEventObject(this, eventStr, map)
    }

    /**
     * 获取-首页宝宝信息
     */
    private fun getBabyInfo(days: String = "") {
        UICoroutine().start(DialogRequestCallback(this@ChildRearingHomeActivity), {
            val resp = model.getBabyInfo(days)
            LogUtil.e(TAG, "getBabyInfo: $resp")
            if (resp.ok) {
                val babyInfo = resp.data as FeedStatusBabyInfo
                this@ChildRearingHomeActivity.babyInfo = babyInfo
                setBabyInfoText(babyInfo)
                if (selectedDaysList == null) {
                    generateRangeByDays(babyInfo.days).also { selectedDaysList = it }
                }
            }
        })
    }

    private fun setBabyInfoText(babyInfo: FeedStatusBabyInfo?) {
        babyInfo?.let {
            if (TextUtils.isEmpty(babyInfo.correctInfo)) {
                correctInfo.visibility = View.GONE
                null_layout_01.visibility = View.GONE
            } else {
                if (correctInfo.visibility == View.GONE) {
                    correctInfo.visibility = View.VISIBLE
                }
                null_layout_01.visibility = View.VISIBLE
                correctInfo.text = babyInfo.correctInfo
            }
            correctDesc = babyInfo.correctDesc
            unableFeedTest = babyInfo.unableFeedTest
            KVStore.feedTestStatus = unableFeedTest
            val unableFeed = babyInfo.unableFeedTestDesc
            if (!unableFeed.isNullOrEmpty()) {
                unableFeedTestDesc = unableFeed
                KVStore.feedTestStatusDesc = unableFeedTestDesc
            }
            serverUnreadNum = babyInfo.serverUnreadCount
            allUnreadNum = serverUnreadNum + mUnReadCount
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
            Glide.with(this).load(babyInfo.userAvatar)
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.default_portrait2)
                .into(titleAvatarIv)

            val bornDate = babyInfo.bornDate
            val babyAges = DateHelper.getBornAge(bornDate)
            LogUtil.e(TAG, "bornAge: $babyAges")
            titleCenterBtnTv.text = babyAges
            val isExceedBoolean = babyInfo.isExceed
            val early = babyInfo.isEarly
            if (TextUtils.equals("early", early)) {
                if (isExceedBoolean) {
                    isExceed = true
                    val layoutParams = null_layout_03.layoutParams
                    layoutParams.height = DisplayHelper.dp2px(this, 125)
                    babyInfoShapeCl.visibility = View.GONE
                    null_layout_04.visibility = View.GONE
                    null_layout_05.visibility = View.GONE
                    babyFarmSLL.visibility = View.GONE
                    toolsLayout.visibility = View.GONE
                } else {
                    isExceed = false
                    val layoutParams = null_layout_03.layoutParams
                    layoutParams.height = DisplayHelper.dp2px(this, 171)
                    babyInfoShapeCl.visibility = View.VISIBLE
                    null_layout_04.visibility = View.VISIBLE
                    null_layout_05.visibility = View.VISIBLE
                    babyFarmSLL.visibility = View.VISIBLE
                    toolsLayout.visibility = View.VISIBLE
                }
            } else {
                if (babyAges != "1岁" && babyAges.contains("岁")) {
                    isExceed = true
                    val layoutParams = null_layout_03.layoutParams
                    layoutParams.height = DisplayHelper.dp2px(this, 125)
                    babyInfoShapeCl.visibility = View.GONE
                    null_layout_04.visibility = View.GONE
                    null_layout_05.visibility = View.GONE
                    babyFarmSLL.visibility = View.GONE
                    toolsLayout.visibility = View.GONE
                } else {
                    isExceed = false
                    val layoutParams = null_layout_03.layoutParams
                    layoutParams.height = DisplayHelper.dp2px(this, 171)
                    babyInfoShapeCl.visibility = View.VISIBLE
                    null_layout_04.visibility = View.VISIBLE
                    null_layout_05.visibility = View.VISIBLE
                    babyFarmSLL.visibility = View.VISIBLE
                    toolsLayout.visibility = View.VISIBLE
                }
            }

            tipTv.text = babyInfo.tips
            val tipsTime = babyInfo.tipsDate
            val format = getString(R.string.data_format)
            tipDateTv.text = "${DateHelper.format(tipsTime, format)} " + babyInfo.tipsWeek

            babyWeightTv.text = babyInfo.babyWeight
            babyHeightTv.text = babyInfo.babyHeight

            babyGrowthInfoTv.text = babyInfo.babyGrowth

            genderTag = babyInfo.gender

            if (selectedDaysList == null) {
                babyInfoLayout.startColorAnimate(if (babyInfo.gender == 1) Color.parseColor("#94cdee") else Color.parseColor("#fbb2af"))
                rearingHomeTitleBar.setBackgroundColor(if (babyInfo.gender == 1) Color.parseColor("#94cdee") else Color.parseColor("#fbb2af"))
            }
            babyAvatarsIv.setImageResource(if (babyInfo.gender == 1) R.drawable.baby_male else R.drawable.baby_female)
            openBabyAnim()
        }
    }

    private var scaleAnimatorSet: AnimatorSet? = null

    private fun openBabyAnim() {
        scaleAnimatorSet = AnimatorSet()
        val scaleXAnimator =
            ObjectAnimator.ofFloat(babyAvatarsIv, "scaleX", 1.0f, 1.09f)
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimator.repeatMode = ObjectAnimator.REVERSE
        val scaleYAnimator =
            ObjectAnimator.ofFloat(babyAvatarsIv, "scaleY", 1.0f, 1.09f)
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatMode = ObjectAnimator.REVERSE
        scaleAnimatorSet!!.interpolator = LinearInterpolator()
        scaleAnimatorSet!!.duration = 1500
        scaleAnimatorSet!!.playTogether(scaleXAnimator, scaleYAnimator)
        scaleAnimatorSet!!.start()
    }

    override fun onActivityDestory() {
        scaleAnimatorSet?.cancel()
    }

    override fun onPause() {
        super.onPause()
        scaleAnimatorSet?.pause()
    }

    override fun onResume() {
        super.onResume()
        scaleAnimatorSet?.resume()
        UICoroutine().start(DialogRequestCallback(this@ChildRearingHomeActivity), {
            val resp = model.getBabyInfo("")
            if (resp.ok) {
                val userAvatar = (resp.data as FeedStatusBabyInfo).userAvatar
                if (!TextUtils.isEmpty(userAvatar)) {
                    Glide.with(this@ChildRearingHomeActivity)
                        .load(userAvatar)
                        .apply(RequestOptions.circleCropTransform())
                        .error(R.drawable.default_portrait2)
                        .into(titleAvatarIv)
                }
                serverUnreadNum = (resp.data as FeedStatusBabyInfo).serverUnreadCount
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
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (topFixed) {
                if (tabLayout.selectedTabPosition == 0) {
                    goTop()
                } else {
                    tabLayout.getTabAt(0)?.select()
                }
                return false
            }
            if (!isExit) {
                isExit = true
                Toast.makeText(this, getString(R.string.click_again_exit), Toast.LENGTH_SHORT).show()
                // 利用handler延迟发送更改状态信息
                mHandler.sendEmptyMessageDelayed(EXIT_APP, 2000)
                return true
            }
            moveTaskToBack(true)
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goTop() {
        topFixed = false
        rearingHomeTitleBar.setBackgroundColor(Color.parseColor(if (genderTag == 1) "#94cdee" else "#fbb2af"))
        homeTitleBarCl.visibility = View.VISIBLE
        homeTitleBarBackCl.visibility = View.GONE
        homePageScrollView.reset()
    }
}
