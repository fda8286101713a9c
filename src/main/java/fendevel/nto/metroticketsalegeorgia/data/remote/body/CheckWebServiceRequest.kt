/*
 * Holds the body for checkWebService, sending the platform and version as JSON strings.
 */
package fendevel.nto.metroticketsalegeorgia.data.remote.body

data class CheckWebServiceRequest(
    val platform: String,
    val version: String
)
