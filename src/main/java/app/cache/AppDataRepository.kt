/*
 * Keeps the app's locally cached server content in one injected singleton over the common
 * database, with save, read, observe and search calls for each kind of content. Most saves delete
 * the old rows and then insert the new list. Several saves also rebuild the HomeSearch rows for
 * one search type through saveSearchIndex, and searchAll later queries those rows with a
 * lowercased query. Calls that take a ParasiteApp widen the app id list with extra ids read from
 * preferences. The master-item helpers walk parent links one getMasterItem call at a time. Every
 * call runs on the caller's thread except the timestamp write in recordMasterAccess.
 */
package app.cache

import androidx.lifecycle.LiveData
import app.prefs.AppPreferences
import app.ui.services.ActivityFeedModel
import app.ui.services.ActivityFeedType
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.local.commondb.AppCommonDatabase
import com.alraro.app.data.model.db.ActivityFeedTransaction
import com.alraro.app.data.model.db.ActivityFeedViolation
import com.alraro.app.data.model.db.AppNotification
import com.alraro.app.data.model.db.Campaign
import com.alraro.app.data.model.db.DMRoute
import com.alraro.app.data.model.db.Event
import com.alraro.app.data.model.db.Explore
import com.alraro.app.data.model.db.FinancialCase
import com.alraro.app.data.model.db.FineReason
import com.alraro.app.data.model.db.FineSource
import com.alraro.app.data.model.db.FuelStation
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.HomeCard
import com.alraro.app.data.model.db.HomeSearch
import com.alraro.app.data.model.db.HospitalItem
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.data.model.db.Magazine
import com.alraro.app.data.model.db.MagazineIssue
import com.alraro.app.data.model.db.MagazineYear
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.Nationality
import com.alraro.app.data.model.db.NewService
import com.alraro.app.data.model.db.News
import com.alraro.app.data.model.db.PaymentHistory
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.db.PharmacyItem
import com.alraro.app.data.model.db.PlateCategory
import com.alraro.app.data.model.db.PlateCode
import com.alraro.app.data.model.db.PlateSource
import com.alraro.app.data.model.db.Promotion
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppTracker
import com.alraro.app.utils.Entity
import com.alraro.app.utils.ResourceUtils
import com.alraro.app.utils.doAsync
import java.util.Comparator
import java.util.Date
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Most reads and writes are scoped to AlraRo.currentLanguage.id as read at call time. Most
 * save methods replace only that language's rows, while plate, fine, fuel, nationality, payment
 * history and route tables are replaced entirely.
 */
@Singleton
class AppDataRepository @Inject constructor(mAppCommonDatabase: AppCommonDatabase, preferencesHelper: AppPreferences){
    /**
     * Every DAO call in the class goes through this database; the repository holds no other cached
     * state.
     */
    private val database = mAppCommonDatabase
    /**
     * Read only for the PARASITE_APP_IDS string, which widens the app id lists used by the news,
     * event, explore and campaign queries.
     */
    private val preferences = preferencesHelper

    ////Common
    fun saveMasterItems(list: List<MasterItem>){
        // Only rows of the language current at call time are removed first, so rows of other
        // languages stay. Items left out of list disappear for this language.
        database.masterDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.masterDao().insertAll(list)
        // Must come after the insert. The indexer reads the root and child items back from the
        // database to find which parent ids qualify, so it has to see the new rows.
        indexMasterItemsForSearch(list)
    }

    fun getMasterItems() : List<MasterItem>{
        return database.masterDao().getRootServices(AlraRo.currentLanguage.id)
    }

    /**
     * Unlike the other master reads, no language id is passed here.
     */
    fun getAllMasterItems() : List<MasterItem>{
        return database.masterDao().getAll()
    }

    fun getRecentMasterItems(limit: Int) : List<MasterItem>{
        // Each recently used item is replaced by its top-level ancestor, and those ancestors are
        // de-duplicated and capped at limit by filterActiveMasters.
        return filterActiveMasters(limit, database.masterDao().getRecentlyUsed(AlraRo.currentLanguage.id))
    }

    fun getChildMasterItems(parentId: String) : List<MasterItem>{
        return database.masterDao().getChildren(parentId,AlraRo.currentLanguage.id)
    }

    fun getMasterItemListByParent(parentId: String) : List<MasterItem>{
        return database.masterDao().getChildrenByRecent(parentId,AlraRo.currentLanguage.id)
    }

    fun getMasterItemArray() : Array<MasterItem>{
        return database.masterDao().getSideMenuRoots(AlraRo.currentLanguage.id)
    }

    fun getMasterItemsByParent(parentId: String) : Array<MasterItem>{
        return database.masterDao().getSideMenuChildren(parentId,AlraRo.currentLanguage.id)
    }

    fun getMasterItemsFor(masterId: String) : List<MasterItem>{
        // No language id is passed, unlike getMasterItem, which looks up by master id and
        // language.
        return database.masterDao().getByMasterId(masterId)
    }

    fun observeMasterItems() : LiveData<List<MasterItem>>{
        return database.masterDao().observeRecentlyUsed(AlraRo.currentLanguage.id)
    }

    fun clearParentServices() {
        // Deletes by the ids listed in Entity.PARENT_SERVICES. No language id is passed.
        database.masterDao().deleteByMasterIds(Entity.PARENT_SERVICES.toList())
    }

    fun saveNotifications(list: ArrayList<AppNotification>){
        // Inserts without deleting first, so earlier notifications stay stored next to the new
        // ones.
        database.appNotificationDao().insertAll(list)
    }

    fun deleteNotificationByReference(referenceId: String){
        database.appNotificationDao().deleteByReferenceId(referenceId)
    }

    fun getAllNotifications() : List<AppNotification>{
        return database.appNotificationDao().getAll()
    }

    fun observeNotifications() : LiveData<List<AppNotification>>{
        return database.appNotificationDao().observeAll()
    }

