package com.galrilin.ofmom.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * RecipesApi: pregnancy recipes by stage and week, day cookbooks by meal, confinement meals by day,
 * complementary foods by month, and the searches with each user's search history.
 * Operator content: backend-data.json "mineRecipes":
 * "pregnancyStages" [{title, advertisements, weeks: [week numbers]}], "weeks" [{week, title, describe, img}],
 * "days" [{id, stage ("2" pregnancy, "1" confinement), week, daily, daily_title, describe, img,
 * meals: [{id, meal_id, name, img, recipes: [{id, name, material, practice, img, spec}]}]}],
 * "confinementAdvertisements", "supplements" [{id, name, advertisements, foods: [{id, age, name, pic, article_id}]}]
 * and "popularSearches" (shown after the searches users made most).
 * supplementSearch also answers HomeApi.getFoodMenuSearch (same fields).
 */
object RecipesRoutes : Routes {
    private const val HISTORY = 10

    override fun register(r: Router) {
        r.post("pregnancyMealList") { c ->
            val data = recipes(c.state)
            val weeks = objects(data, "weeks").associateBy { it["week"].asInt }
            objects(data, "pregnancyStages").map { stage ->
                linkedMapOf(
                    "title" to stage["title"].asString,
                    "advertisements" to (stage["advertisements"] ?: JsonObject()),
                    "data" to stage.getAsJsonArray("weeks").mapNotNull { weeks[it.asInt] }.map { week ->
                        linkedMapOf("type" to "2", "week" to week["week"].asString, "title" to week["title"].asString,
                            "daily_title" to "", "week_img" to str(week, "img"))
                    }
                )
            }
        }
        r.post("pregnancyMealweek") { c ->
            val data = recipes(c.state)
            val week = c.int("week")
            val info = objects(data, "weeks").firstOrNull { it["week"].asInt == week } ?: fail("该周食谱不存在")
            linkedMapOf(
                "title" to info["title"].asString,
                "describe" to str(info, "describe"),
                "deily_meal" to days(data, "2").filter { it["week"]?.asInt == week }.map { day ->
                    linkedMapOf("id" to day["id"].asLong, "type" to "1", "title" to info["title"].asString,
                        "daily" to str(day, "daily"), "img" to str(day, "img"), "daily_title" to str(day, "daily_title"))
                }
            )
        }
        r.post("pregnancyMealRecipes") { c ->
            val data = recipes(c.state)
            val id = c.param("id").toLongOrNull()
            val day = objects(data, "days").firstOrNull { it["id"].asLong == id } ?: fail("该日餐单不存在")
            linkedMapOf(
                "id" to day["id"].asLong, "daily" to str(day, "daily"), "describe" to str(day, "describe"),
                "daily_title" to str(day, "daily_title"), "list" to (day["meals"] ?: JsonArray())
            )
        }
        r.post("dailyMealList") { c ->
            val data = recipes(c.state)
            linkedMapOf(
                "advertisements" to (data["confinementAdvertisements"] ?: JsonObject()),
                "dailyMealList" to days(data, "1").map { day ->
                    linkedMapOf("daily_title" to str(day, "daily_title"), "list" to (day["meals"] ?: JsonArray()))
                }
            )
        }
        r.post("supplementList") { c ->
            objects(recipes(c.state), "supplements").map { month ->
                linkedMapOf("name" to month["name"].asString, "advertisements" to (month["advertisements"] ?: JsonObject()),
                    "data" to (month["foods"] ?: JsonArray()))
            }
        }
        r.post("supplementSearch") { c ->
            val keyword = c.param("search")
            val foods = objects(recipes(c.state), "supplements").flatMap { objects(it, "foods") }
            mapOf("data" to foods.filter { it["name"].asString.contains(keyword, ignoreCase = true) })
        }
        r.post("mealSearchNumber") { c ->
            val user = c.user
            val store = c.state.area<RecipesStore>()
            val popular = store.searches.values.flatten().groupingBy { it }.eachCount().entries
                .sortedByDescending { it.value }.map { it.key }
            val seeds = recipes(c.state).getAsJsonArray("popularSearches")?.map { it.asString } ?: emptyList()
            mapOf(
                "mom_food" to (store.searches[user.id] ?: emptyList<String>()).asReversed().distinct().take(HISTORY),
                "public_food" to (popular + seeds).distinct().take(HISTORY)
            )
        }
        // type "2" searches the pregnancy weeks and days, "1" the confinement days; the first match answers.
        r.post("mealSearch") { c ->
            val user = c.user
            val stage = c.param("type")
            if (stage != "1" && stage != "2") fail("参数 type 不正确")
            val keyword = c.opt("search").trim().ifEmpty { fail("请输入搜索内容") }
            c.state.area<RecipesStore>().searches.getOrPut(user.id) { ArrayList() }.add(keyword)
            val data = recipes(c.state)
            val week = if (stage == "2") objects(data, "weeks").firstOrNull { it["title"].asString.contains(keyword) } else null
            val result = if (week != null) {
                linkedMapOf("id" to 0, "week" to week["week"].asInt, "type" to "2", "daily_title" to week["title"].asString)
            } else {
                val day = days(data, stage).firstOrNull { matches(it, keyword) } ?: fail("没有找到与“$keyword”相关的食谱")
                linkedMapOf("id" to day["id"].asLong, "week" to (day["week"]?.asInt ?: 0), "type" to "1",
                    "daily_title" to str(day, "daily_title"))
            }
            mapOf("data" to result)
        }
    }

    /** A day matches by its title, a meal's name or a recipe's name or ingredients. */
    private fun matches(day: JsonObject, keyword: String): Boolean =
        str(day, "daily_title").contains(keyword) || objects(day, "meals").any { meal ->
            str(meal, "name").contains(keyword) || objects(meal, "recipes").any {
                str(it, "name").contains(keyword) || str(it, "material").contains(keyword)
            }
        }

    private fun recipes(state: State): JsonObject = state.data.getAsJsonObject("mineRecipes") ?: JsonObject()

    private fun days(data: JsonObject, stage: String) = objects(data, "days").filter { str(it, "stage") == stage }

    private fun objects(o: JsonObject, key: String): List<JsonObject> =
        (o[key] as? JsonArray)?.map(JsonElement::getAsJsonObject) ?: emptyList()

    private fun str(o: JsonObject, key: String): String = o[key]?.takeUnless { it.isJsonNull }?.asString ?: ""
}

/** Each user's cookbook searches, oldest first. */
class RecipesStore {
    val searches = HashMap<Int, ArrayList<String>>()
}
