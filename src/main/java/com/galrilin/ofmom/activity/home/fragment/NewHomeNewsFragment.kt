/*
 * Shows a paged list of articles or goods under a large header picture, with pull-to-refresh and
 * load-more, choosing the source by the "flag" argument: values above 3 load articles and all
 * others load goods. bindViewId reads the flag and obtains the view models, initWidgets wires the
 * refresh, load-more, header and item taps, and processLogic starts the first load.
 * getArticlesListData reloads page 1 and getNextPageData appends the page at currPage; both pass
 * results to setData, which advances currPage and tells the adapter whether more pages remain. A
 * String event from EventBus blocks taps for 800 ms through lockedEvent.
 */
package com.galrilin.ofmom.activity.home.fragment

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseFragment
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.managetools.adapter.ArticlesAdapter
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.managetools.articles.GoodsViewModel
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.entity.ArticlesData
import com.galrilin.ofmom.entity.GoodsData
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewHomeNewsFragment : BaseFragment() {

    private val TAG = "NewHomeNewsFragment"
    /**
     * While true, header and item taps are ignored; onMessageEvent sets it, and it is cleared 800
     * ms later or in onResume.
     */
    private var lockedEvent: Boolean = false
    /**
     * Selects the data source and is passed to the view model calls; it is read from the fragment
     * arguments in bindViewId.
     */
    private var flag = 0;

    //头视图的图片
    private lateinit var bigPicIv: ImageView

    //头视图的描述
    private lateinit var bigPicDesc: TextView

    /**
     * Page number the next load-more request asks for; a full reload sets it to 1 and each
     * successful response adds one, so it is 2 after the first load.
     */
    private var currPage = 1
    /**
     * A response with fewer items than this is treated as the last page.
     */
    private val PAGE_SIZE = KeyConstants.SINGLE_PAGE_MAX_NUM
    lateinit var goodsModel: GoodsViewModel
    lateinit var articlesModel: ArticlesViewModel
    private lateinit var bean: HomeViewModel
    private lateinit var articlesAdapter: ArticlesAdapter
    private lateinit var headView: View
    /**
     * Created without an explicit Looper, so it posts to the looper of the thread that builds the
     * fragment.
     */
    private val handler: Handler = Handler()
    @BindView(R.id.homepage_fragment_recyclerview)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.homepage_fragment_classic_header)
    lateinit var classicHeader: ClassicsHeader

    @BindView(R.id.homepage_fragment_classic_swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SmartRefreshLayout

    companion object {
        @JvmStatic
        fun newInstance(): NewHomeNewsFragment {
            return NewHomeNewsFragment()
        }
    }
    override fun layoutRes(): Int {
        return R.layout.fragment_new_hot_topic
    }

    override fun initData() {

    }

    override fun bindViewId(view: View) {
        ButterKnife.bind(this, view)
        goodsModel = ViewModelProvider(this).get(GoodsViewModel::class.java)
        articlesModel = ViewModelProvider(this).get(ArticlesViewModel::class.java)
        bean = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Throws if the fragment has no arguments; if the bundle lacks "flag", getInt gives 0,
        // which selects goods.
        flag =arguments?.getInt("flag")!!

    }

    override fun initWidgets() {
        swipeRefreshLayout.setOnRefreshListener {
            LogUtil.e(TAG, "setOnRefreshListener")
            getArticlesListData()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        articlesAdapter = ArticlesAdapter()
        recyclerView.adapter = articlesAdapter
        // Load-more requests the page at currPage and appends it.
        articlesAdapter.setOnLoadMoreListener(
            {
                LogUtil.e(TAG, "setOnLoadMoreListener")
                getNextPageData()
            }, recyclerView
        )


        //初始化头视图
        headView = LayoutInflater.from(context)
            .inflate(R.layout.homepage_loadmore_list_head, null)
        bigPicIv = headView.findViewById(R.id.banner_iv)
        bigPicDesc = headView.findViewById(R.id.pic_down_desc)

        // Posted so the width is measured after layout; height becomes width*41/65, e.g. 650 px
        // wide gives 410 px tall. The cast requires the image's parent to be a FrameLayout.
        bigPicIv.post {
            val width = bigPicIv.measuredWidth
            val height = width * 41 / 65
            val params = bigPicIv.layoutParams as FrameLayout.LayoutParams
            params.height = height
            bigPicIv.layoutParams = params
        }
        headView.setOnClickListener {
            LogUtil.e(TAG, "bigPicIv click")

            if (lockedEvent) {
                return@setOnClickListener
            }
            // The tag holds the header object stored by setArticlesHeadData or setGoodsHeadData;
            // before a load succeeds it is null and the tap does nothing.
            val obj = bigPicIv.tag
            if (obj is ArticlesData.ArticlesHeaderData) {
                LogUtil.e(TAG, "headPic linkId: " + obj.headerId)
                val intent = Intent(context, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", obj.headerId)
                startActivity(intent)
            }
            if (obj is GoodsData.GoodsHeaderData) {
                LogUtil.e(TAG, "headPic linkId: " + obj.headerId)
                val intent = Intent(context, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", obj.headerId)
                // The isGoods extra tells the detail screen that the id refers to goods rather
                // than an article.
                intent.putExtra("isGoods", true)
                startActivity(intent)
            }
        }
        articlesAdapter.addHeaderView(headView)


        articlesAdapter.setOnItemClickListener { adapter, view, position ->
            LogUtil.e(TAG, "ItemClick click")
            if (lockedEvent) {
                return@setOnItemClickListener
            }
            val obj = adapter.getItem(position)
            if (obj is ArticlesData.Article) {
                val intent = Intent(context, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", obj.linkId)
                startActivity(intent)
            }
            if (obj is GoodsData.Goods) {
                val intent = Intent(context, ArticleDetailActivity::class.java)
                intent.putExtra("article_id", obj.linkId)
                intent.putExtra("isGoods", true)
                startActivity(intent)
            }
        }


    }

    override fun processLogic() {
        getArticlesListData()
    }

    override fun inVisible() {
        LogUtil.e(TAG, "inVisible()")
    }

    override fun onResume() {
        super.onResume()
        // Clears any lock left over in case its delayed reset had not run.
        lockedEvent = false
        // Registered in onResume and unregistered in onPause, so events arrive only while the
        // fragment is resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: String) {
        LogUtil.e(TAG, "onMessageEvent")
        // Moves the refresh layout into its pull-down state, then blocks taps for 800 ms.
        swipeRefreshLayout.RefreshKernelImpl().setState(RefreshState.PullDownToRefresh)
        lockedEvent = true
        handler.postDelayed(
            {
                lockedEvent = false
            }, 800
        )
    }

    /**
     * 获取文章列表数据
     */
    private fun getArticlesListData() {
        // Reset before the request so that setData's increment leaves the next load-more at page
        // 2.
        currPage = 1
        UICoroutine().start {
            // Runs before the response arrives, so the refresh indicator closes immediately rather
            // than after loading.
            swipeRefreshLayout.finishRefresh()
            // Above 3 loads articles, otherwise goods; the same split is used in getNextPageData.
            if(flag>3){
                val articlesResp =
                    articlesModel.getArticlesListData(flag)

                LogUtil.e(TAG, "文章列表： $articlesResp")
                if (articlesResp.ok) {
                    //设置头部数据
                    setArticlesHeadData(articlesResp.data!!.headerData)
                    val list: List<ArticlesData.Article> = articlesResp.data!!.articles
                    setData(true, list, list.size)
                } else {
                    // On failure only a dialog is shown; the adapter and currPage stay unchanged.
                    MessageDialog(context)
                        .setMessage(articlesResp.msg)
                        .show()
                }
            }
            else{
                val goodsResp= goodsModel.getGoodsListData(flag)
                LogUtil.e(TAG, "商品列表： $goodsResp")
                if (goodsResp.ok) {
                    // Requires a non-null header object in the goods response, or this line
                    // throws.
                    setGoodsHeadData(goodsResp.data!!.headerData!!)
                    val list = goodsResp.data!!.goods
                    setData(true, list, list.size)
                } else {
                    MessageDialog(context)
                        .setMessage(goodsResp.msg)
                        .show()
                }
            }

        }
    }

    /**
     * 设置文章的头部数据
     * @param data
     */
    private fun setArticlesHeadData(data: ArticlesData.ArticlesHeaderData) {
        // Glide is bound to this fragment, so the request follows its lifecycle.
        Glide.with(this)
            .load(data.headerPic)
            .into(bigPicIv)
        // Stored so the header click listener can pick the detail id and type.
        bigPicIv.tag = data
        bigPicDesc.text = data.headerTitle
    }

    private fun setGoodsHeadData(data: GoodsData.GoodsHeaderData) {
        Glide.with(this)
            .load(data.headerPic)
            .into(bigPicIv)
        bigPicIv.tag = data
        bigPicDesc.text = data.headerTitle
    }



    private fun getNextPageData() {

        UICoroutine().start {
            if (flag > 3) {
                // Uses currPage as already advanced by setData, so after a first load this asks
                // for page 2.
                val articlesResp = articlesModel.getArticlesListData(flag, currPage)

                LogUtil.e(TAG, "文章列表第" + currPage + "页数据： " + articlesResp)
                if (articlesResp.ok) {
                    val list = articlesResp.data!!.articles
                    setData(false, list, list.size)
                } else {
                    // A failed page leaves currPage unchanged, so the next load-more asks for the
                    // same page again.
                    MessageDialog(context)
                        .setMessage(articlesResp.msg)
                        .show()
                }
            } else {
                val goodsResp = goodsModel.getGoodsListData(flag, currPage)
                LogUtil.e(TAG, "商品列表第" + currPage + "页数据： " + goodsResp)

                if (goodsResp.ok) {
                    val list = goodsResp.data!!.goods
                    setData(false, list, list.size)
                } else {
                    MessageDialog(context)
                        .setMessage(goodsResp.msg)
                        .show()
                }
            }

        }
    }

    /**
     * 显示数据
     */
    private fun setData(isFirst: Boolean, datas: List<Any>, dataSize: Int) {
        // Incremented on every call, including an empty page. Example with PAGE_SIZE 20: a first
        // load of 20 items sets currPage to 2 and calls loadMoreComplete; a next page of 5 items
        // is appended, currPage becomes 3, and loadMoreEnd stops further loading.
        currPage++
        LogUtil.e(TAG, "size: $dataSize")
        if (isFirst) {
            // A full reload replaces all items, so refreshed data never mixes with older pages.
            articlesAdapter.setNewData(datas)
        } else {
            // An empty page adds nothing but still ends load-more, since 0 is below PAGE_SIZE.
            if (dataSize > 0) {
                articlesAdapter.addData(datas)
            }
        }
        //判断是否还有下一页数据
        if (dataSize < PAGE_SIZE) {
            //结束加载更多
            articlesAdapter.loadMoreEnd()
        } else {
            //设置加载数据结束
            articlesAdapter.loadMoreComplete()
        }

    }
}