    fun observeNotificationsForService(serviceid: String) : LiveData<List<AppNotification>>{
        return database.appNotificationDao().observeByServiceId(serviceid)
    }

    fun deleteNotificationsByService(serviceid: String) {
        database.appNotificationDao().deleteByServiceId(serviceid)
    }

    fun clearNotificationsByService(serviceid: String) {
        // Calls the DAO's deleteExceptService, whereas deleteNotificationsByService above calls
        // deleteByServiceId with the same argument.
        database.appNotificationDao().deleteExceptService(serviceid)
    }

    fun observeMasterItem(masterId: String, appLanguageId: String = AlraRo.currentLanguage.id) : LiveData<MasterItem>{
        // The default language id is evaluated on each call, so a language switch changes which
        // row later calls observe.
        return database.masterDao().observeByMasterId(masterId,appLanguageId)
    }

    fun getMasterItem(masterId: String, languageId: String = AlraRo.currentLanguage.id) : MasterItem?{
        // Returns null when no row matches. The three ancestor walks below use that null as their
        // stopping point.
        return database.masterDao().findByLanguageAndMasterId(masterId,languageId)
    }

    // Walks up the parents until reaching an item that sits directly under a top-level item
    fun findTopLevelAncestor(masterId: String) : MasterItem?{
        // The second-level ids are rebuilt from the database on every call, including every
        // recursive call, so each step up the tree queries the roots and all their children again.
        val allItems = getMasterItems()
        var subItems = arrayListOf<MasterItem>()
        for (item in allItems) {
            subItems.addAll(getChildMasterItems(item.id))
        }

        // These are the ids of items one level below a root item. For root R with child C and
        // grandchild G, subIds holds C.
        val subIds = subItems.map { it.id }

        val master = getMasterItem(masterId)

        master?.let {
            // && binds tighter than ||. For G, whose parent is C, the second clause returns G. C
            // itself is returned when its type is not 2. A type-2 C fails both clauses and the
            // walk moves on to R. Recursion ends only on a match or a null lookup, so parent links
            // must not form a loop.
            if (subIds.contains(it.id) && it.type != 2 || subIds.contains(it.parentId)) { return it }
            return findTopLevelAncestor(it.parentId)
        } ?: return null
    }

    fun findCategoryAncestor(masterId: String) : MasterItem?{
        // Returns the item whose parent is a category, one level below it. For category K with
        // child X and grandchild Y, passing Y returns X. An id with no stored row gives null.
        val master = getMasterItem(masterId)

        master?.let {
            if (Entity.CATEGORIES.contains(it.parentId)) { return it }
            return findCategoryAncestor(it.parentId)
        } ?: return null
    }

    fun findCategory(masterId: String) : MasterItem?{
        // Unlike findCategoryAncestor, this returns the category item itself. Passing Y from the
        // example there returns K. If no ancestor's id is in Entity.CATEGORIES, it returns null
        // once a parent id has no stored row.
        val master = getMasterItem(masterId)

        master?.let {
            if (Entity.CATEGORIES.contains(it.id)) { return it }
            return findCategory(it.parentId)
        } ?: return null
    }

    fun savePaymentHistory(list: ArrayList<PaymentHistory>) {
        // The whole table is cleared, with no language filter, before the new history is inserted.
        database.paymentHistoryDao().deleteAll()
        database.paymentHistoryDao().insertAll(list)
    }

    fun clearPaymentHistory() {
        database.paymentHistoryDao().deleteAll()
    }

    fun observePaymentHistory() : LiveData<List<PaymentHistory>>{
        // The DAO's getAll already returns LiveData here, so observers see the delete and the
        // insert of savePaymentHistory as they happen.
        return database.paymentHistoryDao().getAll()
    }

    fun saveKioskLocations(list: ArrayList<KioskLocationItem>){
        // Replaces only the current language's kiosk rows.
        database.kioskLocationDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.kioskLocationDao().insertAll(list)
    }

    fun getKioskLocation(id: String) : KioskLocationItem?{
        return database.kioskLocationDao().findById(id,AlraRo.currentLanguage.id)
    }

    fun getKioskLocations() : List<KioskLocationItem>{
        return database.kioskLocationDao().getByLanguage(AlraRo.currentLanguage.id)
    }

    fun saveDepartments(list: List<GenDepartmentItem>){
        // Replaces only the current language's department rows.
        database.genDepartmentDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.genDepartmentDao().insertAll(list)
        // Unlike indexMasterItemsForSearch, the department indexer works only on the passed list,
        // so it does not depend on the insert above.
        indexDepartmentsForSearch(list)
    }

    fun observeDepartments() : LiveData<List<GenDepartmentItem>>{
        return database.genDepartmentDao().observePoliceStations(AlraRo.currentLanguage.id)
    }

    fun observeDepartmentsByApp() : LiveData<List<GenDepartmentItem>>{
        return database.genDepartmentDao().observeSmartStations(AlraRo.currentLanguage.id)
    }

    fun getActiveDepartments() : List<GenDepartmentItem>{
        return database.genDepartmentDao().findSmartStations(AlraRo.currentLanguage.id)
    }

    fun getDepartments() : List<GenDepartmentItem>{
        return database.genDepartmentDao().findPoliceStations(AlraRo.currentLanguage.id)
    }

    fun searchDepartmentsByText(text: String) : List<GenDepartmentItem>{
        return database.genDepartmentDao().searchPoliceStations(AlraRo.currentLanguage.id,text)
    }

    fun searchDepartmentsByKeyword(text: String) : List<GenDepartmentItem>{
        return database.genDepartmentDao().searchSmartStations(AlraRo.currentLanguage.id,text)
    }

    fun getDepartmentById(id: String) : GenDepartmentItem?{
        // Null when no smart station has that id, as findDepartment.
        return database.genDepartmentDao().findSmartStationByOssCode(AlraRo.currentLanguage.id,id)
    }

