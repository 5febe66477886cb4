/*
 * Builds a yoga video screen. It loads one page of data through HomeViewModel, fills an
 * advertisement banner and creates one YogaPlayerListFragment per tab inside a tab-linked
 * ViewPager. Search text typed in the title bar is posted on the default EventBus as a plain
 * String. A banner click first records the click through ArticlesViewModel, then routes by the
 * ad's jump type to an in-app page, the Taobao or JD app, or a WeChat mini program. The binding is
 * set in render and the view models in viewDidCreate, so both must run before viewWillUpdate loads
 * data or a banner is clicked.
 */
package com.galrilin.ofmom.activity.home.player

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.evaluation.EvaluationQuestionsActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.activity.home.youzan.YouZanWebActivity
import com.galrilin.ofmom.activity.managetools.adapter.YogaPager2Adapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.managetools.articles.EasyWebActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebGoodsDetailActivity
import com.galrilin.ofmom.databinding.ActivityPlayerYogaBinding
import com.galrilin.ofmom.entity.AdvertisementEntity
import com.galrilin.ofmom.entity.YogaTab
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener
import com.shuyu.aliplay.AliPlayerManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus

class PlayerYogaActivity : BaseViewBindingActivity() {

    /**
     * Assigned in render; every other method reads it, so touching it before render throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPlayerYogaBinding

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityPlayerYogaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setViewListener() {
        binding.yogaActivityTitleLayout2Back.setOnClickListener {
            finish()
        }

        // actionId 0 is EditorInfo.IME_ACTION_UNSPECIFIED; returning true consumes the action, and
        // any other action falls through to the editor's default handling.
        binding.yogaActivityTitleLayout2Et.setOnEditorActionListener { v, actionId, event ->
            // 未指定动作或搜索键时，发送搜索词
            if ((actionId == 0) || (actionId == EditorInfo.IME_ACTION_SEARCH)) {
                val searchInfo: String = binding.yogaActivityTitleLayout2Et.getText().toString().trim()
                closeInputBoard()
                // The trimmed text is posted even when empty.
                EventBus.getDefault().post(searchInfo)
                true
            } else {
                false
            }
        }
        // The search button behaves exactly like the keyboard's search action.
        binding.yogaActivityTitleLayout2Search.setOnClickListener {
            val searchInfo: String = binding.yogaActivityTitleLayout2Et.getText().toString().trim()
            closeInputBoard()
            EventBus.getDefault().post(searchInfo)
        }

        binding.homepageScrollLayout.addOnScrollChangeListener(
            object : OnScrollChangeListener {
                override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    val headerHeight: Int = binding.homepageScrollLayout.getHeaderViewHeight()
                    val tablayoutHeight: Int = binding.yogaActivityTablayout.getHeight()
                }
            },
        )
        // 设置tabViewPager改变监听
        binding.yogaActivityViewpager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            },
        )

        // Jump types outside 1 to 9 only log and record the click, with no navigation.
        advertisementAdapter.setOnBannerListener { data, position ->

            val jumpType = data.getJumpType()
            val link = data.getArticleUrl()
            val miniAppSource = data.getMiniAppOriginalId()

            LogUtil.e(TAG, "link:[$link]")
            // Runs asynchronously and is started before navigation, for every jump type.
            recard(data.id)
            when (jumpType) {
                1 -> {
                    val intent = Intent(this, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", link)
                    startActivity(intent)
                }

                // Same page as type 1, with the extra isGoods flag.
                2 -> {
                    val intent = Intent(this, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", link)
                    intent.putExtra("isGoods", true)
                    startActivity(intent)
                }

                3 -> {
                    val intent = Intent(this, EasyWebActivity::class.java)
                    intent.putExtra("webview", link)
                    // Falls back to an empty phone string when none is stored.
                    intent.putExtra("phone", MMKV.defaultMMKV().decodeString("user_phonenum", ""))

                    startActivity(intent)
                }

                4 -> {
                    // The whole link is passed; toJDClient extracts the product or shop id from
                    // it.
                    toJDClient("com.jingdong.app.mall", link)
                }

                5 -> {
                    toTBClient("com.taobao.taobao", link)
                }
                6 -> {
                    val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
                    val request = WXLaunchMiniProgram.Req()
                    // The ad's mini-program id goes in userName and the link becomes the page path
                    // inside the mini program; the launch result is only logged.
                    request.userName = miniAppSource // 小程序原始id
                    request.path = link
                    request.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                    val launchResult = api.sendReq(request)
                    LogUtil.e(TAG, "miniProgram: $launchResult")
                }
                7 -> {
                    val intent = Intent(this, EasyWebGoodsDetailActivity::class.java)
                    intent.putExtra(
                        "webview",
                        link,
                    )
                    startActivity(intent)
                }
                8 -> {
                    val intent = Intent(this, EvaluationQuestionsActivity::class.java)
                    intent.putExtra("item_id", link)
                    startActivity(intent)
                }
                9 -> {
                    val intent = Intent(this, YouZanWebActivity::class.java)
                    intent.putExtra("url", link)
                    startActivity(intent)
                }
            }
        }
    }

    private val TAG = PlayerYogaActivity::class.java.simpleName
    private lateinit var model: HomeViewModel

    /**
     * The adapter is attached here, before any data exists; adsBannerSetting later feeds the same
     * instance, so it must not be replaced.
     */
    override fun viewDidCreate() {
        model = ViewModelProvider(this).get(HomeViewModel::class.java)
        articlesModel = ViewModelProvider(this).get(ArticlesViewModel::class.java)

        // 设置banner通用配置
        binding.yogaActivityBanner.addBannerLifecycleObserver(this)
        binding.yogaActivityBanner.setIndicator(CircleIndicator(this))
        // A 20 dp corner radius is converted to pixels for the current screen density.
        binding.yogaActivityBanner.setBannerRound(DisplayHelper.dp2px(this, 20).toFloat())
        binding.yogaActivityBanner.setAdapter(advertisementAdapter)
    }

