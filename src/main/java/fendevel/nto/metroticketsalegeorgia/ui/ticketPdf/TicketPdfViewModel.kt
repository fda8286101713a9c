/*
 * Requests a ticket's PDF result through the Retrofit API service and publishes the answer in a
 * LiveData.
 */
package fendevel.nto.metroticketsalegeorgia.ui.ticketPdf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TicketPdfRequest
import fendevel.nto.metroticketsalegeorgia.model.TicketPdfResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TicketPdfViewModel : ViewModel() {

    val ticketPdfLiveData = MutableLiveData<TicketPdfResult>()

    /**
     * The request runs asynchronously. Every call returns the same LiveData, so observers see the
     * latest answer from any request.
     */
    fun getPdfResult(ticketPdfRequest: TicketPdfRequest): MutableLiveData<TicketPdfResult> {

        ApiClient.apiService.getPdfUrl(ticketPdfRequest).enqueue(object : Callback<TicketPdfResult> {
            override fun onResponse(call: Call<TicketPdfResult>, response: Response<TicketPdfResult>) {
                // body() is null for an unsuccessful HTTP status, so observers receive null in
                // that case too.
                ticketPdfLiveData.value = response.body()
            }

            override fun onFailure(call: Call<TicketPdfResult>, t: Throwable) {
                // A network or parsing failure publishes null, so observers must handle a null
                // value.
                ticketPdfLiveData.postValue(null)
            }

        })

        return ticketPdfLiveData
    }

}
