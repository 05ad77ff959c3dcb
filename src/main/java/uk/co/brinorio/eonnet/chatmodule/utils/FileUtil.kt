package uk.co.brinorio.eonnet.chatmodule.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object FileUtil {
    /**
     * Returns the placeholder text when the query fails, returns no row, or lacks a display name
     * column.
     */
    fun getFileName(uri: Uri, context: Context): String {
        var result = "File name not accessible"
        val contentResolver = context.contentResolver
        try {
            contentResolver.query(uri, null, null, null, null, null).use { cursor ->
                // moveToFirst() returns false if the cursor has 0 rows.  Very handy for
                // "if there's anything to look at, look at it" conditionals.
                if (cursor != null && cursor.moveToFirst()) {
                    // Note it's called "Display Name".  This is
                    // provider-specific, and might not necessarily be the file name.
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }catch (e:Exception){

        }
        // Never null; callers get either the provider's name or the placeholder.
        return result
    }

    /**
     * Returns the provider's size column as a string of bytes, or "0" when it cannot be read.
     */
    fun getFileSize(uri: Uri, contentResolver: ContentResolver): String {
        var result = "0"
        try {
            contentResolver.query(uri, null, null, null, null, null).use { cursor ->
                // moveToFirst() returns false if the cursor has 0 rows.  Very handy for
                // "if there's anything to look at, look at it" conditionals.
                if (cursor != null && cursor.moveToFirst()) {
                    // A missing column gives index -1, which makes getString throw; the catch then
                    // keeps "0".
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE))
                }
            }
        }catch (e:Exception){

        }
        return result
    }
}
