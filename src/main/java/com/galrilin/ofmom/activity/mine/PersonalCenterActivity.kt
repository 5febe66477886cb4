package com.galrilin.ofmom.activity.mine

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.PregnancyDetailActivity
import com.galrilin.ofmom.activity.login.PrivacyPolicyActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.ChildFeedRecordActivity
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.status.SelectStatusActivity
import com.galrilin.ofmom.activity.status.StatusInputInfoActivity
import com.galrilin.ofmom.entity.AddressInfoPO
import com.galrilin.ofmom.entity.AppUserInfo
import com.galrilin.ofmom.entity.AppVersionInfo
import com.galrilin.ofmom.entity.MODULE_TYPE
import com.galrilin.ofmom.entity.MODULE_TYPE.MODULE_ASK
import com.galrilin.ofmom.entity.MODULE_TYPE.MODULE_BABY_STATUS
import com.galrilin.ofmom.entity.MODULE_TYPE.MODULE_BLOOD
import com.galrilin.ofmom.entity.MODULE_TYPE.MODULE_PRE_PERCENT
import com.galrilin.ofmom.entity.MODULE_TYPE.MODULE_RECORD
import com.galrilin.ofmom.entity.MODULE_TYPE.MODULE_REPORT
import com.galrilin.ofmom.entity.MODULE_TYPE.MODULE_STAR
import com.galrilin.ofmom.entity.ModuleIcon
import com.galrilin.ofmom.entity.PCACodePO
import com.galrilin.ofmom.entity.PersonalMsgData
import com.galrilin.ofmom.entity.PregnancyStatusBabyInfo
import com.galrilin.ofmom.qiyumodule.QiYuConfig
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.AppStoreUtils
import com.galrilin.ofmom.utils.CacheUtils
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.GetProvinceDataUtil
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.utils.UpdateManager
import com.galrilin.ofmom.utils.getVersionCode
import com.galrilin.ofmom.utils.getVersionName
import com.galrilin.ofmom.widgets.MessageDialog
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.tencent.mmkv.MMKV
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date

/**
 * Description ：个人中心
 */
class PersonalCenterActivity : BaseActivity() {

    @BindView(R.id.personal_modules_recyclerview)
    lateinit var moduleRecyclerView: RecyclerView

    @BindView(R.id.personal_modules_seekbar)
    lateinit var moduleSeekBar: SeekBar

    @BindView(R.id.home_titleBar_msg_unReadCountTv)
    lateinit var unReadCountTv: TextView

    // 孕期
    @BindView(R.id.pregant_date_tv)
    lateinit var pregantDateTv: TextView

    @BindView(R.id.born_weeks_tv)
    lateinit var bornWeeksTv: TextView

    @BindView(R.id.born_weeks_tv_unit)
    lateinit var rightTopUnitTv: TextView

    @BindView(R.id.distance_tv)
    lateinit var rightDesc: TextView

    @BindView(R.id.born_days_tv)
    lateinit var bornDaysTv: TextView

    // 哺乳期
    @BindView(R.id.born_years_tv)
    lateinit var bornYearsTv: TextView
    @BindView(R.id.born_years_tv_unit)
    lateinit var bornYearsTvUnit: TextView
    @BindView(R.id.born_days_tv_unit)
    lateinit var bornDaysTvUnit: TextView


    // 以下用户头像昵称等基本信息
    @BindView(R.id.user_avatars_iv1)
    lateinit var userHeadIv: CircleImageView

    @BindView(R.id.personal_activity_info_title_desc)
    lateinit var infoTitleDesc: TextView

    @BindView(R.id.nickname_tv)
    lateinit var nicknameTv: TextView

    @BindView(R.id.personal_status_tv)
    lateinit var personalStatusTv: TextView

    @BindView(R.id.personal_status_iv)
    lateinit var personalStatusIv: ImageView

    @BindView(R.id.personal_activity_rightInfo_ll)
    lateinit var rightInfoLl: LinearLayout

    @BindView(R.id.personal_signature_tv)
    lateinit var personalSignatureTv: TextView

    @BindView(R.id.location_tv)
    lateinit var locationTv: TextView

    @BindView(R.id.personal_activity_info_sll)
    lateinit var statusInfoLL: LinearLayout

