package com.galrilin.ofmom.backend

/** UPushApi: the device's push token, kept on the user. */
object UPushRoutes : Routes {
    override fun register(r: Router) {
        r.post("devicePushParam") { c ->
            val user = c.user
            user.deviceToken = c.param("device_token")
            user.devicePlatform = c.opt("platform", "android")
            reply("设置成功")
        }
    }
}
