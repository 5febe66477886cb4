/*
 * Loads one evaluation subject of fill-in and choice questions through HomeViewModel, lists the
 * two groups in separate RecyclerViews, lets each row be answered through a picker and posts the
 * answered rows as JSON for a report. getSubject stores the subject id and both question lists and
 * fills the adapters. The row tap handler writes the picked value into the tapped item's choose
 * field. The next button reads those same adapter items back by index over the stored lists, so
 * the lists and adapter contents have to stay in the same order.
 */
package com.galrilin.ofmom.activity.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.adapter.Question1Adapter
import com.galrilin.ofmom.adapter.Question2Adapter
import com.galrilin.ofmom.databinding.ActivityFeed2EvaluationBinding
import com.galrilin.ofmom.entity.AnswerInfo
import com.galrilin.ofmom.entity.FeedEvaluationInfo
import com.galrilin.ofmom.entity.FillBlank
import com.galrilin.ofmom.entity.ReportSubmitInfo
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.OptionItem
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick

class Feed2EvaluationActivity : BaseActivity() {

    /**
     * Inflated in setLayout; initWidgets, setListener and getSubject all read it, so setLayout
     * must run before them.
     */
    private lateinit var binding: ActivityFeed2EvaluationBinding
    private val model: HomeViewModel by viewModels()
    private lateinit var question1Adapter: Question1Adapter
    private lateinit var question2Adapter: Question2Adapter
    /**
     * Taken from the loaded subject and sent with the answers; it stays 0 until getSubject
     * succeeds.
     */
    var id: Int = 0

    /**
     * Hold the lists that getSubject also hands to the adapters; the submit handler uses only
     * their sizes to walk the adapter items.
     */
    private var fillBlanks: List<FillBlank> = ArrayList()
    private var choices: List<FillBlank> = ArrayList()

    override fun setLayout() {
        binding = ActivityFeed2EvaluationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        question1Adapter = Question1Adapter()
        question2Adapter = Question2Adapter()

        question1Adapter.apply { bindToRecyclerView(binding.question1Rv) }
        question2Adapter.apply { bindToRecyclerView(binding.question2Rv) }

        binding.question1Rv.layoutManager = LinearLayoutManager(this)
        binding.question2Rv.layoutManager = LinearLayoutManager(this)

        binding.question1Rv.adapter = question1Adapter
        binding.question2Rv.adapter = question2Adapter
    }

