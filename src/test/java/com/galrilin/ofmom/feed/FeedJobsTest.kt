/*
 * Drives the feeding, glucose-meter and tools-page screens end to end under Robolectric. Each test
 * launches a screen through AppHost, acts on it with the Screens helpers, picker-wheel turns and
 * synthesized touches, and then checks both the views and the Backend's in-memory stores. Before
 * each test, login signs a user in and, while holding the backend state's lock, puts them in
 * status 3 with a twenty-day-old baby, so the home screen opens in the child-rearing stage.
 * Test-side reads of the feed store take the same lock, because the app's saves land in that
 * state. New screens are picked up with AppHost.follow, and asynchronous work is awaited with
 * waitFor polling or AppHost.settle and idle before anything is asserted.
 */
package com.galrilin.ofmom.feed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.ielse.view.SwitchView
import com.contrarywind.view.WheelView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.ChildRearingHomeActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.fragment.ChildRearingHomeFragment
import com.galrilin.ofmom.activity.home.fragment.HomeContainerFragment
import com.galrilin.ofmom.activity.managetools.articles.EasyWebActivity
import com.galrilin.ofmom.activity.managetools.articles.EasyWebGoodsDetailActivity
import com.galrilin.ofmom.activity.managetools.articles.ToolsArticlesListActivity
import com.galrilin.ofmom.activity.managetools.ble.BleConnectActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.*
import com.galrilin.ofmom.backend.Backend
import com.galrilin.ofmom.backend.Baby
import com.galrilin.ofmom.backend.FeedRoutes
import com.galrilin.ofmom.backend.ToolsRoutes
import com.galrilin.ofmom.backend.User
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.host.AppHost
import com.galrilin.ofmom.host.Screens
import com.galrilin.ofmom.host.Screens.chooseFile
import com.galrilin.ofmom.host.Screens.click
import com.galrilin.ofmom.host.Screens.closeDialog
import com.galrilin.ofmom.host.Screens.dialogText
import com.galrilin.ofmom.host.Screens.findText
import com.galrilin.ofmom.host.Screens.holder
import com.galrilin.ofmom.host.Screens.pickItem
import com.galrilin.ofmom.host.Screens.signIn
import com.galrilin.ofmom.host.Screens.texts
import com.galrilin.ofmom.host.v
import com.galrilin.ofmom.umengpush.ChannelPushActivity
import com.galrilin.ofmom.entity.HomeToolsMenuTYPE
import com.galrilin.ofmom.widgets.HomeToolsMenuView
import com.inuker.bluetooth.library.BluetoothClient
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The feeding-record, glucose-meter and tools-page jobs driven through their screens against the
 * backend stand-in: the tools article list, the campaign and goods web pages, the Bluetooth meter,
 * the feeding home, recording feedings, reminders, and the daily log with its record detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class FeedJobsTest {
    /**
     * Assigned anew in login for every test; its state object holds the data and also serves as
     * the lock for every read and write here.
     */
    private lateinit var b: Backend
    /**
     * The signed-in user; its id filters feeds and reminders out of the shared store, and its id
     * and phone appear in the expected web URLs.
     */
    private lateinit var user: User
    /**
     * Read from Screens on each access rather than cached, so it always refers to the application
     * of the running test.
     */
    private val app get() = Screens.app
    /**
     * Minute precision, which is why stored times are built with seconds and nanos zeroed before
     * they are compared with the formatted "上次喂奶" line.
     */
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    @Before
    fun login() {
        b = AppHost.backend()
        user = signIn()
        // A mother whose baby was born twenty days ago at 39 weeks: the child-rearing stage.
        synchronized(b.state) {
            // Status 3 matches the USER_STATUS_ID extra that home() passes, so the activity and
            // the backend agree on the stage.
            user.status = 3
            // The baby takes a fresh id from the state's counter while the lock is held.
            user.baby = Baby(b.state.nextId("baby")).apply {
                // The backend's own today() is used, not the device clock, and LocalDate.toString
                // writes it as yyyy-MM-dd; the daily-log test later lowers birthWeeks to 34.
                childbirth = b.state.today().minusDays(20).toString(); birthWeeks = "39"; sex = "2"
            }
        }
    }

    /**
     * Prefixes every screenshot name, so "home" is saved as "feed-home".
     */
    private fun shot(a: Activity, name: String) = Screens.shot(a, "feed-$name")

    private fun waitFor(what: String, condition: () -> Boolean) {
        // An IllegalStateException from Screens.waitFor is rethrown as an AssertionError, keeping
        // it as the cause and appending the text of any open dialog, because a dialog left open is
        // a frequent reason a condition never comes true.
        try { Screens.waitFor(what, condition) } catch (e: IllegalStateException) { throw AssertionError("$what; dialog: ${dialogText()}", e) }
    }

    /**
     * Looks up the feed area of the backend state on every call; callers must already hold the
     * b.state lock, as feeds, settings and reminds do.
     */
    private fun store() = b.state.area<FeedRoutes.FeedStore>()
    /**
     * Only this user's feeds, sorted by start time, so the order follows the time slots rather
     * than insertion; the result is a new list that stays readable after the lock is released.
     */
    private fun feeds() = synchronized(b.state) { store().feeds.filter { it.userId == user.id }.sortedBy { it.start } }

    // ---- the app's entries ----

    /** The home screen as the welcome screen opens it for a mother in the child-rearing stage. */
    private fun home(um: ChannelPushActivity.UmBean? = null): HomeActivity =
        AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)
            .putExtra(KeyConstants.USER_STATUS_ID, 3).putExtra("um", um)).also { closeDialog() }

    /** The child-rearing home's tools menu, second tab of the home screen. */
    private fun toolsMenu(home: HomeActivity): HomeToolsMenuView {
        // Index 1 is the second tab; the 300 ms idle gives the fragment transaction time to attach
        // before the fragment managers are searched.
        home.v<QMUIBasicTabSegment>(R.id.home_tab).selectTab(1)
        AppHost.idle(300)
        // first() throws NoSuchElementException if the container fragment, or below it the
        // child-rearing fragment, is not attached yet.
        val container = home.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().first()
        val rearing = container.childFragmentManager.fragments.filterIsInstance<ChildRearingHomeFragment>().first()
        return rearing.requireView().findViewById(R.id.home_tools_menu)
    }

    /** The feeding home, from the child-rearing home's tools menu ("喂养记录"). */
    private fun feedingHome(): ChildFeedRecordActivity {
        val h = home()
        val menu = toolsMenu(h)
        // The menu items arrive asynchronously, so the search for the feeding entry waits until
        // the adapter has data.
        waitFor("tools menu") { menu.getMenuItemAdapter().data.isNotEmpty() }
        // Finds the adapter position of the feeding-record entry by its type, not by a fixed
        // index, so reordering the menu does not break the test.
        val position = menu.getMenuItemAdapter().data.indexOfFirst { it.type == HomeToolsMenuTYPE.WEIYANG_JILU }
        click(holder(menu, position))
        // follow returns the screen the click started; the cast fails at once if another activity
        // opened.
        val feeding = AppHost.follow() as ChildFeedRecordActivity
        // The overlay-permission prompt shows once, on the first visit.
        closeDialog()
        return feeding
    }

    /** Taps the clickable view that holds this text. */
    private fun tapText(root: View, text: String) {
        // The message lists every text under the root, showing what was on screen when the label
        // was missing.
        var view: View = findText(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Climbs from the text view to its nearest clickable ancestor, since the label can sit
        // inside a clickable container; if none is clickable, the cast of the non-View root parent
        // throws.
        while (!view.isClickable) view = view.parent as View
        click(view)
    }

    // ---- pickers ----

    private fun dialogRoot(): View = AppHost.latestDialog()!!.window!!.decorView

    /** Sets the open picker's wheel (by its id) to the item showing this value, as a user turns it. */
    private fun turn(id: Int, value: Int) {
        // The wheel is looked up in the most recent dialog's decor view, so a picker must be open;
        // the !! calls throw if no dialog or window exists.
        val wheel = dialogRoot().findViewById<WheelView>(id)
        val adapter = wheel.adapter!!
        // Item texts are parsed as integers, so "07" and "7" both match 7; first() throws when no
        // item has the value, for example a minute absent from the wheel.
        val index = (0 until adapter.itemsCount).first { adapter.getItem(it).toString().toInt() == value }
        // Sets the selection directly instead of scrolling, and the chosen item is read when the
        // picker is submitted.
        wheel.currentItem = index
    }

    /**
     * Finds the finish button by its string-resource text in the open dialog; if it is missing,
     * the error carries the dialog's text.
     */
    private fun submit() = click(findText(dialogRoot(), app.getString(R.string.status_inputinfo_activity_pickerview_finish)) ?: throw AssertionError("no picker: " + dialogText()))

    /** Picks a time on the month-day-hour-minute picker that the cell opened. */
    private fun pickTime(cell: View, at: LocalDateTime) {
        click(cell)
        // No year wheel is turned, so the time must fall in the year the picker already shows;
        // todaySlots keeps every time within today.
        turn(R.id.month, at.monthValue); turn(R.id.day, at.dayOfMonth); turn(R.id.hour, at.hour); turn(R.id.min, at.minute)
        submit()
    }

    /** Picks an option of the options picker that the cell opened, by its text. */
    private fun pickOption(cell: View, text: String) {
        click(cell)
        val wheel = dialogRoot().findViewById<WheelView>(R.id.options1)
        val adapter = wheel.adapter!!
        // An item's text is its pickerViewText when it implements IPickerViewData and otherwise
        // its toString, so "60" matches the added-milk option; first() throws when no item shows
        // the text.
        wheel.currentItem = (0 until adapter.itemsCount).first { adapter.getItem(it).let { o -> (o as? com.contrarywind.interfaces.IPickerViewData)?.pickerViewText ?: o.toString() } == text }
        submit()
    }

    /**
     * Three feeding slots (start, end) of twenty minutes today, all before now; in the first two
     * hours of a day they shrink to fit between midnight and now.
     */
    private fun todaySlots(): List<Pair<LocalDateTime, LocalDateTime>> {
        // Seconds are dropped and one minute is subtracted, so every slot ends before the current
        // minute; for example, 10:37:42 becomes 10:36.
        val now = LocalDateTime.now().withSecond(0).withNano(0).minusMinutes(1)
        val midnight = now.toLocalDate().atStartOfDay()
        // The number of whole minutes from midnight up to that adjusted time.
        val span = java.time.Duration.between(midnight, now).toMinutes()
        // With at least two hours, the starts are now−110, now−70 and now−30, each twenty minutes
        // long; at 10:36 that gives 08:46–09:06, 09:26–09:46 and 10:06–10:26. Otherwise the span
        // is split in thirds with integer division; a span of 90 gives 00:00–00:30, 00:30–01:00
        // and 01:00–01:30.
        return if (span >= 120) (0..2).map { k -> now.minusMinutes(110 - 40L * k).let { it to it.plusMinutes(20) } }
        else (0..2).map { k -> midnight.plusMinutes(span * k / 3).let { it to it.plusMinutes(span / 3) } }
    }

    // ---- jobs ----

    @Test
    fun toolsArticleListPagesRefreshesAndOpensDetail() {
        // Launched directly, without the home screen, because only its breast-feeding button is
        // needed.
        val rearing = AppHost.launch(ChildRearingHomeActivity::class.java)
        closeDialog()
        click(rearing.v(R.id.breast_fed_btn))
        val tools = AppHost.follow() as ToolsArticlesListActivity
        // The list's title must equal the label of the button that opened it.
        assertEquals(app.getString(R.string.activity_child_rearing_home_breast_fed), tools.v<TextView>(R.id.tools_articles_list_activity_titleTv).text.toString())
        val list = tools.v<RecyclerView>(R.id.tools_articles_list_activity_recyclerview)
        // Cast to the quick adapter so its data list, not just its item count, can be checked.
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // the operator's feeding category: seventeen articles, fifteen to a page
        waitFor("first page") { adapter.data.size == ToolsRoutes.PAGE_SIZE }
        shot(tools, "articles")
        // Scrolling to the last row triggers loading more; the second page adds two articles,
        // giving 17.
        list.scrollToPosition(adapter.itemCount - 1)
        waitFor("second page") { adapter.data.size == 17 }
        // A second scroll brings the end-of-list footer into view, and the assertion checks for
        // the text that footer shows once no more pages remain.
        list.scrollToPosition(adapter.itemCount - 1)
        AppHost.settle()
        assertTrue(texts(list).contains("没有更多数据"))
        shot(tools, "articles-end")

        // back at the top, pulled down to refresh
        list.scrollToPosition(0)
        AppHost.idle(300)
        // Draws a finger from y 100 to y 500 over the refresh layout; the wait then expects
        // exactly one page, so the refresh replaces the list instead of appending to it.
        drag(tools.v(R.id.tools_articles_list_activity_swipeRefreshLayout), 100f, 500f)
        waitFor("first page again") { adapter.data.size == ToolsRoutes.PAGE_SIZE }

        // Row 1 is opened, and the detail screen must receive that row's linkId as its
        // "article_id" extra.
        click(holder(list, 1))
        val detail = AppHost.follow() as ArticleDetailActivity
        assertEquals((adapter.data[1] as com.galrilin.ofmom.entity.ArticlesData.Article).linkId, detail.intent.getStringExtra("article_id"))
        shot(detail, "article-detail")
    }

    @Test
    fun campaignPageCountsClickAndTakesAPhoto() {
        // The page already has a query string, so the app's parameters are expected to be appended
        // with "&".
        val page = "https://campaign.example/summer?from=push"
        // The push payload travels as the "um" extra of the home screen, which forwards it to the
        // web screen; the "88" passed here reappears in the click-counter key below.
        val home = home(ChannelPushActivity.UmBean("ad", "88", page, user.phone, ""))
        val web = AppHost.follow() as EasyWebActivity
        val view = web.v<WebView>(R.id.easyweb_activity_webview)
        // The loaded URL is the page with the user's id and phone appended in that order.
        assertEquals("$page&id=${user.id}&phone=${user.phone}", shadowOf(view).lastLoadedUrl)
        // Waits for exactly one counted click under "88:2"; a click counted twice fails the check.
        waitFor("click counted") { synchronized(b.state) { b.state.area<ToolsRoutes.ToolsStore>().clicks["88:2"] } == 1 }
        shot(web, "campaign")

        // the page's <input type="file" accept="image/*">: a picture from the gallery
        shadowOf(app).grantPermissions(com.hjq.permissions.Permission.READ_MEDIA_IMAGES)
        var chosen: Array<Uri>? = null
        // chooseFile triggers the WebView's file chooser, and the callback keeps the Uris the app
        // returns.
        chooseFile(view) { chosen = it }
        // Only the part of the dialog text before the first "|" is compared with the chooser's
        // title.
        assertEquals("请选择图片来源", dialogText().substringBefore("|"))
        pickItem("相册")
        // Choosing the gallery must start an ACTION_PICK for a result, and the shadow records it
        // without anything running.
        val pick = shadowOf(web).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // Delivering the picked photo as the result must reach the page's callback as a list
        // holding exactly that Uri.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(listOf(photo), chosen?.toList())
    }

    @Test
    fun goodsWebPageOpens() {
        // With isGoods set, the article detail shows the buy button used below.
        val goods = AppHost.launch(ArticleDetailActivity::class.java, Intent(app, ArticleDetailActivity::class.java)
            .putExtra("article_id", "505").putExtra("isGoods", true))
        // The user id is stored under "user_id" in the default MMKV before the button is pressed;
        // the postParam call asserted below carries the same id.
        MMKV.defaultMMKV().encode("user_id", user.id.toString())
        click(goods.v(R.id.detail_activity_buyit_cl_btnFl))
        val web = AppHost.follow() as EasyWebGoodsDetailActivity
        val view = web.v<WebView>(R.id.easyweb_activity_webview)
        // The goods page URL is built from the "505" article id.
        assertEquals("https://shop.example/goods/505", shadowOf(view).lastLoadedUrl)
        // once the shop page has loaded, it is told who is looking
        shadowOf(view).webViewClient.onPageFinished(view, "https://shop.example/goods/505")
        assertEquals("javascript:postParam(${user.id})", shadowOf(view).lastLoadedUrl)
        shot(web, "goods-page")
    }

    @Test
    fun glucoseMeterReadingOpensDiabetesRecord() {
        // The last MAC byte is the user id mod 256 as two hex digits; for example, id 300 gives
        // 44, written "2C".
        val mac = "C0:26:DA:00:12:" + String.format("%02X", user.id % 256)
        // The device list is cleared and two devices are registered; the list asserted below must
        // show only one of them.
        BluetoothClient.removeAllDevices()
        BluetoothClient.addDevice("Bioland-BGM 0042", mac, -58)
        BluetoothClient.addDevice("Mi Band 7", "AA:BB:CC:00:00:01", -70)
        // Location, Bluetooth and permissions are set before the meter screen exists, since it
        // opens straight into scanning.
        meterReady()
        val home = home()
        click(home.v(R.id.bsmfragment_autodev_tv))
        val meter = AppHost.follow() as BleConnectActivity
        // 600 ms lets the scan results reach the list before it is counted.
        AppHost.idle(600)
        val devices = meter.v<RecyclerView>(R.id.ble_connect_activity_ble_list_rv)
        assertEquals(1, devices.adapter!!.itemCount)
        click(holder(devices, 0))
        // connected: the app subscribed and asked for the meter's information
        assertEquals(listOf("5A04005E"), BluetoothClient.getWritten(mac).map { hex(it) })
        // The connected device's MAC must be saved under "blemackey".
        assertEquals(mac, MMKV.defaultMMKV().decodeString("blemackey"))
        notify(mac, "55 0A 00 42 47 32 30 32 31 AD")  // serial "BG2021"
        // The message argument lists the row's texts so a failure shows what was displayed.
        assertTrue(texts(holder(devices, 0)).joinToString(), texts(holder(devices, 0)).any { it.contains("BG2021") })
        notify(mac, "55 05 02 05 61")                  // five seconds to go
        notify(mac, "55 06 03 00 3A 98")               // 5.8 mmol/L
        // The displayed value must be the reading from the last valid frame.
        assertEquals("5.8", meter.v<TextView>(R.id.ble_connect_activity_value).text.toString())
        notify(mac, "55 06 03 00 50 FF")               // 8.0 with a wrong checksum: ignored
        notify(mac, "55 04 03 5C")                     // a result with no value: ignored
        assertEquals("5.8", meter.v<TextView>(R.id.ble_connect_activity_value).text.toString())
        shot(meter, "meter-reading")
        // Saving must open the diabetes record with type 2 and the reading shown with its unit.
        click(meter.v(R.id.ble_connect_activity_bottom_save))
        val record = AppHost.follow() as DiabetesManageActivity
        assertEquals(2, record.intent.getIntExtra("type", 0))
        assertTrue(texts(record.window.decorView).contains("5.8mmol/L"))
        shot(record, "meter-to-record")
    }

    /** Location on, Bluetooth on, and the Bluetooth permissions granted. */
    private fun meterReady() {
        // Each shadow is switched on directly, so no system dialog asks the user to enable
        // location or Bluetooth.
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(*com.hjq.permissions.Permission.Group.BLUETOOTH)
    }

    private fun notify(mac: String, bytes: String) {
        // Parses space-separated hex pairs; toByte wraps values above 0x7F, so 0xAD becomes −83.
        // sendNotify must report delivery, and settle then lets the screen react.
        assertTrue(BluetoothClient.sendNotify(mac, bytes.split(" ").map { it.toInt(16).toByte() }.toByteArray()))
        AppHost.settle()
    }

    /**
     * Formatter treats a negative Byte as unsigned within eight bits, so −83 prints as "AD" rather
     * than a wider value.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { String.format("%02X", it) }

    @Test
    fun feedingHomeShowsLatestFeeding() {
        // Zeroed to the minute so the formatted time below matches the screen exactly.
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        synchronized(b.state) {
            // A type-2 feed of 90 ml five hours ago, the older of the two; the recording test
            // shows that type 2 is formula.
            store().feeds.add(FeedRoutes.Feed(b.state.nextId("feed"), user.id, 2, now.minusHours(5), null, null, null, 90))
            // A type-0 feed two hours ago lasting 15 minutes with breastType 2; the recording test
            // shows that choosing "双侧哺乳" stores breastType 2.
            store().feeds.add(FeedRoutes.Feed(b.state.nextId("feed"), user.id, 0, now.minusHours(2), now.minusHours(2).plusMinutes(15), 15, 2, null))
        }
        val feeding = feedingHome()
        shot(feeding, "home")
        // Only the newest feed is summarized, so the older formula feed must not appear.
        assertEquals("母乳喂养 双侧哺乳 15分钟", feeding.v<TextView>(R.id.childfeed_record_activity_datatv1).text.toString())
        assertEquals("上次喂奶 " + now.minusHours(2).format(time), feeding.v<TextView>(R.id.childfeed_record_activity_datatv2).text.toString())
    }

    @Test
    fun recordBreastMixedAndFormulaFeedings() {
        val feeding = feedingHome()
        // The slots are in ascending time order, so feeds() later returns breast, mixed and
        // formula in that order.
        val (breast, mixed, formula) = todaySlots()

        // The record screen opens on its first tab, so the breast-milk form is filled without
        // switching tabs.
        click(feeding.v(R.id.childfeed_record_activity_event1))
        var tab = AppHost.follow() as ChildFeedRecordTabActivity
        pickOption(tab.v(R.id.fragment_feed_breastmilk_cellV_type), "双侧哺乳")
        pickTime(tab.v(R.id.fragment_feed_breastmilk_cellV_startTime), breast.first)
        pickTime(tab.v(R.id.fragment_feed_breastmilk_cellV_endTime), breast.second)
        shot(tab, "record-breast")
        click(tab.v(R.id.fragment_feed_breastmilk_fl_save))
        waitFor("breast feeding stored") { feeds().size == 1 }
        // Saving must finish the form screen as well as store the feed.
        assertTrue(tab.isFinishing)
        shot(detailShows(R.string.activity_childfeed_record_tab_type_breastfeeding, "双侧哺乳"), "detail-breast")

        click(feeding.v(R.id.childfeed_record_activity_event1))
        tab = AppHost.follow() as ChildFeedRecordTabActivity
        // Switches the form to the mixed-feeding tab by its label.
        tapText(tab.v(R.id.childfeed_record_tab_activity_status_indicator), "混合喂养")
        pickOption(tab.v(R.id.fragment_feed_mix_cellV_type), "左侧哺乳")
        pickOption(tab.v(R.id.fragment_feed_mix_cellV_addMilk), "60")
        pickTime(tab.v(R.id.fragment_feed_mix_cellV_startTime), mixed.first)
        pickTime(tab.v(R.id.fragment_feed_mix_cellV_endTime), mixed.second)
        shot(tab, "record-mixed")
        click(tab.v(R.id.fragment_feed_mix_fl_save))
        waitFor("mixed feeding stored") { feeds().size == 2 }
        shot(detailShows(R.string.activity_childfeed_record_tab_type_mixed_feeding, "左侧哺乳", "60ml"), "detail-mixed")

        click(feeding.v(R.id.childfeed_record_activity_event1))
        tab = AppHost.follow() as ChildFeedRecordTabActivity
        tapText(tab.v(R.id.childfeed_record_tab_activity_status_indicator), "配方奶")
        pickTime(tab.v(R.id.fragment_feed_formula_cellV_feedTime), formula.first)
        pickTime(tab.v(R.id.fragment_feed_formula_cellV_feedTime_end), formula.second)
        shot(tab, "record-formula")
        click(tab.v(R.id.fragment_feed_formula_fl_save))
        waitFor("formula feeding stored") { feeds().size == 3 }
        // No volume is picked for formula, yet the detail shows 85 ml and the store holds 85, so
        // that is the form's preset volume.
        shot(detailShows(R.string.activity_childfeed_record_tab_type_formula_milk, "85ml"), "detail-formula")

        val stored = feeds()
        // Types 0, 1 and 2 are breast, mixed and formula, in the order recorded.
        assertEquals(listOf(0, 1, 2), stored.map { it.type })
        // breastType is null for formula; 2 and 0 are the two sides picked above.
        assertEquals(listOf(2, 0, null), stored.map { it.breastType })
        assertEquals(listOf(null, 60, 85), stored.map { it.volume })

        // All three slots fall within today, so the daily log lists three rows.
        click(feeding.v(R.id.childfeed_record_activity_titlebar_rightTv))
        val log = AppHost.follow() as FeedStatisticsActivity
        shot(log, "daily-log")
        val list = log.v<RecyclerView>(R.id.childfeed_record_statistics_activity_recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
    }

    /** The detail screen that saving a feeding opens, with its title and the texts it shows. */
    private fun detailShows(title: Int, vararg shown: String): Activity {
        // The detail screen is the one the save opened, so it is read with follow rather than
        // launched.
        val detail = AppHost.follow() as FeedStatisticsDetailActivity
        assertEquals(app.getString(title), detail.v<TextView>(R.id.childfeed_record_statistics_detail_activity_titlebarCL_tv).text.toString())
        // Every given text must appear exactly among the screen's texts; containing it inside a
        // longer text does not count.
        assertTrue(texts(detail.window.decorView).containsAll(shown.toList()))
        return detail
    }

    @Test
    fun feedingRemindersSwitchesAndCustomReminders() {
        val last = LocalDateTime.now().withSecond(0).withNano(0).minusHours(1)
        // A formula feed one hour ago, which the automatic reminder times are counted from.
        synchronized(b.state) { store().feeds.add(FeedRoutes.Feed(b.state.nextId("feed"), user.id, 2, last, null, null, null, 90)) }
        val feeding = feedingHome()
        click(feeding.v(R.id.childfeed_record_activity_event2))
        val remind = AppHost.follow() as ChildFeedRemindActivity
        // The reminder options stay hidden while the master switch is off.
        assertEquals(View.GONE, remind.v<View>(R.id.childfeed_remind_activity_showLL).visibility)

        click(remind.v(R.id.childfeed_remind_activity_switch))
        // In this store, 2 means on; the reminder's status later drops to 1 when switched off.
        waitFor("master switch on") { settings().master == 2 && remind.v<View>(R.id.childfeed_remind_activity_showLL).visibility == View.VISIBLE }
        click(remind.v(R.id.childfeed_remind_activity_autoSwitch))
        waitFor("auto switch on") { settings().auto == 2 }
        AppHost.settle()
        // Automatic reminders fall three and six hours after the last feed; for example, 09:15
        // gives 12:15 and 15:15, and LocalTime prints HH:mm because seconds are zero.
        assertEquals(last.plusHours(3).toLocalTime().toString(), remind.v<TextView>(R.id.childfeed_remind_activity_feedtime_tvArr01).text.toString())
        assertEquals(last.plusHours(6).toLocalTime().toString(), remind.v<TextView>(R.id.childfeed_remind_activity_feedtime_tvArr02).text.toString())
        click(remind.v(R.id.childfeed_remind_activity_customSwitch))
        waitFor("custom switch on") { settings().custom == 2 }

        // a new reminder at 07:30 on Mondays and Wednesdays
        click(remind.v(R.id.childfeed_remind_activity_custom_createCl))
        // The edit screen was started for a result, which returnResult hands back to the reminder
        // screen.
        var edit = AppHost.follow() as ChildFeedRemindEditActivity
        click(edit.v(R.id.childfeed_remind_edit_activity_modifyTime))
        // Only hour and minute are turned, since a reminder repeats by weekday.
        turn(R.id.hour, 7); turn(R.id.min, 30); submit()
        val weeks = edit.v<RecyclerView>(R.id.childfeed_remind_edit_activity_recyclerview)
        // Rows 0 and 2 of the weekday list are Monday and Wednesday, as the saved days show below.
        click(holder(weeks, 0)); click(holder(weeks, 2))
        // Turns the new reminder on before saving; its saved status is 2.
        click(edit.v(R.id.childfeed_remind_edit_activity_switch))
        shot(edit, "remind-edit")
        click(edit.v(R.id.childfeed_remind_edit_activity_fl_btn))
        waitFor("reminder added") { reminds().size == 1 }
        // The shadow does not deliver results by itself, so without this the list would never
        // reload.
        returnResult(edit, remind)
        val list = remind.v<RecyclerView>(R.id.childfeed_remind_activity_custom_recyclerView)
        waitFor("reminder listed") { list.adapter!!.itemCount == 1 }
        var row = holder(list, 0)
        // The row shows the time and the day labels joined as written on screen.
        assertEquals(listOf("07:30", "周一、三"), listOf(R.id.childfeed_remind_customV_itemCL_timetv, R.id.childfeed_remind_customV_itemCL_weekstv).map { row.findViewById<TextView>(it).text.toString() })
        val saved = reminds().single()
        assertEquals("07:30", saved.time)
        assertEquals(2, saved.status)
        // Only days marked true count; the others stay in the map as false.
        assertEquals(setOf("mon", "wed"), saved.days.filterValues { it }.keys)
        shot(remind, "reminders")

        // moved to 08:00, then switched off, then deleted
        click(row.findViewById(R.id.childfeed_remind_customV_itemCL_modify))
        edit = AppHost.follow() as ChildFeedRemindEditActivity
        // The edit screen must open filled with the reminder's current time.
        assertEquals("07:30", edit.v<TextView>(R.id.childfeed_remind_edit_activity_timeValue).text.toString())
        click(edit.v(R.id.childfeed_remind_edit_activity_modifyTime))
        turn(R.id.hour, 8); turn(R.id.min, 0); submit()
        click(edit.v(R.id.childfeed_remind_edit_activity_fl_btn))
        waitFor("reminder moved") { reminds().single().time == "08:00" }
        returnResult(edit, remind)
        waitFor("moved reminder listed") { holder(list, 0).findViewById<TextView>(R.id.childfeed_remind_customV_itemCL_timetv).text.toString() == "08:00" }
        // Fetched again because the row's views were rebound after the list reloaded.
        row = holder(list, 0)
        click(row.findViewById(R.id.childfeed_remind_customV_itemCL_switch))
        waitFor("reminder off") { reminds().single().status == 1 }
        // Deletion must empty both the store and the list.
        click(holder(list, 0).findViewById(R.id.childfeed_remind_customV_itemCL_delete))
        waitFor("reminder deleted") { reminds().isEmpty() && list.adapter!!.itemCount == 0 }
    }

    /**
     * getValue throws NoSuchElementException until this user has a settings entry; the waits that
     * read it follow a switch press.
     */
    private fun settings() = synchronized(b.state) { store().settings.getValue(user.id) }
    private fun reminds() = synchronized(b.state) { store().reminds.filter { it.userId == user.id } }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    private fun returnResult(finished: Activity, caller: Activity) {
        // The finished screen must be closing before its result is taken.
        assertTrue(finished.isFinishing)
        val started = shadowOf(caller).nextStartedActivityForResult
        // Passes the finished screen's result code and intent back as if the system delivered
        // them.
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        AppHost.settle()
    }

    @Test
    fun dailyLogByCalendarWithDetailEvaluationAndService() {
        // a baby born at 34 weeks: the feeding evaluation waits for 40 weeks corrected
        synchronized(b.state) { user.baby!!.birthWeeks = "34" }
        // Two days back may fall in the previous month, which tapDay handles.
        val day = LocalDate.now().minusDays(2)
        synchronized(b.state) {
            // Two feeds on that day, one breast feed at 06:10 and one 120 ml formula feed at
            // 09:00.
            store().feeds.add(FeedRoutes.Feed(b.state.nextId("feed"), user.id, 0, day.atTime(6, 10), day.atTime(6, 35), 25, 0, null))
            store().feeds.add(FeedRoutes.Feed(b.state.nextId("feed"), user.id, 2, day.atTime(9, 0), null, null, null, 120))
            // A feed at exactly today's midnight, so today's log shows one row and the boundary
            // counts as today.
            store().feeds.add(FeedRoutes.Feed(b.state.nextId("feed"), user.id, 2, LocalDate.now().atStartOfDay(), null, null, null, 60))
        }
        val feeding = feedingHome()
        click(feeding.v(R.id.childfeed_record_activity_titlebar_rightTv))
        val log = AppHost.follow() as FeedStatisticsActivity
        val list = log.v<RecyclerView>(R.id.childfeed_record_statistics_activity_recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        shot(log, "log-today")
        tapDay(log.v(R.id.childfeed_record_statistics_activity_calendarView), day)
        waitFor("that day's feedings") { list.adapter!!.itemCount == 2 }
        // The header's first word is the tapped date as month and day, for example "3月5日".
        assertEquals("${day.monthValue}月${day.dayOfMonth}日", log.v<TextView>(R.id.childfeed_record_statistics_activity_data_MmDd_week).text.toString().substringBefore(" "))
        shot(log, "log-by-calendar")

        // Row 1 is the 09:00 formula feed, as its 120 ml volume confirms.
        click(holder(list, 1))
        val detail = AppHost.follow() as FeedStatisticsDetailActivity
        assertEquals("120ml", detail.v<TextView>(R.id.childfeed_record_statistics_detail_activity_feedNum_val).text.toString())
        click(detail.v(R.id.childfeed_record_statistics_detail_activity_fl_test_btn))
        // The evaluation is refused with the backend's description text, and no screen may start,
        // as the next check asserts.
        assertTrue(dialogText(), dialogText().startsWith(com.galrilin.ofmom.backend.UserRoutes.FEED_TEST_DESC))
        assertNull(shadowOf(app).nextStartedActivity)
        shot(detail, "evaluation-blocked")
        closeDialog()
        // The consultation button opens the chat with its title and two quick entries.
        click(detail.v(R.id.childfeed_record_statistics_detail_activity_fl_ask_btn))
        assertEquals("1对1咨询", com.qiyukf.unicorn.api.Unicorn.getOpenedTitle())
        assertEquals(2, com.qiyukf.unicorn.api.Unicorn.getOpenedSource().quickEntryList.size)
    }

    /** Taps a day on the calendar's month grid (swiping back a month first when it is not shown). */
    private fun tapDay(calendar: com.haibin.calendarview.CalendarView, day: LocalDate) {
        // The month grid is the CalendarView child that is a MonthView; first() throws if none is
        // present.
        val grid = (0 until calendar.childCount).map { calendar.getChildAt(it) }.first { it is com.haibin.calendarview.MonthView }
        // The grid starts on Sunday: dayOfWeek % 7 maps Monday–Saturday to 1–6 and Sunday to 0. A
        // month beginning on a Wednesday starts three days earlier.
        fun firstCell(month: LocalDate) = month.withDayOfMonth(1).let { it.minusDays((it.dayOfWeek.value % 7).toLong()) }
        var shown = LocalDate.now()
        // A day before the current month's first cell needs the previous month; a rightward swipe
        // from x 40 to 280 goes back exactly one month.
        if (java.time.temporal.ChronoUnit.DAYS.between(firstCell(shown), day) < 0) {
            val t = SystemClock.uptimeMillis()
            touch(grid, MotionEvent.ACTION_DOWN, 40f, 100f, t, t); touch(grid, MotionEvent.ACTION_MOVE, 160f, 100f, t, t + 50)
            touch(grid, MotionEvent.ACTION_MOVE, 280f, 100f, t, t + 100); touch(grid, MotionEvent.ACTION_UP, 280f, 100f, t, t + 100)
            shown = shown.minusMonths(1)
        }
        // Days from the grid's first cell; for example, 10 lands in row 1, column 3.
        val index = java.time.temporal.ChronoUnit.DAYS.between(firstCell(shown), day).toInt()
        // Assumes seven columns and six rows filling the grid, and taps the centre of the cell.
        val w = grid.width / 7f; val h = grid.height / 6f
        val x = (index % 7) * w + w / 2; val y = (index / 7) * h + h / 2
        val t = SystemClock.uptimeMillis()
        touch(grid, MotionEvent.ACTION_DOWN, x, y, t, t); touch(grid, MotionEvent.ACTION_UP, x, y, t, t + 50)
        AppHost.settle()
    }

    /** A finger drawn down the view from one height to another. */
    private fun drag(view: View, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, 100f, fromY, t, t)
        // Ten moves 30 ms apart in equal steps; from 100 to 500, each step adds 40.
        for (k in 1..10) touch(view, MotionEvent.ACTION_MOVE, 100f, fromY + (toY - fromY) * k / 10, t, t + 30L * k)
        touch(view, MotionEvent.ACTION_UP, 100f, toY, t, t + 330)
        // 1.5 s of idle time lets the refresh finish before the caller's wait starts.
        AppHost.idle(1500)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float, down: Long, at: Long) {
        // A single-pointer event with no meta state; the event is never recycled.
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0))
    }
}
