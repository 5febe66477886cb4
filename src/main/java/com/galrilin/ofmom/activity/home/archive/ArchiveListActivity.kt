/*
 * Shows the user's archive list and routes taps to detail screens. viewDidCreate builds the view
 * model and adapter, and onResume reloads the list each time the screen comes to the foreground,
 * so entries added in ArchiveAddActivity appear on return. Rows and their inner pictures both open
 * ArchiveReviewActivity, keyed by an "id" extra. A failed load switches to the no-data block and
 * shows the server message in a dialog.
 */
package com.galrilin.ofmom.activity.home.archive

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.databinding.ActivityArchiveListBinding
import com.galrilin.ofmom.entity.ArchiveListItemBean
import com.galrilin.ofmom.entity.ArchivePicInfo
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog

class ArchiveListActivity: BaseViewBindingActivity() {

    private val TAG = ArchiveListActivity::class.java.simpleName
    private lateinit var binding: ActivityArchiveListBinding

    private lateinit var model: ArchiveViewModel
    private lateinit var mAdapter: ArchiveListAdapter

    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityArchiveListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setViewListener() {
        binding.archiveListActivityTitlebarCLBack.setOnClickListener { finish() }

        binding.archiveListActivityAddIv.setOnClickListener {
            startActivity(Intent(this, ArchiveAddActivity::class.java))
        }

        // A second add button in the same layout, opening the same add screen as the title bar
        // one.
        binding.archiveInitActivityAddIv.setOnClickListener {
            startActivity(Intent(this, ArchiveAddActivity::class.java))
        }
    }

    override fun viewDidCreate() {
        // Scoped to this activity, so the model survives configuration changes.
        model = ViewModelProvider(this)[ArchiveViewModel::class.java]
        mAdapter = ArchiveListAdapter()
        // A tap on the row itself passes the archive's own id; non-archive items are ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            when (item) {
                is ArchiveListItemBean -> {
                    val intent = Intent(this, ArchiveReviewActivity::class.java)
                    intent.putExtra("id", item.id)
                    startActivity(intent)
                }
            }
        }
        // Taps on a picture inside a row arrive here through the adapter and pass the picture's
        // archiveId, so both paths open the same archive.
        mAdapter.setOnClickInnerRVListener(object : ArchiveListAdapter.OnClickInnerRVListener {
            override fun onInnerRVClick(picInfo: ArchivePicInfo) {
                val intent = Intent(this@ArchiveListActivity, ArchiveReviewActivity::class.java)
                intent.putExtra("id", picInfo.archiveId)
                startActivity(intent)
            }

        })

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.archiveListActivityRv.layoutManager = manager
        binding.archiveListActivityRv.adapter = mAdapter
    }

    override fun viewWillUpdate() {

    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in viewDidCreate means every resume fetches again, including
        // the first.
        getList()
    }

    private fun getList() {
        // Runs the request off the main thread and resumes on the UI, so the view updates below
        // can touch bindings directly.
        UICoroutine().start {
            val response = model.getArchiveList()
            if (response.ok) {
                // Unchecked cast: a response whose data is not a list of archive rows fails only
                // when an element is used.
                val data = response.data as List<ArchiveListItemBean>
                // An empty list shows only the no-data block, a non-empty one only the rows.
                if (data.isEmpty()) {
                    binding.archiveListActivityLlcHasdata.visibility = View.GONE
                    binding.archiveListActivityLlcNodata.visibility = View.VISIBLE
                } else {
                    binding.archiveListActivityLlcNodata.visibility = View.GONE
                    binding.archiveListActivityLlcHasdata.visibility = View.VISIBLE
                    // The adapter is only given data when non-empty, so an empty result leaves any
                    // earlier rows in it, hidden behind the no-data block.
                    mAdapter.setNewData(data)
                }
            } else {
                // On failure the list is hidden as if empty before the message is shown.
                binding.archiveListActivityLlcHasdata.visibility = View.GONE
                binding.archiveListActivityLlcNodata.visibility = View.VISIBLE
                val dialog = MessageDialog(this@ArchiveListActivity)
                dialog.setMessage(response.msg).show()
            }
        }
    }
}
