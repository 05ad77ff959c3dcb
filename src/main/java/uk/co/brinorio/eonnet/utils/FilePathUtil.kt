/*
 * Resolves a content or file Uri, such as one from a document picker, to a filesystem path string.
 * getPath first sorts document Uris by provider authority. External-storage documents map straight
 * onto the external storage directory, and download documents are looked up by display name or by
 * numeric id under three downloads roots. Media documents become an _id query against the matching
 * MediaStore collection. Whatever Uri and selection remain are queried for the DATA column if the
 * scheme is content, or returned as the path if it is file.
 */
package uk.co.brinorio.eonnet.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.net.URISyntaxException
import timber.log.Timber

object FilePathUtil {

    /**
     * method for return file path of a content or file Uri
     *
     * @param context
     * @param uri
     * @return path of the file the Uri points to, or null
     */
    @SuppressLint("NewApi")
    @Throws(URISyntaxException::class)
    fun getPath(context: Context, uri: Uri?): String? {
        // Replaces the process-wide VM policy with one built without any checks, which affects the
        // whole app, not just this call.
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)

        // A null uri throws here although the parameter is nullable.
        var uriVar = uri!!
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // Uri is different in versions after KITKAT (Android 4.4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(
                context.applicationContext,
                uriVar
            )
        ) {
            if (isExternalStorageDocument(uriVar)) {
                val docId = DocumentsContract.getDocumentId(uriVar)
                // Document ids look like "primary:Pictures/a.jpg". Only the part after the colon
                // is appended to the external storage directory, so the volume name is not used.
                val split =
                    docId.split(":".toRegex()).toTypedArray()
                return Environment.getExternalStorageDirectory()
                    .toString() + "/" + split[1]
            } else if (isDownloadsDocument(uriVar)) {
                // A display name from getFilePath is taken to be a file directly inside the
                // Download folder. Query exceptions from getFilePath are not caught here and leave
                // getPath.
                val p = getFilePath(context, uriVar)
                if (null != p) {
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/Download/" + p
                }
                // Otherwise the document id must be numeric, because id.toLong() runs outside the
                // try below and a non-numeric id throws NumberFormatException.
                var id = DocumentsContract.getDocumentId(uriVar)

                val contentUris = arrayOf(
                    "content://downloads/my_downloads",
                    "content://downloads/all_downloads",
                    "content://downloads/public_downloads"
                )
                // Each downloads root is tried in turn and the first non-null DATA value wins,
                // with failures logged before the next root is tried. If none match, uriVar keeps
                // the last root and is queried once more below.
                for (i in contentUris.indices) {
                    uriVar = ContentUris.withAppendedId(Uri.parse(contentUris[i]), id.toLong())
                    try {
                        val path = getDataColumn(context, uriVar, null, null)
                        if (path != null) {
                            return path
                        }
                    } catch (e: Exception) {
                       Timber.e("FileSelectException " + e.message)
                    }

                }
            } else if (isMediaDocument(uriVar)) {
                var docId = DocumentsContract.getDocumentId(uriVar)
                // Media document ids look like "image:42". The prefix picks the collection, with
                // any unknown prefix going to Downloads, and the number becomes the _id argument
                // for the query below.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                if ("image" == type) {
                    uriVar = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    uriVar = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    uriVar = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                } else {
                    uriVar = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(
                    split[1]
                )
            }
        }
        // Any Uri still unresolved, including the rewritten media Uri with its selection, is
        // queried for the DATA column. A missing column, an empty cursor or a query error gives
        // null.
        if ("content".equals(uriVar.scheme, ignoreCase = true)) {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA
            )
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uriVar, projection, selection, selectionArgs, null)
                val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor != null && cursor.moveToFirst()) {
                    if (column_index != null)
                        return cursor.getString(column_index)
                }

            } catch (e: Exception) {
               Timber.e("FileSelectException " + e.message)
            } finally {
                cursor?.close()
            }

        } else if ("file".equals(uriVar.scheme, ignoreCase = true)) {
            // File Uris already carry the path, and any other scheme returns null.
            return uriVar.path
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Reads the DISPLAY_NAME of the first row, or returns null when the cursor is null or empty. A
     * null uri or a query exception propagates after the cursor is closed.
     */
    fun getFilePath(context: Context, uri: Uri?): String? {
        var cursor: Cursor? = null
        val projection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME
        )

        try {
            cursor = context.contentResolver.query(uri!!, projection, null, null,
                null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }


    /**
     * Reads the DATA column of the first matching row, or returns null when there is none. Like
     * getFilePath, it closes the cursor but leaves exceptions to the caller.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {

        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)

        try {

            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }
}
