/*
 * Serves paged lists of records to Android Paging, picking the backend call, page size and first
 * page index from a PagingType. The paging library calls load, which runs fetchPage for one page;
 * fetchPage builds a request map, calls the service repository and keeps only results that are
 * PagingRequest. Failures come back as a PageResponse holding a JSON error string, which load
 * turns into an error result. Some diplomatic lists first look up their type, importance or entity
 * ids against lookup lists, read from preferences or a bundled raw resource, and write the display
 * names into the items.
 */
package com.alraro.app.paging

import com.alraro.app.R
import app.model.CommunicationDetail
import app.model.ContactDetails
import app.model.ReferenceRecord
import app.model.ServiceInquiry
import app.remote.ApiError
import app.remote.ApiResult
import app.remote.ResponseParser
import repository.DataRepository
import app.spinner.Entity2 as Entity
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.getErrorMessage
import org.json.JSONObject
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * The identifier fixes the backend call, page size and first index; params is a base map copied
 * into every request, and the per-page keys written after it replace any of the same name.
 */
class DiplomaticPagingSource(
    val identifier : PagingType,
    val params: HashMap<String, Any> = hashMapOf(),
    val dataRepository: DataRepository,
    val apiParser: ResponseParser
): PagingSource<Int, PagingRequest>() {
    /**
     * The key the library asks for is used as the page number; the requested load size is ignored,
     * since fetchPage sizes each request with getPageSize.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagingRequest> {
        // A null key means the first load or a refresh with no anchor, so it starts at this type's
        // first index, 0 or 1.
        val page = params.key ?: getFirstPageIndex(identifier)
        val pageSize = getPageSize(identifier)

        // Each call issues exactly one backend request for this page.
        val result = fetchPage(page)
        val errorMessage = result.error
        // The error text is the JSON string built in fetchPage, so it reaches the UI as the
        // Exception message and a consumer must parse it to get the code and message.
        if (errorMessage != null) {
            return PagingSource.LoadResult.Error(
                Exception(errorMessage)
            )
        }
        return PagingSource.LoadResult.Page(
            data = result.data,
            prevKey = when (page) {
                // No earlier page exists before the type's first index, so prevKey is null there;
                // for a type starting at 1, page 1 gives null and page 3 gives 2.
                getFirstPageIndex(identifier) -> null
                else -> page - 1
            },
            nextKey = when {
                // An empty page ends paging even when the backend might hold more records.
                result.data.isEmpty() -> null
                // A full page suggests more data: with size 10, ten items give nextKey page+1 and
                // seven give null. The count is taken after non-PagingRequest items are dropped,
                // so filtered results can end paging early.
                result.data.size % pageSize == 0-> page + 1
                else -> null
            }
        )
    }

    /**
     * Returns the importance lookup list, or null when no JSON is found, parsing fails or throws,
     * or the parsed value is not an ArrayList.
     */
    fun getDiplomaticExchangeImportanceTypes(): ArrayList<Entity?>? {
        var arrayList: ArrayList<Entity?>? = null
        // A value stored in preferences takes priority over the bundled file.
        val preferenceValue = dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES, null)
        // An empty stored string counts as absent and falls back to the raw resource.
        var jsonString = if(!preferenceValue.isNullOrEmpty()) preferenceValue else dataRepository.getResources().readRawResource(R.raw.diplomatic_exchange_importance_types)

        if(jsonString != null) {
            try {
                // JSONObject throws on malformed text, which the catch below absorbs.
                val result = apiParser.parseImportanceTypes(
                    JSONObject(jsonString)
                )
                when (result) {
                    is ApiResult.Success -> {
                        result.peekParsedResponse().let {
                            // Only an ArrayList result is kept; any other parsed shape leaves the
                            // result null.
                            if (it is ArrayList<*>) {
                                arrayList = it as? ArrayList<Entity?>
                            }
                        }
                    }
                    else -> {}
                }
            }catch (e: Exception) {
                // An unparsable list leaves the result null
            }
        }

        return arrayList
    }
    /**
     * Same preference-then-raw-resource lookup as the importance list, for request types.
     */
    fun getDiplomaticExchangeRequestTypes(): ArrayList<Entity?>? {

        var arrayList: ArrayList<Entity?>? = null
        val preferenceValue =
            dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES, null)
        // An empty stored string counts as absent and falls back to the bundled request types
        // file.
        var jsonString =
            if (!preferenceValue.isNullOrEmpty()) preferenceValue else dataRepository.getResources().readRawResource(R.raw.diplomatic_exchange_request_types)
        if (jsonString != null) {
            try {
                // Parsing is delegated to the parser's request-type routine; a non-success result
                // leaves arrayList null.
                val result = apiParser.parseRequestTypes(JSONObject(jsonString))
                when (result) {
                    is ApiResult.Success -> {
                        result.peekParsedResponse().let {
                            if (it is ArrayList<*>) {
                                arrayList = it as? ArrayList<Entity?>
                            }
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // An unparsable list leaves the result null
            }
        }
        // Null here makes the exchange inquiry branch skip name resolution entirely.
        return arrayList
    }

    /**
     * Loads the entity type list used to name the entity of service inquiries and notification
     * records.
     */
    fun getDiplomaticServiceEntityTypes(): ArrayList<Entity?>? {
        var arrayList: ArrayList<Entity?>? = null
        val preferenceValue = dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES, null)
        // An empty or missing preference value falls back to the bundled entity types file.
        var jsonString = if(!preferenceValue.isNullOrEmpty()) preferenceValue else dataRepository.getResources().readRawResource(R.raw.diplomatic_service_entity_types)
        if(jsonString != null) {
            try {
                // Any exception from JSON construction or parsing leaves the result null.
                val result = apiParser.parseEntityTypes(
                    JSONObject(jsonString)
                )
                when (result) {
                    is ApiResult.Success -> {
                        result.peekParsedResponse().let {
                            if (it is ArrayList<*>) {
                                arrayList = it as? ArrayList<Entity?>
                            }
                        }
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // An unparsable list leaves the result null
            }
        }

        return arrayList
    }

    /**
     * Same lookup pattern as the others, for the diplomatic service request types key and raw
     * file.
     */
    fun getDiplomaticServiceRequestTypes(): ArrayList<Entity?>? {
        var arrayList: ArrayList<Entity?>? = null
        val preferenceValue = dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES, null)
        // An empty or missing stored string falls back to the bundled file.
        var jsonString = if(!preferenceValue.isNullOrEmpty()) preferenceValue else dataRepository.getResources().readRawResource(
            R.raw.diplomatic_service_request_types)
        if(jsonString != null){
            try {
                // Parsed through the parser's service request routine; only an ArrayList success
                // result is returned.
                val result = apiParser.parseDiplomaticServiceRequests(
                    JSONObject(
                        jsonString
                    )
                )
                when (result) {
                    is ApiResult.Success -> {
                        result.peekParsedResponse().let {
                            if (it is ArrayList<*>) {
                                arrayList = it as? ArrayList<Entity?>
                            }
                        }
                    }

                    else -> {}
                }
            }catch (e: Exception) {
                // An unparsable list leaves the result null
            }
        }
        return arrayList
    }

    /**
     * Size and index rules live in the companion, so they can be read without an instance, for
     * example when building a PagingConfig.
     */
    companion object {
        /**
         * Used only as the prefetch distance in createPagingConfig; the four listed types get 5,
         * every other type 10.
         */
        fun getInitialPageSize(identifier : PagingType) : Int {
            return when (identifier) {
                PagingType.GMSaleHistory -> 5
                PagingType.DiplomaticExchangeServiceInquiries -> 5
                PagingType.DiplomaticServiceInquiries -> 5
                PagingType.DiplomaticServiceNotifications -> 5
                else -> 10
            }
        }
        /**
         * RBCTransactions and FileCriminalComplaint request 20 records per page; every other type
         * requests 10.
         */
        fun getPageSize(identifier: PagingType) : Int {
            return when(identifier) {
                PagingType.RBCTransactions,PagingType.FileCriminalComplaint -> 20
                else -> 10
            }
        }

        /**
         * Types returning 0 compute their offset as page times size, so page 0 is record 0; the
         * remaining types start at 1.
         */
        fun getFirstPageIndex(identifier: PagingType) : Int {
            return when(identifier) {
                PagingType.RBCTransactions,
                PagingType.FileCriminalComplaint,
                PagingType.GMSaleHistory,
                PagingType.DiplomaticServiceInquiries,
                PagingType.DiplomaticServiceNotifications -> 0
                else -> 1
            }
        }

    }
    /**
     * Reloads around the page nearest the visible anchor: its prevKey plus one, or failing that
     * its nextKey minus one. No anchor yields null, which restarts at the first index.
     */
    override fun getRefreshKey(state: PagingState<Int, PagingRequest>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // With prevKey 2 the refresh key is 3; on a first page, prevKey is null and nextKey 4
            // gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    /**
     * Initial load equals page size, so the first load asks for one page like any other, matching
     * the single request fetchPage makes.
     */
    fun createPagingConfig() : PagingConfig {
        return PagingConfig(
            pageSize = getPageSize(identifier),
            prefetchDistance = getInitialPageSize(identifier),
            enablePlaceholders = false,
            initialLoadSize = getPageSize(identifier))
    }

    /**
     * Builds the request for one page of this identifier, calls the matching repository method and
     * wraps the items or a JSON error in a PageResponse. Identifiers without a branch fall through
     * to the generic error at the end.
     */
    suspend fun fetchPage(page : Int) : PageResponse {
        when(identifier) {
            PagingType.RBCTransactions -> {
                // Offset in records: with size 20, page 0 starts at 0 and page 2 at 40.
                val ps = getPageSize(identifier) * page
                val data = HashMap<String, Any>()
                // Base params go in first, so the paging keys below override any caller value with
                // the same name.
                data.putAll(params)
                // A missing profile id is sent as an empty string instead of null.
                data["userProfileId"] = AppUser.instance().userProfileId ?: ""
                data["countFrom"] = ps
                data["noOfRecords"] = getPageSize(identifier)

                // The parser is passed along so the repository can turn the response into model
                // objects.
                val result = dataRepository.getServiceRepository().getBouncedChequeReadyForSign(
                    data,
                    apiParser
                )
                when(result){
                    is ApiResult.Success -> {
                        val appPages = ArrayList<PagingRequest>()
                        val response = result.peekParsedResponse()
                        // A non-list response yields an empty page, which load treats as the end
                        // of data.
                        if(response is List<*>){
                            response.forEach {
                                // Elements that are not PagingRequest are silently dropped.
                                if(it is PagingRequest) {
                                    appPages.add(it)
                                }
                            }
                        }

                        return PageResponse(data = appPages)
                    }
                    else -> {
                        // Defaults to code 0 and the localized generic message, used for any
                        // non-success result that is not a Failure.
                        var errorMessage = JSONObject()
                        errorMessage.put("code", 0)
                        errorMessage.put(
                            "message",
                            dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                        )
                        // A Failure replaces the message with one derived from its error; only a
                        // ServerError also replaces the code.
                        if(result is ApiResult.Failure) {
                            errorMessage.put("message", getErrorMessage(result.peekError(), dataRepository))
                            if(result.peekError() is ApiError.ServerError)
                                errorMessage.put("code", (result.peekError() as ApiError.ServerError).code)
                        }
                        // The error string is the JSON object's text, holding the code and message
                        // keys.
                        return PageResponse(error = errorMessage.toString())
                    }
                }
            }

            // Same request shape, offset and error handling as RBCTransactions, calling the
            // ready-for-sign transactions endpoint.
            PagingType.FileCriminalComplaint ->{
                // Size 20 here, so page 1 starts at record 20.
                val ps = getPageSize(identifier) * page
                val data = HashMap<String, Any>()
                data.putAll(params)
                data["userProfileId"] = AppUser.instance().userProfileId ?: ""
                data["countFrom"] = ps
                data["noOfRecords"] = getPageSize(identifier)

                val result = dataRepository.getServiceRepository().getReadyForSignTrans(
                    data,
                    apiParser
                )
                when(result){
                    is ApiResult.Success -> {
                        val appPages = ArrayList<PagingRequest>()
                        val response = result.peekParsedResponse()
                        if(response is List<*>){
                            response.forEach {
                                if(it is PagingRequest) {
                                    appPages.add(it)
                                }
                            }
                        }

                        return PageResponse(data = appPages)
                    }
                    else -> {
                        var errorMessage = JSONObject()
                        errorMessage.put("code", 0)
                        errorMessage.put(
                            "message",
                            dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                        )
                        if(result is ApiResult.Failure) {
                            errorMessage.put("message", getErrorMessage(result.peekError(), dataRepository))
                            if(result.peekError() is ApiError.ServerError)
                                errorMessage.put("code", (result.peekError() as ApiError.ServerError).code)
                        }
                        return PageResponse(error = errorMessage.toString())
                    }
                }
            }

            // Sale history uses startFrom rather than countFrom for the offset, with the default
            // size of 10.
            PagingType.GMSaleHistory -> {
                // First index is 0 for this type, so page 3 starts at record 30.
                val countFrom = getPageSize(identifier) * page
                val data = HashMap<String, Any>()
                data.putAll(params)
                data["userProfileId"] = AppUser.instance().userProfileId ?: ""
                data["startFrom"] = countFrom
                data["noOfRecords"] = getPageSize(identifier)

                val saleHistoryResult = dataRepository.getServiceRepository()
                    .fetchGoldSales(
                        data,
                        apiParser
                    )
                when (saleHistoryResult) {
                    is ApiResult.Success -> {
                        val appPages = mutableListOf<PagingRequest>()
                        val response = saleHistoryResult.peekParsedResponse()
                        if (response is List<*>) {
                            response.forEach {
                                if (it is PagingRequest) {
                                    appPages.add(it)
                                }
                            }
                        }


                        return PageResponse(data = appPages)
                    }
                    else -> {
                        var errorMessage = JSONObject()
                        errorMessage.put("code", 0)
                        errorMessage.put(
                            "message",
                            dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                        )
                        if(saleHistoryResult is ApiResult.Failure) {
                            errorMessage.put("message", getErrorMessage(saleHistoryResult.peekError(), dataRepository))
                            if(saleHistoryResult.peekError() is ApiError.ServerError)
                                errorMessage.put("code", (saleHistoryResult.peekError() as ApiError.ServerError).code)
                        }
                        return PageResponse(error = errorMessage.toString())
                    }
                }
            }

            // This list is paged by page number, not record offset, and starts at page 1 since the
            // type is not in the zero-based list.
            PagingType.DiplomaticExchangeServiceInquiries -> {
                val data = HashMap<String, Any>()
                data.putAll(params)

                // The page number goes to the backend as it stands, with 10 results per page.
                data["pageIndex"] = page
                data["resultPerPage"] = getPageSize(identifier)

                // The user id comes from the stored diplomatic user; with none stored, an empty
                // string is sent.
                val contactDetails: ContactDetails? = dataRepository.getPreferences().getDiplomaticUser()
                val userId =
                    if (contactDetails != null) contactDetails.street else ""
                data["dpUsersId"] = userId ?: ""

                val diplomaticExchangeResult = dataRepository.getServiceRepository()
                    .listDipCommServiceRequests(
                        data,
                        apiParser
                    )
                when (diplomaticExchangeResult) {
                    is ApiResult.Success -> {
                        val appPages = mutableListOf<PagingRequest>()
                        val response = diplomaticExchangeResult.peekParsedResponse()

                        // Name resolution mutates the parsed items in place before they are
                        // collected into the page.
                        if (response is List<*>) {

                            // Resolve request type and importance ids to their display names
                            val requestAndImportanceTypes = getDiplomaticExchangeRequestTypes()
                            // Both lookup lists must load; if either is null, items keep their raw
                            // ids.
                            requestAndImportanceTypes?.let {
                                val important = getDiplomaticExchangeImportanceTypes()
                                important?.let {
                                    response.forEach { item ->
                                        if (item is CommunicationDetail) {
                                            // An id with no match in the lookup becomes an empty
                                            // string.
                                            val requestType = requestAndImportanceTypes.find {
                                                it?.id == item.requestTypeId
                                            }?.name ?: ""
                                            // Matched against the item's important field, which
                                            // still holds the id at this point.
                                            val importance = important.find {
                                                it?.id == item.important
                                            }?.name ?: ""
                                            if (requestType != null) {
                                                // The request type name is stored in remark,
                                                // replacing whatever the backend sent there.
                                                item.remark = requestType
                                            }
                                            if (importance != null) {
                                                // The same field that held the importance id now
                                                // holds its display name.
                                                item.important = importance
                                            }
                                        }
                                    }
                                }
                            }


                            // Collected after resolution so the page carries the renamed items.
                            response.forEach {
                                if (it is PagingRequest) {
                                    appPages.add(it)
                                }
                            }
                        }

                        return PageResponse(data = appPages)
                    }
                    else -> {
                        var errorMessage = JSONObject()
                        errorMessage.put("code", 0)
                        errorMessage.put(
                            "message",
                            dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                        )
                        if(diplomaticExchangeResult is ApiResult.Failure) {
                            errorMessage.put("message", getErrorMessage(diplomaticExchangeResult.peekError(), dataRepository))
                            if(diplomaticExchangeResult.peekError() is ApiError.ServerError)
                                errorMessage.put("code", (diplomaticExchangeResult.peekError() as ApiError.ServerError).code)
                        }
                        return PageResponse(error = errorMessage.toString())
                    }
                }
            }

            // Zero-based offset paging: page 2 with size 10 starts at record 20.
            PagingType.DiplomaticServiceInquiries -> {
                val countFrom = page * getPageSize(identifier)
                val data = HashMap<String, Any>()
                data.putAll(params)
                data["startFrom"] = countFrom
                data["noOfRecords"] = countFrom + getPageSize(identifier)
                val contactDetails: ContactDetails? =
                    dataRepository.getPreferences().getDiplomaticUser()
                val userId =
                    if (contactDetails != null) contactDetails.street else ""
                data["userProfileId"] = userId ?: ""
                val diplomaticServiceInquiriesResult = dataRepository.getServiceRepository()
                    .getDiplomaticDashboard(
                        data,
                        apiParser
                    )
                when (diplomaticServiceInquiriesResult) {
                    is ApiResult.Success -> {
                        val appPages = mutableListOf<PagingRequest>()
                        val response = diplomaticServiceInquiriesResult.peekParsedResponse()
                        // A non-list response yields an empty page and ends paging.
                        if (response is List<*>) {
                            // Resolve entity ids to their display names
                            val entityTypes = getDiplomaticServiceEntityTypes()
                            // When the entity list fails to load, inquiries keep their existing
                            // note.
                            entityTypes?.let {
                                response.forEach { item ->
                                    if (item is ServiceInquiry) {
                                        // Inquiries whose entity id has no match get an empty
                                        // note.
                                        val entity = entityTypes.find {
                                            it?.id == item.serviceEntity
                                        }
                                        (item as? ServiceInquiry)?.note = entity?.name ?: ""
                                    }
                                }
                            }
                            // Only items that are PagingRequest reach the page, whether or not a
                            // name was resolved.
                            response.forEach {
                                if (it is PagingRequest) {
                                    appPages.add(it)
                                }
                            }
                        }
                        return PageResponse(data = appPages)
                    }
                    else -> {
                        var errorMessage = JSONObject()
                        errorMessage.put("code", 0)
                        errorMessage.put(
                            "message",
                            dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                        )
                        if (diplomaticServiceInquiriesResult is ApiResult.Failure) {
                            errorMessage.put(
                                "message",
                                getErrorMessage(
                                    diplomaticServiceInquiriesResult.peekError(),
                                    dataRepository
                                )
                            )
                            if (diplomaticServiceInquiriesResult.peekError() is ApiError.ServerError) errorMessage
                                .put("code", (diplomaticServiceInquiriesResult.peekError() as ApiError.ServerError).code)
                        }
                        return PageResponse(
                            error = errorMessage.toString()
                        )
                    }
                }
            }

            // Same offset scheme and entity-name resolution as service inquiries, calling the
            // detainee search endpoint.
            PagingType.DiplomaticServiceNotifications -> {

                val countFrom = page * getPageSize(identifier)
                val data = HashMap<String, Any>()
                data.putAll(params)
                data["startFrom"] = countFrom
                data["noOfRecords"] = countFrom + getPageSize(identifier)
                val contactDetails: ContactDetails? =
                    dataRepository.getPreferences().getDiplomaticUser()
                val userId =
                    if (contactDetails != null) contactDetails.street else ""
                data["userProfileId"] = userId ?: ""
                val searchDiplomaticDetaineeResult = dataRepository.getServiceRepository()
                    .searchDiplomaticDetainee(
                        data,
                        apiParser
                    )
                when (searchDiplomaticDetaineeResult) {
                    is ApiResult.Success -> {
                        val appPages = mutableListOf<PagingRequest>()
                        val response = searchDiplomaticDetaineeResult.peekParsedResponse()
                        // A non-list response yields an empty page.
                        if (response is List<*>) {
                            // Resolve entity ids to their display names
                            val entityTypes = getDiplomaticServiceEntityTypes()
                            entityTypes?.let {
                                response.forEach { item ->
                                    if (item is ReferenceRecord) {
                                        // The entity name goes into extraNotes, or an empty string
                                        // when no entity id matches.
                                        val entity = entityTypes.find {
                                            it?.id == item.entityId
                                        }
                                        (item as? ReferenceRecord)?.extraNotes =
                                            entity?.name ?: ""
                                    }
                                }
                            }
                            response.forEach {
                                if (it is PagingRequest) {
                                    appPages.add(it)
                                }
                            }
                        }
                        return PageResponse(data = appPages)
                    }
                    else -> {
                        var errorMessage = JSONObject()
                        errorMessage.put("code", 0)
                        errorMessage.put(
                            "message",
                            dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
                        )
                        if (searchDiplomaticDetaineeResult is ApiResult.Failure) {
                            errorMessage.put(
                                "message",
                                getErrorMessage(
                                    searchDiplomaticDetaineeResult.peekError(),
                                    dataRepository
                                )
                            )
                            if (searchDiplomaticDetaineeResult.peekError() is ApiError.ServerError) errorMessage
                                .put("code", (searchDiplomaticDetaineeResult.peekError() as ApiError.ServerError).code)
                        }
                        return PageResponse(
                            error = errorMessage.toString()
                        )
                    }
                }
            }

            else -> {}
        }
        // Unsupported identifiers report the generic error
        var errorMessage = JSONObject()
        // Reached only for identifiers without a branch, since every branch above returns.
        errorMessage.put("code", 0)
        errorMessage.put(
            "message",
            dataRepository.getResources().getLocalizedString(R.string.somethingWentWrong)
        )
        // load turns this into an error result, so paging stops with the generic message.
        return PageResponse(error = errorMessage.toString())
    }
}
