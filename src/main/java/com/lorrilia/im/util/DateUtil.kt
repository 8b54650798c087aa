/*
 * Formats dates and durations as Korean-style text and tests stored reservation or departure times
 * against the current clock. Methods that need a pattern build a new SimpleDateFormat on each
 * call; only the two field formatters are shared, and getDateFormatKorea pins one of them to the
 * Asia/Seoul zone. The comparison methods parse a caller's string or Date, sometimes shift it by a
 * number of minutes, and compare it with a fresh Date(). Several of them log both instants through
 * LogUtil before deciding. The duration helpers turn seconds or milliseconds into minute counts or
 * strings such as "2시간 5분".
 */
package com.lorrilia.im.util

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /**
     * Each field is a single shared instance. SimpleDateFormat is not thread-safe, so callers on
     * different threads must not use either field at the same time.
     */
    val SDF_yyyyMMddHHmmssStr = SimpleDateFormat("yyyy년 MM월 dd일 a h시 mm분", Locale.KOREA)
    val SDF_MMddHHmmStr       = SimpleDateFormat("MM.dd (EEE) HH:mm", Locale.KOREA)

    fun getDateFormatKorea(simpleDateFormat: SimpleDateFormat): SimpleDateFormat {
        // This changes and returns the same formatter, not a copy. Passing one of the shared
        // fields changes the zone for every later user of that field.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        return simpleDateFormat
    }

    /**
     * 남은시간 반환
     */
    @JvmStatic
    fun getRetainedTimeStr(seconds: Long): String {
        // Splits seconds into parts. For example, 3725 gives minute 62 and second 5, then hour 1
        // and minute 2, which prints "01시 02분 05초".
        var sec = seconds;
        var hour:Int = 0
        var minute:Int = 0
        var second:Int = 0
        if (sec >= 60) {
            minute = (sec / 60).toInt()
            second = (sec - (minute * 60)).toInt()
            if (minute >= 60) {
                hour = minute / 60
                minute -= hour * 60
            }
        } else {
            // Under one minute only the seconds are set, so 45 prints "0분 45초".
            second = sec.toInt()
        }
        return if (hour > 0) {
            String.format("%02d시 %02d분 %02d초", hour, minute, second)
        } else {
            String.format("%01d분 %02d초", minute, second)
        }
    }

    @JvmStatic
    fun getDateTimeString(context: Context, date: Date): String {
        // HH is a 24-hour clock, and the formatter uses the device's default time zone.
        val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA)
        val time = sdf.format(date)

        return time
    }

    @JvmStatic
    fun getGoalTimeStr(timeMills: Long): String {
        // Prints a 12-hour clock with an English AM/PM marker, such as "03:07 PM", in the default
        // zone.
        val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        return sdf.format(timeMills)
    }

    @JvmStatic
    fun milliSecondsToMinute(durationInSeconds: Long) : Int {
        // Dividing by 60000 treats the input as milliseconds. Integer division truncates, so
        // 119999 gives 1.
        return (durationInSeconds / 60000).toInt()
    }

    @JvmStatic
    fun milliSecondsToMinuteString(durationInSeconds: Long) : String {
        val min = (durationInSeconds / 60000).toInt()

        return min.toString()
    }

    @JvmStatic
    fun milliSecondsToHourString(durationInSeconds: Long) : String  {
        val totMin = (durationInSeconds / 60000).toInt()

        // Only totals above 60 get an hour part. Exactly 60 prints "60분", and 125 prints "2시간 5분".
        return if (totMin > 60) {
            (totMin / 60).toString() +"시간 "+ (totMin % 60).toString() + "분"
        } else {
            totMin.toString() + "분"
        }
    }

    @JvmStatic
    fun minuteToHourString(min: Int) : String  {

        // Same split as milliSecondsToHourString, but it starts from minutes. For example, 61
        // gives "1시간 1분".
        return if (min > 60) {
            (min / 60).toString() +"시간 "+ (min % 60).toString() + "분"
        } else {
            min.toString() + "분"
        }
    }

    /**
     * 현재시간과 비교하여 예약시간이 크면 true
     * @param compare : yyyyMMddHHmmss
     */
    @JvmStatic
    fun compareWithToday(compare: String?) : Boolean {
        var result = false;
        if (compare == null) {
            return false;
        }

        val today = Date()
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA)
        // The 14-digit string is read in the default zone. A malformed string throws
        // ParseException out of this method, because nothing here catches it.
        val compareTime = dateFormat.parse(compare).time;

        LogUtil.i("now : "+today.time+" /  compareTime : "+ compareTime+" :: "+(today.time <= compareTime))

        LogUtil.i("남은시간 : "+(compareTime - today.time)/60000)

        // A tie counts as upcoming, so a time equal to now returns true.
        if (today.time <= compareTime) {
            result = true;
        }
        return result;
    }

    @JvmStatic
    fun compareDayWithToday(compare:String, day:Int) : Boolean {
        var result = true;
        var nowDate = Calendar.getInstance()

        nowDate.set(Calendar.HOUR, 0);
        nowDate.set(Calendar.MINUTE, 0);
        nowDate.set(Calendar.SECOND, 0);
        nowDate.set(Calendar.MILLISECOND, 0);

        try {
            var dateFormat =  SimpleDateFormat("yyyyMMdd", Locale.KOREA)
            val tempDate = dateFormat.parse(compare);
            val compareTime = Calendar.getInstance();
            compareTime.time = tempDate


            LogUtil.i("현재시간 : "+nowDate.time.time)
            LogUtil.i("비교시간 : "+compareTime.time.time)
            LogUtil.i(dateFormat.format(nowDate.time))
            LogUtil.i(dateFormat.format(compareTime.time))

            // The parsed date is midnight of that day. Only a date later than nowDate gives false,
            // so today, past dates and any parse failure all return true.
            if (compareTime.time.time > nowDate.time.time) {
                result = false
            }
        } catch (ex:Exception) {
            // Any exception, including a malformed string, is treated as not being in the future.
            result = true
        }




        return result
    }

    @JvmStatic
    fun getAddDayFromToday(day:Int) : String{
        var nowDate = Calendar.getInstance()

        nowDate.set(Calendar.HOUR, 0);
        nowDate.set(Calendar.MINUTE, 0);
        nowDate.set(Calendar.SECOND, 0);
        nowDate.set(Calendar.MILLISECOND, 0);

        // Nd 일 만큼 더하기
        nowDate.add(Calendar.DATE, day);

        //날짜 구하기
        var dateFormat =  SimpleDateFormat("yyyyMMdd", Locale.KOREA)
        // Calendar.add carries over into the month and year, and a negative day goes backwards.
        // The result is the same 8-digit yyyyMMdd shape that compareDayWithToday parses.
        var resultDate = dateFormat.format(nowDate.time);

        LogUtil.i("저장시간 : "+ resultDate)

        return resultDate
    }

    /**
     * 현재시간이 비교시간 + 분 보다 크면 true
     */
    @JvmStatic
    fun compareWithToday(compare: Date?, time: Int) : Boolean {
        var result: Boolean = false;
        if (compare == null) {
            return false;
        }

        val today = Date()
        // The shifted time is a copy, so the caller's Date stays as it was. The Int product fits
        // only while time is below 35,791.
        val compareTime = Date(compare.time + (60 * 1000 * time))

        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA)

        LogUtil.i("현재시간 : "+dateFormat.format(today) +" / 비교시간 + "+time+"분 "+ dateFormat.format(compareTime))

        // Strictly later is required, so being exactly at the shifted time returns false. This is
        // the opposite tie rule from the String overload.
        if (today.time > compareTime.time) {
            result = true;
        }
        return result;
    }

    @JvmStatic
    fun compareWithTodayWithReservation(compare: String?, time: Int, dateFormat:String) : Boolean {
        var result = false;
        if (compare == null) {
            return false;
        }

        val today = Date()
        // The pattern comes from the caller and uses the default locale. The zone is fixed to
        // Asia/Seoul, so compare is read as Seoul wall-clock time on any device.
        val simpleDateFormat = SimpleDateFormat(dateFormat)

        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul");

        simpleDateFormat.format(today)

        // Throws ParseException if compare does not fit the given pattern.
        val cmpStart = simpleDateFormat.parse(compare)
        // Shifts the parsed instant in place by time minutes. For example, 10 adds 600000 ms.
        cmpStart.time = cmpStart.time + (time * 60000)
        var cmpTime = cmpStart.time;



        LogUtil.i("현재시간 : "+simpleDateFormat.format(today) +" / 예약 시간 + "+time+"분 "+ simpleDateFormat.format(cmpStart))
        LogUtil.i("now : "+today.time+" /  compareTime : "+ cmpTime+" :: "+(today.time > cmpTime))
        LogUtil.i("남은시간 : "+(cmpTime - today.time)/60000)

        if (today.time > cmpTime) {
            result = true;
        }

        return result;
    }

    /**
     * 현재시간과 비교하여 남은 시간
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun restReservationTime(compare: String?, time: Int) : Long {
        if (compare == null) {
            return 0
        }

        val today = Date()
        val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA)

        // Returns whole minutes left until compare plus time, truncated toward zero. For example,
        // 90 seconds left gives 1, and the value turns negative once that moment has passed.
        val cmpDate = dateFormat.parse(compare)
        cmpDate.time = cmpDate.time + (time * 60000)

        return (cmpDate.time - today.time) / 60000
    }

    @JvmStatic
    fun compareWithTodayWithDepartureDate(time: String) : Boolean {
        // Starts as true, so a parse failure, which is swallowed below, returns true.
        var result: Boolean = true;
        try {
            val today = Date()
            val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA)
            val cmpTime = dateFormat.parse(time)

            // Divides the elapsed time by three-hour blocks. Integer division gives at most 1 for
            // anything under six hours or for a future time, which sets false; from six hours
            // after departure the result stays true.
            if ((today.time - cmpTime.time) / (3 * 60 * 60 * 1000L) <= 1) {
                result = false
            }
        } catch ( e:Exception) {

        }
        return result;
    }

}
