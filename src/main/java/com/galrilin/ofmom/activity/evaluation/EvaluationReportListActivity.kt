/*
 * Shows a user's evaluation reports in two vertical lists, one for old reports and one for new
 * reports. On start, a non-empty "status" extra selects a filtered fetch; otherwise every report
 * is fetched. The fetch result either shows an empty-list placeholder or fills both adapters.
 * Tapping an item opens a detail screen with that item's id.
 */
package com.galrilin.ofmom.activity.evaluation

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.mine.ReportDetailActivity
import com.galrilin.ofmom.adapter.ReportListAdapter
import com.galrilin.ofmom.databinding.ActivityEvaluationReportListBinding
import com.galrilin.ofmom.entity.EvaluationReportBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog

/**
 * Description:测评报告列表
 */
class EvaluationReportListActivity : BaseActivity() {

    /**
     * The binding and both adapters are lateinit, so they must not be read until setLayout and
     * initState have assigned them.
     */
    private lateinit var binding: ActivityEvaluationReportListBinding
    private lateinit var oldReportAdapter: ReportListAdapter
    private lateinit var newReportAdapter: NewReportListAdapter

    private var statusId: String? = null
    private lateinit var evaluationModel: EvaluationViewModel

    override fun setLayout() {
        binding = ActivityEvaluationReportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initState() {
        oldReportAdapter = ReportListAdapter()
        binding.evaluationReportListActivityRvOld.layoutManager = LinearLayoutManager(this)
        binding.evaluationReportListActivityRvOld.adapter = oldReportAdapter

        newReportAdapter = NewReportListAdapter()
        binding.evaluationReportListActivityRvNew.layoutManager = LinearLayoutManager(this)
        binding.evaluationReportListActivityRvNew.adapter = newReportAdapter


        // The view model is created before either fetch starts, because the coroutines launched
        // there read evaluationModel.
        evaluationModel = ViewModelProvider(this).get(EvaluationViewModel::class.java)
        val status = intent.getStringExtra("status")
        // TextUtils.isEmpty is true for both null and "", so the !! below only runs on a non-null
        // value.
        if (!TextUtils.isEmpty(status)) {
            getReports(status!!)
        } else {
            getReportsAll()
        }

        // Old reports open ReportDetailActivity and new reports open EvaluationResultActivity. In
        // both listeners, a null item from getItem skips navigation.
        oldReportAdapter.setOnItemClickListener { a, v, pos ->
            val item = oldReportAdapter.getItem(pos)
            item?.let {
                val intent = Intent(this, ReportDetailActivity::class.java)
                intent.putExtra("id", item.id)
                startActivity(intent)
            }
        }

        newReportAdapter.setOnItemClickListener { a, v, pos ->
            val item = newReportAdapter.getItem(pos)
            item?.let {
                val intent = Intent(this, EvaluationResultActivity::class.java)
                intent.putExtra("id", item.id)
                // This forwards the raw extra, so it is null when the screen was opened without a
                // status.
                intent.putExtra("status", status)
                startActivity(intent)
            }
        }

    }

    /**
     * Loads the old and new report lists in one response and updates both adapters at once.
     */
    private fun getReportsAll() {
        UICoroutine().start {
            val response = evaluationModel.getReportsAll()
            if (response.ok) {
                // The cast assumes that a successful response carries an EvaluationReportBean; any
                // other type throws ClassCastException.
                val data = response.data as EvaluationReportBean
                val oldReports = data.oldReports
                val newReports = data.newReports
                // The placeholder shows only when both lists are null or empty. For example, no
                // old reports and two new ones takes the else branch, so the old list is shown
                // empty and the new list shows two rows.
                if ((oldReports == null || oldReports.size == 0) && (newReports == null || newReports!!.size == 0)) {
                    binding.evaluationReportListActivityNulllistFl.visibility = View.VISIBLE
                } else {
                    binding.evaluationReportListActivityNulllistFl.visibility = View.GONE
                    binding.evaluationReportListActivityNsv.visibility = View.VISIBLE
                    oldReportAdapter.setNewData(oldReports)
                    newReportAdapter.setNewData(newReports)
                }
            } else {
                // On failure, the server message is shown in a dialog and the adapters and views
                // are left unchanged.
                MessageDialog(this@EvaluationReportListActivity).setMessage(response.msg).show()
            }
        }
    }

    /**
     * Runs the same flow as getReportsAll, but requests only the reports for pid, which is the
     * incoming status.
     */
    private fun getReports(pid: String) {
        UICoroutine().start {
            val response = evaluationModel.getReports(pid)
            if (response.ok) {
                val data = response.data as EvaluationReportBean
                val oldReports = data.oldReports
                val newReports = data.newReports
                if ((oldReports == null || oldReports.size == 0) && (newReports == null || newReports!!.size == 0)) {
                    binding.evaluationReportListActivityNulllistFl.visibility = View.VISIBLE
                } else {
                    binding.evaluationReportListActivityNulllistFl.visibility = View.GONE
                    binding.evaluationReportListActivityNsv.visibility = View.VISIBLE
                    oldReportAdapter.setNewData(oldReports)
                    newReportAdapter.setNewData(newReports)
                }
            } else {
                MessageDialog(this@EvaluationReportListActivity).setMessage(response.msg).show()
            }
        }
    }

    override fun setListener() {
        // The title-bar back control closes this screen.
        binding.evaluationReportListActivityTitlebarCLBack.setOnClickListener {
            finish()
        }
    }


}