    private fun closeInputBoard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of whichever view has focus.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun viewWillUpdate() {
        // Switches the GSY player factory to the Ali player before loading, so players created
        // after this point use it.
        AliPlayerManager::class.java?.let {
            PlayerFactory.setPlayManager(
                it,
            )
        }
        loadData()
    }

    /**
     * Nothing changes on screen when the response is not ok. On success, data.advertisement and
     * data.tabs must both be non-null, and the banner is filled before the tabs are built.
     */
    private fun loadData() {
        UICoroutine().start {
            val response = model.getYogaPage()
            if (response.ok) {
                val tabs = response.data?.tabs
                val advertisement = response.data?.advertisement
                adsBannerSetting(advertisement!!)
                buildTabs(tabs!!)
            }
        }
    }

    /**
     * The fragments are built in tab order, each from its tab's id, and both lists go to the
     * adapter together, so index i of one always matches index i of the other.
     */
    private fun buildTabs(tabs: List<YogaTab>) {
        val list = ArrayList<YogaPlayerListFragment>()
        tabs.forEach {
            list.add(YogaPlayerListFragment.newInstance(it.id))
        }

        // Linked before the adapter is set; the TabLayout then creates its tabs from the adapter
        // once it is attached.
        binding.yogaActivityTablayout.setupWithViewPager(binding.yogaActivityViewpager)
        // With swiping disabled, pages change only when a tab is tapped.
        binding.yogaActivityViewpager.setSwipeable(false)
        // Keeps up to three pages on each side of the current one alive.
        binding.yogaActivityViewpager.offscreenPageLimit = 3
        val yogaPager2Adapter = YogaPager2Adapter(tabs, list, supportFragmentManager)
        binding.yogaActivityViewpager.adapter = yogaPager2Adapter
        // Runs after the adapter is set, because the tab views exist only from then on.
        setMarginOfTabItem()
    }

    private fun setMarginOfTabItem() {
        val tabItemRightMargin: Int = DisplayHelper.dp2px(this, 10)
        // Child 0 of the TabLayout is taken as the strip that holds the tab views, and their
        // params are cast to LinearLayout.LayoutParams.
        val tabStrip: ViewGroup = binding.yogaActivityTablayout.getChildAt(0) as ViewGroup

        // Every tab except the last gets a right margin. With 4 tabs the loop covers indexes 0 to
        // 2; with 0 tabs, limited is -1 and the range is empty.
        val limited = binding.yogaActivityTablayout.tabCount - 1
        for (index in 0 until limited) {
            val tabItem: View = tabStrip.getChildAt(index)
            val layoutParams = tabItem.layoutParams as LinearLayout.LayoutParams
            layoutParams.rightMargin = tabItemRightMargin
            tabItem.layoutParams = layoutParams
        }
    }

