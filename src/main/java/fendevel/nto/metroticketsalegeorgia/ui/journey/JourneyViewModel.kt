/*
 * Fetches journey lists from the remote API with asynchronous Retrofit calls and publishes the
 * results through LiveData. Both request methods write to the same journeyLiveData, so whichever
 * callback completes later sets the value observers see. getTransferList also publishes the full
 * transfer list to flightLiveData, but feeds journeyLiveData only the first transfer's journeys. A
 * failed call or an empty body posts null to journeyLiveData.
 */
package fendevel.nto.metroticketsalegeorgia.ui.journey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.data.remote.body.JourneyRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TransferListRequest
import fendevel.nto.metroticketsalegeorgia.model.GetTransferListResponse
import fendevel.nto.metroticketsalegeorgia.model.GetTransferResult
import fendevel.nto.metroticketsalegeorgia.model.JourneyResponse
import fendevel.nto.metroticketsalegeorgia.model.JourneyResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JourneyViewModel : ViewModel() {
    /**
     * Holds the list most recently received from either request, or null after a transfer response
     * whose first entry is missing.
     */
    private var journeys: ArrayList<JourneyResult>? = null
    /**
     * Observers can receive null here on failure or an empty body, even though the type argument
     * is non-null.
     */
    val journeyLiveData = MutableLiveData<ArrayList<JourneyResult>>()
    /**
     * Only getTransferList writes this, and only when the response body is non-null.
     */
    val flightLiveData = MutableLiveData<List<GetTransferResult>?>()

    /**
     * Returns the shared LiveData at once, before the request finishes; the result arrives later
     * through the callback.
     */
    fun getJourneyList(
        departure: String,
        destination: String,
        journeyDate: String,
        getNextDay: String,
        nextDayTimeLimit: String
    ): MutableLiveData<ArrayList<JourneyResult>> {
        val journeyRequest = JourneyRequest(departure, destination, journeyDate, getNextDay, nextDayTimeLimit)
        val call : Call<JourneyResponse> = ApiClient.apiService.getJourneyList(journeyRequest)
        // On Android, Retrofit runs these callbacks on the main thread, so assigning value
        // directly is allowed.
        call.enqueue(object :Callback<JourneyResponse> {
            override fun onResponse(call: Call<JourneyResponse>, response: Response<JourneyResponse>) {
                if (response.body() != null) {
                    // The list inside a non-null body may itself be null, and that null is passed
                    // on unchanged.
                    journeys = response.body()?.getJourneyListV3Result
                    journeyLiveData.value = journeys
                } else {
                    // A null value here cannot be told apart from a body whose list was null.
                    journeyLiveData.postValue(null)
                }
            }
            override fun onFailure(call: Call<JourneyResponse>, t: Throwable) {
                journeyLiveData.postValue(null)
            }
        })
        return journeyLiveData
    }

    /**
     * Returns journeyLiveData, not flightLiveData, so callers observe the transfer list through
     * the public field.
     */
    fun getTransferList(
        departure: String,
        destination: String,
        cityEn: String,
        getNextDay: String,
        firstDate: String,
        lastDate: String,
        nextDayTimeLimit: String
    ): MutableLiveData<ArrayList<JourneyResult>> {
        val getTransferListRequest = TransferListRequest(departure, destination, cityEn, getNextDay, firstDate, lastDate, nextDayTimeLimit)
        val call: Call<GetTransferListResponse> = ApiClient.apiService.getTransferList(getTransferListRequest)
        call.enqueue(object : Callback<GetTransferListResponse> {
            override fun onResponse(call: Call<GetTransferListResponse>, response: Response<GetTransferListResponse>) {
                if (response.body() != null) {
                    flightLiveData.value = response.body()?.getTransferListResult
                    // Only index 0 is used: with two transfer results, only the first one's
                    // journeyInfoList reaches journeyLiveData, and an empty result list gives
                    // null.
                    journeys = response.body()?.getTransferListResult?.firstOrNull()?.journeyInfoList
                    journeyLiveData.value = journeys
                } else {
                    // flightLiveData is not cleared here and keeps its previous value.
                    journeyLiveData.postValue(null)
                }
            }
            override fun onFailure(call: Call<GetTransferListResponse>, t: Throwable) {
                journeyLiveData.postValue(null)
            }
        })
        return journeyLiveData
    }
}
