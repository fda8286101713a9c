/*
 * Starts three asynchronous Retrofit calls through ApiClient.apiService and publishes their
 * results. The web-service check and the transfer dates go into LiveData fields that screens
 * observe. Each is set to null on an HTTP error or a network failure. The campaign notice result
 * goes only into Singleton.infoImageUrl, which PopupFragment reads later. Results are set with
 * value rather than postValue, so the callbacks are expected to run on the main thread.
 */
package fendevel.nto.metroticketsalegeorgia.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.data.remote.body.CheckWebServiceRequest
import fendevel.nto.metroticketsalegeorgia.model.CheckWebServiceResponse
import fendevel.nto.metroticketsalegeorgia.model.CheckWebServiceResult
import fendevel.nto.metroticketsalegeorgia.model.GetCampaignNoticeResponse
import fendevel.nto.metroticketsalegeorgia.model.GetTransferDateList
import fendevel.nto.metroticketsalegeorgia.model.GetTransferDateListResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainViewModel : ViewModel() {
    val checkWebServiceResultLiveData = MutableLiveData<CheckWebServiceResult?>()
    /**
     * Returns the same shared field on every call, so repeated checks feed one stream, and the
     * result arrives later through the callback.
     */
    fun checkWebService(checkWebServiceRequest: CheckWebServiceRequest): MutableLiveData<CheckWebServiceResult?> {
        ApiClient.apiService.checkWebService(checkWebServiceRequest)
            .enqueue(object : Callback<CheckWebServiceResponse> {
                override fun onResponse(
                    call: Call<CheckWebServiceResponse>,
                    result: Response<CheckWebServiceResponse>
                ) {
                    if (result.isSuccessful) {
                        val response = result.body()
                        // A successful response with a null body leaves the previous value
                        // unchanged instead of publishing null.
                        response?.let {
                            checkWebServiceResultLiveData.value = it.CheckWebServiceResult
                        }
                    } else {
                        checkWebServiceResultLiveData.value = null
                    }
                }

                override fun onFailure(call: Call<CheckWebServiceResponse>, t: Throwable) {
                    checkWebServiceResultLiveData.value = null
                }
            })
        return checkWebServiceResultLiveData
    }

    val getTransferDateListLiveData = MutableLiveData<GetTransferDateListResult>()

    /**
     * Returns nothing; the only effect is the update to Singleton.
     */
    fun getCampaignNotice() {
        ApiClient.apiService.getCampaignNotices().enqueue(object : Callback<GetCampaignNoticeResponse> {
            override fun onResponse(
                call: Call<GetCampaignNoticeResponse>,
                response: Response<GetCampaignNoticeResponse>
            ) {
                try {
                    // Only the first notice in ResultSet is used. If ResultSet is empty, it[0]
                    // throws, the catch below absorbs the exception, and infoImageUrl keeps its
                    // old value.
                    response.body()?.GetCampaignNoticesResult?.ResultSet?.let {
                       var notice = it[0]
                        if(notice != null){
                            if (notice.ImageUrl != null){
                                // Written only when the notice has a URL, so a URL stored earlier
                                // survives a notice without one.
                                Singleton.infoImageUrl = notice.ImageUrl
                            }
                        }
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }

            // Network failures leave Singleton unchanged.
            override fun onFailure(call: Call<GetCampaignNoticeResponse>, t: Throwable) {
            }
        })
    }
    fun getTransferDateList(getTransferDateList: GetTransferDateList) {
        ApiClient.apiService.getTransferDateList(getTransferDateList)
            .enqueue(object : Callback<GetTransferDateListResult> {
                override fun onResponse(
                    call: Call<GetTransferDateListResult>,
                    response: Response<GetTransferDateListResult>
                ) {
                    if (response.isSuccessful) {
                        // A null body keeps the old list; only an HTTP error or a failure clears
                        // it to null.
                        response.body()?.let {
                            getTransferDateListLiveData.value = it
                        }
                    } else {
                        getTransferDateListLiveData.value = null
                    }
                }

                override fun onFailure(call: Call<GetTransferDateListResult>, t: Throwable) {
                    getTransferDateListLiveData.value = null
                }
            })
    }
}
