/*
 * Fetches a bus seat schema over Retrofit and publishes it through busSchemaLiveData, leaving out
 * seats in column 2. getBusSchemaList returns the LiveData at once, and the value arrives later.
 * The value is null when there is no response body or the request fails.
 */
package fendevel.nto.metroticketsalegeorgia.ui.bus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.data.remote.body.BusSchemaRequest
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResponse
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BusViewModel : ViewModel() {
    val busSchemaLiveData: MutableLiveData<ArrayList<BusSchemaResult>> = MutableLiveData()
    private var busSchemaResult: ArrayList<BusSchemaResult>? = null

    fun getBusSchemaList(busDescId: String, journeyDate: String, departureId: String, destinationId: String, journeyNo: String): MutableLiveData<ArrayList<BusSchemaResult>> {
        ApiClient.apiService.getBusSchema(BusSchemaRequest(busDescId, journeyDate, departureId, destinationId, journeyNo)).enqueue(object : Callback<BusSchemaResponse> {
            override fun onResponse(call: Call<BusSchemaResponse>, response: Response<BusSchemaResponse>) {
                busSchemaResult = response.body()?.getBusSchemaResult as ArrayList<BusSchemaResult>?
                // Seats in column 2 are dropped from the schema
                if (busSchemaResult != null) {
                    // The loop walks a filtered copy, so the list is never changed while it is
                    // being iterated. For colNum values [1, 2, 3, 2], the list becomes [1, 3].
                    busSchemaResult!!.filter { (it.colNum) == 2 }.forEach { busSchemaResult!!.remove(it) }
                }

                // The LiveData holds the same list object as busSchemaResult. setValue relies on
                // Retrofit calling onResponse on the main thread.
                busSchemaLiveData.value = busSchemaResult
            }

            override fun onFailure(call: Call<BusSchemaResponse>, t: Throwable) {
                // postValue may be called from any thread.
                busSchemaLiveData.postValue(null)
            }
        })
        return busSchemaLiveData
    }
}
