/*
 * Shows a list of yoga videos for one group, fetched through HomeViewModel and displayed by
 * YogaFixUIAdapter. The group id comes from the arguments set by newInstance and is read in
 * viewWillCreate. Each viewWillUpdate, and each String posted on the default EventBus while the
 * fragment is resumed, releases all GSY videos and reloads the list. Scrolling the playing row off
 * screen stops playback. Star toggles from the adapter are sent to the view model.
 */
package com.galrilin.ofmom.activity.home.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.FragmentYogaPlayerListBinding
import com.galrilin.ofmom.entity.YogaListData
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YogaPlayerListFragment : BaseViewBindingFragment() {

    private lateinit var binding: FragmentYogaPlayerListBinding
    private val model: HomeViewModel by viewModels()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val TAG = YogaPlayerListFragment::class.java.simpleName
    private val yogaPlayerListAdapter: YogaFixUIAdapter by lazy {
        YogaFixUIAdapter()
    }
    /**
     * Fallback group id, used when no "group_id" argument is supplied.
     */
    private var groupId: String = "1"

    companion object {
        fun newInstance(categoryId: String): YogaPlayerListFragment {
            val args = Bundle().apply { putString("group_id", categoryId) }
            return YogaPlayerListFragment().apply { arguments = args }
        }

    }

    override fun render(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYogaPlayerListBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
        // getString returns groupId when the key is missing, and the elvis operator covers a null
        // arguments bundle.
        groupId = arguments?.getString("group_id", groupId) ?: groupId
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // Kept in a field so that onScrolled reads visible positions from the same manager the
        // RecyclerView uses.
        linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = yogaPlayerListAdapter
    }

    override fun viewWillUpdate() {
        getYogaList()
    }

    private fun getYogaList(search:String="") {
        // Playback is stopped before the fetch, so nothing keeps playing while the adapter's data
        // is replaced.
        GSYVideoManager.releaseAllVideos()
        UICoroutine().start {
            val res = model.getYogaList(groupId, search)
            if (res.ok) {
                // On a successful response the data is cast to YogaListData. When ok is false the
                // current list stays as it is.
                val data = res.data as YogaListData
                val listData = data.yogaVideos
                val shareDesc = data.shareDesc
                val sharePic = data.sharePic
                // Copies the list-level share text and picture onto every video, so each row
                // carries its own share data.
                listData.forEach {
                    it.shareDesc = shareDesc
                    it.sharePic = sharePic
                }
                yogaPlayerListAdapter.setNewData(listData)
            }
        }
    }

    override fun setViewListener() {
        yogaPlayerListAdapter.setChangeStarStateListener(object : YogaFixUIAdapter.ChangeStarStateListener {
            override fun starState(targetState: Int, id: String?) {
                // The !! throws if the adapter reports a null id.
                setNetStat(targetState, id!!)
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var firstVisibleItem = 0
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // These visible bounds are recomputed on every scroll event and checked against
                // the play position below.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    val position: Int = GSYVideoManager.instance().getPlayPosition()
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag() == "YogaFixUIAdapter" && (position < firstVisibleItem || position > lastVisibleItem)) {
                        // Example: row 7 is playing and rows 2 to 5 are visible. Since 7 > 5,
                        // playback is released. This happens only when the play tag matches this
                        // adapter and the player is not in full screen.
                        if (!GSYVideoManager.isFullState(activity)) {
                            GSYVideoManager.releaseAllVideos()
                        }
                    }
                }
            }
        })
    }

    /**
     * 点赞接口
     */
    private fun setNetStat(targetState: Int, id: String) {
        // Only a targetState of 1 means starred. Any other value, such as 0, sends false.
        val starState: Boolean = targetState == 1
        UICoroutine().start {
            val starRes = model.videoStarState(starState, id)
            // The result is only logged, and the adapter's star state is not changed here.
            LogUtil.e(TAG,starRes.toString())
        }
    }

    /**
     * Any String posted to the default EventBus is treated as a search term and triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(searchStr:String) {
        LogUtil.e(TAG,"search: $searchStr")
        getYogaList(searchStr)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the registration in onResume, so search events are
        // received only while the fragment is resumed.
        EventBus.getDefault().unregister(this)
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players on destroy, so no video outlives the fragment.
        GSYVideoManager.releaseAllVideos()
    }

}
