/*
 * Shows one tab of home content: a header image with a caption over a list of news or goods items,
 * chosen from the "flag" and "index" arguments. bindViewId reads the arguments, initData gets the
 * HomeViewModel shared with the host activity, and initWidgets sets up the list and both click
 * handlers. processLogic depends on those values: it looks up a tab value in a resource array and
 * requests either goods or news data. A successful response fills the header, caption and adapter.
 * The loaded object is also stored as the header image's tag, and isGoods is set during loading
 * and clicks, and both click handlers read them to build the ArticleDetailActivity intent.
 */
package com.galrilin.ofmom.activity.home.fragment

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.adapter.CommonTabFmAdapter
import com.galrilin.ofmom.entity.GoodsDataInfo
import com.galrilin.ofmom.entity.GoodsItemData
import com.galrilin.ofmom.entity.HomeNewsData
import com.galrilin.ofmom.entity.NewsFmData
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil

@Deprecated(message = "不在使用", replaceWith = ReplaceWith(expression = "CategoryArticleListFragment", imports = []))
class HomeNewsFragment : BaseFragment() {

    private val TAG = "HomeNewsFragment"
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.pic_down_desc)
    lateinit var pic_desc: TextView
    @BindView(R.id.banner_iv)
    lateinit var headPicImg: ImageView

    private lateinit var commonTabFmAdapter:CommonTabFmAdapter
    /**
     * Selects the resource array in processLogic. It is null when the fragment has no arguments,
     * and a null value falls to the else branch (the pre array).
     */
    private var flagStatus:Int?=0
    /** flag下的第几个tab 传入值 从1开始 */
    private var realPosition:Int = 0
    private lateinit var bean: HomeViewModel
    /**
     * Set by processLogic and by list clicks, and passed as the "isGoods" extra by both click
     * handlers, so the header click sends whichever value was set last.
     */
    private var isGoods = false
    override fun layoutRes(): Int {
        return R.layout.fragment_hot_topic
    }

    override fun bindViewId(view: View) {
        ButterKnife.bind(this, view)
        flagStatus = arguments?.getInt("flag")
        // "index" is 1-based, so it is shifted down and clamped at 0, e.g. index 3 gives 2 and
        // index 0 gives 0. A missing key makes getInt return 0, which also gives 0.
        val position = arguments?.getInt("index")
        if (position != null) {
            val i = position - 1
            if (i < 0){
                realPosition = 0
            }else{
                realPosition = i
            }
        }

    }

    override fun initData() {
        // Scoping the ViewModel to the activity shares it with other fragments there; activity!!
        // throws if the fragment is not attached.
        bean = ViewModelProvider(activity!!).get(HomeViewModel::class.java)
    }

    override fun initWidgets() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        commonTabFmAdapter = CommonTabFmAdapter()
        recyclerView.adapter = commonTabFmAdapter
        commonTabFmAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            val intent = Intent(context, ArticleDetailActivity::class.java)
            // Fields stay empty for item types other than the two checked below, and taobao stays
            // empty for news items.
            var linkId = ""
            var title = ""
            var desc = ""
            var pic = ""
            var taobao = ""
            if (item is NewsFmData){
                linkId = item.link_id
                isGoods = false
                title = item.text01
                desc = item.text02
                pic = item.itemPic_url
            }
            if (item is GoodsItemData){
                linkId = item.link_id
                isGoods = true
                title = item.text01
                desc = item.text02
                pic = item.itemPic_url
                taobao = item.itemTaobao
            }
            LogUtil.e(TAG,"secelt linkId: $linkId")
            intent.putExtra("article_id",linkId)
            intent.putExtra("isGoods",isGoods)
            intent.putExtra("taobao",taobao)
            intent.putExtra("title",title)
            intent.putExtra("desc",desc)
            intent.putExtra("pic",pic)
            startActivity(intent)
        }
        //动态调整头图的高度
        headPicImg.post {
            // post defers this until after layout so measuredWidth is non-zero. The height keeps a
            // 65:41 ratio with integer truncation, e.g. width 650 gives 410. The cast requires a
            // FrameLayout parent.
            val width = headPicImg.measuredWidth
            val height = width*41/65
            val lp = headPicImg.layoutParams
            (lp as FrameLayout.LayoutParams).height = height
            headPicImg.layoutParams = lp

            // The tag is set only by notifyToUI or notifyToGoodsUI, so a click before data has
            // loaded matches neither branch and does nothing.
            headPicImg.setOnClickListener{
                when(val tag = it?.tag){
                    is HomeNewsData ->{
                        LogUtil.e(TAG,"headPic linkId: ${tag.headPic_linkId}")
                        val intent = Intent(context, ArticleDetailActivity::class.java)
                        intent.putExtra("article_id",tag.headPic_linkId)
                        intent.putExtra("isGoods",isGoods)
                        intent.putExtra("title",tag.picDesc)
                        intent.putExtra("desc",tag.picDesc2)
                        intent.putExtra("pic",tag.headPic)
                        startActivity(intent)
                    }
                    is GoodsDataInfo ->{
                        val intent = Intent(context, ArticleDetailActivity::class.java)
                        intent.putExtra("article_id",tag.headPic_linkId)
                        intent.putExtra("taobao",tag.headPic_taobao)
                        intent.putExtra("isGoods",isGoods)
                        intent.putExtra("title",tag.picDesc)
                        intent.putExtra("desc",tag.picDesc2)
                        intent.putExtra("pic",tag.headPic)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun processLogic() {
        var currTab:Int?=null
        var status = flagStatus
        currTab =  when (flagStatus) {
            // realPosition must be within the array's bounds or the lookup throws.
            0 -> resources.getIntArray(R.array.pre_status_tab_num_array)[realPosition]
            1 -> resources.getIntArray(R.array.doing_status_tab_num_array)[realPosition]
            2 -> resources.getIntArray(R.array.after_status_tab_num_array)[realPosition]
            else -> resources.getIntArray(R.array.pre_status_tab_num_array)[realPosition]
        }
        LogUtil.e(TAG, "currTab: $currTab")
        // Tab value 120 switches to goods, and the flag is raised by one for that request, e.g.
        // flag 0 sends 1; a null flag stays null.
        if (currTab == 120){
            isGoods = true
            status = status?.plus(1)
            getGoodsData(status)
        }else{
            isGoods = false
            // Any other tab value is passed straight to the news request.
            getNewsFmData(currTab)
        }
    }

    override fun inVisible() {
        LogUtil.e(TAG,"inVisible()")
    }

    private fun getNewsFmData(currTab:Int){
        // The UI is updated only when response.ok is true; otherwise the current header and list
        // are left unchanged.
        UICoroutine().start(
            DialogRequestCallback(activity),
            block = {
                val response = bean.getHomeNewsFmData(currTab)
                LogUtil.e(TAG, response.toString())
                if (response.ok) {
                    // The cast throws if the response data is not a HomeNewsData.
                    notifyToUI(response.data as HomeNewsData)
                }
            })
    }

    private fun getGoodsData(status:Int?){
        UICoroutine().start(
            DialogRequestCallback(activity),
            block = {
                val response = bean.getGoodsFmData(status)
                LogUtil.e(TAG, "商城： ${response?.toString()?:null}")
                if (response.ok) {
                    notifyToGoodsUI(response.data as GoodsDataInfo)
                }
            })
    }

    private fun notifyToGoodsUI(data: GoodsDataInfo) {
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(data?.headPic).into(headPicImg)
        headPicImg.tag = data
        pic_desc.text = data?.picDesc
        // Replaces the whole list with the new goods items.
        commonTabFmAdapter.setNewData(data?.goodsItemDatas)
    }

    private fun notifyToUI(data: HomeNewsData) {
        Glide.with(this).load(data?.headPic).into(headPicImg)
        headPicImg.tag = data
        pic_desc.text = data?.picDesc
        commonTabFmAdapter.setNewData(data?.itemDatas)
    }

    companion object {
        /**
         * Creates the fragment without arguments, so flagStatus is null and realPosition stays 0.
         */
        @JvmStatic
        fun newInstance() =
            HomeNewsFragment()
    }
}
