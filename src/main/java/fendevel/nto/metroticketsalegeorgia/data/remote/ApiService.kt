/*
 * Declares the Retrofit endpoints of the ticket service. Each method returns an unstarted Call,
 * which the caller must execute or enqueue. Bodies become JSON through the Gson converter that
 * ApiClient installs. Fixed paths resolve against ApiClient.baseUrl. For methods taking @Url,
 * Retrofit resolves a relative value against that base and lets an absolute one replace it.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote

import fendevel.nto.metroticketsalegeorgia.data.remote.body.BusSchemaRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.CheckWebServiceRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.JourneyRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.ReservationRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.SaveTicketInfoRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TicketPdfRequest
import fendevel.nto.metroticketsalegeorgia.data.remote.body.TransferListRequest
import fendevel.nto.metroticketsalegeorgia.model.BusSchemaResponse
import fendevel.nto.metroticketsalegeorgia.model.CheckWebServiceResponse
import fendevel.nto.metroticketsalegeorgia.model.FlightTerminal
import fendevel.nto.metroticketsalegeorgia.model.GetCampaignNoticeResponse
import fendevel.nto.metroticketsalegeorgia.model.GetTransferDateList
import fendevel.nto.metroticketsalegeorgia.model.GetTransferDateListResult
import fendevel.nto.metroticketsalegeorgia.model.GetTransferListResponse
import fendevel.nto.metroticketsalegeorgia.model.JourneyResponse
import fendevel.nto.metroticketsalegeorgia.model.ReservationCodeResult
import fendevel.nto.metroticketsalegeorgia.model.SaveTicketInfoResponse
import fendevel.nto.metroticketsalegeorgia.model.Terminal
import fendevel.nto.metroticketsalegeorgia.model.TicketPdfResult
import fendevel.nto.metroticketsalegeorgia.util.Constants
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    @POST("CheckWebService")
    fun checkWebService(@Body checkWebServiceRequest: CheckWebServiceRequest): Call<CheckWebServiceResponse>

    @POST
    fun getJourneyList(
        @Body journeyRequest: JourneyRequest,
        @Url url: String = Constants.JOURNEY_LISTE
    ): Call<JourneyResponse>

    /**
     * Sends no body, only the URL, and the reply is parsed as a JSON array of FlightTerminal.
     */
    @POST
    fun getFlightTerminal(
        @Url url: String = Constants.AIR_COMBO
    ): Call<List<FlightTerminal>>

    /**
     * Begin and end terminals come from separate endpoints but share the Terminal element type.
     */
    @POST("georgiaBeginTerminalList")
    fun getBeginTerminal(): Call<List<Terminal>>

    @POST("georgiaEndTerminalList")
    fun getEndTerminal(): Call<List<Terminal>>

    @POST("GetCampaignNotices")
    fun getCampaignNotices(): Call<GetCampaignNoticeResponse>

    /**
     * Its BusSchemaRequest carries the journey number, date, departure and destination identifiers
     * that pick one bus.
     */
    @POST("getBusSchema")
    fun getBusSchema(
        @Body busSchemaRequest: BusSchemaRequest
    ): Call<BusSchemaResponse>

    @POST("getReservationCodes")
    fun getReservationCodes(
        @Body resarvationRequest: ReservationRequest
    ): Call<ReservationCodeResult>

    @POST
    fun getTransferList(
        @Body transferListRequest: TransferListRequest,
        @Url url: String = Constants.TRANSFER_LIST
    ): Call<GetTransferListResponse>

    /**
     * Takes a GetTransferDateList from the model package as its body, unlike the other bodies in
     * data.remote.body.
     */
    @POST
    fun getTransferDateList(
        @Body getTransferDateList: GetTransferDateList,
        @Url url: String = Constants.TRANSFER_DATE_LIST
    ): Call<GetTransferDateListResult>

    /**
     * Posts the ticket details to saveTicketInfoNew3 and returns the server's
     * SaveTicketInfoResponse.
     */
    @POST("saveTicketInfoNew3")
    fun setSeats(
        @Body saveTicketInfoRequest: SaveTicketInfoRequest
    ): Call<SaveTicketInfoResponse>

    /**
     * The reply type TicketPdfResult holds whatever the GetETicketPDF endpoint returns for the
     * request.
     */
    @POST("GetETicketPDF")
    fun getPdfUrl(
        @Body ticketPdfRequest: TicketPdfRequest
    ): Call<TicketPdfResult>
}
