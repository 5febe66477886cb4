/*
 * Robolectric tests that drive the detail screens by tapping real views and following each started
 * activity through AppHost, then check both the screens and the backend's state areas (comments,
 * favourites, evaluations, messages, search). Before every test, login() signs in a fresh user and
 * makes them pregnant, and six of the ten tests then open the home and close its dialog ad.
 * Asynchronous steps are awaited with waitFor, which turns a timeout into a JUnit failure that
 * carries the open dialog's text. The first five tests walk whole jobs; the last five check the
 * rules those jobs rest on.
 */
package com.galrilin.ofmom.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.commondetail.ArticleDetailActivity
import com.galrilin.ofmom.activity.commondetail.CommentDetailActivity
import com.galrilin.ofmom.activity.commondetail.MsgSimpleDetailActivity
import com.galrilin.ofmom.activity.evaluation.EvaluationListActivity
import com.galrilin.ofmom.activity.evaluation.EvaluationQuestionsActivity
import com.galrilin.ofmom.activity.evaluation.EvaluationReportListActivity
import com.galrilin.ofmom.activity.evaluation.EvaluationResultActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.fragment.HomeContainerFragment
import com.galrilin.ofmom.activity.home.fragment.PregnancyHomeFragment
import com.galrilin.ofmom.activity.managetools.articles.EasyWebGoodsDetailActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.BloodPromptDetailActivity
import com.galrilin.ofmom.activity.mine.PersonalStarListActivity
import com.galrilin.ofmom.activity.msg.MsgBloodPromptListActivity
import com.galrilin.ofmom.activity.msg.MsgReplyListActivity
import com.galrilin.ofmom.activity.msg.MsgSecondaryListActivity
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.search.SearchActivity2
import com.galrilin.ofmom.backend.Backend
import com.galrilin.ofmom.backend.BloodPrompt
import com.galrilin.ofmom.backend.CommentRoutes
import com.galrilin.ofmom.backend.CommentStore
import com.galrilin.ofmom.backend.DiabetesStore
import com.galrilin.ofmom.backend.EvaluationStore
import com.galrilin.ofmom.backend.FavouritesStore
import com.galrilin.ofmom.backend.MsgStore
import com.galrilin.ofmom.backend.Pregnancy
import com.galrilin.ofmom.backend.SearchStore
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
import com.galrilin.ofmom.widgets.LoadHomeDiaUiDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

