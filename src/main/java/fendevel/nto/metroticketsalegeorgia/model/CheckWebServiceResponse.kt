/*
 * Wrapper whose single property holds the CheckWebServiceResult with sales and message flags.
 */
package fendevel.nto.metroticketsalegeorgia.model

class CheckWebServiceResponse(
    val CheckWebServiceResult: CheckWebServiceResult,
)
