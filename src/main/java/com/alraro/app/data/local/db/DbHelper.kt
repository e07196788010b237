/*
 * Defines one data-access contract for master menu items, health and service locations, social
 * feeds, news, notifications, and the plate and fine lookup tables. Methods that return LiveData
 * give back an observable holder whose value reaches observers later. Methods that return a List,
 * an Array or a single item give the caller the data directly. Depending on the method, writes
 * take an ArrayList, a List or an Array, so callers must build the exact collection type.
 * HomeCard, Search and the commondb types are not entities of AppDatabase.
 */
package com.alraro.app.data.local.db

import androidx.lifecycle.LiveData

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
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.data.model.db.SocialMediaModel
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.data.model.db.YoutubeModel
import com.alraro.app.data.model.others.Search

interface DbHelper {
    fun updateMaster(parentId: String, isFavorite: Int)

    fun getAllParentMasters(): List<MasterItem>

    /**
     * The element type is nullable, so observers must be written to accept a null value.
     */
    fun getMasterItem(masterId: String): LiveData<MasterItem?>

    fun getMasterItemList(): LiveData<List<MasterItem>>

    fun getMasterItems(): List<MasterItem>

    /**
     * Only an ArrayList is accepted; a read-only List from listOf has to be copied into an
     * ArrayList before this call compiles.
     */
    fun insertAllMasterItems(master: ArrayList<MasterItem>)

    fun getAllHospitalList(): List<HospitalItem>

    fun saveHospitalList(listItem: ArrayList<HospitalItem>)

    fun savePharmacy(list : ArrayList<PharmacyItem>)

    fun saveServiceAds(list : ArrayList<ServiceAdsItem>)

    fun updateServiceAds(list : ArrayList<ServiceAdsItem>)

    fun insertServiceAds(item : ServiceAdsItem)

    fun getServiceAdByAdId(adId : String) : LiveData<ServiceAdsItem>

    fun updateInitRecentServices(id : String)

    fun getServiceAdsList() : LiveData<List<ServiceAdsItem>>

    fun updateMasterRecentUsedTime(id : String)

    fun getAllPharmacyList() : LiveData<List<PharmacyItem>>

    fun getPharmacyItemById(id : String) : LiveData<PharmacyItem>

    fun getAllHospital() : LiveData<List<HospitalItem>>

    fun getAllDepartment() : LiveData<List<GenDepartmentItem>>

    fun saveDepartments(listItem : List<GenDepartmentItem>)

    fun getAllKiosLocation() : LiveData<List<KioskLocationItem>>

    fun getRecentMasters() : List<MasterItem>

    /**
     * The result is a nullable Long, so callers must handle null. insertSPSItem, insertHopitalItem
     * and insertPharmacyItem return the same shape.
     */
    fun createNewMasterItem(master : MasterItem) : Long?

    fun insertAll(list: Array<InstagramModel>)

    /**
     * The insertAll overloads differ only in array element type. JVM arrays keep their component
     * type, so each overload compiles to a distinct signature, and the argument's element type
     * picks the overload; for example, an Array<NewsModel> resolves to the NewsModel version.
     */
    fun insertAll(list: Array<FacebookModel>)

    fun insertAll(list: Array<TwitterModel>)

    fun insertAll(list: Array<YoutubeModel>)

    fun insertAll(list: Array<NewsModel>)

    fun getAllInstagramFeed() : Array<InstagramModel>

    fun getAlTweets() : Array<TwitterModel>

    fun getAllFacebookEn() : Array<FacebookModel>

    fun getAllFacebookAr() : Array<FacebookModel>

    fun getAllYoutubeVideos() : Array<YoutubeModel>

    /**
     * Unlike the per-network hashtag queries around it, this returns SocialMediaModel, which is
     * not an AppDatabase entity.
     */
    fun getAllFeedsForHashtag(hashTag : String) : Array<SocialMediaModel>

    fun getAllTWTweetsForHashtag(hashTag : String) : Array<TwitterModel>

    fun getAllNewsEn() : Array<NewsModel>

    fun getAllNewsAr() : Array<NewsModel>

    fun getAllFBFeedsForHashtag(hashTag : String) : Array<FacebookModel>

    fun getAllYoutubeVideosForHashtag(hashTag : String) : Array<YoutubeModel>

    /**
     * The language is passed as a string here. getAllFacebookEn and getAllFacebookAr fix the
     * language by method name, and getAllFBFeedsForHashtag takes no language at all.
     */
    fun getAllFacebookFeedsForHashTag(hashTag: String, languageString : String) : Array<FacebookModel>

    fun getNewsList() : LiveData<List<NewsModel>>

    fun getNewsItem(newsId : String) : LiveData<NewsModel>

    fun saveNews(listItem : NewsModel) : Int

    fun saveAllNews(listItem : ArrayList<NewsModel>)

    fun deleteNewsItem(newsMode : NewsModel)

