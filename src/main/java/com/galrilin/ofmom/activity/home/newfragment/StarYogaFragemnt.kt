/*
 * Shows the user's starred yoga items in a swipeable list and lets them remove items one at a time
 * or in batches. When the view is created, the adapter is attached and the list is fetched through
 * the articles view model. Before the fetched items replace the adapter data, each one is stamped
 * with the response's shared description and picture. EventBus events, handled only between
 * onResume and onPause, switch manage mode, check or clear every item, and start a batch delete. A
 * swipe delete goes through the home view model and removes just that row, while a batch delete
 * sends the checked ids and then reloads the whole list.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.player.AvPlayerActivity
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel
import com.galrilin.ofmom.activity.mine.StarYogaSwipeAdapter
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentStarYogaLayoutBinding
import com.galrilin.ofmom.entity.PersonalStarYogaData.StarYogaData
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

class StarYogaFragemnt : BaseViewBindingFragment() {
    private val TAG = StarYogaFragemnt::class.java.simpleName
    private lateinit var binding: FragmentStarYogaLayoutBinding
    /**
     * Used for fetching the list and for batch deletes.
     */
    private val model by viewModels<ArticlesViewModel>()
    /**
     * Used only for the single swipe delete through its star-state call.
     */
    private val model2 by viewModels<HomeViewModel>()
    private lateinit var yogaSwipeAdapter: StarYogaSwipeAdapter

    override fun render(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStarYogaLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        val title = arguments?.getString("title", "")

        yogaSwipeAdapter = StarYogaSwipeAdapter()
        binding.fragmentStarYogaRv.layoutManager = LinearLayoutManager(context)
        binding.fragmentStarYogaRv.adapter = yogaSwipeAdapter

        // Runs after the adapter is assigned, because the fetch writes into yogaSwipeAdapter,
        // which is lateinit and would throw if read before this.
        getPersonalStarYogaListData()

    }

    private fun getPersonalStarYogaListData() {
        UICoroutine().start {
            val result = model.getPersonalStarYogaListData()
            LogUtil.e(TAG, "收藏列表： $result")
            if (result.ok) {
                //更新数据
                val shareDesc = result.data!!.shareDesc
                val sharePic = result.data!!.sharePic
                val starYogaData = result.data!!.starsData
                // Copies the response-level share fields into every item so each item carries them
                // on its own, including when it is passed whole to the player screen.
                for (itemData in starYogaData) {
                    itemData.tempShareDesc = shareDesc
                    itemData.tempSharePic = sharePic
                }
                // Turns off show-all before replacing the data, so any reload, including the one
                // after a batch delete, leaves manage mode.
                yogaSwipeAdapter.controlShowAll(false)
                yogaSwipeAdapter.replaceData(starYogaData)
            } else {
                MessageDialog(context).setMessage(result.msg).show()
            }
        }
    }

    override fun setViewListener() {
        yogaSwipeAdapter.registerListener(object : StarYogaSwipeAdapter.OnSwipeYogaItemListener {
            override fun swipeDeleteClick(itemData: StarYogaData, position: Int) {
                singleDelete(itemData, position)
            }

            override fun itemLayoutClick(
                checkBox: CheckBox, showAll: Boolean, itemData: StarYogaData, position: Int
            ) {
                //是否为管理界面
                if (showAll) {
                    val yogaData = yogaSwipeAdapter.data
                    val checkedState = checkBox.isChecked
                    yogaData[position].showChecked = !checkedState
                    yogaSwipeAdapter.notifyItemChanged(position)
                } else {
                    // Outside manage mode the tapped item is sent to the player under the "item"
                    // key.
                    val intent = Intent(context, AvPlayerActivity::class.java)
                    intent.putExtra("item", itemData as Serializable)
                    startActivity(intent)
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManageEvent(event: StarManageEvent) {
        // Every row changes with the mode, so the whole list is redrawn.
        yogaSwipeAdapter.controlShowAll(event.show)
        yogaSwipeAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckAllEvent(event: StarCheckAllEvent) {
        val starYogaData = yogaSwipeAdapter.data
        for (itemData in starYogaData) {
            // event.show true checks every item and false clears them all.
            itemData.showChecked = event.show
        }
        yogaSwipeAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteEvent(event: StarDeleteEvent) {
        val starYogaData = yogaSwipeAdapter.data
        var hasChecked = false
        // Stops at the first checked item, since one is enough to allow a batch delete.
        for (itemData in starYogaData) {
            if (itemData.showChecked) {
                hasChecked = true
                break
            }
        }
        if (hasChecked) {
            //执行批量删除
            multiDelete(getCheckedIdJson(starYogaData))
        } else {
            //无可操作数据
            yogaSwipeAdapter.controlShowAll(false)
            yogaSwipeAdapter.notifyDataSetChanged()
            Toast.makeText(context, "无可操作数据!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairing register with unregister in onPause keeps events from reaching the fragment
        // while it is not in the foreground.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun singleDelete(itemData: StarYogaData, position: Int) {
        UICoroutine().start {
            // Passes false with the item's id; on success only the row at position is removed
            // locally, with no refetch.
            val result = model2.videoStarState(false, itemData.id)
            if (result.ok) {
                Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                yogaSwipeAdapter.remove(position)
            } else {
                MessageDialog(context).setMessage(result.msg).show()
            }
        }
    }

    private fun multiDelete(jsonIdArr: String) {
        UICoroutine().start {
            val result = model.personalStarYogaDelete(jsonIdArr)
            if (result.ok) {
                Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                // A batch delete refetches the list instead of removing rows one by one.
                getPersonalStarYogaListData()
            } else {
                MessageDialog(context).setMessage(result.msg).show()
            }
        }
    }

    /**
     * Collects ids of checked items in list order, so two checked items give a two-element array.
     * An empty list gives an empty array, but onDeleteEvent calls this only when at least one item
     * is checked.
     */
    private fun getCheckedIdJson(list: List<StarYogaData>): String {
        val jsonArray = JSONArray()
        for (itemData in list) {
            if (itemData.showChecked) {
                jsonArray.put(itemData.id)
            }
        }
        return jsonArray.toString()
    }
}
