/*
 * Derives a display name for a Uri, either from the content provider's DISPLAY_NAME column or from
 * the last segment of the Uri path. Both methods return "File name not accessible" when they find
 * no name.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File

class FileUtils {

    companion object{

        @SuppressLint("Range")
        fun getFileName(uri:Uri,context: Context):String{
            var result="File name not accessible"

            val cursor=context.contentResolver.query(uri,null,null,null,null,null)
            // use closes the cursor even when the name is returned from inside the block. A null
            // cursor or an empty result falls through to the default text.
            cursor.use {
                if (cursor != null) {
                    if (cursor.moveToFirst()){
                        return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            }

            return result
        }

        fun getContentFileName(uri: Uri,context: Context):String{
            var result="File name not accessible"
            if (uri.path==null){
                result="File name not accessible"
            }else{
                // For example, the path "/docs/report.pdf" gives "report.pdf".
                result= File(uri.path!!).name
            }
            return result
        }



    }
}
