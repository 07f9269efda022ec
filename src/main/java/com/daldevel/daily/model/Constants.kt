package com.daldevel.daily.model

import com.daldevel.daily.R

object Constants {

    /**
     * MIND_ALL is not a stored mood and is left out of this list.
     */
    val minds = listOf(MIND_HAPPY, MIND_FO,
            MIND_RICH, MIND_HOT, MIND_SURPRISE,
            MIND_HOPE, MIND_EXCITE, MIND_SWEET,
            MIND_TIRED, MIND_CLOSE, MIND_SAD,
            MIND_TT, MIND_ANGRY, MIND_MAZE, MIND_UNKNOWN)

    val weathers = listOf(WEATHER_RAINBOW, WEATHER_SUN,
            WEATHER_SNOW, WEATHER_CLOUD, WEATHER_STORM,
            WEATHER_WIND, WEATHER_RAIN, WEATHER_THUNDER, WEATHER_OTHER)

    /**
     * Each name here must also be a key of scenerys.
     */
    val sceneryNmaes = listOf("scenery1", "scenery2", "scenery3", "scenery4",
            "scenery5", "scenery6", "scenery7", "scenery8")

    /**
     * The "" key covers getBgName() returning "" for a null bgName, as in rows from before version
     * 2; those show scenery1.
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
     * Keys must cover every entry of weathers, or a lookup by a stored weather returns null.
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

    /**
     * Same keys as icons but the _20 drawables; keep both maps in step.
     */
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
