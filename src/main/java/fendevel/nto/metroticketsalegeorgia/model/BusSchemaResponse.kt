/*
 * Wraps the list of BusSchemaResult seat entries under the getBusSchemaResult property.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class BusSchemaResponse(
    val getBusSchemaResult: List<BusSchemaResult>
)
