package fendevel.nto.metroticketsalegeorgia.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The JSON service reads every POST as JSON, the ones without a body (GetCampaignNotices,
 * getTransferAirCombo) too, so each request says so.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
