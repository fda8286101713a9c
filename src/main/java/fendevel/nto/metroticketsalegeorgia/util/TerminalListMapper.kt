/*
 * Fetches three terminal lists when constructed and caches them in shared preferences through one
 * SharedPreferencesService. The init block starts a coroutine that runs the begin and end SOAP
 * requests one after the other. Each request blocks until its response is parsed and saved. Only
 * then does the coroutine enqueue the Retrofit flight request, whose callback saves its lists
 * later. Every list is stored both as parallel string lists of names or codes and as TerminalList
 * objects under its own key. Readers may find a key absent or holding earlier values until its
 * request completes.
 */
package fendevel.nto.metroticketsalegeorgia.util

import android.content.Context
import fendevel.nto.metroticketsalegeorgia.data.remote.ApiClient
import fendevel.nto.metroticketsalegeorgia.model.FlightTerminal
import fendevel.nto.metroticketsalegeorgia.model.TerminalList
import java.io.IOException
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TerminalListMapper(context: Context) {

    /**
     * This is the single store for every key this class writes; the constructor's context serves
     * only to open it.
     */
    private val sp = SharedPreferencesService(context)
    init {
        // A list the service can't be reached for is left unstored; the others are still fetched
        GlobalScope.launch {
            try { getTerminalBeginList() } catch (e: IOException) { }
            try { getTerminalEndList() } catch (e: IOException) { }
            // Left outside a try because enqueue returns at once; its network errors arrive in
            // onFailure instead of being thrown here.
            getFlightTerminalList()
        }

    }

    /**
     * Maps the REST flight terminal response into two name lists and one TerminalList list, each
     * starting with an all-terminals entry.
     */
    private fun getFlightTerminalList() {
        val call = ApiClient.apiService.getFlightTerminal()
        call.enqueue(object : Callback<List<FlightTerminal>> {
            override fun onResponse(call: Call<List<FlightTerminal>>, response: Response<List<FlightTerminal>>) {
                if (response.isSuccessful) {
                    // Both lists come from the same body in the same order, so index i names one
                    // terminal in each language.
                    val enTerminalList = response.body()?.map { it.city_en }
                    val geTerminalList = response.body()?.map { it.city_ge }
                    val enFlightNames = enTerminalList?.toMutableList() ?: mutableListOf()
                    enFlightNames.add(0, "ALL") // Inserting "ALL" at the beginning of the list
                    val geFlightNames = geTerminalList?.toMutableList() ?: mutableListOf()
                    geFlightNames.add(0, "ყველა") // Inserting "ყველა" at the beginning of the list
                    // After the insert, response entry i sits at index i + 1 in both saved name
                    // lists.
                    sp.save("branchNameFlightEN", enFlightNames)
                    sp.save("branchNameFlightKA", geFlightNames)
                    val flightTerminal = mutableListOf<TerminalList>()
                    // A sentinel row with an empty code, matching the ALL entries at index 0 of
                    // the name lists.
                    flightTerminal.add(TerminalList("", "ALL", "ყველა"))
                    for (i in enTerminalList!!.indices) {
                        // city_en serves as both code and English name. Example: a body with one
                        // terminal whose city_en is X and city_ge is Y yields [("", ALL, ყველა),
                        // (X, X, Y)].
                        flightTerminal.add(TerminalList(enTerminalList[i], enTerminalList[i], geTerminalList?.get(i) ?: ""))
                    }
                    // The same list is stored under two keys, one for each direction of travel.
                    sp.saveAny("flightTerminal", flightTerminal)
                    sp.saveAny("returnFlightTerminal", flightTerminal)
                } else {
                    // A non-success status clears only the two name lists. flightTerminal and
                    // returnFlightTerminal keep whatever they held before.
                    sp.save("branchNameFlightEN", listOf())
                    sp.save("branchNameFlightKA", listOf())
                }
            }

            // Same clearing as for an error status; the TerminalList keys stay untouched.
            override fun onFailure(call: Call<List<FlightTerminal>>, t: Throwable) {
                // Handle failure
                sp.save("branchNameFlightEN", listOf())
                sp.save("branchNameFlightKA", listOf())
            }
        })
    }

    /**
     * Makes a blocking SOAP call for begin terminals, so it must run off the main thread, which
     * the init coroutine provides.
     */
    private fun getTerminalBeginList() {
        val client = OkHttpClient()
        val mediaType = "text/xml".toMediaType()
        val body = """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/">
  <soap:Header>
   <affiliateApprover xmlns="http://ticketservice.example" xmlns:i="http://www.w3.org/2001/XMLSchema-instance"> 
<IP xmlns="http://schemas.datacontract.org/2004/07/busTicketService" i:nil="true"/> <authKey xmlns="http://schemas.datacontract.org/2004/07/busTicketService" i:nil="true"/> 
<branchCode xmlns="http://schemas.datacontract.org/2004/07/busTicketService" i:nil="true"/> <company xmlns="http://schemas.datacontract.org/2004/07/busTicketService">EXAMPLEAGENT</company>
<password xmlns="http://schemas.datacontract.org/2004/07/busTicketService">PASSWORD_PLACEHOLDER</password> <userName xmlns="http://schemas.datacontract.org/2004/07/busTicketService">EXAMPLEAGENT</userName> 
 </affiliateApprover>
 
   </soap:Header>
  <soap:Body>
  </soap:Body>
</soap:Envelope>""".toRequestBody(mediaType)
        // The SOAPAction header picks the service operation. This method and getTerminalEndList
        // differ only in that action and in the keys they save under.
        val request = Request.Builder()
            .url(Constants.SOAP_URL)
            .post(body)
            .addHeader("Content-Type", "text/xml")
            .addHeader("SOAPAction", "http://tempuri.org/IbusTicketService/georgiaBeginTerminalList")
            .build()

        // Waits for the full response; a connection failure throws IOException to the caller in
        // init.
        val response = client.newCall(request).execute()
        val xmlResponse = response.body?.string()

        // Parse the XML response
        val factory = DocumentBuilderFactory.newInstance()
        // Reject DTDs so the response cannot pull in external entities
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        } catch (e: ParserConfigurationException) {
            // Fallback when the parser lacks that feature: a DTD is still read, but entity
            // references are left unexpanded.
            factory.isExpandEntityReferences = false
        }
        val builder = factory.newDocumentBuilder()
        val document = builder.parse(InputSource(StringReader(xmlResponse)))

        // Extract BRANCHCODE, BRANCHNAME and LANGBRANCHNAME from the response
        val branchCodes = parseTableValues(document, "BRANCHCODE")
        // parseTableValues yields exactly one value per Table element for each tag, so the three
        // lists line up by index and have equal length.
        val branchNames = parseTableValues(document, "BRANCHNAME")
        val langBranchNames = parseTableValues(document, "LANGBRANCHNAME")
        // The key ending in EN receives the branch codes, while branchNameBegin holds the
        // BRANCHNAME values.
        sp.save("branchNameBeginEN",branchCodes)
        sp.save("branchNameBeginKA",langBranchNames)
        sp.save("branchNameBegin",branchNames)
        val terminalBegin = mutableListOf<TerminalList>()
        // Example: Tables holding (1, A, a) and (2, B, b) give TerminalList(1, A, a) and
        // TerminalList(2, B, b).
        for(i in branchCodes.indices)
        {
            terminalBegin.add(TerminalList(branchCodes[i], branchNames[i], langBranchNames[i]))
        }
        sp.saveAny("beginTerminal", terminalBegin)

    }
    /**
     * Uses the same request and parsing as getTerminalBeginList, but with the end-terminal action,
     * the End keys and endTerminal.
     */
    private fun getTerminalEndList() {
        val client = OkHttpClient()
        val mediaType = "text/xml".toMediaType()
        val body = """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/">
  <soap:Header>
   <affiliateApprover xmlns="http://ticketservice.example" xmlns:i="http://www.w3.org/2001/XMLSchema-instance"> 
<IP xmlns="http://schemas.datacontract.org/2004/07/busTicketService" i:nil="true"/> <authKey xmlns="http://schemas.datacontract.org/2004/07/busTicketService" i:nil="true"/> 
<branchCode xmlns="http://schemas.datacontract.org/2004/07/busTicketService" i:nil="true"/> <company xmlns="http://schemas.datacontract.org/2004/07/busTicketService">EXAMPLEAGENT</company>
<password xmlns="http://schemas.datacontract.org/2004/07/busTicketService">PASSWORD_PLACEHOLDER</password> <userName xmlns="http://schemas.datacontract.org/2004/07/busTicketService">EXAMPLEAGENT</userName> 
 </affiliateApprover>
 
   </soap:Header>
  <soap:Body>
  </soap:Body>
</soap:Envelope>""".toRequestBody(mediaType)
        val request = Request.Builder()
            .url(Constants.SOAP_URL)
            .post(body)
            .addHeader("Content-Type", "text/xml")
            .addHeader("SOAPAction", "http://tempuri.org/IbusTicketService/georgiaEndTerminalList")
            .build()

        val response = client.newCall(request).execute()
        val xmlResponse = response.body?.string()

        // Parse the XML response
        val factory = DocumentBuilderFactory.newInstance()
        // Reject DTDs so the response cannot pull in external entities
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        } catch (e: ParserConfigurationException) {
            factory.isExpandEntityReferences = false
        }
        val builder = factory.newDocumentBuilder()
        val document = builder.parse(InputSource(StringReader(xmlResponse)))

        // Extract BRANCHCODE, BRANCHNAME and LANGBRANCHNAME from the response
        val branchCodes = parseTableValues(document, "BRANCHCODE")
        val branchNames = parseTableValues(document, "BRANCHNAME")
        val langBranchNames = parseTableValues(document, "LANGBRANCHNAME")
        sp.save("branchNameEndEN",branchCodes)
        sp.save("branchNameEndKA",langBranchNames)
        sp.save("branchNameEnd",branchNames)
        val terminalEnd = mutableListOf<TerminalList>()
        for(i in branchCodes.indices)
        {
            terminalEnd.add(TerminalList(branchCodes[i], branchNames[i], langBranchNames[i]))
        }
        sp.saveAny("endTerminal", terminalEnd)
    }

    /**
     * Collects, in document order, the text of the first tagName element inside each Table element
     * anywhere in the document. Example: two Tables with BRANCHCODE 5 and 7 give ["5", "7"]. A
     * Table lacking the tag makes item(0) null and the cast throw, so rows are never skipped. A
     * document without any Table gives an empty list.
     */
    private fun parseTableValues(xmlDoc: Document, tagName: String): List<String> {
        val values = mutableListOf<String>()
        val tableNodes = xmlDoc.getElementsByTagName("Table")

        for (i in 0 until tableNodes.length) {
            val tableElement = tableNodes.item(i) as Element
            val valueElement = tableElement.getElementsByTagName(tagName).item(0) as Element
            val value = valueElement.textContent
            values.add(value)
        }

        return values
    }
}
