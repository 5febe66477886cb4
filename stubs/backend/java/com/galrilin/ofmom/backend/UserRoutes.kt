package com.galrilin.ofmom.backend

/** UserApi: the user's info (entity/AppUserInfo) and the app version (entity/AppVersionInfo). */
object UserRoutes : Routes {
    const val FEED_TEST_DESC = "本测评仅供矫正胎龄满40周的宝宝"

    override fun register(r: Router) {
        r.post("user") { c -> userInfo(c.state, c.user) }
        r.post("appUpdate") { c -> c.state.appVersion }
    }

    fun userInfo(state: State, u: User): Map<String, Any?> {
        val today = state.today()
        val pregnancy = u.pregnancy
        val baby = u.baby
        val expected = if (u.status == 2) pregnancy?.childbirthdayExpected ?: "" else ""
        // The feeding evaluation needs a born baby whose corrected age (birth weeks + days since) is 40 weeks.
        val correctedDays = baby?.let {
            val born = runCatching { java.time.LocalDate.parse(it.childbirth) }.getOrNull() ?: return@let null
            it.birthWeeks.toInt() * 7 + it.surplusDays.toInt() + (today.toEpochDay() - born.toEpochDay()).toInt()
        }
        return linkedMapOf(
            "id" to u.id.toString(),
            "name" to u.name,
            "email_verified_at" to u.email,
            "province" to u.province,
            "city" to u.city,
            "status" to u.status.toString(),
            "openid" to (state.thirdAccounts.values.firstOrNull { it.userId == u.id }?.platformId ?: ""),
            "phone" to u.phone,
            "pic" to u.pic,
            "privacy_policy" to u.privacyPolicy,
            "feed_remind" to u.feedRemind,
            "before_pregnancy_weight" to u.beforePregnancyWeight,
            "diabetic" to u.diabetic,
            "blood_sugar_remind" to u.bloodSugarRemind,
            "myself_blood_sugar_remind" to u.myselfBloodSugarRemind,
            "mail" to u.mail,
            "date" to if (expected.isEmpty()) 0 else LoginRoutes.pregnancyDays(expected, today),
            "pregnancy_info" to pregnancy?.let {
                linkedMapOf(
                    "id" to it.id.toString(),
                    "mom_id" to u.id.toString(),
                    "last_menstruction_start" to it.lastMenstruationStart,
                    "last_menstruction_days" to it.lastMenstruationDays,
                    "menstruction_cycle" to it.menstruationCycle,
                    "childbirthday_expected" to it.childbirthdayExpected
                )
            },
            "baby_info" to baby?.let {
                linkedMapOf(
                    "id" to it.id.toString(),
                    "mom_id" to u.id.toString(),
                    "childbirth" to it.childbirth,
                    "birth_weeks" to it.birthWeeks,
                    "surplus_days" to it.surplusDays,
                    "delivery_mode" to it.deliveryMode,
                    "birth_weight" to it.birthWeight,
                    "active" to if (u.status == 3) "1" else "0",
                    "sex" to it.sex
                )
            },
            "pre_date" to expected,
            "server_unread_msg" to u.serverUnread,
            "is_feed_test_status" to !(u.status == 3 && correctedDays != null && correctedDays >= LoginRoutes.PREGNANCY_DAYS),
            "is_feed_test_desc" to FEED_TEST_DESC
        )
    }
}
