/*
 * Drives the "mine" tab of the home screen: a user card, a row of module shortcuts, and a list of
 * settings and links. Each update fetches the user's info, writes parts of it to MMKV and KVStore,
 * fills the card, and hands the response to statusConfig. statusConfig picks one of the four icon
 * lists built in setData and shows it through loadList. EventBus events and edits made on other
 * screens are read back from the same MMKV keys that cacheInfo writes. The address picker and the
 * update check each start their own request and show the server message when it fails.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.evaluation.EvaluationReportListActivity
import com.galrilin.ofmom.activity.home.ArticleCategoryListActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.PrePregnancyDetailActivity
import com.galrilin.ofmom.activity.home.PregnancyDetailActivity
import com.galrilin.ofmom.activity.home.fragment.AbstractHomeFragment
import com.galrilin.ofmom.activity.home.yuezi.YueziCenterWebActivity
import com.galrilin.ofmom.activity.login.PrivacyPolicyActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.ChildFeedRecordActivity
import com.galrilin.ofmom.activity.mine.AccountAndSecurityActivity
import com.galrilin.ofmom.activity.mine.BaseUserInfo
import com.galrilin.ofmom.activity.mine.MessageNotificationActivity
import com.galrilin.ofmom.activity.mine.ModuleIcon2Adapter
import com.galrilin.ofmom.activity.mine.PersonalInfoActivity
import com.galrilin.ofmom.activity.mine.PersonalStarListActivity
import com.galrilin.ofmom.activity.mine.SupportActivity
import com.galrilin.ofmom.activity.mine.UserInfoViewModel
import com.galrilin.ofmom.activity.mine.recipecorpus.RecipeCorpusActivity
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.status.SelectStatusActivity
import com.galrilin.ofmom.activity.status.StatusInputInfoActivity
import com.galrilin.ofmom.databinding.MineFragmentLayoutBinding
import com.galrilin.ofmom.entity.AddressInfoPO
import com.galrilin.ofmom.entity.AppUserInfo
import com.galrilin.ofmom.entity.AppVersionInfo
import com.galrilin.ofmom.entity.MODULE_TYPE
import com.galrilin.ofmom.entity.ModuleIcon
import com.galrilin.ofmom.entity.PCACodePO
import com.galrilin.ofmom.entity.PregnancyStatusBabyInfo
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
import com.tencent.mmkv.MMKV
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view binding, the view models and the four icon lists are lateinit. They are filled in order
 * by render, then viewDidCreate (initModel and setData), so nothing may read them before those
 * calls.
 */
class MineFragment : AbstractHomeFragment() {
    lateinit var mineBinding: MineFragmentLayoutBinding

    //数据模型
    lateinit var model:UserInfoViewModel
    /**
     * Is created in initModel alongside model, both scoped to this fragment through
     * ViewModelProvider(this).
     */
    lateinit var model2:HomeViewModel

    //模块适配器
    private lateinit var moduleIconAdapter:ModuleIcon2Adapter
    /**
     * Holds the mail setting from the last user info response; it stays null until one succeeds,
     * and in that case the notification screen gets no "mail" extra.
     */
    private var currMail:String? = null
    /**
     * Overwritten on every successful user info response, so the default description only shows
     * before the first one.
     */
    private var unableFeedTest = false
    private var unableFeedTestDesc = "本测评仅供矫正胎龄满40周的宝宝"


    /**
     * Each list is built in setData with five icons: star, blood and cookbook first and report
     * last. Only the fourth icon differs between the statuses (pre-pregnancy chance, baby status,
     * feed record, or the parenting encyclopedia). statusConfig reads them, so setData must run
     * before a user info response is handled, or the lateinit access throws.
     */
    private lateinit var preList:List<ModuleIcon> //怀孕中
    private lateinit var afterList:List<ModuleIcon> //产后不满一岁
    private lateinit var prePreList:List<ModuleIcon> //怀前状态
    private lateinit var afterListAfterYear:List<ModuleIcon> //产后满一岁


    /**
     * Holds the class's simple name, computed once per instance.
     */
    val TAG: String = MineFragment::class.java.simpleName

    /**
     * Inflates the binding without attaching it to the container and keeps it in mineBinding,
     * which every later method reads.
     */
    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mineBinding = MineFragmentLayoutBinding.inflate(inflater,container,false)

