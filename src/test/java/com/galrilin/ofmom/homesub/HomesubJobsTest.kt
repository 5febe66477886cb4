/*
 * Robolectric tests that drive the home sub-screens through the same taps a user makes and then
 * check what they show, what they start and what ends up in the backend state. Each test sets a
 * life stage with babyOf, opens HomeActivity through home, and reaches its screen through tool (a
 * tools-menu entry on tab 1) or mine (a Mine-tab view on tab 2). The started screen is then
 * handled with view lookups (all, listWith, rv, holder) and waits (waitFor). Reads and writes of
 * b.state take its lock, as the app's own calls run on other threads. Started activities are
 * checked by popping the shadow application's queue of started intents, so home drains that queue
 * first.
 */
package com.galrilin.ofmom.homesub

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.tab.SegmentTabLayout
import com.contrarywind.view.WheelView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.article.BowelResearchInstituteArticleActivity
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.home.ArticleCategoryListActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.archive.*
import com.galrilin.ofmom.activity.home.food.*
import com.galrilin.ofmom.activity.home.foodmenu.FoodMenuHomeActivity
import com.galrilin.ofmom.activity.home.knowledgelib.KnowledgeLibActivity
import com.galrilin.ofmom.activity.home.knowledgelib.KnowledgeLibChildActivity
import com.galrilin.ofmom.activity.home.meal.FoodDailyCurrActivity
import com.galrilin.ofmom.activity.home.meal.FoodDailyMealActivity
import com.galrilin.ofmom.activity.home.player.AvPlayerActivity
import com.galrilin.ofmom.activity.home.player.FixUIVideoPlayer
import com.galrilin.ofmom.activity.home.player.PlayerYogaActivity
import com.galrilin.ofmom.activity.home.player.YogaFixUIAdapter
import com.galrilin.ofmom.activity.home.youzan.YouZanWebActivity
import com.galrilin.ofmom.activity.home.yuezi.YueziCenterWebActivity
import com.galrilin.ofmom.activity.mine.PersonalStarListActivity
import com.galrilin.ofmom.backend.ArchiveStore
import com.galrilin.ofmom.backend.Baby
import com.galrilin.ofmom.backend.Backend
import com.galrilin.ofmom.backend.FavouritesStore
import com.galrilin.ofmom.backend.User
import com.galrilin.ofmom.backend.YouzanStore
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
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.widgets.HomeToolsMenuView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.tencent.mmkv.MMKV
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdkx5.YouzanBrowser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalTime

