/*
 * Builds the pregnancy-status step, where the user picks an expected delivery date and submits it.
 * Each constructor inflates the same layout, fills the date text from KVStore, and wires three
 * buttons. One posts ID to the change LiveData. One opens a date picker that runs from two weeks
 * ago to 279 days ahead. One sends the chosen text to the server, and only on a successful reply
 * stores the date locally, finishes the app's tasks and starts HomeActivity, in that order. The
 * text view is the shared state: the stored-value prefill, the picker callback and setChildbirth
 * write it, and submit reads it.
 */
package com.galrilin.ofmom.activity.status.widget

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.galrilin.ofmom.LoginApi
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.request.retrofit
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.utils.LogUtil
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime

/**
 * A vertical LinearLayout that hosts the inflated layout. The four constructors repeat the same
 * setup, so any change to a button's behavior has to be made in each of them.
 */
class ChildbirthView : LinearLayout{

    /**
     * Value written to change when the calculate button is tapped, so observers of that LiveData
     * receive 1.
     */
    val ID = 1

    /**
     * Holds the chosen date as yyyy-MM-dd text, and it is the only place the date lives until
     * submit stores it through KVStore.setPregnancy.
     */
    lateinit var childBirthTv : TextView
    /**
     * Assigned by the constructor that takes it as a parameter, and read when the calculate button
     * is tapped.
     */
    private lateinit var change: MutableLiveData<Int>

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(this.context)

        // Inflating with a null root drops the XML layout attributes of the layout's root, so
        // addView gives the view this LinearLayout's default params.
        val view = inflater.inflate(R.layout.fragment_pregnancy_status2, null)
        addView(view)