/**
 * The detail area's jobs driven from the pregnancy home (HomeActivity, user status 2) against the
 * backend stand-in: an article from the home list with its comments, likes, star, share and the
 * page's bridge to a goods page and its buy button; a comment thread; the evaluations from the home
 * tools menu; the message centre from the title bar; the search from the title bar.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailJobsTest {
    private lateinit var b: Backend
    private lateinit var user: User
    /**
     * A getter, so each use looks the CommentStore area up again from the current state instead of
     * caching it.
     */
    private val comments get() = b.state.area<CommentStore>()

    @Before
    fun login() {
        b = AppHost.backend()
        user = signIn()
        // Holds b.state's monitor while changing the user, so these writes do not interleave with
        // anything else synchronized on that object.
        synchronized(b.state) {
            // Status 2 matches the user_status extra that home() passes to HomeActivity.
            user.status = 2
            // The pregnancy gets a fresh id from the state's counter, and its expected birth date
            // is 100 days after the state's today.
            user.pregnancy = Pregnancy(b.state.nextId("pregnancy"))
                .apply { childbirthdayExpected = b.state.today().plusDays(100).toString() }
        }
    }

    /**
     * Every screenshot name is prefixed with "detail-" so this class's shots group together.
     */
    private fun shot(a: Activity, name: String) = Screens.shot(a, "detail-$name")

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Screens.waitFor signals a timeout with IllegalStateException; rethrowing it as
        // AssertionError makes JUnit report a failure, with the current dialog text appended.
        try { Screens.waitFor(what, condition) } catch (e: IllegalStateException) { throw AssertionError("$what; dialog: ${dialogText()}", e) }
    }

    /** The home as the app opens it for a pregnant user, its dialog ad (shown once to a new user) closed. */
    private fun home(): HomeActivity {
        val home = AppHost.launch(HomeActivity::class.java, Intent(Screens.app, HomeActivity::class.java).putExtra("user_status", 2))
        // Waits until the ad dialog really is the latest dialog, so closeDialog closes it and not
        // an earlier or missing one.
        waitFor("the dialog ad") { AppHost.latestDialog() is LoadHomeDiaUiDialog }
        closeDialog()
        return home
    }

    /**
     * single() fails the test if the container fragment or its pregnancy fragment is missing or
     * present twice.
     */
    private fun pregnancyHome(home: HomeActivity): View =
        home.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<PregnancyHomeFragment>().single().requireView()

    private fun badge(home: HomeActivity) = pregnancyHome(home).findViewById<TextView>(R.id.home_titleBar_msg_unReadCountTv).text.toString()

    /** Taps the home article list's row at [position] and follows to the article page, its page loaded. */
    private fun articleFromHome(home: HomeActivity, position: Int): ArticleDetailActivity {
        // The article list is the RecyclerView inside the home's ViewPager2, not a direct child of
        // the fragment view.
        val list = pregnancyHome(home).findViewById<ViewPager2>(R.id.view_pager2).findViewById<RecyclerView>(R.id.recycler_view)
        click(holder(list, position))
        // follow() hands back the activity the tap started; the cast fails if the row opened
        // anything else.
        return (AppHost.follow() as ArticleDetailActivity).also { pageFinished(it) }
    }

    /** What the WebView reports when the page has loaded (Robolectric loads no page). */
    private fun pageFinished(a: ArticleDetailActivity, url: String? = null) {
        val web = a.v<WebView>(R.id.detail_activity_webview)
        // By default the URL is the one the shadow WebView last loaded, so the activity sees its
        // own page; pageBridgeAnswersOnlyItsOwnPage passes a foreign URL instead.
        val loaded = url ?: shadowOf(web).lastLoadedUrl
        // Started and then finished, in the order a real load reports them; idle() then runs
        // whatever the callbacks posted.
        shadowOf(web).webViewClient.onPageStarted(web, loaded, null)
        shadowOf(web).webViewClient.onPageFinished(web, loaded)
        AppHost.idle()
    }

    /** The list row whose texts hold [text]. */
    private fun row(rv: RecyclerView, text: String): View {
        // Idles first so pending adapter updates are applied before rows are bound.
        AppHost.idle(300)
        // Binds every position through holder and matches by substring; first() throws if no row
        // holds the text.
        return (0 until rv.adapter!!.itemCount).map { holder(rv, it) }.first { v -> texts(v).any { it.contains(text) } }
    }

    private fun send(text: String) {
        // Assumes the comment input dialog is the latest dialog; the !! fails the test otherwise.
        val dialog = AppHost.latestDialog()!!
        dialog.findViewById<EditText>(R.id.comment_dialog_input_layout_et).setText(text)
        click(dialog.findViewById(R.id.comment_dialog_input_layout_btn))
    }

    /**
     * Taps the right button of the latest dialog, which the delete tests use to confirm a
     * deletion.
     */
    private fun confirm() = click(AppHost.latestDialog()!!.findViewById(R.id.dialog_ofmom_user_refuse_notify_rightBtn))

    /**
     * An empty string when no toast has been shown, so comparisons never meet null.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString().orEmpty()

    private fun string(id: Int) = Screens.app.getString(id)

    @Test
    fun articleCommentsLikeStarShareAndBuy() {
        val home = home()
        val article = articleFromHome(home, 0)
        val id = article.intent.getStringExtra("article_id")!!
        // CommentStore keys a page as "kind:id", which is how the praises, shares and the
        // comments' page field are looked up below.
        val key = "article:$id"
        // The comment area shows only because articleFromHome already reported the page as
        // finished.
        assertEquals(View.VISIBLE, article.v<View>(R.id.detail_activity_comment_ll).visibility)

        // an empty comment is refused, a written one is listed and stored
        click(article.v(R.id.detail_activity_comment_bottom_cl_edit))
        // An empty text is stopped with a toast before anything reaches the store.
        send("")
        assertEquals(string(R.string.article_detail_comment_not_empty), toast())
        click(article.v(R.id.detail_activity_comment_bottom_cl_edit))
        send("写得很实用")
        // Storing is asynchronous, so this polls the store instead of checking at once.
        waitFor("comment stored") { comments.comments.any { it.page == key && it.userId == user.id } }
        val list = article.v<RecyclerView>(R.id.detail_activity_recyclerview)
        val mine = row(list, "写得很实用")

        // like and star the page, like the comment
        click(article.v(R.id.detail_activity_comment_bottom_cl_like_cl))
        waitFor("page liked") { user.id in comments.praises(key) }
        // Shows 1 because this fresh user's like is the only one on the page.
        assertEquals("1", article.v<TextView>(R.id.detail_activity_comment_bottom_cl_like_cl_num).text.toString())
        click(article.v(R.id.detail_activity_comment_bottom_cl_star_cl))
        waitFor("page starred") { b.state.area<FavouritesStore>().isArticleStarred(user.id, id, "article") }
        click(mine.findViewById(R.id.comment_item_like_ll))
        // The user's last comment is the one just written, since this test writes no other.
        waitFor("comment liked") { comments.comments.last { it.userId == user.id }.praisedBy.contains(user.id) }
        assertEquals("1", row(list, "写得很实用").findViewById<TextView>(R.id.comment_item_like_ll_tv).text.toString())
        click(article.v(R.id.detail_activity_comment_bottom_cl_message_cl))
        shot(article, "article")

        // share to WeChat (the share stand-in reports success)
        click(article.v(R.id.detail_activity_titleBar_share))
        // The screenshot is taken while the share dialog is open.
        shot(article, "article-share")
        click(AppHost.latestDialog()!!.findViewById(R.id.share_dialog_bottom_topCL_wechat))
        // The share is counted once under the page key after the share button in the dialog is
        // tapped.
        waitFor("share counted") { comments.shares[key] == 1 }

        // delete one's own comment
        click(row(list, "写得很实用").findViewById(R.id.comment_message_delete_iv))
        // Confirms the dialog that the delete icon opened.
        confirm()
        // Deleting only sets a flag, so the comment stays in the store and its row stays in the
        // list with a placeholder text.
        waitFor("comment deleted") { comments.comments.last { it.userId == user.id }.deleted }
        assertTrue(texts(list).contains("该评论已删除"))

        // the star shows in the favourites
        val stars = AppHost.launch(PersonalStarListActivity::class.java)
        // Polls the favourites screen until the starred article's title is listed.
        waitFor("favourites listed") { texts(stars.window.decorView).any { it.contains("孕早期需要注意的五件事") } }

        // the page's bridge opens a goods page, whose buy button follows its jump
        article.postMessage("""{"jump_type": "2", "pic_url": "503"}""")
        // postMessage sends the page bridge's JSON: jump_type "2" with pic_url "503" opens another
        // ArticleDetailActivity as the goods page for 503.
        val goods = AppHost.follow() as ArticleDetailActivity
        pageFinished(goods)
        assertEquals(View.VISIBLE, goods.v<View>(R.id.detail_activity_buyit_cl).visibility)
        shot(goods, "goods")
        click(goods.v(R.id.detail_activity_buyit_cl_btnFl))
        // The buy click is counted under "goods:503" before the shop screen opens.
        waitFor("buy click counted") { comments.purchaseClicks["goods:503"] == 1 }
        val shop = AppHost.follow() as EasyWebGoodsDetailActivity
        // The shop screen receives the goods link in its "webview" extra.
        assertEquals("https://shop.example/goods/503", shop.intent.getStringExtra("webview"))

        // a shop app removed with its data kept counts as not installed: the link opens in the browser
        val taobao = "com.taobao.taobao"
        // Installs and then deletes the package in the shadow package manager, so the install
        // check runs against a package that was once present.
        shadowOf(Screens.app.packageManager).installPackage(PackageInfo().apply {
            packageName = taobao
            applicationInfo = ApplicationInfo().apply { packageName = taobao }
        })
        shadowOf(Screens.app.packageManager).deletePackage(taobao)
        article.postMessage("""{"jump_type": "5", "pic_url": "https://item.taobao.com/item.htm?id=7"}""")
        // With no client found, the app shows a toast and hands the link to whatever activity
        // views it, and the started intent carries the link unchanged.
        assertEquals("未安装客户端", toast())
        assertEquals("https://item.taobao.com/item.htm?id=7", shadowOf(Screens.app).nextStartedActivity.dataString)
    }

    @Test
    fun commentThreadRepliesLikeDelete() {
        // another mother's comment on the second article of the list, with a reply
        val home = home()
        val friend = b.state.newUser("13911112222")
        val replier = b.state.newUser("13911113333")
        // The page record for article 402, which the test expects at the home list's second row
        // (position 1).
        val page = CommentRoutes.page(b.state, "402", "article")!!
        // A top-level comment has 0 as both its parent id and its top id; the text is passed
        // URL-encoded in UTF-8.
        val top = comments.add(b.state, page, friend.id, 0, 0, URLEncoder.encode("我孕前BMI偏高，长了多少合适？", "utf-8"))
        // A direct reply uses the top comment's id as both its parent and its top.
        comments.add(b.state, page, replier.id, top.id, top.id, URLEncoder.encode("按医生建议控制在7到11公斤", "utf-8"))
        val article = articleFromHome(home, 1)
        click(row(article.v(R.id.detail_activity_recyclerview), "我孕前BMI偏高"))
        val thread = AppHost.follow() as CommentDetailActivity
        val replies = thread.v<RecyclerView>(R.id.comment_detail_activity_recyclerview)
        // The thread lists replies only, so the one reply gives a count of 1.
        assertEquals(1, replies.adapter!!.itemCount)

        // reply to the reply, like it, delete one's own
        click(row(replies, "7到11公斤"))
        // Tapping a reply opens the input dialog with a hint naming the replier, written with an
        // ASCII colon.
        assertEquals("回复 ${replier.name}:", AppHost.latestDialog()!!.findViewById<EditText>(R.id.comment_dialog_input_layout_et).hint)
        send("谢谢分享")
        waitFor("reply stored") { comments.comments.any { it.userId == user.id && it.topId == top.id } }
        // The stored reply belongs to the same top comment, so the thread grows to two rows.
        waitFor("reply listed") { replies.adapter!!.itemCount == 2 }
        // In the list, a reply to a reply is prefixed with the addressee's name and a full-width
        // colon, unlike the hint's ASCII colon.
        assertTrue(texts(row(replies, "谢谢分享")).contains("回复${replier.name}：谢谢分享"))
        click(row(replies, "7到11公斤").findViewById(R.id.comments_adapter2_item_rightLL_likeIv))
        waitFor("reply liked") { comments.comments.first { it.userId == replier.id && it.topId == top.id }.praisedBy.contains(user.id) }
        click(thread.v(R.id.comment_detail_activity_parentComment_Cl_rightLL_like))
        // Checked on the object that add returned, so the store must update that same instance.
        waitFor("comment liked") { user.id in top.praisedBy }
        assertEquals("1", thread.v<TextView>(R.id.comment_detail_activity_parentComment_Cl_rightLL_likeNum).text.toString())
        shot(thread, "thread")
        click(row(replies, "谢谢分享").findViewById(R.id.comments_adapter2_item_rightLL_deleteIv))
        confirm()
        waitFor("reply deleted") { comments.comments.last { it.userId == user.id }.deleted }
        // The deleted reply keeps its prefix and only its text is replaced.
        assertTrue(texts(replies).contains("回复${replier.name}：该评论已删除"))

        // back on the article, the comment list is read again
        click(thread.v(R.id.comment_detail_activity_titlebarCL_back))
        // Robolectric does not deliver activity results by itself, so the thread's result code is
        // handed back to the article by hand.
        shadowOf(article).receiveResult(thread.intent, shadowOf(thread).resultCode, null)
        AppHost.settle()
        // The reply count or preview in the article's row appears only after the list is read
        // again.
        assertTrue(texts(row(article.v(R.id.detail_activity_recyclerview), "我孕前BMI偏高")).any { it.contains("7到11公斤") })
    }

    @Test
    fun evaluationAnswerResultShareReports() {
        val home = home()
        // The first entry of the home tools menu opens the evaluation list.
        click(holder(pregnancyHome(home).findViewById(R.id.home_tools_menu), 0))
        val list = AppHost.follow() as EvaluationListActivity
        assertEquals("孕期评估", list.v<TextView>(R.id.evaluation_list_activity_titlebarCL_title).text.toString())
        shot(list, "evaluation-list")
        val item = list.v<android.view.ViewGroup>(R.id.evaluation_list_content_ll).getChildAt(0)
        assertTrue(texts(item).contains("孕期营养评估"))
        click(item.findViewById(R.id.evaluation_list_item_click_fl))
        val questions = AppHost.follow() as EvaluationQuestionsActivity
        shot(questions, "questions")

        // an unanswered questionnaire is not sent
        click(questions.v(R.id.next_btn))
        // Tapping next with no answers opens a dialog and sends nothing.
        assertTrue(dialogText().startsWith("请确认完成全部测评后提交"))
        closeDialog()
        val rv = questions.v<RecyclerView>(R.id.activity_evaluation_questions_rv)
        // Each pair is a question position and an answer text; question 2 appears twice because it
        // takes several answers.
        listOf(0 to "3种以上", 1 to "每天300-500ml", 2 to "叶酸", 2 to "铁剂", 3 to "很少").forEach { (q, answer) ->
            click(findText(holder(rv, q), answer)!!)
        }
        shot(questions, "questions-answered")
        // Sleeps past the three seconds because next_btn was already tapped earlier in this test.
        Thread.sleep(3100) // the next button takes one tap in three seconds
        click(questions.v(R.id.next_btn))
        waitFor("result stored") { b.state.area<EvaluationStore>().results.any { it.userId == user.id } }
        val stored = b.state.area<EvaluationStore>().results.last { it.userId == user.id }
        // Answers are stored by question id as option ids: question 2 is "2013", and the two
        // supplements picked give its two ids.
        assertEquals(listOf("20131", "20132"), stored.answers["2013"])
        val result = AppHost.follow() as EvaluationResultActivity
        assertEquals("均衡", result.v<TextView>(R.id.evaluation_result_activity_level).text.toString())
        shot(result, "result")
        click(result.v(R.id.evaluation_result_activity_titlebarCL_share))
        click(AppHost.latestDialog()!!.findViewById(R.id.share_dialog_bottom_topCL_wechat))
        // Shares from the result screen show the same success toast string the article screen
        // uses.
        assertEquals(string(R.string.article_detail_share_success), toast())

        // my reports of this kind, one opens the result again
        click(list.v(R.id.evaluation_list_activity_titlebarCL_rightTv))
        // The evaluation list activity is still alive under the result, so its title-bar button
        // can open the reports.
        val reports = AppHost.follow() as EvaluationReportListActivity
        val newReports = reports.v<RecyclerView>(R.id.evaluation_report_list_activity_rv_new)
        // Only the result just stored is listed among the new reports.
        assertEquals(1, newReports.adapter!!.itemCount)
        shot(reports, "reports")
        click(holder(newReports, 0))
        val again = AppHost.follow() as EvaluationResultActivity
        // The report row opens the result by the stored result's id, passed as a string extra.
        assertEquals(stored.id.toString(), again.intent.getStringExtra("id"))
    }

    @Test
    fun messageCentreReadsOfficialPromptsReplies() {
        // a blood-sugar prompt, and a reply to the user's comment
        val friend = b.state.newUser("13922224444")
        // A prompt for this user, added directly to the diabetes area before the home is opened.
        b.state.area<DiabetesStore>().prompts.add(BloodPrompt(b.state.nextId("diabetes-prompt"), user.id, 0, "2024-05-20", "2", 9.1,
            true, "血糖偏高提醒", "早餐后 血糖 9.1mmol/L，偏高", "", "", "2024-05-20 09:30:00"))
        val page = CommentRoutes.page(b.state, "406", "article")!!
        // The user's own comment and a friend's reply to it, so the reply shows among the user's
        // comment replies.
        val mine = comments.add(b.state, page, user.id, 0, 0, URLEncoder.encode("产检要空腹吗？", "utf-8"))
        comments.add(b.state, page, friend.id, mine.id, mine.id, URLEncoder.encode("抽血那项要空腹", "utf-8"))
        // The home is opened only after seeding, so its unread badge includes these items.
        val home = home()
        // The badge later drops to 5 after one official message is read and to 3 after the replies
        // are read.
        assertEquals("6", badge(home))

        click(pregnancyHome(home).findViewById(R.id.home_titleBar_msgBtn))
        val centre = AppHost.follow() as PersonalMsgActivity
        val rows = centre.v<RecyclerView>(R.id.recycler_view)
        // The categories are listed in this fixed order.
        assertEquals(listOf("评论回复", "血糖异常提醒", "孕育妈妈官方", "活动通知", "版本更新说明"),
            (0 until rows.adapter!!.itemCount).map { holder(rows, it).findViewById<TextView>(R.id.personal_msg_real_item_layout_title).text.toString() })
        assertEquals("2", row(rows, "孕育妈妈官方").findViewById<TextView>(R.id.personal_msg_real_item_layout_count).text.toString())
        shot(centre, "message-centre")

        // an official message: the category list, its detail, marked read
        click(row(rows, "孕育妈妈官方").findViewById(R.id.personal_msg_item_swipe_contentitem))
        // Tapping a row's content opens that category's message list.
        val cate = AppHost.follow() as MsgSecondaryListActivity
        shot(cate, "message-category")
        click(row(cate.v(R.id.recycler_view), "孕期饮食小贴士已更新").findViewById(R.id.msg_secondary_item_layout))
        val detail = AppHost.follow() as MsgSimpleDetailActivity
        // Opening the detail marks mail id "2" read in the store.
        waitFor("message read") { "2" in b.state.area<MsgStore>().readMails(user.id) }
        // The home badge, still alive under the message screens, refreshes on its own.
        waitFor("home badge") { badge(home) == "5" }
        click(cate.v(R.id.nav_back))
        // Result code 901 handed back to the centre makes it read its counts again, so the
        // official count drops from 2 to 1.
        shadowOf(centre).receiveResult(cate.intent, 901, null)
        AppHost.settle()
        assertEquals("1", row(rows, "孕育妈妈官方").findViewById<TextView>(R.id.personal_msg_real_item_layout_count).text.toString())
        shot(detail, "message-detail")

        // a blood-sugar prompt and its detail
        click(row(rows, "血糖异常提醒").findViewById(R.id.personal_msg_item_swipe_contentitem))
        val prompts = AppHost.follow() as MsgBloodPromptListActivity
        click(row(prompts.v(R.id.recycler_view), "血糖偏高提醒").findViewById(R.id.msg_bloodprompt_item_layout))
        val prompt = AppHost.follow() as BloodPromptDetailActivity
        // The prompt's detail text loads asynchronously, so it is polled.
        waitFor("prompt shown") { texts(prompt.window.decorView).contains("早餐后 血糖 9.1mmol/L，偏高") }
        shot(prompts, "prompts")
        shot(prompt, "prompt-detail")

        // the replies to my comments, one opens its article
        click(row(rows, "评论回复").findViewById(R.id.personal_msg_item_swipe_contentitem))
        val replies = AppHost.follow() as MsgReplyListActivity
        // The reply row is matched by the friend's reply text and shows the friend's name.
        val reply = row(replies.v(R.id.recycler_view), "抽血那项要空腹")
        assertTrue(texts(reply).contains(friend.name))
        shot(replies, "replies")
        click(reply.findViewById(R.id.adapter_reply_item_swipe_contentitem))
        val article = AppHost.follow() as ArticleDetailActivity
        // A reply opens the article it was written on, 406 here.
        assertEquals("406", article.intent.getStringExtra("article_id"))
        click(replies.v(R.id.nav_back))
        // Returning from the replies list with 901 is what marks the replies read.
        shadowOf(centre).receiveResult(replies.intent, 901, null)
        waitFor("replies read") { b.state.area<MsgStore>().readReplies(user.id).isNotEmpty() }
        waitFor("home badge") { badge(home) == "3" }
    }

    @Test
    fun searchOpensResultAndRemembers() {
        val home = home()
        click(pregnancyHome(home).findViewById(R.id.home_titleBar_searchBtn))
        val search = AppHost.follow() as SearchActivity2
        search.v<EditText>(R.id.search_activity_titleLayout2_et).setText("黄疸")
        click(search.v(R.id.search_activity_titleLayout2_search))
        val results = search.v<RecyclerView>(R.id.search_activity_titleLayout2_contentRecyclerview)
        // This query gives exactly two results.
        waitFor("results") { results.adapter!!.itemCount == 2 }
        assertEquals("为您找到关于“黄疸”的相关内容", search.v<TextView>(R.id.search_activity_titleLayout2_contentDesc).text.toString())
        shot(search, "search-results")
        click(row(results, "黄疸的原因"))
        val article = AppHost.follow() as ArticleDetailActivity
        // The chosen result opens article 6302.
        assertEquals("6302", article.intent.getStringExtra("article_id"))

        // the next search starts from the history
        assertEquals("黄疸", b.state.area<SearchStore>().history(user.id).first())
        // The query was recorded in the history when it was searched.
        click(pregnancyHome(home).findViewById(R.id.home_titleBar_searchBtn))
        val again = AppHost.follow() as SearchActivity2
        val tags = again.v<RecyclerView>(R.id.search_activity_titleLayout2_flowlayout)
        // The history tag row shows only the last query.
        assertEquals("黄疸", texts(holder(tags, 0)).single())
        shot(again, "search-history")
        click(holder(tags, 0))
        // Tapping a history tag runs that search again without typing.
        waitFor("results again") { again.v<RecyclerView>(R.id.search_activity_titleLayout2_contentRecyclerview).adapter!!.itemCount == 2 }
    }

    // ---- the rules the jobs rest on ----

    @Test
    fun commentBoxLimitsAndOwnComments() {
        // another mother's comment is there; the goods page opens as a goods banner opens it
        val friend = b.state.newUser("13933335555")
        // Article 504 is seeded as a goods page with another user's comment, so the ownership
        // check below has two authors.
        comments.add(b.state, CommentRoutes.page(b.state, "504", "goods")!!, friend.id, 0, 0, URLEncoder.encode("托腹带很舒服", "utf-8"))
        // Called only so the home's ad dialog is handled before the goods page is opened directly.
        home()
        val goods = AppHost.launch(ArticleDetailActivity::class.java,
            Intent(Screens.app, ArticleDetailActivity::class.java).putExtra("article_id", "504").putExtra("isGoods", true))
        pageFinished(goods)
        val box = goods.v<EditText>(R.id.detail_activity_goodsCommentCL_edit)
        box.setText("   ")
        click(goods.v(R.id.detail_activity_goodsCommentCL_send))
        // A blank text gets a different message from the article page's empty-comment toast.
        assertEquals(string(R.string.article_detail_enter_comment2), toast())
        box.setText("好".repeat(401))
        click(goods.v(R.id.detail_activity_goodsCommentCL_send))
        assertEquals(string(R.string.article_detail_comment_count_out_range), toast())
        // The counter keeps counting past the 400 limit; sending is what gets refused.
        assertEquals("401/400", goods.v<TextView>(R.id.detail_activity_goodsCommentCL_edit_textnum).text.toString())
        box.setText("孕晚期用得上吗")
        click(goods.v(R.id.detail_activity_goodsCommentCL_send))
        waitFor("comment stored") { comments.comments.count { it.userId == user.id } == 1 }
        // A comment that is accepted clears the box.
        assertEquals("", box.text.toString())
        shot(goods, "goods-comment")

        // only one's own comment has the delete button
        val list = goods.v<RecyclerView>(R.id.detail_activity_recyclerview)
        // The delete icon is hidden on other users' comments and shown on one's own.
        assertEquals(View.GONE, row(list, "托腹带很舒服").findViewById<View>(R.id.comment_message_delete_iv).visibility)
        assertEquals(View.VISIBLE, row(list, "孕晚期用得上吗").findViewById<View>(R.id.comment_message_delete_iv).visibility)

        // a comment deleted in its thread takes no more replies
        click(row(list, "孕晚期用得上吗"))
        // Tapping the comment row opens its thread.
        val thread = AppHost.follow() as CommentDetailActivity
        click(thread.v(R.id.comment_detail_activity_parentComment_Cl_deleteIv))
        confirm()
        waitFor("comment deleted") { comments.comments.last { it.userId == user.id }.deleted }
        // In the thread the parent's text becomes the deleted placeholder.
        assertEquals("该评论已删除", thread.v<TextView>(R.id.comment_detail_activity_parentComment_Cl_content).text.toString())
        click(thread.v(R.id.comment_detail_activity_bottom_ll))
        // The bottom reply bar then opens a refusal dialog instead of the input dialog.
        assertTrue(dialogText().startsWith("不能评论已删除的评论哦"))
    }

    @Test
    fun pageBridgeAnswersOnlyItsOwnPage() {
        // Launched without home(), so no ad dialog is involved.
        val article = AppHost.launch(ArticleDetailActivity::class.java,
            Intent(Screens.app, ArticleDetailActivity::class.java).putExtra("article_id", "401"))
        // the comments wait for the page
        assertEquals(View.GONE, article.v<View>(R.id.detail_activity_comment_ll).visibility)

        // a page from elsewhere is not heard
        pageFinished(article, "https://other.example/article/401")
        // The comment area shows after any page finishes loading, even a foreign one.
        assertEquals(View.VISIBLE, article.v<View>(R.id.detail_activity_comment_ll).visibility)
        article.postMessage("""{"jump_type": "1", "pic_url": "402"}""")
        AppHost.idle()
        // A message from the foreign page starts no activity.
        assertEquals(null, shadowOf(Screens.app).nextStartedActivity)

        // the article's own page: a message without its target is refused, an article link opens
        pageFinished(article)
        // An empty target is refused with a dialog asking to contact customer service.
        article.postMessage("""{"jump_type": "1", "pic_url": ""}""")
        assertTrue(dialogText().startsWith("参数信息有误，请联系客服"))
        closeDialog()
        article.postMessage("""{"jump_type": "1", "pic_url": "402"}""")
        val next = AppHost.follow() as ArticleDetailActivity
        assertEquals("402", next.intent.getStringExtra("article_id"))
        // jump_type "1" opens a plain article, so no isGoods flag is set.
        assertFalse(next.intent.getBooleanExtra("isGoods", false))
    }

    @Test
    fun questionnaireChoiceRules() {
        // opened as an evaluation banner opens it
        val questions = AppHost.launch(EvaluationQuestionsActivity::class.java,
            Intent(Screens.app, EvaluationQuestionsActivity::class.java).putExtra("item_id", "201"))
        val rv = questions.v<RecyclerView>(R.id.activity_evaluation_questions_rv)
        // Taps the answer view whose text matches; !! fails if that question has no such answer.
        fun tap(q: Int, answer: String) = click(findText(holder(rv, q), answer)!!)
        // The selected answers are the answer TextViews whose isSelected is true, in layout order.
        fun selected(q: Int) = (holder(rv, q).findViewById<android.view.ViewGroup>(R.id.evaluation_question_item_answers)).let { l ->
            (0 until l.childCount).map { l.getChildAt(it) as TextView }.filter { it.isSelected }.map { it.text.toString() }
        }
        // single choice: the last one tapped
        tap(0, "1种"); tap(0, "2种")
        // A single-choice question keeps only the last tap.
        assertEquals(listOf("2种"), selected(0))
        // multiple choice: several together, tapped again to drop; the exclusive option alone
        tap(2, "叶酸"); tap(2, "铁剂"); tap(2, "钙片"); tap(2, "钙片")
        // The second tap on the same option deselects it.
        assertEquals(listOf("叶酸", "铁剂"), selected(2))
        tap(2, "都没有补充")
        // The exclusive option clears every other choice.
        assertEquals(listOf("都没有补充"), selected(2))
        tap(2, "钙片")
        // Any other option then clears the exclusive one.
        assertEquals(listOf("钙片"), selected(2))
        tap(1, "不喝"); tap(3, "每天都吃")
        shot(questions, "questions-rules")
        // No earlier tap on next_btn in this test, so no wait comes before it.
        click(questions.v(R.id.next_btn))
        waitFor("result stored") { b.state.area<EvaluationStore>().results.any { it.userId == user.id } }
        val stored = b.state.area<EvaluationStore>().results.last { it.userId == user.id }
        // Each question id maps to the option ids of its final selection only; the dropped choices
        // are not stored.
        assertEquals(mapOf("2011" to listOf("20112"), "2012" to listOf("20123"), "2013" to listOf("20133"), "2014" to listOf("20142")),
            stored.answers)
        val result = AppHost.follow() as EvaluationResultActivity
        assertEquals("需调整", result.v<TextView>(R.id.evaluation_result_activity_level).text.toString())
    }

    @Test
    fun messageCentreManageAndSwipe() {
        // opened as the mine tab opens it
        val centre = AppHost.launch(PersonalMsgActivity::class.java)
        val rows = centre.v<RecyclerView>(R.id.recycler_view)
        // The manage action shows the bottom select bar.
        click(centre.v(R.id.right_manage_action))
        assertEquals(View.VISIBLE, centre.v<View>(R.id.select_layout).visibility)
        click(centre.v(R.id.delete))
        // Deleting with nothing ticked only shows a toast.
        assertEquals(string(R.string.personal_msg_activity_select_empty), toast())
        // In manage mode, tapping a row ticks its check box instead of opening it.
        click(row(rows, "活动通知").findViewById(R.id.personal_msg_item_swipe_contentitem))
        assertTrue(row(rows, "活动通知").findViewById<android.widget.CheckBox>(R.id.personal_msg_real_item_layout_checkbox).isChecked)
        shot(centre, "message-manage")
        click(centre.v(R.id.delete))
        // The whole category is stored as deleted for this user under id "3".
        waitFor("category deleted") { "3" in b.state.area<MsgStore>().deletedMails(user.id) }
        waitFor("row gone") { texts(rows).none { it == "活动通知" } }
        // After a deletion, manage mode ends and the select bar hides.
        assertEquals(View.GONE, centre.v<View>(R.id.select_layout).visibility)

        // the swipe menu: a category read at once
        click(row(rows, "孕育妈妈官方").findViewById(R.id.personal_msg_item_swipe_readed))
        // The swipe menu's read button marks every mail in the category read at once, ids "1" and
        // "2" here.
        waitFor("category read") { b.state.area<MsgStore>().readMails(user.id).containsAll(listOf("1", "2")) }
        waitFor("count gone") { row(rows, "孕育妈妈官方").findViewById<View>(R.id.personal_msg_real_item_layout_count).visibility == View.GONE }
        // The title shows the unread total left, 1 after the official mails are read.
        assertEquals("消息中心(1)", centre.v<TextView>(R.id.title_bar_title).text.toString())
    }

    @Test
    fun searchNeedsWordsAndFindsNothingQuietly() {
        val search = AppHost.launch(SearchActivity2::class.java)
        click(search.v(R.id.search_activity_titleLayout2_search))
        // An empty query opens a dialog instead of searching.
        assertTrue(dialogText().startsWith(string(R.string.search2_activity_dia_msgdesc)))
        closeDialog()
        // The refused search leaves the history empty.
        assertEquals(null, b.state.area<SearchStore>().history(user.id).firstOrNull())
        search.v<EditText>(R.id.search_activity_titleLayout2_et).setText("双胞胎")
        click(search.v(R.id.search_activity_titleLayout2_search))
        // A query is added to the history even when it finds nothing.
        waitFor("searched") { b.state.area<SearchStore>().history(user.id).firstOrNull() == "双胞胎" }
        assertEquals(0, search.v<RecyclerView>(R.id.search_activity_titleLayout2_contentRecyclerview).adapter!!.itemCount)
        // An empty result shows no dialog, only an empty list.
        assertEquals("", dialogText())
    }
}