    // 缓存
    @BindView(R.id.cache_tv)
    lateinit var cacheTv: TextView

    @BindView(R.id.clear_cache_layout)
    lateinit var clearCacheLayout: ConstraintLayout

    // 绑定
    @BindView(R.id.bind_change_status_tv)
    lateinit var currStatusTv: TextView

    @BindView(R.id.msg_notification_tv)
    lateinit var msgNotificationTv: TextView

    // 支持与反馈
    @BindView(R.id.support_us_layout)
    lateinit var supportUsLayout: ConstraintLayout

    @BindView(R.id.feedback_layout)
    lateinit var feedbackLayout: ConstraintLayout

    @BindView(R.id.privacy_policy_layout)
    lateinit var privacyPolicyLayout: ConstraintLayout



    @BindView(R.id.message_notification_layout)
    lateinit var messageNotificationLayout: ConstraintLayout

    @BindView(R.id.personal_center_activity_currVersion)
    lateinit var currVersion: TextView


    private var userInfo: AppUserInfo? = null

    private lateinit var preList: List<ModuleIcon>

    private lateinit var prePreList: List<ModuleIcon>

    private lateinit var afterList: List<ModuleIcon>

    lateinit var homeModel: HomeViewModel

    override fun setLayout() {
        setContentView(R.layout.activity_personal_center)
    }

    override fun bindViewId() {
        ButterKnife.bind(this)

        val fonts = Typeface.createFromAsset(assets, "fonts/gothamrounded_medium.ttf")

        bornYearsTv.typeface = fonts
        bornWeeksTv.typeface = fonts
        bornDaysTv.typeface = fonts
    }

    private lateinit var unreadCountChangeListener: UnreadCountChangeListener

    override fun onDestroy() {
        QiYuConfig.destroyMessageNotifyListener(unreadCountChangeListener)
        super.onDestroy()
    }

    override fun initState() {
        userModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        homeModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        unreadCountChangeListener = UnreadCountChangeListener { count ->
            LogUtil.e(TAG, "unread count: $count")
            mUnReadCount = count
            allUnreadNum = serverUnreadNum + count

            if (count != 0) {
                // 更新临时消息数据展示
                val message = Unicorn.queryLastMessage()
                val content: String = message.content

                LogUtil.e(TAG, "last content: $content")

                if (!TextUtils.isEmpty(content)) {
                    tempPersonalMsgItemBean.desc = content
                } else {
                    tempPersonalMsgItemBean.desc = "您有新消息,请查看"
                }

                tempPersonalMsgItemBean.contentType = "reply"

                val mMddHHmm = DateHelper.getMMddHHmm(Date().time)
                tempPersonalMsgItemBean.createdTime = mMddHHmm
            }
            tempPersonalMsgItemBean.showCurrMsg = true
            tempPersonalMsgItemBean.unReadCount = count

            // 未读角标未读消息数更新
            if (allUnreadNum > 99) {
                if (unReadCountTv.visibility == View.GONE) {
                    unReadCountTv.visibility = View.VISIBLE
                }
                unReadCountTv.text = "99+"
            } else if (allUnreadNum > 0) {
                if (unReadCountTv.visibility == View.GONE) {
                    unReadCountTv.visibility = View.VISIBLE
                }
                unReadCountTv.text = allUnreadNum.toString()

            } else {
                if (unReadCountTv.visibility != View.GONE) {
                    unReadCountTv.visibility = View.GONE
                }
            }
        }
        QiYuConfig.addMessageNotifyListener(unreadCountChangeListener)
    }