        return mineBinding.root
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
        // Registration here is paired with unregister in onDestroy, so the two @Subscribe handlers
        // below only get events between those two calls.
        EventBus.getDefault().register(this)
    }

    /**
     * initModel must come first because the user info request in getUserInfo uses model. setData
     * fills the icon lists that statusConfig needs later.
     */
    override fun viewDidCreate() {
        //初始化数据源
        initModel()
        //初始化数据
        setData()
        //初始化七鱼
        qiYuConfig(null)
    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown so no EventBus delivery reaches the fragment
        // after onDestroy.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * 接收消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgCountEvent(event: RefreshMsgCount){
        // Delivered on the main thread, so the unread badge TextView can be touched directly.
        getUnreadMsgCount(mineBinding.homeTitleBarMsgUnReadCountTv)
    }

    /**
     * 接收用户基础信息变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseUserInfoEvent(info:BaseUserInfo){
        // The event carries only flags; the new values are read back from MMKV in changeBaseInfo,
        // so the sender must write MMKV before posting.
        changeBaseInfo(info)
    }

    /**
     * 用户基础信息改变
     */
    private fun changeBaseInfo(info:BaseUserInfo){
        //名字改变
        if(info.nickChanged){
            // The nickname is only replaced when the cached value is non-empty, so a missing key
            // keeps the current label.
            val name = MMKV.defaultMMKV().decodeString("user_nickname","")
            if(!TextUtils.isEmpty(name)){
                mineBinding.nicknameTv.text = name
            }
        }
        //地区改变
        if(info.addressChanged){
            // Unlike the nickname, the address label is always set; if the key is missing it falls
            // back to the "未知" default.
            val currAddress = MMKV.defaultMMKV().decodeString("address","未知")
            mineBinding.locationTv.text = currAddress
        }
        //头像改变
        if(info.avaterChanged){
            // An empty or missing URL still goes to Glide. In that case the error drawable
            // default_portrait2 is shown, cropped to a circle like a real avatar.
            val url = MMKV.defaultMMKV().decodeString("user_avatar","")
            Glide.with(requireContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(R.drawable.default_portrait2)
                .apply(RequestOptions.circleCropTransform())
                .into(mineBinding.userAvatarsIv1)
        }
    }

    /**
     * 初始化ViewModel
     */
    private fun initModel(){
        // Both models are bound to this fragment's ViewModelStore, so they survive configuration
        // changes but are not shared with the host activity.
        model = ViewModelProvider(this).get(UserInfoViewModel::class.java)
        model2 = ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * 设置数据
     */
    private fun setData(){


        /**
         * 怀前个人信息数据
         */
        prePreList = listOf(
            ModuleIcon(
                R.drawable.mycollect,
                resources.getString(R.string.personal_center_activity_layout_mystar),
                MODULE_TYPE.MODULE_STAR
            ),
            ModuleIcon(
                R.drawable.manage,
                resources.getString(R.string.personal_center_activity_layout_bloodsugar),
                MODULE_TYPE.MODULE_BLOOD
            ),
            ModuleIcon(
                R.drawable.cookbook,
                "食谱大全",
                MODULE_TYPE.MODULE_COOKBOOK
            ),
            ModuleIcon(
                R.drawable.huaiyunjilv,
                resources.getString(R.string.personal_center_activity_layout_havepercent),
                MODULE_TYPE.MODULE_PRE_PERCENT
            ),
            ModuleIcon(
                R.drawable.feed_evaluation,
                "测评报告",
                MODULE_TYPE.MODULE_REPORT
            )
        )

        /**
         * 怀孕中
         */
        preList = listOf(
            ModuleIcon(
                R.drawable.mycollect,
                resources.getString(R.string.personal_center_activity_layout_mystar),
                MODULE_TYPE.MODULE_STAR
            ),
            ModuleIcon(
                R.drawable.manage,
                resources.getString(R.string.personal_center_activity_layout_bloodsugar),
                MODULE_TYPE.MODULE_BLOOD
            ),
            ModuleIcon(
                R.drawable.cookbook,
                "食谱大全",
                MODULE_TYPE.MODULE_COOKBOOK
            ),
            ModuleIcon(
                R.drawable.baobaodongtai,
                resources.getString(R.string.personal_center_activity_layout_babying),
                MODULE_TYPE.MODULE_BABY_STATUS
            ),
            ModuleIcon(
                R.drawable.feed_evaluation,
                "测评报告",
                MODULE_TYPE.MODULE_REPORT
            )
        )
        //2 0-1岁新生儿 且有孕产信息
        afterList = listOf(
            ModuleIcon(
                R.drawable.mycollect,
                resources.getString(R.string.personal_center_activity_layout_mystar),
                MODULE_TYPE.MODULE_STAR
            ),
            ModuleIcon(
                R.drawable.manage,
                resources.getString(R.string.personal_center_activity_layout_bloodsugar),
                MODULE_TYPE.MODULE_BLOOD
            ),
            ModuleIcon(
                R.drawable.cookbook,
                "食谱大全",
                MODULE_TYPE.MODULE_COOKBOOK
            ),
            ModuleIcon(
                R.drawable.feedrecord_personal_new_ic,
                resources.getString(R.string.personal_center_activity_layout_feedrecord),
                MODULE_TYPE.MODULE_RECORD
            ),
            ModuleIcon(
                R.drawable.feed_evaluation,
                "测评报告",
                MODULE_TYPE.MODULE_REPORT
            )
        )
        // 1岁以上的新儿
        afterListAfterYear = listOf(
            ModuleIcon(
                R.drawable.mycollect,
                resources.getString(R.string.personal_center_activity_layout_mystar),
                MODULE_TYPE.MODULE_STAR
            ),
            ModuleIcon(
                R.drawable.manage,
                resources.getString(R.string.personal_center_activity_layout_bloodsugar),
                MODULE_TYPE.MODULE_BLOOD
            ),
            ModuleIcon(
                R.drawable.cookbook,
                "食谱大全",
                MODULE_TYPE.MODULE_COOKBOOK
            ),
            ModuleIcon(
                R.drawable.yuer_baike,
                resources.getString(R.string.personal_center_activity_layout_yuerbaike),
                MODULE_TYPE.MODULE_YUER_BAIKE
            ),
            ModuleIcon(
                R.drawable.feed_evaluation,
                "测评报告",
                MODULE_TYPE.MODULE_REPORT
            )
        )



        //设置年龄、孕期时间数字字体
        val mediumTypeface = Typeface.createFromAsset(context?.assets, "fonts/gothamrounded_medium.ttf")
        // The same asset typeface is applied to the year, week and day numbers that statusConfig
        // fills. The asset is loaded once per setData call.
        mineBinding.bornYearsTv.typeface  = mediumTypeface
        mineBinding.bornWeeksTv.typeface  = mediumTypeface
        mineBinding.bornDaysTv.typeface  = mediumTypeface

        //设置缓存大小
        mineBinding.cacheTv.text = CacheUtils.getTotalCacheSize(requireContext())
        //设置版本
        mineBinding.personalCenterActivityCurrVersion.text = "v"+getVersionName(requireContext())
    }

    /**
     * Each listener only starts a screen, a dialog or a request, and none of them has an effect
     * until a click. Some read state that getUserInfo sets later (currStatus, currMail), so they
     * see the values of the most recent response.
     */
    @SuppressLint("SetTextI18n")
    override fun setViewListener() {

        //优子VIP点击
        mineBinding.ofmomVipBind.setOnClickListener {
            // The three web entries open the same activity and differ only in the "type" extra: 3
            // here, 1 for the package button, 2 for the activities button.
            val intent = Intent(context, YueziCenterWebActivity::class.java)
            intent.putExtra("type",3)
            startActivity(intent)
        }

        //月子中心-定制套餐
        mineBinding.yueziCenterContract.setOnClickListener {
            // The start runs inside UICoroutine().start without a callback, unlike the requests
            // below that pass a DialogRequestCallback.
            UICoroutine().start {
                val intent = Intent(context, YueziCenterWebActivity::class.java)
                intent.putExtra("type",1)
                startActivity(intent)
            }
        }


        //月子中心-优惠活动
        mineBinding.yueziCenterActivities.setOnClickListener {
            val intent = Intent(context, YueziCenterWebActivity::class.java)
            intent.putExtra("type",2)
            startActivity(intent)
        }

        //地址 Picker
        mineBinding.locationTv.setOnClickListener {
            // Builds the whole province/city tree from the asset file on every click, then shows
            // the picker.
            initAddressPicker()
        }

        //孕产状态头部点击
        mineBinding.personalActivityInfoSll.setOnClickListener {
            val intent = Intent(context, StatusInputInfoActivity::class.java)
            // Maps the server status to the "status" extra: "1" becomes 0, "2" becomes 1, "3"
            // becomes 2. Before the first response, or for any other value, currStatus is empty
            // and no extra is put.
            when(currStatus){
                "1" -> {
                    intent.putExtra("status",0)
                }
                "2" -> {
                    intent.putExtra("status",1)
                }
                "3" -> {
                    intent.putExtra("status",2)
                }
                else -> {}
            }
            startActivity(intent)
        }

        //头像点击
        mineBinding.userAvatarsIv1.setOnClickListener {
            // The avatar and the nickname both lead to the same personal info screen.
            startActivity(Intent(context,PersonalInfoActivity::class.java))
        }
        //昵称点击
        mineBinding.nicknameTv.setOnClickListener {
            startActivity(Intent(context,PersonalInfoActivity::class.java))
        }

        //系统消息
        mineBinding.personalTitleMsgBtn.setOnClickListener {
            val intent = Intent(context,PersonalMsgActivity::class.java)
            // The message bean is passed only when its showCurrMsg flag is set; otherwise the
            // message screen opens with no "msg" extra.
            if(tempPersonalMsgItemBean.showCurrMsg){
                intent.putExtra("msg", tempPersonalMsgItemBean as Serializable)
            }
            startActivity(intent)
        }

        //app版本更新
        mineBinding.personalActivityCheckUpdateLayout.setOnClickListener {
            // Goes through appUpdate, which calls checkUpdate; the request runs under a
            // DialogRequestCallback.
            appUpdate()
        }

        //状态切换
        mineBinding.bindChangeStatusLayout.setOnClickListener {
            // Changing the status happens on another screen; this tab only reflects it on the next
            // getUserInfo.
            startActivity(Intent(context,SelectStatusActivity::class.java))
        }
        //绑定手机
        mineBinding.bindCellphoneLayout.setOnClickListener {
            startActivity(Intent(context,AccountAndSecurityActivity::class.java))
        }
        //消息通知
        mineBinding.messageNotificationLayout.setOnClickListener {
            val intent = Intent(context,MessageNotificationActivity::class.java)
            // currMail is null until a user info response arrives, and only then does the
            // notification screen get the current setting.
            currMail?.let {
                intent.putExtra("mail",it)
            }
            startActivity(intent)
        }
        //清除缓存
        mineBinding.clearCacheLayout.setOnClickListener {
            // The size is read again right after clearing, so the label shows what remains rather
            // than zero.
            CacheUtils.clearAllCache(requireContext())
            mineBinding.cacheTv.text = CacheUtils.getTotalCacheSize(requireContext())
        }
        //意见反馈
        mineBinding.feedbackLayout.setOnClickListener {
            startActivity(Intent(context,SupportActivity::class.java))
        }
        //隐私政策
        mineBinding.privacyPolicyLayout.setOnClickListener {
            val intent = Intent(context,PrivacyPolicyActivity::class.java)
            intent.putExtra("flag","privacy")
            startActivity(intent)
        }
        //用户协议
        mineBinding.userProcotolLayout.setOnClickListener {
            val intent = Intent(context,PrivacyPolicyActivity::class.java)
            intent.putExtra("flag","userprotocol")
            startActivity(intent)
        }
        //支持我们
        mineBinding.supportUsLayout.setOnClickListener {
            try {
                // Both a null intent and any exception from building or starting it lead to the
                // same "other app store" message dialog.
                val intent = AppStoreUtils.getAppStoreIntent(false)
                if(null != intent){
                    startActivity(intent)
                }else{
                    MessageDialog(context)
                        .setMessage(resources.getString(R.string.personal_center_activity_layout_appstoreother))
                        .show()
                }
            }catch (e:Exception){
                MessageDialog(context)
                    .setMessage(resources.getString(R.string.personal_center_activity_layout_appstoreother))
                    .show()
            }
        }
    }

    /**
     * Every update pass refetches the user info, so the card, the badge and the icon row are
     * rebuilt from the server each time.
     */
    override fun viewWillUpdate() {
        getUserInfo()
    }

    /**
     *  个人信息
     */
    private fun getUserInfo(){
        // The request runs under a DialogRequestCallback. On success, the caches are written
        // first, then the unread badge and the card are filled, then cacheInfo and statusConfig
        // run.
        UICoroutine().start(DialogRequestCallback(context)){
            val response = model.getUserInfo()
            // On failure only the server message is shown. The card, the caches and the icon row
            // keep their earlier values.
            if(response.ok){

                //缓存孕前易孕期信息
                cachePrepregnancyInfo(response.data.pregnancyInfo)
                // 缓存预产期信息
                cachePregnancyInfo(response.data.pregnancyInfo)
                //缓存宝宝信息
                cacheBabyInfo(response.data.babyInfo)

                //测评是否可用
                unableFeedTest = response.data.unableFeedTest
                // Both feed test fields are taken straight from the response on each success.
                unableFeedTestDesc = response.data.unableFeedTestDesc
                //未读消息
                serverUnreadNum = response.data.serverUnreadCount
                // The badge adds the server count to mUnReadCount. For example, 3 from the server
                // plus 2 local shows "5", and a total of 0 hides the badge. Visibility is only
                // written when it would change.
                allUnreadNum = serverUnreadNum + mUnReadCount
                if(allUnreadNum > 0){
                    if(mineBinding.homeTitleBarMsgUnReadCountTv.visibility != View.VISIBLE){
                        mineBinding.homeTitleBarMsgUnReadCountTv.visibility = View.VISIBLE
                    }
                    mineBinding.homeTitleBarMsgUnReadCountTv.text = allUnreadNum.toString()
                }else{
                    if(mineBinding.homeTitleBarMsgUnReadCountTv.visibility != View.GONE){
                        mineBinding.homeTitleBarMsgUnReadCountTv.visibility = View.GONE
                    }
                }


                // The nickname is set as given, even if empty, unlike changeBaseInfo, which skips
                // an empty cached name.
                mineBinding.nicknameTv.text = response.data.userName
                val address = response.data.userAddress
                // An empty or null address shows "未知", the same fallback that changeBaseInfo uses
                // for a missing cache key.
                if(!TextUtils.isEmpty(address)){
                    mineBinding.locationTv.text = address
                }else{
                    mineBinding.locationTv.text = "未知"
                }
                val userAvatar = response.data.userAvatar
                // Loads at original size with full disk caching and a circle crop; a load failure
                // shows default_portrait2.
                Glide.with(requireContext())
                    .load(userAvatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .error(R.drawable.default_portrait2)
                    .apply(RequestOptions.circleCropTransform())
                    .into(mineBinding.userAvatarsIv1)

                //邮件设置
                val mail = response.data.mail
                // Only the exact string "1" counts as mail enabled; null, empty or any other value
                // shows the closed text. cacheInfo and statusConfig run after this, so the caches
                // are written before the icon row is rebuilt.
                currMail = mail
                if(TextUtils.equals(mail,"1")){
                    mineBinding.msgNotificationTv.text = resources.getString(R.string.personal_center_activity_layout_msgnotify_open)
                }else{
                    mineBinding.msgNotificationTv.text = resources.getString(R.string.personal_center_activity_layout_msgnotify_close)
                }


                //缓存信息
                cacheInfo(response.data)

                //根据孕产状态配置界面
                statusConfig(response.data)


            }else{
                // The message dialog is built from the fragment's context at the time the response
                // is handled.
                MessageDialog(context)
                    .setMessage(response.msg)
                    .show()
            }
        }

    }

    /**
     * Set only by statusConfig from the last successful response and read by the status header
     * click listener; it stays empty until then.
     */
    private var currStatus = ""
    /**
     * The icon list that loadList hands to the adapter; statusConfig reassigns it on each
     * response.
     */
    private var mutableListOf:List<ModuleIcon> = emptyList()

    /**
    1  怀前，显示怀前的图标
    2  怀中，显示怀中的图标及孕期进度
    3  产后，默认显示产后图标，当满一岁后，显示一岁以上的图标
     */
    @SuppressLint("SetTextI18n")
    private fun statusConfig(data: AppUserInfo){
        // Reset to an empty list first, so a status other than "1", "2" or "3" loads an empty icon
        // row.
        mutableListOf = mutableListOf()
        //1 怀前, 2 怀孕, 3 产后
        currStatus = data.status_1_2_3
        // Each branch sets the status icon, the title and the two status labels, then picks a
        // list. Only "2" and "3" show the right-hand block with the date and the age or pregnancy
        // counters.
        when(currStatus){
            "1" -> {

                //隐藏预产期、预计分娩日、孕期时间
                mineBinding.personalActivityRightInfoLl.visibility = View.GONE
                //状态Icon
                mineBinding.personalStatusIv.setImageResource(R.drawable.status_1)
                //我的孕产状态
                mineBinding.personalActivityInfoTitleDesc.text = resources.getString(R.string.personal_center_activity_layout_mystatus)
                //怀前
                mineBinding.personalStatusTv.text = resources.getString(R.string.personal_center_activity_layout_status1ing)
                //切换状态
                mineBinding.bindChangeStatusTv.text = resources.getString(R.string.personal_center_activity_layout_status1ing)

                // Before pregnancy the right-hand block stays hidden, so the typeface numbers set
                // in setData are not seen.
                mutableListOf = prePreList
            }
            "2" -> {

                // Shown again because a previous "1" response may have hidden it.
                if(mineBinding.personalActivityRightInfoLl.visibility != View.VISIBLE){
                    mineBinding.personalActivityRightInfoLl.visibility = View.VISIBLE
                }
                //隐藏年，显示周 孕期时间：
                mineBinding.bornYearsTv.visibility = View.GONE
                // The year fields are always hidden in this branch, while the week and day fields
                // are always shown, even when their value is 0.
                mineBinding.bornYearsTvUnit.visibility = View.GONE
                mineBinding.bornWeeksTv.visibility = View.VISIBLE
                mineBinding.bornWeeksTvUnit.visibility = View.VISIBLE
                mineBinding.bornDaysTv.visibility = View.VISIBLE
                mineBinding.bornDaysTvUnit.visibility = View.VISIBLE
                //设置孕期时间
                mineBinding.distanceTv.text = resources.getString(R.string.personal_center_activity_layout_desc1)
                mineBinding.bornWeeksTvUnit.text = resources.getString(R.string.personal_center_activity_layout_weekunit)

                // In this branch the date label holds pregnancyTimes; in "3" the same TextView
                // holds the baby's sex text instead.
                mineBinding.pregantDateTv.text = data.pregnancyTimes

                val pregnancyDays = data.date
                // data.date is taken as a count of days and split into whole weeks and the
                // remainder. For example, 45 gives 6 weeks and 3 days, and 14 gives 2 weeks and 0
                // days.
                val weeks = pregnancyDays / 7
                val days = pregnancyDays % 7
                mineBinding.bornWeeksTv.text = weeks.toString()
                mineBinding.bornDaysTv.text = days.toString()

                //状态Icon
                mineBinding.personalStatusIv.setImageResource(R.drawable.status_2)
                //我的孕产状态
                mineBinding.personalActivityInfoTitleDesc.text = resources.getString(R.string.personal_center_activity_layout_mystatus)
                //怀孕
                mineBinding.personalStatusTv.text = resources.getString(R.string.personal_center_activity_layout_status2ing)
                //切换状态
                mineBinding.bindChangeStatusTv.text = resources.getString(R.string.personal_center_activity_layout_status2ing)

                mutableListOf = preList

            }
            "3" -> {

                // The block is shown again in case the previous response was status "1".
                if(mineBinding.personalActivityRightInfoLl.visibility != View.VISIBLE){
                    mineBinding.personalActivityRightInfoLl.visibility = View.VISIBLE
                }
                //设置月龄
                mineBinding.distanceTv.text = resources.getString(R.string.personal_center_activity_layout_desc2)
                // The middle counter reuses the week TextView but gets the month unit, so after
                // birth it shows months.
                mineBinding.bornWeeksTvUnit.text = resources.getString(R.string.personal_center_activity_layout_monthunit)
                //宝宝性别
                if(TextUtils.equals("1",data.babyInfo.sex)){
                    // Only the exact string "1" picks the first text; any other value, empty
                    // included, picks the second.
                    mineBinding.pregantDateTv.text = resources.getString(R.string.personal_center_activity_layout_babyman)
                }else{
                    mineBinding.pregantDateTv.text = resources.getString(R.string.personal_center_activity_layout_babywoman)
                }
                //状态Icon
                mineBinding.personalStatusIv.setImageResource(R.drawable.status_3)
                //我的孕产状态
                mineBinding.personalActivityInfoTitleDesc.text = resources.getString(R.string.personal_center_activity_layout_mystatus)
                //产后
                mineBinding.personalStatusTv.text = resources.getString(R.string.personal_center_activity_layout_status3ing)
                //切换状态
                mineBinding.bindChangeStatusTv.text = resources.getString(R.string.personal_center_activity_layout_status3ing)

                // The under-one-year list is the default. It is swapped for afterListAfterYear
                // below only when a birth date is present and the age passes one year.
                mutableListOf = afterList

                //宝宝出生时间不为空时显示年龄
                if(!TextUtils.isEmpty(data.babyInfo.childbirth)){
                    // The result is split on "/" and indexed 0, 1 and 2 as years, months and days,
                    // so getBornTimeYmd must return at least three parts.
                    val age = DateHelper.getBornTimeYmd(data.babyInfo.childbirth).split("/")
                    //显示年
                    if(TextUtils.equals("0",age[0]) || TextUtils.isEmpty(age[0])){
                        //隐藏年
                        mineBinding.bornYearsTv.visibility = View.GONE
                        mineBinding.bornYearsTvUnit.visibility = View.GONE
                    }else{
                        mineBinding.bornYearsTv.visibility = View.VISIBLE
                        mineBinding.bornYearsTvUnit.visibility = View.VISIBLE

                        mineBinding.bornYearsTv.text = age[0]

                        // An age of exactly one year ("1/0/0") keeps the under-one list. For
                        // example, "1/0/5" or "1/2/0" switches to afterListAfterYear.
                        if(TextUtils.equals("1",age[0])){
                            if(!TextUtils.equals("0",age[1]) || !TextUtils.equals("0",age[2])){
                                mutableListOf = afterListAfterYear
                            }
                        }else{
                            // Any year value other than "0", blank or "1" (for example "2") always
                            // uses the over-one-year list.
                            mutableListOf = afterListAfterYear
                        }


                    }
                    //显示月
                    if(TextUtils.equals("0",age[1]) || TextUtils.isEmpty(age[1])){
                        //隐藏月
                        mineBinding.bornWeeksTv.visibility = View.GONE
                        // A month of "0" or blank hides the month counter and its unit. For
                        // example, "0/0/12" shows only the 12 days.
                        mineBinding.bornWeeksTvUnit.visibility = View.GONE
                    }else{
                        mineBinding.bornWeeksTv.visibility = View.VISIBLE
                        mineBinding.bornWeeksTvUnit.visibility = View.VISIBLE

                        mineBinding.bornWeeksTv.text = age[1]

                    }
                    //显示日
                    if(TextUtils.equals("0",age[2]) || TextUtils.isEmpty(age[2])){
                        //隐藏日
                        mineBinding.bornDaysTv.visibility = View.GONE
                        // The day counter follows the same rule: "2/3/0" shows years and months
                        // but no days.
                        mineBinding.bornDaysTvUnit.visibility = View.GONE
                    }else{
                        mineBinding.bornDaysTv.visibility = View.VISIBLE
                        mineBinding.bornDaysTvUnit.visibility = View.VISIBLE

                        mineBinding.bornDaysTv.text = age[2]
                    }
                }
            }

        }
        //加载List 显示Data
        loadList()
    }

    /**
     * 加载List
     */
    private fun loadList(){
        // Runs after layout through post, because measuredWidth is still 0 before the RecyclerView
        // is measured. A new adapter and scroll listener are installed every time statusConfig
        // runs.
        mineBinding.personalModulesRecyclerview.post {
            //每个Icon 61dp，一屏显示4个，计算间距
            val itemWidth = (mineBinding.personalModulesRecyclerview.measuredWidth - DisplayHelper.dp2px(context, 61) * 4) / 3
            // Four 61dp icons fill one screen width and the leftover width is split into three
            // gaps. For example, at a width of 1080px and 3px per dp: (1080 - 183 * 4) / 3 = 116.
            moduleIconAdapter = ModuleIcon2Adapter(itemWidth)
            // Clicks are dispatched on the item's moduleType. Items that are not ModuleIcon, and
            // types without a branch, are ignored.
            moduleIconAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                if(item is ModuleIcon){
                    when(item.moduleType){
                        MODULE_TYPE.MODULE_STAR -> {
                            LogUtil.e("setModuleClick","MODULE_TYPE: 我的收藏")
                            val intent = Intent(context,PersonalStarListActivity::class.java)
                            startActivity(intent)
                        }
                        MODULE_TYPE.MODULE_BLOOD -> {
                            LogUtil.e("setModuleClick","MODULE_TYPE: 血糖管理")
                            val intent = Intent(context,DiabetesManageActivity::class.java)
                            startActivity(intent)
                        }
                        MODULE_TYPE.MODULE_ASK -> {
                            LogUtil.e("setModuleClick","MODULE_TYPE: 1对1咨询")
                            val home0 = (activity as HomeActivity)
                            home0.selectedTab(2)
                        }
                        MODULE_TYPE.MODULE_RECORD -> {
                            //喂养记录，进入个人喂养记录页面
                            LogUtil.e("setModuleClick","MODULE_TYPE: 喂养记录")
                            val intent = Intent(context,ChildFeedRecordActivity::class.java)
                            startActivity(intent)
                        }
                        MODULE_TYPE.MODULE_REPORT -> {
                            LogUtil.e("setModuleClick","MODULE_TYPE: 测评报告")
                            val intent = Intent(context,EvaluationReportListActivity::class.java)
                            startActivity(intent)
                        }
                        MODULE_TYPE.MODULE_BABY_STATUS -> {
                            //宝宝动态，进入宝宝动态页面
                            LogUtil.e("setModuleClick", "MODULE_TYPE: 宝宝动态")
                            // Reads the baby info object that KVStore holds under "babyInfo"; if
                            // nothing is stored, the click does nothing.
                            KVStore.getObject<PregnancyStatusBabyInfo>("babyInfo")?.let {
                                // While unableClick is false the detail screen opens with the
                                // stored object; otherwise a dialog explains why.
                                if(!it.unableClick){
                                    val intent = Intent(context, PregnancyDetailActivity::class.java)
                                    intent.putExtra("babyInfo", it as Serializable)
                                    startActivity(intent)
                                }else{
                                    // Uses the server's noBornDesc when it is non-empty, else the
                                    // built-in message about the due date.
                                    val reason = TextUtils.isEmpty(it.noBornDesc).let{ which->
                                        if(which) "虽然已过预产期，但您不必太着急，一般情况下预产期会有前后两周的误差，如果宝宝迟迟没有动静，请及时到医院就诊。" else it.noBornDesc
                                    }
                                    MessageDialog(context)
                                        .setMessage(reason)
                                        .show()

                                }
                            }
                        }
                        MODULE_TYPE.MODULE_PRE_PERCENT -> {
                            //怀孕几率
                            LogUtil.e("setModuleClick","MODULE_TYPE: 怀孕几率")
                            val intent = Intent(requireContext(), PrePregnancyDetailActivity::class.java)
                            // The detail screen gets today's date from DateHelper.nowDate as its
                            // "date" extra.
                            intent.putExtra("date", DateHelper.nowDate())
                            startActivity(intent)
                        }
                        MODULE_TYPE.MODULE_YUER_BAIKE -> {
                            // Opens the article list for category "426" with the given title
                            // through startActivityByCategoryId.
                            startActivityByCategoryId("426", "育儿百科")
                        }
                        MODULE_TYPE.MODULE_COOKBOOK -> {
                            //食谱大全
                            val intent = Intent(activity, RecipeCorpusActivity::class.java)
                            startActivity(intent)
                        }
                        else -> {}
                    }
                }
            }
            // The module row is a horizontal LinearLayoutManager, so the seekbar below tracks
            // horizontal scrolling.
            mineBinding.personalModulesRecyclerview.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            mineBinding.personalModulesRecyclerview.adapter = moduleIconAdapter
            // Shows whichever list statusConfig last chose; an empty list leaves the row blank.
            moduleIconAdapter.setNewData(mutableListOf)
            // Padding and thumb offset are zeroed so the seekbar's progress range matches its full
            // drawn width.
            mineBinding.personalModulesSeekbar.setPadding(0, 0, 0, 0)
            mineBinding.personalModulesSeekbar.thumbOffset = 0

            //滑动列表时同步进度条
            mineBinding.personalModulesRecyclerview.clearOnScrollListeners()
            // Earlier listeners were cleared just above. Without that, each getUserInfo would add
            // one more listener, all writing to the same seekbar.
            mineBinding.personalModulesRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The scrollable distance is the total content width minus the visible width.
                    // For example, 1500 - 1080 gives max 420, and progress is the current offset
                    // between 0 and 420.
                    val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                    // When the icons fit the screen, the range is 0 or less and the seekbar is
                    // left as it was.
                    if(range > 0){
                        mineBinding.personalModulesSeekbar.max = range
                        mineBinding.personalModulesSeekbar.progress = recyclerView.computeHorizontalScrollOffset()
                    }
                }
            })
        }

    }


    /**
     * The category id and title go to the article list as the "category_id" and "title" extras;
     * title defaults to empty.
     */
    private fun startActivityByCategoryId(categoryId:String, title:String = "") {
        val intent = Intent(activity, ArticleCategoryListActivity::class.java)
        intent.putExtra("category_id", categoryId)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * 缓存相关信息
     */
    private fun cacheInfo(data:AppUserInfo){
        // 头像
        if(!TextUtils.isEmpty(data.userAvatar)){
            // An empty avatar URL is not written, so the last stored avatar stays. The id,
            // nickname and address are always overwritten, and "isBind" is true only for a
            // non-empty phone number.
            MMKV.defaultMMKV().encode("user_avatar", data.userAvatar)
        }
        // 用户id
        MMKV.defaultMMKV().encode("user_id",data.userId)
        // 用户昵称
        MMKV.defaultMMKV().encode("user_nickname", data.userName)
        // 地址
        MMKV.defaultMMKV().encode("address", data.userAddress)
        // 是否绑定手机
        MMKV.defaultMMKV().putBoolean("isBind", !(data.userPhoneNum.isNullOrEmpty()))
    }

    /**
     * 缓存怀孕信息
     */
    private fun cachePregnancyInfo(pregnancyInfo:AppUserInfo.PregnancyInfo?){
        // A null pregnancy info block leaves the stored expected birth date unchanged.
        pregnancyInfo?.let {
            KVStore.setPregnancy(it.birthdayExpectedTime)
        }
    }

    /**
     * 缓存怀前缓存信息
     */
    private fun cachePrepregnancyInfo(pregnancyInfo:AppUserInfo.PregnancyInfo?){
        // The same pregnancyInfo feeds this method and cachePregnancyInfo; a null block skips
        // both.
        pregnancyInfo?.let {
            KVStore.setPrePregnancy(it.lastMenstructionTime, it.menstructionDays, it.menstructionCycle)
        }
    }

    /**
     * 缓存宝宝信息
     */
    private fun cacheBabyInfo(babyInfo:AppUserInfo.BabyInfo?){
        // A null babyInfo leaves the stored feed child data unchanged.
        babyInfo?.let {
            val gender = it.sex
            val birthday = it.childbirth
            var age = it.birthWeeks
            // Age is stored as "weeks" or "weeks,days". For example, birthWeeks "38" with
            // birthDays "4" gives "38,4", while birthDays "0" or empty gives "38".
            if(!TextUtils.isEmpty(it.birthDays) && !TextUtils.equals("0",it.birthDays)){
                age = "${it.birthWeeks},${it.birthDays}"
            }
            val feedType = it.mode
            val childHeight = it.weight
            // The field passed as childHeight is taken from it.weight.
            KVStore.setFeedChild(gender, birthday, age, feedType, childHeight)
        }
    }

    /**
     * 初始化地址
     */
    fun initAddressPicker(){
        // Builds two parallel lists: index i of options2Items holds the cities of the province at
        // index i of options1Items. The picker's click handler relies on this.
        val options1Items: MutableList<AddressInfoPO> = mutableListOf()
        val options2Items: MutableList<List<AddressInfoPO>> = mutableListOf()
        // Reads the region tree from the "pccode.json" asset and parses it with Gson into
        // PCACodePO objects.
        val code = GetProvinceDataUtil.getAssetsFileText(requireContext(),"pccode.json")
        val gson = Gson()
        val codeList:List<PCACodePO> = gson.fromJson<List<PCACodePO>>(code, object : TypeToken<List<PCACodePO>>() {}.type)
        // Province order in the JSON sets the picker order; each child becomes one city entry with
        // its code and name.
        for (po1 in codeList){
            val children = po1.children
            val options2List = mutableListOf<AddressInfoPO>()
            val options3List = mutableListOf<List<AddressInfoPO>>()
            for (po2 in children){
                options2List.add(AddressInfoPO(po2.code,po2.name))
                val po3List = mutableListOf<AddressInfoPO>()
            }
            // The province and its city list are added together, which keeps the two lists aligned
            // by index.
            options1Items.add(AddressInfoPO(po1.code, po1.name))
            options2Items.add(options2List)
        }



        // Only two levels are passed, so the picker shows provinces and cities.
        showAddressPicker(options1Items,options2Items)
    }

    /**
     * 展示地址选项
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun showAddressPicker(provinceItems: MutableList<AddressInfoPO>, cityItems: MutableList<List<AddressInfoPO>>){
        // options1 and options2 are the selected province and city indices; options3 and v are not
        // used.
        val pvOptions:OptionsPickerView<AddressInfoPO> = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            val province = provinceItems[options1]
            // Indexing cityItems[options1] works because initAddressPicker built cityItems in the
            // same order as provinceItems.
            val city = cityItems[options1][options2]
            val location = cityItems[options1][options2].name
            // The label and the cached address change before the request. A failed request shows
            // the server message but leaves both with the new city name.
            mineBinding.locationTv.text = location
            MMKV.defaultMMKV().encode("address", location)
            // Sends the selected city and province names through homeModel.modifyCity under a
            // DialogRequestCallback.
            UICoroutine().start(DialogRequestCallback(context)) {
                val response = homeModel.modifyCity(city.name, province.name)
                if(!response.ok){
                    MessageDialog(context)
                        .setMessage(response.msg)
                        .show()
                }
            }

        }.setSubmitText(resources.getString(R.string.status_inputinfo_activity_pickerview_finish))
            .setCancelText(resources.getString(R.string.status_inputinfo_activity_pickerview_cancel))
            .setTitleText(resources.getString(R.string.personal_info_activity_layout_location_picker_title))
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
            .setContentTextSize(20)
            .setCancelColor(Color.parseColor("#d2d2d2"))
            .setSubmitColor(Color.parseColor("#ff9997"))
            .isCenterLabel(true)
            .build()

        // The two-argument setPicker links the second column to the first: picking a province
        // shows that province's cities.
        pvOptions.setPicker(provinceItems,cityItems)

        //限制PickerView高度
        val contentContainer = pvOptions.dialogContainerLayout.findViewById<LinearLayout>(R.id.optionspicker)
        // Gives the picker's options layout a minimum height of 220dp, converted to pixels for the
        // container's context.
        contentContainer.minimumHeight = DisplayHelper.dp2px(contentContainer.context, 220)
        pvOptions.show()
    }


    /**
     * app更新
     */
    private fun appUpdate(){
        // Only delegates to checkUpdate.
        checkUpdate()
    }

    private fun showSettingDialog(context: Context, permissions: List<String>) {

        val desc = resources.getString(R.string.personal_center_activity_layout_dia_desc)
        val dialog:AlertDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(resources.getString(R.string.personal_center_activity_layout_dia_title))
            .setMessage(desc)
            .setPositiveButton(resources.getString(R.string.personal_center_activity_layout_dia_settings)) { _, _ ->
                XXPermissions.startPermissionActivity(context, permissions)
            }.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ff9090"))
    }

    /**
     * 检查更新
     */
    private fun checkUpdate(){
        // Asks the server for the latest version under a DialogRequestCallback; a failure shows
        // the server message.
        UICoroutine().start(DialogRequestCallback(context)){
            val response = model.checkUpdate()
            if(response.ok){
                // The response data is cast to AppVersionInfo before the version comparison.
                checkVersion(response.data as AppVersionInfo)
            }else{

                MessageDialog(context)
                    .setMessage(response.msg)
                    .show()
            }
        }
    }

    /**
     * 版本检查
     */
    private fun checkVersion(versionInfo:AppVersionInfo){
        // requireContext throws if the fragment is detached by the time the response is handled.
        val currContext = requireContext()
        val currVersion = getVersionCode(currContext)
        val latestVersion = versionInfo.version
        // Compares integer version codes. For example, installed 12 against server 13 starts an
        // update, and 13 against 13 shows the "newest" message.
        if(currVersion < latestVersion){
            val downloadUrl = versionInfo.url
            val apkName = versionInfo.apkName
            val isForce = versionInfo.isForce
            // An update needs both a download URL and an APK name; if either is empty, an error
            // message is shown and nothing is downloaded.
            if(TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(apkName)){
                MessageDialog(currContext)
                    .setMessage(resources.getString(R.string.personal_center_activity_layout_update_serviceerror))
                    .show()
                return
            }
            // UpdateManager receives the URL, the APK name and the isForce flag, and toUpdate
            // starts the update flow.
            UpdateManager(currContext,downloadUrl,apkName,isForce).toUpdate()
        }else{
            // This branch also covers a server version lower than the installed one.
            MessageDialog(currContext)
                .setMessage(resources.getString(R.string.personal_center_activity_layout_newest))
                .show()
        }
    }

}
