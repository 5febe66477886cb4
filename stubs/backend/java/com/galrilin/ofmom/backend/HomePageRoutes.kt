/*
 * Builds the home-page and day-detail replies from the caller's stored pregnancy and baby dates
 * and from the state's "home" operator content, which falls back to empty defaults when absent.
 * cycleDay places a date in the current whole cycle counted from the last period start, using a
 * 28-day cycle and a 5-day period unless valid stored values exist. It picks a stage and a fixed
 * conception percentage: with a 28-day cycle, ovulation is at index 14, which gives 33. Pregnancy
 * and baby pages use the last week or month text not beyond the current age. A picture name
 * without "http" is drawn once as a PNG disc and cached by name in HomeStore, which also keeps
 * each user's shown dialog ads so that each is returned only once.
 */
package com.galrilin.ofmom.backend

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.imageio.ImageIO

/**
 * HomeApi of the home tabs: the three life-stage home pages and their day-by-day detail pages,
 * computed from the user's stage and dates (User.status, Pregnancy, Baby); changing the last period;
 * the blood-sugar tab's summary (the latest reading of the diabetes records, DiabetesStore); the
 * dialog ad of each page, the mall tip, the Youzan phone import, the evaluation check, and the older
 * home news lists (getArticles, getGoods). The weekly, monthly and cycle texts, the banners, dialogs
 * and the pages' article tabs are operator content: backend-data.json "home" (HomeContent). Banner
 * taps are counted by advertisementClickNums (AdvertisementRoutes).
 */
object HomePageRoutes : Routes {
    private val DAY = DateTimeFormatter.ofPattern("MM月dd日")
    private val FULL_DAY = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
    private val WEEKDAYS = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
    /** The pregnancy detail's picture space (SpottedView places points on a 750 x 906 picture). */
    private const val PICTURE_W = 750
    private const val PICTURE_H = 906

    override fun register(r: Router) {
        r.post("preparePregnancyMainPage") { c -> prePregnancyPage(c) }
        r.post("pregnancyMainPage") { c -> pregnancyPage(c) }
        r.post("afterBabyBirthMainPage") { c -> babyPage(c) }
        r.post("preparePregnancyDetailPage") { c ->
            val day = cycleDay(c.state, preparation(c.user), c.date("date"))
            linkedMapOf(
                "now_day" to day.date.toString(), "date" to day.date.format(DAY), "week" to weekday(day.date),
                "pregnancy_probability" to day.probability, "pregnancy_probability_explain" to level(c.state, day.probability),
                "today_page_points" to day.stage.remind, "warm_reminder" to day.stage.warm_reminder
            )
        }
        r.post("pregnancyDetailPage") { c -> pregnancyDetail(c) }
        r.post("afterBabyBirthDetailPage") { c ->
            val baby = baby(c.user)
            val date = c.date("date")
            val born = LocalDate.parse(baby.childbirth)
            if (date.isBefore(born)) fail("所选日期早于宝宝生日")
            val month = month(c.state, ChronoUnit.MONTHS.between(born, date).toInt())
            linkedMapOf(
                "baby_age" to age(born, date), "now_date" to date.toString(), "week" to weekday(date),
                "first_page_points" to month.growth, "baby_change" to month.baby_change, "mom_change" to month.mom_change,
                "warm_reminder" to month.warm_reminder, "breast_feeding" to month.breast_feeding
            )
        }
        r.post("modifyLastMenstructionStart") { c ->
            val user = c.user
            val start = c.date("last_menstruction_start")
            if (start.isAfter(c.state.today())) fail("末次月经日期不能晚于今天")
            val pregnancy = user.pregnancy ?: Pregnancy(c.state.nextId("pregnancy")).also { user.pregnancy = it }
            pregnancy.lastMenstruationStart = start.toString()
            reply("修改成功")
        }
        r.post("bloodSugarManage") { c -> bloodSugar(c) }
        r.post("getActivityInfo") { c -> dialog(c) }
        r.post("mallTip/getTip") { c -> content(c.state).mallTip }
        r.post("youzan/phoneImport") { c ->
            val user = c.user
            val first = store(c).youzanImported.add(user.id)
            linkedMapOf(
                "trace_id" to UUID.randomUUID().toString(), "success" to true,
                "message" to if (first) "导入成功" else "该手机号已导入", "code" to "200"
            )
        }
        // The evaluations of a type open when the operator publishes some (backend-data.json "detail").
        r.post("evaluation/check") { c ->
            c.user
            val id = c.param("evaluation_type_id")
            val count = c.state.data.getAsJsonObject("detail")?.getAsJsonArray("evaluations")
                ?.count { (it as? JsonObject)?.get("evaluation_type_id")?.asString == id } ?: 0
            linkedMapOf("id" to id, "count" to count, "msg" to if (count > 0) "可以开始测评" else "该阶段暂无测评，敬请期待")
        }
        r.post("getArticles") { c -> homeNews(c) }
        r.post("getGoods") { c -> homeGoods(c) }
    }

