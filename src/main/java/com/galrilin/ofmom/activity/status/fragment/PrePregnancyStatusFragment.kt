/*
 * Collects the last menstrual period date, the period length and the cycle length for the
 * pre-pregnancy status, checks them and submits them. Each update pre-fills the three fields from
 * values KVStore saved earlier, then fetches two description texts that replace the
 * string-resource defaults. The finish button requires all three fields. When showExceptionDia
 * flags the period and cycle pair, a confirmation dialog appears first. A coroutine then submits
 * through LoginViewModel; on success it stores the values locally, finishes the app's tasks and
 * opens HomeActivity with status 1.
 */
package com.galrilin.ofmom.activity.status.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.DescInfoViewModel
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.login.LoginViewModel
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.FragmentPrePregnancyStatusBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.galrilin.ofmom.widgets.SelectPrepregnancyStatusExceptionDialog
import com.qmuiteam.qmui.kotlin.onClick
import java.util.Calendar

class PrePregnancyStatusFragment : BaseViewBindingFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): PrePregnancyStatusFragment {
            return PrePregnancyStatusFragment()
        }

    }

    lateinit var binding: FragmentPrePregnancyStatusBinding
    val model: LoginViewModel by viewModels()
    private val descModel: DescInfoViewModel by viewModels()

    /**
     * Filled from string resources in viewWillCreate and possibly replaced by server text in
     * getDescInfos. Reading either before viewWillCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var checkDataDesc: String
    private lateinit var bottomDesc: String

    private var runnable = true

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrePregnancyStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
        checkDataDesc =
            resources.getString(R.string.status_inputinfo_activity_layout_status1_desc1)
        bottomDesc = resources.getString(R.string.status_inputinfo_activity_layout_status1_desc2)
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()
        // An empty stored value leaves the field's layout text in place, so only values saved by
        // an earlier successful submit pre-fill the form.
        val preLastDate = KVStore.getPreLastDate()
        if (preLastDate.isNotEmpty()) {
            binding.lastMenstrualPeriodDateTv.text = preLastDate
        }
        val preDays = KVStore.getPreDays()
        if (preDays.isNotEmpty()) {
            binding.daysMenstrualPeriodTv.text = preDays
        }
        val prePeriod = KVStore.getPrePeriod()
        if (prePeriod.isNotEmpty()) {
            binding.menstrualPeriodTv.text = prePeriod
        }
        // Runs on every update, so the description texts are fetched again each time the page
        // updates.
        getDescInfos()
    }

    override fun setViewListener() {
        super.setViewListener()

        // Shows whichever bottomDesc is current: the resource default until getDescInfos has
        // loaded non-empty server text.
        binding.prePregnancyStatusFragmentDesc.onClick {
            MessageDialog(activity).setMessage(bottomDesc).show()
        }

        binding.let { pageBinding ->
            pageBinding.lastMenstrualPeriodDateBtn.let { btn ->
                btn.onClick {
                    // The picked date string goes into the TextView unchanged, and that text is
                    // what the finish button later sends and stores.
                    PickerView.showDatePicker(
                        activity,
                        resources.getString(R.string.status_inputinfo_activity_layout_status1_table1_pickerview),
                        endDate = Calendar.getInstance()
                    ) { date ->
                        binding.lastMenstrualPeriodDateTv.text = date
                    }
                }
            }
            pageBinding.daysMenstrualPeriodBtn.let { btn ->
                btn.onClick {
                    // Period length is limited to 1..15 days, exactly the day values that
                    // showExceptionDia checks.
                    PickerView.showNumberPicker(
                        activity,
                        resources.getString(R.string.status_inputinfo_activity_layout_status1_table2_pickerview),
                        1..15,
                        resources.getString(R.string.status_inputinfo_activity_layout_status1_table2_pickerview_unit)
                    ) { day ->
                        binding.daysMenstrualPeriodTv.text = day
                    }
                }
            }
            pageBinding.menstrualPeriodBtn.let { btn ->
                btn.onClick {
                    // Cycle length is limited to 15..90 days and reuses the table2 unit label.
                    PickerView.showNumberPicker(
                        activity,
                        resources.getString(R.string.status_inputinfo_activity_layout_status1_table3_pickerview),
                        15..90,
                        resources.getString(R.string.status_inputinfo_activity_layout_status1_table2_pickerview_unit)
                    ) { day ->
                        binding.menstrualPeriodTv.text = day
                    }
                }
            }

            pageBinding.finishBtn.onClick {
                // The TextViews are the only source of the submitted values, so fields pre-filled
                // from KVStore count as entered.
                val lastMenstrualPeriodDate = binding.lastMenstrualPeriodDateTv.text.toString()
                val menstrualDays = binding.daysMenstrualPeriodTv.text.toString()
                val menstrualPeriod = binding.menstrualPeriodTv.text.toString()
                // Checks run in field order and return early, so only the first missing field's
                // message is shown.
                if (lastMenstrualPeriodDate.isEmpty()) {
                    MessageDialog(activity).setMessage(
                        resources.getString(R.string.status_inputinfo_activity_layout_status1_table1_message_dia_desc)
                    ).show()
                    return@onClick
                }

                if (menstrualDays.isEmpty()) {
                    MessageDialog(activity).setMessage(
                        resources.getString(R.string.status_inputinfo_activity_layout_status1_table2_message_dia_desc)
                    ).show()
                    return@onClick
                }

                if (menstrualPeriod.isEmpty()) {
                    MessageDialog(activity).setMessage(
                        resources.getString(R.string.status_inputinfo_activity_layout_status1_table3_message_dia_desc)
                    ).show()
                    return@onClick
                }

                // Example: 5 days with a 23-day cycle needs confirmation, while 5 days with a
                // 24-day cycle submits directly.
                if (showExceptionDia(menstrualDays, menstrualPeriod)) {
                    val exceptionDia = SelectPrepregnancyStatusExceptionDialog(activity)
                    exceptionDia.setOkClickListener {
                        // Submission waits for the dialog's OK button; the dialog body is
                        // checkDataDesc, shown via setMessage after the listener is set.
                        UICoroutine().start(DialogRequestCallback(activity)) {
                            val prePregnancyStatus =
                                model.prePregnancyStatus(
                                    lastMenstrualPeriodDate,
                                    menstrualDays,
                                    menstrualPeriod
                                )
                            // Saves locally only after the server accepts. It then clears the
                            // tasks before starting HomeActivity.
                            if (prePregnancyStatus.ok) {
                                KVStore.setPrePregnancy(
                                    lastMenstrualPeriodDate,
                                    menstrualDays,
                                    menstrualPeriod
                                )
                                clearBeforeActivity()
                                go2Home()
                            } else {
                                // On failure the server's msg is shown and nothing is stored or
                                // navigated.
                                MessageDialog(context).setMessage(prePregnancyStatus.msg)
                                    .show()
                            }
                        }
                    }.setMessage(checkDataDesc).show()
                } else {
                    // Same submit path as the confirmed branch, taken without a dialog when
                    // showExceptionDia returns false.
                    UICoroutine().start(DialogRequestCallback(activity)) {
                        val prePregnancyStatus =
                            model.prePregnancyStatus(
                                lastMenstrualPeriodDate,
                                menstrualDays,
                                menstrualPeriod
                            )
                        if (prePregnancyStatus.ok) {
                            KVStore.setPrePregnancy(
                                lastMenstrualPeriodDate,
                                menstrualDays,
                                menstrualPeriod
                            )
                            clearBeforeActivity()
                            go2Home()
                        } else {
                            MessageDialog(context).setMessage(prePregnancyStatus.msg)
                                .show()
                        }
                    }
                }
            }
        }

    }

    private fun getDescInfos() {
        UICoroutine().start {
            // Both requests run one after the other in the same coroutine. The first result may
            // replace checkDataDesc and the second may replace bottomDesc.
            val getDescInfoRep = descModel.getDescInfo("10")
            val getDescInfo1Rep = descModel.getDescInfo("11")

            if (getDescInfoRep.ok) {
                val data = getDescInfoRep.data
                val desc = data.desc
                // A null or empty desc keeps the current text, so a failed or blank response
                // leaves the resource default in place.
                if (!TextUtils.isEmpty(desc)) {
                    checkDataDesc = desc
                }
            }

            if (getDescInfo1Rep.ok) {
                val data = getDescInfo1Rep.data
                val desc = data.desc
                if (!TextUtils.isEmpty(desc)) {
                    bottomDesc = desc
                }
            }

        }
    }

    /**
     * Saves user status 1 and passes the same value to HomeActivity through the USER_STATUS_ID
     * extra.
     */
    internal fun go2Home() {
        KVStore.saveUserStatus(1)
        val it = Intent(context, HomeActivity::class.java)
        it.putExtra(KeyConstants.USER_STATUS_ID, 1)
        startActivity(it)
    }


    internal fun clearBeforeActivity() {
        // Needs the fragment to be attached: with a null context the cast to the non-null
        // ActivityManager type throws.
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Every task of this app returned by appTasks is removed, not just the current one.
        for (task in am.appTasks) {
            task.finishAndRemoveTask() //使用finishAndRemoveTask而不是finish那个AndRemove有删除任务的作用会调用Activity.finish
        }
    }


    /**
     * For a period length d from 1 to 15, returns true when the cycle is at most d + 18 days. For
     * example, d = 10 flags cycles up to 28, so 28 gives true and 29 gives false. Any other d
     * returns false. Both strings must parse as integers, or toInt throws NumberFormatException.
     * The pickers and the values stored after a successful submit supply digits.
     */
    private fun showExceptionDia(menstrualDays: String, menstrualPeriod: String): Boolean {
        val days = menstrualDays.toInt()
        val period = menstrualPeriod.toInt()
        when (days) {
            1 -> if (period <= 19) return true
            2 -> if (period <= 20) return true
            3 -> if (period <= 21) return true
            4 -> if (period <= 22) return true
            5 -> if (period <= 23) return true
            6 -> if (period <= 24) return true
            7 -> if (period <= 25) return true
            8 -> if (period <= 26) return true
            9 -> if (period <= 27) return true
            10 -> if (period <= 28) return true
            11 -> if (period <= 29) return true
            12 -> if (period <= 30) return true
            13 -> if (period <= 31) return true
            14 -> if (period <= 32) return true
            15 -> if (period <= 33) return true
        }
        return false
    }


}
