package com.galrilin.ofmom.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.mine.*
import com.galrilin.ofmom.activity.mine.recipecorpus.*
import com.galrilin.ofmom.backend.Backend
import com.galrilin.ofmom.backend.FeedEvaluationStore
import com.galrilin.ofmom.backend.MineStore
import com.galrilin.ofmom.backend.User
import com.galrilin.ofmom.backend.hashPassword
import com.galrilin.ofmom.backend.replyToFeedback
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
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The Mine area's jobs driven through their screens against the backend stand-in: profile (nickname,
 * city, avatar, logout), account (WeChat bind/unbind, phone change, password reset, deletion), the
 * notification switch and favourites manager, help (FAQ, "not helpful", feedback with pictures, replies),
 * the feeding evaluation with its report and share, and the recipes with their searches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineJobsTest {
    private lateinit var b: Backend
    private lateinit var user: User
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun login() {
        b = AppHost.backend()
        user = signIn()
    }

    private fun shot(a: Activity, name: String) = Screens.shot(a, "mine-$name")

    @Test
    fun profileNicknameCityAvatarLogout() {
        MMKV.defaultMMKV().encode("user_nickname", user.name)
        val info = AppHost.launch(PersonalInfoActivity::class.java)
        shot(info, "personal-info")
        click(info.v(R.id.nickname_btn))
        val nick = AppHost.follow() as ModifyNicknameActivity
        nick.v<EditText>(R.id.phone_number_edt).setText(" ")
        click(nick.v(R.id.bind_cellphone_btn))
        assertTrue(dialogText(), dialogText().contains("昵称不能为空"))
        closeDialog()
        nick.v<EditText>(R.id.phone_number_edt).setText("小雨")
        click(nick.v(R.id.bind_cellphone_btn))
        waitFor("nickname saved") { user.name == "小雨" }
        shot(nick, "nickname")
        closeDialog()

        click(info.v(R.id.location_btn))
        val picker = AppHost.latestDialog()!!.window!!.decorView
        click(findText(picker, "完成")!!)
        waitFor("city saved") { user.city.isNotEmpty() }
        assertEquals(user.city, info.v<TextView>(R.id.area_tv).text.toString())

        click(info.v(R.id.portrait_btn))
        val popup = shadowOf(app).latestPopupWindow
        click(popup.contentView.findViewById(R.id.select_gallery_tv))
        val forResult = shadowOf(info).nextStartedActivityForResult
        val file = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val media = LocalMedia().apply { path = file.path; cutPath = file.path }
        shadowOf(info).receiveResult(forResult.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        waitFor("avatar saved") { user.pic.isNotEmpty() && user.pic == MMKV.defaultMMKV().decodeString("user_avatar") }

        click(info.v(R.id.logout_btn))
        waitFor("token cleared") { MMKV.defaultMMKV().decodeString("token", "").isEmpty() }
        val login = shadowOf(app).nextStartedActivity
        assertEquals("com.galrilin.ofmom.activity.login.LoginActivity", login.component!!.className)
    }

    @Test
    fun accountBindsPhonePasswordDelete() {
        val account = AppHost.launch(AccountAndSecurityActivity::class.java)
        assertEquals(user.phone, account.v<TextView>(R.id.account_security_activity_phoneNumTv).text.toString())
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, mapOf("uid" to "wx-42", "name" to "微信妈妈", "gender" to "女", "iconurl" to ""))
        click(account.v(R.id.account_security_activity_wchat_Cl))
        waitFor("wechat bound") { b.state.thirdAccounts["1:wx-42"]?.userId == user.id }
        shot(account, "account-bound")
        closeDialog()
        click(account.v(R.id.account_security_activity_wchat_Cl))
        val confirm = AppHost.latestDialog()!!.window!!.decorView
        click(findText(confirm, getString(R.string.account_safe_activity_layout_dia_unbind))!!)
        waitFor("wechat unbound") { b.state.thirdAccounts["1:wx-42"]?.userId == null }

        // change the phone
        val change = AppHost.launch(BindCellphoneActivity::class.java, Intent(app, BindCellphoneActivity::class.java).putExtra("change", true))
        click(change.v(R.id.bind_cellphone_btn))
        assertTrue(dialogText().isNotEmpty())
        closeDialog()
        val newPhone = "1390000" + user.phone.takeLast(4)
        change.v<com.galrilin.ofmom.widgets.ClearableView>(R.id.clearable_phone_view).setEditText(newPhone)
        click(change.v(R.id.verification_code_btn))
        change.v<EditText>(R.id.verification_code_edt).setText(b.lastSmsCode(newPhone))
        click(change.v(R.id.bind_cellphone_btn))
        waitFor("phone changed") { user.phone == newPhone }
        shot(change, "bind-phone")

        val pwd = AppHost.launch(ModifyPwdActivity::class.java, Intent(app, ModifyPwdActivity::class.java).putExtra("phonenum", newPhone))
        click(pwd.v(R.id.verification_code_btn))
        pwd.v<EditText>(R.id.verification_code_edt).setText(b.lastSmsCode(newPhone))
        pwd.v<EditText>(R.id.password_edt).setText("new12345")
        click(pwd.v(R.id.bind_cellphone_btn))
        waitFor("password changed") { user.passwordHash == hashPassword("new12345") }
        shot(pwd, "password")

        val remove = AppHost.launch(AccountRemoveActivity::class.java, Intent(app, AccountRemoveActivity::class.java).putExtra("phonenum", newPhone))
        remove.v<com.galrilin.ofmom.widgets.ClearableView>(R.id.clearable_phone_view).setEditText(newPhone)
        click(remove.v(R.id.verification_code_btn))
        remove.v<EditText>(R.id.verification_code_edt).setText(b.lastSmsCode(newPhone))
        shot(remove, "remove")
        click(remove.v(R.id.bind_cellphone_btn))
        waitFor("account deleted") { b.state.users[user.id] == null }
    }

    private fun getString(id: Int) = app.getString(id)
    private fun waitFor(what: String, condition: () -> Boolean) {
        try { Screens.waitFor(what, condition) } catch (e: IllegalStateException) { throw AssertionError("$what; dialog: ${dialogText()}", e) }
    }

    @Test
    fun notificationSwitchAndFavourites() {
        val n = AppHost.launch(MessageNotificationActivity::class.java, Intent(app, MessageNotificationActivity::class.java).putExtra("mail", "1"))
        click(n.v(R.id.private_msg_switch))
        waitFor("mail off") { user.mail == "2" }
        shot(n, "notification")

        val stars = AppHost.launch(PersonalStarListActivity::class.java)
        click(stars.v(R.id.manage_btn))
        assertEquals(View.VISIBLE, stars.v<View>(R.id.bottom_action_view).visibility)
        click(stars.v(R.id.select_all_view))
        shot(stars, "stars-manage")
        click(stars.v(R.id.delete_btn))
        assertEquals(View.GONE, stars.v<View>(R.id.bottom_action_view).visibility)
        assertEquals("取消", stars.v<View>(R.id.manage_btn).tag)
    }

    @Test
    fun helpFaqFeedbackReplies() {
        val support = AppHost.launch(SupportActivity::class.java)
        val faq = support.v<RecyclerView>(R.id.question_recyclerview)
        assertEquals(4, faq.adapter!!.itemCount)
        shot(support, "support")
        click(support.v(R.id.support_feedback_activity_btn))
        assertTrue(dialogText().contains("请输入您要反馈的问题"))
        closeDialog()
        click(holder(faq, 0))
        val detail = AppHost.follow() as QuestionDetailActivity
        click(detail.v(R.id.question_detail_activity_no))
        shot(detail, "faq-not-helpful")

        val file = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(5, 6, 7)) }
        val media = LocalMedia().apply { path = file.path; realPath = file.path; compressPath = file.path }
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(support, 188, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media, media)))
        support.v<EditText>(R.id.support_feedback_activity_et).setText("测评页面打不开")
        click(support.v(R.id.support_feedback_activity_btn))
        waitFor("feedback stored") { b.state.area<MineStore>().feedback.any { it.userId == user.id } }
        val feedback = b.state.area<MineStore>().feedback.last()
        assertEquals(2, feedback.pictures.size)
        b.replyToFeedback(feedback.id, "已修复，请更新后再试")
        click(support.v(R.id.support_feedback_activity_title_righttv))
        val replies = AppHost.follow() as SupportReplyedActivity
        AppHost.idle(500)
        shot(replies, "replies")
        assertTrue(texts(replies.window.decorView).any { it.contains("已修复") })
    }

    @Test
    fun feedingEvaluationReportShare() {
        val eval = AppHost.launch(Feed2EvaluationActivity::class.java)
        val choices = eval.v<RecyclerView>(R.id.question2_rv)
        assertEquals(3, choices.adapter!!.itemCount)
        click(holder(choices, 1).findViewById(R.id.yes1_tv))
        val fills = eval.v<RecyclerView>(R.id.question1_rv)
        click(holder(fills, 2))
        click(findText(AppHost.latestDialog()!!.window!!.decorView, "完成")!!)
        shot(eval, "evaluation")
        click(eval.v(R.id.next_btn))
        waitFor("report stored") { b.state.area<FeedEvaluationStore>().reports.any { it.userId == user.id } }
        val report = AppHost.follow() as ReportDetailActivity
        AppHost.idle(500)
        assertEquals(2, report.v<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        shot(report, "report")
        click(report.v(R.id.report_detail_share))
        click(AppHost.latestDialog()!!.window!!.decorView.findViewById(R.id.share_dialog_bottom_topCL_wechat))

        val list = AppHost.launch(EvaluationReportActivity::class.java)
        assertEquals(1, list.v<RecyclerView>(R.id.report_rv).adapter!!.itemCount)
        shot(list, "report-list")
    }

    @Test
    fun recipesAndSearches() {
        val corpus = AppHost.launch(RecipeCorpusActivity::class.java)
        AppHost.idle(1000)
        shot(corpus, "recipe-corpus")
        val tabs = corpus.v<com.qmuiteam.qmui.widget.tab.QMUITabSegment2>(R.id.tab_segment)
        tabs.selectTab(1); AppHost.idle(1000)
        shot(corpus, "recipe-confinement")
        tabs.selectTab(2); AppHost.idle(1000)
        shot(corpus, "recipe-complementary")
        click(corpus.v(R.id.search_view))
        assertEquals(ComplementaryFoodSearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val weeks = AppHost.launch(SevenDaysCookbookActivity::class.java, Intent(app, SevenDaysCookbookActivity::class.java).putExtra("week", "1"))
        val days = weeks.v<RecyclerView>(R.id.recycler_view)
        assertEquals(2, days.adapter!!.itemCount)
        shot(weeks, "seven-days")
        click(holder(days, 0))
        val today = AppHost.follow() as TodayCookbookActivity
        AppHost.idle(500)
        shot(today, "today")

        val search = AppHost.launch(SearchHistoryActivity::class.java, Intent(app, SearchHistoryActivity::class.java).putExtra("stage", "1"))
        click(search.v(R.id.action_search))
        assertTrue(dialogText().contains("请输入搜索内容"))
        closeDialog()
        search.v<EditText>(R.id.search_content).setText("鲫鱼")
        click(search.v(R.id.action_search))
        AppHost.settle()
        assertEquals(TodayCookbookActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val again = AppHost.launch(SearchHistoryActivity::class.java, Intent(app, SearchHistoryActivity::class.java).putExtra("stage", "2"))
        AppHost.idle(500)
        shot(again, "search-history")
        assertTrue(texts(again.window.decorView).contains("鲫鱼"))

        val food = AppHost.launch(ComplementaryFoodSearchActivity::class.java)
        food.v<EditText>(R.id.search_content).setText("蛋黄")
        click(food.v(R.id.action_search))
        AppHost.idle(500)
        assertEquals(1, food.v<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        shot(food, "food-search")
    }

    @Test
    fun otherScreensStart() {
        for (cls in listOf(PersonalCenterActivity::class.java, FeedBackActivity::class.java, PersonalCollectActivity::class.java,
                PregnancyRecipesActivity::class.java)) {
            val a = AppHost.launch(cls)
            AppHost.idle(500)
            shot(a, "smoke-" + cls.simpleName)
        }
        val fb = AppHost.launch(FeedBackActivity::class.java)
        fb.v<EditText>(R.id.feed_back_et).setText("建议增加夜间模式")
        click(fb.v(R.id.submit_btn))
        waitFor("plain feedback") { b.state.area<MineStore>().feedback.any { it.userId == user.id && it.pictures.isEmpty() } }
    }
}
