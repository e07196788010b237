/*
 * Serves as the app's single local-storage gateway. It reads and writes two databases:
 * mAppDatabase holds social feeds, master (service) items, search rows, pharmacies, departments,
 * hospitals, kiosks, payment locations, notifications, news and service ads, while
 * mAppCommonDatabase holds home cards, fine and plate reference data, police stations, purposes
 * and a language-keyed master lookup. Most methods hand straight off to one DAO call. The real
 * logic sits in createNewMasterItem, which keeps master and search rows in step, and in the
 * listing and search methods, which filter master items by type and by the login and
 * business-profile state read from AppUser. Several save methods clear a table before inserting,
 * so those saves replace the old contents instead of merging.
 */
package com.alraro.app.data.local.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alraro.app.data.local.commondb.AppCommonDatabase
import com.alraro.app.data.local.commondb.FineReason
import com.alraro.app.data.local.commondb.FineSource
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.data.local.commondb.PlateCategory
import com.alraro.app.data.local.commondb.PlateCode
import com.alraro.app.data.local.commondb.PlateSource
import com.alraro.app.data.local.commondb.PoliceStationList
import com.alraro.app.data.local.commondb.PurposeList
import com.alraro.app.data.model.db.FacebookModel
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.HospitalItem
import com.alraro.app.data.model.db.InstagramModel
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.NewsModel
import com.alraro.app.data.model.db.NotificationItem
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.db.PharmacyItem
import com.alraro.app.data.model.db.SearchItem
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.data.model.db.SocialMediaModel
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.data.model.db.YoutubeModel
import com.alraro.app.data.model.others.Search
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.Entity
import com.alraro.app.utils.LanguageUtils

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton with both databases and keeps no state of its own, so every call goes
 * directly to the databases.
 */
@Singleton
class AppDbHelper @Inject constructor(val mAppDatabase: AppDatabase, val mAppCommonDatabase: AppCommonDatabase) : DbHelper {
    /**
     * Each insertAll overload passes its whole array to the social-media DAO overload for the same
     * element type; the overload is chosen by the array type at compile time.
     */
    override fun insertAll(list: Array<TwitterModel>) {
        mAppDatabase.socialMedia().insertAll(list)
    }

    override fun insertAll(list: Array<FacebookModel>) {
        mAppDatabase.socialMedia().insertAll(list)
    }

    override fun insertAll(list: Array<YoutubeModel>) {
        mAppDatabase.socialMedia().insertAll(list)
    }

    override fun insertAll(list: Array<NewsModel>) {
        mAppDatabase.socialMedia().insertAll(list)
    }

    override fun insertAll(list: Array<InstagramModel>) {
        mAppDatabase.socialMedia().insertAll(list)
    }

    /**
     * Passes the fixed language argument "2" to the shared Facebook query; getAllFacebookAr below
     * differs only by passing "1".
     */
    override fun getAllFacebookEn(): Array<FacebookModel> {
        return mAppDatabase.socialMedia().getAllFacebookFeeds("2")
    }

    override fun getAllFacebookAr(): Array<FacebookModel> {
        return mAppDatabase.socialMedia().getAllFacebookFeeds("1")
    }

    override fun getAllTWTweetsForHashtag(hashTag : String): Array<TwitterModel> {
        return mAppDatabase.socialMedia().getAllTweetsForHashTag(hashTag)
    }

    override fun getAlTweets(): Array<TwitterModel> {
        return mAppDatabase.socialMedia().getAllTweets()
    }

    override fun getAllFBFeedsForHashtag(hashTag: String): Array<FacebookModel> {
        // Unlike the tweet and video hashtag queries, this one also filters by the language id
        // that is current at call time, so the result changes after a language switch.
        return mAppDatabase.socialMedia().getAllFacebookFeedsForHashTag(hashTag, LanguageUtils.currentLanguage.id)
    }

    override fun getAllYoutubeVideos(): Array<YoutubeModel> {
        return mAppDatabase.socialMedia().getAllYoutubeVideos()
    }

    override fun getAllYoutubeVideosForHashtag(hashTag: String): Array<YoutubeModel> {
        return mAppDatabase.socialMedia().getAllYoutubeVideosForHashtag(hashTag)
    }