    fun findDepartment(id: String) : GenDepartmentItem?{
        // Looks up by oss code through findByOssCode, while getDepartmentById goes through
        // findSmartStationByOssCode with the same arguments.
        return database.genDepartmentDao().findByOssCode(AlraRo.currentLanguage.id,id)
    }

    fun saveServiceAds(list: ArrayList<ServiceAdsItem>) {
        // Calls update once per ad, with no delete or insert, unlike replaceServiceAds below.
        for (ad in list) {
            database.serviceAdDao().update(ad)
        }
    }

    fun replaceServiceAds(list: ArrayList<ServiceAdsItem>) {
        // Clears the current language's ads before inserting the new list.
        database.serviceAdDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.serviceAdDao().insertAll(list)
    }

    fun observeServiceAds() : LiveData<List<ServiceAdsItem>>{
        return database.serviceAdDao().getAllByLanguage(AlraRo.currentLanguage.id)
    }

    fun observeServiceAd(adId: String) : LiveData<ServiceAdsItem>{
        return database.serviceAdDao().getByIdAndLanguage(adId,AlraRo.currentLanguage.id)
    }

    ////Promo
    fun mergePromotions(newPromotions: ArrayList<Promotion>){
        // The stored promotions must be read before the table is cleared below, or their shown
        // values would be lost.
        val savedPromos = database.promotionDao().getAll()

        val mergedPromotions = arrayListOf<Promotion>()
        for (promo in newPromotions) {
            // Matching is by promoId with a linear scan per new promotion. For a new promo 5 whose
            // stored copy has shown set, the new object takes that shown value. Stored promotions
            // missing from newPromotions are dropped.
            val savedPromo = savedPromos.firstOrNull { it.promoId == promo.promoId }
            savedPromo?.let {
                promo.shown = it.shown
            }
            mergedPromotions.add(promo)
        }

        // The whole promotion table is replaced, with no language filter.
        database.promotionDao().deleteAll()
        database.promotionDao().insertAll(mergedPromotions)
    }

    fun savePromotion(promotion: Promotion) : Int{
        // Returns whatever Int the DAO's update returns for this promotion.
        return database.promotionDao().update(promotion)
    }

    fun getPromotionsSince(date: Long) : List<Promotion>{
        // The date is passed straight to the DAO's getActive query.
        return database.promotionDao().getActive(date)
    }

    ////Plates
    fun getPlateCategory(plateSource: String, categoryId: String) : PlateCategory?{
        return database.plateCategoryDao().findByCodeAndSource(plateSource,categoryId)
    }

    fun getPlateCategoryByDescription(plateSource: String, categoryDescription: String) : PlateCategory?{
        return database.plateCategoryDao().findByDescriptionEn(plateSource,categoryDescription)
    }

    fun getPlateCategories() : List<PlateCategory>{
        return database.plateCategoryDao().getAll()
    }

    fun getPlateCategoriesBySource(source: String) : List<PlateCategory>{
        return database.plateCategoryDao().findBySource(source)
    }

    fun savePlateCategories(list: ArrayList<PlateCategory>){
        // Plate categories, codes and sources are replaced table-wide, with no language filter.
        database.plateCategoryDao().deleteAll()
        database.plateCategoryDao().insertAll(list)
    }

    fun getPlateCode(source: String, category: String, code: String) : PlateCode?{
        return database.plateCodeDao().findByCode(source,category,code)
    }

    fun getPlateCodeByDescription(source: String, desc: String) : PlateCode?{
        return database.plateCodeDao().findByDesc(source,desc)
    }

    fun getPlateCodeByCategory(source: String, category: String, desc: String) : PlateCode?{
        return database.plateCodeDao().findByCategoryAndDescEn(source,category,desc)
    }

    fun getPlateCodes() : List<PlateCode>{
        // Only the sort order depends on the current language. The rows themselves are not
        // filtered by language.
        if (AlraRo.currentLanguage.isArabic()) {
            return database.plateCodeDao().getAllSortedByArabicDesc()
        }
        else {
            return database.plateCodeDao().getAllSortedByEnglishDesc()
        }
    }

    fun getPlateCodesBySource(source: String) : List<PlateCode>{
        if (AlraRo.currentLanguage.isArabic()) {
            return database.plateCodeDao().getBySourceSortedByArabic(source)
        }
        else {
            return database.plateCodeDao().getBySourceSortedByEnglish(source)
        }
    }

    fun getPlateCodesByCategory(source: String,category: String) : List<PlateCode>{
        if (AlraRo.currentLanguage.isArabic()) {
            return database.plateCodeDao().getBySourceAndCategorySortedByArabic(source,category)
        }
        else {
            return database.plateCodeDao().getBySourceAndCategorySortedByEnglish(source,category)
        }
    }

    fun savePlateCodes(list: ArrayList<PlateCode>){
        // Clears every plate code before inserting the new list.
        database.plateCodeDao().deleteAll()
        database.plateCodeDao().insertAll(list)
    }

    fun getPlateSources() : List<PlateSource>{
        return database.plateSourceDao().getAll()
    }

    fun savePlateSources(list: ArrayList<PlateSource>){
        database.plateSourceDao().deleteAll()
        database.plateSourceDao().insertAll(list)
    }

    fun getPlateSourceByCode(code: String) : PlateSource?{
        return database.plateSourceDao().getByCode(code)
    }

    ////Fines
    fun getFineReasons() : List<FineReason>{
        return database.fineReasonDao().getAll()
    }

    fun saveFineReasons(list: ArrayList<FineReason>){
        // Fine reasons and fine sources are each replaced table-wide.
        database.fineReasonDao().deleteAll()
        database.fineReasonDao().insertAll(list)
    }

    fun saveFineSources(list: ArrayList<FineSource>){
        database.fineSourceDao().deleteAll()
        database.fineSourceDao().insertAll(list)
    }