    override fun setListener() {
        binding.navBack.onClick {
            finish()
        }

        binding.viewReport.onClick {
            startActivity(Intent(this, EvaluationReportActivity::class.java))
        }

        // Only the fill-in list gets a tap handler; the picked value goes both to the row's
        // baby_status_tv and to item.choose, which the submit handler later reads.
        question1Adapter.setOnItemClickListener { adapter, view, position ->
            val tv = view.findViewById<TextView>(R.id.baby_status_tv)
            val item = adapter.getItem(position)
            if (item is FillBlank) {
                val title = item.title
                val type = item.type
                val chooseRange = item.chooseRange
                var unit: String = item.unit
                if ("1" == type) {
                    // chooseRange holds the bounds as "min,max"; for example, "1,10" gives the
                    // range 1..10 with 1 preselected.
                    val split = chooseRange.split(",")
                    // A title containing either resource string uses the whole-number picker with
                    // the unsplit unit; every other title uses the float picker with a two-part
                    // unit.
                    if (!title.contains(resources.getString(R.string.feed2_evaluation_activity_str_contains1)) &&
                        !title.contains(resources.getString(R.string.feed2_evaluation_activity_str_contains2))
                    ) {
                        var b = ""
                        var s2 = ""
                        // Unit "a,b" gives b = "a" and s2 = "b"; a unit without a comma throws on
                        // index 1, so the catch keeps it whole as s2 with an empty b; an empty
                        // unit leaves both empty.
                        if(!TextUtils.isEmpty(unit)) {
                            try {
                                val split2 = unit.split(",")
                                b = split2[0]
                                s2 = split2[1]
                            } catch (e:Exception) {
                                b = ""
                                s2 = unit
                            }
                        }
                        PickerView.showNumberFloatPicker(
                            this@Feed2EvaluationActivity,
                            title,
                            split[0].toInt()..split[1].toInt(),
                            split[0].toInt(),
                            b, s2
                        ) { weight ->
                            if (TextUtils.equals("分钟", s2)) {
                                // When s2 is the fixed unit text, the value is split at its dot;
                                // e.g. "2.30" with b "x" shows "2x30" followed by s2; a value
                                // without a dot throws, and the row and choose stay as they were.
                                try {
                                    val split1 = weight.split(".")
                                    tv.text = split1[0] + b + split1[1] + s2
                                    item.choose = weight
                                }catch (e:Exception) {

                                }
                            } else {
                                // For any other s2 the picked value is shown with the full unit
                                // string, not its parts.
                                tv.text = weight.toString() + if (TextUtils.isEmpty(unit)) "" else unit
                                item.choose = weight
                            }
                        }
                    } else {
                        // Same "min,max" range as the float picker, with whole numbers only.
                        PickerView.showNumberPicker(
                            this@Feed2EvaluationActivity,
                            title,
                            split[0].toInt()..split[1].toInt(),
                            unit
                        ) { weight ->
                            tv.text = weight.toString() + if (TextUtils.isEmpty(unit)) "" else unit
                            item.choose = weight
                        }
                    }
                } else if ("2" == type) {
                    // Type "2" turns each comma-separated entry into an option keyed by its
                    // position, e.g. "A,B" gives ("0","A") and ("1","B").
                    val result = chooseRange.split(",")
                    val list: MutableList<OptionItem> = ArrayList()
                    result.forEachIndexed { index, s ->
                        list.add(OptionItem(index.toString(), s))
                    }
                    PickerView.showOptionsPicker(
                        this@Feed2EvaluationActivity,
                        title,
                        list
                    )
                    { text ->
                        text as OptionItem
                        tv.text = text.pickerViewText
                        // choose stores the option's display text, not its index key.
                        item.choose = text.pickerViewText
                    }
                }
            }

        }
        binding.nextBtn.onClick {

            val arrayList = ArrayList<AnswerInfo>()
            // Ignore repeated taps within 3 seconds
            val currentTimeMillis = System.currentTimeMillis()
            // beforeTimeMillis starts at 0, so the first tap passes. It is updated before the
            // answers are checked, so a tap that ends in the empty-answer toast still blocks taps
            // for the next 3 seconds.
            if (currentTimeMillis - beforeTimeMillis > 3000) {
                beforeTimeMillis = currentTimeMillis
            } else {
                return@onClick
            }
            // Rows without a choose are skipped, so only answered questions are sent.
            fillBlanks.forEachIndexed { index, t ->
                val item = question1Adapter.getItem(index)
                if (item?.choose != null) {
                    // A null unit is sent as an empty string; otherwise the raw unit string,
                    // commas included, goes out.
                    if (item.unit == null) {
                        arrayList.add(
                            AnswerInfo(
                                item.question_id,
                                item.title,
                                "",
                                item.type,
                                item.choose
                            )
                        )
                    } else {
                        arrayList.add(
                            AnswerInfo(
                                item.question_id,
                                item.title,
                                item.unit,
                                item.type,
                                item.choose
                            )
                        )
                    }
                }
            }
            // Choice answers always carry an empty unit.
            choices.forEachIndexed { index, t ->
                val item = question2Adapter.getItem(index)
                if (item?.choose != null) {
                    arrayList.add(
                        AnswerInfo(
                            item.question_id,
                            item.title,
                            "",
                            item.type,
                            item.choose
                        )
                    )
                }
            }
            // If no row in either list was answered, nothing is sent and only a toast appears.
            if (arrayList.size == 0) {
                ToastUtils.s(
                    this@Feed2EvaluationActivity,
                    resources.getString(R.string.feed2_evaluation_activity_toa1)
                )
                return@onClick
            }
            val gson = Gson()
            // Gson turns the list into a JSON array of AnswerInfo objects, sent as a string
            // together with the subject id.
            val toJson = gson.toJson(arrayList)
            UICoroutine().start(DialogRequestCallback(this)) {
                val baseResult = model.getEvaluationResult(
                    toJson,
                    id.toString()
                )
                if (baseResult.ok) {
                    val intent = Intent(
                        this@Feed2EvaluationActivity,
                        ReportDetailActivity::class.java
                    )
                    // A successful result is read as ReportSubmitInfo; its id is the only extra
                    // passed to the report screen.
                    intent.putExtra("id", (baseResult.data as ReportSubmitInfo).id)
                    startActivity(intent)
                    // Finishing removes this screen, so going back from the report does not return
                    // to these answers.
                    finish()
                } else {
                    MessageDialog(this@Feed2EvaluationActivity)
                        .setMessage(baseResult.msg)
                        .show()
                }
            }
        }
    }

    /**
     * Time of the last next-button tap that passed the 3-second check.
     */
    private var beforeTimeMillis = 0L
    override fun processLogic() {
        getSubject()
    }

    private fun getSubject() {
        // The lists and the next button are shown only when the request succeeds; on failure this
        // method changes no view.
        UICoroutine().start(DialogRequestCallback(this)) {
            val baseResult = model.getEvaluationSubject()
            if (baseResult.ok) {
                // A successful result is assumed to carry a FeedEvaluationInfo. Any other type
                // makes reading it throw.
                id = baseResult.data.id
                fillBlanks = baseResult.data.fillBlanks
                choices = baseResult.data.choice
                // addData appends in the same order as fillBlanks, which the submit loop's index
                // walk relies on.
                question1Adapter.addData(baseResult.data.fillBlanks)
                // With no choice questions, the first heading uses the first string, the second
                // heading is hidden and prematureTv is shown; otherwise the reverse.
                if (choices.size == 0) {
                    binding.firstTypeTv.text =
                        resources.getString(R.string.feed2_evaluation_activity_layout_first)
                    binding.secondTypeTv.visibility = View.GONE
                    binding.prematureTv.visibility = View.VISIBLE
                }else {
                    binding.firstTypeTv.text =
                        resources.getString(R.string.feed2_evaluation_activity_layout_first2)
                    binding.secondTypeTv.visibility = View.VISIBLE
                    binding.prematureTv.visibility = View.GONE
                }
                question2Adapter.addData(baseResult.data.choice)
                binding.question1Rv.visibility = View.VISIBLE
                binding.question2Rv.visibility = View.VISIBLE
                binding.nextBtn.visibility = View.VISIBLE
            }
        }
    }


}
