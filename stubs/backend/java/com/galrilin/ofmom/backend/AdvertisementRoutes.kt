package com.galrilin.ofmom.backend

/** ArticlesApi advertisementClickNums: counts the taps on each banner advertisement (activity_id). */
object AdvertisementRoutes : Routes {
    override fun register(r: Router) {
        r.post("advertisementClickNums") { c ->
            val id = c.param("activity_id")
            val store = c.state.area<AdvertisementStore>()
            store.clicks[id] = (store.clicks[id] ?: 0) + 1
            null
        }
    }
}

/** Banner taps by advertisement id. */
class AdvertisementStore {
    val clicks = HashMap<String, Int>()
}
