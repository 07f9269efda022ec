/*
 * Holds the app's fixed vocabularies: the mind and weather labels stored as text in DailyBean, the
 * background names, and maps from those strings to drawable and mipmap resource ids. The lists fix
 * an order over the values. The maps are looked up with the same strings that rows store in the
 * database. Changing a constant's text therefore leaves existing rows with a value that no list or
 * map contains.
 */
package com.daldevel.daily.model

import com.daldevel.daily.R

object Constants {

    /**
     * Lists 15 of the 16 mind labels. MIND_ALL is left out, and the order differs from the order
     * the constants are declared in.
     */
    val minds = listOf(MIND_HAPPY, MIND_FO,
            MIND_RICH, MIND_HOT, MIND_SURPRISE,
            MIND_HOPE, MIND_EXCITE, MIND_SWEET,
            MIND_TIRED, MIND_CLOSE, MIND_SAD,
            MIND_TT, MIND_ANGRY, MIND_MAZE, MIND_UNKNOWN)

    val weathers = listOf(WEATHER_RAINBOW, WEATHER_SUN,
            WEATHER_SNOW, WEATHER_CLOUD, WEATHER_STORM,
            WEATHER_WIND, WEATHER_RAIN, WEATHER_THUNDER, WEATHER_OTHER)

    val sceneryNames = listOf("scenery1", "scenery2", "scenery3", "scenery4",
            "scenery5", "scenery6", "scenery7", "scenery8")

    /**
     * Unlike sceneryNames, this map also has a "" key that resolves to scenery1.
     * DailyBean.getBgName returns "" when the column is null, as it is for rows migrated from
     * version 1.
     */
    val scenerys = mapOf("" to R.drawable.scenery1,
            "scenery1" to R.drawable.scenery1,
            "scenery2" to R.drawable.scenery2,
            "scenery3" to R.drawable.scenery3,
            "scenery4" to R.drawable.scenery4,
            "scenery5" to R.drawable.scenery5,
            "scenery6" to R.drawable.scenery6,
            "scenery7" to R.drawable.scenery7,
            "scenery8" to R.drawable.scenery8)

    /**
     * icons and icons2 share the same nine weather keys; icons2 points at the _20 variants of each
     * image.
     */
    val icons = mapOf<String, Int>(WEATHER_RAINBOW to R.mipmap.ic_rainbow2w,
            WEATHER_SUN to R.mipmap.ic_sunny233w,
            WEATHER_SNOW to R.mipmap.ic_snow45w,
            WEATHER_CLOUD to R.mipmap.ic_clouds23e,
            WEATHER_STORM to R.mipmap.ic_rainstorm23w,
            WEATHER_WIND to R.mipmap.ic_gale76,
            WEATHER_RAIN to R.mipmap.ic_drizzle345,
            WEATHER_THUNDER to R.mipmap.ic_thunderstorm133,
            WEATHER_OTHER to R.mipmap.ic_whatsmore)

    val icons2 = mapOf<String, Int>(WEATHER_RAINBOW to R.mipmap.ic_rainbow2w_20,
            WEATHER_SUN to R.mipmap.ic_sunny233w_20,
            WEATHER_SNOW to R.mipmap.ic_snow45w_20,
            WEATHER_CLOUD to R.mipmap.ic_clouds23e_20,
            WEATHER_STORM to R.mipmap.ic_rainstorm23w_20,
            WEATHER_WIND to R.mipmap.ic_gale76_20,
            WEATHER_RAIN to R.mipmap.ic_drizzle345_20,
            WEATHER_THUNDER to R.mipmap.ic_thunderstorm133_20,
            WEATHER_OTHER to R.mipmap.ic_whatsmore_20)

}

const val GDT_ID = "YOUR_GDT_APP_ID"

const val SPLASH_POSID = "YOUR_SPLASH_POS_ID"

const val TT_ID = "YOUR_TT_APP_ID"

const val TT_ID_DEBUG = "YOUR_TT_DEBUG_APP_ID"

const val TT_ID_NAME = "小粉日记"

const val KEY_COMPLETE_DAILY = "key_complete_daily"

// 心情
const val MIND_ALL = "全部"

const val MIND_HAPPY = "开心"

const val MIND_FO = "佛系"

const val MIND_RICH = "充实"

const val MIND_HOT = "暖暖"

const val MIND_SURPRISE = "惊喜"

const val MIND_HOPE = "期待"

const val MIND_EXCITE = "兴奋"

const val MIND_SWEET = "甜甜"

const val MIND_CLOSE = "自闭"

const val MIND_SAD = "难过"

const val MIND_ANGRY = "生气"

const val MIND_TIRED = "疲惫"

const val MIND_MAZE = "迷惘"

const val MIND_TT = "忐忑"

const val MIND_UNKNOWN = "未知"

// 天气
const val WEATHER_SUN = "晴天"

const val WEATHER_RAIN = "小雨"

const val WEATHER_SNOW = "雨雪"

const val WEATHER_CLOUD = "多云"

const val WEATHER_STORM = "暴雨"

const val WEATHER_THUNDER = "雷雨"

const val WEATHER_WIND = "微风"

const val WEATHER_OTHER = "其他"

const val WEATHER_RAINBOW = "彩虹"