    override fun processLogic() {
        // 孕前态
        prePreList = listOf(
            ModuleIcon(
                R.drawable.mycollect,
                getString(R.string.personal_center_activity_layout_mystar),
                MODULE_STAR
            ),
            ModuleIcon(
                R.drawable.manage,
                getString(R.string.personal_center_activity_layout_bloodsugar),
                MODULE_BLOOD
            ),
            ModuleIcon(
                R.drawable.onetoone,
                getString(R.string.personal_center_activity_layout_121ask),
                MODULE_ASK
            ),
            ModuleIcon(
                R.drawable.huaiyunjilv,
                getString(R.string.personal_center_activity_layout_havepercent),
                MODULE_PRE_PERCENT
            ),
        )

        // 孕期
        preList = listOf(
            ModuleIcon(
                R.drawable.mycollect,
                getString(R.string.personal_center_activity_layout_mystar),
                MODULE_STAR
            ),
            ModuleIcon(
                R.drawable.manage,
                getString(R.string.personal_center_activity_layout_bloodsugar),
                MODULE_BLOOD
            ),

            ModuleIcon(
                R.drawable.onetoone,
                getString(R.string.personal_center_activity_layout_121ask),
                MODULE_ASK
            ),
            ModuleIcon(
                R.drawable.baobaodongtai,
                getString(R.string.personal_center_activity_layout_babying),
                MODULE_BABY_STATUS
            )

        )

        // 生产期
        afterList = listOf(
            ModuleIcon(
                R.drawable.mycollect,
                getString(R.string.personal_center_activity_layout_mystar),
                MODULE_STAR
            ),
            ModuleIcon(
                R.drawable.manage,
                getString(R.string.personal_center_activity_layout_bloodsugar),
                MODULE_BLOOD
            ),
            ModuleIcon(
                R.drawable.onetoone,
                getString(R.string.personal_center_activity_layout_121ask),
                MODULE_ASK
            ),
            ModuleIcon(
                R.drawable.feedrecord_personal_new_ic,
                getString(R.string.personal_center_activity_layout_feedrecord),
                MODULE_RECORD
            ),
            ModuleIcon(
                R.drawable.feed_evaluation,
                getString(R.string.personal_center_activity_layout_feedreport),
                MODULE_REPORT
            ),
        )

        cacheTv.text = CacheUtils.getTotalCacheSize(this)
    }


