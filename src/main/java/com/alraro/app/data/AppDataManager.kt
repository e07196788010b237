/*
 * Acts as the single data entry point behind the DataManager interface, forwarding database reads
 * and writes to DbHelper and preference reads and writes to PreferencesHelper, both supplied by
 * injection. Nearly every method is a one-line delegation that returns the helper's result
 * unchanged, including LiveData handles, nullable Longs and Int results, so behaviour on empty or
 * missing data is decided by the helpers. The only logic of its own is in getAllFBHashtags and
 * getAllTwitterHashtags, which load stored posts or tweets, scan their text with a hashtag regex
 * and return the distinct tags in first-seen order. The class holds no mutable state of its own
 * and imposes no call order itself.
 */
package com.alraro.app.data

import android.content.Context

import androidx.lifecycle.LiveData

import com.alraro.app.data.local.commondb.FineReason
import com.alraro.app.data.local.commondb.FineSource
import com.alraro.app.data.local.commondb.HomeCard
import com.alraro.app.data.local.commondb.PlateCategory
import com.alraro.app.data.local.commondb.PlateCode
import com.alraro.app.data.local.commondb.PlateSource
import com.alraro.app.data.local.commondb.PoliceStationList
import com.alraro.app.data.local.commondb.PurposeList
import com.alraro.app.data.local.db.DbHelper
import com.alraro.app.data.local.prefs.PreferencesHelper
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
import com.google.gson.Gson