    // ---- operator content and state ----

    class Stage(val name: String = "", val tips: String = "", val remind: String = "", val warm_reminder: String = "")
    class Level(val min: Int = 0, val explain: String = "")
    class PrePregnancy(val stages: Map<String, Stage> = emptyMap(), val levels: List<Level> = emptyList())
    class Point(val x: Int = 0, val y: Int = 0, val desc: String = "")
    class Week(
        val week: Int = 0, val tip: String = "", val size: String = "", val height: String = "", val weight: String = "",
        val baby_change: String = "", val mom_change: String = "", val warm_reminder: String = "", val points: List<Point> = emptyList()
    )
    class Month(
        val month: Int = 0, val tips: String = "", val height_boy: String = "", val weight_boy: String = "",
        val height_girl: String = "", val weight_girl: String = "", val growth: String = "", val baby_change: String = "",
        val mom_change: String = "", val warm_reminder: String = "", val breast_feeding: String = ""
    )
    class Category(val id: String = "", val name: String = "")
    class Ad(val id: Long = 0, val jump_type: Int = 0, val pic_url: String = "", val original_id: String = "", val pic: String = "")
    class Ads(val interval: Int = 3, val list: List<Ad> = emptyList())
    class Dialog(
        val activity_id: String = "", val position: String = "", val jump_type: String = "", val url: String = "",
        val pic: String = "", val original_id: String = ""
    )
    class MallTip(val id: Int = 0, val tip: String = "")
    class HomeContent(
        val prePregnancy: PrePregnancy = PrePregnancy(),
        val pregnancyWeeks: List<Week> = emptyList(),
        val babyMonths: List<Month> = emptyList(),
        /** By page: bloodSugar, prePregnancy, pregnancy, childRearing. */
        val articleCategories: Map<String, List<Category>> = emptyMap(),
        val advertisements: Map<String, Ads> = emptyMap(),
        val dialogs: List<Dialog> = emptyList(),
        val mallTip: MallTip = MallTip(),
        val isBornDesc: String = "",
        val noBornDesc: String = ""
    )

    /** Dialog ads already shown to each user (each shows once), Youzan imports, the drawn pictures. */
    class HomeStore {
        val shownDialogs = HashMap<Int, MutableSet<String>>()
        val youzanImported = HashSet<Int>()
        val pictures = HashMap<String, String>()
    }

    private fun content(state: State): HomeContent = state.data<HomeContent>("home", HomeContent::class.java) ?: HomeContent()

    private fun store(c: Call): HomeStore = c.state.area()

    /** The date asked for in "day" (a home page), today when it is empty. */
    private fun day(c: Call): LocalDate = if (c.opt("day").isBlank()) c.state.today() else c.date("day")

    private fun weekday(date: LocalDate) = WEEKDAYS[date.dayOfWeek.value - 1]

    /** The user's official-message count as the message centre keeps it. */
    private fun unread(c: Call, user: User): Int {
        MsgRoutes.refreshUnread(c.state, user)
        return user.serverUnread
    }

