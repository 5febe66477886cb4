/*
 * Shows one food-menu tab as an advertisement banner above a list of menu entries, and sends taps
 * on either to other screens or apps. The tab bean arrives in the arguments bundle; viewWillUpdate
 * reads it and fetches the tab's page data, whose menus fill the list adapter and whose
 * advertisement feeds the banner through adsBannerSetting. Each banner tap first records a click
 * through the articles view model, then branches on the ad's jumpType to an in-app activity, an
 * external shopping app or a WeChat mini program. The external-app branches check whether the
 * package is installed and otherwise open the raw link.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.evaluation.EvaluationQuestionsActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.activity.home.foodmenu.FoodMenuPageAdapter
import com.galrilin.ofmom.activity.home.youzan.YouZanWebActivity
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.managetools.articles.EasyWebActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebGoodsDetailActivity
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentFoodMenuPageBinding
import com.galrilin.ofmom.entity.AdvertisementEntity
import com.galrilin.ofmom.entity.AdvertisementInfo
import com.galrilin.ofmom.entity.FoodMenuTabBean
import com.galrilin.ofmom.entity.FoodTabPageData
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator

class FoodMenuPageFragment : BaseViewBindingFragment() {

    companion object {
        /**
         * Stores the tab under the "bean" key that viewWillUpdate reads back, so both keys must
         * stay the same and the tab type must stay Serializable.
         */
        fun create(pageBean: FoodMenuTabBean.FoodMenuTab): FoodMenuPageFragment {
            return FoodMenuPageFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("bean", pageBean)
                arguments = bundle
            }
        }
    }


    private val model: HomeViewModel by viewModels()
    private val articlesModel: ArticlesViewModel by viewModels()

    /**
     * Assigned in render; reading it before render has run throws, because it is lateinit.
     */
    lateinit var binding: FragmentFoodMenuPageBinding




    private var advertisementAdapter = AdvertisementAdapter()
    private val menuPageAdapter = FoodMenuPageAdapter()


    private val TAG = FoodMenuPageFragment::class.java.simpleName
    override fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFoodMenuPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {

        // Ties the banner to this fragment's lifecycle, adds a circle indicator and 20dp rounded
        // corners, then sets the adapter on the banner the chain returns.
        binding.fragmentFoodMenuPageBanner.addBannerLifecycleObserver(this@FoodMenuPageFragment)
            .setIndicator(CircleIndicator(binding.fragmentFoodMenuPageBanner.context))
            .setBannerRound(DisplayHelper.dp2px(binding.fragmentFoodMenuPageBanner.context, 20).toFloat())
            .adapter = advertisementAdapter

        binding.fragmentFoodMenuPageRv.layoutManager = LinearLayoutManager(binding.fragmentFoodMenuPageRv.context)
        binding.fragmentFoodMenuPageRv.adapter = menuPageAdapter

        // Opens the tapped menu's article; if getItem returns null, the activity still starts,
        // with a null article_id extra.
        menuPageAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val menu = menuPageAdapter.getItem(i)
            val articleId = menu?.articleId
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("article_id", articleId)
            startActivity(intent)
        }

        // The same articleUrl field serves, by branch, as an article id, a web address, a mini
        // program path or an evaluation item id.
        advertisementAdapter.setOnBannerListener(fun(data: AdvertisementInfo, position: Int) {
            val jumpType = data.jumpType
            val link = data.articleUrl
            val miniAppsId = data.miniAppOriginalId
            LogUtil.e(TAG, "link:[$link]")
            // The click is recorded before branching, so it counts even when jumpType matches no
            // branch and nothing opens.
            recard(data.id)
            when (jumpType) {
                1 -> {
                    val intent = Intent(context, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", link)
                    startActivity(intent)

                }
                2 -> {
                    val intent = Intent(context, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", link)
                    // Same screen as type 1; only the isGoods flag tells the two apart.
                    intent.putExtra("isGoods", true)
                    startActivity(intent)

                }
                3 -> {
                    val intent = Intent(context, EasyWebActivity::class.java)
                    intent.putExtra("webview", link)
                    // Sends the phone number stored under "user_phonenum", or an empty string when
                    // none is stored.
                    intent.putExtra("phone", MMKV.defaultMMKV().decodeString("user_phonenum", ""))
                    startActivity(intent)
                }
                // jump jd
                4 -> {
                    toJDClient("com.jingdong.app.mall", link)
                }
                //JUMP TB com.taobao.taobao
                5 -> {
                    toTBClient("com.taobao.taobao", link)
                }
                // open mini program
                6 -> {
                    // Targets the mini program whose original id is miniAppOriginalId, at page
                    // path link, in its release build.
                    val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = miniAppsId
                    req.path = link
                    /*可选打开 开发版，体验版和正式版*/
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE
                    // The boolean result is only logged, so a failed send gives the user no
                    // feedback.
                    val sendReq = api.sendReq(req)
                    LogUtil.e(TAG, "miniProgram: $sendReq")
                }
                7 -> {
                    val intent = Intent(context, EasyWebGoodsDetailActivity::class.java)
                    intent.putExtra("webview", link)
                    startActivity(intent)
                }
                8 -> {
                    val intent = Intent(context, EvaluationQuestionsActivity::class.java)
                    intent.putExtra("item_id", link)
                    startActivity(intent)
                }
                9 -> {
                    val intent = Intent(context, YouZanWebActivity::class.java)
                    intent.putExtra("url",link)
                    startActivity(intent)
                }
            }
        })
    }

    override fun viewWillUpdate() {
        // Only a FoodMenuTab bean starts a load; a missing or different argument leaves the page
        // empty.
        val bean = arguments?.getSerializable("bean")
        if (bean is FoodMenuTabBean.FoodMenuTab) {
            getFoodTabPageData(bean.id)
        }
    }

    /**
     * Runs on a UI coroutine so the views can be updated right after the suspend call returns.
     */
    private fun getFoodTabPageData(id: Int) {
        UICoroutine().start {
            val response = model.getFoodTabPageData(id)
            // A response that is not ok is dropped silently, and the adapters keep whatever they
            // already showed.
            if (response.ok) {
                val foodTabPageData = response.data as FoodTabPageData
                val foodMenuList = foodTabPageData.menus
                val advertisementEntity = foodTabPageData.advertisement

                adsBannerSetting(advertisementEntity)

                menuPageAdapter.setNewData(foodMenuList)
            }
        }
    }

    /**
     * Reports a click on the ad with this id, sent as a string; the result is only logged.
     */
    private fun recard(id: Long) {
        UICoroutine().start {
            val response = articlesModel.advertisementClickNums(id.toString())
            LogUtil.e(TAG, "advertisementClickNums:  $response")
        }
    }

    private fun adsBannerSetting(ad: AdvertisementEntity) {
        // An empty ad list hides the banner rather than showing an empty carousel.
        if (ad.list.isEmpty()) {
            binding.fragmentFoodMenuPageBanner.visibility = View.GONE
        } else {
            binding.fragmentFoodMenuPageBanner.visibility = View.VISIBLE
            // intervalTime is multiplied by 1000, so a value of 3 sets a loop time of 3000.
            binding.fragmentFoodMenuPageBanner.setLoopTime(ad.intervalTime * 1000L)

            val list = ad.list
            advertisementAdapter.setNewData(list)
        }
    }


    /**
     * 是否安装淘宝并跳转到商品页面,若未安装则跳转到网页
     *
     * @param packageName 淘宝客户端包名
     * @param tbPath tb://或者 https:// 【淘宝或者天猫】协议
     */
    protected fun toTBClient(packageName: String, tbPath: String?) {
        // The item id takes priority over shop_id: a query of "id=42&shop_id=7" opens item 42,
        // "shop_id=7" alone opens shop 7, and a link with neither shows a dialog quoting it.
        if (checkNativePackage(packageName)) {
            val parameterIntent = Uri.parse(tbPath)
            val id = parameterIntent.getQueryParameter("id")
            val shopId = parameterIntent.getQueryParameter("shop_id")
            if (TextUtils.isEmpty(id)) {
                if (TextUtils.isEmpty(shopId)) {
                    MessageDialog(context)
                        .setMessage("该链接为无效链接[${tbPath}]")
                        .show()
                } else {
                    // Builds the app's own shop URI from shop_id; FLAG_ACTIVITY_NEW_TASK lets the
                    // external app's screen start in a task of its own.
                    val uri = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=$shopId"//跳转到淘宝店铺
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                val uri: String = "taobao://item.taobao.com/item.html?id=$id"//跳转到淘宝商品
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else {//没有安装客户端，转到网页
            // Without the app, shows a toast, then hands the original link to whatever handles a
            // VIEW intent, such as a browser.
            Toast.makeText(context, "未安装客户端", Toast.LENGTH_LONG).show()
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(tbPath)))
        }
    }


    /**
     * 是否安装京东并跳转到商品页面,若未安装则跳转到网页
     *
     * @param packageName com.jingdong.app.mall 京东客户端包名
     * @param url jd://京东
     */
    protected fun toJDClient(packageName: String, url: String?) {
        if (checkNativePackage(packageName)) {
            // The product id found by processId comes first; the shopId query parameter is read
            // only when that id is empty, so "x/123.html?shopId=9" opens product 123.
            val id = processId(url)
            if (TextUtils.isEmpty(id)) {
                val parameterIntent = Uri.parse(url)
                val shopName = parameterIntent.getQueryParameter("shopId")
                println("shopId: $shopName")
                if (TextUtils.isEmpty(shopName)) {
                    MessageDialog(context)
                        .setMessage("该链接为无效链接[${url}]")
                        .show()
                } else {
                    //打开京东到店铺页面
                    val uriStr =
                        "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"$shopName\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}"

                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(uriStr)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                // The product id is spliced between %22 quotes as skuId inside JSON that is
                // already percent-encoded.
                val uriStr =
                    "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + id.toString() + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"

                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(uriStr)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else {
            // Same fallback as the other shopping branch: a toast, then the raw url as a VIEW
            // intent.
            Toast.makeText(context, "未安装客户端", Toast.LENGTH_LONG).show()
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        }
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    protected fun checkNativePackage(packageName: String): Boolean {
        // An empty name counts as not installed, without querying the package manager.
        if (TextUtils.isEmpty(packageName)) return false
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package, which maps
            // to false below.
            context?.packageManager?.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }


    // Takes the path segment right before ".html" as the product id; null if it cannot be found
    private fun processId(url: String?): String? {
        // For "a/b/123.html", ".html" is at index 7, the prefix "a/b/123" has its last slash at
        // index 3, and the result is substring(4, 7) = "123".
        return try {
            url?.let {
                // Without ".html" this is -1, which makes the substring call throw, so the catch
                // returns null.
                val login = url.indexOf(".html")
                val start = it.substring(0, login)
                val homepage = start.lastIndexOf("/")
                it.substring(homepage + 1, login)
            }
        } catch (e: Exception) {
            // Any failure while slicing yields null, which callers treat as having no product id.
            null
        }
    }

}