    // facebook, twitter and youtube feeds for the hashtag in one array
    override fun getAllFeedsForHashtag(hashTag: String): Array<SocialMediaModel> {
        // The combined array keeps source order: all Facebook feeds first, then tweets, then
        // videos, with no sorting or merging across sources; an empty source simply adds nothing.
        val facebookFeeds = getAllFBFeedsForHashtag(hashTag)
        val tweets = getAllTWTweetsForHashtag(hashTag)
        val youtubeVideos = getAllYoutubeVideosForHashtag(hashTag)
        val feeds = ArrayList<SocialMediaModel>()
        feeds.addAll(facebookFeeds)
        feeds.addAll(tweets)
        feeds.addAll(youtubeVideos)
        return feeds.toTypedArray()
    }

    override fun getAllInstagramFeed() : Array<InstagramModel> {
        return mAppDatabase.socialMedia().getAllInstagramFeed();
    }

     /**
      * Takes the language as an argument, so callers can query a language other than the current
      * one, unlike getAllFBFeedsForHashtag.
      */
     override fun getAllFacebookFeedsForHashTag(hashTag: String, languageString: String): Array<FacebookModel> {
        return mAppDatabase.socialMedia().getAllFacebookFeedsForHashTag(hashTag, languageString)
    }

    override fun getAllNewsEn(): Array<NewsModel> {
        return mAppDatabase.socialMedia().getAllNewsEn();
    }

    override fun getAllNewsAr(): Array<NewsModel> {
        return mAppDatabase.socialMedia().getAllNewsAr();
    }

    override fun getAllParentMasters(): List<MasterItem> {

        // The business-profile flag is read on every call, so the same method returns different
        // parent lists after the profile is switched.
        return if (AppUser.instance().inBusinessProfile) {
            mAppDatabase.masterDao().getAllParentMastersInBussinessProfile()
        } else {
            mAppDatabase.masterDao().getAllParentMastersNotInBussinessProfile()
        }

    }

    override fun getAllFavoriteMasters(): LiveData<List<MasterItem>> {
        return mAppDatabase.masterDao().getAllFavoriteMasters()
    }

    override fun getSideMenuitemsByParentId(parentID: String): Array<MasterItem> {

        return mAppDatabase.masterDao().getSideMenuItemsByParentID(parentID)
    }

    override fun getMasterItems(): List<MasterItem> {
        return mAppDatabase.masterDao().getMasterItems()
    }

    override fun getMastersByID(id: IntArray): LiveData<MasterItem> {
        return mAppDatabase.masterDao().getMastersByID(id)
    }

    /**
     * The common database is queried with the current language id alongside the master id, and the
     * LiveData may hold null, so observers must handle a missing item.
     */
    override fun getMasterItem(masterId: String): LiveData<MasterItem?> {
        // The service list is stored in the common database (the app data's masterCardListNew)
        return mAppCommonDatabase.masterDao().observeByMasterId(masterId, com.alraro.app.AlraRo.currentLanguage.id)
    }

    override fun getAllSideMenu(): Array<MasterItem> {

        // Login state is read on each call; callers must query again after logging in or out to
        // get the other set of side-menu parents.
        return if (AppUser.instance().isLoggedIn()) {
            mAppDatabase.masterDao().getAllSideMenuParentsAfterLogin()
        } else {
            mAppDatabase.masterDao().getAllSideMenuParentsBeforeLogin()
        }
    }

