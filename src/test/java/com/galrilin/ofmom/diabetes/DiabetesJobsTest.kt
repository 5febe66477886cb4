/*
 * Robolectric tests that drive the diabetes screens the way a user would, by tapping views,
 * turning picker wheels and handing results back between activities, then check both what the
 * backend's DiabetesStore holds and what the screens show. Before each test, login signs in a user
 * with status 1 and diabetic state 2 and clears sticky EventBus events. The private helpers at the
 * bottom carry the shared mechanics. pick and submit work on whatever dialog is latest, so a
 * picker must already be open when they run. returnTo forwards a finished child's result to its
 * parent, waitFor polls the store and then settles the host, and values and chartCall read what a
 * chart WebView was told to load.
 */
package com.galrilin.ofmom.diabetes

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ch.ielse.view.SwitchView
import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.newfragment.BSMFragment2
import com.galrilin.ofmom.activity.managetools.diabetesmanage.*
import com.galrilin.ofmom.activity.msg.MsgBloodPromptListActivity
import com.galrilin.ofmom.backend.Backend
import com.galrilin.ofmom.backend.DiabetesRecord
import com.galrilin.ofmom.backend.DiabetesStore
import com.galrilin.ofmom.backend.Entry
import com.galrilin.ofmom.backend.User
import com.galrilin.ofmom.host.AppHost
import com.galrilin.ofmom.host.Screens
import com.galrilin.ofmom.host.Screens.click
import com.galrilin.ofmom.host.Screens.closeDialog
import com.galrilin.ofmom.host.Screens.dialogText
import com.galrilin.ofmom.host.Screens.findText
import com.galrilin.ofmom.host.Screens.holder
import com.galrilin.ofmom.host.Screens.signIn
import com.galrilin.ofmom.host.Screens.texts
import com.galrilin.ofmom.host.v
import com.galrilin.ofmom.widgets.AppTitleBar
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.haibin.calendarview.CalendarView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/**
 * The diabetes area's jobs driven through their screens against the backend stand-in: readings for a
 * date and slot, drugs, foods and sports picked into a record (and custom ones added and deleted),
 * the records calendar, the 7/30/90-day charts, doses and sports for a slot, the reminders, and an
 * abnormal reading's prompt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiabetesJobsTest {
    /**
     * Set fresh before each test, so the store and today getters below always read the current
     * backend's state.
     */
    private lateinit var b: Backend
    private lateinit var user: User
    /**
     * Getters rather than stored values, so each access reads through whatever b and Screens hold
     * at that moment.
     */
    private val app get() = Screens.app
    private val store get() = b.state.area<DiabetesStore>()
    private val today get() = b.state.today()

    @Before
    fun login() {
        b = AppHost.backend()
        user = signIn()
        user.status = 1
        // Tests that need a different diabetic state overwrite this after login has run.
        user.diabetic = 2
        // a new start of the app: no chart data left on the bus from an earlier run
        EventBus.getDefault().removeAllStickyEvents()
    }

    // ---- the jobs ----

    @Test
    fun recordsAReadingForADateAndSlot() {
        // Cleared from the 2 that login set, so the manage screen opens on its state question;
        // answering no_btn stores 2 again, which the waitFor below checks.
        user.diabetic = 0
        // fromBloodSugarTab returns the started activity as a plain Activity, so it is cast here
        // to reach the manage screen's views.
        val manage = fromBloodSugarTab(R.id.bsmfragment_manual_tv) as DiabetesManageActivity
        // with no diabetic state yet, the screen asks for it first
        assertTrue(dialogText(), dialogText().contains("是否患有糖尿病"))
        shot(manage, "state-question")
        click(dialog().findViewById(R.id.no_btn))
        waitFor("state saved") { user.diabetic == 2 }
        assertTrue(dialogText(), dialogText().contains("您的状态已记录"))
        closeDialog()

        // today, the slots that have not begun yet are disabled
        val hour = manage.v<TextView>(R.id.time_tv).text.split(":")[0].toInt()
        // Slot start hours in tab order: tab i opens once the hour reaches starts[i], and tabs
        // past the seventh are expected to stay disabled.
        val starts = listOf(5, 8, 10, 13, 15, 19, 21)
        val slots = tabViews(manage.v(R.id.tab_layout))
        // Before 5 h every tab is expected enabled. At 12 h, for example, tabs 0 to 2 (starting at
        // 5, 8 and 10) are enabled and tabs 3 to 6 (starting at 13 and later) are not.
        slots.forEachIndexed { i, tab -> assertEquals("slot $i at $hour h", hour in 0..4 || (i < 7 && hour >= starts[i]), tab.isEnabled) }
        shot(manage, "today")

        // two days ago at 11:30: every slot is open and 午餐前 is chosen
        val day = today.minusDays(2)
        click(manage.v(R.id.date_time_view))
        pickTime(day, 11, 30)
        assertTrue(slots.all { it.isEnabled })
        // 11:30 falls between the starts at 10 and 13, which is index 2 in starts.
        assertEquals(2, manage.v<TabLayout>(R.id.tab_layout).selectedTabPosition)
        // a phone set to a language that writes decimals with a comma still gets its BMI
        val locale = Locale.getDefault()
        // German formatting writes decimals with a comma; the finally block restores the old
        // default even if fillReading fails, so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            fillReading(manage, "165" to ".5", "58" to ".0", "5" to ".6")
        } finally {
            Locale.setDefault(locale)
        }
        // 58.0 kg / (1.655 m)² = 58.0 / 2.739 ≈ 21.18, shown rounded to one decimal as 21.2.
        assertTrue(texts(manage.v(R.id.bmi_view)).contains("21.2"))
        click(manage.v(R.id.blood_pressure_view))
        // The pressure picker is closed with its own finish_btn rather than the 完成 text that
        // submit looks for.
        pick(R.id.options1 to "118", R.id.options2 to "76")
        click(dialog().findViewById(R.id.finish_btn))
        assertTrue(texts(manage.v(R.id.blood_sugar_view)).contains("正常"))
        shot(manage, "reading")
        click(manage.v(R.id.save_btn))

        // Stage "2" is the slot index chosen above; the record is looked up by user, ISO date and
        // stage.
        val record = waitForRecord(day, "2")
        // The record keeps every value as a string, joined from the two picker wheels, so "165"
        // and ".5" come back as "165.5".
        assertEquals(listOf("11:30", "165.5", "58.0", "5.6", "118", "76"),
            listOf(record.time, record.height, record.weight, record.bloodSugar, record.systolic, record.diastolic))
        // After saving, the manage screen starts the record screen; follow returns that started
        // activity.
        val shown = AppHost.follow() as RecordActivity
        AppHost.idle(500)
        shot(shown, "record")
        // The record screen opens on the same slot the reading was saved under.
        assertEquals(2, shown.v<TabLayout>(R.id.tab_layout).selectedTabPosition)
        assertEquals(listOf("165.5cm", "58.0kg", "5.6mmol/L", "118/76mmHg"),
            listOf(R.id.height_tv, R.id.weight_tv, R.id.blood_sugar_tv, R.id.blood_pressure_tv).map { shown.v<TextView>(it).text.toString() })
    }

    @Test
    fun picksDrugsFoodsAndSportsIntoARecordWithCustomOnes() {
        // Launched directly rather than through the home tab, since this test does not need the
        // diabetic-state question.
        val manage = AppHost.launch(DiabetesManageActivity::class.java)
        val day = today.minusDays(1)
        click(manage.v(R.id.date_time_view))
        // 8:40 lies between the starts at 8 and 10, so the reading falls in slot 1, which
        // waitForRecord uses below.
        pickTime(day, 8, 40)

        // drugs: a custom insulin added and deleted, doses for a standard insulin and an oral drug
        click(manage.v(R.id.add_medication_btn))
        val drugs = AppHost.follow() as MedicationListActivity
        // Adding a drug opens a popup window rather than a dialog, so its fields are read through
        // popup().
        click(drugs.v(R.id.medication_activity_add_new))
        popup().apply {
            findViewById<EditText>(R.id.dialog_medication_name_tv).setText("自配胰岛素")
            findViewById<EditText>(R.id.dialog_medication_num_unit_et).setText("6")
            click(findViewById(R.id.dialog_add_medication_btn))
        }
        // Only the user's own custom drugs carry user.id, so checking for none left is enough to
        // show the delete worked.
        waitFor("custom drug stored") { store.drugs.any { it.userId == user.id && it.name == "自配胰岛素" } }
        val drugList = drugs.v<RecyclerView>(R.id.recycler_view)
        // The swipe row's delete button is clicked directly, without a swipe gesture first.
        click(row(drugList, "自配胰岛素").findViewById(R.id.adapter_medication_item_swipe_delete))
        waitFor("custom drug deleted") { store.drugs.none { it.userId == user.id } }
        assertNull(rowOrNull(drugList, "自配胰岛素"))
        // Tapping a standard drug's content area opens the dose picker; pick then submit confirms
        // 8 units.
        click(row(drugList, "门冬胰岛素").findViewById(R.id.adapter_medication_item_swipe_contentitem))
        pick(R.id.options1 to "8")
        submit()
        // The second tab of the drug list holds 二甲双胍, which is not on the first.
        click(tabViews(drugs.v(R.id.tab_layout))[1])
        click(row(drugList, "二甲双胍").findViewById(R.id.adapter_medication_item_swipe_contentitem))
        pick(R.id.options1 to "1.0")
        submit()
        shot(drugs, "drugs")
        // The title bar's right text finishes the drug list with its picks as the result, which
        // returnTo hands to the manage screen.
        click(drugs.v(R.id.medication_list_activity_titlebarCL_rightTv))
        returnTo(manage, drugs)

        // foods: a custom food with a photo added and deleted, grams for a common food
        click(manage.v(R.id.add_diet_btn))
        val foods = AppHost.follow() as DietListActivity
        click(foods.v(R.id.diet_list_layout_add_custom))
        val add = AppHost.follow() as AddCustomDietActivity
        add.v<EditText>(R.id.food_name_et).setText("杂粮饭")
        click(add.v(R.id.food_set_num_cl))
        pick(R.id.options1 to "150")
        submit()
        click(add.v(R.id.upload_image_btn))
        click(popup().findViewById(R.id.select_gallery_tv))
        // Choosing the gallery starts another activity for a result; its intent is kept so the
        // result can be delivered against it.
        val gallery = shadowOf(add).nextStartedActivityForResult.intent
        // A small temporary file serves as the chosen photo; its path is given both as the path
        // and as the compressed path.
        val photo = File.createTempFile("food", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The result is packed the way PictureSelector packs its own results, so the add screen
        // reads it as a normal gallery pick.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path })))
        shot(add, "custom-food")
        click(add.v<AppTitleBar>(R.id.titleBar).rightTextView)
        // The stored custom food must carry an image value, which shows that the photo was sent
        // along with the name.
        waitFor("custom food stored with its photo") { store.diets.any { it.userId == user.id && it.name == "杂粮饭" && it.img.isNotEmpty() } }
        returnTo(foods, add)
        val ownFoods = foods.v<RecyclerView>(R.id.diet_list_layout_custom_rv)
        // Empty texts are dropped, leaving the row's name and its amount with its unit.
        assertEquals(listOf("杂粮饭", "150g"), texts(row(ownFoods, "杂粮饭").findViewById(R.id.adapter_cookbook_item_swipe_contentitem)).filter { it.isNotEmpty() })
        shot(foods, "foods-custom")
        click(row(ownFoods, "杂粮饭").findViewById(R.id.adapter_cookbook_item_swipe_delete))
        waitFor("custom food deleted") { store.diets.none { it.userId == user.id } }
        // Common foods sit in the base list, apart from the custom list above.
        click(row(foods.v(R.id.diet_list_layout_base_rv), "米饭").findViewById(R.id.adapter_cookbook_item_swipe_contentitem))
        pick(R.id.options1 to "150")
        submit()
        shot(foods, "foods")
        click(foods.v(R.id.cookbook_activity_titlebarCL_rightTv))
        returnTo(manage, foods)

        // sports: a custom sport added and deleted, minutes for a standard one
        click(manage.v(R.id.add_sports_btn))
        val sports = AppHost.follow() as SportListActivity
        // On the sport list, finish_btn opens the add-sport popup instead of closing the screen.
        click(sports.v(R.id.finish_btn))
        popup().apply {
            findViewById<EditText>(R.id.sport_name_tv).setText("跳绳")
            findViewById<EditText>(R.id.duration_tv).setText("20")
            click(findViewById(R.id.add_btn))
        }
        waitFor("custom sport stored") { store.motions.any { it.userId == user.id && it.name == "跳绳" } }
        val sportList = sports.v<RecyclerView>(R.id.recycler_view)
        click(row(sportList, "跳绳").findViewById(R.id.adapter_sport_item_swipe_delete))
        waitFor("custom sport deleted") { store.motions.none { it.userId == user.id } }
        click(row(sportList, "快走").findViewById(R.id.adapter_sport_item_swipe_contentitem))
        pick(R.id.options1 to "30")
        submit()
        shot(sports, "sports")
        click(sports.v(R.id.sport_list_activity_titlebarCL_rightTv))
        returnTo(manage, sports)

        // the picks show on the record screen and are saved with the reading
        assertEquals(setOf("门冬胰岛素 8U", "二甲双胍 1.0片"), listRows(manage.v(R.id.medication_recycler_view)))
        assertEquals(setOf("米饭 150g"), listRows(manage.v(R.id.diet_recycler_view)))
        assertEquals(setOf("快走 30分钟"), listRows(manage.v(R.id.sports_recycler_view)))
        fillReading(manage, "160" to ".0", "55" to ".0", "7" to ".1")
        shot(manage, "picked")
        click(manage.v(R.id.save_btn))
        // Slot 1 comes from the 8:40 picked at the start of this test.
        val record = waitForRecord(day, "1")
        // Amounts are stored without units: 8 for the insulin and 1.0 for the tablet.
        assertEquals(setOf("门冬胰岛素:8", "二甲双胍:1.0"), record.drugs.map { "${it.name}:${it.amount}" }.toSet())
        assertEquals(listOf("米饭:150"), record.diets.map { "${it.name}:${it.amount}" })
        assertEquals(listOf("快走:30"), record.motions.map { "${it.name}:${it.duration}" })
        // Only the HH:mm shape is checked, since the stored diet time depends on the picker's
        // time.
        assertTrue("diets_time is the picker's time", Regex("\\d{2}:\\d{2}").matches(record.dietsTime))
        val shown = AppHost.follow() as RecordActivity
        AppHost.idle(500)
        shot(shown, "picked-record")
        assertEquals(setOf("米饭 150g"), listRows(shown.v(R.id.diet_recycler_view)))
    }

    @Test
    fun recordsCalendarMarksDaysAndOpensTheirRecord() {
        // Starting from the 1st before going back a month keeps the result on a real day, and days
        // 10 and 20 exist in every month.
        val lastMonth = today.withDayOfMonth(1).minusMonths(1)
        addRecord(lastMonth.withDayOfMonth(10), "4", sugar = "6.2")
        // Two records on the same day in slots 4 and 6, to see which slot the calendar opens
        // first.
        addRecord(lastMonth.withDayOfMonth(10), "6", sugar = "5.9")
        addRecord(lastMonth.withDayOfMonth(20), "0", sugar = "5.1")
        // The chart screen is launched with the intent the home tab would build, skipping the home
        // screen.
        val charts = AppHost.launch(StatisticsChartActivity::class.java, chartsIntent())
        AppHost.idle(500)
        click(charts.v(R.id.blood_sugar_addhead_title_right_1))
        val records = AppHost.follow() as DiabetesRecordActivity
        AppHost.idle(500)
        val calendar = records.v<CalendarView>(R.id.childfeed_record_statistics_activity_calendarView)
        // Scheme keys are year, two-digit month and day run together; %02d pads the month, so
        // month 3 becomes 03. The two records on the 10th give a single key.
        assertEquals(setOf("${lastMonth.year}${"%02d".format(lastMonth.monthValue)}10", "${lastMonth.year}${"%02d".format(lastMonth.monthValue)}20"), marks(calendar).keys)

        // to last month, then the 10th: its first recorded slot opens
        fling(calendar.getChildAt(1), 1)
        shot(records, "calendar")
        tapDay(calendar, lastMonth.withDayOfMonth(10))
        AppHost.idle(500)
        // Of the two slots recorded on the 10th, the lower one, slot 4, is selected.
        assertEquals(4, records.v<TabLayout>(R.id.tab_layout).selectedTabPosition)
        assertEquals("6.2mmol/L", records.v<TextView>(R.id.blood_sugar_tv).text.toString())
        shot(records, "day")
        // Tab 6 holds the other record from the 10th.
        click(tabViews(records.v(R.id.tab_layout))[6])
        assertEquals("5.9mmol/L", records.v<TextView>(R.id.blood_sugar_tv).text.toString())
        // Slot 1 has no record that day, so the empty view shows and the record layout is hidden.
        click(tabViews(records.v(R.id.tab_layout))[1])
        assertEquals(View.VISIBLE, records.v<View>(R.id.diabetes_record_activity_nodata_cl).visibility)
        assertEquals(View.GONE, records.v<View>(R.id.include_diabetes_record).visibility)
    }

    @Test
    fun chartsForSevenThirtyAndNinetyDays() {
        // The four records lie 2, 20, 60 and 100 days back, so each period takes one more of them
        // and the 100-day one never shows.
        addRecord(today.minusDays(2), "0", sugar = "5.2", weight = "60.5", pressure = "118/76", walk = "30")
        addRecord(today.minusDays(20), "0", sugar = "6.4", weight = "61.0", pressure = "125/82")
        addRecord(today.minusDays(60), "0", sugar = "7.1", weight = "62.0", pressure = "131/85", walk = "20")
        addRecord(today.minusDays(100), "0", sugar = "9.9", weight = "63.0", pressure = "140/90")
        // Menu position 0 is the first entry of the home tab's tools menu.
        val charts = fromBloodSugarMenu(0) as StatisticsChartActivity
        val days = tabViews(charts.v(R.id.segment_tab))

        // blood sugar: the fasting chart gets the readings of the period, each slot its title
        assertEquals(listOf(5.2), values(charts, R.id.charts_blood_sugar_item_webview_0))
        assertEquals("凌晨", charts.v<TextView>(R.id.charts_blood_sugar_item_title_7).text.toString())
        shot(charts, "sugar-7")
        click(days[1])
        // Points run oldest first: the day-20 reading comes before the day-2 one.
        assertEquals(listOf(6.4, 5.2), values(charts, R.id.charts_blood_sugar_item_webview_0))
        click(days[2])
        assertEquals(listOf(7.1, 6.4, 5.2), values(charts, R.id.charts_blood_sugar_item_webview_0))
        // The header chart's call holds the day-60 value once 90 days are chosen.
        assertTrue(chartCall(charts, R.id.blood_sugar_addhead_webview_1).contains("7.1"))

        // weight, blood pressure and sport keep the chosen 90 days
        val pages = tabViews(charts.v(R.id.tab_layout))
        click(pages[1])
        assertEquals(listOf(62.0, 61.0, 60.5), values(charts, R.id.charts_weight_item_webview_0))
        shot(charts, "weight-90")
        click(pages[2])
        // Each record gives its systolic then its diastolic value, with records ordered oldest
        // first.
        assertEquals(listOf(131.0, 85.0, 125.0, 82.0, 118.0, 76.0), values(charts, R.id.charts_bloodpressure_item_webview_0))
        shot(charts, "pressure-90")
        click(pages[3])
        AppHost.idle(500)
        // Over 90 days the walks on day 60 (20 min) and day 2 (30 min) add up to 50 minutes, in 2
        // sessions.
        assertEquals("50", charts.v<TextView>(R.id.yundongshichang_value_tv).text.toString())
        assertEquals("2", charts.v<TextView>(R.id.yundongcishu_value_tv).text.toString())
        shot(charts, "sport-90")
        // Back to 7 days, only the 30-minute walk from 2 days ago counts.
        click(days[0])
        AppHost.idle(500)
        assertEquals("30", charts.v<TextView>(R.id.yundongshichang_value_tv).text.toString())
    }

    @Test
    fun recordsDosesAndSportsForASlot() {
        val day = today.minusDays(1)
        // Menu position 2 is the third entry of the tools menu, which starts the dose screen.
        val medicine = fromBloodSugarMenu(2) as AddMedicineActivity
        click(medicine.v(R.id.date_time_view))
        pickTime(day, 9, 0)
        // 9:00 lies between the starts at 8 and 10, so slot 1 is chosen.
        assertEquals(1, medicine.v<TabLayout>(R.id.time_tab_layout).selectedTabPosition)
        click(row(medicine.v(R.id.recycler_view), "甘精胰岛素").findViewById(R.id.adapter_medication_item_swipe_contentitem))
        pick(R.id.options1 to "10")
        submit()
        shot(medicine, "medicine")
        click(medicine.v(R.id.add_custom_save_tv))
        // The dose is written into that day's slot-1 record, found by user, ISO date and stage.
        waitFor("dose saved") { store.record(user.id, day.toString(), "1")?.drugs?.map { "${it.name}:${it.amount}" } == listOf("甘精胰岛素:10") }
        val afterDose = AppHost.follow() as RecordActivity
        AppHost.idle(500)
        assertEquals(setOf("甘精胰岛素 10U"), listRows(afterDose.v(R.id.medication_recycler_view)))

        // with no weight for the day, the sport screen asks for it (for the kcal)
        val sport = fromBloodSugarMenu(3) as AddSportActivity
        enterWeight("62", ".5")
        click(sport.v(R.id.date_time_view))
        // Moving to the chosen day, whose record holds only the dose and no weight, brings the
        // weight question up again.
        pickTime(day, 9, 0)
        enterWeight("62", ".5")
        assertEquals(1, sport.v<TabLayout>(R.id.tab_layout).selectedTabPosition)
        click(row(sport.v(R.id.sport_recycler_view), "散步").findViewById(R.id.adapter_sport_item_swipe_contentitem))
        pick(R.id.options1 to "30")
        submit()
        shot(sport, "sport")
        click(sport.v(R.id.add_custom_save_tv))
        // The calorie value is computed by the app from the duration and the entered weight, then
        // stored as a string next to the duration.
        waitFor("sport saved") { store.record(user.id, day.toString(), "1")?.motions?.map { "${it.name}:${it.duration}:${it.calorie}" } == listOf("散步:30:113") }
        // The weight entered in the prompt is saved onto that slot's record, joined from "62" and
        // ".5".
        assertEquals("62.5", store.record(user.id, day.toString(), "1")!!.weight)
        val afterSport = AppHost.follow() as RecordActivity
        AppHost.idle(500)
        shot(afterSport, "sport-record")
        assertEquals(setOf("散步 30min   113kal"), listRows(afterSport.v(R.id.sports_recycler_view)))
    }

    @Test
    fun remindersScheduleAndMedicationReminders() {
        val manage = AppHost.launch(DiabetesManageActivity::class.java)
        // The title bar's right icon opens the reminder hub.
        click(manage.v(R.id.diabetes_manage_activity_titlebarCL_rightIv))
        val hub = AppHost.follow() as ReminderTypeActivity
        // The hub shows a dialog on opening, which is closed before its buttons are used.
        closeDialog()
        shot(hub, "hub")

        // the weekly measuring schedule: switched on, Monday before breakfast and Wednesday after
        // dinner, before breakfast at 07:15
        click(hub.v(R.id.blood_sugar_reminder_btn))
        val schedule = AppHost.follow() as MeasureBloodSugarReminderActivity
        // Switching the schedule on is stored at once, before anything is saved.
        click(schedule.v(R.id.switch_btn))
        waitFor("schedule on") { store.schedule(user.id).switch == "on" }
        val week = schedule.v<RecyclerView>(R.id.recycler_view)
        // Rows of the week list are days from Monday, so row 0 is Monday and row 2 is Wednesday,
        // as the stored day keys checked below confirm.
        click(holder(week, 0).findViewById(R.id.breakfast_before_tv))
        click(holder(week, 2).findViewById(R.id.dinner_after_tv))
        click(schedule.v(R.id.measure_bloodsuger_reminder_activity_beforeBreakfast_tv))
        pick(R.id.options1 to "07", R.id.options2 to "15")
        submit()
        shot(schedule, "schedule")
        click(schedule.v(R.id.save_btn))
        // The stored time appears only after save_btn is pressed, so this wait also proves the
        // save went through.
        waitFor("schedule saved") { store.schedule(user.id).descs["beforeBreakfast"] == "07:15" }
        val days = store.schedule(user.id).days
        // Tuesday stays false, showing that a tap sets only the tapped day's cell.
        assertEquals(listOf(true, false), listOf(days["mon"]!!["beforeBreakfast"], days["tue"]!!["beforeBreakfast"]))
        assertEquals(true, days["wed"]!!["afterDinner"])
        // A fresh launch reads the schedule back from the store rather than from the screen that
        // saved it.
        val again = AppHost.launch(MeasureBloodSugarReminderActivity::class.java)
        assertEquals(View.VISIBLE, again.v<View>(R.id.custom_ll).visibility)
        assertEquals("07:15", again.v<TextView>(R.id.measure_bloodsuger_reminder_activity_beforeBreakfast_tv).text.toString())
        val readBack = again.v<RecyclerView>(R.id.recycler_view)
        // A set cell shows an image and an unset cell shows none, which is how the read-back is
        // told apart.
        assertNotNull(holder(readBack, 0).findViewById<ImageView>(R.id.breakfast_before_tv).drawable)
        assertNull(holder(readBack, 1).findViewById<ImageView>(R.id.breakfast_before_tv).drawable)
        shot(again, "schedule-read-back")

        // medication reminders: none yet, so the hub opens a new one
        click(hub.v(R.id.medication_reminder_btn))
        val add = AppHost.follow() as AddMedicationReminderActivity
        click(add.v(R.id.add_medication_btn))
        val drugs = AppHost.follow() as MedicationListActivity
        click(tabViews(drugs.v(R.id.tab_layout))[1])
        click(row(drugs.v(R.id.recycler_view), "二甲双胍").findViewById(R.id.adapter_medication_item_swipe_contentitem))
        pick(R.id.options1 to "1.0")
        submit()
        click(drugs.v(R.id.medication_list_activity_titlebarCL_rightTv))
        returnTo(add, drugs)
        click(add.v(R.id.medication_time_btn))
        // The time picker names its wheels hour and min rather than options1 and options2.
        pick(R.id.hour to "8", R.id.min to "30")
        submit()
        shot(add, "new-reminder")
        click(add.v(R.id.save_btn))
        waitFor("reminder stored") { store.drugReminds.any { it.userId == user.id } }
        val remind = store.drugReminds.single { it.userId == user.id }
        // The stored time is zero-padded even though the wheel showed 8, the new reminder has
        // status 2, and every day starts switched on.
        assertEquals(listOf("08:30", "2", "[(4, 1.0)]", "true"), listOf(remind.time, remind.status.toString(), remind.drugs.toString(), remind.days.values.all { it }.toString()))

        // Saving a new reminder goes on to the reminder list screen.
        val list = AppHost.follow() as MedicationReminderListActivity
        val reminders = list.v<RecyclerView>(R.id.reminder_recycler_view)
        assertEquals(listOf("08:30", "每天", "二甲双胍", "1.0片"), texts(holder(reminders, 0)).filter { it.isNotEmpty() }.take(4))
        shot(list, "reminders")
        // Switching a reminder off changes its stored status from 2 to 1.
        click(holder(reminders, 0).findViewById<SwitchView>(R.id.remind_time_switch))
        waitFor("reminder off") { remind.status == 1 }
        assertFalse(holder(reminders, 0).findViewById<SwitchView>(R.id.remind_time_switch).isOpened)

        click(holder(reminders, 0).findViewById(R.id.remind_medication_modify_tv))
        val edit = AppHost.follow() as AddMedicationReminderActivity
        // Tapping row 5 of the day list turns Saturday off, as the stored days and the 周一…日 text
        // checked below show.
        click(holder(edit.v(R.id.alarm_reminder_recycler_view), 5))
        click(edit.v(R.id.medication_time_btn))
        pick(R.id.hour to "21", R.id.min to "0")
        submit()
        click(edit.v(R.id.save_btn))
        waitFor("reminder edited") { remind.time == "21:00" }
        assertEquals(listOf(false, false), listOf(remind.days["sat"], remind.days["eve"]))
        // A fresh list launch shows the edited time and the days left on.
        val edited = AppHost.launch(MedicationReminderListActivity::class.java)
        val row = holder(edited.v(R.id.reminder_recycler_view), 0)
        assertEquals(listOf("21:00", "周一、二、三、四、五、日"), texts(row).take(2))
        click(row.findViewById(R.id.remind_medication_delete_tv))
        waitFor("reminder deleted") { store.drugReminds.none { it.userId == user.id } }
        // The deleted reminder is gone from the list on screen as well as from the store.
        assertEquals(0, edited.v<RecyclerView>(R.id.reminder_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun abnormalReadingPromptOpensItsDetail() {
        val manage = AppHost.launch(DiabetesManageActivity::class.java)
        val day = today.minusDays(1)
        click(manage.v(R.id.date_time_view))
        // 6:30 lies between the starts at 5 and 8, so this reading goes to slot 0.
        pickTime(day, 6, 30)
        // A blood sugar of 12.5 is out of the target range, so saving it creates a prompt for the
        // user.
        fillReading(manage, "165" to ".0", "60" to ".0", "12" to ".5")
        click(manage.v(R.id.save_btn))
        waitFor("high reading saved") { store.prompts.any { it.userId == user.id } }
        // a reading out of the target shows its tip, then the record
        assertTrue(dialogText(), dialogText().contains("高于控制目标"))
        shot(manage, "tip")
        // Closing the tip goes on to the record screen.
        click(dialog().findViewById(R.id.btn_close))
        assertTrue(AppHost.follow() is RecordActivity)

        val prompt = store.prompts.single { it.userId == user.id }
        // The prompt list is started with the title extra it expects.
        val prompts = AppHost.launch(MsgBloodPromptListActivity::class.java,
            Intent(app, MsgBloodPromptListActivity::class.java).putExtra("title", "血糖异常提醒"))
        AppHost.idle(500)
        val item = holder(prompts.v(R.id.recycler_view), 0)
        shot(prompts, "prompts")
        click(item.findViewById(R.id.msg_bloodprompt_item_layout))
        val detail = AppHost.follow() as BloodPromptDetailActivity
        AppHost.idle(500)
        shot(detail, "prompt-detail")
        assertEquals(prompt.tip, detail.v<TextView>(R.id.activity_bloodprompt_detail_toptv).text.toString())
        // The detail page loads the prompt's article value as its URL.
        assertEquals(prompt.article, shadowOf(detail.v<WebView>(R.id.activity_bloodprompt_detail_wb)).lastLoadedUrl)
        // Opening the detail marks the stored prompt as read.
        assertTrue(prompt.read)
    }

    // ---- the mistakes the code turns back ----

    @Test
    fun mistakesAreTurnedBack() {
        // Only the height is filled in, so saving must be refused.
        val manage = AppHost.launch(DiabetesManageActivity::class.java)
        // a reading without blood sugar is not sent
        click(manage.v(R.id.height_view))
        pick(R.id.options1 to "160")
        submit()
        click(manage.v(R.id.save_btn))
        assertTrue(dialogText(), dialogText().contains("必须填写身高体重血糖"))
        closeDialog()
        // a diastolic pressure above the systolic is refused and not shown
        click(manage.v(R.id.blood_pressure_view))
        // A systolic of 80 under a diastolic of 120 is refused when finish_btn is pressed.
        pick(R.id.options1 to "80", R.id.options2 to "120")
        click(dialog().findViewById(R.id.finish_btn))
        assertTrue(dialogText(), dialogText().contains("不在正常范围内"))
        closeDialog()
        // The refused pair is not shown, so the view has no mmHg text.
        assertFalse(texts(manage.v(R.id.blood_pressure_view)).any { it.contains("mmHg") })
        // Neither refused attempt stored a record.
        assertTrue(store.records.none { it.userId == user.id })

        // a medication reminder without a drug is not sent
        val remind = AppHost.launch(AddMedicationReminderActivity::class.java)
        click(remind.v(R.id.save_btn))
        // A reminder with no drug is turned back with a toast instead of a dialog.
        assertEquals("请添加药物", ShadowToast.getTextOfLatestToast())
        assertTrue(store.drugReminds.none { it.userId == user.id })
    }

    // ---- helpers ----

    private fun shot(a: Activity, name: String) = Screens.shot(a, "diabetes-$name")

    /**
     * Screens.waitFor signals a timeout with IllegalStateException, which is rethrown as a test
     * failure carrying the open dialog's text to show why. settle then lets the screen finish
     * reacting to the store change before the next step.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        try { Screens.waitFor(what, condition) } catch (e: IllegalStateException) { throw AssertionError("$what; dialog: ${dialogText()}", e) }
        AppHost.settle()
    }

    /**
     * Waits for the record, then reads it again so that a non-null value is returned.
     */
    private fun waitForRecord(day: LocalDate, stage: String): DiabetesRecord {
        waitFor("record saved") { store.record(user.id, day.toString(), stage) != null }
        return store.record(user.id, day.toString(), stage)!!
    }

    /** The home screen's blood-sugar tab, with one of its entries tapped; the screen it starts. */
    private fun fromBloodSugarTab(entry: Int): Activity {
        // Each call launches a new home screen, because bloodSugarTab starts one every time.
        click(bloodSugarTab().findViewById(entry))
        // follow()!! fails at once if the tap started no activity.
        return AppHost.follow()!!.also { AppHost.idle(500) }
    }

    /** The home blood-sugar tab's tools menu (数据管理, 妊糖测试, 用药记录, 运动记录) entry tapped. */
    private fun fromBloodSugarMenu(position: Int): Activity {
        // The menu is a list, so the entry is reached through the view holder at the given
        // position.
        click(holder(bloodSugarTab().findViewById(R.id.home_tools_menu), position))
        return AppHost.follow()!!.also { AppHost.idle(500) }
    }

    /**
     * The home screen is launched fresh and idled, then its BSMFragment2 is found among the
     * attached fragments.
     */
    private fun bloodSugarTab(): View {
        val home = AppHost.launch(HomeActivity::class.java) as FragmentActivity
        AppHost.idle(500)
        closeDialog() // the home screen's pop-up, closed before the tab is used
        return home.supportFragmentManager.fragments.first { it is BSMFragment2 }.requireView()
    }

    /** The chart screen's intent as the home tab's 数据管理 builds it. */
    private fun chartsIntent() = Intent(app, StatisticsChartActivity::class.java).putExtra("status", user.diabetic).putExtra("modtag", "1")

    /**
     * Fails with a null error when no dialog has been shown.
     */
    private fun dialog(): View = AppHost.latestDialog()!!.window!!.decorView

    /**
     * Popups are tracked on the application's shadow, not on an activity.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow.contentView

    /** Turns the wheels of the open picker to the given texts, as a user's scroll settles on them. */
    private fun pick(vararg wheels: Pair<Int, String>) {
        // For each wheel, the index of the item whose text matches is found, then the wheel is set
        // to that index.
        for ((id, text) in wheels) {
            val wheel = dialog().findViewById<WheelView>(id)
            val adapter = wheel.adapter
            // Items that implement IPickerViewData are compared by their picker text and others by
            // toString, so numbers must be given exactly as the wheel lists them.
            val index = (0 until adapter.itemsCount).firstOrNull { i ->
                adapter.getItem(i).let { (it as? IPickerViewData)?.pickerViewText ?: it.toString() } == text
            } ?: throw AssertionError("no $text on the wheel")
            // The wheel's private selection listener is then called by hand, as a settled scroll
            // would, so that screens reacting to a choice see it.
            wheel.currentItem = index
            (WheelView::class.java.getDeclaredField("onItemSelectedListener").apply { isAccessible = true }
                .get(wheel) as OnItemSelectedListener?)?.onItemSelected(index)
        }
    }

    /**
     * The latest dialog must hold a view with the text 完成, or the !! fails.
     */
    private fun submit() = click(findText(dialog(), "完成")!!)

    /**
     * Every field is given without padding, so 9:00 is picked as hour 9 and minute 0.
     */
    private fun pickTime(day: LocalDate, hour: Int, minute: Int) {
        pick(R.id.year to "${day.year}", R.id.month to "${day.monthValue}", R.id.day to "${day.dayOfMonth}",
            R.id.hour to "$hour", R.id.min to "$minute")
        submit()
        AppHost.idle(500)
    }

    /** Height, weight and blood sugar on the record screen, each from its picker (whole, tenth). */
    private fun fillReading(manage: Activity, height: Pair<String, String>, weight: Pair<String, String>, sugar: Pair<String, String>) {
        // Each reading value is picked as a whole part and a tenth, such as "165" and ".5", on the
        // picker's two wheels.
        for ((view, value) in listOf(R.id.height_view to height, R.id.weight_view to weight, R.id.blood_sugar_view to sugar)) {
            click(manage.v(view))
            pick(R.id.options1 to value.first, R.id.options2 to value.second)
            submit()
        }
    }

    /** The weight asked for on the sport screen when the day has none. */
    private fun enterWeight(kg: String, tenth: String) {
        // The weight dialog's second wheel carries its unit, so ".5" is looked up as ".5kg".
        assertTrue(dialogText(), dialogText().contains("体重"))
        pick(R.id.options1 to kg, R.id.options2 to "${tenth}kg")
        click(dialog().findViewById(R.id.add_btn))
    }

    /** Hands the screen that started another for a result what that one set, as Android does on its finish. */
    private fun returnTo(parent: Activity, child: Activity) {
        // A child not yet finishing has no result to hand back. The parent receives the result
        // against the child's own intent, then idles so it can redraw.
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppHost.idle(300)
    }

    private fun tabViews(tabs: ViewGroup): List<View> {
        // The tabs inside a TabLayout sit in its first child; other groups, such as the segment
        // tabs, hold their tabs directly.
        val strip = if (tabs is TabLayout) tabs.getChildAt(0) as ViewGroup else tabs
        return (0 until strip.childCount).map { strip.getChildAt(it) }
    }

    /**
     * Every row is bound through holder, so rows off screen are searched as well; the first row
     * holding the text wins.
     */
    private fun rowOrNull(list: RecyclerView, text: String): View? =
        (0 until list.adapter!!.itemCount).map { holder(list, it) }.firstOrNull { findText(it, text) != null }

    private fun row(list: RecyclerView, text: String): View = rowOrNull(list, text) ?: throw AssertionError("no row $text")

    /** Each row of a list as its texts joined by a space. */
    private fun listRows(list: RecyclerView): Set<String> =
        (0 until list.adapter!!.itemCount).map { texts(holder(list, it)).filter { t -> t.isNotEmpty() }.joinToString(" ") }.toSet()

    /**
     * Records are written straight into the store, skipping the screens, with time 07:00 and
     * height 165 fixed.
     */
    private fun addRecord(day: LocalDate, stage: String, sugar: String, weight: String = "", pressure: String = "", walk: String = "") {
        val r = DiabetesRecord(b.state.nextId("diabetes-record"), user.id, day.toString(), stage)
        r.time = "07:00"; r.height = "165"; r.weight = weight; r.bloodSugar = sugar; r.diabetic = user.diabetic
        // A pressure such as "118/76" is split at the slash into systolic 118 and diastolic 76.
        if (pressure.isNotEmpty()) { r.systolic = pressure.substringBefore("/"); r.diastolic = pressure.substringAfter("/") }
        // A walk becomes a single 散步 entry with its minutes and a fixed calorie value of 100.
        if (walk.isNotEmpty()) r.motions = mutableListOf(Entry(b.state.nextId("diabetes-entry"), 1, "散步", "0", walk).also { it.calorie = "100" })
        store.records.add(r)
    }

    /** The call the app makes into a chart page once the page has loaded (WebViewClient.onPageFinished). */
    private fun chartCall(a: Activity, id: Int): String {
        // After idling, the WebView must have loaded a page from the app's chart assets.
        // onPageFinished is then called by hand so the app makes its javascript call, which
        // becomes the last loaded URL that is returned.
        AppHost.idle(500)
        val web = a.v<WebView>(id)
        val shadow = shadowOf(web)
        assertTrue(shadow.lastLoadedUrl, shadow.lastLoadedUrl.startsWith("file:///android_asset/charts/"))
        shadow.webViewClient.onPageFinished(web, shadow.lastLoadedUrl)
        return shadow.lastLoadedUrl
    }

    /** The values of the points a chart page is handed (its first argument), in order. */
    private fun values(a: Activity, id: Int): List<Double> {
        // The call must be a createChart call; the points are its first argument.
        val call = chartCall(a, id)
        assertTrue(call, call.startsWith("javascript:createChart("))
        // the points come first: a JSON array of objects without nested arrays
        val json = call.removePrefix("javascript:createChart(").substringBefore("]") + "]"
        return (JsonParser.parseString(json) as JsonArray).map { it.asJsonObject.get("value").asDouble }
    }

    /**
     * The calendar keeps its marked days in a private field, read here by reflection; only its
     * keys are used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun marks(calendar: CalendarView): Map<String, Any> =
        CalendarView::class.java.getDeclaredField("schemes").apply { isAccessible = true }.get(calendar) as Map<String, Any>

    /** A horizontal fling on a calendar: 1 to the month before, -1 to the month after. */
    private fun fling(view: View, direction: Int) {
        // A swipe from x 100 to 900 moves to the month before, and from 900 to 100 to the month
        // after. Down, move and up follow 10 ms apart at a fixed height.
        val t = SystemClock.uptimeMillis()
        val from = if (direction > 0) 100f else 900f
        val to = if (direction > 0) 900f else 100f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 50f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 50f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 50f, 0))
        AppHost.idle(300)
    }

    /** A tap on a day of the month shown (the grid starts on the Sunday before the 1st). */
    private fun tapDay(calendar: CalendarView, day: LocalDate) {
        val month = calendar.getChildAt(1)
        // dayOfWeek runs from Monday 1 to Sunday 7, and % 7 turns Sunday into column 0. For a
        // month whose 1st is a Wednesday (3), the 10th gets index 3 + 9 = 12, which is column 5 of
        // row 1.
        val index = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        // Taps the centre of the cell, taking a month grid of seven columns and six rows.
        val x = (index % 7 + 0.5f) * month.width / 7
        val y = (index / 7 + 0.5f) * month.height / 6
        val t = SystemClock.uptimeMillis()
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and up 50 ms apart at the same point, read as a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.idle(300)
    }
}
