/*
 * Wraps a single nullable GetCampaignNoticesResult, so the whole result may be absent.
 */
package fendevel.nto.metroticketsalegeorgia.model

data class GetCampaignNoticeResponse(val GetCampaignNoticesResult: GetCampaignNoticesResult?)
