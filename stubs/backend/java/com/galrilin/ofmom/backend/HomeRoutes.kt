package com.galrilin.ofmom.backend

/** HomeApi. */
object HomeRoutes : Routes {
    private val PLATFORMS = mapOf(1 to "微信", 2 to "QQ", 3 to "微博")

    override fun register(r: Router) {
        r.post("phoneBind") { c -> bindPhone(c) }
        r.post("phoneBindDoumeng") { c -> bindPhone(c).also { c.state.userByPhone(c.param("phone"))?.boardData = c.opt("boardData") } }
    }

    /**
     * Binds a third-party account (platform_type, platform_id, name, pic) to the phone, SMS code checked:
     * an unknown phone becomes a new account named after the third-party one. Answers a token.
     */
    private fun bindPhone(c: Call): Reply {
        val phone = LoginRoutes.phone(c)
        val account = LoginRoutes.thirdAccount(c, c.int("platform_type"))
        val platform = PLATFORMS.getValue(account.type)
        val existing = c.state.userByPhone(phone)
        if (account.userId != null && account.userId != existing?.id) fail("该${platform}账号已绑定其他手机号")
        if (existing != null && c.state.thirdAccounts.values.any { it.userId == existing.id && it.type == account.type && it !== account })
            fail("该手机号已绑定其他${platform}账号")
        c.state.useSmsCode(phone, c.param("code"))
        val user = existing ?: c.state.newUser(phone).also { u ->
            if (account.name.isNotBlank()) u.name = account.name
            u.pic = account.pic
        }
        account.userId = user.id
        return reply("绑定成功", mapOf("token" to c.state.newToken(user)))
    }
}