    fun getFineSources() : List<FineSource>{
        // As with plate codes, the current language picks only the ordering.
        if (AlraRo.currentLanguage.isArabic()) {
            return database.fineSourceDao().getAllOrderedByArabic()
        }
        else {
            return database.fineSourceDao().getAllOrderedByEnglish()
        }
    }

    fun getAllFinancialCases() : List<FinancialCase>{
        return database.financialCaseDao().getAll()
    }

    fun observeFinancialCases() : LiveData<List<FinancialCase>>{
        return database.financialCaseDao().getAllCasesLive()
    }

    fun observeActiveFinancialCases() : LiveData<List<FinancialCase>>{
        return database.financialCaseDao().getLatestTwoCases()
    }

    fun saveFinancialCases(list: ArrayList<FinancialCase>){
        // Clears all cases and then inserts the list through the DAO's insertCases.
        database.financialCaseDao().deleteAll()
        database.financialCaseDao().insertCases(list)
    }

    fun clearFinancialCases(){
        database.financialCaseDao().deleteAll()
    }

    fun saveNationalities(list: List<Nationality>){
        // Replaced table-wide, with no language filter.
        database.nationalityDao().deleteAll()
        database.nationalityDao().insertAll(list)
    }

    fun getNationalities() : List<Nationality>{
        return database.nationalityDao().getAll()
    }

    fun saveNewServices(list: ArrayList<NewService>) {
        // Replaces only the current language's new-service rows.
        database.newServiceDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.newServiceDao().insertAll(list)
    }

    fun getNewServices() : List<NewService>{
        return database.newServiceDao().selectByLanguage(AlraRo.currentLanguage.id)
    }

    ////Fuel stations
    fun getFuelStations() : List<FuelStation>{
        return database.fuelStationDao().getAll()
    }

    fun saveFuelStations(list: List<FuelStation>){
        // Replaced table-wide. The fuelStations property below reads this table again on every
        // access.
        database.fuelStationDao().deleteAll()
        database.fuelStationDao().insertAll(list)
    }

    ////Payment locations
    fun getPaymentLocation(id: String) : PaymentLocationItem?{
        return database.paymentLocationDao().findById(id,AlraRo.currentLanguage.id)
    }

    fun getPaymentLocations(): List<PaymentLocationItem>{
        return database.paymentLocationDao().getByLanguage(AlraRo.currentLanguage.id)
    }

    fun savePaymentLocations(list: ArrayList<PaymentLocationItem>){
        // Replaces only the current language's payment locations.
        database.paymentLocationDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.paymentLocationDao().insertAll(list)
    }

    ////Pharmacy
    fun savePharmacies(list: ArrayList<PharmacyItem>) {
        database.pharmacyDao().deleteByLanguage(AlraRo.currentLanguage.id)
        // Clears the current language's rows and then inserts through the DAO's insert, not
        // insertAll.
        database.pharmacyDao().insert(list)
    }

    fun getPharmacy(id: String) : PharmacyItem?{
        return database.pharmacyDao().findById(id,AlraRo.currentLanguage.id)
    }

    fun getPharmacies() : List<PharmacyItem>{
        return database.pharmacyDao().findByLanguage(AlraRo.currentLanguage.id)
    }

    ////Hospital
    fun saveHospitals(list: ArrayList<HospitalItem>) {
        database.hospitalDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.hospitalDao().insertAll(list)
    }

    fun getHospital(id: String) : HospitalItem?{
        // The DAO takes the language id first and the hospital id second.
        return database.hospitalDao().findByHospitalId(AlraRo.currentLanguage.id,id)
    }

    fun getHospitals() : List<HospitalItem>{
        return database.hospitalDao().findByLanguage(AlraRo.currentLanguage.id)
    }

    ////Events
    fun saveEvents(list: ArrayList<Event>){
        database.eventDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.eventDao().insertAll(list)
        // The indexer re-reads events from the database, so it must run after the insert.
        indexEventsForSearch()
    }

    fun saveActivityFeed(transactions: ArrayList<ActivityFeedTransaction>, trafficTransactions: ArrayList<ActivityFeedViolation>){
        // Both feed tables are emptied first. The feed is therefore fully replaced even when one
        // of the two lists is empty.
        clearActivityFeed()

        database.activityFeedTransactionDao().insertAll(transactions)
        database.activityFeedViolationDao().insertAll(trafficTransactions)
    }

    fun clearActivityFeed(){
        database.activityFeedTransactionDao().deleteAll()
        database.activityFeedViolationDao().deleteAll()
    }

    /**
     * Orders newest first by swapping the arguments to compareValues. compareValues treats null as
     * smaller, so items with a null date sort after dated ones. For dates 10 and 20, the item
     * dated 20 comes first.
     */
    class ActivityDateComparator : Comparator<ActivityFeedModel> {
        override fun compare(a: ActivityFeedModel?, b: ActivityFeedModel?): Int {
            return compareValues(b?.date,a?.date)
        }
    }

    fun getActivityFeed() : List<ActivityFeedModel>{
        // Transactions are added before violations. sortedWith is stable, so on equal dates the
        // transactions stay ahead of the violations.
        var activities = arrayListOf<ActivityFeedModel>()

        val transactions = database.activityFeedTransactionDao().getAll()
        val transactionObjects = transactions.map {
            // The transaction goes in as the third positional argument, while violations below use
            // the named violation argument. The date is copied into date for sorting.
            ActivityFeedModel(it.parentServiceId,ActivityFeedType.TRANSACTION,it,date = it.date)
        }

        activities.addAll(transactionObjects)

        val violations = database.activityFeedViolationDao().getAll()
        val violationObjects = violations.map {
            ActivityFeedModel(it.parentServiceId,ActivityFeedType.VIOLATION,violation = it,date = it.date)
        }

        activities.addAll(violationObjects)

        return activities.sortedWith(ActivityDateComparator())
    }