    /**
     * Replaces any stored master with the same id and keeps its recorded lastUsedTime. It then
     * stores the item again, together with a matching search row, only when the item qualifies.
     * Returns the DAO's insert id, or -1 when the item is inactive or of type 9. In that case the
     * earlier master row and search row have still been deleted, so an item skipped here is
     * removed from both tables.
     */
    override fun createNewMasterItem(master: MasterItem): Long? {

        // Stays -1 unless the insert branch below runs.
        var id = -1L

        // fetch existing item from masters table
        val fetchedItem: MasterItem? = mAppDatabase.masterDao().getMasterByID(master.id)

        // ids that get an initial last used time when first inserted
        var favKey = mutableListOf("101119", "101142", "101154", "101161", "101185", "101195", "101250",
            "101281", "101283", "101317", "101327", "101334")


        // delete existing item from masters, search tables
        mAppDatabase.masterDao().deleteMasterById(master.id.toString())
        mAppDatabase.searchDao().deleteSearchByMasterId(master.id)

        // fetchedItem was read before the deletes, so the previous lastUsedTime carries over to
        // the new row. This branch wins over the seeding below even when the stored time is 0.
        if (fetchedItem != null) {
            master.lastUsedTime = fetchedItem.lastUsedTime
        } else if (favKey.contains(master.id) && master.lastUsedTime == 0L){
            // Seeds a fixed time only for new items whose id is in favKey and that arrive with
            // lastUsedTime 0. For example, a first insert of "101119" with time 0 gets the fixed
            // value; a stored item, or one already carrying a time, is left as is.
            master.lastUsedTime = 1487759402
        }

        // Example: active 1 with type 9, or active 0 with any type, skips the insert and returns
        // -1, and the rows deleted above stay deleted.
        if (master.active == 1 && master.type != 9) {
            // The !! throws if the DAO yields null, so a failed insert surfaces as an exception
            // instead of a null id.
            id = mAppDatabase.masterDao().insertMasterItem(master)!!
            val insertLog = "INSERT ID: $id"

            // add master item to search with below types else don't
            if (master.type == 0 || master.type == 3 || master.type == 5 || master.type == 6 || master.type == 7 || master.type == 8 || master.type == 10 || master.type == 11) {
                // Only types 0, 3, 5, 6, 7, 8, 10 and 11 get a search row. Types 1, 2 and 4 are
                // stored but never suggested by the search; for example, type 2 appears in parent
                // listings but not in search results.
                val searchItem = SearchItem()
                searchItem.id = master.id
                searchItem.active = master.active
                searchItem.title = master.title
                searchItem.description = master.description
                // Marking the row as a master entry matters: getAllSearchItemsBySearchKey turns
                // only rows with this table name into suggestions.
                searchItem.tableName = DatabaseTables.DB_TABLE_MASTER

                mAppDatabase.searchDao().deleteSearchByMasterId(master.id)
                mAppDatabase.searchDao().insertSearch(searchItem)

            }

        }
        // Callers get the master insert id, not the search row id.
        return id
    }

    /**
     * Defaults to DAO-sorted results for a non-side-menu listing.
     */
    override fun getAllMastersForListingByParentID(pID: String): ArrayList<MasterItem> {
        return getAllMastersForListingByParentID(pID,true)
    }

    /**
     * Defaults isSideMenuItem to false, so the business-profile filter applies.
     */
    override fun getAllMastersForListingByParentID(pID: String, sort: Boolean): ArrayList<MasterItem> {
        return getAllMastersForListingByParentID(pID,sort,false)
    }

    /**
     * Loads the children of pID, sorted or unsorted by the DAO, and then keeps a subset by type.
     * Side-menu listings and the personal profile keep types 0, 2, 3, 8, 10 and 11; the business
     * profile keeps 4 to 7. For example, a child of type 5 shows only in the business profile and
     * a type 3 child only outside it. Returns a new list, which is empty when no child matches.
     */
    override fun getAllMastersForListingByParentID(pID: String, sort: Boolean, isSideMenuItem: Boolean): ArrayList<MasterItem> {
        val masterLists = ArrayList<MasterItem>()
        val temp = ArrayList<MasterItem>()
        if (!sort) {
            temp.addAll(mAppDatabase.masterDao().getMasterItemByParentId("$pID"))
        } else {
            temp.addAll(mAppDatabase.masterDao().getMasterItemByParentIdSorted("$pID"))
        }

        // A side-menu listing ignores the business profile and always uses the personal type set.
        if (isSideMenuItem || !AppUser.instance().inBusinessProfile) {
            for (masterItem in temp) {
                if (masterItem.type == 0 || masterItem.type == 2 || masterItem.type == 3 || masterItem.type == 8 || masterItem.type == 10 || masterItem.type == 11) {
                    masterLists.add(masterItem)
                }
            }
        } else {
            for (masterItem in temp) {
                // Both bounds are exclusive, so exactly types 4, 5, 6 and 7 pass.
                if (masterItem.type > 3 && masterItem.type < 8) {
                    masterLists.add(masterItem)
                }
            }
        }

        return masterLists
    }

    /** getPharmacies table methods or db operations  **/

    override fun getPharmacyItemById(id: String) :LiveData<PharmacyItem>{
        return mAppDatabase.pharmacyDao().getItemById(id)
    }

    override fun getAllPharmacyList(): LiveData<List<PharmacyItem>> {
        return mAppDatabase.pharmacyDao().listOfItems
    }
    override fun getAllPharmacies(): List<PharmacyItem> {
        return mAppDatabase.pharmacyDao().listOfItemsNonLive
    }
    override fun insertPharmacyItem(item: PharmacyItem): Long? {
        return mAppDatabase.pharmacyDao().insertItem(item)
    }

