@file:JvmName("ConstantsKt")

package com.daldevel.daily.model

const val GDT_ID = "YOUR_GDT_APP_ID"

const val SPLASH_POSID = "YOUR_SPLASH_POS_ID"

const val TT_ID = "YOUR_TT_APP_ID"

const val TT_ID_DEBUG = "YOUR_TT_DEBUG_APP_ID"

const val TT_ID_NAME = "小粉日记"

const val KEY_COMPLETE_DAILY = "key_complete_daily"

// 心情
const val MIND_ALL = "全部"

/**
 * Mood and weather strings are stored as text in DailyBean rows, so changing a value stops older
 * rows matching queries and icon lookups.
 */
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

/**
 * DailyBean defaults weather to the literal "晴天", which must stay equal to WEATHER_SUN.
 */
const val WEATHER_RAIN = "小雨"

const val WEATHER_SNOW = "雨雪"

const val WEATHER_CLOUD = "多云"

const val WEATHER_STORM = "暴雨"

const val WEATHER_THUNDER = "雷雨"

const val WEATHER_WIND = "微风"

const val WEATHER_OTHER = "其他"

const val WEATHER_RAINBOW = "彩虹"