    fun getEventsForApp(parasiteApp: AppConstants.ParasiteApp) : List<Event>{
        val apps = arrayListOf(parasiteApp.id)

        if (parasiteApp == AppConstants.ParasiteApp.AlraRo) {
            // PARASITE_APP_IDS holds comma-separated integers, for example "3,7" giving
            // [AlraRo.id, 3, 7]. The extra ids are added only for AlraRo itself. A
            // missing or empty value leaves just the app's own id. Any entry that is not a plain
            // integer, including one with a space such as " 7", makes toInt throw
            // NumberFormatException.
            val idString = preferences.getString(AppConstants.SharedPreferenceKey.PARASITE_APP_IDS,null)
            idString?.let {
                if (idString.isNotEmpty()) {
                    val list = idString.split(",").map { it.toInt() }
                    apps.addAll(list)
                }
            }
        }
        // Returns the events whose app id is in the list, for the current language.
        return database.eventDao().getByAppIds(apps,AlraRo.currentLanguage.id)
    }

    fun getEventById(eventId: Int) : Event?{
        return database.eventDao().findById(eventId,AlraRo.currentLanguage.id)
    }

    fun searchEvents(text: String) : List<Event>{
        return database.eventDao().searchByText(text,AlraRo.currentLanguage.id)
    }

    /**
     * Only events visible to AlraRo and its extra app ids are indexed, and searchContent
     * joins the title and description with no separator.
     */
    fun indexEventsForSearch() {
        val events = getEventsForApp(AppConstants.ParasiteApp.AlraRo)
        val indices = arrayListOf<HomeSearch>()
        for (event in events) {
            val index = HomeSearch()
            index.itemId = event.id.toString()
            index.type = HomeSearch.HomeSearchType.Event.value

            val obj = JSONObject()
            obj.put("Title",event.title)
            // The Date value is whatever getEventDuration returns for the event.
            obj.put("Date",event.getEventDuration())
            obj.put("ParasiteAppId",event.parasiteAppId)
            obj.put("Image",event.image)

            index.content = obj.toString()
            index.searchContent = "${event.title}${event.description}".lowercase()
            indices.add(index)
        }

        // Replaces only the Event-type index rows of the current language.
        saveSearchIndex(HomeSearch.HomeSearchType.Event.value,indices)
    }

    ////News
    fun saveNews(list: ArrayList<News>){
        // Clear, insert and then re-index. The index reads back from the database, so this order
        // is required.
        database.newsDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.newsDao().insertAll(list)
        indexNewsForSearch()
    }

    fun getNewsById(newsId: Int) : News?{
        return database.newsDao().getById(newsId,AlraRo.currentLanguage.id)
    }

    fun getNewsForApp(parasiteApp: AppConstants.ParasiteApp) : List<News>{
        // Builds the same app id list as getEventsForApp and then calls the DAO's getByIds.
        val apps = arrayListOf(parasiteApp.id)

        if (parasiteApp == AppConstants.ParasiteApp.AlraRo) {
            val idString = preferences.getString(AppConstants.SharedPreferenceKey.PARASITE_APP_IDS,null)
            idString?.let {
                if (idString.isNotEmpty()) {
                    val list = idString.split(",").map { it.toInt() }
                    apps.addAll(list)
                }
            }
        }
        return database.newsDao().getByIds(apps,AlraRo.currentLanguage.id)
    }

    fun observeNewsForApp(parasiteApp: AppConstants.ParasiteApp) : LiveData<List<News>>{
        // The id list and language are fixed when this is called. The LiveData keeps those values
        // even if the preference or the language changes later.
        val apps = arrayListOf(parasiteApp.id)

        if (parasiteApp == AppConstants.ParasiteApp.AlraRo) {
            val idString = preferences.getString(AppConstants.SharedPreferenceKey.PARASITE_APP_IDS,null)
            idString?.let {
                if (idString.isNotEmpty()) {
                    val list = idString.split(",").map { it.toInt() }
                    apps.addAll(list)
                }
            }
        }
        return database.newsDao().getByIdsLive(apps,AlraRo.currentLanguage.id)
    }

    fun getNewsForParasiteApp(parasiteApp: AppConstants.ParasiteApp) : List<News>{
        // Same id list as the methods above, passed to the DAO's getTopByIds.
        val apps = arrayListOf(parasiteApp.id)

        if (parasiteApp == AppConstants.ParasiteApp.AlraRo) {
            val idString = preferences.getString(AppConstants.SharedPreferenceKey.PARASITE_APP_IDS,null)
            idString?.let {
                if (idString.isNotEmpty()) {
                    val list = idString.split(",").map { it.toInt() }
                    apps.addAll(list)
                }
            }
        }
        return database.newsDao().getTopByIds(apps,AlraRo.currentLanguage.id)
    }

    fun indexNewsForSearch() {
        val news = getNewsForApp(AppConstants.ParasiteApp.AlraRo)
        val indices = arrayListOf<HomeSearch>()
        for (item in news) {
            val index = HomeSearch()
            index.itemId = item.id.toString()
            index.type = HomeSearch.HomeSearchType.News.value

            val obj = JSONObject()
            obj.put("Title",item.heading)
            // org.json removes a key when it is put with null, so the ?: "" keeps a Date key in
            // the JSON even when publishDate is null.
            obj.put("Date",item.publishDate ?: "")
            obj.put("ParasiteAppId",item.parasiteAppId)
            obj.put("Image",item.image)

            index.content = obj.toString()
            // The heading and details are joined with no separator and lowercased, matching the
            // lowercased query in searchAll.
            index.searchContent = "${item.heading}${item.details}".lowercase()
            indices.add(index)
        }

        saveSearchIndex(HomeSearch.HomeSearchType.News.value,indices)
    }

    fun searchNews(text: String) : List<News>{
        return database.newsDao().search(AlraRo.currentLanguage.id,text)
    }

