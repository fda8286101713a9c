/*
 * Holds whether sales are open, whether to show Message, and the Message text.
 */
package fendevel.nto.metroticketsalegeorgia.model

class CheckWebServiceResult(
    val IsSalesOpen: Boolean,
    val IsShowMsg: Boolean,
    val Message: String,
)
