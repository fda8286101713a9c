/*
 * Runs the passenger screen's two network calls through Retrofit and publishes their results in
 * LiveData fields the screen observes. Each method enqueues its call and returns the same
 * long-lived LiveData at once, so the result arrives later. Every observer of that field receives
 * it, including observers added for earlier calls. In both fields, null means the request failed.
 */
package fendevel.nto.metroticketsalegeorgia.ui.passenger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.data.remote.body.ReservationRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.SaveTicketInfoRequest
import fendevel.nto.metroticketsalegeorgia.model.ReservationCodeResult
import fendevel.nto.metroticketsalegeorgia.model.SaveTicketInfoResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PassengerInfoViewModel : ViewModel(){

    /**
     * Holds the latest reservation code list, or null after a network failure or an unsuccessful
     * response.
     */
    val reservationLiveData = MutableLiveData<ArrayList<String>?>()
    /**
     * Holds the latest seat-save response body, or null when the call failed or the response
     * carried no body.
     */
    val saveSeatLiveData = MutableLiveData<SaveTicketInfoResponse?>()

    private var reservationCodes : ArrayList<String>? = null

    /**
     * Requests reservation codes and publishes them to reservationLiveData.
     */
    fun getReservationCodes(reservationRequest: ReservationRequest): MutableLiveData<ArrayList<String>?> {
        // This list is replaced by the response body's list when a successful response arrives.
        reservationCodes = ArrayList(4)
        ApiClient.apiService.getReservationCodes(reservationRequest).enqueue(object :
            Callback<ReservationCodeResult> {
            override fun onFailure(call: Call<ReservationCodeResult>, t: Throwable) {
                reservationLiveData.postValue(null)
            }
            override fun onResponse(call: Call<ReservationCodeResult>, result: Response<ReservationCodeResult>) {
                // Retrofit delivers Android callbacks on the main thread, so setting value
                // directly is allowed here.
                when {
                    result.isSuccessful -> {
                        reservationCodes = result.body()!!.getReservationCodesResult
                        reservationLiveData.value = reservationCodes
                        println(reservationCodes)
                    }
                    else -> {
                        reservationLiveData.postValue(null)
                    }
                }
            }
        })
        return reservationLiveData
    }

    fun setSeats(saveTicketInfoRequest: SaveTicketInfoRequest) : MutableLiveData<SaveTicketInfoResponse?> {
        ApiClient.apiService.setSeats(saveTicketInfoRequest).enqueue(object : Callback<SaveTicketInfoResponse>{
            override fun onFailure(call: Call<SaveTicketInfoResponse>, t: Throwable) {
                saveSeatLiveData.postValue(null)
            }

            override fun onResponse(call: Call<SaveTicketInfoResponse>, response: Response<SaveTicketInfoResponse>) {
                // Retrofit returns a null body for non-2xx responses, so unsuccessful responses
                // also publish null.
                saveSeatLiveData.value = response.body()
            }
        })
        return saveSeatLiveData
    }
}