    ////Magazine
    fun saveMagazines(magazines: ArrayList<Magazine>, years: ArrayList<MagazineYear>, issues: ArrayList<MagazineIssue>){
        // Each of the three tables has only its current-language rows cleared before the new rows
        // are inserted.
        database.magazineDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.magazineDao().insertAll(magazines)

        database.magazineYearDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.magazineYearDao().insertAll(years)

        database.magazineIssueDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.magazineIssueDao().insertAll(issues)

        // Runs after all three inserts because the index reads magazines back from the database.
        indexMagazinesForSearch()
    }

    fun getMagazine(magazineId: String, appLanguageId: String = AlraRo.currentLanguage.id) : Magazine?{
        // The DAO takes the language id first and the magazine id second. The default language is
        // read at call time.
        return database.magazineDao().getByItemIdAndLanguage(appLanguageId,magazineId)
    }

    fun getMagazines() : List<Magazine>{
        return database.magazineDao().getReleasedByLanguage(AlraRo.currentLanguage.id)
    }

    fun getMagazinesForApp() : List<Magazine>{
        return database.magazineDao().getAvailableByLanguage(AlraRo.currentLanguage.id)
    }

    fun indexMagazinesForSearch() {
        // Indexes the list from getAvailableByLanguage, not the one from getReleasedByLanguage
        // that getMagazines returns.
        val magazines = getMagazinesForApp()
        val indices = arrayListOf<HomeSearch>()
        for (item in magazines) {
            val index = HomeSearch()
            index.itemId = item.itemId
            index.type = HomeSearch.HomeSearchType.Magazine.value

            val obj = JSONObject()
            obj.put("Title",item.title)
            obj.put("Description",item.shortDesc)
            obj.put("Image",item.imgSrcActual)

            index.content = obj.toString()
            // The stored content holds the title, short description and image, while only the
            // title and short description are searchable.
            index.searchContent = "${item.title}${item.shortDesc}".lowercase()
            indices.add(index)
        }

        saveSearchIndex(HomeSearch.HomeSearchType.Magazine.value,indices)
    }

    fun searchMagazines(text: String) : List<Magazine>{
        return database.magazineDao().searchByText(text,AlraRo.currentLanguage.id)
    }

    fun getMagazineIssues(parentId: String) : List<MagazineIssue>{
        return database.magazineIssueDao().getLatestByParent(parentId,AlraRo.currentLanguage.id)
    }

    fun getMagazineIssuesByYear(parentId: String, year: String) : List<MagazineIssue>{
        return database.magazineIssueDao().getByParentAndYear(parentId,year,AlraRo.currentLanguage.id)
    }

    fun getMagazineYears(magazineId: String, year: String? = null) : List<MagazineYear>{
        // With a year given, only that year's rows come back. With null, every year stored for the
        // magazine is returned.
        if (year != null) {
            return database.magazineYearDao().getByParentYearLanguage(magazineId,year,AlraRo.currentLanguage.id)
        }
        return database.magazineYearDao().getByParent(magazineId,AlraRo.currentLanguage.id)
    }

    ////Explore
    fun saveExplore(list: ArrayList<Explore>){
        database.exploreDao().deleteByLanguage(AlraRo.currentLanguage.id)
        // Clears the current language's rows and then inserts through the DAO's insert.
        database.exploreDao().insert(list)
    }

    fun getExploreForApp(parasiteApp: AppConstants.ParasiteApp) : List<Explore>{
        // Builds the same widened app id list as the news and event queries before querying.
        val apps = arrayListOf(parasiteApp.id)

        if (parasiteApp == AppConstants.ParasiteApp.AlraRo) {
            val idString = preferences.getString(AppConstants.SharedPreferenceKey.PARASITE_APP_IDS,null)
            idString?.let {
                if (idString.isNotEmpty()) {
                    val list = idString.split(",").map { it.toInt() }
                    apps.addAll(list)
                }
            }
        }
        return database.exploreDao().findByIdsAndLanguage(apps,AlraRo.currentLanguage.id)
    }

    ////Campaigns
    fun saveCampaigns(list: ArrayList<Campaign>){
        database.campaignDao().deleteByLanguage(AlraRo.currentLanguage.id)
        database.campaignDao().insertAll(list)
        // Re-indexes after the insert, because the indexer reads campaigns back from the database.
        indexCampaignsForSearch()
    }

    fun getCampaign(itemId: Int) : Campaign?{
        return database.campaignDao().getById(itemId,AlraRo.currentLanguage.id)
    }

    fun searchCampaigns(text: String) : List<Campaign>{
        return database.campaignDao().search(AlraRo.currentLanguage.id,text)
    }

    fun getCampaignsForApp(parasiteApp: AppConstants.ParasiteApp) : List<Campaign>{
        // The extra ids from PARASITE_APP_IDS are added only when parasiteApp is AlraRo.
        val apps = arrayListOf(parasiteApp.id)

        if (parasiteApp == AppConstants.ParasiteApp.AlraRo) {
            val idString = preferences.getString(AppConstants.SharedPreferenceKey.PARASITE_APP_IDS,null)
            idString?.let {
                if (idString.isNotEmpty()) {
                    val list = idString.split(",").map { it.toInt() }
                    apps.addAll(list)
                }
            }
        }
        return database.campaignDao().getByIds(apps,AlraRo.currentLanguage.id)
    }

    fun indexCampaignsForSearch() {
        val campaigns = getCampaignsForApp(AppConstants.ParasiteApp.AlraRo)
        val indices = arrayListOf<HomeSearch>()
        for (item in campaigns) {
            val index = HomeSearch()
            index.itemId = item.id.toString()
            index.type = HomeSearch.HomeSearchType.Campaign.value

            val obj = JSONObject()
            obj.put("Title",item.title)
            obj.put("Image",item.image)

            index.content = obj.toString()
            // The short description is searchable but is not written to the stored content, which
            // holds only the title and image.
            index.searchContent = "${item.title}${item.shortDescription}".lowercase()
            indices.add(index)
        }

        saveSearchIndex(HomeSearch.HomeSearchType.Campaign.value,indices)
    }