    /**
     * Clears the table first, so the given list becomes the entire pharmacy contents; an empty
     * list leaves the table empty. Each item is then inserted with its own DAO call.
     */
    override fun savePharmacy(listItem: ArrayList<PharmacyItem>) {
        mAppDatabase.pharmacyDao().deleteAll()
        listItem.forEach {
            mAppDatabase.pharmacyDao().insertItem(it)
        }
    }

    override fun deletePharmacyItem(item: PharmacyItem) {
        mAppDatabase.pharmacyDao().deleteItem(item)
    }

    ///// General Public Department LIST Table operations

    override fun getAllDepartment(): LiveData<List<GenDepartmentItem>> {
        return mAppDatabase.genDepartmentDao().allDepartment
    }

    override fun getGenDepartmentById(id: String): LiveData<GenDepartmentItem> {
        return mAppDatabase.genDepartmentDao().getItemById(id)
    }
    /**
     * Inactive departments are skipped and -1 is returned. For active ones it stores the
     * department and refreshes its search row. The returned id is the search row's insert id, not
     * the department row's.
     */
    override fun insertSPSItem(genDepartmentItem: GenDepartmentItem): Long? {
        var id = -1L
        if(genDepartmentItem.active == 1){
            mAppDatabase.genDepartmentDao().insertItem(genDepartmentItem)

            // Removes any earlier search row with this id before adding the new one, so re-saving
            // a department does not pile up search entries.
            mAppDatabase.searchDao().deleteSearchByMasterId(genDepartmentItem.id.toString())
            val searchItem1 = SearchItem()
            searchItem1.id = genDepartmentItem.id.toString()
            searchItem1.active = genDepartmentItem.active
            searchItem1.title = genDepartmentItem.shortName
            searchItem1.description = genDepartmentItem.name

            searchItem1.tableName = DatabaseTables.DB_TABLE_GENERAL_DEPARTMENTS
            id =  mAppDatabase.searchDao().insertSearch(searchItem1)
        }
        return id
    }
    /**
     * Unlike savePharmacy, this does not clear the table first, so departments missing from the
     * list stay stored. Both branches insert every item through insertSPSItem, and an empty list
     * does nothing.
     */
    override fun saveDepartments(listItem: List<GenDepartmentItem>) {
        val size = listItem.size
        when {
            size == 1 -> {
                insertSPSItem(listItem[0])
            }
            size > 1 -> {
                for (i in 0 until size) {
                    insertSPSItem(listItem[i])
                }
            }
        }
    }

    override fun deleteSPSItem(item: GenDepartmentItem) {
        mAppDatabase.genDepartmentDao().deleteItem(item)
    }

    override fun getSPS(): List<GenDepartmentItem> {
        return mAppDatabase.genDepartmentDao().sps
    }

    /**
     * Police stations come from the common database, filtered by the current language id.
     * getAllSmartPoliceStations below reads the app database instead.
     */
    override fun getPoliceStations(): List<GenDepartmentItem> {
        return mAppCommonDatabase.genDepartmentDao().findPoliceStations(com.alraro.app.AlraRo.currentLanguage.id)
    }

    override fun getAllSmartPoliceStations(): LiveData<List<GenDepartmentItem>>{
        return mAppDatabase.genDepartmentDao().allSPS
    }


    /**
     * Inserts the given master items one by one.
     */
    override fun insertAllMasterItems(master: ArrayList<MasterItem>) {

        // Each item goes through the full replace-and-index logic of createNewMasterItem on its
        // own; the returned ids are discarded.
        for (i in master.indices)
            createNewMasterItem(master[i])
    }

    override fun deleteNotification(limit: Int, list: ArrayList<NotificationItem>) {

        // Keeps the first limit entries and deletes the rest from the database, leaving the passed
        // list itself unchanged. For example, limit 20 with 25 items deletes positions 20 to 24,
        // and a limit at or above the size deletes nothing. limit must not be negative.
        for (i in limit until list.size) {
            deleteNotificationItem(list[i])
        }

    }

    override fun deleteNews(limit: Int, list: ArrayList<NewsModel>) {
        // Same trimming rule as deleteNotification, but each row is deleted by its news id.
        for (i in limit until list.size) {
            val item = list[i]
            mAppDatabase.newsDao().deleteById(item.id)
        }
    }

    override fun deleteNewsItem(model: NewsModel) {
        mAppDatabase.newsDao().deleteNews(model)
    }

    /** getMasters table methods or db operations for listing area handling  **/

    override fun getMasterItemList(): LiveData<List<MasterItem>> = mAppDatabase.masterDao().getMasterItemsLiveData()
    
