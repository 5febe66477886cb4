/*
 * Collects a newborn's feeding-status details (birthday, gestational weeks and days, gender, birth
 * mode, weight), submits them, and on success moves the user to the home screen. Saved values are
 * read from KVStore into the text views and fields when the view is created, and PickerView
 * dialogs update them afterwards. The finish handler reads birthday and weight back from the text
 * views and the rest from `babyGender`, `childbirthMode` and `model.weeks`/`model.days`. It
 * validates them, calls `model.feedingStatus` in a coroutine, and if that succeeds stores the
 * values, finishes the app's tasks and starts HomeActivity. `binding` is assigned in `render` and
 * used by every other override, so those overrides depend on `render` running first.
 */
package com.galrilin.ofmom.activity.status.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.FragmentFeedingStatusBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.OptionItem
import com.galrilin.ofmom.widgets.PickerView
import com.qmuiteam.qmui.kotlin.onClick
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.ranges.IntRange

class FeedStatusFragment : BaseViewBindingFragment() {


    /**
     * Holds the selected weeks and days as strings, which the finish handler encodes, and performs
     * the submit request.
     */
    private val model: StatusModel by viewModels()
    private lateinit var binding: FragmentFeedingStatusBinding
    /**
     * Stays null until a stored gender is matched or one is picked, and the finish handler refuses
     * to submit while it is null; `childbirthMode` follows the same rule.
     */
    private var babyGender: OptionItem? = null
    private var childbirthMode: OptionItem? = null

    override fun render(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedingStatusBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        var v = KVStore.getChildBirthday()
        // A non-empty stored birthday is shown unchanged, and the finish handler later submits
        // this text as it stands.
        if (v!!.length > 0) {
            binding.childBirthdayTv.setText(v)
        }
        // The stored value is either "weeks" or "weeks,days". For example, "38,2" sets weeks 38
        // and days 2 and shows both units, while "39" sets days to "0" and shows only weeks. Any
        // other number of parts leaves the model and view untouched.
        var w = KVStore.getChildWeeks()
        w?.let {
            if (it.length > 0) {
                val array = it.split(",")
                if (array.size == 1) {
                    model.weeks = array[0]
                    model.days = "0"
                    binding.weeksTv.setText(model.weeks + resources.getString(R.string.status_inputinfo_activity_layout_status3_weeksunit))
                }
                if (array.size == 2) {
                    model.weeks = array[0]
                    model.days = array[1]
                    binding.weeksTv.setText(model.weeks + resources.getString(R.string.status_inputinfo_activity_layout_status3_weeksunit) + model.days + resources.getString(R.string.status_inputinfo_activity_layout_status3_daysunit))
                }
            }
        }
        // `w` is reused for the weight. The "kg" suffix added here is removed again by the finish
        // handler.
        w = KVStore.getChildWeight()
        w?.let {
            if (it.length > 0) {
                binding.babyWeightTv.setText("${it}kg")
            }
        }
        // The ids "1" and "2" are matched against the stored gender code. A match restores both
        // the label and `babyGender`, so a returning user passes validation without picking again.
        val genders = listOf(
            OptionItem("1", resources.getString(R.string.status_inputinfo_activity_layout_status3_man)),
            OptionItem("2", resources.getString(R.string.status_inputinfo_activity_layout_status3_woman))
        )
        v = KVStore.getChildGender()
        v?.let {
            if (it.length > 0) {
                for (gender in genders) {
                    if (gender.id == it) {
                        binding.babyGenderTv.setText(gender.value)
                        babyGender = gender
                    }
                }
            }
        }
        val childbirthModes = listOf(
            OptionItem("1", resources.getString(R.string.status_inputinfo_activity_layout_status3_givebirth)),
            OptionItem("2", resources.getString(R.string.status_inputinfo_activity_layout_status3_caesarean))
        )
        // Birth mode is restored by the same id matching used for gender.
        v = KVStore.getChildMode()
        v?.let {
            if (it.length > 0) {
                for (mode in childbirthModes) {
                    if (mode.id == it) {
                        binding.childbirthModeTv.setText(mode.value)
                        childbirthMode = mode
                    }
                }
            }
        }
    }