    ////Home Cards
    fun saveHomeCards(homeCardList: List<HomeCard>){
        database.homeCardDao().deleteByLanguage(AlraRo.currentLanguage.id)
        // Replaces only the current language's home cards.
        database.homeCardDao().insertAll(homeCardList)
    }

    fun getHomeCards(positionId : Int) : List<HomeCard>{
        // Returns the active cards for one position, in the current language.
        return database.homeCardDao().getActiveCards(AlraRo.currentLanguage.id,positionId)
    }

    ////Search
    fun saveSearchIndex(type: Int, list: List<HomeSearch>){
        // Each call replaces one index type for the current language, so the index methods in this
        // class never overwrite each other's types.
        database.homeSearchDao().deleteByTypeAndLanguage(type,AlraRo.currentLanguage.id)
        database.homeSearchDao().insertAll(list)
    }

    fun searchAll(text: String) : List<HomeSearch>?{
        // The query is lowercased to match searchContent, which every index method stores
        // lowercased.
        return database.homeSearchDao().searchByContent(text.lowercase(),AlraRo.currentLanguage.id)
    }

    fun indexMasterItemsForSearch(list: List<MasterItem>) {
        // Only items whose type is one of these six values become Master search entries.
        val types = "0,2,3,8,10,11".split(",").map { it.toInt() }
        val superParents = getMasterItems()
        var subItems = arrayListOf<MasterItem>()
        for (item in superParents) {
            subItems.addAll(getChildMasterItems(item.id))
        }

        // These are second-level ids, built the same way as in findTopLevelAncestor. An item
        // qualifies when its parent is second-level. For root R, child C and grandchild G, only G
        // can qualify.
        val parentItems = subItems.map { it.id }

        // The candidates come from the passed list, but the qualifying parent ids come from the
        // database, so the save must already have inserted the list.
        val filteredItems = list.filter { parentItems.contains(it.parentId) && it.active == 1 && types.contains(it.type) }
        val indices = arrayListOf<HomeSearch>()
        for (item in filteredItems) {
            val index = HomeSearch()
            index.itemId = item.id
            index.type = HomeSearch.HomeSearchType.Master.value

            val obj = JSONObject()
            obj.put("Title",item.title)
            obj.put("Description",item.description)

            index.content = obj.toString()
            index.searchContent = item.title.lowercase()
            indices.add(index)
        }

        saveSearchIndex(HomeSearch.HomeSearchType.Master.value,indices)
        //////Quick
        val quickItems = list.filter { it.parentId == "101351" && it.active == 1 && it.sideMenu == 1 && it.active == 1 }
        val quickIndices = arrayListOf<HomeSearch>()
        for (item in quickItems) {
            val index = HomeSearch()
            index.itemId = item.id
            index.type = HomeSearch.HomeSearchType.QuickAccess.value

            val obj = JSONObject()
            obj.put("Title",item.title)
            obj.put("Image",item.iconUrl)

            index.content = obj.toString()
            index.searchContent = item.title.lowercase()
            quickIndices.add(index)
        }

        saveSearchIndex(HomeSearch.HomeSearchType.QuickAccess.value,quickIndices)
        //////Apps
        val appItems = list.filter { it.parentId == "101356" && it.active == 1 && it.sideMenu == 1 && it.active == 1 }
        val appIndices = arrayListOf<HomeSearch>()
        for (item in appItems) {
            val index = HomeSearch()
            index.itemId = item.id
            index.type = HomeSearch.HomeSearchType.RelatedApps.value

            val obj = JSONObject()
            obj.put("Title",item.title)
            obj.put("Description",item.description)
            obj.put("Image",item.iconUrl)

            index.content = obj.toString()
            index.searchContent = item.title.lowercase()
            appIndices.add(index)
        }

        saveSearchIndex(HomeSearch.HomeSearchType.RelatedApps.value,appIndices)
    }

    ////Routes
    fun insertRoute(route: DMRoute): Long {
        // Returns the row id that the DAO's insertAndReturnId gives back.
        return database.driveModeRouteDao().insertAndReturnId(route)
    }

    fun getRoutesWithPolylines() : List<DMRoute>{
        val routes = database.driveModeRouteDao().getAll()
        // handlePolylines runs on each route before it is returned, so callers get routes already
        // prepared by it.
        for (route in routes) {
            route.handlePolylines()
        }

        return routes
    }

    fun getRouteByName(name: String) : DMRoute?{
        val route = database.driveModeRouteDao().getByName(name)
        // Null when no route has that name; the callers then stop.
        route?.handlePolylines()
        return route
    }

    fun updateRoute(DMRoute: DMRoute){
        // Writes the given route object through the DAO's update.
        database.driveModeRouteDao().update(DMRoute)
    }

    fun deleteRoute(DMRoute: DMRoute){
        database.driveModeRouteDao().delete(DMRoute)
    }

    fun clearRoutes(){
        // Removes every stored route.
        database.driveModeRouteDao().deleteAll()
    }

