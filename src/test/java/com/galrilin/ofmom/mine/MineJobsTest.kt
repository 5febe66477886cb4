/*
 * Drives the Mine area's screens end to end under Robolectric: each test reaches a screen by
 * tapping through the app, types input, then checks both the views and the backend's shared state.
 * Before each test, a pregnant user is signed in and the home's dialog ads are marked as seen. The
 * helpers build on one another: open clears earlier start records, taps, and follows the new
 * activity; pick answers PictureSelector directly with temporary PNG files; returnResult passes a
 * finished screen's result back to its caller. Tests poll with waitFor, because saves land on the
 * user record asynchronously.
 */
package com.galrilin.ofmom.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.evaluation.EvaluationReportListActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.newfragment.MineFragment
import com.galrilin.ofmom.activity.managetools.feedrecord.FeedStatisticsDetailActivity
import com.galrilin.ofmom.activity.mine.AccountAndSecurityActivity
import com.galrilin.ofmom.activity.mine.AccountRemoveActivity
import com.galrilin.ofmom.activity.mine.BindCellphoneActivity
import com.galrilin.ofmom.activity.mine.EvaluationReportActivity
import com.galrilin.ofmom.activity.mine.Feed2EvaluationActivity
import com.galrilin.ofmom.activity.mine.ModifyNicknameActivity
import com.galrilin.ofmom.activity.mine.ModifyPwdActivity
import com.galrilin.ofmom.activity.mine.PersonalInfoActivity
import com.galrilin.ofmom.activity.mine.PersonalStarListActivity
import com.galrilin.ofmom.activity.mine.QuestionDetailActivity
import com.galrilin.ofmom.activity.mine.ReportDetailActivity
import com.galrilin.ofmom.activity.mine.SupportActivity
import com.galrilin.ofmom.activity.mine.SupportReplyedActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.ComplementaryFoodSearchActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.PregnancyRecipesActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.RecipeCorpusActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.SearchHistoryActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.SevenDaysCookbookActivity
import com.galrilin.ofmom.activity.mine.recipecorpus.TodayCookbookActivity
import com.galrilin.ofmom.backend.Backend
import com.galrilin.ofmom.backend.FavouritesStore
import com.galrilin.ofmom.backend.FeedEvaluationStore
import com.galrilin.ofmom.backend.HomePageRoutes
import com.galrilin.ofmom.backend.MineStore
import com.galrilin.ofmom.backend.Pregnancy
import com.galrilin.ofmom.backend.RecipesStore
import com.galrilin.ofmom.backend.User
import com.galrilin.ofmom.backend.hashPassword
import com.galrilin.ofmom.backend.replyToFeedback
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.entity.FeedStatisticsBean
import com.galrilin.ofmom.host.AppHost
import com.galrilin.ofmom.host.Screens
import com.galrilin.ofmom.host.Screens.app
import com.galrilin.ofmom.host.Screens.click
import com.galrilin.ofmom.host.Screens.closeDialog
import com.galrilin.ofmom.host.Screens.dialogText
import com.galrilin.ofmom.host.Screens.findText
import com.galrilin.ofmom.host.Screens.signIn
import com.galrilin.ofmom.host.Screens.texts
import com.galrilin.ofmom.host.Screens.waitFor
import com.galrilin.ofmom.host.v
import com.galrilin.ofmom.widgets.ClearableView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.Serializable