    override fun onResume() {
        super.onResume()

        val versionName = getVersionName(this)
        getVersionCode(this)
        currVersion.text = "v$versionName"


        UICoroutine().start(DialogRequestCallback(this)) {
            val infoResponse = userModel.getUserInfo()
            if (infoResponse.ok) {
                cachePrepregnancyInfo(infoResponse.data.pregnancyInfo)
                cachePregnancyInfo(infoResponse.data.pregnancyInfo)
                cacheBabyInfo(infoResponse.data.babyInfo)

                println("getUserInfo = $infoResponse")
                unableFeedTest = infoResponse.data.unableFeedTest
                val unableFeedTestDesc = infoResponse.data.unableFeedTestDesc
                if (!unableFeedTestDesc.isNullOrEmpty()) {
                    this@PersonalCenterActivity.unableFeedTestDesc = unableFeedTestDesc
                }

                // 未读消息
                serverUnreadNum = infoResponse.data.serverUnreadCount
                allUnreadNum = serverUnreadNum + mUnReadCount
                LogUtil.e(TAG, "后台未读数： $serverUnreadNum")

                if (allUnreadNum > 0) {
                    if (unReadCountTv.visibility == View.GONE) {
                        unReadCountTv.visibility = View.VISIBLE
                    }
                    unReadCountTv.text = allUnreadNum.toString()
                } else {
                    if (unReadCountTv.visibility != View.GONE) {
                        unReadCountTv.visibility = View.GONE
                    }
                }

                userInfo = infoResponse.data
                nicknameTv.text = infoResponse.data.userName
                getUserStatus(infoResponse.data.status_1_2_3)

                val userAddress = if (!TextUtils.isEmpty(infoResponse.data.userAddress)) {
                    infoResponse.data.userAddress.also {
                        locationTv.text = it
                    }
                } else {
                    "未知".also {
                        locationTv.text = it
                    }
                }

                // 用户头像
                val avatarUrl = infoResponse.data.userAvatar
                Glide.with(this@PersonalCenterActivity)
                    .load(avatarUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    )
                    .error(R.drawable.default_portrait2)
                    .apply(RequestOptions.circleCropTransform())
                    .into(userHeadIv)

                if (!TextUtils.isEmpty(avatarUrl)) {
                    MMKV.defaultMMKV().encode("user_avatar", avatarUrl)
                }

                // 用户ID
                MMKV.defaultMMKV().encode("user_id", infoResponse.data.userId)
                // 用户昵称
                MMKV.defaultMMKV().encode("user_nickname", infoResponse.data.userName)
                // 区域
                MMKV.defaultMMKV().encode("address", userAddress)


                MMKV.defaultMMKV().putBoolean(
                    "isBind", !(infoResponse.data.userPhoneNum.isNullOrEmpty())
                )

                when (userInfo!!.status_1_2_3) {
                    "1" -> { // 孕准备
                        rightInfoLl.visibility = View.GONE

                    }

                    "2" -> { // 孕妇
                        if (rightInfoLl.visibility == View.GONE) {
                            rightInfoLl.visibility = View.VISIBLE
                        }

                        bornYearsTv.visibility = View.GONE
                        bornYearsTvUnit.visibility = View.GONE

                        rightDesc.text =
                            getString(R.string.personal_center_activity_layout_desc1) // 预产期

                        rightTopUnitTv.text = getString(R.string.personal_center_activity_layout_weekunit)
                        pregantDateTv.text = userInfo!!.pregnancyTimes // 预产期

                        val pregDate = userInfo!!.date
                        val weeks = pregDate / 7
                        val day = pregDate % 7

                        bornWeeksTv.text = weeks.toString()
                        bornDaysTv.text = day.toString()

                    }

                    else -> { // 哺乳期
                        if (rightInfoLl.visibility == View.GONE) {
                            rightInfoLl.visibility = View.VISIBLE
                        }

                        rightDesc.text =
                            getString(R.string.personal_center_activity_layout_desc2) // 出生日期
                        rightTopUnitTv.text = getString(R.string.personal_center_activity_layout_monthunit)

                        val userSex = userInfo!!.babyInfo.sex
                        if (TextUtils.equals("1", userSex)) {
                            pregantDateTv.text = getString(R.string.personal_center_activity_layout_babyman) // 性别
                        } else {
                            pregantDateTv.text = getString(R.string.personal_center_activity_layout_babywoman) // 性别
                        }

                        val userBabyBirthDay = infoResponse.data.babyInfo.childbirth
                        if (!TextUtils.isEmpty(userBabyBirthDay)) {
                            val list = DateHelper.getBornTimeYmd(userBabyBirthDay).split("/")
                            val bornYear = list[0]
                            if (TextUtils.equals("0", bornYear) || TextUtils.isEmpty(bornYear)) {
                                bornYearsTv.visibility = View.GONE
                                bornYearsTvUnit.visibility = View.GONE
                            } else {
                                bornYearsTv.visibility = View.VISIBLE
                                bornYearsTvUnit.visibility = View.VISIBLE
                                bornYearsTv.text = bornYear // 宝宝出生时间
                            }

                            val bornWeeks = list[1]
                            if (TextUtils.equals("0", bornWeeks) || TextUtils.isEmpty(bornWeeks)) {
                                bornWeeksTv.visibility = View.GONE
                                rightTopUnitTv.visibility = View.GONE
                            } else {
                                bornWeeksTv.visibility = View.VISIBLE
                                rightTopUnitTv.visibility = View.VISIBLE
                                bornWeeksTv.text = bornWeeks // 宝宝出生时间
                            }

                            val bornDays = list[2]
                            if (TextUtils.equals("0", bornDays) || TextUtils.isEmpty(bornDays)) {
                                bornDaysTv.visibility = View.GONE
                                bornDaysTvUnit.visibility = View.GONE
                            } else {
                                bornDaysTv.visibility = View.VISIBLE
                                bornDaysTvUnit.visibility = View.VISIBLE
                                bornDaysTv.text = bornDays // 宝宝出生时间
                            }
                        }
                    }
                }

                if (TextUtils.equals("1", userInfo!!.mail)) {
                    msgNotificationTv.text =
                        getString(R.string.personal_center_activity_layout_msgnotify_open)
                } else {
                    msgNotificationTv.text =
                        getString(R.string.personal_center_activity_layout_msgnotify_close)
                }
            } else {
                MessageDialog(this@PersonalCenterActivity).setMessage(infoResponse.msg).show()
            }
        }
    }

    /**
     * 缓存预产期或者孕期的数据
     */
    private fun cachePregnancyInfo(pregnancyInfo: AppUserInfo.PregnancyInfo?) {
        if (pregnancyInfo != null) {
            val expectedTime = pregnancyInfo.birthdayExpectedTime
            KVStore.setPregnancy(expectedTime)
        }
    }

