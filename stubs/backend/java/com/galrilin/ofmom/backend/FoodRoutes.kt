package com.galrilin.ofmom.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.Period

/**
 * Food on the home tools (HomeApi): the food-parameter catalogue (foodBankList, foodBankSearch with
 * each user's search history and the popular words, foodSearchNumber, foodBankDetail), the baby's
 * complementary-food recipes by age (supplementType, supplement) and the confinement meal plan by
 * day (dailyMeal, dailyMealRecipes).
 * Operator content: backend-data.json "homesubFoods" {types [{id, name}], foods [{id, type_id, name,
 * pic, protein, fat, cho (grams per 100 g), nutrients [{name, value, unit}]}], hotWords [..]} and
 * "homesubMealPlan" {title, describe}. The recipes and the confinement days are the ones of the
 * recipe corpus (RecipesRoutes, "mineRecipes": "supplements" and the "days" of stage "1"), so that
 * supplementSearch, supplementList and dailyMealList show the same.
 */
object FoodRoutes : Routes {
    private const val HISTORY = 10

    class Type(val id: String = "", val name: String = "")
    class Nutrient(val name: String = "", val value: Double = 0.0, val unit: String = "")
    class Food(
        val id: String = "", val type_id: String = "", val name: String = "", val pic: String = "",
        val protein: Double = 0.0, val fat: Double = 0.0, val cho: Double = 0.0, val nutrients: List<Nutrient> = emptyList()
    )
    class Foods(val types: List<Type> = emptyList(), val foods: List<Food> = emptyList(), val hotWords: List<String> = emptyList())
    class MealPlan(val title: String = "", val describe: String = "")

    /** Chinese nutrition-label reference values (NRV, GB 28050) per day, by nutrient name: amount and unit. */
    private val NRV = mapOf(
        "能量" to 8400.0, "蛋白质" to 60.0, "脂肪" to 60.0, "碳水化合物" to 300.0, "膳食纤维" to 25.0,
        "钠" to 2000.0, "钾" to 2000.0, "钙" to 800.0, "铁" to 15.0, "锌" to 15.0, "维生素A" to 800.0, "维生素C" to 100.0
    )

    override fun register(r: Router) {
        r.post("foodBankList") { c ->
            val data = foods(c.state)
            mapOf("data" to data.types.map { type ->
                linkedMapOf("id" to type.id, "name" to type.name, "food_bank" to data.foods.filter { it.type_id == type.id }.map(::item))
            })
        }
        r.post("foodBankSearch") { c ->
            val user = c.user
            val keyword = c.opt("search").trim().ifEmpty { fail("请输入搜索内容") }
            c.state.area<FoodStore>().searches.getOrPut(user.id) { ArrayList() }.add(keyword)
            mapOf("data" to foods(c.state).foods.filter { it.name.contains(keyword, ignoreCase = true) }.map(::item))
        }
        r.post("foodSearchNumber") { c ->
            val user = c.user
            val store = c.state.area<FoodStore>()
            // The words searched most by everyone come first, then the operator's.
            val popular = store.searches.values.flatten().groupingBy { it }.eachCount().entries
                .sortedByDescending { it.value }.map { it.key }
            mapOf(
                "mom_food" to (store.searches[user.id] ?: emptyList<String>()).asReversed().distinct().take(HISTORY),
                "public_food" to (popular + foods(c.state).hotWords).distinct().take(HISTORY)
            )
        }
        r.post("foodBankDetail") { c ->
            val id = c.param("id")
            val food = foods(c.state).foods.firstOrNull { it.id == id } ?: fail("该食物不存在")
            val kcal = kcal(food)
            fun share(part: Double) = if (kcal == 0.0) 0 else (part * 100 / kcal).toBigDecimal().setScale(0, RoundingMode.HALF_UP).toInt()
            linkedMapOf(
                "name" to food.name,
                "pic" to food.pic,
                "energy" to number(kcal, 0),
                "protein" to share(food.protein * 4),
                "fat" to share(food.fat * 9),
                "cho" to share(food.cho * 4),
                "foodNRV" to listOf(
                    nrv("能量", kcal * 4.184, "千焦"), nrv("蛋白质", food.protein, "克"), nrv("脂肪", food.fat, "克"),
                    nrv("碳水化合物", food.cho, "克")
                ) + food.nutrients.map { nrv(it.name, it.value, it.unit) }
            )
        }
        r.post("supplementType") { c ->
            val months = c.user.baby?.childbirth?.let { birth ->
                runCatching { Period.between(LocalDate.parse(birth), c.state.today()).toTotalMonths().toInt() }.getOrNull()
            }
            val tabs = supplements(c.state)
            // The tab of the baby's age in months is checked (the nearest one when outside every tab).
            val checked = tabs.indexOfFirst { months != null && months in ages(str(it, "name")) }.takeIf { it >= 0 }
                ?: if (months != null && tabs.isNotEmpty() && months > ages(str(tabs.last(), "name")).last) tabs.lastIndex else 0
            mapOf("types" to tabs.mapIndexed { i, tab ->
                linkedMapOf("id" to tab["id"].asInt, "check" to (i == checked), "name" to str(tab, "name"))
            })
        }
        r.post("supplement") { c ->
            val id = c.int("id")
            val tab = supplements(c.state).firstOrNull { it["id"].asInt == id } ?: fail("该月龄不存在")
            linkedMapOf("supplementMeal" to (tab["foods"] ?: JsonArray()), "advertisements" to (tab["advertisements"] ?: JsonObject()))
        }
        r.post("dailyMeal") { c ->
            val plan = c.state.data<MealPlan>("homesubMealPlan", MealPlan::class.java) ?: MealPlan()
            linkedMapOf(
                "title" to plan.title,
                "describe" to plan.describe,
                "deily_meal" to days(c.state).map { day ->
                    linkedMapOf("id" to day["id"].asInt, "daily" to day["daily"].asInt, "title" to str(day, "daily_title"), "img" to str(day, "img"))
                }
            )
        }
        r.post("dailyMealRecipes") { c ->
            val daily = c.int("daily")
            val day = days(c.state).firstOrNull { it["daily"].asInt == daily } ?: fail("该日餐单不存在")
            linkedMapOf(
                "id" to day["id"].asInt,
                "daily" to daily,
                "describe" to str(day, "describe"),
                "list" to objects(day, "meals").mapIndexed { i, meal ->
                    linkedMapOf(
                        "check" to (i == 0), "id" to meal["id"].asInt, "meal_id" to meal["meal_id"].asInt,
                        "name" to str(meal, "name"), "sort" to i + 1, "img" to str(meal, "img"),
                        "recipes" to objects(meal, "recipes").map { recipe ->
                            linkedMapOf(
                                "id" to recipe["id"].asInt, "list_id" to meal["id"].asInt, "name" to str(recipe, "name"),
                                "spec" to str(recipe, "spec"), "material" to str(recipe, "material"),
                                "practice" to str(recipe, "practice"), "img" to str(recipe, "img")
                            )
                        }
                    )
                }
            )
        }
    }

