package com.galrilin.ofmom.backend

/**
 * HomeApi vipSync (youzan/levelSet): after the shop's one-tap login the app hands over the shop's open
 * id for the user, so that the shop's membership level follows the app account. The id is kept per user.
 */
object YouzanRoutes : Routes {
    override fun register(r: Router) {
        r.post("youzan/levelSet") { c ->
            val user = c.user
            val openId = c.opt("yz_open_id").trim().ifEmpty { fail("参数 yz_open_id 不能为空") }
            c.state.area<YouzanStore>().openIds[user.id] = openId
            reply("同步成功")
        }
    }
}

/** The shop's open id of each user that logged in to the shop, by user id. */
class YouzanStore {
    val openIds = HashMap<Int, String>()
}
