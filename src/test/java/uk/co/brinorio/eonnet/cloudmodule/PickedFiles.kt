/*
 * Serves test files to the app the way a document provider does. Each content Uri's last path
 * segment names a file in the context's cache directory, which CloudTest.pickedFile writes there
 * first. query, getType and openFile all resolve through that same mapping: query gives the
 * OpenableColumns name and size, getType gives a MIME type from the extension, and openFile gives
 * a read-only descriptor. Inserts, deletes and updates change nothing.
 */
package uk.co.brinorio.eonnet.cloudmodule

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * What a document picker hands back: content://AUTHORITY/NAME for a file in the test's cache
 * directory, with its display name, size, type and bytes.
 */
class PickedFiles : ContentProvider() {
    companion object {
        const val AUTHORITY = "uk.co.brinorio.eonnet.test.picked"
    }

    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

    override fun onCreate() = true

    /**
     * Projection, selection and sort are ignored; the cursor always holds one row with both
     * columns.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(file(uri).name, file(uri).length()))
        }

    override fun getType(uri: Uri): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file(uri).extension)

    /**
     * The file is opened read-only whatever mode is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
