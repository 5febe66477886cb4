/*
 * Shows a vertical list of replied support entries. initState creates the binding-backed
 * RecyclerView, the adapter and an empty-state view. processLogic then fetches the list through
 * HomeViewModel in a UI coroutine. A successful response replaces the adapter data, and a failed
 * one shows the server message in a dialog.
 */
package com.galrilin.ofmom.activity.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivitySupportReplyedBinding
import com.galrilin.ofmom.entity.ReplyedBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog

class SupportReplyedActivity : BaseActivity() {
    private val TAG = SupportReplyedActivity::class.java.simpleName
    private lateinit var binding: ActivitySupportReplyedBinding
    private lateinit var model: HomeViewModel
    private lateinit var replyedAdapter: ReplyedAdapter
    override fun setLayout() {
        binding = ActivitySupportReplyedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initState() {
        model = ViewModelProvider(this).get(HomeViewModel::class.java)
        replyedAdapter = ReplyedAdapter()
        binding.activitySupportReplyedRv.apply {
            layoutManager = LinearLayoutManager(this@SupportReplyedActivity)
            adapter = replyedAdapter
        }
        // Inflated without a parent; the adapter shows this layout in place of rows while its data
        // is empty.
        val emptyView = View.inflate(this, R.layout.support_reply_no_list_layout, null)
        replyedAdapter.setEmptyView(emptyView)
    }

    override fun setListener() {
        binding.activitySupportReplyedBackfl.setOnClickListener {
            this.finish()
        }
    }

    override fun processLogic() {
        getReplyedList()
    }

    private fun getReplyedList(){
        UICoroutine().start {
            val resp = model.getReplyedList()
            if (resp.ok) {
                val repliedList: ArrayList<ReplyedBean> = resp.data as ArrayList<ReplyedBean>
                LogUtil.e(TAG,repliedList.toString())
                // setNewData replaces the adapter's whole list rather than appending to it.
                replyedAdapter.setNewData(repliedList)
            } else MessageDialog(this@SupportReplyedActivity).setMessage(resp.msg).show()
        }
    }

    /**
     * The result code is set before super, which finishes the activity, so the caller receives it;
     * the toolbar back button finishes without setting it.
     */
    override fun onBackPressed() {
        setResult(KeyConstants.BACK_MSGS_PARENT_ACTIVITY_RESULTCODE)
        super.onBackPressed()
    }
}