    override fun saveNotification(listItem: NotificationItem): Int {
        // Notifications without a date are not stored. The return value is 1 when an insert was
        // attempted and 0 when it was skipped, not a row id.
        return if(listItem.date != null){
            mAppDatabase.notificationDao().insertNotification(listItem)
            1
        } else 0
    }

    override fun getNotificationItem(newsId: String): LiveData<NotificationItem> {
        return mAppDatabase.notificationDao().getNotificationById(newsId)
    }

    override fun getMastersBySideMenu(): LiveData<List<MasterItem>> {

        // Chooses the logged-in or logged-out master set when called; the returned LiveData does
        // not switch sets if login state changes later.
        return if (AppUser.instance().isLoggedIn()) {
            mAppDatabase.masterDao().getMastersForLoggedIn()
        } else {
            mAppDatabase.masterDao().getMastersForNonLoggedIn()
        }
    }

    /// General Table Methods for Location based table ops

    /**  HospitalDB  **/
    override fun saveHospitalList(listItem: ArrayList<HospitalItem>) {
        // Does not clear the table; each hospital replaces only the earlier row with the same
        // hospitalId. Both branches insert every item, and an empty list does nothing.
        val size = listItem.size
        when {
            size == 1 -> {
                insertHopitalItem(listItem[0])
            }
            size > 1 -> {
                for (i in 0 until size) {
                    insertHopitalItem(listItem[i])
                }
            }
        }
    }

    override fun saveHospital(list: ArrayList<KioskLocationItem>) {
    }


    override fun getAllHospital(): LiveData<List<HospitalItem>> {
        return mAppDatabase.hospitalDao().allHospitals
    }

    override fun insertHopitalItem(hospital: HospitalItem): Long? {
        // Deleting by hospitalId before inserting keeps one row per hospitalId. The method returns
        // -1 whatever the insert does.
        mAppDatabase.hospitalDao().deleteByItemId(hospital.hospitalId)
        mAppDatabase.hospitalDao().insertItem(hospital)
        return -1L
    }

    override fun deleteHospitalItem(item: HospitalItem) {
        mAppDatabase.hospitalDao().deleteItem(item)
    }

    override fun getHospitalById(id: String): LiveData<HospitalItem> {
        return mAppDatabase.hospitalDao().getItemById(id)
    }

    override fun getAllHospitalList(): List<HospitalItem> {
        return mAppDatabase.hospitalDao().allHospitalsList
    }

    override fun deleteNotificationItem(item: NotificationItem) {
        mAppDatabase.notificationDao().deleteNotification(item)
    }

    override fun deleteNotificationById(id: String) {
        mAppDatabase.notificationDao().deleteNotificationById(id)
    }
    override fun getKiosItemById(id: String): LiveData<KioskLocationItem> {
        return mAppDatabase.kioskLocationDao().getKioskLocationsItemById(id)
    }
    override fun saveNews(listItem: NewsModel): Int {
        // The DAO's Long insert id is narrowed to Int.
        return mAppDatabase.newsDao().insertNewsItem(listItem).toInt()
    }
    override fun saveAllNews(listItem: ArrayList<NewsModel>) {
        // Adds news without clearing the table first; an empty list does nothing.
        val size = listItem.size
        when {
            size == 1 -> {
                saveNews(listItem[0])
            }
            size > 1 -> {
                for (i in 0 until size) {
                    saveNews(listItem[i])
                }
            }
        }
    }
    override fun getAllKiosLocation(): LiveData<List<KioskLocationItem>> {
        return  mAppDatabase.kioskLocationDao().getKioskLocationItems()
    }

    override fun getAllKiosLocationList(): List<KioskLocationItem> {
        return  mAppDatabase.kioskLocationDao().getKioskLocationItemsNoLive()
    }

    /**
     * The whole array goes to the DAO in one call, unlike the per-item loops used for pharmacies
     * and hospitals.
     */
    override fun insertAllKioskLocationItems(items: Array<KioskLocationItem>) {
        mAppDatabase.kioskLocationDao().insertAllKioskLocationItems(items)
    }

    override fun deleteKiosItem(item: KioskLocationItem) {
        mAppDatabase.kioskLocationDao().deleteKioskLocationItem(item)
    }

    override fun insertAllPaymentLocations(items: Array<PaymentLocationItem>) {
        return mAppDatabase.paymentLocationDao().insertAllPaymentLocations(items)
    }