    /**
     * 缓存孕前的数据
     */
    private fun cachePrepregnancyInfo(pregnancyInfo: AppUserInfo.PregnancyInfo?) {
        if (pregnancyInfo != null) {
            val lastMenstructionTime = pregnancyInfo.lastMenstructionTime
            val menstructionDays = pregnancyInfo.menstructionDays
            val menstructionCycle = pregnancyInfo.menstructionCycle
            KVStore.setPrePregnancy(lastMenstructionTime, menstructionDays, menstructionCycle)
        }
    }

    /**
     * 缓存宝宝的数据
     */
    private fun cacheBabyInfo(babyInfo: AppUserInfo.BabyInfo?) {
        if (babyInfo != null) {
            LogUtil.e(TAG, "cacheBabyInfo: $babyInfo")
            val sex = babyInfo.sex
            val childbirth = babyInfo.childbirth
            val birthWeeks = babyInfo.birthWeeks
            val birthDays = babyInfo.birthDays
            val childAge: String = if (!TextUtils.isEmpty(birthDays) && !TextUtils.equals(
                    "0", birthDays
                )
            ) {
                "$birthWeeks,$birthDays"
            } else {
                birthWeeks
            }
            val mode = babyInfo.mode
            val birthWeight = babyInfo.weight
            KVStore.setFeedChild(
                sex, childbirth, childAge, mode, birthWeight
            )
        }
    }


    fun initAddressPicker() {

        val options1Items = ArrayList<AddressInfoPO>()
        val options2Items: ArrayList<List<AddressInfoPO>> = ArrayList()

        val jsonData = GetProvinceDataUtil.getAssetsFileText(this, "pccode.json")
        val plist =
            Gson().fromJson<List<PCACodePO>>(jsonData, object : TypeToken<List<PCACodePO>>() {}.type) // 解析省市区数据json串

        for (i in 0 until plist.size) {

            val pItem = plist[i]
            val plist2: MutableList<AddressInfoPO> = ArrayList()
            val ciItem: ArrayList<AddressInfoPO> = ArrayList()

            for (j in 0 until pItem.children.size) {
                val cItem = pItem.children[j]
                plist2.add(AddressInfoPO(cItem.code, cItem.name))

                val clist2: MutableList<AddressInfoPO> = ArrayList()

            }
            options1Items.add(AddressInfoPO(pItem.code, pItem.name))
            options2Items.add(plist2)
        }
        showAddressPicker(options1Items, options2Items)
    }

    fun showAddressPicker(provinceItems: List<AddressInfoPO>, cityItems: List<List<AddressInfoPO>>) {
        val pvOptions =
            OptionsPickerBuilder(this) { options1, option2, options3, v ->
                val provinceInfoPO = provinceItems[options1]
                val cityInfoPO = cityItems[options1][option2]
                val address = cityInfoPO.name
                locationTv.text = address

                MMKV.defaultMMKV().encode("address", address)
                // 更新用户位置信息

                UICoroutine().start(DialogRequestCallback(this)) {
                    val addressPv = homeModel.modifyCity(
                        cityItems[options1][option2].name,
                        provinceItems[options1].name
                    )
                    if (!addressPv.ok) {
                        MessageDialog(this@PersonalCenterActivity).setMessage(addressPv.msg).show()
                    }
                }
            }
                .setSubmitText(
                    getString(R.string.status_inputinfo_activity_pickerview_finish)
                ) // 确定按钮文字
                .setCancelText(getString(R.string.status_inputinfo_activity_pickerview_cancel))
                .setTitleText(getString(R.string.personal_info_activity_layout_location_picker_title))
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.parseColor("#333333")) // 设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(Color.parseColor("#d2d2d2"))
                .setSubmitColor(Color.parseColor("#ff9997"))
                .isCenterLabel(true)
                .build<AddressInfoPO>()
        pvOptions.setPicker(provinceItems, cityItems)

        val view = pvOptions!!.dialogContainerLayout.findViewById<LinearLayout>(R.id.optionspicker)