    fun deleteNews(newsId : Int, listnews : ArrayList<NewsModel>)

    fun getAllSmartPoliceStations() : LiveData<List<GenDepartmentItem>>

    fun insertSPSItem(genDepartmentItem: GenDepartmentItem) : Long?

    fun getSPS() : List<GenDepartmentItem>

    fun deleteSPSItem(genDepartmentItem: GenDepartmentItem)

    fun getGenDepartmentById(id : String) : LiveData<GenDepartmentItem>

    /**
     * All three overloads look up by parentId; the longer forms add sorting and side-menu flags.
     * This one-argument form leaves those choices to the implementation.
     */
    fun getAllMastersForListingByParentID(parentId: String) : ArrayList<MasterItem>

    fun getAllMastersForListingByParentID(parentId: String, sortMaster : Boolean) : ArrayList<MasterItem>

    fun getAllMastersForListingByParentID(parentId: String, sortByName : Boolean, isSideMenuItem : Boolean) : ArrayList<MasterItem>

    fun getSideMenuitemsByParentId(parentID: String) : Array<MasterItem>

    fun getAllKiosLocationList() : List<KioskLocationItem>

    fun getAllSideMenu() : Array<MasterItem>

    fun insertHopitalItem(hospital : HospitalItem) : Long?

    fun getHospitalById(id : String) : LiveData<HospitalItem>

    fun deleteHospitalItem(hospital : HospitalItem)

    fun deletePharmacyItem(pharmacy : PharmacyItem)

    fun insertPharmacyItem(item: PharmacyItem) : Long?

    fun getHomeCardList() : LiveData<List<HomeCard>>

    fun insertAllHomeCard(homeCardList : List<HomeCard>)

    fun getMastersBySideMenu() : LiveData<List<MasterItem>>

    fun getMastersByID(id : IntArray) : LiveData<MasterItem>

    fun getAllSearchItemsBySearchKey(key : String) : LiveData<ArrayList<Search>>

    fun getAllPoliceStationList() : List<PoliceStationList>

    fun insertPurposeList(list : List<PurposeList>)

    fun getPurposeList() : List<PurposeList>

    fun getAllPayments() : LiveData<List<PaymentLocationItem>>

    fun getAllPaymentsList() : List<PaymentLocationItem>

    fun getAllFavoriteMasters() : LiveData<List<MasterItem>>

    fun getKiosItemById(id : String) : LiveData<KioskLocationItem>

    fun deleteKiosItem(kiosLocationItem : KioskLocationItem)

    fun getAllPharmacies() : List<PharmacyItem>

    fun insertAllPaymentLocations(locations : Array<PaymentLocationItem>)

    fun insertAllPoliceStationList(stationList : List<PoliceStationList>)

    fun insertAllKioskLocationItems(stationList : Array<KioskLocationItem>)

    fun deleteNotification(notificationId : Int, listnews : ArrayList<NotificationItem>)

    fun deleteNotificationById(titleId : String)

    fun deleteNotificationItem(notificationMode : NotificationItem)

    fun saveNotification(listItem : NotificationItem) : Int

    fun getNotificationList() : LiveData<List<NotificationItem>>

    fun getNotificationItem(newsId : String) : LiveData<NotificationItem>

    fun getFineReasons() : List<FineReason>

    fun getFineSources() : List<FineSource>

    fun saveFineReasons(list: ArrayList<FineReason>)

    fun saveFineSources(list: ArrayList<FineSource>)

    /**
     * The lookup is keyed on source, category and code together. The nullable result means a
     * combination with no matching row must be handled by the caller.
     */
    fun getPlateCode(source: String, category: String, code: String): PlateCode?

    fun getPlateCodes(source: String): List<PlateCode>

    /**
     * Adds a category filter to the getPlateCodes overload that takes only a source.
     */
    fun getPlateCodes(source: String, category: String) : List<PlateCode>

    fun savePlateCodes(list: ArrayList<PlateCode>)

    fun savePlateCategories(list : ArrayList<PlateCategory>)

    fun getPlateCategories(source: String) : List<PlateCategory>

    fun getPlateCategories() : List<PlateCategory>

    /**
     * Unlike getPlateCode, the return type is non-null, so an implementation cannot signal a
     * missing category by returning null. getPlateCategoryByCatDesc has the same contract.
     */
    fun getPlateCategoryByCatId(plateSource: String, categoryId: String): PlateCategory

    fun getPlateCategoryByCatDesc(plateSource: String, categoryDescription: String): PlateCategory

    fun savePlateSources(list: ArrayList<PlateSource>)

    fun getPlateSources(): List<PlateSource>
    /**
     * Like getPlateCode, the result is nullable, but the category is left out, so callers that
     * know only the source and code can use it.
     */
    fun getPlate(source: String, code: String): PlateCode?
    fun saveHospital(list: ArrayList<KioskLocationItem>)

    fun getPoliceStations() : List<GenDepartmentItem>
}
