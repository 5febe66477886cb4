/*
 * Drives the start, login and life-stage screens through AppHost and Screens, then checks two
 * sides: what the app stored in MMKV and what the Backend's in-memory state now holds. Each test
 * launches an activity, fills its views, taps with Screens.click, and reaches the next screen
 * through the intents that Robolectric records. started() takes the next recorded intent, while
 * peekNextStartedActivity only looks at it. The backend answers requests on other threads, so any
 * check that depends on a reply waits with Screens.waitFor instead of asserting at once. The
 * helpers at the end turn picker wheels and swipe the guide pager with synthetic touch events.
 */
package com.galrilin.ofmom.login

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.contrarywind.view.WheelView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.newfragment.MineFragment
import com.galrilin.ofmom.activity.login.LoginActivity
import com.galrilin.ofmom.activity.login.PrivacyPolicyActivity
import com.galrilin.ofmom.activity.login.ResetPasswordActivity
import com.galrilin.ofmom.activity.login.SplashActivity
import com.galrilin.ofmom.activity.login.ThirdLoginBindPhoneActivity
import com.galrilin.ofmom.activity.login.WelcomeActivity
import com.galrilin.ofmom.activity.login.fragment.AccountPasswordLoginFragment
import com.galrilin.ofmom.activity.login.fragment.MobileQuickLoginFragment
import com.galrilin.ofmom.activity.status.SelectStatusActivity
import com.galrilin.ofmom.activity.status.StatusInputInfoActivity
import com.galrilin.ofmom.activity.status.fragment.FeedStatusFragment
import com.galrilin.ofmom.activity.status.fragment.PrePregnancyStatusFragment
import com.galrilin.ofmom.activity.status.fragment.PregnancyStatusFragment
import com.galrilin.ofmom.backend.Backend
import com.galrilin.ofmom.backend.Pregnancy
import com.galrilin.ofmom.backend.User
import com.galrilin.ofmom.backend.hashPassword
import com.galrilin.ofmom.host.AppHost
import com.galrilin.ofmom.host.Screens
import com.galrilin.ofmom.host.Screens.click
import com.galrilin.ofmom.host.Screens.closeDialog
import com.galrilin.ofmom.host.Screens.dialogText
import com.galrilin.ofmom.host.Screens.findText
import com.galrilin.ofmom.host.Screens.signIn
import com.galrilin.ofmom.host.v
import com.galrilin.ofmom.umengpush.MyPreferences
import com.galrilin.ofmom.umengpush.UPushConfig
import com.galrilin.ofmom.widgets.ClearableView
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * Start, login and life stage, driven through the screens against the backend stand-in: the first start
 * (consent, welcome, guide), a later start (auto-login routed by the stored stage), registration, password
 * and SMS-code login, password reset, WeChat sign-in with phone binding, the policy pages, the three
 * life-stage forms, and the mistakes these screens check for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {
    companion object {
        /**
         * Lives in the companion, so every test instance that JUnit creates shares this one
         * counter and newPhone never hands out the same number twice in a run. The random start
         * makes the numbers differ between runs. Example: a start of 12,345,678 makes the first
         * newPhone() "13712345679", because the value is incremented, taken modulo 100,000,000 and
         * padded to 8 digits.
         */
        private val phones = java.util.concurrent.atomic.AtomicInteger((Math.random() * 90_000_000).toInt())
    }

    /**
     * Set before each test by backend(); every test and helper reads the backend's state and SMS
     * codes through it.
     */
    private lateinit var b: Backend
    private val app get() = Screens.app
    /**
     * A getter, so each use asks MMKV for the default instance again instead of holding one.
     */
    private val kv get() = MMKV.defaultMMKV()

    /**
     * Runs before every test. AppHost.backend() starts the server only on its first call and sets
     * the base-URL property, so this has happened before any activity sends a request.
     */
    @Before
    fun backend() {
        b = AppHost.backend()
    }

    // ---- start ----

    @Test
    fun firstStartConsentWelcomeGuideThenLogin() {
        // Nothing marks consent as given beforehand (laterStart is not called here), so the
        // welcome screen opens with its consent dialog.
        val welcome = AppHost.launch(WelcomeActivity::class.java)
        shot(welcome, "consent")
        // The consent dialog's left button refuses, and that brings up the refusal dialog whose
        // text is asserted next.
        click(dialogView(R.id.dialog_ofmom_user_notify_leftBtn))
        assertTrue(dialogText(), dialogText().contains(app.getString(R.string.welcome_activity_privacy_refuse_desc)))
        shot(welcome, "consent-refused")
        // The refusal dialog's right button is tapped first, and then the consent dialog's right
        // button; only after that is the agreement flag expected to be set.
        click(dialogView(R.id.dialog_ofmom_user_refuse_notify_rightBtn))
        click(dialogView(R.id.dialog_ofmom_user_notify_rightBtn))
        assertTrue(MyPreferences.getInstance(app).hasAgreePrivacyAgreement())
        shot(welcome, "welcome")
        // Agreeing starts nothing at once; the next screen is only expected after looper time
        // passes.
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Moves the looper clock forward three seconds, so the welcome screen's delayed start can
        // run and be followed.
        AppHost.idle(3000)
        val splash = AppHost.follow() as SplashActivity
        assertTrue(welcome.isFinishing)
        val pager = splash.v<ViewPager>(R.id.splash_activity_viewpager)
        // Four guide pages, 0 to 3. The swipe on page 3 is expected to start LoginActivity, which
        // the follow() after the loop checks by casting.
        for (page in 0..3) {
            assertEquals(page, pager.currentItem)
            shot(splash, "guide-$page")
            swipe(pager)
        }
        val login = AppHost.follow() as LoginActivity
        assertTrue(splash.isFinishing)
        shot(login, "login")
    }

    @Test
    fun laterStartLogsInWithStoredTokenAndRoutesByStage() {
        // Stored before the launch, so the welcome screen takes the later-start path rather than
        // showing consent.
        laterStart()
        // pregnant sets status 2, which is why the intent extra and the stored user_status are
        // both expected to be 2.
        val user = pregnant(signIn())
        val welcome = AppHost.launch(WelcomeActivity::class.java)
        AppHost.idle(3000)
        val home = started()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(2, home.getIntExtra("user_status", -1))
        // Only the presence of the "um" extra is checked, not its value.
        assertTrue(home.hasExtra("um"))
        assertEquals(user.phone, kv.decodeString("user_phonenum"))
        // The app stores the user id as a string.
        assertEquals(user.id.toString(), kv.decodeString("user_id"))
        assertEquals(2, kv.decodeInt("user_status", -1))
        assertTrue(welcome.isFinishing)
        // Creates home from the recorded intent itself, so its extras reach the screen.
        val homeScreen = AppHost.launch(HomeActivity::class.java, home)
        // The device token arrives only after home starts and talks to the backend; it is then
        // compared with the push token kept in MMKV.
        Screens.waitFor("device token sent") { user.deviceToken.isNotEmpty() }
        assertEquals(kv.decodeString("push_token"), user.deviceToken)
        AppHost.idle(2000)
        shot(homeScreen, "later-start-home")
    }

    @Test
    fun startWithoutTokenOrStageOrAfterRefusal() {
        // refusing, then leaving, closes the welcome screen and starts nothing
        val first = AppHost.launch(WelcomeActivity::class.java)
        // Refuses, then picks the refusal dialog's left button, which this test expects to close
        // the welcome screen.
        click(dialogView(R.id.dialog_ofmom_user_notify_leftBtn))
        click(dialogView(R.id.dialog_ofmom_user_refuse_notify_leftBtn))
        assertTrue(first.isFinishing)
        assertFalse(MyPreferences.getInstance(app).hasAgreePrivacyAgreement())
        AppHost.idle(3000)
        // Even after three seconds of looper time, nothing is started once consent is refused.
        assertNull(shadowOf(app).peekNextStartedActivity())

        // the guide's "into" button skips to login
        val splash = AppHost.launch(SplashActivity::class.java)
        // The click alone must start login; the guide's pages are not swiped here.
        click(splash.v(R.id.splash_activity_into_fl))
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        // From here on consent and the guide count as done, so each welcome launch goes straight
        // to token checking.
        laterStart()
        // no token: straight to login
        AppHost.launch(WelcomeActivity::class.java)
        AppHost.idle(3000)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        // a token the server does not know: login
        kv.encode("token", "stale")
        AppHost.launch(WelcomeActivity::class.java)
        AppHost.idle(3000)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        // a user who has not chosen a stage: the stage screen, whose back leads to login
        signIn()
        AppHost.launch(WelcomeActivity::class.java)
        AppHost.idle(3000)
        // Created with follow(), not just read as an intent, because its back button has to be
        // tapped.
        val select = AppHost.follow() as SelectStatusActivity
        // The "return" extra marks the entry from a start; with it, back leads to login.
        assertTrue(select.intent.getBooleanExtra("return", false))
        click(select.v(R.id.select_status_back_fl))
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    // ---- login and life stage ----

    @Test
    fun registerThenLogInWithPassword() {
        // A number the backend has no user for, so the password page offers registration.
        val phone = newPhone()
        val login = AppHost.launch(LoginActivity::class.java)
        val page = passwordPage(login)
        // Entered on the password page and expected to be carried over to the register screen.
        page.v<ClearableView>(R.id.clearable_phone_view).setEditText(phone)
        click(page.v(R.id.register_btn))
        val register = AppHost.follow() as ResetPasswordActivity
        assertEquals(phone, register.v<ClearableView>(R.id.clearable_phone_view).editText().text.toString())
        // Asks for a code; smsCode then waits until the backend has recorded the code it issued
        // for this number.
        click(register.v(R.id.verification_code_btn))
        register.v<EditText>(R.id.verification_code_edt).setText(smsCode(phone))
        register.v<EditText>(R.id.password_edt).setText("mom2024abc")
        shot(register, "register")
        click(register.v(R.id.confirm_btn))
        // Registration goes through the network, so the test waits for the backend to show the
        // user before checking the hash.
        Screens.waitFor("registered") { b.state.userByPhone(phone) != null }
        assertEquals(hashPassword("mom2024abc"), b.state.userByPhone(phone)!!.passwordHash)
        assertEquals(app.getString(R.string.resetpassword_activity_layout_register_success), ShadowToast.getTextOfLatestToast())
        assertTrue(register.isFinishing)

        // The register screen has finished, so this reuses the password page fragment still
        // attached to the login screen.
        page.v<EditText>(R.id.password_edt).setText("mom2024abc")
        // Ticks the agreement; without it, login stops with the agreement message (see
        // loginMistakesAreShownAndNothingIsStored).
        tick(login)
        shot(login, "password-login")
        click(login.v(R.id.login_btn))
        // A new user has no stage yet, so a successful login opens stage selection.
        val select = nextActivity() as SelectStatusActivity
        assertLoggedIn(b.state.userByPhone(phone)!!)
        shot(select, "select-status")
    }

    @Test
    fun logInBySmsCode() {
        // Given status 2, so the code login should route to home with that status.
        val user = pregnant(newUser())
        val login = AppHost.launch(LoginActivity::class.java)
        val page = codePage(login)
        page.v<ClearableView>(R.id.clearable_phone_view).setEditText(user.phone)
        click(page.v(R.id.verification_code_btn))
        page.v<EditText>(R.id.verification_code_edt).setText(smsCode(user.phone))
        tick(login)
        shot(login, "code-login")
        click(login.v(R.id.login_btn))
        // Home is only checked as an intent here, so the test waits for it to be recorded instead
        // of creating it.
        Screens.waitFor("home started") { shadowOf(app).peekNextStartedActivity() != null }
        val home = started()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(2, home.getIntExtra("user_status", -1))
        assertLoggedIn(user)
    }

    @Test
    fun resetForgottenPasswordThenLogIn() {
        // A user with the default password abc12345 and no stage, so after the reset the login
        // lands on stage selection.
        val user = newUser()
        val login = AppHost.launch(LoginActivity::class.java)
        val page = passwordPage(login)
        page.v<ClearableView>(R.id.clearable_phone_view).setEditText(user.phone)
        click(page.v(R.id.retrieve_pwd_btn))
        val reset = AppHost.follow() as ResetPasswordActivity
        click(reset.v(R.id.verification_code_btn))
        reset.v<EditText>(R.id.verification_code_edt).setText(smsCode(user.phone))
        reset.v<EditText>(R.id.password_edt).setText("newpass888")
        shot(reset, "reset")
        click(reset.v(R.id.confirm_btn))
        // The condition reads the User returned by newUser, so it turns true only once the backend
        // changes that object's hash.
        Screens.waitFor("password changed") { user.passwordHash == hashPassword("newpass888") }
        assertTrue(reset.isFinishing)

        page.v<EditText>(R.id.password_edt).setText("newpass888")
        tick(login)
        click(login.v(R.id.login_btn))
        nextActivity() as SelectStatusActivity
        assertLoggedIn(user)
    }

    @Test
    fun weChatSignInThenBindPhone() {
        // Sets the account that the WeChat sign-in returns in this test. The uid is made unique
        // with newPhone, and the account is cleared at the end of the test.
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, mapOf("uid" to "wx-${newPhone()}", "name" to "微信妈妈", "gender" to "女", "iconurl" to ""))
        val login = AppHost.launch(LoginActivity::class.java)
        tick(login)
        click(login.v(R.id.wechat_login_btn))
        val bind = nextActivity() as ThirdLoginBindPhoneActivity
        // The bind screen must receive platform code "1" for WeChat.
        assertEquals("1", bind.intent.getStringExtra("platformCode"))
        val phone = newPhone()
        bind.v<ClearableView>(R.id.clearable_phone_view).setEditText(phone)
        click(bind.v(R.id.verification_code_btn))
        bind.v<EditText>(R.id.verification_code_edt).setText(smsCode(phone))
        shot(bind, "bind-phone")
        click(bind.v(R.id.bind_cellphone_btn))
        // Binding finishes the login; with no stage set, stage selection comes next.
        val select = nextActivity() as SelectStatusActivity
        val user = b.state.userByPhone(phone)!!
        assertEquals("微信妈妈", user.name)
        // single() fails unless exactly one third-party account has this uid, and that account
        // must point at the bound user.
        assertEquals(user.id, b.state.thirdAccounts.values.single { it.platformId == bind.intent.getStringExtra("uid") }.userId)
        assertLoggedIn(user)
        shot(select, "bound")
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, null)
    }

    @Test
    fun readPolicyPagesFromLoginScreen() {
        val login = AppHost.launch(LoginActivity::class.java)
        // The number in each triple is the path segment expected in the policy URL: 1 for privacy,
        // 2 for the service agreement.
        for ((link, title, number) in listOf(Triple(R.id.privacy_policy_tv, "隐私政策", 1), Triple(R.id.service_agreement_tv, "服务协议", 2))) {
            click(login.v(link))
            val page = AppHost.follow() as PrivacyPolicyActivity
            assertTrue(Screens.texts(page.window.decorView).contains(title))
            val webView = page.v<WebView>(R.id.webview)
            val web = shadowOf(webView)
            assertEquals("https://policy.example/privacypolicy/$number/privacyPreview", web.lastLoadedUrl)
            // the policy site cannot be had: the host reports the page as loaded, which closes the loading tip
            web.webViewClient.onPageFinished(webView, web.lastLoadedUrl)
            // After the page reports it has finished, no loading dialog may remain.
            assertNull(AppHost.latestDialog())
            shot(page, "policy-$title")
        }
        // the login screen links these two; the user protocol is linked from the Mine tab of the home screen
        pregnant(signIn())
        // Opens home directly with status 2 in the intent, as login would.
        val home = AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("user_status", 2))
        // fragment() finds the first MineFragment among the activity's fragments and needs its
        // view to exist already.
        click(fragment<MineFragment>(home).v(R.id.user_procotol_layout))
        val protocol = AppHost.follow() as PrivacyPolicyActivity
        assertTrue(Screens.texts(protocol.window.decorView).contains("用户协议"))
        // The user protocol uses path segment 4.
        assertEquals("https://policy.example/privacypolicy/4/privacyPreview", shadowOf(protocol.v<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun preparingForPregnancyStage() {
        val user = signIn()
        // Launches a fresh stage selection, taps the stage button and creates the form it starts.
        val form = stageForm(R.id.pre_pregnancy_status_btn)
        val page = fragment<PrePregnancyStatusFragment>(form)
        // Twelve days ago, picked below by turning the year, month and day wheels.
        val last = LocalDate.now().minusDays(12)
        click(page.v(R.id.last_menstrual_period_date_btn))
        pickDate(last)
        click(page.v(R.id.days_menstrual_period_btn))
        pickOption(0, 4)          // 5 days
        click(page.v(R.id.menstrual_period_btn))
        pickOption(0, 13)         // 28 days
        shot(form, "pre-pregnancy")
        click(page.v(R.id.finish_btn))
        // Also checks that the app stored user_status 1.
        val home = homeStarted(1)
        assertEquals(1, user.status)
        assertEquals(last.toString(), user.pregnancy!!.lastMenstruationStart)
        // The backend keeps these values as strings.
        assertEquals("5", user.pregnancy!!.lastMenstruationDays)
        assertEquals("28", user.pregnancy!!.menstruationCycle)
        assertEquals(1, home.getIntExtra("user_status", -1))
    }

    @Test
    fun pregnancyStageWithDueDateFromLastPeriod() {
        val user = signIn()
        val form = stageForm(R.id.pregnancy_status_btn)
        val page = fragment<PregnancyStatusFragment>(form)
        // The first tap on the calculate button comes before any date is chosen; the second, after
        // the date, fills in the due date.
        click(page.v(R.id.calculate_childbirth_btn))
        val last = LocalDate.now().minusDays(60)
        click(page.v(R.id.last_menstrual_date_btn))
        pickDate(last)
        shot(form, "pregnancy-last-period")
        click(page.v(R.id.calculate_childbirth_btn))
        // 279 days after the last period. With the period 60 days ago, the due date is 219 days
        // from today.
        val due = last.plusDays(279).toString()
        assertEquals(due, page.v<TextView>(R.id.child_birth_tv).text.toString())
        shot(form, "pregnancy-due-date")
        click(page.v(R.id.finish_btn))
        // Status 2 is expected both in MMKV and on the backend user.
        val home = homeStarted(2)
        assertEquals(2, user.status)
        assertEquals(due, user.pregnancy!!.childbirthdayExpected)
        assertEquals(2, home.getIntExtra("user_status", -1))
    }

    @Test
    fun babyBornStage() {
        val user = signIn()
        val form = stageForm(R.id.feeding_status_btn)
        val page = fragment<FeedStatusFragment>(form)
        click(page.v(R.id.baby_gender_btn))
        pickOption(0, 1)          // girl
        val birthday = LocalDate.now().minusDays(40)
        click(page.v(R.id.child_birthday_btn))
        pickDate(birthday)
        click(page.v(R.id.weeks_btn))
        // Two wheels in one call: wheel 0 goes to row 10, then wheel 1 goes to row 2.
        pickOption(0, 10, 1, 2)   // 38 weeks 2 days
        click(page.v(R.id.childbirth_mode_btn))
        pickOption(0, 1)          // caesarean
        click(page.v(R.id.baby_weight_btn))
        // Only wheel 1 is turned; wheel 0 keeps the row it shows.
        pickOption(1, 4)          // 3.4 kg
        shot(form, "baby-born")
        click(page.v(R.id.finish_btn))
        val home = homeStarted(3)
        val baby = user.baby!!
        assertEquals(3, user.status)
        assertEquals(birthday.toString(), baby.childbirth)
        // The girl row (index 1) and the caesarean row (index 1) both reach the backend as "2".
        assertEquals(listOf("2", "38", "2", "2", "3.4"), listOf(baby.sex, baby.birthWeeks, baby.surplusDays, baby.deliveryMode, baby.birthWeight))
        assertEquals(3, home.getIntExtra("user_status", -1))
    }

    @Test
    fun lifeStageFormsAskForWhatIsMissingAndConfirmAnUnusualCycle() {
        val user = signIn()
        val form = stageForm(R.id.pre_pregnancy_status_btn)
        val pre = fragment<PrePregnancyStatusFragment>(form)
        // Submitting an empty form must show the first missing-field message, not send anything.
        click(pre.v(R.id.finish_btn))
        assertEquals(app.getString(R.string.status_inputinfo_activity_layout_status1_table1_message_dia_desc), message())
        // Dismisses the message so the next latestDialog() call sees only new dialogs.
        closeDialog()
        click(pre.v(R.id.last_menstrual_period_date_btn))
        pickDate(LocalDate.now().minusDays(3))
        click(pre.v(R.id.days_menstrual_period_btn))
        pickOption(0, 6)          // 7 days
        click(pre.v(R.id.menstrual_period_btn))
        pickOption(0, 5)          // a 20-day cycle, short for 7 days of period: asked to confirm
        click(pre.v(R.id.finish_btn))
        assertTrue(message().isNotEmpty())
        shot(form, "pre-pregnancy-unusual")
        // While the confirmation shows, nothing has been sent, so the backend status is still 0.
        assertEquals(0, user.status)
        // The dialog's btn confirms the unusual cycle and the form is sent as it is.
        click(dialogView(R.id.btn))
        homeStarted(1)
        assertEquals("20", user.pregnancy!!.menstruationCycle)

        // A second form is opened on a new selection screen for the same signed-in user.
        val pregnancy = fragment<PregnancyStatusFragment>(stageForm(R.id.pregnancy_status_btn))
        click(pregnancy.v(R.id.finish_btn))
        assertEquals(app.getString(R.string.status_inputinfo_activity_layout_status2_message_dia_selectdate), message())
        closeDialog()
        click(pregnancy.v(R.id.calculate_childbirth_btn))
        // Two taps with no date picked; the message about the last period is then expected.
        click(pregnancy.v(R.id.calculate_childbirth_btn))
        assertEquals(app.getString(R.string.status_inputinfo_activity_layout_status2_message_dia_last), message())
        closeDialog()

        val baby = fragment<FeedStatusFragment>(stageForm(R.id.feeding_status_btn))
        click(baby.v(R.id.finish_btn))
        assertEquals(app.getString(R.string.status_inputinfo_activity_layout_status3_message_dia_sex), message())
        // The status is still 1 from the first form, which shows the baby form with no sex chosen
        // sent nothing.
        assertEquals(1, user.status)
    }

    @Test
    fun loginMistakesAreShownAndNothingIsStored() {
        val user = newUser()
        val login = AppHost.launch(LoginActivity::class.java)
        val code = codePage(login)
        // the agreement left unticked
        code.v<ClearableView>(R.id.clearable_phone_view).setEditText(user.phone)
        // The phone is filled but the agreement is not ticked, and the agreement check is expected
        // to come first.
        click(login.v(R.id.login_btn))
        assertEquals(app.getString(R.string.login_activity_layout_agreement_unchecked), message())
        shot(login, "mistake-agreement")
        closeDialog()
        tick(login)
        // an empty SMS code, then a wrong one
        click(login.v(R.id.login_btn))
        assertEquals(app.getString(R.string.validator_validating_check_codenull), message())
        closeDialog()
        click(code.v(R.id.verification_code_btn))
        val sent = smsCode(user.phone)
        // Uses a code that surely differs from the one issued: "111111" if the backend sent
        // "000000", otherwise "000000".
        code.v<EditText>(R.id.verification_code_edt).setText(if (sent == "000000") "111111" else "000000")
        click(login.v(R.id.login_btn))
        // Refusal comes from the server, so the test waits until the dialog shows the server's
        // text.
        Screens.waitFor("code refused") { message() == "验证码错误" }
        closeDialog()
        // an invalid phone number
        code.v<ClearableView>(R.id.clearable_phone_view).setEditText("1380000")
        click(login.v(R.id.login_btn))
        assertEquals(app.getString(R.string.validator_validating_check_phoneformat), message())
        closeDialog()
        // a wrong password
        val pwd = passwordPage(login)
        pwd.v<ClearableView>(R.id.clearable_phone_view).setEditText(user.phone)
        pwd.v<EditText>(R.id.password_edt).setText("wrongpass1")
        click(login.v(R.id.login_btn))
        Screens.waitFor("password refused") { message() == "密码错误" }
        shot(login, "mistake-password")
        // After every mistake, no token was stored; the empty default stands for "nothing stored".
        assertEquals("", kv.decodeString("token", ""))
        // No screen was started at any step.
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    // ---- helpers ----

    private fun shot(a: Activity, name: String) = Screens.shot(a, "login-$name")

    /** What a first start leaves behind: the consent given, the push token kept, the guide seen. */
    private fun laterStart() {
        MyPreferences.getInstance(app).setAgreePrivacyAgreement(true)
        UPushConfig.initConfig(app)
        kv.encode("first", true)
    }

    /** A phone number no other test uses (Screens.signIn's numbers start with 138). */
    private fun newPhone() = "137" + (phones.incrementAndGet() % 100_000_000).toString().padStart(8, '0')

    /**
     * Holds the b.state monitor, as Screens.signIn does, so creating the user and setting its hash
     * happen under the same lock.
     */
    private fun newUser(): User = synchronized(b.state) {
        b.state.newUser(newPhone()).also { it.passwordHash = hashPassword("abc12345") }
    }

    /** The SMS code the server issued for the phone, once the request has reached it. */
    private fun smsCode(phone: String): String {
        // Waits up to ten seconds; the code is null until the app's request has reached the
        // backend, and the test fails with this phone in the timeout message.
        Screens.waitFor("SMS code for $phone") { b.lastSmsCode(phone) != null }
        return b.lastSmsCode(phone)!!
    }

    /** A user whose stage is pregnancy, due in 100 days. */
    private fun pregnant(user: User): User = user.apply {
        status = 2
        // The due date is stored as an ISO date string, 100 days after today.
        pregnancy = Pregnancy(b.state.nextId("pregnancy")).apply { childbirthdayExpected = LocalDate.now().plusDays(100).toString() }
    }

    /**
     * Removes the intent from Robolectric's queue, so the next call sees the next one; !! fails
     * when none was started.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    /** Waits for the screen that the app starts next (after a request) and creates it. */
    private fun nextActivity(): Activity {
        // Peeks first so that follow() does not return null while the request is still in flight.
        Screens.waitFor("next screen") { shadowOf(app).peekNextStartedActivity() != null }
        return AppHost.follow()!!
    }

    private fun assertLoggedIn(user: User) {
        // sessions maps a token to a user id; the token the app stored must belong to this user.
        assertEquals(user.id, b.state.sessions[kv.decodeString("token")])
        assertEquals(user.phone, kv.decodeString("user_phonenum"))
    }

    /** The text of the message dialog that shows, or "". */
    private fun message(): String = AppHost.latestDialog()?.findViewById<TextView>(R.id.msg_tv)?.text?.toString() ?: ""

    /**
     * !! fails when no dialog is showing.
     */
    private fun dialogView(id: Int): View = AppHost.latestDialog()!!.findViewById(id)

    /**
     * Taps the checkbox's parent view, which is where the agreement tick is handled.
     */
    private fun tick(login: LoginActivity) = click(login.v(R.id.login_activity_checkbox_parent))

    /**
     * The code page needs no tab switch, unlike passwordPage.
     */
    private fun codePage(login: LoginActivity): View = fragment<MobileQuickLoginFragment>(login)

    private fun passwordPage(login: LoginActivity): View {
        // Tab index 1 is tapped through its view, then the looper runs so the password fragment
        // exists before the lookup.
        login.v<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        AppHost.idle(300)
        return fragment<AccountPasswordLoginFragment>(login)
    }

    /**
     * Throws when no fragment of type T is attached, and requireView throws when its view has not
     * been created.
     */
    private inline fun <reified T : Fragment> fragment(a: Activity): View =
        (a as FragmentActivity).supportFragmentManager.fragments.first { it is T }.requireView()

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.v(id: Int): T = findViewById(id)

    /** Chooses the life stage on SelectStatusActivity (as after a first login) and opens its form. */
    private fun stageForm(button: Int): StatusInputInfoActivity {
        // Launched fresh each time, with no extras, as after a first login.
        val select = AppHost.launch(SelectStatusActivity::class.java)
        click(select.v(button))
        return AppHost.follow() as StatusInputInfoActivity
    }

    private fun homeStarted(status: Int): Intent {
        // Waits for the intent only, then checks that it targets home and that the stored status
        // matches.
        Screens.waitFor("home started") { shadowOf(app).peekNextStartedActivity() != null }
        val home = started()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(status, kv.decodeInt("user_status", -1))
        return home
    }

    /** Swipes a pager one page to the left with a finger drag. */
    private fun swipe(pager: ViewPager) {
        // One timestamp base; the moves are spaced 10 ms apart and the release comes at 120 ms,
        // making a quick leftward fling.
        val t = SystemClock.uptimeMillis()
        val y = pager.height / 2f
        // Eleven x positions falling 8% of the width each: 0.9, 0.82, …, 0.1 of the width, so the
        // finger travels 80% of the pager.
        val xs = (0..10).map { pager.width * (0.9f - 0.08f * it) }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0))
        xs.drop(1).forEachIndexed { i, x -> pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * (i + 1), MotionEvent.ACTION_MOVE, x, y, 0)) }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, xs.last(), y, 0))
        // Three rounds of looper time, each followed by a draw into a throwaway 1×1 bitmap, give
        // the settling scroll time and draw passes to finish.
        repeat(3) { AppHost.idle(400); pager.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))) }
    }

    /**
     * The picker is taken to be the dialog that shows last.
     */
    private fun picker(): View = AppHost.latestDialog()!!.window!!.decorView

    /** Turns the picker's wheels to the given rows (wheel index, row, ...) and confirms. */
    private fun pickOption(vararg wheelsAndRows: Int) {
        val ids = listOf(R.id.options1, R.id.options2, R.id.options3)
        // Reads the arguments in pairs: an even index picks options1, options2 or options3, and
        // the next value is the row. For example, (0, 10, 1, 2) turns options1 to 10 and then
        // options2 to 2.
        for (i in wheelsAndRows.indices step 2) turnTo(picker().findViewById(ids[wheelsAndRows[i]]), wheelsAndRows[i + 1])
        // Confirms by clicking the view whose text is the picker's confirm label, searched
        // anywhere in the dialog.
        click(findText(picker(), "完成")!!)
    }

    /** Turns the date picker's year, month and day wheels to the date and confirms. */
    private fun pickDate(date: LocalDate) {
        for ((id, value) in listOf(R.id.year to date.year, R.id.month to date.monthValue, R.id.day to date.dayOfMonth)) {
            val wheel = picker().findViewById<WheelView>(id)
            // Finds the row whose item equals the number, for example the row showing 2024 on the
            // year wheel; first() throws when no row has that value.
            turnTo(wheel, (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == value })
        }
        click(findText(picker(), "完成")!!)
    }

    /** Taps the row above or below the centre, one row at a time, until the wheel shows the row. */
    private fun turnTo(wheel: WheelView, row: Int) {
        while (wheel.currentItem != row) {
            // Aims a tenth of the height above or below the centre. For a wheel 500 px high, that
            // is y = 300 to move down a row and y = 200 to move up.
            val y = wheel.height / 2f + (if (row > wheel.currentItem) 1 else -1) * wheel.height / 10f
            val t = SystemClock.uptimeMillis()
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width / 2f, y, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.width / 2f, y, 0))
            // Each tap gets 400 ms of looper time, so the wheel settles before currentItem is read
            // again.
            AppHost.idle(400)
        }
    }
}
