/*
 * Turns epoch millisecond timestamps into display strings for posts and chat messages. Recent
 * times get relative labels such as "A few seconds ago", "5 minutes ago", "An hour ago" or
 * "Yesterday". These labels come from splitting the elapsed time into whole days, hours and
 * minutes, and older times fall back to a formatted date. calcPostTime and calcMessageDateTime
 * count calendar days by formatting both dates to day precision and parsing them back, while
 * calcLastMessageTime counts elapsed 24-hour periods. Each call reads the current clock, and
 * formatting follows the default locale and time zone.
 */
package uk.co.brinorio.eonnet.utils

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import uk.co.brinorio.eonnet.helpers.MessageType

object DateTimeUtils {
    /************************** Post time formatting **************************************************/
    fun calcPostTime(dateData: Long): String {

        val dateItem = Timestamp(dateData)
        val d2 = Date(dateItem.time)
        val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())

        val startDate = d2
        val currentDate = Calendar.getInstance().time

        // Elapsed milliseconds are split into whole days, then whole hours and minutes of what
        // remains. For example, 90 minutes gives days 0, hours 1 and minutes 30.
        var different = currentDate.time - startDate.time
        val days = (different / (1000 * 60 * 60 * 24)).toInt()
        different -= days * (1000 * 60 * 60 * 24)

        val hours = (different / (60 * 60 * 1000)).toInt()
        different -= hours * (1000 * 60 * 60)

        val minutes = (different / (60 * 1000)).toInt()

        val fmt = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

        // Formatting both dates with a day-only pattern and parsing them back truncates each to
        // local midnight, so diffDate counts calendar days. A post at 23:50 read at 00:10 gives 1.
        val todayDateFormat = fmt.format(Calendar.getInstance().time)
        var receivedDateFormat = fmt.format(startDate)

        val todayDate = fmt.parse(todayDateFormat)!!
        val receiveDate = fmt.parse(receivedDateFormat)!!

        // Difference in calendar days between today and the post date
        val diffDate =
            (todayDate.time - receiveDate.time).toDuration(DurationUnit.MILLISECONDS).inWholeDays

        // Branches are tried in order: under one minute, then the same calendar day, then the
        // previous calendar day. Anything older keeps the "dd MMMM yyyy" text. Posted 90 minutes
        // ago on the same day gives "An hour ago", because hours is 1 and the 30 extra minutes are
        // dropped.
        if (diffDate <= 0 && hours <= 0 && minutes < 1) {
            receivedDateFormat = "A few seconds ago"
        } else if (diffDate <= 0 && hours >= 0 && hours < 24) {
            if (hours <= 0) {
                receivedDateFormat =
                    if (minutes == 1) "A minute ago" else "$minutes minutes ago"
            } else if (hours == 1)
                receivedDateFormat = "An hour ago"
            else
                receivedDateFormat = "$hours hours ago"
        } else if (diffDate == 1L) {
            // Reached for the previous calendar day even when fewer than 24 hours have passed.
            receivedDateFormat = "Yesterday"
        }

        return receivedDateFormat
    }



    /************** Formatting date day,month,year****************************/

    fun dateMonthYearFormat(duration: Long): String {
        // Formats an epoch-milliseconds value as day, abbreviated month and year in the default
        // locale and time zone.
        val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val dateItem = Timestamp(duration)
        val d2 = Date(dateItem.time)
        return formatter.format(d2)
    }


    /**
     * For the DATETIME message type this returns a day label: "Today" for the current calendar day
     * or later, "Yesterday" for the previous one, otherwise the full "dd MMMM yyyy" date. Any
     * other type gets the time of day as "hh:mm a".
     */
    fun calcMessageDateTime(msgType: Int, time: Long): String {
        var statusTime = ""
        if (msgType == MessageType.DATETIME.ordinal) {
            val fmt = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            val currentDate = Calendar.getInstance().time
            val timestamp = Timestamp(time)
            val date = Date(timestamp.time)
            val todayDateFormat = fmt.format(currentDate)
            var receivedDateFormat = fmt.format(date)
            // Same truncation to local midnight as in calcPostTime, so diff counts calendar days
            // rather than elapsed time.
            val todayDate = fmt.parse(todayDateFormat)!!
            val receiveDate = fmt.parse(receivedDateFormat)!!
            val diff = (todayDate.time - receiveDate.time).toDuration(DurationUnit.MILLISECONDS).inWholeDays
            if (diff <= 0) {
                receivedDateFormat = "Today"
            } else if (diff == 1L) {
                receivedDateFormat = "Yesterday"
            }
            statusTime = receivedDateFormat

        } else {
            val timestampVal = Timestamp(time)
            val fmt = SimpleDateFormat("hh:mm a")
            statusTime = fmt.format(timestampVal)
        }
        return statusTime
    }


    /**
     * Parses both strings with the given format and returns the days from oldDate to newDate,
     * truncated toward zero. So 36 hours gives 1.5, returned as 1, and -36 hours gives -1. A parse
     * failure is printed and yields 0, the same value as a same-day result.
     */
    @OptIn(ExperimentalTime::class)
    fun getDateDiff(format: SimpleDateFormat, oldDate: String, newDate: String): Long {
        return try {

            val d1: Date = format.parse(oldDate)
            val d2: Date = format.parse(newDate)
            var diff = d2.time - d1.time
            Duration.convert(diff.toDouble(), DurationUnit.MILLISECONDS, DurationUnit.DAYS).toLong()


        } catch (e: Exception) {

            e.printStackTrace()

            0
        }
    }

    /************** Last message time formatting ****************************/
    fun calcLastMessageTime(dateData: Long): String {

        val dateItem = Timestamp(dateData)
        val d2 = Date(dateItem.time)
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        val startDate = d2
        val currentDate = Calendar.getInstance().time

        // Unlike calcPostTime, days here are full 24-hour periods of elapsed time, not calendar
        // days.
        val different = currentDate.time - startDate.time
        val days = (different / (1000 * 60 * 60 * 24)).toInt()
        var remainder = different - days * (1000 * 60 * 60 * 24)

        val hours = (remainder / (60 * 60 * 1000)).toInt()
        remainder -= hours * (1000 * 60 * 60)

        val minutes = (remainder / (60 * 1000)).toInt()

        var receivedDateFormat = sdf.format(startDate)

        // Whole days elapsed since the message time
        val diffDate = different.toDuration(DurationUnit.MILLISECONDS).inWholeDays

        // For example, 47 hours ago gives diffDate 1 and "Yesterday". 49 hours ago gives 2 and
        // keeps the "dd/MM/yyyy" date.
        if (diffDate <= 0 && hours <= 0 && minutes < 1) {
            receivedDateFormat = "A few seconds ago"
        } else if (diffDate <= 0 && hours >= 0 && hours < 24) {
            if (hours <= 0) {
                receivedDateFormat =
                    if (minutes == 1)
                        "A minute ago"
                    else
                        "$minutes minutes ago"

            } else if (hours == 1)
                receivedDateFormat = "An hour ago"
            else
                receivedDateFormat = "$hours hours ago"
        } else if (diffDate == 1L) {
            receivedDateFormat = "Yesterday"
        }

        return receivedDateFormat
    }

}