    override fun getAllPayments(): LiveData<List<PaymentLocationItem>> {
        return mAppDatabase.paymentLocationDao().getPaymentLocationList()
    }

    override fun getAllPaymentsList(): List<PaymentLocationItem> {
        return mAppDatabase.paymentLocationDao().getPaymentLocationsList()
    }

    override fun getNotificationList(): LiveData<List<NotificationItem>> {
        return mAppDatabase.notificationDao().getNotificationList()
    }

    override fun getNewsItem(newsId: String): LiveData<NewsModel> {
        return mAppDatabase.newsDao().getNewsById(newsId)
    }

    override fun getNewsList(): LiveData<List<NewsModel>> {
        return  mAppDatabase.newsDao().getAllNews()
    }

   // suggestion list
    override fun getAllSearchItemsBySearchKey(search: String): LiveData<ArrayList<Search>> {

        // Builds suggestions in one synchronous pass. It queries the search table with the term
        // wrapped in wildcards, keeps only master rows the user may see, and then filters again
        // against the master table. The result is wrapped in a MutableLiveData that is already
        // set, so observers get one fixed value and no updates when the tables change. Because the
        // value is assigned directly, the method must run on the main thread.
        val searchItems = ArrayList<Search>()
        var items = ArrayList<SearchItem>()

        // The term becomes %term%, so it matches anywhere in the text; single quotes are doubled
        // after the wrapping.
        items.addAll(mAppDatabase.searchDao().searchByDesc(("%"+search+"%").replace("'", "''")))

        // build suggestions from the master entries of the search table
        for (searchItem in items) {

            val search = Search()
            search.key = searchItem.description

            // Only rows tagged as master entries become suggestions; rows from other tables, such
            // as departments, are dropped here.
            if (searchItem.tableName == DatabaseTables.DB_TABLE_MASTER) {
                // The !! throws if a master search row has no id.
                search.masterId = searchItem.id!!
                var showWeArePolicePlate = true
                var showPaymentHistory = true
                // The police-plate entry is hidden from non-officers and payment history from
                // logged-out users; any other master id passes both checks.
                if(search.masterId == Entity.WE_ARE_ALL_POLICE_PLATE && !AppUser.instance().isOfficer()){
                    showWeArePolicePlate =false
                }
                if(search.masterId == Entity.PAYMENT_HISTORY && !AppUser.instance().isLoggedIn()){
                    showPaymentHistory =false
                }
                
                if (showPaymentHistory && showWeArePolicePlate) {
                    searchItems.add(search)
                }
            }else if (searchItem.tableName == DatabaseTables.DB_TABLE_EMPLOYEEOFFER){
            }

        }

        val liveData = MutableLiveData<ArrayList<Search>>()
        val filteredSearchItems = ArrayList<Search>()


        for (search in searchItems) {

            // Entries already typed as OFFERS are kept only for logged-in employees; everything
            // else goes to the master check below.
            if (search.resultType != null && search.resultType == Search.RESULT_TYPE.OFFERS) {
                if (AppUser.instance().isLoggedIn()) {
                    if (AppUser.instance().isEmployee()) {
                        search.resultType = Search.RESULT_TYPE.OFFERS
                        filteredSearchItems.add(search)
                    }
                }

            } else {
                // One master lookup per suggestion; a suggestion whose master row no longer exists
                // is dropped.
                search.master = mAppDatabase.masterDao().getMasterByID(search.masterId)

                if (search.master != null) {

                    // Side-menu masters are excluded unless they are PSMODE or DMODE.
                    if(search.master!!.id == Entity.PSMODE || search.master!!.id == Entity.DMODE || search.master!!.sideMenu != 1) {
                        if (AppUser.instance().inBusinessProfile) {
                            // The business profile keeps types above 3 and the personal profile
                            // keeps types below 5. For example, type 4 shows in either profile,
                            // type 6 only in business and type 0 only in personal.
                            if (search.master!!.type > 3) {
                                search.resultType = Search.RESULT_TYPE.SERVICE
                                filteredSearchItems.add(search)
                            }
                        } else {
                            if (search.master!!.type < 5) {
                                search.resultType = Search.RESULT_TYPE.SERVICE
                                filteredSearchItems.add(search)
                            }

                        }
                    }
                }
            }
        }

        liveData.value = filteredSearchItems

        return liveData
    }

    override fun getServiceAdsList(): LiveData<List<ServiceAdsItem>> {
        return mAppDatabase.serviceAdsDao().getServiceAdsList()
    }