        // The API proxy is built once per view and captured by the submit listener below.
        val loginApi = retrofit.create(LoginApi::class.java)
        view.findViewById<TextView>(R.id.calculate_childbirth_btn).setOnClickListener {
            change.value = ID
        }
        childBirthTv = view.findViewById(R.id.child_birth_tv)
        // A non-empty stored date fills the text, so reopening the step shows the last submitted
        // value. An empty one leaves the layout's own text.
        val pregnancy = KVStore.getPregnancy()
        if (pregnancy.isNotEmpty()){
            childBirthTv.text = pregnancy
        }
        view.findViewById<View>(R.id.child_birth_btn).setOnClickListener {
            val startDate = calculateChildbirth()
            // The earliest pickable date is 14 days before today. Joda months run from 1 to 12
            // while Calendar months start at 0, so Joda month 3 becomes index 2. The time of day
            // stays at the current instant because only year, month and day are set.
            val startCal = DateTime().minusDays(14).run {
                Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth)
                }
            }
            val endCal = startDate.run {
                Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth)
                }
            }
            // The initial selection is today, replaced by the current text if it parses as
            // yyyy-MM-dd. A parse failure, as on empty text, is swallowed and leaves today.
            val selCal = Calendar.getInstance()
            try {
                val preDate = childBirthTv.text.toString()
                LogUtil.e("childBirthTv", preDate)
                selCal.time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(preDate)
            } catch (e: Exception) {
            }
            val txt = resources.getString(R.string.status_inputinfo_activity_layout_status2_table1)
            // The callback writes the picked date string back into childBirthTv, which is what
            // submit later reads.
            PickerView.showDatePicker(
                context,
                txt,
                startCal,
                endCal,
                selCal
            ) { date ->
                childBirthTv.text = date
            }
        }
        view.findViewById<Button>(R.id.finish_btn).setOnClickListener {
            val date = childBirthTv.text.toString()
            // Empty text means nothing was picked or filled in, so a prompt is shown and no
            // request is sent.
            if (date.isEmpty()) {
                MessageDialog(this.context)
                    .setMessage(resources.getString(R.string.status_inputinfo_activity_layout_status2_message_dia_selectdate))
                    .show()
                return@setOnClickListener
            }
            UICoroutine().start(DialogRequestCallback(this.context)) {
                val resp = loginApi.pregnancyStatus(date)
                // Only on resp.ok is the date saved locally, and the tasks are cleared before
                // go2Home, so HomeActivity starts after the earlier screens are finished. On
                // failure the server's message is shown and the stored date is left unchanged.
                if (resp.ok) {
                    println("预产期: " + date)
                    KVStore.setPregnancy(date)
                    clearBeforeActivity()
                    go2Home()
                }else{
                    MessageDialog(context).setMessage(resp.msg).show()
                }
            }
        }
    }

    /**
     * Same setup as the single-argument constructor. This is the constructor LayoutInflater uses
     * when the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(this.context)

        val view = inflater.inflate(R.layout.fragment_pregnancy_status2, null)
        addView(view)

        val loginApi = retrofit.create(LoginApi::class.java)
        view.findViewById<TextView>(R.id.calculate_childbirth_btn).setOnClickListener {
            change.value = ID
        }
        childBirthTv = view.findViewById(R.id.child_birth_tv)
        val pregnancy = KVStore.getPregnancy()
        if (pregnancy.isNotEmpty()){
            childBirthTv.text = pregnancy
        }
        view.findViewById<View>(R.id.child_birth_btn).setOnClickListener {
            val startDate = calculateChildbirth()
            val startCal = DateTime().minusDays(14).run {
                Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth)
                }
            }
            val endCal = startDate.run {
                Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth)
                }
            }
            val selCal = Calendar.getInstance()
            try {
                val preDate = childBirthTv.text.toString()
                LogUtil.e("childBirthTv", preDate)
                selCal.time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(preDate)
            } catch (e: Exception) {
            }
            val txt = resources.getString(R.string.status_inputinfo_activity_layout_status2_table1)
            PickerView.showDatePicker(
                context,
                txt,
                startCal,
                endCal,
                selCal
            ) { date ->
                childBirthTv.text = date
            }
        }
        view.findViewById<Button>(R.id.finish_btn).setOnClickListener {
            val date = childBirthTv.text.toString()
            if (date.isEmpty()) {
                val message = resources.getString(R.string.status_inputinfo_activity_layout_status2_message_dia_selectdate)
                MessageDialog(this.context)
                    .setMessage(message)
                    .show()
                return@setOnClickListener
            }
            UICoroutine().start(DialogRequestCallback(this.context)) {
                val resp = loginApi.pregnancyStatus(date)
                if (resp.ok) {
                    println("预产期: " + date)
                    KVStore.setPregnancy(date)
                    clearBeforeActivity()
                    go2Home()
                }else{
                    MessageDialog(context).setMessage(resp.msg).show()
                }
            }
        }
    }

    /**
     * Same setup again, with defStyleAttr passed on to LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(this.context)

        val view = inflater.inflate(R.layout.fragment_pregnancy_status2, null)
        addView(view)

        val loginApi = retrofit.create(LoginApi::class.java)
        view.findViewById<TextView>(R.id.calculate_childbirth_btn).setOnClickListener {
            change.value = ID
        }
        childBirthTv = view.findViewById(R.id.child_birth_tv)
        val pregnancy = KVStore.getPregnancy()
        if (pregnancy.isNotEmpty()){
            childBirthTv.text = pregnancy
        }
        view.findViewById<View>(R.id.child_birth_btn).setOnClickListener {
            val startDate = calculateChildbirth()
            val startCal = DateTime().minusDays(14).run {
                Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth)
                }
            }
            val endCal = startDate.run {
                Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth)
                }
            }
            val selCal = Calendar.getInstance()
            try {
                val preDate = childBirthTv.text.toString()
                LogUtil.e("childBirthTv", preDate)
                selCal.time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(preDate)
            } catch (e: Exception) {
            }
            val txt = resources.getString(R.string.status_inputinfo_activity_layout_status2_table1)
            PickerView.showDatePicker(
                context,
                txt,
                startCal,
                endCal,
                selCal
            ) { date ->
                childBirthTv.text = date
            }
        }
        view.findViewById<Button>(R.id.finish_btn).setOnClickListener {
            val date = childBirthTv.text.toString()
            if (date.isEmpty()) {
                MessageDialog(this.context)
                    .setMessage(resources.getString(R.string.status_inputinfo_activity_layout_status2_message_dia_selectdate))
                    .show()
                return@setOnClickListener
            }
            UICoroutine().start(DialogRequestCallback(this.context)) {
                val resp = loginApi.pregnancyStatus(date)
                if (resp.ok) {
                    println("预产期: " + date)
                    KVStore.setPregnancy(date)
                    clearBeforeActivity()
                    go2Home()
                }else{
                    MessageDialog(context).setMessage(resp.msg).show()
                }
            }
        }
    }

    /**
     * Same setup, and it also keeps the LiveData that the calculate button posts ID to.
     */
    constructor(context: Context, change: MutableLiveData<Int>) : super(context) {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(this.context)

        val view = inflater.inflate(R.layout.fragment_pregnancy_status2, null)
        addView(view)

        val loginApi = retrofit.create(LoginApi::class.java)
        view.findViewById<TextView>(R.id.calculate_childbirth_btn).setOnClickListener {
            this.change.value = ID
        }
        childBirthTv = view.findViewById(R.id.child_birth_tv)
        val pregnancy = KVStore.getPregnancy()
        if (pregnancy.isNotEmpty()){
            childBirthTv.text = pregnancy
        }
        view.findViewById<View>(R.id.child_birth_btn).setOnClickListener {
            val startDate = calculateChildbirth()
            val startCal = DateTime().minusDays(14).run {
                Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth)
                }
            }
            val endCal = startDate.run {
                Calendar.getInstance().apply {
                    set(year, monthOfYear - 1, dayOfMonth)
                }
            }
            val selCal = Calendar.getInstance()
            try {
                val preDate = childBirthTv.text.toString()
                LogUtil.e("childBirthTv", preDate)
                selCal.time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(preDate)
            } catch (e: Exception) {
            }
            val txt = resources.getString(R.string.status_inputinfo_activity_layout_status2_table1)
            PickerView.showDatePicker(
                context,
                txt,
                startCal,
                endCal,
                selCal
            ) { date ->
                childBirthTv.text = date
            }
        }
        view.findViewById<Button>(R.id.finish_btn).setOnClickListener {
            val date = childBirthTv.text.toString()
            if (date.isEmpty()) {
                val s = resources.getString(R.string.status_inputinfo_activity_layout_status2_message_dia_selectdate)
                MessageDialog(this.context)
                    .setMessage(s)
                    .show()
                return@setOnClickListener
            }
            UICoroutine().start(DialogRequestCallback(this.context)) {
                val resp = loginApi.pregnancyStatus(date)
                if (resp.ok) {
                    println("预产期: " + date)
                    KVStore.setPregnancy(date)
                    clearBeforeActivity()
                    go2Home()
                }else{
                    MessageDialog(context).setMessage(resp.msg).show()
                }
            }
        }
        // Assigned after the listeners are wired. This order works because the calculate listener
        // only reads the field when tapped, which is after construction finishes.
        this.change = change
    }

    /**
     * Saves user status 2 and passes the same value to HomeActivity under USER_STATUS_ID, so the
     * stored status and the intent extra agree.
     */
    fun go2Home() {
        KVStore.saveUserStatus(2)
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra(KeyConstants.USER_STATUS_ID, 2)
        context.startActivity(intent)
    }

    fun clearBeforeActivity(){
        // Finishes and removes every task that ActivityManager.appTasks lists for this app,
        // including the one hosting this view. The submit flow calls it just before go2Home.
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appTask in activityManager.appTasks)
        {
            appTask.finishAndRemoveTask()
        }
    }

    /**
     * Ignores an empty string, so a blank value never clears a date already shown.
     */
    fun setChildbirth(date: String) {
        if(date.isNotEmpty()) {
            childBirthTv.text = date
        }
    }

    /**
     * Today plus 279 days, used as the picker's latest selectable date.
     */
    private fun calculateChildbirth(): DateTime {
        return DateTime().plusDays(279)
    }

}
