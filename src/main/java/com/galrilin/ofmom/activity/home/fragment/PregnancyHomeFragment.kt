/*
 * Drives the pregnancy-stage home screen: a title bar, a tools menu, an ad banner, baby and
 * due-date details, and tabbed article lists. viewWillCreate registers for EventBus, viewDidCreate
 * builds the static parts, and onlyFirstResume fetches the baby info that fills everything else.
 * getPregnancyStatusBabyInfo then hands that response to setBabyInfoText, checkChildBirthday,
 * adsBannerSetting and buildTabsWithViewPager. The click handlers read the state it stores in
 * babyInfo, unableClickDetail and the two description fields. onDestroy stops the pulsing baby
 * animation and unregisters from EventBus.
 */
package com.galrilin.ofmom.activity.home.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.article.BowelResearchInstituteArticleActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.PregnancyDetailActivity
import com.galrilin.ofmom.activity.home.archive.ArchiveListActivity
import com.galrilin.ofmom.activity.home.food.FoodParamActivity
import com.galrilin.ofmom.activity.home.knowledgelib.KnowledgeLibActivity
import com.galrilin.ofmom.activity.home.newfragment.RefreshMsgCount
import com.galrilin.ofmom.activity.home.player.PlayerYogaActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.AddSportActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.widgets.ConfirmPopupView
import com.galrilin.ofmom.activity.managetools.widgets.TipsPopupView2
import com.galrilin.ofmom.activity.mine.BaseUserInfo
import com.galrilin.ofmom.activity.mine.recipecorpus.PregnancyRecipesActivity
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.search.SearchActivity2
import com.galrilin.ofmom.activity.status.StatusInputInfoActivity
import com.galrilin.ofmom.databinding.FragmentPregnancyHomeBinding
import com.galrilin.ofmom.entity.AdvertisementEntity
import com.galrilin.ofmom.entity.ArticleCategoryInfo
import com.galrilin.ofmom.entity.HomeToolsMenuItem
import com.galrilin.ofmom.entity.PregnancyStatusBabyInfo
import com.galrilin.ofmom.entity.WeekDaysInfo
import com.galrilin.ofmom.entity.generateRangeByDays
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class PregnancyHomeFragment : AbstractHomeFragment() {
    /**
     * Assigned in render; every other method reads it, so reading it before render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPregnancyHomeBinding

    override fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPregnancyHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private var pregnancyDays = ""
    private var pregnancyDaysList: List<WeekDaysInfo>? = null
    /**
     * Starts with a built-in text; a successful fetch replaces it only when the server sends a
     * non-empty isBornDesc.
     */
    private var isBornDesc: String = "您已超过预产期，宝宝是否出生?"
    private var noBornDesc: String = "虽然已过预产期，但您不必太着急，一般情况下" +
            "预产期会有前后两周的误差，如果宝宝迟迟没有动静，请及时到" +
            "医院就诊。"
    /**
     * Null until the first successful fetch; while null, the detail click handlers do nothing.
     */
    private var babyInfo: PregnancyStatusBabyInfo? = null

    /**
     * Copied from the server's unableClick in setBabyInfoText; when true, a detail click shows a
     * message dialog instead of opening the detail screen.
     */
    private var unableClickDetail: Boolean = false

    override fun viewDidCreate() {
        super.viewDidCreate()
        // Writes true under "first" in the default MMKV store on every view creation.
        MMKV.defaultMMKV().encode("first", true)
        titleSetting()
        setCustomFont()
        qiYuConfig(binding.pregnancyHomeTitleBar.root)
        binding.advertisementBanner.apply {

            addBannerLifecycleObserver(this@PregnancyHomeFragment)
            setIndicator(CircleIndicator(activity))
            setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())
            adapter = advertisementAdapter

        }

        // Each click position maps to the index of the item in this list, so reordering the items
        // means reordering the when branches too.
        binding.homeToolsMenu.apply {
            setSpanCount(4)
            setMenu(listOf(
                HomeToolsMenuItem("孕期测评", R.drawable.home_yqcp),
                HomeToolsMenuItem("孕育知识库", R.drawable.home_yyzsk),
                HomeToolsMenuItem("妈咪爱肠研所", R.drawable.home_mma_cys),
                HomeToolsMenuItem("血糖管理", R.drawable.home_xtgl),
                HomeToolsMenuItem("运动记录", R.drawable.home_ydjl),
                HomeToolsMenuItem("孕育档案", R.drawable.home_yyda),
                HomeToolsMenuItem("瑜伽", R.drawable.home_yj),
                HomeToolsMenuItem("食物参数", R.drawable.home_swcs),
                HomeToolsMenuItem("孕期餐单", R.drawable.pregnancy_cookbook),
            ))
        }.setOnMenuItemClickListener { adapter, view, position ->
            when (position) {
                0 -> preRequest("2")
                1 -> startActivity(Intent(context, KnowledgeLibActivity::class.java))
                2 -> startActivity(Intent(activity, BowelResearchInstituteArticleActivity::class.java))
                3 -> startActivity(
                    Intent(
                        activity,
                        DiabetesManageActivity::class.java,
                    ),
                )
                4 -> startActivity(Intent(activity, AddSportActivity::class.java))
                5 -> startActivity(Intent(context, ArchiveListActivity::class.java))
                6 -> {
                    startActivity(Intent(activity, PlayerYogaActivity::class.java))
                }
                7 -> {
                    startActivity(Intent(activity, FoodParamActivity::class.java))
                }
                8 -> {
                    startActivity(Intent(activity, PregnancyRecipesActivity::class.java))
                }
            }
        }
    }

    /**
     * Cancelling the animator here stops the infinite scale animation, which would otherwise keep
     * running after the fragment is gone.
     */
    override fun onDestroy() {
        animatorSet?.cancel()
        animatorSet = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
        // Paired with the unregister in onDestroy, so the two subscriber methods below only
        // receive events between these calls.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgCountEvent(event: RefreshMsgCount) {
        getUnreadMsgCount(binding.pregnancyHomeTitleBar.homeTitleBarMsgUnReadCountTv)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseUserInfoEvent(baseUserInfo: BaseUserInfo) {
        // The avatar is reloaded only when the event flags a change. The new URL is read from
        // MMKV's "user_avatar" entry, not from the event itself.
        if (baseUserInfo.avaterChanged) {
            val userAvatar = MMKV.defaultMMKV().decodeString("user_avatar")
            Glide.with(requireContext()).load(userAvatar).apply(RequestOptions.circleCropTransform())
                .error(R.drawable.default_portrait2).into(binding.pregnancyHomeTitleBar.homeTitleBarAvatarIv)
        }
    }

    override fun onlyFirstResume() {
        super.onlyFirstResume()
        // Runs only on the first resume, so the baby info and dialog are not fetched again on
        // later resumes.
        getPregnancyStatusBabyInfo()
        loadDialog("2")
    }

    override fun setViewListener() {
        super.setViewListener()
        binding.pregnancyHomeTitleBar.apply {
            homeTitleBarAvatarIv.setOnClickListener {
                (activity as? HomeActivity)?.selectedTab(2)
            }
            homeTitleBarSearchBtn.setOnClickListener { startActivity(Intent(activity, SearchActivity2::class.java)) }
            homeTitleBarMsgBtn.setOnClickListener {
                val intent = Intent(activity, PersonalMsgActivity::class.java)
                if (tempPersonalMsgItemBean.showCurrMsg) intent.putExtra("msg", tempPersonalMsgItemBean)
                startActivity(intent)
            }
            homeTitleBarBackSearchFl.setOnClickListener { startActivity(Intent(activity, SearchActivity2::class.java)) }
        }
        binding.homepageScrollLayout.addOnScrollChangeListener(object : OnScrollChangeListener {
            override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The title bar switches to its white, collapsed look once scrollY reaches or
                // passes this distance, and back only when scrollY is below it.
                val distance = binding.homepageScrollLayout.headerViewHeight - binding.tabLayoutContainer.height
                // Example: with a header height of 600 and a tab container height of 100, distance
                // is 500, so scrollY 500 collapses the title bar and scrollY 499 restores it.
                if (scrollY >= distance) {
                    binding.pregnancyHomeTitleBar.homeTitleBarLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                    binding.pregnancyHomeTitleBar.homeTitleBarCl.visibility = View.GONE
                    binding.pregnancyHomeTitleBar.homeTitleBarBackParent.visibility = View.VISIBLE
                }
                if (scrollY < distance) {
                    binding.pregnancyHomeTitleBar.homeTitleBarLayout.setBackgroundColor(Color.parseColor("#212844"))
                    binding.pregnancyHomeTitleBar.homeTitleBarCl.visibility = View.VISIBLE
                    binding.pregnancyHomeTitleBar.homeTitleBarBackParent.visibility = View.GONE
                }
            }
        })

        binding.pregnancyBabyInfoShowText.setOnClickListener {
            val intent = Intent(activity, StatusInputInfoActivity::class.java)
            intent.putExtra("status", 2)
            startActivity(intent)
        }

        binding.babyImageIv.setOnClickListener { gotoPregnancyDetailOrTips() }
        binding.pregnancyHomeActivitySll.setOnClickListener { gotoPregnancyDetailOrTips() }
        binding.pregnancyHomeActivityIntoDetail.setOnClickListener { gotoPregnancyDetailOrTips() }

        //广告点击
        adListener()
    }

    /**
     * Returns silently when babyInfo is null. Otherwise unableClickDetail decides between the
     * detail screen and a message dialog.
     */
    private fun gotoPregnancyDetailOrTips() {
        babyInfo?.let { babyInfos ->
            if (!unableClickDetail) {
                val intent = Intent(activity, PregnancyDetailActivity::class.java)
                intent.putExtra("babyInfo", babyInfo)
                startActivity(intent)
            } else {
                // Reads noBornDesc straight from babyInfo, not from the field, and falls back to
                // the built-in text when it is empty.
                val desc = babyInfos.noBornDesc.let {
                    if (TextUtils.isEmpty(it)) {
                        "虽然已过预产期，但您不必太着急，一般情况下" +
                                "预产期会有前后两周的误差，如果宝宝迟迟没有动静，请及时到" +
                                "医院就诊。"
                    } else {
                        it
                    }
                }
                MessageDialog(activity).setMessage(desc).show()
            }
        }
    }

    private fun titleSetting() {
        val title = binding.pregnancyHomeTitleBar
        // Shows today's date until setBabyInfoText replaces this text with the formatted pregnancy
        // days.
        title.homeTitleBarCenterDayBtn.text = DateHelper.format(DateHelper.nowDate(), getString(R.string.data_format))
        title.root.setBackgroundColor(Color.parseColor("#212844"))
        title.homeTitleBarBackDesc.text = "孕期知识"
    }

    /**
     * Uses activity?.let, so nothing is applied while the fragment is detached. Only the four
     * numeric text views get the asset font.
     */
    private fun setCustomFont() {
        activity?.let {
            val customfont = Typeface.createFromAsset(it.assets, "fonts/gothamrounded_book.ttf")
            binding.expectedWeeksTv.typeface = customfont
            binding.expectedDaysTv.typeface = customfont
            binding.babyHeightTv.typeface = customfont
            binding.babyWeightTv.typeface = customfont
        }

    }

    private fun adsBannerSetting(ad: AdvertisementEntity) {
        // An empty ad list hides the banner completely.
        when (ad.list.isEmpty()) {
            true -> binding.advertisementBanner.visibility = View.GONE
            else -> {
                binding.advertisementBanner.visibility = View.VISIBLE
                // intervalTime is in seconds and is converted to milliseconds; for example, 3
                // becomes 3000 ms per slide.
                binding.advertisementBanner.setLoopTime((ad.intervalTime) * 1000L)
                advertisementAdapter.setNewData(ad.list)
            }
        }
    }

    private fun getPregnancyStatusBabyInfo(days: String = "") {
        // The fetch runs in a coroutine with a dialog callback. Every step below runs only when
        // response.ok is true, so a failed call leaves the screen as it was.
        UICoroutine().start(DialogRequestCallback(activity)) {
            val response = homeModel.getPregnancyStatusBabyInfo(days)
            LogUtil.e("PregnancyHomeFragment", response.data.toString())
            if (response.ok) {
                babyInfo = response.data
                KVStore.putObject("babyInfo", babyInfo)
                setBabyInfoText(response.data)
                // Filled only on the first success, so later fetches never rebuild the range.
                if (pregnancyDaysList == null) {
                    pregnancyDaysList = generateRangeByDays(response.data.pregnancyDays)
                }

                // The server texts override the built-in descriptions only when they are
                // non-empty. This keeps the defaults when the server sends blank fields.
                if (!TextUtils.isEmpty(babyInfo?.isBornDesc)) {
                    isBornDesc = babyInfo?.isBornDesc ?: "您已超过预产期，宝宝是否出生?"
                }
                if (!TextUtils.isEmpty(babyInfo?.noBornDesc)) {
                    noBornDesc =
                        babyInfo?.noBornDesc ?: "虽然已过预产期，但您不必太着急，一般情况下预产期会有前后两周的误差，如果宝宝迟迟没有动静，请及时到医院就诊。"
                }
                // Runs after the description fields are updated, so any overdue popup uses the
                // server's texts.
                checkChildBirthday(babyInfo)
                adsBannerSetting(response.data.advertisement)
                buildTabsWithViewPager(response.data.articleCategoryList)
            }
        }
    }

    /**
     * Each page is a CategoryArticleListFragment created from its category id. The adapter is tied
     * to this fragment's lifecycle, not to the activity's.
     */
    private inner class MyPagerAdapter(val list: List<ArticleCategoryInfo>, fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(this@PregnancyHomeFragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return CategoryArticleListFragment.newInstance(list[position].id)
        }

    }

    /**
     * Kept so the next rebuild can detach the old mediator before it attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun buildTabsWithViewPager(categoryList: List<ArticleCategoryInfo>) {
        // Detaching first stops an earlier mediator from still syncing the same TabLayout when the
        // tabs are rebuilt after a refetch.
        tabLayoutMediator?.detach()
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = categoryList[position].categoryName
            })
        val pagerAdapter = MyPagerAdapter(categoryList, requireActivity())
        // The adapter must be set before attach, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.viewPager2.adapter = pagerAdapter
        tabLayoutMediator.attach()
        this.tabLayoutMediator = tabLayoutMediator
        // Called after attach, since the tab views exist only once the mediator has populated the
        // TabLayout.
        setMarginOfTabItem()
    }

    /**
     * Assumes the TabLayout's first child is the ViewGroup that holds the tab views.
     */
    private fun setMarginOfTabItem() {
        val margin = DisplayHelper.dp2px(activity, 15)
        val linearLayout = binding.tabLayout.getChildAt(0) as ViewGroup
        // Stops one short of tabCount, so the last tab gets no right margin. With 4 tabs, tabs 0
        // to 2 get 15 dp; with 0 or 1 tabs, the loop does nothing.
        for (i in 0 until binding.tabLayout.tabCount - 1) {
            val tabView = linearLayout.getChildAt(i)
            val lp = tabView.layoutParams as LinearLayout.LayoutParams
            lp.rightMargin = margin
            tabView.layoutParams = lp
        }
    }

    private fun setBabyInfoText(info: PregnancyStatusBabyInfo?) {
        if (info == null) return
        unableClickDetail = info.unableClick

        serverUnreadNum = info.serverUnreadCount
        // The badge total adds the server count to the inherited local count mUnReadCount. For
        // example, 3 plus 2 shows "5", and 0 plus 0 hides the badge.
        allUnreadNum = serverUnreadNum + mUnReadCount
        binding.pregnancyHomeTitleBar.homeTitleBarMsgUnReadCountTv.apply {
            if (allUnreadNum > 0) {
                if (visibility == View.GONE) {
                    visibility = View.VISIBLE
                }
                text = allUnreadNum.toString()
            } else {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }
        val homeTitleBarAvatarIv = binding.pregnancyHomeTitleBar.homeTitleBarAvatarIv
        // An empty avatar URL leaves the current avatar image in place.
        if (!TextUtils.isEmpty(info.userAvatar)) {
            Glide.with(this).load(info.userAvatar).error(R.drawable.default_portrait2)
                .apply(RequestOptions.circleCropTransform()).into(homeTitleBarAvatarIv)
        }

        binding.pregnancyHomeTitleBar.homeTitleBarCenterDayBtn.text = info.getFormatPregnancyDays()
        binding.tipTv.text = info.tip
        binding.tipDateTv.text = "${info.date} ${info.week}"
        Glide.with(this).load(info.babyPic).into(binding.babyImageIv)
        binding.childbirthTv.text = "${getString(R.string.activity_pregnancy_home_due_date)}${info.childbirthExpected}"
        val expectedDays = info.expectedDays
        // Splits the day count into weeks and leftover days; for example, 45 gives 6 weeks and 3
        // days. Kotlin integer division truncates toward zero, so a negative count gives negative
        // parts.
        val weeks = expectedDays / 7
        val days = expectedDays % 7
        binding.expectedWeeksTv.text = weeks.toString()
        binding.expectedDaysTv.text = days.toString()
        binding.babyHeightTv.text = info.babyHeight
        val babyWeight = info.babyWeight
        binding.babyWeightTv.text = babyWeight
        // Only a range containing "~" that is 10 or more characters long gets the smaller size.
        // For example, "1000~1200g" has 10 characters and is shown at 15sp.
        if (babyWeight.contains("~")) {
            if (babyWeight.length >= 10) {
                binding.babyWeightTv.textSize = 15.0f
            } else {
                binding.babyWeightTv.textSize = 17.0f
            }
        } else {
            binding.babyWeightTv.textSize = 17.0f
        }
        binding.babyChangeTv.text = info.babyChange

        pregnancyDays = info.pregnancyDays.toString()
        // This only ever makes the prompt visible; a later response with isShowText false does not
        // hide it again.
        if (info.isShowText) {
            binding.pregnancyBabyInfoShowText.visibility = View.VISIBLE
        }
        // Restarted on every successful fetch; openBabyAnim cancels the previous set first.
        openBabyAnim()
    }

    private fun checkChildBirthday(info: PregnancyStatusBabyInfo?) {
        info?.let {
            // The due date is reformatted between the two date patterns before Joda parses it. The
            // popup appears only when today is strictly after that date.
            val date = DateHelper.format(info.childbirthExpected, "yyyy年MM月dd日", "yyyy-MM-dd")
            val today = DateTime(DateHelper.nowDate())
            val childbirthExpected = DateTime(date)
            if (today.isAfter(childbirthExpected)) {
                showBabyIsBornTips()
            }
        }
    }

    private fun showBabyIsBornTips() {
        activity?.let {
            // Declining leads to the second tips popup. Confirming opens the status input screen
            // with status 2, just like the baby info prompt.
            val confirmPopupView = ConfirmPopupView(it).message(isBornDesc).setNegativeListener {
                showTips()
            }.setPositiveListener {
                val intent = Intent(it, StatusInputInfoActivity::class.java)
                intent.putExtra("status", 2)
                startActivity(intent)
            }
            // Touching outside does not dismiss this popup, so the user has to choose one of its
            // two buttons.
            XPopup.Builder(it).dismissOnTouchOutside(false).asCustom(confirmPopupView).show()
        }
    }

    private fun showTips() {
        activity?.let {
            // Its "look more" action opens the article detail screen with a fixed article id.
            val tipsPopupView2 = TipsPopupView2(it).message(noBornDesc).buttonText("返回主页").setLookMoreClick {
                val intent = Intent(it, ArticleDetailActivity::class.java).apply {
                    putExtra("article_id", "130")
                }
                startActivity(intent)
            }
            XPopup.Builder(it).asCustom(tipsPopupView2).show()
        }
    }


    /**
     * Holds the running baby pulse so that openBabyAnim and onDestroy can cancel it.
     */
    private var animatorSet: AnimatorSet? = null
    private fun openBabyAnim() {
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        // Scales the baby image from 1.0 to 1.04 and back forever, because of REVERSE with
        // INFINITE repeats.
        val scaleX = ObjectAnimator.ofFloat(binding.babyImageIv, "scaleX", 1.0f, 1.04f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        val scaleY = ObjectAnimator.ofFloat(binding.babyImageIv, "scaleY", 1.0f, 1.04f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        animatorSet?.let {
            it.interpolator = LinearInterpolator()
            // The duration set on the AnimatorSet applies to both child animators, so each half of
            // the pulse takes 1200 ms.
            it.duration = 1200
            it.playTogether(scaleX, scaleY)
            it.start()
        }
    }

}