    override fun getServiceAdByAdId(adId: String): LiveData<ServiceAdsItem> {
        return mAppDatabase.serviceAdsDao().getServiceAdsById(adId)
    }

    override fun saveServiceAds(listItem: ArrayList<ServiceAdsItem>) {
        // Clears all ads first, so the list becomes the full set and an empty list leaves no ads.
        mAppDatabase.serviceAdsDao().deleteAll()
        val size = listItem.size
        when {
            size == 1 -> {
                insertServiceAds(listItem[0])
            }
            size > 1 -> {
                for (i in 0 until size) {
                    insertServiceAds(listItem[i])
                }
            }
        }
    }

    override fun insertServiceAds(item: ServiceAdsItem) {
        mAppDatabase.serviceAdsDao().insertServiceAds(item)
    }

    override fun updateServiceAds(list: ArrayList<ServiceAdsItem>) {
        // Each ad is sent to the DAO as a separate update.
        for(ad in list){
            mAppDatabase.serviceAdsDao().updateServiceAds(ad)
        }
    }

    override fun getHomeCardList(): LiveData<List<HomeCard>> {
        return mAppCommonDatabase.homeCardDAO().getHomeCardList()
    }

    override fun insertAllHomeCard(homeCardList: List<HomeCard>) {
        // Clearing before inserting makes the given list the complete set of home cards.
        mAppCommonDatabase.homeCardDAO().deleteHomeCardAll()
        mAppCommonDatabase.homeCardDAO().insertAllHomeCard(homeCardList)
    }

    /**
     * This method updates master recent used time by its id with provided id & current time
     * with current time - System.currentTimeMillis()
     * @param id - id to identify item
     */
    override fun updateMasterRecentUsedTime(id: String) {
        // Passes the time as a string of epoch milliseconds, which is the form the DAO call takes.
        mAppDatabase.masterDao().updateMasterRecentUsedTime(id, Date().time.toString())
    }

    /**
     * This method updates recent service initially
     * with current time - System.currentTimeMillis()
     * @param id - id to identify item
     */
    override fun updateInitRecentServices(id: String) {
        mAppDatabase.masterDao().updateInitRecentServices(id, Date().time.toString())
    }

    /**
     * This method updates mastery's mInterestOrder value
     * with provided value - mInterestOrder
     * @param id - id to identify item
     */
    override fun updateMaster(id: String, mInterestOrder: Int) {
        mAppDatabase.masterDao().updateMaster(id, mInterestOrder)
    }

    /**
     * This method insert fine reason data
     * @param list with all entity items
     */
    override fun saveFineReasons(list: ArrayList<FineReason>) {
        // Delete then insert, so the list replaces all stored fine reasons.
        mAppCommonDatabase.fineReasonsDAO().deleteAll()
        mAppCommonDatabase.fineReasonsDAO().insertAll(list)
    }

    /**
     * Returns every reason with no language filter, unlike getFineSources.
     */
    override fun getFineReasons(): List<FineReason> = mAppCommonDatabase.fineReasonsDAO().getAll()

    /**
     * This method insert fine sources data
     * @param list oF type String with all entity items
     */
    override fun saveFineSources(list: ArrayList<FineSource>) {
        mAppCommonDatabase.fineSourcesDAO().deleteAll()
        mAppCommonDatabase.fineSourcesDAO().insertAll(list)
    }

    /**
     * This method returns all fine sources data
     */
    override fun getFineSources(): List<FineSource> {
        // Language is read on each call, so the same method returns Arabic or English rows
        // depending on the current setting.
        return if (LanguageUtils.currentLanguage.isArabic)
            mAppCommonDatabase.fineSourcesDAO().getAllAr()
        else
            mAppCommonDatabase.fineSourcesDAO().getAllEn()
    }

    /**
     * This method insert plate sources data
     * @param list with all entity items
     */
    override fun savePlateSources(list: ArrayList<PlateSource>) {
        // The list replaces all stored plate sources.
        mAppCommonDatabase.plateSourcesDAO().deleteAll()
        mAppCommonDatabase.plateSourcesDAO().insertAll(list)
    }

    /**
     * This method returns all plate sources data
     */
    override fun getPlateSources(): List<PlateSource> = mAppCommonDatabase.plateSourcesDAO().getAll()

    /**
     * This method insert plate categories data
     * @param list with all entity items
     */
    override fun savePlateCategories(list: ArrayList<PlateCategory>) {
        // The list replaces all stored plate categories.
        mAppCommonDatabase.plateCategoriesDAO().deleteAll()
        mAppCommonDatabase.plateCategoriesDAO().insertAll(list)
    }

