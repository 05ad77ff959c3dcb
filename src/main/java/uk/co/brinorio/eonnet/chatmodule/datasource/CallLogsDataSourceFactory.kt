/*
 * Creates a new CallLogsDataSource each time the paging library asks for one, and publishes it
 * through callLogsLiveDataSource so observers can reach the current source and its load state.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.chatmodule.model.CallLogDetails
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel

class CallLogsDataSourceFactory(private val chatCallsFragmentViewModel: ChatCallsFragmentViewModel,
                                val context: Context
) :
    DataSource.Factory<Int, CallLogDetails>() {

    val callLogsLiveDataSource = MutableLiveData<CallLogsDataSource>()

    override fun create(): DataSource<Int, CallLogDetails> {

        val callLogsDataSource = CallLogsDataSource(chatCallsFragmentViewModel, context)

        // Uses postValue, so the LiveData may update only after create has returned the source.
        callLogsLiveDataSource.postValue(callLogsDataSource)

        return callLogsDataSource
    }

}