import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class AppDataManager @Inject constructor(
    val mContext: Context,
    val mDbHelper: DbHelper,
    val mPreferencesHelper: PreferencesHelper,
    val mGson: Gson,
) : DataManager {

    val TAG = "AppDataManager"

     /**
      * Returns DbHelper's nullable Long unchanged; this layer neither checks nor translates a null
      * result.
      */
     override  fun createNewMasterItem(master: MasterItem): Long? {
       return  mDbHelper.createNewMasterItem(master)
    }

    override fun deleteHospitalItem(item: HospitalItem): Unit = mDbHelper.deleteHospitalItem(item)

    override fun deleteKiosItem(item: KioskLocationItem): Unit = mDbHelper.deleteKiosItem(item)

    /**
     * Both the limit and the list are passed through untouched; what the limit bounds is decided
     * by DbHelper.deleteNews.
     */
    override fun deleteNews(limit: Int, list: ArrayList<NewsModel>) {
         mDbHelper.deleteNews(limit, list)
    }

    override fun deleteNewsItem(model: NewsModel) = mDbHelper.deleteNewsItem(model)

    /**
     * Same pass-through as deleteNews: the limit and the list go to DbHelper unchanged.
     */
    override fun deleteNotification(limit: Int, list: ArrayList<NotificationItem>) {
         mDbHelper.deleteNotification(limit, list)
    }

    override fun deleteNotificationById(id: String) {
         mDbHelper.deleteNotificationById(id)
    }

    override fun deleteNotificationItem(item: NotificationItem) {
         mDbHelper.deleteNotificationItem(item)
    }

    override fun deletePharmacyItem(item: PharmacyItem) = mDbHelper.deletePharmacyItem(item)

    override fun deleteSPSItem(item: GenDepartmentItem) = mDbHelper.deleteSPSItem(item)

    /**
     * getAllTwitterHashtags uses this same DbHelper call as its only source of tweets, so whatever
     * set DbHelper returns here also limits which hashtags are found.
     */
    override fun getAlTweets(): Array<TwitterModel> {
    return  mDbHelper.getAlTweets()
    }

    override fun getAllDepartment(): LiveData<List<GenDepartmentItem>> =
        mDbHelper.getAllDepartment()

    /**
     * Unlike getAllFacebookFeedsForHashTag below, this variant passes only the tag and no language
     * code.
     */
    override fun getAllFBFeedsForHashtag(hashTag: String): Array<FacebookModel> {
       return mDbHelper.getAllFBFeedsForHashtag(hashTag)
    }

    /**
     * Builds the hashtag list for one language's Facebook posts: it loads the Arabic or English
     * posts, collects every regex match in each message, then removes duplicates while keeping
     * first-seen order. It has no override modifier, so it is not part of DataManager and callers
     * need this concrete class to reach it.
     */
    fun getAllFBHashtags(languageString: String): Array<String> {


        var arrFbModels: Array<FacebookModel>

        // Only the exact string "1" selects the Arabic posts; any other value, such as "2" or
        // "01", falls back to the English posts.
        arrFbModels = if (languageString == "1") {
            mDbHelper.getAllFacebookAr()

        } else {
            mDbHelper.getAllFacebookEn()

        }

        //create regex pattern with  which Hashtags need to be checked
        val pattern = Pattern.compile("[#]([\u0600-\u06FFA-Za-z0-9_-]+)")

        // The pattern, compiled on every call, requires a '#' followed by one or more characters
        // from the Arabic Unicode block, ASCII letters, digits, underscore or hyphen, so a bare
        // '#' never matches and a tag ends at the first other character, e.g. "#safe!" yields
        // "#safe". This list keeps every match, duplicates included.
        val hashtag = arrayListOf<String>()
        for(indx in 0 until arrFbModels.size) {
            // Each message gets a fresh Matcher; repeated find() calls walk the message left to
            // right over non-overlapping matches, and group() with no index returns the whole
            // match, so stored tags keep their leading '#'.
            val matcher = pattern.matcher(arrFbModels[indx].message)
            while (matcher.find()) {
            hashtag.add(matcher.group())
            }
        }
        // LinkedHashSet drops exact repeats but keeps the order in which tags were first seen, and
        // comparison is case-sensitive. Example: matches "#Road", "#road", "#Road" across two
        // posts give ["#Road", "#road"].
        val uniqueHashtag = LinkedHashSet<String>(hashtag)
        return uniqueHashtag.toTypedArray()

    }

    override fun getAllFacebookAr(): Array<FacebookModel> {
        return mDbHelper.getAllFacebookAr()

    }

    override fun getAllFacebookEn(): Array<FacebookModel> {
        return mDbHelper.getAllFacebookEn()

    }

    /**
     * Takes the language code alongside the tag and forwards both unchanged; unlike
     * getAllFBHashtags, this method does not compare languageString itself.
     */
    override fun getAllFacebookFeedsForHashTag(
        hashTag: String,
        languageString: String
    ): Array<FacebookModel> {
        return mDbHelper.getAllFacebookFeedsForHashTag(hashTag, languageString)

    }

    /**
     * Like the other LiveData getters in this class, it returns DbHelper's LiveData directly with
     * no mapping, so observers see exactly what that source emits.
     */
    override fun getAllFavoriteMasters(): LiveData<List<MasterItem>> =
        mDbHelper.getAllFavoriteMasters()

    override fun getAllFeedsForHashtag(hashTag: String): Array<SocialMediaModel> {
        return mDbHelper.getAllFeedsForHashtag(hashTag)
    }

    override fun getAllHospital(): LiveData<List<HospitalItem>> = mDbHelper.getAllHospital()

    /**
     * Plain-list twin of getAllHospital: the result is a List returned at call time rather than
     * LiveData, so callers are not notified of later changes.
     */
    override fun getAllHospitalList(): List<HospitalItem> = mDbHelper.getAllHospitalList()

    override fun getAllInstagramFeed(): Array<InstagramModel> = mDbHelper.getAllInstagramFeed()

    override fun getAllKiosLocation(): LiveData<List<KioskLocationItem>> =
        mDbHelper.getAllKiosLocation()

    override fun getAllKiosLocationList(): List<KioskLocationItem> =
        mDbHelper.getAllKiosLocationList()


    override  fun getAllMastersForListingByParentID(pID: String): ArrayList<MasterItem> {
        return mDbHelper.getAllMastersForListingByParentID(pID)
    }

    override fun getAllNewsAr(): Array<NewsModel> {
        return mDbHelper.getAllNewsAr()
    }

    override fun getAllNewsEn(): Array<NewsModel> {
        return mDbHelper.getAllNewsEn()
    }

    override fun getAllParentMasters(): List<MasterItem> = mDbHelper.getAllParentMasters()

    override fun getAllPayments(): LiveData<List<PaymentLocationItem>> =
        mDbHelper.getAllPayments()

    override fun getAllPaymentsList(): List<PaymentLocationItem> =
        mDbHelper.getAllPaymentsList()

    override fun getAllPharmacies(): List<PharmacyItem> = mDbHelper.getAllPharmacies()

    override fun getAllPharmacyList(): LiveData<List<PharmacyItem>> =
        mDbHelper.getAllPharmacyList()

    override fun getAllPoliceStationList(): List<PoliceStationList> =
        mDbHelper.getAllPoliceStationList()

    /**
     * The search key is forwarded as typed; any matching rules such as case or partial matching
     * belong to DbHelper.
     */
    override fun getAllSearchItemsBySearchKey(searchKey: String): LiveData<ArrayList<Search>> {
        return mDbHelper.getAllSearchItemsBySearchKey(searchKey)
    }

    override fun getAllSideMenu(): Array<MasterItem> = mDbHelper.getAllSideMenu()

    override fun getAllSmartPoliceStations(): LiveData<List<GenDepartmentItem>> =
        mDbHelper.getAllSmartPoliceStations()

    override fun getAllTWTweetsForHashtag(hashTag: String): Array<TwitterModel> {
        return mDbHelper.getAllTWTweetsForHashtag(hashTag)
    }

    /**
     * Same extraction as getAllFBHashtags, but over all tweets from getAlTweets with no language
     * split, reading each tweet's tweetText instead of a post message. It is also reachable only
     * through the concrete class.
     */
    fun getAllTwitterHashtags(): Array<String> {
        val arrTwitterLis = mDbHelper.getAlTweets()

        //create regex pattern with  which Hashtags need to be checked
        val pattern = Pattern.compile("[#]([\u0600-\u06FFA-Za-z0-9_-]+)")
        val hashtag = arrayListOf<String>()

        // With no tweets the loop is skipped and an empty array is returned.
        if (arrTwitterLis != null && arrTwitterLis.isNotEmpty()) {
            for(model in arrTwitterLis){
                //create Matcher to match with whole string
                val matcher = pattern.matcher(model.tweetText)
                while (matcher.find()) {
                    hashtag.add(matcher.group())

                }
            }
        }

        // Duplicates are removed with first-seen order kept, exactly as in the Facebook variant;
        // tags found in both sources are never merged because each method reads one source only.
        val uniqueHashtag = LinkedHashSet<String>(hashtag)
        return uniqueHashtag.toTypedArray()
    }

    override fun getAllYoutubeVideos(): Array<YoutubeModel> = mDbHelper.getAllYoutubeVideos()

    override fun getAllYoutubeVideosForHashtag(hashTag: String): Array<YoutubeModel> {
        return mDbHelper.getAllYoutubeVideosForHashtag(hashTag)
    }

    /**
     * Exposes the injected mContext as supplied; this class does not swap it for another Context.
     */
    override val context: Context
        get() = mContext

    override fun getFineReasons(): List<FineReason> = mDbHelper.getFineReasons()

    override fun getFineSources(): List<FineSource> = mDbHelper.getFineSources()

    override fun getGenDepartmentById(id: String): LiveData<GenDepartmentItem> =
        mDbHelper.getGenDepartmentById(id)

    override fun getHomeCardList(): LiveData<List<HomeCard>> = mDbHelper.getHomeCardList()

    override fun getHospitalById(id: String): LiveData<HospitalItem> =
        mDbHelper.getHospitalById(id)

    /**
     * Stored and returned as a raw String; no parsing or validation of its content happens in this
     * class.
     */
    override var installmentBanks: String
        get() = mPreferencesHelper.installmentBanks
        set(set) {
            mPreferencesHelper.installmentBanks = set
        }

    override fun getKiosItemById(id: String): LiveData<KioskLocationItem> =
        mDbHelper.getKiosItemById(id)

    /**
     * The emitted value is nullable, so observers must handle a null MasterItem.
     */
    override fun getMasterItem(masterId: String): LiveData<MasterItem?> = mDbHelper.getMasterItem(masterId)

    override fun getMasterItemList(): LiveData<List<MasterItem>> = mDbHelper.getMasterItemList()

    override fun getMasterItems(): List<MasterItem>  = mDbHelper.getMasterItems()

    /**
     * Takes several ids but yields LiveData of a single MasterItem; how the ids are combined is
     * decided by DbHelper.
     */
    override fun getMastersByID(id: IntArray): LiveData<MasterItem> =
         mDbHelper.getMastersByID(id)

    override fun getMastersBySideMenu(): LiveData<List<MasterItem>> =
        mDbHelper.getMastersBySideMenu()

    override fun getNewsItem(newsId: String): LiveData<NewsModel> = mDbHelper.getNewsItem(newsId)

    override fun getNewsList(): LiveData<List<NewsModel>> = mDbHelper.getNewsList()

    override fun getNotificationItem(newsId: String): LiveData<NotificationItem> =
        mDbHelper.getNotificationItem(newsId)

    override fun getNotificationList(): LiveData<List<NotificationItem>> =
        mDbHelper.getNotificationList()

    /**
     * The caller's defaultStatus travels with the key to PreferencesHelper; this method adds no
     * default of its own.
     */
    override fun getPermissionStatus(key: String, defaultStatus: Boolean): Boolean {
     return  mPreferencesHelper.getPermissionStatus(key, defaultStatus)
    }

    override fun getPharmacyItemById(id: String): LiveData<PharmacyItem> = mDbHelper.getPharmacyItemById(id)

    /**
     * Looks a plate up by source and code only, while getPlateCode below also takes a category;
     * both return DbHelper's nullable result unchanged.
     */
    override  fun getPlate(source: String, code: String): PlateCode? {
        return mDbHelper.getPlate(source, code)
    }

    override fun getPlateCategories(): List<PlateCategory> = mDbHelper.getPlateCategories()

    override fun getPlateCategoryByCatDesc(plateSource: String, categoryDescription: String): PlateCategory {
        return mDbHelper.getPlateCategoryByCatDesc(plateSource, categoryDescription)
    }

      override  fun getPlateCategoryByCatId(plateSource: String,categoryId: String): PlateCategory {
        return mDbHelper.getPlateCategoryByCatId(plateSource, categoryId)
    }

    override  fun getPlateCode(source: String, category: String, code: String): PlateCode? {
        return mDbHelper.getPlateCode(source,category,code)
    }

    override fun getPlateCodes(source: String): List<PlateCode> = mDbHelper.getPlateCodes(source)

    override fun getPlateSources(): List<PlateSource> = mDbHelper.getPlateSources()

    override fun getPoliceStations(): List<GenDepartmentItem> = mDbHelper.getPoliceStations()

    override fun getPurposeList(): List<PurposeList> = mDbHelper.getPurposeList()

    override fun getRecentMasters(): List<MasterItem> = mDbHelper.getRecentMasters()

    override fun getSPS(): List<GenDepartmentItem> = mDbHelper.getSPS()

    override fun getServiceAdByAdId(adId: String): LiveData<ServiceAdsItem> =
        mDbHelper.getServiceAdByAdId(adId)

    override fun getServiceAdsList(): LiveData<List<ServiceAdsItem>> = mDbHelper.getServiceAdsList()

    override fun getSideMenuitemsByParentId(parentID: String): Array<MasterItem> =
        mDbHelper.getSideMenuitemsByParentId(parentID)

    /**
     * May return null, which is passed on; callers must handle both a null map and a key absent
     * from a non-null map.
     */
    override fun getSuggestions(key: String): HashMap<String, JSONObject>? {
      return  mPreferencesHelper.getSuggestions(key)
    }

    /**
     * Persisted as an Int through PreferencesHelper; reads and writes go straight through with no
     * comparison against any other version value here.
     */
    override var whatsNewVersion: Int
        get() = mPreferencesHelper.whatsNewVersion
        set(version) {
            mPreferencesHelper.whatsNewVersion = version
        }


    /**
     * The insertAll overloads are chosen by the element type of the array (Facebook, Twitter,
     * Instagram, YouTube or news).
     */
    override fun insertAll(list: Array<FacebookModel>) {
        // Each insertAll overload hands the same array object to the DbHelper overload with the
        // matching element type; this class makes no copy.
        mDbHelper.insertAll(list)
    }

    override fun insertAllHomeCard(homeCardList: List<HomeCard>) {
        mDbHelper.insertAllHomeCard(homeCardList)
    }

    override fun insertAllKioskLocationItems(items: Array<KioskLocationItem>) {
        mDbHelper.insertAllKioskLocationItems(items)
    }

    override fun insertAllMasterItems(master: ArrayList<MasterItem>) {
        mDbHelper.insertAllMasterItems(master)
    }

    override fun insertAllPaymentLocations(items: Array<PaymentLocationItem>) {
        mDbHelper.insertAllPaymentLocations(items)
    }

    override fun insertAllPoliceStationList(list: List<PoliceStationList>) {
        mDbHelper.insertAllPoliceStationList(list)
    }

     /**
      * Returns DbHelper's nullable Long unchanged, as createNewMasterItem does.
      */
     override  fun insertHopitalItem(hospital: HospitalItem): Long? {
        return mDbHelper.insertHopitalItem(hospital)
    }

     override fun insertPharmacyItem(item: PharmacyItem): Long? = mDbHelper.insertPharmacyItem(item)

     override  fun insertPurposeList(list: List<PurposeList>) {
        mDbHelper.insertPurposeList(list)
    }

     override  fun insertSPSItem(genDepartmentItem: GenDepartmentItem): Long? = mDbHelper.insertSPSItem(genDepartmentItem)

     override  fun insertServiceAds(item: ServiceAdsItem) {
        mDbHelper.insertServiceAds(item)
    }

    /**
     * Read side of the flag written by setIsAmnaIntroShown; both go through PreferencesHelper.
     */
    override fun isAmnaIntroShown(): Boolean = mPreferencesHelper.isAmnaIntroShown()

    /**
     * A stored preference flag, not a check of the database itself: the getter returns whatever
     * value was last written, whatever the actual state of the database, until a caller sets it
     * again.
     */
    override var isDatabaseExist: Boolean
        get() = mPreferencesHelper.isDatabaseExist
        set(set) {
            mPreferencesHelper.isDatabaseExist = set
        }

    /**
     * Kept separately from getSuggestions and setSuggestions, which do not touch it, so callers
     * must update this flag themselves after loading suggestions.
     */
    override var isRouteSuggestionsLoaded: Boolean
        get() = mPreferencesHelper.isRouteSuggestionsLoaded
        set(status) {
            mPreferencesHelper.isRouteSuggestionsLoaded = status
        }

    /**
     * Read side of the flag written by setIsWalkThroughShown.
     */
    override fun isWalkThroughShown(): Boolean = mPreferencesHelper.isWalkThroughShown()

    override  fun saveAllNews(listItem: ArrayList<NewsModel>) {
        mDbHelper.saveAllNews(listItem)
    }

    override  fun saveDepartments(listItem: List<GenDepartmentItem>) {
        mDbHelper.saveDepartments(listItem)
    }

     override  fun saveFineReasons(list: ArrayList<FineReason>) {
        mDbHelper.saveFineReasons(list)
    }

     override  fun saveFineSources(list: ArrayList<FineSource>) {
        mDbHelper.saveFineSources(list)
    }

     override  fun saveHospital(list: ArrayList<KioskLocationItem>) {
        mDbHelper.saveHospital(list)
    }

     override  fun saveHospitalList(listItem: ArrayList<HospitalItem>) {
        mDbHelper.saveHospitalList(listItem)
    }

     /**
      * Returns DbHelper's Int unchanged; this layer does not inspect it.
      */
     override  fun saveNews(listItem: NewsModel): Int {
       return  mDbHelper.saveNews(listItem)
    }

    /**
     * As with saveNews, DbHelper's Int result is returned without inspection.
     */
    override fun saveNotification(listItem: NotificationItem) : Int {
        return mDbHelper.saveNotification(listItem)
    }

     override  fun savePharmacy(listItem: ArrayList<PharmacyItem>) {
        mDbHelper.savePharmacy(listItem)
    }

     override  fun savePlateCategories(list: ArrayList<PlateCategory>) {
        mDbHelper.savePlateCategories(list)
    }

     override  fun savePlateCodes(list: ArrayList<PlateCode>) {
        mDbHelper.savePlateCodes(list)
    }

     override  fun savePlateSources(list: ArrayList<PlateSource>) {
        mDbHelper.savePlateSources(list)
    }

     override  fun saveServiceAds(listItem: ArrayList<ServiceAdsItem>) {
        mDbHelper.saveServiceAds(listItem)
    }

    override fun setIsAmnaIntroShown(show: Boolean) {
        mPreferencesHelper.setIsAmnaIntroShown(show)
    }

    override fun setIsWalkThroughShown(show: Boolean) {
        mPreferencesHelper.setIsWalkThroughShown(show)
    }

    /**
     * Writes the flag that getPermissionStatus later reads with the same key.
     */
    override  fun setPermissionStatus(key: String, status: Boolean) {
        mPreferencesHelper.setPermissionStatus(key,status)
    }

     /**
      * Accepts null and forwards it, so what a null write does to the stored suggestions for the
      * key is decided by PreferencesHelper.
      */
     override  fun setSuggestions(key: String, suggestions: HashMap<String, JSONObject>?) {
        mPreferencesHelper.setSuggestions(key, suggestions)
    }

    override  fun updateInitRecentServices(id: String) {
        mDbHelper.updateInitRecentServices(id)
    }

    /**
     * mInterestOrder is forwarded as given; no range check is made here.
     */
    override fun updateMaster(id: String, mInterestOrder: Int) {
        mDbHelper.updateMaster(id, mInterestOrder)
    }

    /**
     * Only the id is passed; any timestamp is chosen inside DbHelper, not here.
     */
    override fun updateMasterRecentUsedTime(id: String) {
         mDbHelper.updateMasterRecentUsedTime(id)
    }

     override  fun updateServiceAds(list: ArrayList<ServiceAdsItem>) {
        mDbHelper.updateServiceAds(list)
    }

    /**
     * Two-argument overload; the one-argument form above and the three-argument form below each
     * forward to the DbHelper overload with the same parameters.
     */
    override fun getAllMastersForListingByParentID(
        pID: String,
        sort: Boolean
    ): ArrayList<MasterItem> {
        return mDbHelper.getAllMastersForListingByParentID(pID,sort)
    }

    /**
     * Filtered overload of the no-argument getPlateCategories; the source is forwarded unchanged.
     */
    override fun getPlateCategories(source: String): List<PlateCategory> {
        return  mDbHelper.getPlateCategories(source)
    }

    /**
     * Narrows getPlateCodes(source) by category as well; both strings go to DbHelper unchanged.
     */
    override fun getPlateCodes(source: String, category: String): List<PlateCode> {
      return  mDbHelper.getPlateCodes(source, category)
    }

    /**
     * Same pattern as the Facebook insertAll: the overload is chosen at compile time from the
     * array's static element type.
     */
    override fun insertAll(list: Array<TwitterModel>) {
        mDbHelper.insertAll(list)
    }

    override fun getAllMastersForListingByParentID(
        pID: String,
        sort: Boolean,
        isSideMenuItem: Boolean,
    ): ArrayList<MasterItem> {
        return mDbHelper.getAllMastersForListingByParentID(pID,sort, isSideMenuItem)
    }

    override fun insertAll(list: Array<InstagramModel>) {
        mDbHelper.insertAll(list)
    }

    override fun insertAll(list: Array<YoutubeModel>) {
        mDbHelper.insertAll(list)
    }

    override fun insertAll(list: Array<NewsModel>) {
        mDbHelper.insertAll(list)
    }
}
