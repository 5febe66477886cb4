/*
 * Drives the home area end to end under Robolectric. Each test signs in, writes the user's stage,
 * records and ad history into the backend's state, and launches WelcomeActivity with a stored
 * token so it auto-logs in and opens HomeActivity. The tests then tap views and check texts,
 * visibility, started Intents and backend counters. The helpers share the backend and user set in
 * login, and every write to b.state is made inside synchronized(b.state), since the app's
 * background loads read the same state. Started activities come off the shadow application's
 * queue: next() creates the screen, started() only pops its Intent, and each expected start must
 * be popped before the next check reads the queue.
 */
package com.galrilin.ofmom.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.ChildRearingDetailActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.PrePregnancyDetailActivity
import com.galrilin.ofmom.activity.home.PregnancyDetailActivity
import com.galrilin.ofmom.activity.home.fragment.ChildRearingHomeFragment
import com.galrilin.ofmom.activity.home.fragment.PrePregnancyHomeFragment
import com.galrilin.ofmom.activity.home.fragment.PregnancyHomeFragment
import com.galrilin.ofmom.activity.home.newfragment.BSMFragment2
import com.galrilin.ofmom.activity.home.newfragment.MineFragment
import com.galrilin.ofmom.activity.home.newfragment.RefreshBloodSugarEvent
import com.galrilin.ofmom.activity.login.WelcomeActivity
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.backend.AdvertisementStore
import com.galrilin.ofmom.backend.Backend
import com.galrilin.ofmom.backend.Baby
import com.galrilin.ofmom.backend.DiabetesRecord
import com.galrilin.ofmom.backend.DiabetesStore
import com.galrilin.ofmom.backend.HomePageRoutes
import com.galrilin.ofmom.backend.Pregnancy
import com.galrilin.ofmom.backend.User
import com.galrilin.ofmom.host.AppHost
import com.galrilin.ofmom.host.Screens
import com.galrilin.ofmom.host.Screens.click
import com.galrilin.ofmom.host.Screens.closeDialog
import com.galrilin.ofmom.host.Screens.dialogText
import com.galrilin.ofmom.host.Screens.findText
import com.galrilin.ofmom.host.Screens.holder
import com.galrilin.ofmom.host.Screens.signIn
import com.galrilin.ofmom.host.Screens.tap
import com.galrilin.ofmom.host.v
import com.galrilin.ofmom.umengpush.ChannelPushActivity
import com.galrilin.ofmom.umengpush.ChannelPushActivity.UmBean
import com.galrilin.ofmom.wxapi.WXEntryActivity
import com.galrilin.ofmom.umengpush.MyPreferences
import com.galrilin.ofmom.utils.BannerLinkHelper
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.widgets.NewArcView
import com.qmuiteam.qmui.widget.tab.QMUITabView
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.contrarywind.view.WheelView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The home area's jobs driven through the screens against the backend stand-in: HomeActivity reached
 * through WelcomeActivity's auto-login, its three tabs, the three life-stage homes and their detail
 * calendars, the blood-sugar tab, the Mine tab, the update check, push and deep-link routing on start,
 * banner taps; then the rules they rest on (unread badges, past-due and over-one-year limits, gauge
 * colours, the update check's branches, the start routing's branches, the banner link types).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class HomeJobsTest {
    /**
     * Set before every test. Its state holds the users, the per-area stores and the current day,
     * and every write to it here is made while holding the lock on b.state.
     */
    private lateinit var b: Backend
    /**
     * The signed-in account. landsOnHomeWithEachStageAndSwitchesTabs signs in again for each later
     * stage, so every stage starts on an account with no shown dialog ads and no stored stage
     * data.
     */
    private lateinit var user: User
    private val app get() = Screens.app
    /**
     * Read from the backend's state rather than the device clock, so the dates given to stage()
     * and record() match the days the backend and the app count from.
     */
    private val today: LocalDate get() = b.state.today()

    @Before
    fun login() {
        // The order matters: the backend must exist before signIn writes the account, and the
        // version is reset after it.
        b = AppHost.backend()
        user = signIn()
        // Version 1 is the baseline, so the update check finds nothing newer. Tests that raise it
        // put it back in a finally block, so a failure cannot leak a newer version into later
        // tests.
        b.setAppVersion(1, "1.0")
    }

    private fun shot(a: Activity, name: String) = Screens.shot(a, "home-$name")

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Screens.waitFor signals a timeout with IllegalStateException. Rethrowing it as
        // AssertionError with the text of the open dialog makes a failed wait name the dialog that
        // blocked the page.
        try { Screens.waitFor(what, condition) } catch (e: IllegalStateException) { throw AssertionError("$what; dialog: ${dialogText()}", e) }
    }

    /** The user's stage and dates as the stage forms store them. */
    private fun stage(status: Int, lastPeriod: LocalDate? = null, due: LocalDate? = null, born: LocalDate? = null) = synchronized(b.state) {
        user.status = status
        // A Pregnancy is made when either date is given, and the missing one is stored as an empty
        // string. The period length is fixed at 5 days and the cycle at 28, which is the 28 the
        // pre-pregnancy test divides by.
        if (lastPeriod != null || due != null) user.pregnancy = Pregnancy(b.state.nextId("pregnancy")).apply {
            lastMenstruationStart = lastPeriod?.toString() ?: ""
            lastMenstruationDays = "5"
            menstruationCycle = "28"
            childbirthdayExpected = due?.toString() ?: ""
        }
        // A Baby is made only when a birth day is given. The other fields are fixed values, so
        // only the age varies between tests.
        if (born != null) user.baby = Baby(b.state.nextId("baby")).apply {
            childbirth = born.toString(); sex = "1"; birthWeeks = "40"; deliveryMode = "1"; birthWeight = "3.3"
        }
    }

    /** No dialog ad left to show this user (each page's first visit shows one). */
    private fun adsSeen() = synchronized(b.state) {
        // Marks dialogs "1" and "2" as already shown for this user, creating the set on first use.
        // Tests that call this open pages without an ad dialog covering the views they tap.
        b.state.area<HomePageRoutes.HomeStore>().shownDialogs.getOrPut(user.id) { HashSet() }.addAll(listOf("1", "2"))
    }

    /** The app's start with a stored token: WelcomeActivity auto-logs in and opens HomeActivity. */
    private fun start(intent: Intent? = null): HomeActivity {
        // Both flags are written before the launch, so WelcomeActivity finds them already set when
        // it is created.
        MMKV.defaultMMKV().encode("first", true)
        MyPreferences.getInstance(app).setAgreePrivacyAgreement(true)
        AppHost.launch(WelcomeActivity::class.java, intent)
        // Runs 3000 ms of scheduled main-looper work so the welcome screen's delayed steps can
        // fire before next() starts polling.
        AppHost.idle(3000)
        val home = next()
        assertTrue("$home", home is HomeActivity)
        // Lets the new HomeActivity run its queued loads before the caller reads its views.
        AppHost.settle()
        return home as HomeActivity
    }

    /** The three tabs of the bottom bar, as the user sees them. */
    private fun tabs(home: HomeActivity): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            // A depth-first walk in child order, so the list comes out in bar order. Index 0 is
            // the blood-sugar tab, 1 the stage home and 2 Mine, as the pager positions checked in
            // the first test show.
            if (v is QMUITabView) found.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(home.v(R.id.home_tab))
        return found
    }

    private fun <T : Fragment> HomeActivity.page(cls: Class<T>): T {
        // Looks one level into child fragment managers as well, since a page may sit under a host
        // fragment. first throws NoSuchElementException when no fragment of that class exists yet.
        val all = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        return cls.cast(all.first { cls.isInstance(it) })
    }

    /**
     * requireView throws if the fragment has no view, for example before its page was created.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)
    private fun Fragment.text(id: Int): String = v<TextView>(id).text.toString()
    private fun Activity.text(id: Int): String = v<TextView>(id).text.toString()

    /** Waits until the app has started an activity, and creates it. */
    private fun next(): Activity {
        waitFor("an activity started") { shadowOf(app).peekNextStartedActivity() != null }
        // follow() creates the queued activity so its screen really runs. The !! fails the test if
        // nothing could be created.
        return AppHost.follow()!!
    }

    /** Waits until the app has started an activity and answers its Intent (screens of other areas). */
    private fun started(): Intent {
        waitFor("an activity started") { shadowOf(app).peekNextStartedActivity() != null }
        // Pops the Intent without creating the screen. Screens outside the home area are then
        // checked only by their class and extras and never run.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The simple class name, for example "DiabetesManageActivity" from its fully qualified name.
     */
    private fun startedScreen(): String = started().component!!.className.substringAfterLast('.')

    /**
     * Fails with a NullPointerException when no dialog is open or no view in it carries that text.
     */
    private fun dialogButton(text: String): View = findText(AppHost.latestDialog()!!.window!!.decorView, text)!!

    private fun back(a: Activity) {
        // Back needs both the down and the up event. The 100 ms idle lets the activity's handler
        // and any toast run before the caller checks.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.idle(100)
    }

    /** Taps a day in a calendar's month grid showing the month of `shown`. */
    private fun tapDay(calendar: View, shown: LocalDate, day: LocalDate) {
        // Assumes the calendar's second child is its month grid, laid out as 6 rows of 7 days with
        // Sunday first.
        val grid = (calendar as ViewGroup).getChildAt(1)
        val first = shown.withDayOfMonth(1)
        // dayOfWeek.value runs from Monday 1 to Sunday 7, so % 7 gives the number of leading days
        // from the previous month. A month that begins on Wednesday goes back 3 days; one that
        // begins on Sunday gives 0 and starts at its own 1st.
        val sunday = first.minusDays((first.dayOfWeek.value % 7).toLong())
        val index = ChronoUnit.DAYS.between(sunday, day).toInt()
        val w = grid.width / 7f
        val h = grid.height / 6f
        // Taps the centre of the day's cell. With a Wednesday 1st, the 10th has index 12, so it
        // sits in column 5 of row 1.
        tap(grid, (index % 7) * w + w / 2, (index / 7) * h + h / 2)
    }

    private fun bannerItem(banner: Banner<*, *>): View {
        // ViewPager2 keeps its RecyclerView as child 0. The holder at currentItem is the page on
        // screen, and the !! fails if it is not laid out yet.
        val list = banner.viewPager2.getChildAt(0) as RecyclerView
        return list.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView
    }

    // ---- landing on HomeActivity with each life stage; its three tabs; Back twice leaves ----

    @Test
    fun landsOnHomeWithEachStageAndSwitchesTabs() {
        // Statuses 1, 2 and 3 are the pre-pregnancy, pregnancy and child-rearing stages, each
        // paired with the fragment its home tab should show.
        val homes = mapOf(1 to PrePregnancyHomeFragment::class.java, 2 to PregnancyHomeFragment::class.java, 3 to ChildRearingHomeFragment::class.java)
        var home: HomeActivity? = null
        for ((status, cls) in homes) {
            // Each later stage gets a fresh account, so its dialog ads show again and no earlier
            // stage data remains.
            if (status > 1) user = signIn()
            // Every stage gets a last period three days back. Only the pregnancy gets a due day
            // 100 days ahead, and only the child stage a birth 70 days back.
            stage(status, lastPeriod = today.minusDays(3), due = if (status == 2) today.plusDays(100) else null,
                born = if (status == 3) today.minusDays(70) else null)
            home = start()
            // The user's id must appear in youzanImported once home has loaded.
            assertTrue("the shop account is imported", user.id in b.state.area<HomePageRoutes.HomeStore>().youzanImported)
            val pager = home.v<ViewPager2>(R.id.home_vp)
            // the pregnancy home opens on its own tab, the others on the blood-sugar tab; each page shows its dialog ad once
            assertEquals(if (status == 2) 1 else 0, pager.currentItem)
            waitFor("dialog ad") { AppHost.latestDialog() != null }
            if (status == 1) shot(home, "1-dialog-ad")
            // Closes the first page's ad so the tab bar can be tapped.
            closeDialog()
            val tabs = tabs(home)
            assertEquals(3, tabs.size)
            tap(tabs[1])
            assertEquals(1, pager.currentItem)
            val stageHome = home.page(cls)
            // The pager moving is not enough: the stage fragment itself must have reached the
            // resumed state.
            assertTrue(stageHome.isResumed)
            // Closes the stage page's own first-visit ad.
            closeDialog()
            shot(home, "1-stage-$status")
            tap(tabs[2])
            assertEquals(2, pager.currentItem)
            // Mine loads the profile asynchronously, so the test waits until the nickname equals
            // the account's name.
            waitFor("mine filled") { home.page(MineFragment::class.java).text(R.id.nickname_tv) == user.name }
            if (status == 3) shot(home, "1-mine")
            tap(tabs[0])
            assertEquals(0, pager.currentItem)
            // Returning to the blood-sugar tab may show its dialog, which is closed before the
            // screenshot.
            closeDialog()
            if (status == 3) shot(home, "1-sugar")
        }
        // Back: a toast the first time; a second press within two seconds puts the app in the background
        back(home!!)
        assertEquals("再次点击将退出Life Ofmom程序", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(home).isTaskMovedToBack)
        // 2100 ms is past the two-second window, so the next press counts as a first press again.
        AppHost.idle(2100)
        back(home)
        assertFalse("two seconds later Back only warns again", shadowOf(home).isTaskMovedToBack)
        // This press comes within two seconds of the one before, so the task moves to the back.
        back(home)
        assertTrue(shadowOf(home).isTaskMovedToBack)
    }

    // ---- pre-pregnancy home ----

    @Test
    fun prePregnancyHomeShowsFertilityAndFollowsTheLastPeriod() {
        // The period began two days ago, so today is its third day. The label counts from 1, as
        // the day + 1 check further down shows.
        stage(1, lastPeriod = today.minusDays(2))
        adsSeen()
        val home = start()
        tap(tabs(home)[1])
        val pre = home.page(PrePregnancyHomeFragment::class.java)
        waitFor("page loaded") { pre.text(R.id.ovulatory_period_tv).isNotEmpty() }
        assertEquals("月经期第3天", pre.text(R.id.ovulatory_period_tv))
        assertTrue(pre.text(R.id.tip_tv).isNotEmpty())
        // The date label uses dots where ISO dates use dashes.
        assertEquals(today.minusDays(2).toString().replace("-", "."), pre.text(R.id.last_menstrual_date_tv))
        shot(home, "2-pre-home")

        // an earlier year: the picker (which opens on today) with its year wheel turned up
        click(pre.v(R.id.last_menstrual_date_tv))
        val picker = AppHost.latestDialog()!!.window!!.decorView
        shot(home, "2-picker")
        val year = picker.findViewById<WheelView>(R.id.year)
        // Tapping the upper third of the year wheel scrolls it to an earlier year. The picked date
        // keeps today's month and day, and only the year comes from the wheel.
        tap(year, y = year.height / 3f)
        val picked = today.withYear(year.adapter.getItem(year.currentItem) as Int)
        assertTrue(picked.isBefore(today))
        click(findText(picker, "完成")!!)
        // The wait passes only once the picker's choice has been saved to the user's pregnancy on
        // the backend.
        waitFor("last period stored: ${user.pregnancy!!.lastMenstruationStart}") { user.pregnancy!!.lastMenstruationStart == picked.toString() }
        // the page reloads from it: this cycle's period, counted from the picked day by 28-day cycles
        val day = ChronoUnit.DAYS.between(picked, today) % 28
        waitFor("page reloaded") { pre.text(R.id.last_menstrual_date_tv) == today.minusDays(day).toString().replace("-", ".") }
        assertEquals("月经期第${day + 1}天", pre.text(R.id.ovulatory_period_tv))
        shot(home, "2-pre-home-changed")

        // the fertility detail: today's chance, then the next day's
        click(pre.v(R.id.pregnancy_more))
        val detail = next() as PrePregnancyDetailActivity
        waitFor("detail loaded") { detail.text(R.id.prepregnancy_detail_level_tv).isNotEmpty() }
        // Compared by prefix, since the date line may carry more text after the day.
        assertTrue(detail.text(R.id.prepregnancy_detail_date_tv).startsWith(today.format(DAY)))
        shot(detail, "2-pre-detail")
        // Taps tomorrow's cell in the grid showing this month.
        tapDay(detail.v(R.id.calendarView), today, today.plusDays(1))
        waitFor("next day shown") { detail.text(R.id.prepregnancy_detail_date_tv).startsWith(today.plusDays(1).format(DAY)) }
        shot(detail, "2-pre-detail-next")
    }

    // ---- pregnancy home ----

    @Test
    fun pregnancyHomeShowsTheWeekAndTheDetail() {
        // The due day is 100 days ahead: 100 = 14 × 7 + 2, giving the 14 and 2 shown as time left.
        // With a 280-day term the pregnancy is 180 days along, which is 25 weeks and 5 days.
        stage(2, due = today.plusDays(100))
        adsSeen()
        val home = start()
        val preg = home.page(PregnancyHomeFragment::class.java)
        waitFor("page loaded") { preg.text(R.id.baby_height_tv).isNotEmpty() }
        assertEquals("14", preg.text(R.id.expected_weeks_tv))
        assertEquals("2", preg.text(R.id.expected_days_tv))
        // The due date appears at the end of the text, in the year-month-day pattern.
        assertTrue(preg.text(R.id.childbirth_tv).endsWith(today.plusDays(100).format(FULL_DAY)))
        assertEquals("25周5天", preg.text(R.id.home_titleBar_centerDayBtn).trim())
        shot(home, "3-pregnancy-home")

        click(preg.v(R.id.pregnancy_home_activity_into_detail))
        val detail = next() as PregnancyDetailActivity
        waitFor("detail loaded") { detail.text(R.id.days_tv).isNotEmpty() }
        assertTrue(detail.text(R.id.days_tv), detail.text(R.id.days_tv).contains("25周5天"))
        shot(detail, "3-detail-baby")
        tapDay(detail.v(R.id.pregnancy_detail_calendarView), today, today.plusDays(1))
        // Tapping tomorrow adds one day to the 180, giving 25 weeks and 6 days.
        waitFor("next day") { detail.text(R.id.days_tv).contains("25周6天") }
        // The switch toggles the detail between two views; facial_organs hides on the first press
        // and shows again on the second.
        click(detail.v(R.id.switch_status_btn))
        assertEquals(View.INVISIBLE, detail.v<View>(R.id.facial_organs).visibility)
        shot(detail, "3-detail-mom")
        click(detail.v(R.id.switch_status_btn))
        assertEquals(View.VISIBLE, detail.v<View>(R.id.facial_organs).visibility)
    }

    @Test
    fun pastTheDueDateAsksWhetherTheBabyIsBorn() {
        // The due day is three days gone, which makes home ask whether the baby is born.
        stage(2, due = today.minusDays(3))
        adsSeen()
        start()
        waitFor("asked") { dialogText().contains("宝宝是否出生") }
        click(dialogButton("是"))
        val form = started()
        assertEquals("StatusInputInfoActivity", form.component!!.className.substringAfterLast('.'))
        // The stage form is opened with status 2, the stage being left.
        assertEquals(2, form.getIntExtra("status", -1))

        // The answer is not stored, so a second start asks the same question again.
        val home = start()
        waitFor("asked") { dialogText().contains("宝宝是否出生") }
        shot(home, "3-born-question")
        click(dialogButton("否"))
        waitFor("tip") { dialogText().contains("预产期") }
        shot(home, "3-not-born-tip")
        click(dialogButton("查看更多 >"))
        val article = started()
        assertEquals("ArticleDetailActivity", article.component!!.className.substringAfterLast('.'))
        // The tip's "more" button opens article 130.
        assertEquals("130", article.getStringExtra("article_id"))

        // past the due date the weekly detail stays closed: a tap explains why
        val preg = home.page(PregnancyHomeFragment::class.java)
        click(preg.v(R.id.pregnancy_home_activity_into_detail))
        assertTrue(dialogText(), dialogText().contains("预产期"))
        // The tap only shows the dialog, so nothing waits in the start queue.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- child-rearing home ----

    @Test
    fun childRearingHomeShowsTheBabyAndItsDay() {
        // Born 70 days ago, so both the title and the detail show an age that begins with two
        // months.
        stage(3, born = today.minusDays(70))
        adsSeen()
        val home = start()
        tap(tabs(home)[1])
        val child = home.page(ChildRearingHomeFragment::class.java)
        waitFor("page loaded") { child.text(R.id.baby_height_tv).isNotEmpty() }
        assertTrue(child.text(R.id.tip_tv).isNotEmpty())
        assertTrue(child.text(R.id.baby_weight_tv).isNotEmpty())
        assertTrue(child.text(R.id.home_titleBar_centerDayBtn), child.text(R.id.home_titleBar_centerDayBtn).startsWith("2个月"))
        shot(home, "4-child-home")
        click(child.v(R.id.baby_info_layout))
        val detail = next() as ChildRearingDetailActivity
        waitFor("detail loaded") { detail.text(R.id.baby_change_tv).isNotEmpty() }
        val age = detail.text(R.id.child_birth_tv)
        assertTrue(age, age.contains("2个月"))
        shot(detail, "4-child-detail")
        tapDay(detail.v(R.id.child_rearing_detail_activity_calendarView), today, today.minusDays(1))
        // Only checks that the shown age changes when another day is tapped.
        waitFor("the day before") { detail.text(R.id.child_birth_tv) != age }
    }

    @Test
    fun childAgeOnATappedDayMatchesTheAgeShownForABabyBornOnThe31st() {
        // born on the 31st of a month whose next month is shorter
        val born = generateSequence(today.minusMonths(1)) { it.minusDays(1) }
            .first { it.dayOfMonth == 31 && it.monthValue in listOf(1, 3, 5, 8, 10) }
        stage(3, born = born)
        adsSeen()
        val home = start()
        tap(tabs(home)[1])
        val child = home.page(ChildRearingHomeFragment::class.java)
        waitFor("page loaded") { child.text(R.id.baby_height_tv).isNotEmpty() }
        click(child.v(R.id.baby_info_layout))
        val detail = next() as ChildRearingDetailActivity
        waitFor("detail loaded") { detail.text(R.id.baby_change_tv).isNotEmpty() }
        val age = detail.text(R.id.child_birth_tv)
        val calendar = detail.v<View>(R.id.child_rearing_detail_activity_calendarView)
        shot(detail, "4-child-born-31st")
        tapDay(calendar, today, today.minusDays(1))
        waitFor("the day before") { detail.text(R.id.child_birth_tv) != age }
        // Tapping today again must give the same age text as the detail showed when it opened, so
        // the age for a tapped day matches the age computed on load.
        tapDay(calendar, today, today)
        AppHost.settle()
        assertEquals(age, detail.text(R.id.child_birth_tv))
    }

    // ---- blood-sugar tab ----

    @Test
    fun bloodSugarTabShowsTheLatestReading() {
        stage(2, due = today.plusDays(100))
        adsSeen()
        // Today's reading of 5.1 at time stage "2", written before the start so the first load
        // finds it.
        record(today, "2", "11:30", "5.1")
        val home = start()
        tap(tabs(home)[0])
        val sugar = home.page(BSMFragment2::class.java)
        waitFor("reading shown") { sugar.v<NewArcView>(R.id.bsmfragment_bs_newarcview).bsValue == 5.1f }
        val arc = sugar.v<NewArcView>(R.id.bsmfragment_bs_newarcview)
        assertEquals("午餐前", arc.bsTimeStage)
        // The band 3.9 to 7.8 is the target for a user who is not diabetic.
        assertEquals("3.9-7.8", sugar.text(R.id.control_target_value))
        shot(home, "5-sugar")
        click(sugar.v(R.id.bsmfragment_manual_tv))
        // Each click queues one start, and startedScreen pops it so the next check reads only the
        // next one.
        assertEquals("DiabetesManageActivity", startedScreen())
        click(sugar.v(R.id.bsmfragment_autodev_tv))
        assertEquals("BleConnectActivity", startedScreen())
        val menu = sugar.v<RecyclerView>(R.id.home_tools_menu)
        click(holder(menu, 0))
        val chart = started()
        assertEquals("StatisticsChartActivity", chart.component!!.className.substringAfterLast('.'))
        // The chart opens with modtag "1", and the evaluations screen below with status "4".
        assertEquals("1", chart.getStringExtra("modtag"))
        click(holder(menu, 1))
        val evaluations = started()
        assertEquals("EvaluationListActivity", evaluations.component!!.className.substringAfterLast('.'))
        assertEquals("4", evaluations.getStringExtra("status"))
        click(holder(menu, 2))
        assertEquals("AddMedicineActivity", startedScreen())
        click(holder(menu, 3))
        assertEquals("AddSportActivity", startedScreen())
    }

    private fun record(date: LocalDate, stage: String, time: String, value: String) = synchronized(b.state) {
        // Each record takes a fresh id and copies the user's diabetic flag at the time of writing.
        // Records written after the flag changes carry the new value.
        b.state.area<DiabetesStore>().records.add(DiabetesRecord(b.state.nextId("diabetes"), user.id, date.toString(), stage).apply {
            this.time = time; bloodSugar = value; diabetic = user.diabetic
        })
    }

    // ---- Mine tab ----

    @Test
    fun mineTabShowsTheProfileAndChangesTheCity() {
        stage(2, due = today.plusDays(100))
        adsSeen()
        // Writes 20 × 1024 bytes to the picture cache, which the Mine tab shows as 20.00KB.
        File(app.cacheDir, "pictures").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(20 * 1024))
        val home = start()
        tap(tabs(home)[2])
        val mine = home.page(MineFragment::class.java)
        waitFor("profile") { mine.text(R.id.nickname_tv) == user.name }
        assertEquals(app.getString(R.string.personal_center_activity_layout_status2ing), mine.text(R.id.personal_status_tv))
        // 180 days into the pregnancy is 180 / 7 = 25 full weeks.
        assertEquals("25", mine.text(R.id.born_weeks_tv))
        assertEquals("20.00KB", mine.text(R.id.cache_tv))
        shot(home, "6-mine")

        click(mine.v(R.id.location_tv))
        val picker = AppHost.latestDialog()!!.window!!.decorView
        shot(home, "6-city-picker")
        // Confirms the picker's first choice without turning a wheel, so the test only checks that
        // a city was stored and shown.
        click(findText(picker, "完成")!!)
        waitFor("city stored") { user.city.isNotEmpty() }
        assertEquals(user.city, mine.text(R.id.location_tv))

        click(mine.v(R.id.clear_cache_layout))
        // The cache label updates right away, and the file is removed from disk.
        assertEquals("0K", mine.text(R.id.cache_tv))
        assertFalse(File(app.cacheDir, "pictures/a.jpg").exists())

        val modules = mine.v<RecyclerView>(R.id.personal_modules_recyclerview)
        val screens = listOf("PersonalStarListActivity", "DiabetesManageActivity", "RecipeCorpusActivity", "PregnancyDetailActivity", "EvaluationReportListActivity")
        // The module list's order is fixed: item i opens screens[i].
        screens.forEachIndexed { i, screen ->
            click(holder(modules, i))
            assertEquals(screen, startedScreen())
        }
        click(mine.v(R.id.personal_activity_info_sll))
        val form = started()
        assertEquals("StatusInputInfoActivity", form.component!!.className.substringAfterLast('.'))
        // The profile row opens the stage form with status 1.
        assertEquals(1, form.getIntExtra("status", -1))
    }

    // ---- update check ----

    @Test
    fun updateCheckOffersANewerVersion() {
        stage(1, lastPeriod = today.minusDays(3))
        adsSeen()
        val home = start()
        tap(tabs(home)[2])
        val mine = home.page(MineFragment::class.java)
        click(mine.v(R.id.personal_activity_check_update_layout))
        // With version 1 on the server, the check reports that the app is already the newest.
        waitFor("latest") { dialogText().contains(app.getString(R.string.personal_center_activity_layout_newest)) }
        closeDialog()
        b.setAppVersion(2, "1.1", "https://portal.example/ofmom-1.1.apk", "ofmom-1.1.apk")
        try {
            click(mine.v(R.id.personal_activity_check_update_layout))
            waitFor("offered") { dialogText().contains("ofmom-1.1.apk") }
            shot(home, "7-update")
            click(dialogButton(app.getString(R.string.update_manager_now)))
            // The "now" button starts an Intent whose data is the download address set two steps
            // earlier.
            assertEquals(Uri.parse("https://portal.example/ofmom-1.1.apk"), started().data)
        } finally {
            b.setAppVersion(1, "1.0")
        }
    }

    // ---- push and deep links on start ----

    @Test
    fun pushAndDeepLinksOpenTheirScreens() {
        stage(1, lastPeriod = today.minusDays(3))
        adsSeen()
        // A push message's click reaches ChannelPushActivity, which hands its "extra" on as the "um" extra.
        AppHost.launch(ChannelPushActivity::class.java, Intent(app, ChannelPushActivity::class.java)
            .putExtra("body", """{"extra":{"type":"article","id":"406","html":"","phoneNum":"","target":""}}"""))
        // ChannelPushActivity's started Intent is given back to start(), so the welcome screen
        // receives the push's "um" extra and routes it after auto-login.
        start(started())
        val article = started()
        assertEquals("ArticleDetailActivity", article.component!!.className.substringAfterLast('.'))
        assertEquals("406", article.getStringExtra("article_id"))

        // A WeChat link reaches WXEntryActivity, which hands its fields on as the query of WelcomeActivity's data.
        AppHost.launch(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java)
            .putExtra("messageExt", """{"article_id":"501","cate":"goods","goods_url":"x"}"""))
        start(started())
        val goods = started()
        assertEquals("ArticleDetailActivity", goods.component!!.className.substringAfterLast('.'))
        assertEquals("501", goods.getStringExtra("article_id"))
        // The "goods" kind marks the article as goods.
        assertTrue(goods.getBooleanExtra("isGoods", false))
        // The stored article id is empty once the link has been followed.
        assertEquals("", KVStore.getArticleId())

        // a WeChat link whose extra is not JSON still opens the app, with no page to go on to
        AppHost.launch(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java).putExtra("messageExt", "not json"))
        // Only WelcomeActivity is started, with nothing queued after it.
        assertEquals("WelcomeActivity", startedScreen())
    }

    // ---- banner taps ----

    @Test
    fun bannerTapFollowsItsLinkAndIsCounted() {
        stage(1, lastPeriod = today.minusDays(3))
        adsSeen()
        // Takes a copy of the click counts, so the later check compares against the counts from
        // before any tap.
        val clicks = synchronized(b.state) { b.state.area<AdvertisementStore>().clicks.toMap() }
        val home = start()
        val sugar = home.page(BSMFragment2::class.java)
        val banner = sugar.v<Banner<*, *>>(R.id.advertisement_banner)
        // Waits until the banner shows and has exactly its two real items.
        waitFor("banner") { banner.visibility == View.VISIBLE && banner.realCount == 2 }
        shot(home, "9-banner")
        // the tab's two banners, each tapped just after the banner turns to it: an article (jump type 1)
        // and a web page (jump type 3) that gets the user's phone
        fun tapWhenShown(real: Int): Intent {
            var last = banner.currentItem
            // Each poll runs 500 ms so autoplay can advance. last is updated on every poll, so a
            // page already showing when the wait began does not count; only a turn onto the wanted
            // page does.
            waitFor("banner $real shown") {
                AppHost.idle(500)
                val now = banner.currentItem
                (now != last && banner.adapter.getRealPosition(now) == real).also { last = now }
            }
            click(bannerItem(banner))
            return started()
        }
        val article = tapWhenShown(0)
        assertEquals("ArticleDetailActivity", article.component!!.className.substringAfterLast('.'))
        assertEquals("403", article.getStringExtra("article_id"))
        val web = tapWhenShown(1)
        assertEquals("EasyWebActivity", web.component!!.className.substringAfterLast('.'))
        assertEquals("https://portal.example/activity/sugar", web.getStringExtra("webview"))
        assertEquals(user.phone, web.getStringExtra("phone"))
        // Ads "11" and "12" must each have one more click than before, with a missing count read
        // as 0.
        waitFor("clicks counted") {
            b.state.area<AdvertisementStore>().clicks["11"] == (clicks["11"] ?: 0) + 1 &&
                b.state.area<AdvertisementStore>().clicks["12"] == (clicks["12"] ?: 0) + 1
        }
    }

    // ---- the rules the jobs rest on ----

    /** The unread badges of the tabs follow the message centre (RefreshMsgCount) and the server's count. */
    @Test
    fun unreadBadgesFollowTheMessageCentre() {
        stage(1, lastPeriod = today.minusDays(3))
        adsSeen()
        val home = start()
        val sugar = home.page(BSMFragment2::class.java)
        val badge = sugar.v<TextView>(R.id.home_titleBar_msg_unReadCountTv)
        waitFor("badge") { badge.visibility == View.VISIBLE }
        // The badge shows the server's unread count, which must be above zero for the later hiding
        // to mean anything.
        assertEquals(user.serverUnread.toString(), badge.text.toString())
        assertTrue(user.serverUnread > 0)
        click(sugar.v(R.id.home_titleBar_msgBtn))
        val msgs = next() as PersonalMsgActivity
        AppHost.settle()
        click(msgs.v(R.id.right_manage_action))
        click(msgs.v(R.id.select_all_view))
        // Manage, select all and delete clear every message, which brings the server count to
        // zero.
        click(msgs.v(R.id.delete))
        waitFor("all read") { user.serverUnread == 0 }
        val pre = home.page(PrePregnancyHomeFragment::class.java)
        val mine = home.page(MineFragment::class.java)
        // All three pages carry their own badge, and each must hide once the count is zero.
        waitFor("badges hidden") {
            badge.visibility == View.GONE && pre.v<View>(R.id.home_titleBar_msg_unReadCountTv).visibility == View.GONE &&
                mine.v<View>(R.id.home_titleBar_msg_unReadCountTv).visibility == View.GONE
        }
    }

    /** A baby over one year: the growth card and its tools give way, and the daily detail does not open. */
    @Test
    fun babyOverOneYearHidesTheGrowthCard() {
        // 400 days is past one year.
        stage(3, born = today.minusDays(400))
        adsSeen()
        val home = start()
        tap(tabs(home)[1])
        val child = home.page(ChildRearingHomeFragment::class.java)
        waitFor("page loaded") { child.text(R.id.tip_tv).isNotEmpty() }
        assertEquals(View.GONE, child.v<View>(R.id.baby_shape_info_cl).visibility)
        val menu = child.v<RecyclerView>(R.id.home_tools_menu)
        // No tool in the menu has the evaluation label, so that tool is dropped along with the
        // growth card.
        assertFalse((0 until menu.adapter!!.itemCount).any { Screens.texts(holder(menu, it)).contains("育儿测评") })
        shot(home, "4-child-over-one")
        click(child.v(R.id.baby_info_layout))
        // Tapping the baby's info starts nothing, so the daily detail stays closed.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The gauge's colour: a reading in the target band, above it, or high only for a diabetic mother. */
    @Test
    fun gaugeColourFollowsTheTarget() {
        stage(2, due = today.plusDays(100))
        adsSeen()
        // A 6.9 reading sits inside the 3.9 to 7.8 band, so for a user who is not diabetic the
        // gauge takes its first colour.
        record(today, "2", "08:00", "6.9")
        val home = start()
        tap(tabs(home)[0])
        val arc = home.page(BSMFragment2::class.java).v<NewArcView>(R.id.bsmfragment_bs_newarcview)
        // pgloadColor is private, so it is read through reflection.
        fun colour(): Int = NewArcView::class.java.getDeclaredField("pgloadColor").apply { isAccessible = true }.getInt(arc)
        waitFor("reading") { arc.bsValue == 6.9f }
        assertEquals(Color.parseColor("#93cbab"), colour())
        // Once the flag is set, the 09:00 record carries it, and the same 6.9 is judged against
        // the diabetic target.
        synchronized(b.state) { user.diabetic = 1 }
        record(today, "2", "09:00", "6.9")
        // Without this event the page would not reload, and the colour would stay as it was.
        EventBus.getDefault().post(RefreshBloodSugarEvent()) // as the diabetes screen does after a save
        waitFor("diabetic target") { colour() == Color.parseColor("#ee6471") }
        // 3.0 is below the band's lower end of 3.9, so the gauge turns to the third colour.
        record(today, "2", "10:00", "3.0")
        EventBus.getDefault().post(RefreshBloodSugarEvent())
        waitFor("low") { colour() == Color.parseColor("#ffee9d") }
    }

    /** The check at start: a forced update has one button, and a version without its download says so. */
    @Test
    fun updateCheckAtStart() {
        stage(1, lastPeriod = today.minusDays(3))
        adsSeen()
        try {
            // A forced version 2, with a download address and file name, is set before the start
            // so the check at start finds it.
            b.setAppVersion(2, "1.1", "https://portal.example/ofmom-1.1.apk", "ofmom-1.1.apk", isForce = true)
            val home = start()
            waitFor("forced") { dialogText().contains(app.getString(R.string.update_manager_force)) }
            shot(home, "7-forced")
            // A forced update offers no "later" button.
            assertNull(findText(AppHost.latestDialog()!!.window!!.decorView, app.getString(R.string.update_manager_later)))
            closeDialog()
            // Version 2 without a download address makes the check report the server error text.
            b.setAppVersion(2, "1.1")
            start()
            waitFor("no download") { dialogText().contains(app.getString(R.string.personal_center_activity_layout_update_serviceerror)) }
        } finally {
            b.setAppVersion(1, "1.0")
        }
    }

    /** The push types and deep-link kinds the start routing knows; unknown ones open nothing, a link is used once. */
    @Test
    fun startRoutingBranches() {
        stage(1, lastPeriod = today.minusDays(3))
        adsSeen()
        // Puts the UmBean as the "um" extra of WelcomeActivity, the same extra ChannelPushActivity
        // hands on. The first field of each UmBean picks the branch.
        fun push(bean: UmBean) { start(Intent(app, WelcomeActivity::class.java).putExtra("um", bean)) }
        push(UmBean("youzan", "", "https://shop.example/g/1", "", ""))
        assertEquals("https://shop.example/g/1", started().also { assertEquals("YouZanWebActivity", it.component!!.className.substringAfterLast('.')) }.getStringExtra("url"))
        push(UmBean("ad", "7", "https://portal.example/ad", user.phone, ""))
        started().let {
            assertEquals("EasyWebActivity", it.component!!.className.substringAfterLast('.'))
            assertEquals("https://portal.example/ad", it.getStringExtra("webview"))
            // The "ad" kind opens the web screen with type "2".
            assertEquals("2", it.getStringExtra("type"))
        }
        push(UmBean("alarm", "", "", "", "feed_statistics"))
        assertEquals("ChildFeedRecordTabActivity", startedScreen())
        push(UmBean("alarm", "", "", "", "diabetes_manage"))
        assertEquals("DiabetesManageActivity", startedScreen())
        push(UmBean("alarm", "", "", "", "other"))
        // An "alarm" whose last field is unknown starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        push(UmBean("goods", "88", "", "", ""))
        assertTrue(started().getBooleanExtra("isGoods", false))

        // A deep link's cate query chooses the screen, and "yoga" opens the yoga player.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("ofmom://open?cate=yoga"), app, WelcomeActivity::class.java))
        assertEquals("PlayerYogaActivity", startedScreen())
        start(Intent(Intent.ACTION_VIEW, Uri.parse("ofmom://open?article_id=77"), app, WelcomeActivity::class.java))
        assertNull("an article without its kind opens nothing", shadowOf(app).nextStartedActivity)
        // A plain start after the link opens nothing, so the saved link is not kept for later
        // starts.
        start()
        assertNull("the saved link is used once", shadowOf(app).nextStartedActivity)
    }

    /** The banner link types that the banners above do not show. */
    @Test
    fun bannerLinkTypes() {
        // A bare Activity is set up only to give BannerLinkHelper.jump a context to start from.
        val a = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get()
        // Type 2 opens the article as goods, type 7 the goods web page, type 8 an evaluation by
        // item_id and type 9 the shop page; type 10 starts nothing.
        BannerLinkHelper.jump(a, 2, "501")
        started().let { assertEquals("501", it.getStringExtra("article_id")); assertTrue(it.getBooleanExtra("isGoods", false)) }
        BannerLinkHelper.jump(a, 7, "https://portal.example/price")
        started().let { assertEquals("EasyWebGoodsDetailActivity", it.component!!.className.substringAfterLast('.')); assertEquals("https://portal.example/price", it.getStringExtra("webview")) }
        BannerLinkHelper.jump(a, 8, "12")
        started().let { assertEquals("EvaluationQuestionsActivity", it.component!!.className.substringAfterLast('.')); assertEquals("12", it.getStringExtra("item_id")) }
        BannerLinkHelper.jump(a, 9, "https://shop.example/g/2")
        started().let { assertEquals("YouZanWebActivity", it.component!!.className.substringAfterLast('.')); assertEquals("https://shop.example/g/2", it.getStringExtra("url")) }
        BannerLinkHelper.jump(a, 10, "x")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    companion object {
        /**
         * The app's month-day pattern, used for the detail dates; FULL_DAY adds the year and is
         * used for the due date.
         */
        private val DAY = DateTimeFormatter.ofPattern("MM月dd日")
        private val FULL_DAY = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
    }
}
