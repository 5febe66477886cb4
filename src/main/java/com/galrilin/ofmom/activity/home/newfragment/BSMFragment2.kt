/*
 * Runs a home-screen fragment that shows the user's latest blood sugar reading, a tool menu, an
 * advertisement banner and tabbed article lists. Base-class hooks handle inflation, view setup and
 * listener wiring. One network call in getBloodSugarInfo fills the screen: the unread badge, the
 * reading gauge, the banner and the tabs. That call runs from onlyFirstResume and again whenever a
 * RefreshBloodSugarEvent is posted on EventBus, which the fragment listens to from viewWillCreate
 * until onDestroy. setBloodSugarInfo stores diabetic and statusModTag so the data-management menu
 * item can forward them, and a scroll listener swaps the title bar between two looks.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.fragment.AbstractHomeFragment
import com.galrilin.ofmom.activity.home.fragment.CategoryArticleListFragment
import com.galrilin.ofmom.activity.managetools.ble.BleConnectActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.AddMedicineActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.AddSportActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.StatisticsChartActivity
import com.galrilin.ofmom.activity.mine.BaseUserInfo
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.search.SearchActivity2
import com.galrilin.ofmom.databinding.BsmFragmentLayout2Binding
import com.galrilin.ofmom.entity.AdvertisementEntity
import com.galrilin.ofmom.entity.ArticleCategoryInfo
import com.galrilin.ofmom.entity.BloodSugarInfo
import com.galrilin.ofmom.entity.HomeToolsMenuItem
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

//血糖监测

class BSMFragment2 : AbstractHomeFragment() {
    /**
     * Assigned in render and read by every other method; reading it before render assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BsmFragmentLayout2Binding

    override fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BsmFragmentLayout2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
        // Pairs with unregister in onDestroy; the subscriber methods below run on the main thread
        // and touch binding.
        EventBus.getDefault().register(this)
    }

    override fun viewDidCreate() {
        val bsmTopLayout = binding.bsmTopLayout
        qiYuConfig(bsmTopLayout.root)
        // Starts in the pink look, which the scroll listener restores while scrollY is below the
        // overlap.
        bsmTopLayout.homeTitleBarLayout.setBackgroundColor(Color.parseColor("#fcb9b2"))
        bsmTopLayout.run{
            homeTitleBarBackDesc.setText("妊娠糖尿病")
        }

        binding.advertisementBanner.run {
            // Ties the banner to this fragment's lifecycle; the 20 dp corner radius is converted
            // to pixels for the device.
            addBannerLifecycleObserver(this@BSMFragment2)
            indicator = CircleIndicator(activity)
            setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())

            // The adapter starts without items; adsBannerSetting pushes the advertisement list
            // into it after a successful load.
            adapter = advertisementAdapter
        }

        val menuList = listOf(
            HomeToolsMenuItem(
                "数据管理",
                R.drawable.home_sjgl,
                15f
            ),
            HomeToolsMenuItem(
                "妊糖测试",
                R.drawable.home_rscs,
                15f
            ),
            HomeToolsMenuItem(
                "用药记录",
                R.drawable.home_yyjl,
                15f
            ),
            HomeToolsMenuItem(
                "运动记录",
                R.drawable.home_ydjl,
                15f
            )
        )
        // Span count equals the item count, so the four items sit in one row. The click handler
        // maps positions by this list's order, so any reordering here needs the same change there.
        binding.homeToolsMenu.run{
            setSpanCount(menuList.size)
            setMenu(menuList)
        }

    }



    override fun setViewListener() {

        binding.homeToolsMenu.setOnMenuItemClickListener { baseQuickAdapter, view, position ->
            when(position){
                // Forwards diabetic and statusModTag from the last successful load, or 0 and 1
                // before any load; statusModTag is sent as a string.
                0 -> {
                    val statisticsIntent = Intent(activity, StatisticsChartActivity::class.java)
                    statisticsIntent.putExtra("status", diabetic)
                    statisticsIntent.putExtra("modtag", statusModTag.toString())
                    startActivity(statisticsIntent)
                }
                1 -> { preRequest("4") }
                2 -> { startActivity(Intent(activity, AddMedicineActivity::class.java)) }
                3 -> { startActivity(Intent(activity, AddSportActivity::class.java)) }
            }
        }

        binding.homepageScrollLayout.addOnScrollChangeListener(object : OnScrollChangeListener {
            override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Example: a 600 px header and a 120 px tab container give 480, so the bar is
                // white from scrollY 480 and pink again at 479.
                val overlap = binding.homepageScrollLayout.headerViewHeight - binding.tabLayoutContainer.height
                // Reaching or passing the overlap switches to the white bar.
                if (scrollY >= overlap) {
                    binding.bsmTopLayout.run{
                        homeTitleBarLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                        homeTitleBarCl.visibility = View.GONE
                        homeTitleBarBackParent.visibility = View.VISIBLE
                    }
                }
                // This is the exact complement of the check above, so exactly one branch runs on
                // each scroll event.
                if (scrollY < overlap) {
                    binding.bsmTopLayout.run{
                        homeTitleBarLayout.setBackgroundColor(Color.parseColor("#fcb9b2"))
                        homeTitleBarCl.visibility = View.VISIBLE
                        homeTitleBarBackParent.visibility = View.GONE
                    }
                }
            }
        })

        binding.bsmTopLayout.run {
            homeTitleBarSearchBtn.setOnClickListener {
                startActivity(Intent(activity, SearchActivity2::class.java))
            }

            homeTitleBarAvatarIv.setOnClickListener {
                (activity as HomeActivity?)?.selectedTab(2)
            }

            homeTitleBarMsgBtn.setOnClickListener {
                    val msgIntent = Intent(activity, PersonalMsgActivity::class.java)
                    // The stored message bean is attached only when its showCurrMsg flag is set;
                    // otherwise the activity opens with no extra.
                    if (tempPersonalMsgItemBean.showCurrMsg) msgIntent.putExtra("msg", tempPersonalMsgItemBean as Serializable)
                    startActivity(msgIntent)
            }

        }

        // The manual-entry text and the gauge open the same management screen; the device text
        // opens BleConnectActivity.
        binding.bsmfragmentManualTv.setOnClickListener { startActivity(Intent(activity, DiabetesManageActivity::class.java)) }
        binding.bsmfragmentAutodevTv.setOnClickListener { startActivity(Intent(context, BleConnectActivity::class.java)) }
        binding.bsmfragmentBsNewarcview.setOnClickListener { startActivity(Intent(activity, DiabetesManageActivity::class.java)) }
        adListener()

    }

    override fun viewWillUpdate() {
        setTypeface()
    }
    private fun setTypeface()
    {
        val context = activity;
        if (context != null) {
            // The font is read from assets again on every viewWillUpdate call, and the step is
            // skipped when the fragment has no activity.
            val typeface = Typeface.createFromAsset(context.assets, "fonts/gothamrounded_medium.ttf")
            binding.controlTargetValue.setTypeface(typeface)
        }
    }

    /**
     * Holds 1 until setBloodSugarInfo overwrites it with the server value.
     */
    private var statusModTag = 1

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBloodSugarEvent(event: RefreshBloodSugarEvent){
        getBloodSugarInfo()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgCountEvent(event: RefreshMsgCount)
    {
        // Refreshes only the unread badge, without reloading the reading.
        getUnreadMsgCount(binding.bsmTopLayout.homeTitleBarMsgUnReadCountTv)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseUserInfoEvent(info: BaseUserInfo)
    {
        // Only a changed avatar triggers a reload. The URL comes from the value cached in MMKV
        // under user_avatar, not from the event, and a failed load shows the default portrait.
        if(info.avaterChanged)
        {
            val mmkv = MMKV.defaultMMKV()
            val mbUserAvater = mmkv.decodeString("user_avatar")
            Glide.with(this)
                .load(mbUserAvater)
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.default_portrait2)
                .into(binding.bsmTopLayout.homeTitleBarAvatarIv)
        }
    }

    override fun onlyFirstResume(){
        super.onlyFirstResume()
        // getBloodSugarInfo is the same load that a RefreshBloodSugarEvent triggers later.
        getBloodSugarInfo()
        loadDialog("1")
    }

    private fun adsBannerSetting( ad: AdvertisementEntity){
        // An empty list hides the banner and leaves the adapter's earlier items in place.
        if (ad.list.isEmpty()){
            binding.advertisementBanner.visibility = View.GONE
        }else {
            binding.advertisementBanner.visibility = View.VISIBLE
            // intervalTime is in seconds: 3 becomes a loop time of 3000 ms.
            binding.advertisementBanner.setLoopTime(ad.intervalTime.toLong() * 1000)
            advertisementAdapter.setNewData(ad.list)
        }
    }

    private var diabetic = 0

    private fun getBloodSugarInfo(){
        UICoroutine().start {
            val res = homeModel.getBloodSugarInfo()
            // A failed response changes nothing, so the screen keeps what the last good load
            // showed. Otherwise one response feeds, in order, the unread badge, the gauge, the
            // banner and the tabs.
            if (res.ok) {
                val unRead = res.data.serverUnreadNum
                setUnreadMsgCount(unRead, binding.bsmTopLayout.homeTitleBarMsgUnReadCountTv)
                setBloodSugarInfo(res.data)
                val ad = res.data.advertisement
                adsBannerSetting(ad)
                val categoryList = res.data.articleCategoryList
                buildTabsWithViewPager(categoryList)
            }
        }
    }
    private fun setBloodSugarInfo(bloodSugarInfo: BloodSugarInfo)
    {
        // The color is worked out from the raw string, which getBloodSugarPgColor parses
        // separately from the gauge value below.
        val color = getBloodSugarPgColor(
            bloodSugarInfo.stage,
            bloodSugarInfo.diabetic,
            bloodSugarInfo.bloodSugar
        )
        var today = ""
        // An empty lastTime falls back to a fixed label meaning today.
        if (bloodSugarInfo.lastTime.isEmpty()) {
            today = "今天"
        } else {
            today = bloodSugarInfo.lastTime
        }
        var bloodsugar = 0f;
        // An empty or unparsable reading becomes 0. The gauge shows 0, and the color check treats
        // it as low.
        if (bloodSugarInfo.bloodSugar.isNotEmpty()) {
            try {
                bloodsugar = bloodSugarInfo.bloodSugar.toFloat()
            } catch (ignored: java.lang.Exception) {
            }
        }
        Glide.with(this).load(bloodSugarInfo.avater)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.default_portrait2)
            .into(binding.bsmTopLayout.homeTitleBarAvatarIv)
        binding.bsmTopLayout.homeTitleBarCenterDayBtn.text = bloodSugarInfo.date
        binding.bsmfragmentBsNewarcview.setBasePara(
            color,
            today,
            bloodSugarInfo.stageName,
            bloodsugar
        )
        binding.controlTargetValue.text = bloodSugarInfo.target
        // Both values are kept for the data-management menu intent.
        diabetic = bloodSugarInfo.diabetic
        statusModTag = bloodSugarInfo.statusModTag
    }

    private fun getBloodSugarPgColor(
        stage: String?,
        diabetic: Int,
        bloodSugar: String?
    ): Int {
        var bloodsugar = 0f;
        if (!bloodSugar.isNullOrEmpty()) {
            try {
                bloodsugar = bloodSugar.toFloat()
            } catch (ignored: java.lang.Exception) {
            }
        }
        // Each branch keeps the low color below its lower bound, picks the high color past its
        // upper bound and picks the normal color in between. The bounds depend on diabetic, the
        // stored user status and whether stage is "0".
        var color = Color.parseColor("#ffee9d") //低
        val colorblue = Color.parseColor("#93cbab") //正常
        val colorparent = Color.parseColor("#ee6471") //高
        val status = KVStore.getUserStatus()
        if (diabetic == 1) {
            if (status == 2) {
                if ("0".equals(stage, ignoreCase = true)) {
                    // Example: with diabetic 1, status 2 and stage "0", a reading of 5.3 is normal
                    // because the upper check is strict. A reading of 5.4 is high, and 3.2 stays
                    // low.
                    if (!(bloodsugar < 3.3f)) {
                        color = if (bloodsugar > 5.3f) colorparent else colorblue
                    }
                } else {
                    if (!(bloodsugar < 4.4f)) {
                        color = if (bloodsugar > 6.7f) colorparent else colorblue
                    }
                }
            } else {
                if ("0".equals(stage, ignoreCase = true)) {
                    if (!(bloodsugar < 4.4f)) {
                        color = if (bloodsugar > 7.0f) colorparent else colorblue
                    }
                } else {
                    if (!(bloodsugar < 6.0f)) {
                        // This bound uses >=, so a reading of exactly 10.0 already counts as high.
                        color = if (bloodsugar >= 10.0f) colorparent else colorblue
                    }
                }
            }
        } else {
            if ("0".equals(stage, ignoreCase = true)) {
                if (!(bloodsugar < 3.9f)) {
                    // Example: with stage "0", a reading of 6.1 gives high, 6.0 gives normal and
                    // 3.8 stays low.
                    color = if (bloodsugar >= 6.1f) colorparent else colorblue
                }
            } else {
                if (!(bloodsugar < 3.9f)) {
                    color = if (bloodsugar >= 7.8f) colorparent else colorblue
                }
            }
        }
        return color
    }



    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun buildTabsWithViewPager(categoryList:List<ArticleCategoryInfo>) {
        val activity = requireActivity()
        val adapter = MyPagerAdapter(categoryList, activity)
        // Detaching the previous mediator first stops a repeated load from leaving two mediators
        // on the same TabLayout and ViewPager2.
        tabLayoutMediator?.detach()
        val layoutMediator =  TabLayoutMediator(binding.tabLayout,
            binding.viewPager2,
            TabLayoutMediator.TabConfigurationStrategy {
                    tab: TabLayout.Tab, position: Int ->
                tab.text = categoryList[position].categoryName
            })
        // The adapter must be set before attach, which throws when the ViewPager2 has no adapter.
        // attach then creates one tab per category, labelled with its name.
        binding.viewPager2.adapter = adapter
        layoutMediator.attach()
        tabLayoutMediator = layoutMediator
        // Runs after attach so the tab views it adjusts already exist.
        setMarginOfTabItem()
    }

    private fun setMarginOfTabItem(){
        val margin = DisplayHelper.dp2px(activity,15)
        // The TabLayout's first child is the strip that holds one view per tab.
        val tabs = binding.tabLayout.getChildAt(0) as ViewGroup
        // The range stops before the last tab, so that tab gets no right margin. With 4 tabs,
        // indices 0 to 2 get 15 dp; with 0 or 1 tab the range is empty.
        for(i in 0 until binding.tabLayout.tabCount - 1){
            val tab = tabs.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.rightMargin = margin
            tab.layoutParams = layoutParams
        }
    }

    /**
     * Built on this fragment, so the page fragments live in its child fragment manager. The page
     * count follows the list, and each page is a CategoryArticleListFragment for that category's
     * id.
     */
    private inner class MyPagerAdapter(val list: List<ArticleCategoryInfo>, fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(this@BSMFragment2) {
        override fun getItemCount() = list.size
        override fun createFragment(position: Int): Fragment {
            return CategoryArticleListFragment.newInstance(list[position].id)
        }
    }


}
