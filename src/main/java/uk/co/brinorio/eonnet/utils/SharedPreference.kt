/*
 * Wraps Android SharedPreferences in static helpers that save and read int, string and boolean
 * values by preferences file name and key. Each call looks up the named file in private mode on
 * its own, so the helpers share no state beyond that file, and a getter sees what a setter saved
 * under the same file name and key.
 */
package uk.co.brinorio.eonnet.utils

import android.content.Context
import android.content.SharedPreferences

import timber.log.Timber

class SharedPreference {

    companion object {

        /**
         * Writes with apply, which updates the in-memory copy at once and saves to disk in the
         * background, so a later getIntSharedPref in the same process already sees the new value.
         */
        public fun saveIntSharedPref(
            context: Context, prefName: String, key: String?,
            value: Int
        ) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        public fun getIntSharedPref(context: Context, prefName: String, key: String?): Int {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            // A missing key reads as 0, so a stored 0 cannot be told apart from no value.
            return sharedPreferences.getInt(key, 0)
        }


        public fun saveStringSharedPref(
            context: Context, prefName: String, key: String?,
            value: String
        ) {

            // Only this setter catches exceptions and logs them; the other setters let them reach
            // the caller.
            try {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString(key, value)
                editor.apply()
            } catch (e: Exception) {
                Timber.tag("SP - Save").e(e)
            }


        }

        public fun getStringSharedPref(context: Context, prefName: String, key: String): String {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            // A missing key yields the empty-string default.
            return sharedPreferences.getString(key, "").toString()
        }

        public fun saveBooleanSharedPref(
            context: Context, prefName: String, key: String?,
            value: Boolean
        ) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        public fun getBooleanSharedPref(context: Context, prefName: String, key: String): Boolean {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            // A missing key reads as false.
            return sharedPreferences.getBoolean(key, false)
        }
    }
}