/**
 * The Mine area's jobs, each from where the app starts it (the Mine tab of HomeActivity, or the screen
 * that opens it), against the backend stand-in: profile, account, notifications, favourites, help,
 * the feeding evaluation, and the recipes with their searches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: the confinement page's banner, tabs and picture leave its meal list no room on the default 470dp
class MineJobsTest {
    /**
     * The backend AppHost hands out; tests seed its state directly and read its stores to check
     * what the app saved.
     */
    private lateinit var b: Backend
    /**
     * The same record the backend updates, so waits poll its fields, such as name, phone and
     * passwordHash, to see the app's saves arrive.
     */
    private lateinit var user: User

    /**
     * JUnit runs this before every test, so each test starts from a fresh signed-in pregnant user.
     */
    @Before
    fun pregnantUser() {
        b = AppHost.backend()
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // loads the native graphics here, not first on an image-loading thread
        // Signs in only after the graphics are loaded, then keeps the returned user for later
        // polling.
        user = signIn()
        // Seeding is done while holding b.state's lock, the same lock any other user of that state
        // may take.
        synchronized(b.state) {
            // Must be set before any launch, because home() passes user.status to HomeActivity as
            // the USER_STATUS_ID extra.
            user.status = 2
            // The expected childbirth date is 120 days after the backend's today, stored as that
            // date's toString form.
            user.pregnancy = Pregnancy(b.state.nextId("pregnancy")).apply { childbirthdayExpected = b.state.today().plusDays(120).toString() }
            b.state.area<HomePageRoutes.HomeStore>().shownDialogs[user.id] = hashSetOf("1", "2") // the home's dialog ads seen
        }
    }

    /** HomeActivity as the login starts it, once it has loaded the user. */
    private fun home(): HomeActivity =
        AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra(KeyConstants.USER_STATUS_ID, user.status))

    /** The Mine tab (the third), once it shows the user's modules. */
    private fun mineTab(): MineFragment {
        // Launched with the same status extra the login passes on.
        val home = home()
        // selectTab is zero-based, so index 2 is the third tab.
        home.v<QMUITabSegment2>(R.id.home_tab).selectTab(2)
        // single() fails the test unless exactly one MineFragment exists once the tab is selected.
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The elvis binds tighter than the comparison, so a missing adapter counts as zero items
        // and keeps the wait going.
        waitFor("Mine tab loaded") { mine.mineBinding.personalModulesRecyclerview.adapter?.itemCount ?: 0 > 0 }
        return mine
    }

    /** Taps the view and follows the screen it starts. */
    private fun open(view: View): Activity {
        // Drains every start already recorded by the shadow application, so an earlier start
        // cannot be taken for the one this tap makes.
        while (shadowOf(app).nextStartedActivity != null) Unit
        click(view)
        // The failure message carries the current dialog text, since a tap that starts nothing may
        // have raised a dialog instead.
        return AppHost.follow() ?: throw AssertionError("nothing started; dialog: ${dialogText()}")
    }

    /** The list row (or grid cell) under root that shows this text. */
    private fun row(root: View, text: String): View {
        // Fails with every text shown under root, so a missing row can be told apart from a
        // renamed one.
        var v: View = findText(root, text) ?: throw AssertionError("\"$text\" not shown in ${texts(root)}")
        // Climbs up to the direct child of the RecyclerView, which is the item view, so the tap
        // lands on the whole row rather than on its inner text view.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * The decor view covers the whole window, toolbar and title included, so texts and rows are
     * found anywhere on the screen.
     */
    private fun Activity.root(): View = window.decorView

    /** Selects a tab and lets the looper clock run, so the pager lays out and creates the tab's page. */
    private fun QMUITabSegment2.tab(index: Int) { selectTab(index); AppHost.idle(1000) }

    /** Hands the result the started screen set back to the screen that started it for a result. */
    private fun returnResult(from: Activity, to: Activity) =
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    /** Taps the view that opens PictureSelector and answers as the picker does, with these files picked. */
    private fun pick(from: Activity, opener: View, files: List<File>) {
        // Same draining as in open, so the next recorded start is the picker's own.
        while (shadowOf(app).nextStartedActivity != null) Unit
        click(opener)
        // The picker's intent is only taken from the record and never run; its result is delivered
        // to the screen by hand below.
        val picker = shadowOf(app).nextStartedActivity
        // The same file goes into path, realPath and cutPath, so the screen finds it whichever of
        // the three it reads.
        val media = files.map { LocalMedia().apply { path = it.path; realPath = it.path; cutPath = it.path } }
        // The list is wrapped by PictureSelector's own putIntentResult, so the screen unpacks it
        // exactly as it would unpack a real pick.
        shadowOf(from).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(media)))
        // Lets the screen's handling of the result run before the caller checks or waits.
        AppHost.settle()
    }

    /**
     * createTempFile adds random characters between the name and ".png", so repeated names such as
     * "feedback1" never collide.
     */
    private fun picture(name: String): File = File.createTempFile(name, ".png").apply {
        // A 40×40 image filled with one ARGB color; toInt() is needed because the literal is
        // larger than Int.MAX_VALUE and so is typed as a Long.
        outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFFFB0B0.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The popup the last tap opened, such as the photo-source menu that the portrait button or the
     * add-picture cell shows.
     */
    private fun popupView(id: Int): View = shadowOf(app).latestPopupWindow.contentView.findViewById(id)

    /**
     * The !! fails the test right away when no dialog is showing.
     */
    private fun dialogView(id: Int): View = AppHost.latestDialog()!!.findViewById(id)

    /**
     * Searches the dialog's whole decor view, so buttons drawn outside the dialog's content view
     * are found as well.
     */
    private fun dialogButton(text: String): View = findText(AppHost.latestDialog()!!.window!!.decorView, text)
        ?: throw AssertionError("no \"$text\" in dialog: ${dialogText()}")

    /**
     * The tap comes first so the backend has a code to give back; lastSmsCode then returns the
     * most recent code sent to that phone.
     */
    private fun smsCode(screen: Activity, phone: String) {
        click(screen.v(R.id.verification_code_btn))
        screen.v<EditText>(R.id.verification_code_edt).setText(b.lastSmsCode(phone))
    }

    /**
     * The "mine-" prefix groups this class's screenshots together.
     */
    private fun shot(a: Activity, name: String) = Screens.shot(a, "mine-$name")

    @Test
    fun profileAvatarNicknameCityLogout() {
        val mine = mineTab()
        shot(mine.requireActivity(), "tab")
        // On the tab, the nickname text opens the personal info screen.
        val info = open(mine.mineBinding.nicknameTv) as PersonalInfoActivity

        val nick = open(info.v(R.id.nickname_btn)) as ModifyNicknameActivity
        // In this layout, phone_number_edt is the field that takes the new nickname.
        nick.v<EditText>(R.id.phone_number_edt).setText("小雨妈妈")
        click(nick.v(R.id.bind_cellphone_btn))
        // The save is polled on the backend's user record, not on the screen.
        waitFor("nickname saved") { user.name == "小雨妈妈" }
        // The confirmation dialog must be dismissed before returnResult, or it would still cover
        // the info screen.
        click(dialogButton("我知道了"))
        // ModifyNicknameActivity was started for a result; handing its result back lets the info
        // screen refresh its nickname.
        returnResult(nick, info)

        click(info.v(R.id.location_btn))
        // Accepts the city picker's preselected choice, so the test checks only that some city was
        // saved and then compares against user.city.
        click(dialogButton("完成"))
        waitFor("city saved") { user.city.isNotEmpty() }

        click(info.v(R.id.portrait_btn))
        // The portrait tap shows a popup, and its gallery entry is the opener whose
        // PictureSelector start pick answers.
        pick(info, popupView(R.id.select_gallery_tv), listOf(picture("avatar")))
        waitFor("avatar saved") { user.pic.isNotEmpty() }
        shot(info, "personal-info")
        // map { toString() } is needed because TextView.text is a CharSequence, which would not
        // equal the String values.
        assertEquals(listOf("小雨妈妈", user.city), listOf(info.v<TextView>(R.id.nickname_tv).text, info.v<TextView>(R.id.area_tv).text).map { it.toString() })
        assertEquals(listOf("小雨妈妈", user.city), listOf(mine.mineBinding.nicknameTv.text, mine.mineBinding.locationTv.text).map { it.toString() })
        // The avatar link cached locally under "user_avatar" must match the one the backend
        // stored.
        assertEquals(user.pic, MMKV.defaultMMKV().decodeString("user_avatar"))

        // The token is read before logout so the wait can check it was dropped from the backend's
        // sessions too.
        val token = MMKV.defaultMMKV().decodeString("token")
        val login = open(info.v(R.id.logout_btn))
        assertEquals("LoginActivity", login.javaClass.simpleName)
        // Both sides must clear: the local token becomes empty and the backend no longer lists the
        // old one.
        waitFor("session cleared") { MMKV.defaultMMKV().decodeString("token", "").isEmpty() && token !in b.state.sessions }
    }

    @Test
    fun accountBindAndUnbindWeChatQqSina() {
        val account = open(mineTab().mineBinding.bindCellphoneLayout) as AccountAndSecurityActivity
        assertEquals(user.phone, account.v<TextView>(R.id.account_security_activity_phoneNumTv).text.toString())
        // Each SHARE_MEDIA platform is paired with the row that binds it.
        val rows = mapOf(SHARE_MEDIA.WEIXIN to R.id.account_security_activity_wchat_Cl, SHARE_MEDIA.QQ to R.id.account_security_activity_qq_Cl,
            SHARE_MEDIA.SINA to R.id.account_security_activity_sina_Cl)
        for ((platform, row) in rows) {
            // Sets the account the share SDK hands back for this platform; the uid combines
            // platform and user id, so the three bindings stay distinct.
            UMShareAPI.setAccount(platform, mapOf("uid" to "${platform.name}-${user.id}", "name" to "妈妈", "gender" to "女", "iconurl" to ""))
            click(account.v(row))
            // Each bind ends in a dialog that must be dismissed before the next row can be tapped.
            click(dialogButton("我知道了"))
        }
        // Counts the backend's third-party accounts for this user only; all three rows must have
        // bound.
        waitFor("three bound") { b.state.thirdAccounts.values.count { it.userId == user.id } == 3 }
        val rowTexts = listOf(R.id.account_security_activity_wchatTv, R.id.account_security_activity_qqTv, R.id.account_security_activity_sinaTv)
        val bound = app.getString(R.string.account_safe_activity_layout_binded)
        assertEquals(listOf(bound, bound, bound), rowTexts.map { account.v<TextView>(it).text.toString() })
        shot(account, "account-bound")
        // Tapping a bound row asks for confirmation; the left button confirms the unbind, as the
        // all-unbound wait shows.
        for (row in rows.values) {
            click(account.v(row))
            click(dialogView(R.id.dialog_ofmom_user_refuse_notify_leftBtn))
        }
        waitFor("all unbound") { b.state.thirdAccounts.values.none { it.userId == user.id } }
        val bindNow = app.getString(R.string.account_safe_activity_layout_bindnow)
        assertEquals(listOf(bindNow, bindNow, bindNow), rowTexts.map { account.v<TextView>(it).text.toString() })
    }

    @Test
    fun bindThenChangeThePhoneBySmsCode() {
        // Two new numbers sharing the user's last four digits; a phone ending 1234 gives
        // 13700001234 and 13900001234.
        val phones = listOf("1370000", "1390000").map { it + user.phone.takeLast(4) }
        synchronized(b.state) { user.phone = "" } // an account made by a WeChat sign-in has no phone yet
        val mine = mineTab()
        for ((i, phone) in phones.withIndex()) {
            val account = open(mine.mineBinding.bindCellphoneLayout)
            // The first pass expects the bind-now label (no phone yet); the second expects the
            // first number just bound.
            val shown = listOf(app.getString(R.string.account_safe_activity_layout_bindnow), phones[0])[i]
            waitFor("phone row shows $shown") { account.v<TextView>(R.id.account_security_activity_phoneNumTv).text == shown }
            click(account.v(R.id.account_security_activity_phoneNum_Cl))
            // With no phone, the row goes straight to the bind screen; once a phone is set, it
            // first asks in a dialog whose yes_btn leads there.
            val bind = (if (i == 0) AppHost.follow() else open(dialogView(R.id.yes_btn))) as BindCellphoneActivity
            bind.v<ClearableView>(R.id.clearable_phone_view).setEditText(phone)
            smsCode(bind, phone)
            shot(bind, listOf("bind-phone", "change-phone")[i])
            click(bind.v(R.id.bind_cellphone_btn))
            waitFor("phone bound") { user.phone == phone }
            // The screen must close itself once the backend confirms the binding.
            assertTrue(bind.isFinishing)
        }
        val again = open(mine.mineBinding.bindCellphoneLayout)
        // A freshly opened account screen must show the second number, so the change reached the
        // backend and not only the screen.
        waitFor("new phone shown") { again.v<TextView>(R.id.account_security_activity_phoneNumTv).text == phones[1] }
    }

    @Test
    fun resetThePasswordAndDeleteTheAccountBySmsCode() {
        val account = open(mineTab().mineBinding.bindCellphoneLayout)
        // Waits until the bind info has loaded before anything is tapped.
        waitFor("bind info") { account.v<TextView>(R.id.account_security_activity_phoneNumTv).text == user.phone }
        val pwd = open(account.v(R.id.change_pwd_tv)) as ModifyPwdActivity
        // The code is requested and entered before the new password, then both are sent with one
        // tap.
        smsCode(pwd, user.phone)
        pwd.v<EditText>(R.id.password_edt).setText("newpass88")
        shot(pwd, "password")
        click(pwd.v(R.id.bind_cellphone_btn))
        // The backend keeps only a hash, so the check hashes the expected password with the same
        // hashPassword.
        waitFor("password changed") { user.passwordHash == hashPassword("newpass88") }

        click(account.v(R.id.destroy_account_tv))
        // The deletion warning's left button continues to the removal screen.
        val remove = open(dialogView(R.id.dialog_ofmom_user_refuse_notify_leftBtn)) as AccountRemoveActivity
        // The removal screen opens with the account's phone already filled in.
        assertEquals(user.phone, remove.v<ClearableView>(R.id.clearable_phone_view).editText().text.toString())
        smsCode(remove, user.phone)
        shot(remove, "remove")
        val login = open(remove.v(R.id.bind_cellphone_btn))
        assertEquals("LoginActivity", login.javaClass.simpleName)
        // After deletion, the phone no longer resolves to any user.
        assertEquals(null, b.state.userByPhone(user.phone))
    }

    @Test
    fun notificationSwitchSavedAndReadBack() {
        val n = open(mineTab().mineBinding.messageNotificationLayout)
        // One tap turns private messages off; the backend records that as mail "2".
        click(n.v(R.id.private_msg_switch))
        waitFor("mail off") { user.mail == "2" }
        shot(n, "notification")
        // A fresh HomeActivity, so the tab's label comes from the saved setting and not from the
        // screen that changed it.
        val mine = mineTab()
        assertEquals(app.getString(R.string.personal_center_activity_layout_msgnotify_close), mine.mineBinding.msgNotificationTv.text.toString())
        val again = open(mine.mineBinding.messageNotificationLayout)
        // The switch on a newly opened screen must read back as off.
        assertFalse(again.v<ch.ielse.view.SwitchView>(R.id.private_msg_switch).isOpened)
    }

    @Test
    fun favouritesManageSelectAllDeleteOnBothTabs() {
        // Two article and two video favourites are stored straight into the backend under its
        // lock, before any screen is opened.
        synchronized(b.state) {
            val stars = b.state.area<FavouritesStore>()
            listOf("401", "402").forEach { stars.setArticleStar(b.state, user.id, it, "article", true) }
            listOf("701", "702").forEach { stars.setVideoStar(b.state, user.id, it, true) }
        }
        val mine = mineTab()
        val list = open(row(mine.mineBinding.personalModulesRecyclerview, "我的收藏")) as PersonalStarListActivity
        // The seeded article ids must show under these titles.
        assertTrue(texts(list.root()).containsAll(listOf("孕早期需要注意的五件事", "孕期体重增长多少才合适")))
        click(list.v(R.id.manage_btn))
        // Manage mode shows the select-all control; selecting all and deleting unstars both
        // articles at once.
        click(list.v(R.id.select_all_view))
        shot(list, "favourites-manage")
        click(list.v(R.id.delete_btn))
        waitFor("articles unstarred") { b.state.area<FavouritesStore>().articleStars(user.id).isEmpty() }

        // tab(1) also idles the looper, so the pager creates the video page before it is searched.
        list.v<QMUITabSegment2>(R.id.tab_segment).tab(1)
        waitFor("videos listed") { texts(list.root()).contains("备孕放松瑜伽") }
        shot(list, "favourites-videos")
        click(list.v(R.id.manage_btn))
        click(list.v(R.id.select_all_view))
        click(list.v(R.id.delete_btn))
        waitFor("videos unstarred") { b.state.area<FavouritesStore>().videoStars(user.id).isEmpty() }
        // Once the last videos are deleted, the button must have left manage mode and show 管理
        // again.
        assertEquals("管理", list.v<TextView>(R.id.manage_btn).text.toString())
    }

    @Test
    fun helpFaqNotHelpfulFeedbackWithPicturesAndReplies() {
        val support = open(mineTab().mineBinding.feedbackLayout) as SupportActivity
        shot(support, "help")
        // Tapping an FAQ row opens its detail screen.
        val faq = open(row(support.root(), "如何修改我的孕育状态？")) as QuestionDetailActivity
        click(faq.v(R.id.question_detail_activity_no))
        shot(faq, "faq-not-helpful")
        click(dialogButton("我知道了"))
        // Dismissing the dialog after "not helpful" also closes the detail screen.
        assertTrue(faq.isFinishing)

        val pictures = support.v<RecyclerView>(R.id.image_recyclerview)
        // With no pictures yet, cell 0 is the cell that opens the photo popup.
        click(Screens.holder(pictures, 0))
        pick(support, popupView(R.id.select_gallery_tv), (1..4).map { picture("feedback$it") })
        // Four picked pictures plus that adding cell make five items.
        assertEquals(5, pictures.adapter!!.itemCount)
        support.v<EditText>(R.id.support_feedback_activity_et).setText("测评页面打不开")
        shot(support, "feedback-pictures")
        click(support.v(R.id.support_feedback_activity_btn))
        waitFor("feedback stored") { b.state.area<MineStore>().feedback.any { it.userId == user.id } }
        val feedback = b.state.area<MineStore>().feedback.single { it.userId == user.id }
        // The stored feedback carries the text and only the four pictures, not the adding cell.
        assertEquals(listOf("测评页面打不开", 4), listOf(feedback.content, feedback.pictures.size))

        // The reply is written straight into the backend, the way support staff would answer.
        b.replyToFeedback(feedback.id, "已修复，请更新后再试")
        // The title bar's right text opens the list of answered feedback.
        val replies = open(support.v(R.id.support_feedback_activity_title_righttv)) as SupportReplyedActivity
        waitFor("reply shown") { texts(replies.root()).any { it.contains("已修复，请更新后再试") } }
        shot(replies, "replies")
    }

    @Test
    fun feedingEvaluationReportListDetailShare() {
        // The feeding statistics detail starts the evaluation (its 开始验证 button), as FeedStatisticsActivity opens it.
        val stats = AppHost.launch(FeedStatisticsDetailActivity::class.java, Intent(app, FeedStatisticsDetailActivity::class.java)
            .putExtra("itembean", FeedStatisticsBean.FeedStatisticsItemBean(tabType = "0", feedType = "0") as Serializable))
        // Opened from the statistics detail screen, which is launched directly with a tab and feed
        // type bean.
        val eval = open(stats.v(R.id.childfeed_record_statistics_detail_activity_fl_test_btn)) as Feed2EvaluationActivity
        val choices = eval.v<RecyclerView>(R.id.question2_rv)
        waitFor("questions loaded") { choices.adapter!!.itemCount > 0 }
        // Every question is answered yes except the second (index 1), which is answered no.
        for (i in 0 until choices.adapter!!.itemCount) click(Screens.holder(choices, i).findViewById(if (i == 1) R.id.no1_tv else R.id.yes1_tv))
        click(row(eval.root(), "宝宝当前体重"))
        // Accepts the weight picker's preselected value.
        click(dialogButton("完成"))
        shot(eval, "evaluation")
        val report = open(eval.v(R.id.next_btn)) as ReportDetailActivity
        // single() requires exactly one stored report for this user; the next line checks its row
        // items in order.
        val stored = b.state.area<FeedEvaluationStore>().reports.single { it.userId == user.id }
        assertEquals(listOf("体重", "小便次数", "吐奶情况", "吃奶后状态"), stored.rows.map { it.item })
        waitFor("report shown") { texts(report.root()).containsAll(stored.rows.map { it.item }) }
        shot(report, "report")
        click(report.v(R.id.report_detail_share))
        click(dialogView(R.id.share_dialog_bottom_topCL_wechat))
        // Sharing to the first platform must end with the success toast.
        assertEquals(app.getString(R.string.article_detail_share_success), ShadowToast.getTextOfLatestToast())

        val eval2 = open(stats.v(R.id.childfeed_record_statistics_detail_activity_fl_test_btn))
        // A second evaluation screen opens the report list, which must hold just the one report
        // saved above.
        val reports = open(eval2.v(R.id.view_report)) as EvaluationReportActivity
        waitFor("report listed") { reports.v<RecyclerView>(R.id.report_rv).adapter!!.itemCount == 1 }
        shot(reports, "report-list")
        val again = open(Screens.holder(reports.v(R.id.report_rv), 0)) as ReportDetailActivity
        waitFor("detail shown") { texts(again.root()).contains("吐奶情况") }

        // Mine › 测评报告 lists the feeding report beside the questionnaire reports and opens it.
        val all = open(row(mineTab().mineBinding.personalModulesRecyclerview, "测评报告")) as EvaluationReportListActivity
        // The feeding report appears in the older reports' list, and in that list alone.
        waitFor("feeding report listed") { all.v<RecyclerView>(R.id.evaluation_report_list_activity_rv_old).adapter!!.itemCount == 1 }
        shot(all, "all-reports")
        val fromMine = open(Screens.holder(all.v(R.id.evaluation_report_list_activity_rv_old), 0)) as ReportDetailActivity
        waitFor("detail from Mine shown") { texts(fromMine.root()).contains("吐奶情况") }
    }

    @Test
    fun recipeCorpusTabsAndPregnancyRecipes() {
        val corpus = open(row(mineTab().mineBinding.personalModulesRecyclerview, "食谱大全")) as RecipeCorpusActivity
        // The pregnancy tab shows first, listing recipes by week.
        waitFor("pregnancy weeks") { texts(corpus.root()).containsAll(listOf("孕1周食谱", "孕2周食谱")) }
        shot(corpus, "recipes-pregnancy")
        val tabs = corpus.v<QMUITabSegment2>(R.id.tab_segment)
        // The confinement tab; tab(2) below is the complementary-food tab.
        tabs.tab(1)
        waitFor("confinement meals") { texts(corpus.root()).any { it.contains("红糖小米粥") } }
        shot(corpus, "recipes-confinement")
        tabs.tab(2)
        waitFor("complementary foods") { texts(corpus.root()).contains("高铁米粉糊") }
        shot(corpus, "recipes-complementary")

        // The pregnant home's 孕期餐单 entry opens the pregnancy recipes alone.
        val recipes = open(row(home().root(), "孕期餐单")) as PregnancyRecipesActivity
        // Opened from home, the pregnancy recipes show their weeks without the other tabs.
        waitFor("weeks") { texts(recipes.root()).contains("孕1周食谱") }
        shot(recipes, "pregnancy-recipes")
        val week = open(row(recipes.root(), "孕2周食谱")) as SevenDaysCookbookActivity
        // A week row opens its seven-day cookbook, which shows per-day rows.
        waitFor("days of week 2") { texts(week.root()).containsAll(listOf("孕2周 第1天", "孕2周 第2天")) }
    }

    @Test
    fun cookbookSearchesWeekAndDayCookbooks() {
        val corpus = open(row(mineTab().mineBinding.personalModulesRecyclerview, "食谱大全")) as RecipeCorpusActivity
        val search = open(corpus.v(R.id.search_view)) as SearchHistoryActivity
        search.v<EditText>(R.id.search_content).setText("鲈鱼")
        // A food term opens a single day's cookbook; its first tab shows the breakfast item.
        val day = open(search.v(R.id.action_search)) as TodayCookbookActivity
        waitFor("day cookbook") { texts(day.root()).contains("燕麦牛奶") }
        day.v<QMUITabSegment2>(R.id.tab_segment).tab(1)
        // tab(1) must show the searched fish dish.
        waitFor("lunch") { texts(day.root()).contains("清蒸鲈鱼") }
        shot(day, "day-cookbook-lunch")
        // The search is stored once, under this user's id.
        assertEquals(listOf("鲈鱼"), b.state.area<RecipesStore>().searches[user.id])

        val again = open(corpus.v(R.id.search_view)) as SearchHistoryActivity
        // count == 2 rather than contains, so a missing or extra copy of the term fails the wait.
        waitFor("history") { texts(again.root()).count { it == "鲈鱼" } == 2 }
        shot(again, "search-history")
        // A week-style term opens a week's cookbook instead of a day's.
        again.v<EditText>(R.id.search_content).setText("孕13周")
        val week = open(again.v(R.id.action_search)) as SevenDaysCookbookActivity
        waitFor("week cookbook") { texts(week.root()).contains("孕13周食谱") }
        shot(week, "week-cookbook")
        // The first day row opens that day's cookbook.
        val weekDay = open(Screens.holder(week.v(R.id.recycler_view), 0)) as TodayCookbookActivity
        waitFor("its day") { texts(weekDay.root()).isNotEmpty() }

        corpus.v<QMUITabSegment2>(R.id.tab_segment).tab(2)
        // With the complementary tab selected, the same search view opens the food search instead.
        val food = open(corpus.v(R.id.search_view)) as ComplementaryFoodSearchActivity
        food.v<EditText>(R.id.search_content).setText("蛋黄")
        click(food.v(R.id.action_search))
        waitFor("food found") { food.v<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        val name = findText(food.root(), "蛋黄小米粥") as TextView
        // single() requires exactly one colored span on the result's name.
        val highlight = (name.text as Spanned).getSpans(0, name.text.length, ForegroundColorSpan::class.java).single()
        // The colored range must cover exactly the searched term inside the name.
        assertEquals("蛋黄", name.text.subSequence((name.text as Spanned).getSpanStart(highlight), (name.text as Spanned).getSpanEnd(highlight)).toString())
        shot(food, "food-search")
    }

    @Test
    fun harmlessMistakesEmptyNicknameBadPhoneEmptyFeedback() {
        val mine = mineTab()
        val info = open(mine.mineBinding.nicknameTv)
        val nick = open(info.v(R.id.nickname_btn))
        // A name made only of spaces is refused just like an empty one.
        nick.v<EditText>(R.id.phone_number_edt).setText("  ")
        click(nick.v(R.id.bind_cellphone_btn))
        // dialogText joins the message and the button text with "|".
        assertEquals("昵称不能为空|我知道了", dialogText())
        closeDialog()

        val account = open(mine.mineBinding.bindCellphoneLayout)
        click(account.v(R.id.account_security_activity_phoneNum_Cl))
        val change = open(dialogView(R.id.yes_btn))
        // Seven digits fail the phone check, even with a code entered.
        change.v<ClearableView>(R.id.clearable_phone_view).setEditText("1390000")
        change.v<EditText>(R.id.verification_code_edt).setText("123456")
        click(change.v(R.id.bind_cellphone_btn))
        waitFor("phone refused") { dialogText().contains("请输入正确的手机号") }
        closeDialog()

        val support = open(mine.mineBinding.feedbackLayout)
        // A blank feedback is refused with the empty-text message.
        support.v<EditText>(R.id.support_feedback_activity_et).setText("   ")
        click(support.v(R.id.support_feedback_activity_btn))
        assertTrue(dialogText().contains(app.getString(R.string.support_activity_layout_et_nulldesc)))
        // Nothing changed: the name keeps its signed-in form, "妈妈" plus the last four digits, and
        // no feedback was stored.
        assertEquals(listOf("妈妈" + user.phone.takeLast(4), 0), listOf(user.name, b.state.area<MineStore>().feedback.count { it.userId == user.id }))
    }
}