    override fun setViewListener() {
        super.setViewListener()

        binding.babyGenderBtn.onClick {
            val genders = listOf(
                OptionItem("1", resources.getString(R.string.status_inputinfo_activity_layout_status3_man)),
                OptionItem("2", resources.getString(R.string.status_inputinfo_activity_layout_status3_woman))
            )

            PickerView.showOptionsPicker(
                activity, resources.getString(R.string.status_inputinfo_activity_layout_status3_sex), genders
            ) { value ->
                binding.babyGenderTv.setText(value.pickerViewText)
                // The cast assumes the picker returns one of the OptionItem instances passed to
                // it.
                babyGender = value as OptionItem
            }
        }

        binding.childBirthdayBtn.onClick {
            val startDate = Calendar.getInstance()
            // Sets the earliest selectable birthday to 1 January 1999 (month index 0 is January);
            // the latest is the current date.
            startDate[1999, 0] = 1
            val date = Calendar.getInstance()
            // Opens the picker at the date currently shown. When the text is empty or does not
            // match yyyy-MM-dd, the exception is only logged and the picker opens at today.
            try {
                val v = binding.childBirthdayTv.text.toString()
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                date.time = format.parse(v)
            } catch (ex: Exception) {
                LogUtil.e("child_birthday_btn", ex.toString())
            }
            PickerView.showDatePicker(
                context,
                resources.getString(R.string.status_inputinfo_activity_layout_status3_birthday),
                startDate,
                Calendar.getInstance(),
                date
            ) { v ->
                binding.childBirthdayTv.setText(v)
            }
        }

        binding.weeksBtn.onClick {
            // Weeks range from 28 to 42 and days from 0 to 6.
            PickerView.showWeeksAndDaysPicker(
                activity,
                resources.getString(R.string.status_inputinfo_activity_layout_status3_bornweeks),
                IntRange(28, 42),
                IntRange(0, 6)
            ) { v1, v2 ->
                model.weeks = v1
                model.days = v2
                // A days value of "0" is shown as weeks only, which matches the display used when
                // restoring a stored value without a days part.
                if (v2 == "0") {
                    binding.weeksTv.setText(v1 + resources.getString(R.string.status_inputinfo_activity_layout_status3_weeksunit))
                } else {
                    binding.weeksTv.setText(v1 + resources.getString(R.string.status_inputinfo_activity_layout_status3_weeksunit) + v2 + resources.getString(
                        R.string.status_inputinfo_activity_layout_status3_daysunit
                    ))
                }
            }
        }

        binding.childbirthModeBtn.onClick {

            val childbirthModes = listOf(
                OptionItem("1", resources.getString(R.string.status_inputinfo_activity_layout_status3_givebirth)),
                OptionItem("2", resources.getString(R.string.status_inputinfo_activity_layout_status3_caesarean))
            )

            PickerView.showOptionsPicker(
                activity, resources.getString(R.string.status_inputinfo_activity_layout_status3_outtype), childbirthModes
            ) { value ->
                binding.childbirthModeTv.setText(value.pickerViewText)
                childbirthMode = value as OptionItem
            }
        }

        binding.babyWeightBtn.onClick {
            // The chosen value is shown with a "kg" suffix, which the finish handler strips before
            // submitting.
            PickerView.showNumberFloatPicker(
                activity, resources.getString(R.string.status_inputinfo_activity_layout_status3_bornweight),
                IntRange(1, 10),
                3,
                null,
                "Kg"
            ) { value ->
                binding.babyWeightTv.setText("${value}kg")
            }

        }

        // Checks run in a fixed order: gender, birthday, weeks, birth mode, weight. The first
        // failure shows its message and stops without submitting.
        binding.finishBtn.onClick {

            val birthday = binding.childBirthdayTv.text.toString()
            val bornWeeks = binding.weeksTv.text.toString()
            // Removing "kg" means an unset weight view produces an empty string; for example,
            // "3.5kg" becomes "3.5".
            val bornBabyWeight =  binding.babyWeightTv.text.toString().replace("kg", "")

            if (babyGender == null) {
                MessageDialog(activity)
                    .setMessage(resources.getString(R.string.status_inputinfo_activity_layout_status3_message_dia_sex))
                    .show()
                return@onClick
            }

            if (birthday.isEmpty()) {
                MessageDialog(activity)
                    .setMessage(resources.getString(R.string.status_inputinfo_activity_layout_status3_message_dia_birthday))
                    .show()
                return@onClick
            }

            if (bornWeeks.isEmpty()) {
                MessageDialog(activity)
                    .setMessage(resources.getString(R.string.status_inputinfo_activity_layout_status3_message_dia_bornweek))
                    .show()
                return@onClick
            }

            if (childbirthMode == null) {
                MessageDialog(activity)
                    .setMessage(resources.getString(R.string.status_inputinfo_activity_layout_status3_message_dia_outtype))
                    .show()
                return@onClick
            }

            if (bornBabyWeight.isEmpty()) {
                MessageDialog(activity)
                    .setMessage(resources.getString(R.string.status_inputinfo_activity_layout_status3_message_dia_bornweight))
                    .show()
                return@onClick
            }

            // Uses the same encoding that `viewDidCreate` parses: 38 weeks 0 days becomes "38",
            // and 38 weeks 2 days becomes "38,2". Only the weeks text view is checked for
            // emptiness; the submitted value comes from the model.
            val bornBabyWeeks = if (model.days == "0") model.weeks else "${model.weeks},${model.days}"

            // The request runs inside UICoroutine with a DialogRequestCallback bound to the
            // activity.
            UICoroutine().start(DialogRequestCallback(activity)) {
                val result = model.feedingStatus(
                    birthday,
                    babyGender!!.id,
                    bornBabyWeeks,
                    childbirthMode!!.id,
                    bornBabyWeight
                )
                // On success the same values that were sent are saved through KVStore before
                // leaving the screen. On failure the server message is shown and the user stays on
                // the form.
                if (result.ok) {
                    KVStore.setFeedChild(babyGender!!.id, birthday, bornBabyWeeks, childbirthMode!!.id, bornBabyWeight)
                    // Finishes the app's existing tasks first and only then starts HomeActivity
                    // from this fragment's context.
                    clearBeforeActivity()
                    go2Home()
                } else {
                    MessageDialog(activity).setMessage(result.msg).show()
                }
            }
        }

    }

    private fun go2Home() {
        // Status 3 is both saved and passed as the USER_STATUS_ID extra to HomeActivity.
        KVStore.saveUserStatus(3)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra(KeyConstants.USER_STATUS_ID, 3)
        startActivity(intent)
    }

    /**
     * Calls finishAndRemoveTask on every task the ActivityManager lists for this app, including
     * the current one. `appTasks` needs API 21, which is why the method is annotated with that
     * requirement.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun clearBeforeActivity() {
        var am = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var appTaskList = am.appTasks
        for (task in appTaskList) {
            task.finishAndRemoveTask()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FeedStatusFragment {
            return FeedStatusFragment()
        }
    }

}