    /** A page's banner list (entity/AdvertisementEntity), pictures made servable. */
    private fun ads(c: Call, page: String): Map<String, Any?> {
        val ads = content(c.state).advertisements[page] ?: Ads()
        return linkedMapOf("interval" to ads.interval, "list" to ads.list.map {
            linkedMapOf("id" to it.id, "jump_type" to it.jump_type, "pic_url" to it.pic_url,
                "original_id" to it.original_id, "pic" to picture(c.state, it.pic))
        })
    }

    private fun categories(state: State, page: String) =
        (content(state).articleCategories[page] ?: emptyList()).map { linkedMapOf("id" to it.id, "name" to it.name) }

    /**
     * A picture named in the operator content: a web address is kept, a plain name is drawn once (a
     * coloured disc, its colour from the name) and served by the backend.
     */
    private fun picture(state: State, name: String): String {
        if (name.isEmpty() || name.startsWith("http")) return name
        val store = state.area<HomeStore>()
        return store.pictures.getOrPut(name) {
            val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_ARGB)
            val g = image.createGraphics()
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
            val hue = (name.hashCode() and 0xffff) / 65535f
            g.color = Color.getHSBColor(hue, 0.25f, 1f)
            g.fillRect(0, 0, 300, 300)
            g.color = Color.getHSBColor(hue, 0.55f, 0.9f)
            g.fillOval(50, 50, 200, 200)
            g.dispose()
            val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            state.saveFile(FilePart("pic", name.substringAfterLast('/'), "image/png", bytes))
        }
    }

    // ---- pre-pregnancy ----

    private fun preparation(user: User): Pregnancy {
        val p = user.pregnancy
        if (p == null || p.lastMenstruationStart.isEmpty()) fail("请先完善备孕信息")
        return p
    }

    class CycleDay(
        val date: LocalDate, val periodStart: LocalDate, val stage: Stage, val stageDay: Int, val probability: Float,
        val bestStart: LocalDate, val bestEnd: LocalDate
    )

    /**
     * Where a date falls in the menstrual cycle, counted from the last period's first day by whole
     * cycles: ovulation 14 days before the next period, the fertile days from 5 days before it to the
     * day after, the chance of conceiving highest on the two days before ovulation and on it.
     */
    private fun cycleDay(state: State, p: Pregnancy, date: LocalDate): CycleDay {
        val cycle = p.menstruationCycle.toIntOrNull()?.takeIf { it in 15..90 } ?: 28
        val period = p.lastMenstruationDays.toIntOrNull()?.takeIf { it in 1..15 } ?: 5
        val since = ChronoUnit.DAYS.between(LocalDate.parse(p.lastMenstruationStart), date)
        val start = LocalDate.parse(p.lastMenstruationStart).plusDays(Math.floorDiv(since, cycle.toLong()) * cycle)
        val index = ChronoUnit.DAYS.between(start, date).toInt()
        val ovulation = cycle - 14
        val stages = content(state).prePregnancy.stages
        val (key, stageDay) = when {
            index < period -> "menstrual" to index + 1
            index < ovulation - 5 -> "follicular" to index - period + 1
            index <= ovulation + 1 -> "ovulation" to index - maxOf(period, ovulation - 5) + 1
            else -> "luteal" to index - ovulation - 1
        }
        val probability = when {
            index < period -> 1f
            else -> when (index - ovulation) {
                -5 -> 8f; -4 -> 12f; -3 -> 17f; -2 -> 25f; -1 -> 31f; 0 -> 33f; 1 -> 12f
                else -> if (index < ovulation) 3f else 2f
            }
        }
        // The best days of this cycle, or of the next once they have passed.
        val bestCycle = if (index <= ovulation) start else start.plusDays(cycle.toLong())
        return CycleDay(date, start, stages[key] ?: Stage(), stageDay, probability,
            bestCycle.plusDays(ovulation - 2L), bestCycle.plusDays(ovulation.toLong()))
    }

    private fun level(state: State, probability: Float): String =
        content(state).prePregnancy.levels.filter { probability >= it.min }.maxByOrNull { it.min }?.explain ?: ""

    private fun prePregnancyPage(c: Call): Map<String, Any?> {
        val user = c.user
        val day = cycleDay(c.state, preparation(user), day(c))
        return linkedMapOf(
            "user_pic" to user.pic, "day" to day.date.toString(), "date" to day.date.format(FULL_DAY),
            "week" to weekday(day.date), "tips" to day.stage.tips, "pregnancy_probability" to day.probability,
            "stage_name" to day.stage.name, "stage_name_days" to day.stageDay.toString(),
            "next_best_time_of_pregnancy_start" to day.bestStart.toString(),
            "next_best_time_of_pregnancy_end" to day.bestEnd.toString(),
            "today_page_points" to day.stage.remind, "server_unread_msg" to unread(c, user),
            "near_day_menstruction" to day.periodStart.toString(),
            "advertisements" to ads(c, "prePregnancy"), "articleCate" to categories(c.state, "prePregnancy")
        )
    }

    // ---- pregnancy ----

    private fun dueDate(user: User): LocalDate {
        val expected = user.pregnancy?.childbirthdayExpected ?: ""
        return runCatching { LocalDate.parse(expected) }.getOrNull() ?: fail("请先填写预产期")
    }

    /** The operator's text for the week the pregnancy has reached (the last one not after it). */
    private fun week(state: State, days: Int): Week {
        val weeks = content(state).pregnancyWeeks.sortedBy { it.week }
        return weeks.lastOrNull { it.week * 7 <= days } ?: weeks.firstOrNull() ?: Week()
    }

    private fun pregnancyPage(c: Call): Map<String, Any?> {
        val user = c.user
        val due = dueDate(user)
        val date = day(c)
        val days = LoginRoutes.pregnancyDays(due.toString(), date)
        val week = week(c.state, days)
        val content = content(c.state)
        val pastDue = date.isAfter(due)
        return linkedMapOf(
            "user_pic" to user.pic, "pregnancy_days" to days, "tip" to week.tip,
            "baby_pic" to picture(c.state, "baby_week_${week.week}.png"),
            "childbirthday_expected" to due.format(FULL_DAY),
            "expected_days" to maxOf(0L, ChronoUnit.DAYS.between(date, due)).toInt(),
            "isShow" to pastDue, "height" to week.height, "weight" to week.weight, "baby_change" to week.baby_change,
            "server_unread_msg" to unread(c, user), "date" to date.format(FULL_DAY),
            "isBornDesc" to content.isBornDesc, "noBornDesc" to content.noBornDesc,
            "carlendar_start_time" to due.minusDays(LoginRoutes.PREGNANCY_DAYS).toString(),
            "carlendar_end_time" to due.plusDays(14).toString(),
            "is_click_detail_page" to pastDue, "week" to weekday(date),
            "advertisements" to ads(c, "pregnancy"), "articleCate" to categories(c.state, "pregnancy")
        )
    }

    private fun pregnancyDetail(c: Call): Map<String, Any?> {
        val user = c.user
        val due = dueDate(user)
        val date = c.date("date")
        val start = due.minusDays(LoginRoutes.PREGNANCY_DAYS)
        if (date.isBefore(start) || date.isAfter(due.plusDays(14))) fail("所选日期不在孕期内")
        val days = LoginRoutes.pregnancyDays(due.toString(), date)
        val week = week(c.state, days)
        val lastPeriod = user.pregnancy?.lastMenstruationStart?.takeIf { it.isNotEmpty() } ?: start.toString()
        return linkedMapOf(
            "mom_img" to picture(c.state, "mom_week_${week.week}.png"),
            "baby_img" to picture(c.state, "baby_week_${week.week}.png"),
            "big_img" to picture(c.state, "size_week_${week.week}.png"),
            "points" to week.points.map { linkedMapOf("x" to it.x, "y" to it.y, "desc" to it.desc) },
            "big" to "宝宝大约有一个${week.size}那么大", "baby_change" to week.baby_change, "mom_change" to week.mom_change,
            "warm_reminder" to week.warm_reminder,
            // eye, ear, nose, mouth, foot: shown once the organs have formed (8 weeks)
            "five_organs" to List(5) { if (days >= 56) "1" else "0" }.joinToString(","),
            "sex" to 0, "baby_img_width" to PICTURE_W, "baby_img_height" to PICTURE_H,
            "last_menstruction_start" to lastPeriod, "childbirthday_expected" to due.toString(),
            "pregnancy_days" to days, "expected_days" to maxOf(0L, ChronoUnit.DAYS.between(date, due)).toInt(),
            "height" to week.height, "weight" to week.weight
        )
    }

    // ---- child-rearing ----

    private fun baby(user: User): Baby {
        val baby = user.baby
        if (baby == null || baby.childbirth.isEmpty()) fail("请先填写宝宝信息")
        return baby
    }

    private fun month(state: State, months: Int): Month {
        val list = content(state).babyMonths.sortedBy { it.month }
        return list.lastOrNull { it.month <= months } ?: list.firstOrNull() ?: Month()
    }

    /** "X个月Y天" (or "Y天" in the first month). */
    private fun age(born: LocalDate, date: LocalDate): String {
        val months = ChronoUnit.MONTHS.between(born, date)
        val days = ChronoUnit.DAYS.between(born.plusMonths(months), date)
        return if (months == 0L) "${days}天" else "${months}个月${days}天"
    }

    private fun babyPage(c: Call): Map<String, Any?> {
        val user = c.user
        val baby = baby(user)
        val born = LocalDate.parse(baby.childbirth)
        val date = day(c)
        val lived = ChronoUnit.DAYS.between(born, date).toInt()
        // A baby born before 37 weeks is followed by its corrected age (as if born at 40 weeks).
        val gestation = (baby.birthWeeks.toIntOrNull() ?: 40) * 7 + (baby.surplusDays.toIntOrNull() ?: 0)
        val early = gestation < 37 * 7
        val corrected = lived - maxOf(0, LoginRoutes.PREGNANCY_DAYS.toInt() - gestation)
        val correctedAge = if (corrected <= 0) "" else age(born, born.plusDays(corrected.toLong()))
        val boy = baby.sex == "1"
        val month = month(c.state, ChronoUnit.MONTHS.between(born, date).toInt())
        return linkedMapOf(
            "user_pic" to user.pic, "days" to lived + 1, "date" to date.toString(), "week" to weekday(date),
            "tips" to month.tips,
            "height" to if (boy) month.height_boy else month.height_girl,
            "weight" to if (boy) month.weight_boy else month.weight_girl,
            "first_page_points" to month.growth, "sex" to (baby.sex.toIntOrNull() ?: 0),
            "server_unread_msg" to unread(c, user),
            "is_feed_test_desc" to UserRoutes.FEED_TEST_DESC,
            "is_feed_test_status" to !(user.status == 3 && gestation + lived >= LoginRoutes.PREGNANCY_DAYS),
            "correct" to if (early) "矫正月龄：${correctedAge.ifEmpty { "未足月" }}" else "",
            "is_greater_52" to ((if (early) corrected else lived) > 52 * 7),
            "is_early_baby" to if (early) "early" else "normal",
            "correct_desc" to if (early) "宝宝出生时不满37周，看生长发育时请按矫正月龄（按40周出生算起的月龄）对照。" else "",
            "bornDate" to born.toString(), "calendar_end_time" to born.plusYears(1).toString(),
            "advertisements" to ads(c, "childRearing"), "articleCate" to categories(c.state, "childRearing")
        )
    }

    // ---- blood sugar ----

    /** The latest blood-sugar reading of the diabetes records, its time slot and that slot's target. */
    private fun bloodSugar(c: Call): Map<String, Any?> {
        val user = c.user
        val diabetes = c.state.area<DiabetesStore>()
        val latest = diabetes.latest(user.id) { it.bloodSugar.isNotEmpty() }
        val stage = latest?.stage ?: "0"
        val range = DiabetesRoutes.targets(c.state, user, stage)
        return linkedMapOf(
            "user_pic" to user.pic, "server_unread_msg" to unread(c, user), "date" to c.state.today().format(DAY),
            "stageName" to DiabetesRoutes.SLOTS[stage.toInt()], "stage" to stage,
            "lastTime" to (latest?.let { "${it.date.substring(5)} ${it.time}".trim() } ?: ""),
            "blood_sugar" to (latest?.bloodSugar ?: ""), "target" to "${range.min}-${range.max}",
            "diabetic" to user.diabetic, "is_change_diabetic" to diabetes.statusModTag(user).toInt(),
            "advertisements" to ads(c, "bloodSugar"), "articleCate" to categories(c.state, "bloodSugar")
        )
    }

    // ---- dialog ads ----

    /** The page's dialog ad (position "1" blood sugar, "2" the life-stage homes, "3" goods), shown once per user. */
    private fun dialog(c: Call): Map<String, Any?> {
        val user = c.user
        val position = c.param("position")
        val shown = store(c).shownDialogs.getOrPut(user.id) { HashSet() }
        val dialog = content(c.state).dialogs.firstOrNull { it.position == position && it.activity_id !in shown }
        dialog?.let { shown.add(it.activity_id) }
        return linkedMapOf(
            "jump_type" to (dialog?.jump_type ?: ""), "url" to (dialog?.url ?: ""),
            "pic" to picture(c.state, dialog?.pic ?: ""), "user_id" to user.id.toString(), "phoneNum" to user.phone,
            "activity_id" to (dialog?.activity_id ?: ""), "original_id" to (dialog?.original_id ?: ""),
            "isShow" to (dialog != null)
        )
    }

    // ---- the older home news lists ----

    class Article(
        val article_id: String = "", val cate_id: Int = 0, val name: String = "", val intro: String = "",
        val sm_file: String = "", val big_file: String = ""
    )
    class Articles(val articles: List<Article> = emptyList())
    class Goods(
        val id: String = "", val stage: Int = 0, val goods_name: String = "", val goods_intro: String = "",
        val goods_sm_pic: String = "", val goods_pic: String = "", val goods_url: String = ""
    )
    class GoodsList(val list: List<Goods> = emptyList())

    /** A category's articles (the published "toolsArticles" and "homesubArticles"), the first one on top. */
    private fun homeNews(c: Call): Map<String, Any?> {
        val cate = c.int("cate_id")
        val articles = listOf("toolsArticles", "homesubArticles")
            .mapNotNull { c.state.data<Articles>(it, Articles::class.java) }.flatMap { it.articles }.filter { it.cate_id == cate }
        val top = articles.firstOrNull()
        return linkedMapOf(
            "big_file" to (top?.big_file ?: ""), "article_id" to (top?.article_id ?: ""),
            "name" to (top?.name ?: ""), "intro" to (top?.intro ?: ""),
            "list" to articles.drop(1).map {
                linkedMapOf("article_id" to it.article_id, "name" to it.name, "sm_file" to it.sm_file, "intro" to it.intro)
            }
        )
    }

    /** A stage's goods (the published "goods"), the first one on top. */
    private fun homeGoods(c: Call): Map<String, Any?> {
        val stage = c.int("stage")
        val goods = (c.state.data<GoodsList>("goods", GoodsList::class.java)?.list ?: emptyList()).filter { it.stage == stage }
        val top = goods.firstOrNull()
        return linkedMapOf(
            "goods_pic" to (top?.goods_pic ?: ""), "id" to (top?.id ?: ""), "goods_name" to (top?.goods_name ?: ""),
            "goods_intro" to (top?.goods_intro ?: ""), "goods_url" to (top?.goods_url ?: ""),
            "list" to goods.drop(1).map {
                linkedMapOf("id" to it.id, "goods_name" to it.goods_name, "goods_url" to it.goods_url,
                    "goods_sm_pic" to it.goods_sm_pic, "goods_intro" to it.goods_intro)
            }
        )
    }
}