        val min = DisplayHelper.dp2px(view.context, 220)
        view.minimumHeight = min
        pvOptions.show()
    }


    @OnClick(
        R.id.personal_title_msgBtn,
        R.id.nickname_tv,
        R.id.personal_activity_info_sll,
        R.id.user_avatars_iv1,
        R.id.personal_activity_back,
        R.id.location_tv
    )
    fun click1(v: View) {
        when (v.id) {
            R.id.personal_title_msgBtn -> {
                val intent = Intent(this, PersonalMsgActivity::class.java)
                if (tempPersonalMsgItemBean.showCurrMsg) {
                    intent.putExtra("msg", tempPersonalMsgItemBean)
                }

                startActivity(intent)
            }
            R.id.nickname_tv, R.id.user_avatars_iv1 -> { //个人信息
                startActivity(Intent(this, PersonalInfoActivity::class.java))
            }
            R.id.personal_activity_info_sll -> {
                if (userInfo == null) {
                    return
                } else {
                    val inputIntent = Intent(this, StatusInputInfoActivity::class.java)
                    val status = userInfo!!.status_1_2_3
                    when (status) {
                        "1" -> inputIntent.putExtra("status", 0)
                        "2" -> inputIntent.putExtra("status", 1)
                        "3" -> inputIntent.putExtra("status", 2)
                    }
                    startActivity(inputIntent)
                }
            }
            R.id.location_tv -> { // 地址修改
                initAddressPicker()
            }
            R.id.personal_activity_back -> {
                finish()
            }

        }
    }

    @OnClick(
        R.id.privacy_policy_layout,
        R.id.support_us_layout,
        R.id.user_procotol_layout,
        R.id.feedback_layout,
        R.id.clear_cache_layout,
        R.id.bind_cellphone_layout,
        R.id.message_notification_layout,
        R.id.bind_change_status_layout,
        R.id.personal_activity_check_update_layout
    )
    fun click(v: View) {
        when (v.id) {
            R.id.support_us_layout -> {// 去应用市场好评
                try {
                    val startAppMarketIntent =
                        AppStoreUtils.getAppStoreIntent(
                            false
                        )
                    if (startAppMarketIntent != null) {
                        startActivity(startAppMarketIntent)
                    } else {
                        MessageDialog(this)
                            .setMessage(getString(R.string.personal_center_activity_layout_appstoreother))
                            .show()
                    }
                } catch (e: Exception) {
                    MessageDialog(this)
                        .setMessage(getString(R.string.personal_center_activity_layout_appstoreother))
                        .show()
                }
            }
            R.id.feedback_layout -> {// 反馈建议
                startActivity(Intent(this, SupportActivity::class.java))
            }
            R.id.privacy_policy_layout -> {// 隐私版本（隐私政策）
                val intent = Intent(this, PrivacyPolicyActivity::class.java)
                intent.putExtra("flag", "privacy")
                startActivity(intent)
            }
            R.id.user_procotol_layout -> {// 用户协议

                val intent = Intent(this, PrivacyPolicyActivity::class.java)
                intent.putExtra("flag", "userprotocol")
                startActivity(intent)

            }
            R.id.clear_cache_layout -> {// 清除缓存
                CacheUtils.clearAllCache(this)
                cacheTv.text = CacheUtils.getTotalCacheSize(this)
            }
            R.id.bind_cellphone_layout -> {// 账号与安全
                startActivity(Intent(this, AccountAndSecurityActivity::class.java))
            }
            R.id.bind_change_status_layout -> {// 更改身份
                startActivity(Intent(this, SelectStatusActivity::class.java))
            }
            R.id.message_notification_layout -> { // 消息通知
                val intent = Intent(this, MessageNotificationActivity::class.java)
                if (userInfo != null) {
                    intent.putExtra("mail", userInfo!!.mail)
                }

                startActivity(intent)
            }
            R.id.personal_activity_check_update_layout -> { // 应用更新
                appUpdate()
            }
        }
    }

    private fun appUpdate() {
        AndPermission.with(this@PersonalCenterActivity).runtime()
            .permission(Permission.Group.STORAGE)
            .onDenied { permissions ->
                showSettingDialog(this@PersonalCenterActivity, permissions)
            }
            .onGranted {
                checkUpdate()
            }
            .start()
    }

    private fun checkUpdate() {

        UICoroutine().start(DialogRequestCallback(this)) {
            val checkUpdate = userModel.checkUpdate()
            LogUtil.e(TAG, "checkUpdate: $checkUpdate")
            if (checkUpdate.ok) {
                val data = checkUpdate.data
                checkVersion(data)
            } else {
                MessageDialog(this@PersonalCenterActivity).setMessage(checkUpdate.msg).show()
            }
        }
    }

    private fun checkVersion(data: AppVersionInfo) {
        val versionCode = getVersionCode(this)
        if (versionCode < data.version) {
            val url = data.url
            val apkName = data.apkName
            val force = data.isForce
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(apkName)) {
                MessageDialog(this)
                    .setMessage(getString(R.string.personal_center_activity_layout_update_serviceerror))
                    .show()
            } else {
                UpdateManager(this, url, apkName, force).toUpdate()
            }

        } else {
            MessageDialog(this)
                .setMessage(getString(R.string.personal_center_activity_layout_newest))
                .show()
        }
    }



    fun showSettingDialog(context: Context, permissions: List<String>?) {
        val message = getString(R.string.personal_center_activity_layout_dia_desc)
        val dialog = AlertDialog.Builder(context).setCancelable(false)
            .setTitle(getString(R.string.personal_center_activity_layout_dia_title))
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.personal_center_activity_layout_dia_settings)
            ) { dialog, which ->
                AndPermission.with(this@PersonalCenterActivity).runtime().setting().start(100)
            }
            .show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ff9090"))
    }



    override fun onActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityCallBack(requestCode, resultCode, data)
    }

    private var unableFeedTest = false
    private var unableFeedTestDesc = "本测评仅供矫正胎龄满40周的宝宝"
    private var mUnReadCount = 0
    private var serverUnreadNum = 0 // 后台未读消息数
    private var allUnreadNum = 0 // 总未读数

    private fun getUserStatus(status: String) {
        mutableListOf = ArrayList()

        when (status) {
            "0" -> { // 女人
                mutableListOf = prePreList
            }
            "1" -> { // 孕准备
                personalStatusIv.setImageResource(R.drawable.status_1)
                infoTitleDesc.text = getString(R.string.personal_center_activity_layout_mystatus)
                personalStatusTv.text =
                    getString(R.string.personal_center_activity_layout_status1ing)
                currStatusTv.text =
                    getString(R.string.personal_center_activity_layout_status1ing)
                mutableListOf = prePreList
            }
            "2" -> { // 孕期
                personalStatusIv.setImageResource(R.drawable.status_2)
                infoTitleDesc.text = getString(R.string.personal_center_activity_layout_mystatus)
                personalStatusTv.text =
                    getString(R.string.personal_center_activity_layout_status2ing)
                currStatusTv.text =
                    getString(R.string.personal_center_activity_layout_status2ing)
                mutableListOf = preList
            }
            "3" -> { // 哺乳期
                personalStatusIv.setImageResource(R.drawable.status_3)
                infoTitleDesc.text = getString(R.string.personal_center_activity_layout_mystatus)
                personalStatusTv.text =
                    getString(R.string.personal_center_activity_layout_status3ing)
                currStatusTv.text =
                    getString(R.string.personal_center_activity_layout_status3ing)
                mutableListOf = afterList
            }

        }

        if (moduleIconAdapter == null) {
            moduleRecyclerView.post {
                val measuredWidth = moduleRecyclerView.measuredWidth - DisplayHelper.dp2px(this, 61) * 4
                val itemMarginLr = measuredWidth / (4 - 1)

                moduleIconAdapter =
                    ModuleIcon2Adapter(itemMarginLr)
                moduleIconAdapter!!.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position)
                    if (item is ModuleIcon) {
                        when (item.moduleType) {
                            MODULE_TYPE.MODULE_STAR -> {
                                LogUtil.e("setModuleClick", "MODULE_TYPE: 我的收藏")
                                startActivity(
                                    Intent(
                                        this,
                                        PersonalStarListActivity::class.java
                                    )
                                )
                            }
                            MODULE_TYPE.MODULE_BLOOD -> {
                                LogUtil.e("setModuleClick", "MODULE_TYPE: 血糖管理")
                                startActivity(
                                    Intent(
                                        this,
                                        DiabetesManageActivity::class.java
                                    )
                                )
                            }
                            MODULE_TYPE.MODULE_ASK -> { // 1对1询问
                                LogUtil.e("setModuleClick", "MODULE_TYPE: 1对1咨询")
                                QiYuConfig.configStyle()
                                val source = ConsultSource(null, "个人中心", "")
                                QiYuConfig.addInputUpInfo(source, homeModel)
                                Unicorn.openServiceActivity(this, "1对1咨询", source)
                            }
                            MODULE_TYPE.MODULE_RECORD -> { // 喂养记录
                                LogUtil.e("setModuleClick", "MODULE_TYPE: 喂养记录")
                                startActivity(
                                    Intent(
                                        this,
                                        ChildFeedRecordActivity::class.java
                                    )
                                )

                            }
                            MODULE_TYPE.MODULE_REPORT -> { // 喂养测评
                                // 访问测评状态
                                if (unableFeedTest) {
                                    MessageDialog(this).setMessage(unableFeedTestDesc).show()
                                    return@setOnItemClickListener
                                }
                                LogUtil.e("setModuleClick", "MODULE_TYPE: 喂养测评")
                                startActivity(
                                    Intent(
                                        this,
                                        Feed2EvaluationActivity::class.java
                                    )
                                )

                            }
                            MODULE_TYPE.MODULE_BABY_STATUS -> { // 宝宝动态
                                LogUtil.e("setModuleClick", "MODULE_TYPE: 宝宝动态")

                                var serializableExtra = intent.getSerializableExtra("babyInfo")
                                if (serializableExtra != null && serializableExtra is PregnancyStatusBabyInfo) {
                                    serializableExtra = serializableExtra as PregnancyStatusBabyInfo
                                    if (serializableExtra.unableClick) {
                                        val noBornDesc = serializableExtra.noBornDesc
                                        val desc = if (TextUtils.isEmpty(noBornDesc)) {
                                            "虽然已过预产期，但您不必太着急，一般情况下预产期会有前后两周的误差，" + "如果宝宝迟迟没有动静，请及时到医院就诊。"
                                        } else {
                                            noBornDesc
                                        }
                                        MessageDialog(this).setMessage(desc).show()
                                    } else {
                                        val intent =
                                            Intent(
                                                this,
                                                PregnancyDetailActivity::class.java
                                            )
                                        intent.putExtra("babyInfo", serializableExtra)
                                        startActivity(intent)
                                    }


                                }
                            }
                            MODULE_TYPE.MODULE_PRE_PERCENT -> { // 怀孕几率
                                LogUtil.e("setModuleClick", "MODULE_TYPE: 怀孕几率")
                                finish()
                            }
                            else -> {}
                        }
                    }
                }

                moduleRecyclerView.layoutManager = LinearLayoutManager(
                    this, LinearLayoutManager.HORIZONTAL, false
                )

                moduleRecyclerView.adapter = moduleIconAdapter


                moduleIconAdapter!!.setNewData(mutableListOf)

                moduleSeekBar.setPadding(0, 0, 0, 0)
                moduleSeekBar.setThumbOffset(0)


                // 列表横向滚动时同步指示条进度
                val userStatusScrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val range = recyclerView.computeHorizontalScrollRange() -
                                recyclerView.computeHorizontalScrollExtent()
                        if (range > 0) {
                            moduleSeekBar.max = range
                            moduleSeekBar.progress = recyclerView.computeHorizontalScrollOffset()
                        }
                    }
                }
                moduleRecyclerView.addOnScrollListener(userStatusScrollListener)

            }

        }

    }

    private var mutableListOf: List<ModuleIcon> = emptyList()

    private var moduleIconAdapter: ModuleIcon2Adapter? = null
    val TAG = "PersonalCenterActivity"
    private var tempPersonalMsgItemBean = PersonalMsgData.PersonalMsgItemBean(
        "0",
        "1对1咨询客服回复",
        "您有新消息,请查看",
        "android.resource://com.galrilin.ofmom/2131231268",
        "",
        "",
        0,
        false
    )

    private lateinit var userModel: UserInfoViewModel
}
