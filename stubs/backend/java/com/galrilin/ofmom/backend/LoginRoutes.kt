package com.galrilin.ofmom.backend

import java.time.LocalDate

/** LoginApi: SMS codes, the four ways to log in, register, reset the password, and the life stage. */
object LoginRoutes : Routes {
    private val PHONE = Regex("^1\\d{10}$")
    private val PASSWORD = Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,24}$")
    /** A pregnancy lasts 280 days from the first day of the last period. */
    const val PREGNANCY_DAYS = 280L

    override fun register(r: Router) {
        r.get("code") { c ->
            val phone = phone(c)
            val code = c.state.issueSmsCode(phone)
            // This stub sends no SMS and only prints the issued code to the server console,
            // whereas a live SMS login sends the code to the phone. Testers read the code from the
            // log and pass it back as "code" to phoneLogin, phoneRegister or forgotPassword.
            println("[backend] 短信验证码 $phone: $code")
            reply("验证码已发送")
        }
        r.post("phoneLogin") { c -> codeLogin(c) }
        r.post("phoneLoginDoumeng") { c -> codeLogin(c).also { c.state.userByPhone(c.param("phone"))?.boardData = c.opt("boardData") } }
        r.post("login") { c ->
            val phone = phone(c)
            val password = c.param("password")
            val user = c.state.userByPhone(phone) ?: fail("该手机号尚未注册")
            if (user.passwordHash.isEmpty()) fail("该账号尚未设置密码，请使用验证码登录")
            if (user.passwordHash != hashPassword(password)) fail("密码错误")
            reply("登录成功", token(c, user))
        }
        r.post("phoneRegister") { c -> phoneRegister(c) }
        r.post("phoneRegisterDoumeng") { c -> phoneRegister(c).also { c.state.userByPhone(c.param("phone"))?.boardData = c.opt("boardData") } }
        r.post("forgotPassword") { c ->
            val phone = phone(c)
            val password = password(c)
            val user = c.state.userByPhone(phone) ?: fail("该手机号尚未注册")
            c.state.useSmsCode(phone, c.param("code"))
            user.passwordHash = hashPassword(password)
            reply("密码修改成功")
        }
        r.post("thirdLogin") { c ->
            val account = thirdAccount(c, c.int("platform_type"))
            val user = account.userId?.let { c.state.users[it] }?.takeIf { it.phone.isNotEmpty() }
            if (user == null) reply("请先绑定手机号", mapOf("token" to "", "isBindPhone" to false))
            else reply("登录成功", mapOf("token" to c.state.newToken(user), "isBindPhone" to true))
        }
        r.post("userStatus") { c -> mapOf("status" to c.user.status, "phone" to c.user.phone) }
        r.post("CountChildBirthdayExpected") { c ->
            val start = c.date("last_menstruction_start")
            if (start.isAfter(c.state.today())) fail("末次月经日期不能晚于今天")
            mapOf("childbirthday_expected" to start.plusDays(PREGNANCY_DAYS).toString())
        }
        r.post("setPreparePregnancyStatus") { c ->
            val user = c.user
            val start = c.date("last_menstruction_start")
            if (start.isAfter(c.state.today())) fail("末次月经日期不能晚于今天")
            val days = c.int("last_menstruction_days")
            val cycle = c.int("menstruction_cycle")
            if (days !in 1..15) fail("经期天数应在1到15天之间")
            if (cycle !in 15..90) fail("月经周期应在15到90天之间")
            pregnancy(c, user).apply {
                lastMenstruationStart = start.toString()
                lastMenstruationDays = days.toString()
                menstruationCycle = cycle.toString()
            }
            user.status = 1
            reply("设置成功")
        }
        r.post("setDuringPregnancyStatus") { c ->
            val user = c.user
            val expected = c.date("childbirthday_expected")
            val today = c.state.today()
            if (expected.isBefore(today.minusDays(14)) || expected.isAfter(today.plusDays(PREGNANCY_DAYS)))
                fail("预产期不在有效范围内")
            pregnancy(c, user).childbirthdayExpected = expected.toString()
            user.status = 2
            reply("设置成功")
        }
        r.post("setBabyBirthStatus") { c ->
            val user = c.user
            val birthday = c.date("childbirth")
            if (birthday.isAfter(c.state.today())) fail("宝宝生日不能晚于今天")
            val sex = c.param("sex")
            if (sex != "1" && sex != "2") fail("请选择宝宝性别")
            // "38" or "38,2": weeks, then days
            val weeks = c.param("birth_weeks").split(',').map { it.trim().toIntOrNull() ?: fail("出生孕周格式不正确") }
            if (weeks[0] !in 20..45 || weeks.getOrElse(1) { 0 } !in 0..6 || weeks.size > 2) fail("出生孕周格式不正确")
            val mode = c.param("delivery_mode")
            if (mode != "1" && mode != "2") fail("请选择分娩方式")
            val weight = c.number("birth_weight")
            if (weight <= 0 || weight > 10) fail("出生体重不正确")
            val baby = user.baby ?: Baby(c.state.nextId("baby")).also { user.baby = it }
            baby.childbirth = birthday.toString()
            baby.sex = sex
            baby.birthWeeks = weeks[0].toString()
            baby.surplusDays = weeks.getOrElse(1) { 0 }.toString()
            baby.deliveryMode = mode
            baby.birthWeight = c.param("birth_weight")
            user.status = 3
            reply("设置成功")
        }
    }

    fun phone(c: Call): String = c.param("phone").also { if (!PHONE.matches(it)) fail("请输入正确的手机号") }

    private fun password(c: Call): String =
        c.param("password").also { if (!PASSWORD.matches(it)) fail("密码须为8-24位字母和数字的组合") }

    private fun token(c: Call, user: User) = mapOf("token" to c.state.newToken(user))

    /** Login by SMS code: an unknown phone becomes a new account. */
    private fun codeLogin(c: Call): Reply {
        val phone = phone(c)
        c.state.useSmsCode(phone, c.param("code"))
        val user = c.state.userByPhone(phone) ?: c.state.newUser(phone)
        return reply("登录成功", token(c, user))
    }

    private fun phoneRegister(c: Call): Reply {
        val phone = phone(c)
        if (c.state.userByPhone(phone) != null) fail("该手机号已注册，请直接登录")
        val password = password(c)
        c.state.useSmsCode(phone, c.param("code"))
        c.state.newUser(phone).passwordHash = hashPassword(password)
        return reply("注册成功")
    }

    /** The third-party account named by platform_id (kept up to date with name and pic). */
    fun thirdAccount(c: Call, type: Int): ThirdAccount {
        if (type !in 1..3) fail("不支持的登录方式")
        val id = c.param("platform_id")
        val account = c.state.thirdAccounts.getOrPut("$type:$id") { ThirdAccount(type, id, "", "") }
        c.opt("name").takeIf { it.isNotBlank() }?.let { account.name = it }
        c.opt("pic").takeIf { it.isNotBlank() }?.let { account.pic = it }
        return account
    }

    private fun pregnancy(c: Call, user: User): Pregnancy =
        user.pregnancy ?: Pregnancy(c.state.nextId("pregnancy")).also { user.pregnancy = it }

    /** Days pregnant today from the due date (280 days after the last period), 0 before it starts. */
    fun pregnancyDays(expected: String, today: LocalDate): Int {
        val due = runCatching { LocalDate.parse(expected) }.getOrNull() ?: return 0
        return (PREGNANCY_DAYS - (due.toEpochDay() - today.toEpochDay())).toInt().coerceAtLeast(0)
    }
}