    fun indexReportShortcuts(resources: ResourceUtils) {
        val indices = arrayListOf<HomeSearch>()

        //Report vehicle obstruction
        var index = HomeSearch()
        index.itemId = AppTracker.Page.vehicleObstructionRequest.id
        index.type = HomeSearch.HomeSearchType.Page.value

        // Titles and descriptions come from ResourceUtils at call time. The Page entries of the
        // current language are rebuilt from whatever strings it returns then.
        var title = resources.getLocalizedString(R.string.sm_home_Vehicle)
        var description = resources.getLocalizedString(R.string.report_info_vehicle_obstruction)

        var obj = JSONObject()
        obj.put("Title",title)
        obj.put("Description",description)

        index.content = obj.toString()
        // Title and description are concatenated with no separator before lowercasing, as in the
        // other index methods.
        index.searchContent = "${title}${description}".lowercase()
        indices.add(index)

        //Report we all are police
        index = HomeSearch()
        index.itemId = AppTracker.Page.weAllarePoliceRequest.id
        index.type = HomeSearch.HomeSearchType.Page.value

        title = resources.getLocalizedString(R.string.sm_home_weallare_title)
        description = resources.getLocalizedString(R.string.report_info_wap)

        obj = JSONObject()
        obj.put("Title",title)
        obj.put("Description",description)

        index.content = obj.toString()
        index.searchContent = "${title}${description}".lowercase()
        indices.add(index)

        //Report police eye
        index = HomeSearch()
        index.itemId = AppTracker.Page.policeEyeRequest.id
        index.type = HomeSearch.HomeSearchType.Page.value

        title = resources.getLocalizedString(R.string.dp_general_report)
        description = resources.getLocalizedString(R.string.report_info_police_eye)

        obj = JSONObject()
        obj.put("Title",title)
        obj.put("Description",description)

        index.content = obj.toString()
        index.searchContent = "${title}${description}".lowercase()
        indices.add(index)


        // Replaces all Page-type rows for the current language with these three fixed entries.
        saveSearchIndex(HomeSearch.HomeSearchType.Page.value,indices)
    }

    fun indexDepartmentsForSearch(list: List<GenDepartmentItem>) {
        // Only departments with sps == 1 become SPS entries. itemId is the oss code, the same key
        // getDepartmentById and findDepartment look up by.
        var spsDepartments = list.filter { it.sps == 1 }
        var indices = arrayListOf<HomeSearch>()
        for (item in spsDepartments) {
            val index = HomeSearch()
            index.itemId = item.ossCode
            index.type = HomeSearch.HomeSearchType.SPS.value

            val obj = JSONObject()
            obj.put("Title",item.name)
            obj.put("Description",item.address)

            index.content = obj.toString()
            index.searchContent = item.name.lowercase()
            indices.add(index)
        }

        // The SPS rows are written before the list is filtered again, so the two types are saved
        // by separate calls.
        saveSearchIndex(HomeSearch.HomeSearchType.SPS.value,indices)

        ////Police stations
        spsDepartments = list.filter { it.policeStation == 1 }
        indices = arrayListOf<HomeSearch>()
        for (item in spsDepartments) {
            val index = HomeSearch()
            index.itemId = item.ossCode
            index.type = HomeSearch.HomeSearchType.PoliceStation.value

            val obj = JSONObject()
            obj.put("Title",item.name)
            obj.put("Description",item.address)

            index.content = obj.toString()
            index.searchContent = item.name.lowercase()
            indices.add(index)
        }

        saveSearchIndex(HomeSearch.HomeSearchType.PoliceStation.value,indices)
    }


    ////Utils
    fun recordMasterAccess(master: MasterItem) {
        // Side-menu items and items of types 2, 8 and 9 never get a last-used time, so they never
        // reach the recently used lists.
        if (master.sideMenu == 1) return
        if (arrayOf(2, 8, 9).contains(master.type)) return
        // The timestamp write runs through doAsync, so this method returns before the row is
        // updated.
        doAsync {
            database.masterDao().updateLastUsedTime(master.id,Date().time)
        }
    }

    // Collects distinct active top-level items for the given masters, stopping once the limit is reached
    fun filterActiveMasters(limit: Int,list: List<MasterItem>) : List<MasterItem>{
        // Each item costs a full findTopLevelAncestor walk. For items A and B under top-level T
        // and C under U, with limit 2, the result is T, U.
        val results = arrayListOf<MasterItem>()
        for (master in list) {
            val topLevel = findTopLevelAncestor(master.id)
            topLevel?.let {
                if (it.active == 1) {
                    // De-duplication is by id. The order of first appearance in list is kept.
                    if (!results.any { result -> result.id == it.id }) {
                        results.add(it)
                    }
                }
            }

            // The size is compared for equality after each item. A limit of 0 or below therefore
            // never stops the loop once a result has been added.
            if (results.size == limit) break
        }

        return results
    }

    /**
     * The property's getter would otherwise compile to getFuelStations(), the same JVM signature
     * as the function above, so it is renamed to fuelStationList.
     */
    @get:JvmName("fuelStationList")
    val fuelStations: List<FuelStation>
        get() = getFuelStations()

    /**
     * Delegates to observeMasterItem with the current language id.
     */
    fun getMasterItemById(masterId: String): LiveData<MasterItem> = observeMasterItem(masterId)

    /** The plate source whose name (in English or Arabic) a scanned [text] holds. */
    fun getPlateSource(text: String): PlateSource? = getPlateSources().firstOrNull {
        (it.descriptionEn.isNotEmpty() && text.uppercase().contains(it.descriptionEn.uppercase()))
                || (it.descriptionAr.isNotEmpty() && text.contains(it.descriptionAr))
    }

    /** The plate code read as [codeText] among the codes of the source that [text] names. */
    fun getPlateCode(text: String, codeText: String): PlateCode? = getPlateSource(text)?.let { source ->
        getPlateCodesBySource(source.code).firstOrNull { it.code.equals(codeText, true) || it.descriptionEn.equals(codeText, true) }
    }
    // --- Names the news, events, explore and campaign screens use
    fun getNewsByParasiteApp(parasiteApp: AppConstants.ParasiteApp): LiveData<List<News>> = observeNewsForApp(parasiteApp)

    /**
     * Delegates to getEventsForApp, so each call reads PARASITE_APP_IDS again.
     */
    fun getEvents(parasiteApp: AppConstants.ParasiteApp): List<Event> = getEventsForApp(parasiteApp)

    /**
     * Delegates to getExploreForApp with the same parasite app.
     */
    fun getExplores(parasiteApp: AppConstants.ParasiteApp): List<Explore> = getExploreForApp(parasiteApp)

    /**
     * Delegates to getCampaignsForApp with the same parasite app.
     */
    fun getCampaigns(parasiteApp: AppConstants.ParasiteApp): List<Campaign> = getCampaignsForApp(parasiteApp)
}