/**
 * The home sub-screens' jobs, each started the way the app starts it (the home tools menu, the Mine
 * tab, a banner), against the backend stand-in: article lists, bowel-research tabs, knowledge
 * library, archive, food parameters, complementary foods, confinement meals, yoga, favourites, shop
 * and confinement-centre pages.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomesubJobsTest {
    /**
     * Fresh backend handle for each test, taken in login before any test body runs.
     */
    private lateinit var b: Backend
    /**
     * The signed-in user; babyOf changes its stage in place and many checks key stored records by
     * its id.
     */
    private lateinit var user: User
    private val app get() = Screens.app

    @Before
    fun login() {
        b = AppHost.backend()
        user = signIn()
    }

    /**
     * Every screenshot name gets the prefix "homesub-", so these shots group apart from other
     * suites.
     */
    private fun shot(a: Activity, name: String) = Screens.shot(a, "homesub-$name")

    private fun waitFor(what: String, condition: () -> Boolean) {
        // A timed-out wait is rethrown as an AssertionError whose message carries the condition
        // name and any dialog text on screen, since a blocking dialog is often why the condition
        // never came true.
        try { Screens.waitFor(what, condition) } catch (e: IllegalStateException) { throw AssertionError("$what; dialog: ${dialogText()}", e) }
    }

    /**
     * Pre-order walk of the view tree: a group comes first, then each child's subtree in child
     * order; a leaf yields a list of just itself.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Collects every view of type T in the activity's window, hidden ones included, in the walk's
     * order.
     */
    private inline fun <reified T : View> Activity.all(): List<T> = views(window.decorView).filterIsInstance<T>()

    /** The user's life stage as the app holds it after login: 3 with a baby of the given age in months. */
    private fun babyOf(months: Long) {
        // Same lock as the app's backend calls, so the user never shows a half-set stage or baby.
        synchronized(b.state) {
            user.status = 3
            // Birth date is counted back from the backend's own today, so a months value of 7
            // gives a birth date seven months before that day, whatever the device clock says.
            user.baby = Baby(b.state.nextId("baby")).apply { childbirth = b.state.today().minusMonths(months).toString(); sex = "1"; birthWeeks = "39" }
        }
        // The stage is also saved in the app's local store, where the app reads it apart from the
        // backend user.
        KVStore.saveUserStatus(3)
    }

    /** HomeActivity as the launcher starts it for the stored stage, on the given tab, its dialog ad closed. */
    private fun home(tab: Int): HomeActivity {
        // The USER_STATUS_ID extra carries user.status, which is 3 once babyOf has run.
        val home = AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra(KeyConstants.USER_STATUS_ID, user.status))
        home.selectedTab(tab)
        AppHost.idle(500)
        // nextStartedActivity pops one intent per call, so this loop empties the queue and later
        // checks such as startedDetail only see intents started after the home screen settles.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return home
    }

    /** The child-rearing home's tools menu entry tapped; the screen it started. */
    private fun tool(entry: String, months: Long = 7): Activity {
        babyOf(months)
        val home = home(1)
        // Searched again on every call because the menu may not exist until the home page has
        // loaded; waitFor polls it until one menu lists the entry.
        fun menu() = home.all<HomeToolsMenuView>().firstOrNull { m -> m.getMenuItemAdapter().data.any { it.name == entry } }
        waitFor("home tools") { menu() != null }
        // The home dialog ad would otherwise sit over the menu and take the tap.
        closeDialog()
        val menu = menu()!!
        // The entry's index in the adapter's data is also its adapter position, so holder gives
        // the row to tap.
        click(holder(menu, menu.getMenuItemAdapter().data.indexOfFirst { it.name == entry }))
        // Returns the screen the tap started; the !! fails the test at once if the tap started
        // nothing.
        return AppHost.follow()!!
    }

    /** The Mine tab's module (or row) tapped; the screen it started. */
    private fun mine(months: Long, tap: (HomeActivity) -> View): Activity {
        babyOf(months)
        val home = home(2)
        closeDialog()
        // Lets the Mine tab finish loading after the dialog closes and before the tap.
        AppHost.idle(500)
        click(tap(home))
        return AppHost.follow()!!
    }

    private fun mineModule(home: HomeActivity, name: String): View {
        val rv = home.v<RecyclerView>(R.id.personal_modules_recyclerview)
        // The adapter is set and filled after a backend reply, so both the null check and a
        // non-zero count are polled.
        waitFor("mine modules") { rv.adapter != null && rv.adapter!!.itemCount > 0 }
        val items = (0 until rv.adapter!!.itemCount).map { holder(rv, it) }
        // First module whose row holds the name; throws if no module shows it.
        return items.first { findText(it, name) != null }
    }

    private fun rv(a: Activity, id: Int) = a.v<RecyclerView>(id)

    /** The lists on screen that hold the given text (not the pagers' own lists). */
    private fun listWith(a: Activity, text: String) =
        a.all<RecyclerView>().first { it.isShown && it.parent !is androidx.viewpager2.widget.ViewPager2 && findText(it, text) != null }

    /**
     * A missing adapter counts as zero rows, so waits can poll a list before the screen has
     * attached its adapter.
     */
    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    private fun shown(a: Activity) = texts(a.window.decorView)

    private fun startedDetail(): String {
        // Pops the oldest pending intent; if none is pending the component lookup fails the test.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("article_id")!!
    }

    /** Operator articles added to a category for one test (removed again by the returned action). */
    private fun publish(category: Int, n: Int): () -> Unit {
        // The articles live in the backend's JSON data, so appending to this array is enough for
        // the backend to serve them.
        val articles = b.state.data.getAsJsonObject("homesubArticles").getAsJsonArray("articles")
        val added = (1..n).map { i ->
            JsonObject().apply {
                // Ids are "9", the category, then the two-digit index: category 426 with i = 3
                // gives "942603", which keeps them apart from the ids the data already has.
                addProperty("article_id", "9${category}${"%02d".format(i)}"); addProperty("cate_id", category)
                addProperty("name", "百科第${i}篇"); addProperty("intro", "第${i}篇的简介"); addProperty("sm_file", "")
                addProperty("big_file", ""); addProperty("goods_url", ""); addProperty("type", "1")
            }.also { articles.add(it) }
        }
        // Tests call this in finally, so the added articles leave the shared data even when an
        // assertion fails.
        return { added.forEach { articles.remove(it) } }
    }

    /** A finger swipes up over the view (at a list's end: the list asks for its next page). */
    private fun swipeUp(v: View) {
        AppHost.idle(300)
        // One down time shared by all events of the gesture, as a single swipe needs.
        val t = android.os.SystemClock.uptimeMillis()
        val x = v.width / 2f
        // Starts 90% of the way down and moves 30 px up per step: on a view 1000 px tall the
        // finger goes from 900 to 600 in ten moves, 10 ms apart.
        val y = v.height * 0.9f
        fun send(action: Int, i: Int) = v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10L, action, x, y - i * 30f, 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(android.view.MotionEvent.ACTION_MOVE, it) }
        send(android.view.MotionEvent.ACTION_UP, 10)
        // Gives the refresh layout time to ask for the next page and bind it before the caller's
        // wait starts.
        AppHost.idle(1000)
    }

    @Test
    fun categoryArticleListPagesAndOpensAnArticle() {
        // Fifteen added articles fill the first page; the wait for 17 rows after the swipe shows
        // the category serves two more rows on the next page.
        val unpublish = publish(426, 15)
        try {
            // A 14-month-old baby; the module is found by its label string, as the Mine tab shows
            // it.
            val list = mine(14) { mineModule(it, app.getString(R.string.personal_center_activity_layout_yuerbaike)) } as ArticleCategoryListActivity
            assertEquals("育儿百科", list.v<TextView>(R.id.title).text.toString())
            val rows = rv(list, R.id.recycler_view)
            waitFor("first page") { count(rows) == 15 }
            shot(list, "category-list")
            // At the list's end a swipe up asks for the next page (the layout has no footer: autoLoadMore() would not).
            rows.scrollToPosition(14)
            swipeUp(list.v<SmartRefreshLayout>(R.id.refresh_view))
            waitFor("second page") { count(rows) == 17 }
            click(holder(rows, 1))
            // Row 1 opens article 6012, one the data already had, as every id this test added
            // begins with 9426.
            assertEquals("6012", startedDetail())
        } finally { unpublish() }
    }

    @Test
    fun bowelResearchTabsFollowTheStage() {
        val bowel = tool("妈咪爱肠研所") as BowelResearchInstituteArticleActivity
        val tabs = bowel.v<SegmentTabLayout>(R.id.segment_tab)
        // The segment layout holds one child view per tab, so three children mean all tabs are
        // built.
        waitFor("tabs") { tabs.childCount == 3 }
        AppHost.idle(1000)
        // With the default 7-month baby the tab at index 2 is selected, and the shown text is the
        // baby-care article.
        assertEquals(2, tabs.currentTab)
        shot(bowel, "bowel-baby")
        assertTrue(shown(bowel).toString(), shown(bowel).contains("宝宝肠绞痛的护理方法"))
        // Tapping the first tab's view switches the list to the other stage's articles.
        click(tabs.getChildAt(0))
        AppHost.idle(1000)
        assertTrue(shown(bowel).contains("备孕期如何调理肠道菌群"))
        shot(bowel, "bowel-pre")
    }

    @Test
    fun knowledgeLibraryLeafOpensArticleNodeOpensList() {
        val lib = tool("孕育知识库") as KnowledgeLibActivity
        // Three tabs show that the knowledge tree has loaded.
        waitFor("tree") { lib.v<QMUITabSegment2>(R.id.knowledge_lib_qmtab).tabCount == 3 }
        AppHost.idle(1000)
        shot(lib, "knowledge")
        // The baby's stage tab is the checked one: its group "新生儿护理" with the nodes 脐带护理 (one article) and 新生儿黄疸 (two).
        val grid = listWith(lib, "新生儿黄疸")
        // Position 1 is the node holding one article, which opens that article directly.
        click(holder(grid, 1))
        assertEquals("6301", startedDetail())
        // Position 2 is the node holding two articles, which opens a child list rather than an
        // article.
        click(holder(grid, 2))
        val child = AppHost.follow() as KnowledgeLibChildActivity
        AppHost.idle(1000)
        assertEquals("新生儿护理", child.v<TextView>(R.id.knowledge_lib_child_title).text.toString())
        val articles = listWith(child, "新生儿黄疸的原因")
        // The child list has exactly the node's two articles.
        assertEquals(2, count(articles))
        shot(child, "knowledge-child")
        click(holder(articles, 1))
        assertEquals("6303", startedDetail())
    }

    private fun pickPictures(a: Activity, grid: RecyclerView, n: Int) {
        // The last cell of the grid is the add cell, which opens the source popup.
        click(holder(grid, count(grid) - 1))
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.select_gallery_tv))
        // The gallery choice starts a picker for result; the test answers that request itself
        // instead of running the picker.
        val forResult = shadowOf(a).nextStartedActivityForResult
        val media = (1..n).map { i ->
            val file = File.createTempFile("archive$i", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, i.toByte())) }
            // All paths point at the same file and the media is marked compressed, so the app uses
            // the file as is.
            LocalMedia().apply { path = file.path; realPath = file.path; compressPath = file.path; isCompressed = true }
        }
        // Delivered as a result to the very request the activity made, so the app's own result
        // handler adds the pictures.
        shadowOf(a).receiveResult(forResult.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(media)))
        // After this the grid counts n pictures plus the add cell: two pictures give 3 cells.
        AppHost.idle(300)
    }

    /** Sets the archive time with the app's date-time picker: a year back, or today at 23:59. */
    private fun pickTime(a: Activity, future: Boolean) {
        click(a.v(R.id.archive_add_activity_content2_time_tv_select))
        // The picker is the newest dialog; its wheels are found inside its window.
        val picker = AppHost.latestDialog()!!.window!!.decorView
        // Wheels are looked up by id name through getIdentifier, so no R constant from the
        // picker's package is needed.
        fun wheel(name: String) = picker.findViewById<WheelView>(app.resources.getIdentifier(name, "id", app.packageName))
        if (future) {
            // Only hour and minute move, so the date stays today and 23:59 lies ahead unless the
            // day is almost over.
            wheel("hour").setCurrentItem(23); wheel("min").setCurrentItem(59)
        } else {
            // One year wheel step back gives a time a year ago, which the app accepts as past.
            wheel("year").setCurrentItem(wheel("year").currentItem - 1)
        }
        // The confirm button is found by its text and sets the time on the form.
        click(findText(picker, "完成")!!)
    }

    /**
     * Reads under the state lock and keeps only this user's archives.
     */
    private fun archives() = synchronized(b.state) { b.state.area<ArchiveStore>().archives.values.filter { it.userId == user.id } }

    @Test
    fun archiveCreateListViewEditPreviewDelete() {
        val list = tool("孕育档案") as ArchiveListActivity
        // A new user starts with no archives, so the empty-state view must show first.
        waitFor("empty list") { list.v<View>(R.id.archive_list_activity_llc_nodata).visibility == View.VISIBLE }
        shot(list, "archive-empty")
        click(list.v(R.id.archive_init_activity_add_iv))
        val add = AppHost.follow() as ArchiveAddActivity
        add.v<EditText>(R.id.archive_add_activity_content1_desc_et).setText("第一次胎动")
        pickTime(add, future = false)
        add.v<EditText>(R.id.archive_add_activity_content3_desc_et).setText("晚饭后感觉到宝宝在动")
        val grid = rv(add, R.id.archive_add_activity_content3_rv)
        pickPictures(add, grid, 2)
        // Two pictures plus the add cell.
        assertEquals(3, count(grid))
        shot(add, "archive-add")
        click(add.v(R.id.archive_add_activity_content3_save_btn))
        waitFor("archive stored") { archives().size == 1 }
        val stored = archives().single()
        assertEquals(2, stored.pics.size)
        // The stored datetime is the exact text the form showed.
        assertEquals(add.v<TextView>(R.id.archive_add_activity_content2_time_tv_select).text.toString(), stored.datetime)

        // Saving opens the review screen for the new archive.
        val review = AppHost.follow() as ArchiveReviewActivity
        AppHost.idle(500)
        assertEquals("第一次胎动", review.v<TextView>(R.id.archive_review_activity_content1_desc_tv).text.toString())
        assertEquals(stored.datetime, review.v<TextView>(R.id.archive_review_activity_content2_time_tv).text.toString())
        val pics = rv(review, R.id.archive_review_activity_content3_rv)
        assertEquals(2, count(pics))
        shot(review, "archive-review")
        click(holder(pics, 0))
        val preview = AppHost.follow() as ArchivePicPreViewActivity
        shot(preview, "archive-preview")

        click(review.v(R.id.archive_review_activity_titlebarCL_modifyTv))
        val edit = AppHost.follow() as ArchiveAddActivity
        val editGrid = rv(edit, R.id.archive_add_activity_content3_rv)
        // Three cells show the edit form has loaded the two stored pictures plus the add cell.
        waitFor("archive loaded") { count(editGrid) == 3 }
        // Kept before the edit, as the stored record changes in place once the update lands.
        val removed = stored.pics[0].id
        // Tapping cell 0 takes the first picture off; the assertions after saving confirm it, with
        // two pictures after one was added and none with this id.
        click(holder(editGrid, 0))
        pickPictures(edit, editGrid, 1)
        edit.v<EditText>(R.id.archive_add_activity_content1_desc_et).setText("第一次胎动（18周）")
        click(edit.v(R.id.archive_add_activity_content3_save_btn))
        // The wait polls the same stored object, so the update must change that object in place.
        waitFor("archive updated") { stored.title == "第一次胎动（18周）" }
        assertEquals(2, stored.pics.size)
        assertTrue(stored.pics.none { it.id == removed })
        // Consumes the screen started after saving so it does not stand in the way of later
        // follows.
        AppHost.follow()

        // Launched directly rather than through the menu to check the list reloads from the
        // backend.
        val again = AppHost.launch(ArchiveListActivity::class.java)
        val rows = rv(again, R.id.archive_list_activity_rv)
        waitFor("list") { count(rows) == 1 }
        assertTrue(texts(holder(rows, 0)).contains("第一次胎动（18周）"))
        shot(again, "archive-list")
        click(holder(rows, 0))
        val toDelete = AppHost.follow() as ArchiveReviewActivity
        AppHost.idle(500)
        click(toDelete.v(R.id.archive_review_activity_content3_delete_btn))
        click(findText(AppHost.latestDialog()!!.window!!.decorView, "确定")!!)
        // Deleting both removes the record and closes the review screen.
        waitFor("archive deleted") { archives().isEmpty() && toDelete.isFinishing }
    }

    @Test
    fun archiveRefusesMissingFieldsFutureTimeAndAnEleventhPicture() {
        val add = AppHost.launch(ArchiveAddActivity::class.java)
        val save = add.v<View>(R.id.archive_add_activity_content3_save_btn)
        click(save)
        // An empty form is refused before anything is sent.
        assertTrue(dialogText().startsWith("请输入必要信息后保存"))
        closeDialog()

        // Today at 23:59 is still to come (after 23:58 the test waits for the next day).
        if (LocalTime.now().isAfter(LocalTime.of(23, 58))) Thread.sleep(130_000)
        pickTime(add, future = true)
        assertTrue(dialogText().startsWith(app.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime)))
        closeDialog()
        // The refused time leaves the field without a date.
        assertTrue(!add.v<TextView>(R.id.archive_add_activity_content2_time_tv_select).text.contains("-"))

        // Past time and content, but still no title, so the save is refused again and nothing is
        // stored.
        pickTime(add, future = false)
        add.v<EditText>(R.id.archive_add_activity_content3_desc_et).setText("内容")
        click(save)
        assertTrue(dialogText().startsWith("请输入必要信息后保存"))
        closeDialog()
        assertTrue(archives().isEmpty())

        shot(add, "archive-refused")
        val grid = rv(add, R.id.archive_add_activity_content3_rv)
        // Ten pictures fill the grid to its limit; position 10 is then the add cell, and tapping
        // it brings up the limit message instead of the picker.
        pickPictures(add, grid, 10)
        click(holder(grid, 10))
        assertTrue(dialogText().startsWith("图片最多只能上传10张哦"))
    }

    @Test
    fun foodParametersDetailAndSearch() {
        val param = tool("食物参数") as FoodParamActivity
        val out = rv(param, R.id.food_param_activity_out_rv)
        val inner = rv(param, R.id.food_param_activity_in_rv)
        // Four outer categories; the first one's inner list has three entries.
        waitFor("catalogue") { count(out) == 4 && count(inner) == 3 }
        click(holder(out, 1))
        // Tapping outer row 1 replaces the inner list with that category's two entries.
        assertEquals(2, count(inner))
        shot(param, "food-param")
        click(holder(inner, 0))
        val detail = AppHost.follow() as FoodDetailActivity
        waitFor("detail") { detail.v<TextView>(R.id.food_detail_activity_name).text.toString() == "菠菜" }
        // 2.6 g protein, 0.3 g fat, 4.5 g carbohydrate: 31 kcal, 33% / 9% / 58% of it.
        assertEquals("31", detail.v<TextView>(R.id.food_detail_activity_round_energy).text.toString())
        // The figures agree with 4, 9 and 4 kcal per gram: 10.4 + 2.7 + 18 = 31.1 kcal, and 10.4 /
        // 31.1 is 33%.
        assertEquals("33%", detail.v<TextView>(R.id.food_detail_activity_round_llc1_perent_tv).text.toString())
        assertEquals(8, count(rv(detail, R.id.food_detail_activity_rv)))
        shot(detail, "food-detail")

        click(param.v(R.id.food_param_activity_titlebarCL_search))
        val search = AppHost.follow() as FoodSearchActivity
        waitFor("hot words") { count(rv(search, R.id.food_search_activity_temp_rv)) > 0 }
        // Searching with an empty field is refused with a message dialog.
        click(search.v(R.id.food_search_activity_titleLayout2_search))
        assertTrue(dialogText().startsWith(app.getString(R.string.search2_activity_dia_msgdesc)))
        closeDialog()
        search.v<EditText>(R.id.food_search_activity_titleLayout2_et).setText("鸡")
        click(search.v(R.id.food_search_activity_titleLayout2_search))
        val results = rv(search, R.id.food_search_activity_result_rv)
        waitFor("results") { count(results) == 2 }
        shot(search, "food-search")
        click(holder(results, 1))
        // Results open by their "id" extra; row 1 is food 833.
        assertEquals("833", shadowOf(app).nextStartedActivity.getStringExtra("id"))

        val again = AppHost.launch(FoodSearchActivity::class.java)
        val history = rv(again, R.id.food_search_activity_history_rv)
        // The earlier search word is kept as history and shows on the next launch.
        waitFor("history") { count(history) == 1 }
        assertEquals(listOf("鸡"), texts(holder(history, 0)))
        shot(again, "food-history")
        // Tapping a hot word runs a search for it.
        click(holder(rv(again, R.id.food_search_activity_temp_rv), 0))
        waitFor("hot word searched") { count(rv(again, R.id.food_search_activity_result_rv)) > 0 }
    }

    @Test
    fun complementaryFoodsByAgeAndSearch() {
        val menu = tool("宝宝辅食") as FoodMenuHomeActivity
        val tabs = menu.v<QMUITabSegment2>(R.id.food_menu_home_activity_qmtab)
        waitFor("age tabs") { tabs.tabCount == 3 }
        AppHost.idle(1000)
        // A baby of 7 months: the 7-9 months tab.
        assertEquals(1, tabs.selectedIndex)
        assertTrue(shown(menu).toString(), shown(menu).contains("蛋黄小米粥"))
        shot(menu, "food-menu")
        val page = listWith(menu, "蛋黄小米粥")
        click(holder(page, 1))
        // Recipes open the article detail screen; row 1 of this page is recipe 412.
        assertEquals("412", startedDetail())

        menu.v<EditText>(R.id.food_menu_home_activity_titleLayout2_et).setText("泥")
        click(menu.v(R.id.food_menu_home_activity_titleLayout2_search))
        val results = rv(menu, R.id.food_menu_home_activity_searchRv)
        waitFor("results") { count(results) == 2 }
        shot(menu, "food-menu-search")
        // The first search result is the same recipe 412.
        click(holder(results, 0))
        assertEquals("412", startedDetail())
    }

    @Test
    fun confinementMealDayByTabWithARecipeExpanded() {
        val week = tool("七日餐单") as FoodDailyMealActivity
        val days = rv(week, R.id.food_daily_meal_activity_rv)
        // Two days appear in the week list.
        waitFor("days") { count(days) == 2 }
        assertEquals("七日月子餐", week.v<TextView>(R.id.food_daily_meal_activity_title_tv).text.toString())
        shot(week, "meal-week")
        // Row 1 is the second day, which the title confirms.
        click(holder(days, 1))
        val day = AppHost.follow() as FoodDailyCurrActivity
        val tabs = day.v<QMUITabSegment2>(R.id.food_daily_curr_activity_qmtab)
        waitFor("meal tabs") { tabs.tabCount == 3 }
        assertEquals("月子餐 第2天", day.v<TextView>(R.id.food_daily_curr_activity_titlebarCL_titleTv).text.toString())
        // The second meal tab holds the fish soup recipe.
        tabs.selectTab(1)
        AppHost.idle(1000)
        val recipes = listWith(day, "鲫鱼豆腐汤")
        val row = holder(recipes, 0)
        // Recipe rows start collapsed.
        assertEquals(View.GONE, row.findViewById<View>(R.id.food_daily_curr_item_bottom_cl).visibility)
        click(row)
        // The holder is fetched again because the tap may rebind the row into a different view.
        val expanded = holder(recipes, 0)
        assertEquals(View.VISIBLE, expanded.findViewById<View>(R.id.food_daily_curr_item_bottom_cl).visibility)
        assertEquals("鲫鱼1条，豆腐200克", expanded.findViewById<TextView>(R.id.food_daily_curr_item_bottom_cl_yuanliao).text.toString())
        shot(day, "meal-day")
    }

    /**
     * Item ids of this user's starred videos, read under the state lock.
     */
    private fun videoStars() = synchronized(b.state) { b.state.area<FavouritesStore>().videoStars(user.id).map { it.itemId } }

    @Test
    fun yogaVideosSearchStarAndUnstar() {
        val yoga = tool("瑜伽") as PlayerYogaActivity
        // The shown list driven by the yoga adapter; looked up on every call because search can
        // swap the list.
        fun list() = yoga.all<RecyclerView>().first { it.isShown && it.adapter is YogaFixUIAdapter }
        waitFor("videos") { count(list()) == 2 }
        shot(yoga, "yoga")
        yoga.v<EditText>(R.id.yoga_activity_titleLayout2_et).setText("髋")
        click(yoga.v(R.id.yoga_activity_titleLayout2_search))
        waitFor("search") { count(list()) == 1 }
        assertTrue(shown(yoga).contains("改善宫寒的髋部练习"))

        // Each row holds its own player; going full screen moves play to a new full-screen player.
        val row = holder(list(), 0).findViewById<FixUIVideoPlayer>(R.id.yoga_player_list_item_player)
        click(row.fullscreenButton)
        // currentPlayer is the full-screen player, which owns the star button.
        val full = row.currentPlayer as FixUIVideoPlayer
        shot(yoga, "yoga-full")
        click(full.findViewById(R.id.v_star))
        // The one search result is video 702; the second tap on the same button takes the star off
        // again.
        waitFor("starred") { videoStars() == listOf("702") }
        click(full.findViewById(R.id.v_star))
        waitFor("unstarred") { videoStars().isEmpty() }
    }

    private fun state(player: GSYBaseVideoPlayer) =
        GSYBaseVideoPlayer::class.java.getDeclaredField("mCurrentState").apply { isAccessible = true }.getInt(player)

    @Test
    fun favouritesListPlaySwipeAndBatchDelete() {
        synchronized(b.state) {
            val stars = b.state.area<FavouritesStore>()
            // Stars added straight into the backend before the screen loads.
            listOf("6011", "6012", "6013").forEach { stars.setArticleStar(b.state, user.id, it, "article", true) }
            listOf("701", "705").forEach { stars.setVideoStar(b.state, user.id, it, true) }
        }
        val favourites = mine(7) { mineModule(it, app.getString(R.string.personal_center_activity_layout_mystar)) } as PersonalStarListActivity
        val articles = favourites.v<RecyclerView>(R.id.fragment_star_article_rv)
        waitFor("articles") { count(articles) == 3 }
        shot(favourites, "favourites")
        click(holder(articles, 0).findViewById(R.id.articles_swipe_item_delete))
        // The swipe delete removes row 0, and the remaining order shows that row was 6013.
        waitFor("swipe-deleted") { count(articles) == 2 }
        fun articleStars() = synchronized(b.state) { b.state.area<FavouritesStore>().articleStars(user.id).map { it.itemId } }
        assertEquals(listOf("6012", "6011"), articleStars())
        click(favourites.v(R.id.manage_btn))
        // In manage mode a row tap selects it; row 1 is now 6011, which the batch delete removes.
        click(holder(articles, 1).findViewById(R.id.articles_swipe_item_layout))
        click(favourites.v(R.id.delete_btn))
        waitFor("batch-deleted") { articleStars() == listOf("6012") && count(articles) == 1 }

        // The second tab shows starred videos.
        favourites.v<QMUITabSegment2>(R.id.tab_segment).selectTab(1)
        AppHost.idle(1000)
        val videos = favourites.v<RecyclerView>(R.id.fragment_star_yoga_rv)
        waitFor("videos") { count(videos) == 2 }
        shot(favourites, "favourite-videos")
        click(holder(videos, 0).findViewById(R.id.star_yoga_swipe_item_layout))
        val player = AppHost.follow() as AvPlayerActivity
        val view = player.v<GSYBaseVideoPlayer>(R.id.play_view)
        // Waits until the player reports it is playing.
        waitFor("playing") { state(view) == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING }
        // The video manager's listener is this player, so this player owns playback.
        assertEquals(view, GSYVideoManager.instance().listener())
        shot(player, "video-full")
        // The favourites screen is still live under the player, so its buttons are tapped directly
        // to delete all videos.
        click(favourites.v(R.id.manage_btn))
        click(favourites.v(R.id.select_all_view))
        click(favourites.v(R.id.delete_btn))
        waitFor("videos batch-deleted") { videoStars().isEmpty() && count(videos) == 0 }
    }

    @Test
    fun shopAndConfinementCentrePagesCarryTheUser() {
        val page = mine(7) { it.v(R.id.yuezi_center_contract) } as YueziCenterWebActivity
        val url = shadowOf(page.v<android.webkit.WebView>(R.id.yuezi_center_web_activity_webview)).lastLoadedUrl
        // The page address carries the user's id and phone as query values.
        assertEquals("https://portal.example/gift/yueziCheckin?mom_id=${user.id}&phone=${user.phone}", url)
        shot(page, "yuezi")
        // the page's file input: a picture from the album, with the photo permission alone
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        var chosen: Array<android.net.Uri>? = null
        // Plays the web page's file input; the callback keeps whatever URIs the page gets back.
        chooseFile(page.v(R.id.yuezi_center_web_activity_webview)) { chosen = it }
        pickItem("相册")
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = android.net.Uri.parse("content://media/external/images/media/9")
        // The album result is answered with one image URI, which must reach the page unchanged.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(listOf(photo), chosen?.toList())

        val yoga = tool("瑜伽") as PlayerYogaActivity
        waitFor("banner") { yoga.v<View>(R.id.yoga_activity_banner).visibility == View.VISIBLE }
        val banner = yoga.v<com.youth.banner.Banner<*, *>>(R.id.yoga_activity_banner)
        // The shop advertisement (jump type 9) is the second one (page 2: the looping banner has a page before the first).
        banner.setCurrentItem(2, false)
        // The banner pages through a RecyclerView inside it; position 2 is the page now shown.
        val pages = views(banner).filterIsInstance<RecyclerView>().first()
        click(holder(pages, 2))
        val shop = AppHost.follow() as YouZanWebActivity
        // The flag is set before the auth event is fired by hand.
        MMKV.defaultMMKV().encode("load_over", false)
        val browser = shop.v<YouzanBrowser>(R.id.youzan_web_activity_webview)
        // Exactly one auth event is subscribed on the shop browser; calling it with true runs the
        // app's login sync.
        browser.getSubscribedEvents().filterIsInstance<AbsAuthEvent>().single().call(shop, true)
        // The sync is complete once the shop store maps the user's id to that id as a string.
        waitFor("vip synced") { synchronized(b.state) { b.state.area<YouzanStore>().openIds[user.id] } == user.id.toString() }
        shot(shop, "youzan")
    }
}
