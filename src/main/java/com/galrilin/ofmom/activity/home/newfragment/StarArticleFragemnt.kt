/*
 * Shows the user's starred items in a swipeable list, which is loaded through ArticlesViewModel
 * inside a UICoroutine and passed to ArticlesSwipeAdapter. A tap opens the detail screen, or in
 * manage mode flips the item's check flag, and a swipe deletes a single item. EventBus events
 * switch manage mode on and off, check or uncheck every item, and delete the checked ones. The
 * fragment only receives these events between onResume and onPause. Both kinds of delete send a
 * JSON array of starId values to personalStarDelete; a batch delete reloads the whole list, while
 * a single delete removes only its row.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.mine.ArticlesSwipeAdapter
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentStarArticleLayoutBinding
import com.galrilin.ofmom.entity.PersonalStarsData
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

class StarArticleFragemnt : BaseViewBindingFragment() {

    private lateinit var binding: FragmentStarArticleLayoutBinding
    lateinit var articlesSwipeAdapter: ArticlesSwipeAdapter
    val articlesModel: ArticlesViewModel by viewModels()
    val TAG = StarArticleFragemnt::class.java.simpleName

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStarArticleLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * articlesSwipeAdapter is lateinit, so setViewListener and every event handler must run only
     * after this assignment.
     */
    override fun viewDidCreate() {

        articlesSwipeAdapter = ArticlesSwipeAdapter()
        binding.fragmentStarArticleRv.layoutManager = LinearLayoutManager(context)
        binding.fragmentStarArticleRv.adapter = articlesSwipeAdapter
        getPersonalStarListData()
    }

    /**
     * On success it leaves manage mode before replacing the data, so every reload shows the plain
     * list, including the reload after a batch delete. On failure the server message appears in a
     * dialog and the current rows stay as they are.
     */
    private fun getPersonalStarListData() {
        UICoroutine().start {
            val response = articlesModel.getPersonalStarListData()
            LogUtil.e(TAG, "收藏列表： $response")
            if (response.ok) {
                articlesSwipeAdapter.controlShowAll(false)
                notifyToUI(response.data as PersonalStarsData)
            } else MessageDialog(context).setMessage(response.msg)
                .show()
        }
    }

    private fun notifyToUI(data: PersonalStarsData) {
        // The adapter's whole data set is swapped for the new starsData, so earlier check flags do
        // not carry over.
        data.starsData.let {
            articlesSwipeAdapter.replaceData(it)
        }
    }

    override fun setViewListener() {
        articlesSwipeAdapter.registerListener(object :
            ArticlesSwipeAdapter.OnSwipeItemListener {
            override fun swipeDeleteClick(itemData: PersonalStarsData.StarData, position: Int) {
                singleDelete(itemData, position)
            }

            override fun itemLayoutClick(
                checkBox: CheckBox,
                showAll: Boolean,
                itemData: PersonalStarsData.StarData,
                position: Int
            ) {
                // In manage mode the new flag is the opposite of the checkbox's current state; a
                // checked box gives false. Only that row is redrawn, and onDeleteEvent reads the
                // flag later.
                if (showAll) {
                    (articlesSwipeAdapter.data as List<PersonalStarsData.StarData>)[position].showChecked =
                        !checkBox.isChecked
                    articlesSwipeAdapter.notifyItemChanged(position)
                } else {
                    // linkId is always sent as article_id. The isGoods extra is added only when
                    // type equals "goods"; for any other type it is absent.
                    Intent(context, ArticleDetailActivity::class.java).apply {
                        putExtra("article_id", itemData.linkId)
                        if (TextUtils.equals("goods", itemData.type)) {
                            putExtra("isGoods", true)
                        }
                    }.let { intent ->
                        startActivity(intent)
                    }
                }
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManageEvent(event: StarManageEvent) {
        // Every row is redrawn because the mode affects all visible items, not just one.
        articlesSwipeAdapter.controlShowAll(event.show)
        articlesSwipeAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckAllEvent(event: StarCheckAllEvent) {
        (articlesSwipeAdapter.data as List<PersonalStarsData.StarData>).forEach {
            it.showChecked = event.show
        }
        articlesSwipeAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteEvent(event: StarDeleteEvent) {
        val starData = articlesSwipeAdapter.data as List<PersonalStarsData.StarData>
        //有勾选item时批量删除，否则退出管理状态
        if (starData.any { it.showChecked }) {
            multiDelete(getCheckedIdJson(starData))
        } else {
            articlesSwipeAdapter.controlShowAll(false)
            articlesSwipeAdapter.notifyDataSetChanged()
            Toast.makeText(context, "无可操作数据!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws if the same subscriber registers twice, so this call stays paired with
        // the unregister in onPause. Any event posted while the fragment is paused never reaches
        // it.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Collects the starId of each checked item in list order, so checked items with ids 3 and 7
     * produce a two-element array holding 3 then 7.
     */
    private fun getCheckedIdJson(list: List<PersonalStarsData.StarData>): String {
        return JSONArray().also {
            list.forEach { item ->
                if (item.showChecked) it.put(item.starId)
            }
        }.toString()
    }

    private fun multiDelete(jsonIdArr: String) {
        UICoroutine().start {
            LogUtil.e(TAG, "starIds: $jsonIdArr")
            val response = articlesModel.personalStarDelete(jsonIdArr)
            if (response.ok) {
                Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                // The reload also resets manage mode, so the adapter does not need to remove rows
                // here.
                getPersonalStarListData()
            } else MessageDialog(context).setMessage(response.msg)
                .show()
        }
    }

    private fun singleDelete(it: PersonalStarsData.StarData, position: Int) {
        UICoroutine().start {
            // A single delete uses the same endpoint as a batch delete, sending a one-element
            // array.
            val jsonIdArr = JSONArray().put(it.starId).toString()
            LogUtil.e(TAG, "starIds: $jsonIdArr")
            val response = articlesModel.personalStarDelete(jsonIdArr)
            if (response.ok) {
                Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                // Only the swiped row is removed and nothing is reloaded, so the current manage
                // mode stays as it is.
                articlesSwipeAdapter.remove(position)
            } else MessageDialog(context).setMessage(response.msg)
                .show()
        }
    }
}
