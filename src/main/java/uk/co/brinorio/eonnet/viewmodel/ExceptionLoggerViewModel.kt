/*
 * Builds an exception report from the top stack frame and the message, then sends it with user id,
 * device info, app version and token through RestApiService.
 */
package uk.co.brinorio.eonnet.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.model.ExceptionLogsRequestParam
import uk.co.brinorio.eonnet.utils.Utils

class ExceptionLoggerViewModel(application: Application) : AndroidViewModel(application) {

    val service = RestApiService()

    fun sendExceptionLogs(context: Context, e: Exception) {
        val ste = e.stackTrace
        val line_number = "Exception error on Line : ${ste[0].lineNumber}"
        val file_name = ", File name : ${ste[0].fileName}"
        val class_name = ", Class name : ${ste[0].className}"
        val method_name = ", Method name : ${ste[0].methodName}"
        val exceptionDetails = "$line_number$file_name$class_name$method_name, Exception message : ${e.message}"
        val versionName = Utils.getAppVersionName() ?: "6.9"

        val param = ExceptionLogsRequestParam(
            Utils.getUserId(context = context),
            exceptionDetails,
            Utils.getDeviceInfo(context),
            versionName
        )
        service.sendExceptionLogs(Utils.getToken(context), param)
    }
}
