/*
 * Each function here makes one gold-market call on the view model's remote data source and returns
 * its ApiResult, always passing the model's apiParser to read the reply. The remote is looked up
 * through dataRepository again on every call, by way of the private remote property. Calls about
 * the user's own business carry the licence number from tradeLicNo. Shop and sales-person calls
 * key on the shop's shopId, and the sale calls send a map that the caller builds. Most calls go
 * through sendGoldRequest, with an action name as the first argument.
 */
package com.alraro.app.customviews.viewmodels

import app.model.Shop
import app.model.UserInfo
import app.remote.ApiResult

/*
 * The requests of the gold market's view model, each on the trade licence of the signed-in
 * user's profile (GMViewModel.gmUserProfile).
 */

private val GMViewModel.remote get() = dataRepository.remote()

/**
 * Read from gmUserProfile on every call, so a request carries the licence of whatever profile the
 * model holds at that moment.
 */
private val GMViewModel.tradeLicNo get() = gmUserProfile.tradeLicenseNo

fun loadProfileCoroutine(model: GMViewModel): ApiResult = model.remote.fetchGoldUserProfile(model.apiParser)

fun loadShopListCoroutine(model: GMViewModel): ApiResult = model.remote.fetchGoldShops(model.tradeLicNo, model.apiParser)

fun loadStatusListCoroutine(model: GMViewModel): ApiResult = model.remote.fetchGoldStatuses(model.apiParser)

fun registerUserCoroutine(model: GMViewModel, params: HashMap<String, Any>): ApiResult =
    model.remote.sendGoldRequest("registerUser", params, model.apiParser)

fun submitStringCoroutine(model: GMViewModel, email: String): ApiResult =
    model.remote.sendGoldRequest("updateEmail", mapOf("tradeLicNo" to model.tradeLicNo, "email" to email), model.apiParser)

fun addManagerCoroutine(model: GMViewModel, name: String, emiratesId: String): ApiResult =
    model.remote.sendGoldRequest("addManager",
        mapOf("tradeLicNo" to model.tradeLicNo, "managerName" to name, "managerEmiratesId" to emiratesId), model.apiParser)

fun removeManagerCoroutine(model: GMViewModel): ApiResult =
    model.remote.sendGoldRequest("removeManager", mapOf("tradeLicNo" to model.tradeLicNo), model.apiParser)

/**
 * Builds the map that both shop save calls send. The shop's makaniNum goes out under the key
 * makaniNo, and the shop's own tradeLicNo is used rather than the profile's.
 */
private fun Shop.params() = mapOf(
    "shopId" to shopId, "tradeLicNo" to tradeLicNo, "name" to name, "phoneNo" to phoneNo, "location" to location,
    "latitude" to latitude, "longitude" to longitude, "makaniNo" to makaniNum
)

fun addShopCoroutine(model: GMViewModel, shop: Shop): ApiResult = model.remote.saveGoldShop(shop.params(), model.apiParser)

/**
 * Sends exactly the same map through the same call as addShopCoroutine.
 */
fun submitShopCoroutine(model: GMViewModel, shop: Shop): ApiResult = model.remote.saveGoldShop(shop.params(), model.apiParser)

/** Switches the shop to the other state: active shops become inactive and the other way round. */
fun toggleShopStateCoroutine(model: GMViewModel, shop: Shop): ApiResult =
    model.remote.sendGoldRequest("updateShopStatus",
        mapOf("shopId" to shop.shopId, "isActive" to if (shop.isActive == 1) 0 else 1), model.apiParser)

fun addSalesPersonCoroutine(model: GMViewModel, shop: Shop, salesPerson: UserInfo): ApiResult =
    model.remote.sendGoldRequest("addShopUser",
        mapOf("shopId" to shop.shopId, "name" to salesPerson.name, "emiratesId" to salesPerson.eid), model.apiParser)

/**
 * Removes a sales person by shopId and Emirates ID only; the name is not sent.
 */
fun deleteSalesPersonCoroutine(model: GMViewModel, shop: Shop, salesPerson: UserInfo): ApiResult =
    model.remote.sendGoldRequest("deleteShopUser", mapOf("shopId" to shop.shopId, "emiratesId" to salesPerson.eid), model.apiParser)

fun registerSaleCoroutine(model: GMViewModel, params: HashMap<String, Any>): ApiResult =
    model.remote.saveGoldSale(params, model.apiParser)

fun submitMapCoroutine(model: GMViewModel, params: HashMap<String, Any>): ApiResult =
    model.remote.sendGoldRequest("updateSaleTrans", params, model.apiParser)

/**
 * The type argument goes out under the key saleEntryId and may be null. Here tradeLicNo comes from
 * the caller, not from the profile.
 */
fun loadAttachmentsCoroutine(model: GMViewModel, referenceNo: String, tradeLicNo: String, shopId: Int, type: String?): ApiResult =
    model.remote.fetchGoldSaleAttachments(
        mapOf("referenceNo" to referenceNo, "tradeLicNo" to tradeLicNo, "shopId" to shopId, "saleEntryId" to type),
        model.apiParser
    )