    /** A food as FoodParamData.FoodParamIn reads it; energy in kcal per 100 g. */
    private fun item(f: Food) = linkedMapOf("id" to f.id, "type_id" to f.type_id, "name" to f.name, "energy" to number(kcal(f), 0), "pic" to f.pic)

    /** Energy per 100 g from the macronutrients: 4 kcal per gram of protein and carbohydrate, 9 of fat. */
    private fun kcal(f: Food) = f.protein * 4 + f.fat * 9 + f.cho * 4

    /** One row of the NRV table: the amount with its unit and its share of the daily reference. */
    private fun nrv(name: String, value: Double, unit: String): Map<String, String> {
        val reference = NRV[name]
        return linkedMapOf(
            "name" to name,
            "value" to number(value, if (name == "能量") 0 else 1) + unit,
            "nrv" to if (reference == null) "-" else number(value * 100 / reference, 0) + "%"
        )
    }

    private fun number(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** "6月龄" covers 6, "7-9月龄" covers 7 to 9. */
    private fun ages(name: String): IntRange {
        val m = Regex("(\\d+)(?:\\s*-\\s*(\\d+))?").find(name) ?: return IntRange.EMPTY
        val from = m.groupValues[1].toInt()
        return from..(m.groupValues[2].toIntOrNull() ?: from)
    }

    private fun foods(state: State): Foods = state.data<Foods>("homesubFoods", Foods::class.java) ?: Foods()

    private fun recipes(state: State): JsonObject = state.data.getAsJsonObject("mineRecipes") ?: JsonObject()

    private fun supplements(state: State) = objects(recipes(state), "supplements")

    private fun days(state: State) = objects(recipes(state), "days").filter { str(it, "stage") == "1" }.sortedBy { it["daily"].asInt }

    private fun objects(o: JsonObject, key: String): List<JsonObject> =
        (o[key] as? JsonArray)?.map(JsonElement::getAsJsonObject) ?: emptyList()

    private fun str(o: JsonObject, key: String): String = o[key]?.takeUnless { it.isJsonNull }?.asString ?: ""
}

/** Each user's food searches, oldest first. */
class FoodStore {
    val searches = HashMap<Int, ArrayList<String>>()
}
