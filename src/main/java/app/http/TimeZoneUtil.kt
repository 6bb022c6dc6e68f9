package app.http

import android.util.Log
import java.util.Locale
import java.util.TimeZone

object TimeZoneUtil {

    fun getGmtOffset(): String {
        // Short non-daylight name in the China locale, either a "GMT+hh:mm" form or an
        // abbreviation, each handled by a branch below.
        var zone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.CHINA)
        try {
            // A bare "GMT" also lands here, and substring(0, 4) then throws; the catch returns it
            // unchanged.
            if (zone.startsWith("GMT")) {
                // For "GMT+05:30": gmt "GMT+", hour "05", minute "30", giving "GMT+5:30".
                // "GMT-03:00" gives "GMT-3" because zero minutes are dropped.
                val gmt = zone.substring(0, 4)
                val hour = zone.substring(4, 6)
                val minute = zone.substring(zone.length - 2, zone.length)
                zone = if (minute.toInt() > 0) {
                    "$gmt${hour.toInt()}:${minute.toInt()}"
                } else {
                    "$gmt${hour.toInt()}"
                }
            } else {
                zone = mapZoneAbbreviation(zone)
            }
        } catch (e: Exception) {
            Log.d("http", "获取时区失败，${e.localizedMessage}")
        }
        return zone
    }

    /**
     * Maps an abbreviation to the same "GMT+h" or "GMT+h:mm" form, with one fixed offset per
     * abbreviation. Unknown abbreviations come back unchanged.
     */
    fun mapZoneAbbreviation(abbreviation: String): String {
        return when (abbreviation) {
            "ACSST" -> "GMT+10:30"      //Central Australia Summer Time
            "AESST" -> "GMT+11"         //Australian East Standard Time
            "ALMST" -> "GMT+7"          //Almaty Summer Time
            "WAT" -> "GMT+0"            //West Africa Time   非夏令时 西欧中欧
            "METDST" -> "GMT+2"         //Middle Europe Daylight Time
            "BT" -> "GMT+3"             //Baghdad Time
            "JT" -> "GMT+7:30"          //Java Time
            "BST" -> "GMT+1"            //British Standard Time
            "UT" -> "GMT+0"             //Universal Time  通用时间
            "UTC" -> "GMT+0"            //Coordinated Universal Time
            "ADT" -> "GMT-3"            //Atlantic Daylight Time  格陵兰
            "AFT" -> "GMT+4:30"         //Afghanistan Time  阿富汗
            "BRT" -> "GMT-3"            //Brazil Time
            "CCT" -> "GMT+8"            //China Coastal Time
            "CET" -> "GMT+1"            //Central European Time  中欧
            "CXT" -> "GMT+7"            //Christmas Island Time
            "DNT" -> "GMT+1"            //Dansk Normal Tid (Denmark)
            "EET" -> "GMT+2"            //Eastern European Time  东欧
            "EETDST" -> "GMT+3"         //Eastern European Daylight Time
            "FNT" -> "GMT-2"            //Fernando de Noronha Time  巴西
            "FST" -> "GMT+1"            //French Summer Time
            "FWT" -> "GMT+2"            //French Winter Time
            "GMT" -> "GMT+0"            //Greenwich Mean Time
            "GST" -> "GMT+10"           //Guam Standard Time
            "IST" -> "GMT+2"            //Israeli Standard Time
            "HMT" -> "GMT+3"            //Non-daylight Savings Time  芬兰时间
            "IOT" -> "GMT+5"            //Ashmore/Cartier Island Time
            "JST" -> "GMT+9"            //Japan Standard Time
            "KLT" -> "GMT+14"           //Kiribati Line Time
            "KST" -> "GMT+9"            //Korean Standard Time
            "MET" -> "GMT+1"            //Middle Europe Time
            "MEST" -> "GMT+2"           //Middle Europe Daylight Time  中欧夏令
            "MHT" -> "GMT+9:30"         //Marshall Islands Time
            "MMT" -> "GMT+6:30"         //Myanmar Time  缅甸
            "MUT" -> "GMT+4"            //Mauritius Time  毛里求斯
            "MVT" -> "GMT+5"            //Maldives Time   马尔代夫
            "NDT" -> "GMT-2:30"         //Newfoundland Daylight Time  纽芬兰
            "NOR" -> "GMT+1"            //Normal Time (Norway)
            "NZT" -> "GMT+12"           //New Zealand Time
            "NZDT" -> "GMT+13"          //New Zealand Daylight Saving Time
            "NZST" -> "GMT+12"          //New Zealand Standard Time
            "AEST" -> "GMT+10"          //Australian Eastern Standard Time  澳大利亚
            "AWST" -> "GMT+8"           //Australian Western Standard Time  澳大利亚
            "BDST" -> "GMT+2"           //British Double Summer Time
            "BRST" -> "GMT-2"           //Brazil Summer Time
            "CADT" -> "GMT+10:30"       //Central Australia Daylight Time
            "CAST" -> "GMT+9:30"        //Central Australia Standard Time
            "CEST" -> "GMT+2"           //Central European Summer Time
            "CETDST" -> "GMT+2"         //Central European Daylight Time
            "EAST" -> "GMT+10"          //East Australia Standard Time
            "FNST" -> "GMT-1"           //Fernando de Noronha Summer Time  巴西
            "IDLW" -> "GMT-12"          //International Date Line West
            "SADT" -> "GMT+10:30"       //South Australian Daylight Time
            "SAST" -> "GMT+9:30"        //South Australian Standard Time
            "SST" -> "GMT+2"            //Swedish Standard Time
            "SWT" -> "GMT+1"            //Swedish Winter Time
            "TFT" -> "GMT+5"            //French Territory Time
            "WET" -> "GMT+0"            //Western European Time  西欧
            "WST" -> "GMT+8"            //West Australian Standard Time    澳大利亚西部
            "ZULU" -> "GMT+0"           //Zulu Time (GMT)
            "ALMT" -> "GMT+6"           //Alma Ata Time
            else -> abbreviation
        }
    }

    fun getTimeZoneId(): String {
        // The zone ID itself, not an offset string like getGmtOffset returns.
        return TimeZone.getDefault().id
    }
}