    private fun adsBannerSetting(ad: AdvertisementEntity) {
        // An empty list hides the banner and leaves the adapter's previous data in place.
        if (ad.list.isEmpty()) {
            binding.yogaActivityBanner.visibility = View.GONE
        } else {
            binding.yogaActivityBanner.visibility = View.VISIBLE
            // intervalTime is taken as seconds, so 5 becomes 5000 ms.
            val loopTime = ad.intervalTime.toLong() * 1000
            binding.yogaActivityBanner.setLoopTime(loopTime)
            advertisementAdapter.setNewData(ad.list)
        }
    }

    /**
     * Created together with the activity, so both the click listener and the banner can use it
     * before any data arrives.
     */
    protected var advertisementAdapter: AdvertisementAdapter = AdvertisementAdapter()

    override fun onBackPressed() {
        // In full screen, back returns to the normal player view and the activity stays open.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
            return
        }
        finish()
    }

    override fun onDestroy() {
        // Releases every GSY video before the activity is torn down.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    private lateinit var articlesModel: ArticlesViewModel
    /**
     * Sends the ad id as a string; the response is only logged.
     */
    private fun recard(id: Long) {
        UICoroutine().start {
            val response = articlesModel.advertisementClickNums(id.toString())
            LogUtil.e(TAG, "advertisementClickNums:  $response")
        }
    }

    protected fun toTBClient(packageName: String, tbPath: String?) {
        if (checkNativePackage(packageName)) {
            val uri = Uri.parse(tbPath)
            val itemId = uri.getQueryParameter("id")
            val shopId = uri.getQueryParameter("shop_id")
            if (TextUtils.isEmpty(itemId)) {
                if (TextUtils.isEmpty(shopId)) {
                    MessageDialog(this).setMessage("该链接为无效链接[$tbPath]").show()
                } else {
                    val url: String = String.format("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=%s", shopId)
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    // Each app-launch intent in this method and in toJDClient carries
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                val url: String = String.format("taobao://item.taobao.com/item.html?id=%s", itemId)
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else {
            Toast.makeText(this, "未安装客户端", Toast.LENGTH_LONG).show()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tbPath))
            startActivity(intent)
        }
    }

    /**
     * A product id taken from the link's path is tried first, then the shopId query parameter.
     * With neither, a dialog shows the link; without the JD app, the raw link is opened instead.
     */
    protected fun toJDClient(packageName: String, url: String?) {
        if (checkNativePackage(packageName)) {
            val skuId = processId(url)
            if (TextUtils.isEmpty(skuId)) {

                val shopId = Uri.parse(url).getQueryParameter("shopId")
                println("shopId: $shopId")
                if (TextUtils.isEmpty(shopId)) {
                    MessageDialog(this).setMessage("该链接为无效链接[$url]").show()
                } else {
                    // The shop params are plain JSON with shopId inserted as it is, unencoded.
                    val params = "{\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"$shopId\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}"
                    val url = "openApp.jdMobile://virtual?params=$params"
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                // The sku id is inserted into a JSON template that is already percent-encoded.
                val params = "%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22$skuId%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
                val url = "openapp.jdmobile://virtual?params=$params"

                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else {
            Toast.makeText(this, "未安装客户端", Toast.LENGTH_LONG).show()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not found, which maps
     * to false; an empty name returns false without a lookup.
     */
    protected fun checkNativePackage(packageName: String): Boolean {
        if (TextUtils.isEmpty(packageName)) return false
        return try {
            this.packageManager?.getApplicationInfo(
                packageName,
                0,
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // 取链接中最后一个"/"与".html"之间的部分作为商品id
    private fun processId(url: String?): String? {
        try {
            // Example: for .../item/100012.html, idIndex points at ".html" and the last "/" before
            // it gives "100012". With no ".html", substring(0, -1) throws; with a null url, the !!
            // throws. Both are caught and return null. With no "/", lastIndexOf is -1, so the
            // whole prefix is returned.
            val idIndex = url?.indexOf(".html")
            val idIndex2 = url?.substring(0, idIndex!!)!!.lastIndexOf("/")
            return url.substring(idIndex2 + 1, idIndex!!)
        } catch (e: Exception) {
        }
        return null
    }
}