    /**
     * This method returns all plate categories data
     */
    override fun getPlateCategories(): List<PlateCategory> {
        return mAppCommonDatabase.plateCategoriesDAO().getAll()
    }

    /**
     * This method returns plate categories with filtering via source
     */
    override fun getPlateCategories(source: String): List<PlateCategory> {
        // Narrows the categories to one plate source, unlike the unfiltered overload above.
        return mAppCommonDatabase.plateCategoriesDAO().getBySource(source)
    }

    /**
     * This method returns plate categories with filtering via a category desc
     * along with source of plate
     * @param plateSource source
     * @param categoryDescription category desc
     */
    override fun getPlateCategoryByCatDesc(plateSource: String, categoryDescription: String): PlateCategory {
        return mAppCommonDatabase.plateCategoriesDAO().getPlateCategoryByCatDesc(plateSource, categoryDescription)
    }

    /**
     * This method returns plate categories with filtering via a category id
     * along with source of plate
     * @param categoryId category
     * @param plateSource source
     */
    override fun getPlateCategoryByCatId(plateSource: String, categoryId: String): PlateCategory {
        return mAppCommonDatabase.plateCategoriesDAO().getPlateCategoryByCatId(plateSource, categoryId)
    }

    /**
     * This method insert plate codes data
     * @param list with all entity items
     */
    override fun savePlateCodes(list: ArrayList<PlateCode>) {
        // The list replaces all stored plate codes.
        mAppCommonDatabase.plateCodesDAO().deleteAll()
        mAppCommonDatabase.plateCodesDAO().insertAll(list)
    }

    /**
     * This method returns all plate codes data
     * @param source with all entity items
     */
    override fun getPlateCodes(source: String): List<PlateCode> {
        // Picks the Arabic or English query for the source by the current language on each call.
        return if (LanguageUtils.currentLanguage.isArabic)
            mAppCommonDatabase.plateCodesDAO().getAllAr(source)
        else
            mAppCommonDatabase.plateCodesDAO().getAllEn(source)
    }

    /**
     * This method returns all plate codes data
     * @param source with all entity items
     * @param category with all entity items
     */
    override fun getPlateCodes(source: String, category: String): List<PlateCode> {
        // Same language choice as the overload above, narrowed further by category.
        return if (LanguageUtils.currentLanguage.isArabic)
            mAppCommonDatabase.plateCodesDAO().getAllAr(source, category)
        else
            mAppCommonDatabase.plateCodesDAO().getAllEn(source, category)
    }

    /**
     * This method returns all plate data. If two plates are there then need to display list view
     * @param source with all entity items
     * @param category with all entity items
     * @param code with all entity items
     */
    override fun getPlateCode(source: String, category: String, code: String): PlateCode? {
        // Returns null when no code matches the source, category and code together.
        return mAppCommonDatabase.plateCodesDAO().get(source, category, code)
    }

    /**
     * This method returns all plate data. If two plates are there then need to display list view
     * @param source with all entity items
     * @param code with all entity items
     */
    override fun getPlate(source: String, code: String): PlateCode? {
        // Looks up by source and code only, so any category can match; returns null when none
        // does.
        return mAppCommonDatabase.plateCodesDAO().getPlate(source, code)
    }

    override fun insertAllPoliceStationList(list: List<PoliceStationList>) {
        // The list replaces all stored police stations.
        mAppCommonDatabase.policeStationListDAO().removeAll()
        mAppCommonDatabase.policeStationListDAO().insertAll(list)
    }

    override fun getAllPoliceStationList() = mAppCommonDatabase.policeStationListDAO().getPoliceStationList()

    override fun getPurposeList() = mAppCommonDatabase.purposeListDao().getPurposeList()

    override fun insertPurposeList(list: List<PurposeList>) {
        // The list replaces all stored purposes.
        mAppCommonDatabase.purposeListDao().removeAll()
        mAppCommonDatabase.purposeListDao().insertAll(list)
    }

    /**
     * returns list of recently used business services
     */
    override fun getRecentMasters(): List<MasterItem> {
        // The profile flag decides which recent-master query runs, so the result differs between
        // business and personal profiles.
        return if (AppUser.instance().inBusinessProfile) {
            mAppDatabase.masterDao().getRecentMastersInBusinessProfile()
        } else {
            mAppDatabase.masterDao().getRecentMastersNotInBusinessProfile()
        }
    }


}
