/*
 * Holds a ticket's name, pnr, seat and price as strings, and only name and pnr can be reassigned.
 */
package fendevel.nto.metroticketsalegeorgia.model

import java.io.Serializable

class Ticket(var name: String, var pnr: String, val seatNo: String, val price: String) : Serializable
