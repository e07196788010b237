/*
 * Backs AppCommonDatabase with a Room schema of 33 SQLite tables at version 17 and hands out DAO
 * objects bound to this database. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create or drop the tables, check an existing file column by column, and on open store the
 * connection and start the invalidation tracker. createInvalidationTracker names the same tables
 * so observers learn of writes. The table list recurs in creation, drop, validation, tracker and
 * clearAllTables, so a table missed in one is, for instance, created but never cleared. DAO
 * accessors build each implementation once, lazily, under one shared lock.
 */
package com.alraro.app.data.local.commondb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ActivityFeedTransactionDao;
import app.data.dao.ActivityFeedTransactionDaoImpl;
import app.data.dao.ActivityFeedViolationDao;
import app.data.dao.ActivityFeedViolationDaoImpl;
import app.data.dao.DriveModeRouteDao;
import app.data.dao.DriveModeRouteDao2;
import app.data.dao.FinancialCaseDao;
import app.data.dao.FinancialCaseDaoImpl;
import app.data.dao.FineReasonDao;
import app.data.dao.FineReasonDaoImpl;
import app.data.dao.FineSourceDao;
import app.data.dao.FineSourceDao2;
import app.data.dao.HomeCardDao;
import app.data.dao.HomeCardDaoImpl;
import app.data.dao.NationalityDao;
import app.data.dao.NationalityDaoImpl;
import app.data.dao.PaymentHistoryDao;
import app.data.dao.PaymentHistoryDaoImpl;
import app.data.dao.PccPurposeDao;
import app.data.dao.PccPurposeDaoImpl;
import app.data.dao.PlateCategoryDao;
import app.data.dao.PlateCategoryDaoImpl;
import app.data.dao.PlateCodeDao;
import app.data.dao.PlateCodeDaoImpl;
import app.data.dao.PlateSourceDao;
import app.data.dao.PlateSourceDao_Impl;
import app.data.dao.PoliceStationListDao;
import app.data.dao.PoliceStationListDao_Impl;
import app.data.dao.PromotionDao;
import app.data.dao.PromotionDaoImpl;

import app.data.dao2.AppNotificationDao;
import app.data.dao2.NotificationDao;
import app.data.dao2.CampaignDao;
import app.data.dao2.CampaignDao2;
import app.data.dao2.EventDao;
import app.data.dao2.EventDaoImpl;
import app.data.dao2.ExploreDao;
import app.data.dao2.ExploreDao2;
import app.data.dao2.FuelStationDao;
import app.data.dao2.FuelStationDaoImpl;
import app.data.dao2.GenDepartmentDao;
import app.data.dao2.GeneralDepartmentDaoImpl;
import app.data.dao2.HomeSearchDao;
import app.data.dao2.HomeSearchDao_Impl;
import app.data.dao2.HospitalDao;
import app.data.dao2.HospitalDaoImpl;
import app.data.dao2.KioskLocationDao;
import app.data.dao2.KioskLocationDaoImpl;
import app.data.dao2.MagazineDao;
import app.data.dao2.MagazineDaoImpl;
import app.data.dao2.MagazineIssueDao;
import app.data.dao2.SubMagazineDaoImpl;
import app.data.dao2.MagazineYearDao;
import app.data.dao2.MagazineYearDaoImpl;
import app.data.dao2.MasterDao;
import app.data.dao2.MasterDaoImpl;
import app.data.dao2.NewServiceDao;
import app.data.dao2.NewServiceDaoImpl;
import app.data.dao2.NewsDao;
import app.data.dao2.NewsDao2;
import app.data.dao2.PaymentLocationDao;
import app.data.dao2.PaymentLocationDaoImpl;
import app.data.dao2.PharmacyDao;
import app.data.dao2.PharmacyDao2;
import app.data.dao2.ServiceAdDao;
import app.data.dao2.ServiceAdsDao_Impl;

import com.alraro.app.data.local.commondb.dao.HomeCardDAO;
import com.alraro.app.data.local.commondb.dao.HomeCardDAO_Impl;
import com.alraro.app.data.local.commondb.dao.FineReasonDAO;
import com.alraro.app.data.local.commondb.dao.FineReasonDAO_Impl;
import com.alraro.app.data.local.commondb.dao.FineSourceDAO;
import com.alraro.app.data.local.commondb.dao.FineSourceDAO_Impl;
import com.alraro.app.data.local.commondb.dao.PlateSourcesDAO;
import com.alraro.app.data.local.commondb.dao.PlateSourcesDAO_Impl;
import com.alraro.app.data.local.commondb.dao.PlateCategoriesDAO;
import com.alraro.app.data.local.commondb.dao.PlateCategoriesDAO_Impl;
import com.alraro.app.data.local.commondb.dao.PlateCodesDAO;
import com.alraro.app.data.local.commondb.dao.PlateCodesDAO_Impl;
import com.alraro.app.data.local.commondb.dao.PurposeListDao;
import com.alraro.app.data.local.commondb.dao.PurposeListDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDatabase calls createOpenHelper and createInvalidationTracker during its init, and callers
 * reach data only through the DAO accessors. The identity hash that createAllTables writes into
 * room_master_table must stay equal to the first hash passed to RoomOpenHelper. Each CREATE TABLE
 * statement must also agree column for column with its validation block, or an existing database
 * file will fail to open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppCommonDatabase_Impl extends AppCommonDatabase {
  // Cache behind promotionDao(): null until the first call, then the single PromotionDaoImpl built
  // for this database. volatile makes the unlocked first check in the accessor see a fully
  // constructed object published from inside the synchronized block.
  public volatile PromotionDao _promotionDao;

  // Holds the PaymentHistoryDaoImpl created on the first paymentHistoryDao() call; it stays null
  // if that accessor is never used.
  public volatile PaymentHistoryDao _paymentHistoryDao;

  // Filled once by activityFeedTransactionDao() with an ActivityFeedTransactionDaoImpl and read
  // without a lock after that.
  public volatile ActivityFeedTransactionDao _activityFeedTransactionDao;

  // Cached ActivityFeedViolationDaoImpl from activityFeedViolationDao(); its accessor writes it
  // only while holding the lock on this object.
  public volatile ActivityFeedViolationDao _activityFeedViolationDao;

  // Typed as AppNotificationDao but filled by appNotificationDao() with a NotificationDao
  // instance, so the field type and the implementation class names differ.
  public volatile AppNotificationDao _appNotificationDao;

  // Cache for financialCaseDao(), which stores a FinancialCaseDaoImpl here on first use.
  public volatile FinancialCaseDao _financialCaseDao;

  // Holds the DriveModeRouteDao2 object that driveModeRouteDao() creates on its first call.
  public volatile DriveModeRouteDao _driveModeRouteDao;

  // magazineDao() stores its MagazineDaoImpl here once and returns the same object afterwards.
  public volatile MagazineDao _magazineDao;

  // Cache for magazineYearDao(); null until a MagazineYearDaoImpl has been created.
  public volatile MagazineYearDao _magazineYearDao;

  // Named after sub-magazines but typed MagazineIssueDao: magazineIssueDao() fills it with a
  // SubMagazineDaoImpl, so look for this field by the accessor that uses it rather than by its own
  // name.
  public volatile MagazineIssueDao _subMagazineDao;

  // campaignDao() keeps its CampaignDao2 instance here.
  public volatile CampaignDao _campaignDao;

  // Cache for exploreDao(), filled with an ExploreDao2 on the first call.
  public volatile ExploreDao _exploreDao;

  // Holds the NewServiceDaoImpl built by newServiceDao().
  public volatile NewServiceDao _newServiceDao;

  // Cached EventDaoImpl that eventDao() returns after its first call.
  public volatile EventDao _eventDao;

  // newsDao() stores a NewsDao2 here; null before the first request.
  public volatile NewsDao _newsDao;

  // Holds the PharmacyDao2 created lazily by pharmacyDao().
  public volatile PharmacyDao _pharmacyDao;

  // Cache for hospitalDao(), which puts a HospitalDaoImpl here.
  public volatile HospitalDao _hospitalDao;

  // kioskLocationDao() writes its KioskLocationDaoImpl here under the lock.
  public volatile KioskLocationDao _kioskLocationDao;

  // Cached PaymentLocationDaoImpl from paymentLocationDao().
  public volatile PaymentLocationDao _paymentLocationDao;

  // Typed ServiceAdDao; serviceAdDao() fills it with a ServiceAdsDao_Impl, whose class name
  // carries an extra s.
  public volatile ServiceAdDao _serviceAdDao;

  // Holds the HomeSearchDao_Impl that homeSearchDao() creates.
  public volatile HomeSearchDao _homeSearchDao;

  // Cache for nationalityDao(), set to a NationalityDaoImpl on first use.
  public volatile NationalityDao _nationalityDao;

  // masterDao() stores its MasterDaoImpl here.
  public volatile MasterDao _masterDao;

  // HomeCardDao from the app.data.dao package, filled by homeCardDao(); it is a separate field and
  // object from _homeCardDAO, which uses the upper-case HomeCardDAO type from the commondb.dao
  // package.
  public volatile HomeCardDao _homeCardDao;

  // Typed GenDepartmentDao but holds a GeneralDepartmentDaoImpl created by genDepartmentDao().
  public volatile GenDepartmentDao _genDepartmentDao;

  // Cache for fuelStationDao(), filled with a FuelStationDaoImpl.
  public volatile FuelStationDao _fuelStationDao;

  // pccPurposeDao() keeps its PccPurposeDaoImpl here; it is distinct from _purposeListDao further
  // down.
  public volatile PccPurposeDao _pccPurposeDao;

  // PoliceStationListDao from app.data.dao, filled by policeStationListDao(); the next field has
  // the same simple type name from another package and is reached through policeStationListDAO().
  public volatile PoliceStationListDao _policeStationListDao;
  // Written with its fully qualified type because the simple name PoliceStationListDao is already
  // taken by the app.data.dao import. Its name differs from the field above only in the letter
  // case of the suffix, so read it carefully when editing.
  public volatile com.alraro.app.data.local.commondb.dao.PoliceStationListDao _policeStationListDAO;
  // Holds the HomeCardDAO_Impl created by homeCardDAO(); a different object from _homeCardDao
  // despite the similar name.
  public volatile HomeCardDAO _homeCardDAO;
  // Note the plural: fineReasonsDAO() fills this field with a FineReasonDAO_Impl, while the
  // singular _fineReasonDao serves fineReasonDao().
  public volatile FineReasonDAO _fineReasonsDAO;
  // Cache behind fineSourcesDAO(), holding a FineSourceDAO_Impl; separate from _fineSourceDao.
  public volatile FineSourceDAO _fineSourcesDAO;
  // plateSourcesDAO() stores its PlateSourcesDAO_Impl here; the singular _plateSourceDao further
  // down is a different DAO object.
  public volatile PlateSourcesDAO _plateSourcesDAO;
  // Cache for plateCategoriesDAO(), filled with a PlateCategoriesDAO_Impl.
  public volatile PlateCategoriesDAO _plateCategoriesDAO;
  // Holds the PlateCodesDAO_Impl from plateCodesDAO(); not the same object as _plateCodeDao.
  public volatile PlateCodesDAO _plateCodesDAO;
  // purposeListDao() keeps its PurposeListDao_Impl here.
  public volatile PurposeListDao _purposeListDao;

  // Singular counterpart of _plateSourcesDAO: holds the PlateSourceDao_Impl built by
  // plateSourceDao().
  public volatile PlateSourceDao _plateSourceDao;

  // Cache for plateCategoryDao(), set to a PlateCategoryDaoImpl.
  public volatile PlateCategoryDao _plateCategoryDao;

  // plateCodeDao() stores its PlateCodeDaoImpl here.
  public volatile PlateCodeDao _plateCodeDao;

  // Holds the FineReasonDaoImpl from fineReasonDao().
  public volatile FineReasonDao _fineReasonDao;

  // Cache for fineSourceDao(), filled with a FineSourceDao2.
  public volatile FineSourceDao _fineSourceDao;

  // Builds the helper Room uses for every connection. The anonymous delegate supplies the schema
  // callbacks, RoomOpenHelper adds the version and identity checks around them, and the factory
  // from the builder turns the configuration into a concrete helper. The callbacks run when the
  // helper opens the database, which under the SupportSQLiteOpenHelper contract happens on the
  // first getWritableDatabase or getReadableDatabase call.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 17 is the schema version: a file at a lower version goes through the migrations configured
    // on the builder, and with none available the destructive fallback, if enabled, calls
    // dropAllTables then createAllTables. The two strings after the delegate are the identity hash
    // and a legacy hash; on open RoomOpenHelper compares the hash stored in room_master_table with
    // them and refuses to open when it matches neither. The first string must stay equal to the
    // value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      // Runs for a brand-new file and after a destructive drop. Each statement uses IF NOT EXISTS,
      // so a table already present is left as it is and is not altered to match the declared
      // layout.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Masters: 16 columns, all NOT NULL, keyed by an AUTOINCREMENT id. AUTOINCREMENT keeps
        // SQLite from reusing ids of deleted rows, at the cost of an entry in sqlite_sequence for
        // the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Masters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masterId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `serviceId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `serviceUrl` TEXT NOT NULL, `active` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `home` INTEGER NOT NULL, `sideMenu` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        // HomeCards stores orderId as REAL, while other orderId columns in this schema are INTEGER
        // (Masters, the plate tables, Nationalities) or TEXT (Magazines); the validation block
        // checks for REAL, so the two must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeCards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` INTEGER NOT NULL, `cardType` INTEGER NOT NULL, `cardTitle1` TEXT NOT NULL, `cardTitle2` TEXT NOT NULL, `cardTitle3` TEXT NOT NULL, `cardButton` TEXT NOT NULL, `cardIcon` INTEGER NOT NULL, `cardImage` TEXT NOT NULL, `cardImageLink` TEXT NOT NULL, `active` INTEGER NOT NULL, `masterId` TEXT NOT NULL, `orderId` REAL NOT NULL, `language` TEXT NOT NULL)");
        // GeneralDepartments has 19 NOT NULL columns, the widest table here, with latitude and
        // longitude as REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GeneralDepartments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ossCode` TEXT NOT NULL, `managerId` TEXT NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT NOT NULL, `managerName` TEXT NOT NULL, `managerEmail` TEXT NOT NULL, `image` TEXT NOT NULL, `webImage` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `directLine` TEXT NOT NULL, `address` TEXT NOT NULL, `voiceKey` TEXT NOT NULL, `policeStation` INTEGER NOT NULL, `smartPoliceStation` INTEGER NOT NULL, `queueSysExist` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        // FuelStations has a TEXT primary key without AUTOINCREMENT, so every row needs an id from
        // the caller and inserting an id that already exists conflicts with the stored row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FuelStations` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `nameEn` TEXT NOT NULL, `nameAr` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // descEn and descAr lack NOT NULL, making them the only nullable columns in the schema;
        // the validation block marks them notNull false to match. ids is a TEXT key that callers
        // must supply.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PurposeList` (`ids` TEXT NOT NULL, `descEn` TEXT, `descAr` TEXT, `isGovtMapping` INTEGER NOT NULL, PRIMARY KEY(`ids`))");
        // ossCode is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid;
        // its values are the row ids, so reusing an existing code conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PoliceStationList` (`ossCode` INTEGER NOT NULL, `managerID` INTEGER NOT NULL, `descriptionEn` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`ossCode`))");
        // PlateSources, PlateCategories and PlateCodes each carry their own AUTOINCREMENT id
        // alongside a TEXT code column; id, not code, is the key, so nothing in the schema stops
        // the same code appearing in several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlateSources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `desc_en` TEXT NOT NULL, `desc_ar` TEXT NOT NULL, `emirate` INTEGER NOT NULL, `orderId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlateCategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `desc_en` TEXT NOT NULL, `desc_ar` TEXT NOT NULL, `source` TEXT NOT NULL, `orderId` INTEGER NOT NULL)");
        // PlateCodes repeats category descriptions (desc_cat_en, desc_cat_ar) in each row, and no
        // foreign key ties its source or category columns to the other plate tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlateCodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `desc_en` TEXT NOT NULL, `desc_ar` TEXT NOT NULL, `desc_cat_en` TEXT NOT NULL, `desc_cat_ar` TEXT NOT NULL, `source` TEXT NOT NULL, `category` TEXT NOT NULL, `orderId` INTEGER NOT NULL)");
        // FineReasons keeps reasonId as a plain TEXT column beside the AUTOINCREMENT key, so two
        // rows may share a reasonId; FineSources below has the same shape with sourceId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FineReasons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reasonId` TEXT NOT NULL, `desc_en` TEXT NOT NULL, `desc_ar` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FineSources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `desc_en` TEXT NOT NULL, `desc_ar` TEXT NOT NULL)");
        // Promotions stores startDate, endDate and shown as INTEGER; SQLite has no boolean or date
        // type, so whatever flags and times the entity holds arrive here as integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Promotions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `promoId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `serviceId` TEXT NOT NULL, `externalUrl` TEXT NOT NULL, `tapEnabled` INTEGER NOT NULL, `repeatEnabled` INTEGER NOT NULL, `inAppNavigationEnabled` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `shown` INTEGER NOT NULL)");
        // PaymentHistory keeps amount as TEXT, so an ORDER BY on it compares strings and puts
        // '100' before '20'; status, by contrast, is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceID` TEXT NOT NULL, `parentID` TEXT NOT NULL, `referenceID` TEXT NOT NULL, `spsId` TEXT NOT NULL, `serviceNameEn` TEXT NOT NULL, `serviceNameAr` TEXT NOT NULL, `amount` TEXT NOT NULL, `status` INTEGER NOT NULL, `transactionTimeLong` INTEGER NOT NULL)");
        // DriveModeRoutes keeps distance as REAL, the durations and times as INTEGER, and
        // roadChanges and polyLines as TEXT, so any structured route data must be stored in those
        // columns as strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DriveModeRoutes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `startLocationName` TEXT NOT NULL, `endLocationName` TEXT NOT NULL, `roadChanges` TEXT NOT NULL, `polyLines` TEXT NOT NULL, `distance` REAL NOT NULL, `durationNormal` INTEGER NOT NULL, `durationTraffic` INTEGER NOT NULL, `trafficInfoUpdated` INTEGER NOT NULL, `accidentsInfoUpdated` INTEGER NOT NULL, `notificationAlarmId` INTEGER NOT NULL, `notificationTime` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // ActivityFeedTransactions has 17 columns; here status is TEXT, whereas the status column
        // of PaymentHistory is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityFeedTransactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` TEXT NOT NULL, `spsId` TEXT NOT NULL, `parentServiceId` TEXT NOT NULL, `referenceNo` TEXT NOT NULL, `serviceNameEN` TEXT NOT NULL, `serviceNameAR` TEXT NOT NULL, `amount` TEXT NOT NULL, `status` TEXT NOT NULL, `statusAr` TEXT NOT NULL, `transactionStatusEn` TEXT NOT NULL, `percent` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `rowNumber` INTEGER NOT NULL, `totalRows` INTEGER NOT NULL, `transactionTimeLong` INTEGER NOT NULL)");
        // ActivityFeedViolations keeps its date as INTEGER and every plate and fine field as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityFeedViolations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticketId` TEXT NOT NULL, `parentServiceId` TEXT NOT NULL, `plateFrom` TEXT NOT NULL, `pltSrcDescEn` TEXT NOT NULL, `pltSrcDescAr` TEXT NOT NULL, `plateCategory` TEXT NOT NULL, `plateCode` TEXT NOT NULL, `plateNo` TEXT NOT NULL, `ticketTotalFine` TEXT NOT NULL, `ticketViolation` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        // The `desc` column name is also an SQL keyword (as in ORDER BY ... DESC), so any
        // hand-written SQL touching it must quote it with backticks the way this statement does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppNotifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `navtype` INTEGER NOT NULL, `serviceid` TEXT NOT NULL, `subserviceid` TEXT NOT NULL, `serviceIconUrl` TEXT NOT NULL, `itemid` TEXT NOT NULL, `titleEn` TEXT NOT NULL, `titleAr` TEXT NOT NULL, `desc` TEXT NOT NULL, `url` TEXT NOT NULL, `field1` TEXT NOT NULL, `field2` TEXT NOT NULL, `field3` TEXT NOT NULL, `field4` TEXT NOT NULL, `field5` TEXT NOT NULL, `createdDate` TEXT NOT NULL)");
        // FinancialCases stores the date twice, dateLong as INTEGER and date as TEXT; both are NOT
        // NULL, so every insert must supply both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FinancialCases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordID` TEXT NOT NULL, `amount` TEXT NOT NULL, `departmentDescEn` TEXT NOT NULL, `departmentDesc` TEXT NOT NULL, `crimeDescEn` TEXT NOT NULL, `crimeDescAr` TEXT NOT NULL, `circularTypeAr` TEXT NOT NULL, `circularTypeEn` TEXT NOT NULL, `dateLong` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        // In Magazines orderId is TEXT, so an ORDER BY on it compares strings and puts '10' before
        // '9'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Magazines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `title` TEXT NOT NULL, `short_desc` TEXT NOT NULL, `img_src` TEXT NOT NULL, `img_src_actual` TEXT NOT NULL, `no_of_issues` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `latestRelease` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MagazineYearTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `magazine_id` TEXT NOT NULL, `year` TEXT NOT NULL, `img_src` TEXT NOT NULL, `no_of_issues` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        // SubMagazineTable also keeps order_id as TEXT, while release_date is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubMagazineTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `year` TEXT NOT NULL, `issue` TEXT NOT NULL, `link` TEXT NOT NULL, `img_src` TEXT NOT NULL, `order_id` TEXT NOT NULL, `release_date` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        // Campaigns keeps start_date and end_date as TEXT, whereas Events stores its from_date and
        // end_date as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Campaigns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderid` INTEGER NOT NULL, `title` TEXT NOT NULL, `short_desc` TEXT NOT NULL, `image` TEXT NOT NULL, `link` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `parasite_app_id` INTEGER NOT NULL, `service_id` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // Explore requires video_url and action_label; like Campaigns, Events and News it carries
        // an INTEGER parasite_app_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Explore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderid` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `video_url` TEXT NOT NULL, `action_label` TEXT NOT NULL, `parasite_app_id` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewServices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderid` INTEGER NOT NULL, `serviceid` TEXT NOT NULL, `parentid` TEXT NOT NULL, `iconurl` TEXT NOT NULL, `servicename` TEXT NOT NULL, `short_desc` TEXT NOT NULL, `link` TEXT NOT NULL, `language` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderid` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `short_desc` TEXT NOT NULL, `from_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `image` TEXT NOT NULL, `parasite_app_id` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `News` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderid` INTEGER NOT NULL, `heading` TEXT NOT NULL, `short_desc` TEXT NOT NULL, `details` TEXT NOT NULL, `image1` TEXT NOT NULL, `video` TEXT NOT NULL, `date` INTEGER NOT NULL, `parasite_app_id` INTEGER NOT NULL, `language` TEXT NOT NULL)");
        // Pharmacies uses tableId as its AUTOINCREMENT key and leaves id as an ordinary NOT NULL
        // integer with no uniqueness, so two rows may share an id. KioskLocations,
        // PaymentLocations and ServiceAds follow the same tableId pattern.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pharmacies` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `uniqueId` TEXT NOT NULL, `nameEn` TEXT NOT NULL, `nameAr` TEXT NOT NULL, `areaEn` TEXT NOT NULL, `areaAr` TEXT NOT NULL, `streetName` TEXT NOT NULL, `buildingName` TEXT NOT NULL, `licenseNumber` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // Hospitals keys on an AUTOINCREMENT id and keeps hospitalId as a separate integer; like
        // Pharmacies it stores latitude and longitude as TEXT, unlike the REAL coordinates of
        // FuelStations and GeneralDepartments.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Hospitals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hospitalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `website` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `image` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // KioskLocations keeps numberOfKiosks as TEXT, so any arithmetic on it in SQL relies on
        // SQLite's text-to-number conversion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `KioskLocations` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `locationEn` TEXT NOT NULL, `locationAr` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `numberOfKiosks` TEXT NOT NULL, `language` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentLocations` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `kioskId` TEXT NOT NULL, `name` TEXT NOT NULL, `addressEn` TEXT NOT NULL, `addressAr` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `language` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceAds` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` TEXT NOT NULL, `spsId` TEXT NOT NULL, `active` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // HomeSearch is an ordinary table, not an FTS table, and searchContent is a plain TEXT
        // column with no index declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `content` TEXT NOT NULL, `searchContent` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // Nationalities is keyed by its TEXT countryCode and has no surrogate id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Nationalities` (`countryCode` TEXT NOT NULL, `titleAr` TEXT NOT NULL, `titleEn` TEXT NOT NULL, `isoCode` TEXT NOT NULL, `phoneCode` TEXT NOT NULL, `orderId` INTEGER NOT NULL, PRIMARY KEY(`countryCode`))");
        // room_master_table is Room's bookkeeping table, not an entity table, so it is absent from
        // the drop, tracker and clear lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the stored hash instead of adding a second row. The open check reads this value, so it
        // must equal the identity hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c580499c57d07b4aed3a1a24d7a78fab')");
      }

      // Drops each of the 33 schema tables, then tells every registered callback about the
      // destructive migration. Room reaches this on its destructive fallback path and runs
      // createAllTables next, so all stored rows are lost. IF EXISTS lets it run on a file where
      // some tables were never created.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops run in the same order as creation; with no foreign keys between these tables the
        // order has no effect on success.
        db.execSQL("DROP TABLE IF EXISTS `Masters`");
        db.execSQL("DROP TABLE IF EXISTS `HomeCards`");
        db.execSQL("DROP TABLE IF EXISTS `GeneralDepartments`");
        db.execSQL("DROP TABLE IF EXISTS `FuelStations`");
        db.execSQL("DROP TABLE IF EXISTS `PurposeList`");
        db.execSQL("DROP TABLE IF EXISTS `PoliceStationList`");
        db.execSQL("DROP TABLE IF EXISTS `PlateSources`");
        db.execSQL("DROP TABLE IF EXISTS `PlateCategories`");
        db.execSQL("DROP TABLE IF EXISTS `PlateCodes`");
        db.execSQL("DROP TABLE IF EXISTS `FineReasons`");
        db.execSQL("DROP TABLE IF EXISTS `FineSources`");
        db.execSQL("DROP TABLE IF EXISTS `Promotions`");
        db.execSQL("DROP TABLE IF EXISTS `PaymentHistory`");
        db.execSQL("DROP TABLE IF EXISTS `DriveModeRoutes`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityFeedTransactions`");
        db.execSQL("DROP TABLE IF EXISTS `ActivityFeedViolations`");
        db.execSQL("DROP TABLE IF EXISTS `AppNotifications`");
        db.execSQL("DROP TABLE IF EXISTS `FinancialCases`");
        db.execSQL("DROP TABLE IF EXISTS `Magazines`");
        db.execSQL("DROP TABLE IF EXISTS `MagazineYearTable`");
        db.execSQL("DROP TABLE IF EXISTS `SubMagazineTable`");
        db.execSQL("DROP TABLE IF EXISTS `Campaigns`");
        db.execSQL("DROP TABLE IF EXISTS `Explore`");
        db.execSQL("DROP TABLE IF EXISTS `NewServices`");
        db.execSQL("DROP TABLE IF EXISTS `Events`");
        db.execSQL("DROP TABLE IF EXISTS `News`");
        db.execSQL("DROP TABLE IF EXISTS `Pharmacies`");
        db.execSQL("DROP TABLE IF EXISTS `Hospitals`");
        db.execSQL("DROP TABLE IF EXISTS `KioskLocations`");
        db.execSQL("DROP TABLE IF EXISTS `PaymentLocations`");
        db.execSQL("DROP TABLE IF EXISTS `ServiceAds`");
        db.execSQL("DROP TABLE IF EXISTS `HomeSearch`");
        db.execSQL("DROP TABLE IF EXISTS `Nationalities`");
        // mCallbacks is read into a local once so the null check and the loop see the same list;
        // it is null when no callbacks were added on the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Runs after the drops, so a callback sees a database with no schema tables and can
            // react to the loss but cannot save the rows.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper has already created the tables when this runs, so a builder callback can
      // seed rows into the empty schema here.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Every open, of a fresh or an existing file, passes through here once the identity check
      // has succeeded.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is recorded on the RoomDatabase base before any user callback runs, so a
        // callback that uses the database finds it set.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection before callbacks run, so writes
        // they make can reach observers of the tracked tables.
        internalInitInvalidationTracker(db);
        // Builder callbacks' onOpen comes last, after the connection and tracker are ready.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migrations. Dropping Room's FTS content-sync triggers keeps them from getting
      // in the way of table changes; none of the 33 tables here is an FTS table, so this only
      // clears such triggers if the file already has some.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration: onPreMigrate only drops FTS sync triggers, and with no
      // FTS tables in this schema there are none to recreate.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table on disk with the layout declared here and returns the first mismatch
      // with an expected-versus-found dump; RoomOpenHelper throws when the result is invalid.
      // Checking stops at the first failing table, so later tables are not examined and the order
      // of the blocks decides only which error is reported.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // 16 is the map's initial capacity, matching the 16 columns, and is only a sizing hint.
        // With the default load factor of 0.75 the table holds 12 entries before growing, so the
        // 13th put resizes it once to 32 buckets; a wrong number costs a resize, never
        // correctness.
        final HashMap<String, TableInfo.Column> _columnsMasters = new HashMap<String, TableInfo.Column>(16);
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin. true, 1 marks id as NOT NULL and as the first and only key column; every
        // other column passes 0, meaning it is not part of the key, and null passes no default
        // value.
        _columnsMasters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("masterId", new TableInfo.Column("masterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("serviceUrl", new TableInfo.Column("serviceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("home", new TableInfo.Column("home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("sideMenu", new TableInfo.Column("sideMenu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("lastUsedTime", new TableInfo.Column("lastUsedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasters.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected table has no foreign keys and no indices, so an index or
        // foreign key added to the file by a migration would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasters = new HashSet<TableInfo.Index>(0);
        // The table name must equal the one in CREATE TABLE, because it is both the name read back
        // from SQLite and part of the equality check.
        final TableInfo _infoMasters = new TableInfo("Masters", _columnsMasters, _foreignKeysMasters, _indicesMasters);
        // TableInfo.read asks SQLite for the live table's columns, foreign keys and indices; for a
        // table that does not exist it comes back with no columns, so the check below fails
        // instead of throwing.
        final TableInfo _existingMasters = TableInfo.read(db, "Masters");
        // TableInfo equality covers the table name, the column map, and the foreign-key and index
        // sets. Columns compare by type affinity, so a column declared VARCHAR on disk still
        // matches an expected TEXT, while INTEGER versus REAL does not.
        if (! _infoMasters.equals(_existingMasters)) {
          // The message names the table and, in parentheses, the entity class it maps to, followed
          // by both layouts, so a failed open points straight at the entity to compare.
          return new RoomOpenHelper.ValidationResult(false, "Masters(com.alraro.app.data.model.db.MasterItem).\n"
                  + " Expected:\n" + _infoMasters + "\n"
                  + " Found:\n" + _existingMasters);
        }
        // HomeCards expects 14 columns with orderId declared REAL; a file whose HomeCards.orderId
        // was created INTEGER has a different affinity and fails here even though both hold
        // numbers.
        final HashMap<String, TableInfo.Column> _columnsHomeCards = new HashMap<String, TableInfo.Column>(14);
        _columnsHomeCards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardType", new TableInfo.Column("cardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardTitle1", new TableInfo.Column("cardTitle1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardTitle2", new TableInfo.Column("cardTitle2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardTitle3", new TableInfo.Column("cardTitle3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardButton", new TableInfo.Column("cardButton", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardIcon", new TableInfo.Column("cardIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardImage", new TableInfo.Column("cardImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("cardImageLink", new TableInfo.Column("cardImageLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("masterId", new TableInfo.Column("masterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("orderId", new TableInfo.Column("orderId", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCards.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCards = new TableInfo("HomeCards", _columnsHomeCards, _foreignKeysHomeCards, _indicesHomeCards);
        final TableInfo _existingHomeCards = TableInfo.read(db, "HomeCards");
        if (! _infoHomeCards.equals(_existingHomeCards)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeCards(com.alraro.app.data.model.db.HomeCard).\n"
                  + " Expected:\n" + _infoHomeCards + "\n"
                  + " Found:\n" + _existingHomeCards);
        }
        // GeneralDepartments has the widest layout at 19 columns; a capacity of 19 rounds up to 32
        // buckets with a threshold of 24, so this map never resizes. latitude and longitude are
        // checked as REAL.
        final HashMap<String, TableInfo.Column> _columnsGeneralDepartments = new HashMap<String, TableInfo.Column>(19);
        _columnsGeneralDepartments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("ossCode", new TableInfo.Column("ossCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("managerId", new TableInfo.Column("managerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("managerName", new TableInfo.Column("managerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("managerEmail", new TableInfo.Column("managerEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("webImage", new TableInfo.Column("webImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("directLine", new TableInfo.Column("directLine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("voiceKey", new TableInfo.Column("voiceKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("policeStation", new TableInfo.Column("policeStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("smartPoliceStation", new TableInfo.Column("smartPoliceStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("queueSysExist", new TableInfo.Column("queueSysExist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralDepartments.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralDepartments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneralDepartments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralDepartments = new TableInfo("GeneralDepartments", _columnsGeneralDepartments, _foreignKeysGeneralDepartments, _indicesGeneralDepartments);
        final TableInfo _existingGeneralDepartments = TableInfo.read(db, "GeneralDepartments");
        if (! _infoGeneralDepartments.equals(_existingGeneralDepartments)) {
          return new RoomOpenHelper.ValidationResult(false, "GeneralDepartments(com.alraro.app.data.model.db.GenDepartmentItem).\n"
                  + " Expected:\n" + _infoGeneralDepartments + "\n"
                  + " Found:\n" + _existingGeneralDepartments);
        }
        // FuelStations is keyed by the TEXT id at key position 1; the other TEXT keys in the
        // schema are PurposeList.ids and Nationalities.countryCode.
        final HashMap<String, TableInfo.Column> _columnsFuelStations = new HashMap<String, TableInfo.Column>(6);
        _columnsFuelStations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("nameEn", new TableInfo.Column("nameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("nameAr", new TableInfo.Column("nameAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFuelStations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFuelStations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFuelStations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFuelStations = new TableInfo("FuelStations", _columnsFuelStations, _foreignKeysFuelStations, _indicesFuelStations);
        final TableInfo _existingFuelStations = TableInfo.read(db, "FuelStations");
        if (! _infoFuelStations.equals(_existingFuelStations)) {
          return new RoomOpenHelper.ValidationResult(false, "FuelStations(com.alraro.app.data.model.db.FuelStation).\n"
                  + " Expected:\n" + _infoFuelStations + "\n"
                  + " Found:\n" + _existingFuelStations);
        }
        // descEn and descAr pass notNull false, matching the CREATE TABLE line that omits NOT NULL
        // for them; if a migration made either NOT NULL on disk, this block would report a
        // mismatch.
        final HashMap<String, TableInfo.Column> _columnsPurposeList = new HashMap<String, TableInfo.Column>(4);
        _columnsPurposeList.put("ids", new TableInfo.Column("ids", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposeList.put("descEn", new TableInfo.Column("descEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposeList.put("descAr", new TableInfo.Column("descAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposeList.put("isGovtMapping", new TableInfo.Column("isGovtMapping", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurposeList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurposeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurposeList = new TableInfo("PurposeList", _columnsPurposeList, _foreignKeysPurposeList, _indicesPurposeList);
        final TableInfo _existingPurposeList = TableInfo.read(db, "PurposeList");
        if (! _infoPurposeList.equals(_existingPurposeList)) {
          return new RoomOpenHelper.ValidationResult(false, "PurposeList(com.alraro.app.data.model.db.PCCPurpose).\n"
                  + " Expected:\n" + _infoPurposeList + "\n"
                  + " Found:\n" + _existingPurposeList);
        }
        // ossCode is the key here and managerID an INTEGER; the column map is keyed by the exact
        // strings, so the capital letters used in CREATE TABLE must be kept.
        final HashMap<String, TableInfo.Column> _columnsPoliceStationList = new HashMap<String, TableInfo.Column>(4);
        _columnsPoliceStationList.put("ossCode", new TableInfo.Column("ossCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceStationList.put("managerID", new TableInfo.Column("managerID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceStationList.put("descriptionEn", new TableInfo.Column("descriptionEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoliceStationList.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoliceStationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoliceStationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoliceStationList = new TableInfo("PoliceStationList", _columnsPoliceStationList, _foreignKeysPoliceStationList, _indicesPoliceStationList);
        final TableInfo _existingPoliceStationList = TableInfo.read(db, "PoliceStationList");
        if (! _infoPoliceStationList.equals(_existingPoliceStationList)) {
          return new RoomOpenHelper.ValidationResult(false, "PoliceStationList(com.alraro.app.data.model.db.PoliceStationList).\n"
                  + " Expected:\n" + _infoPoliceStationList + "\n"
                  + " Found:\n" + _existingPoliceStationList);
        }
        // PlateSources expects emirate and orderId as INTEGER and both description columns as NOT
        // NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsPlateSources = new HashMap<String, TableInfo.Column>(6);
        _columnsPlateSources.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateSources.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateSources.put("desc_en", new TableInfo.Column("desc_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateSources.put("desc_ar", new TableInfo.Column("desc_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateSources.put("emirate", new TableInfo.Column("emirate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateSources.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlateSources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlateSources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlateSources = new TableInfo("PlateSources", _columnsPlateSources, _foreignKeysPlateSources, _indicesPlateSources);
        final TableInfo _existingPlateSources = TableInfo.read(db, "PlateSources");
        if (! _infoPlateSources.equals(_existingPlateSources)) {
          return new RoomOpenHelper.ValidationResult(false, "PlateSources(com.alraro.app.data.model.db.PlateSource).\n"
                  + " Expected:\n" + _infoPlateSources + "\n"
                  + " Found:\n" + _existingPlateSources);
        }
        // PlateCategories mirrors PlateSources except that its fifth column is a TEXT source
        // instead of an INTEGER emirate.
        final HashMap<String, TableInfo.Column> _columnsPlateCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsPlateCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCategories.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCategories.put("desc_en", new TableInfo.Column("desc_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCategories.put("desc_ar", new TableInfo.Column("desc_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCategories.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCategories.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlateCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlateCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlateCategories = new TableInfo("PlateCategories", _columnsPlateCategories, _foreignKeysPlateCategories, _indicesPlateCategories);
        final TableInfo _existingPlateCategories = TableInfo.read(db, "PlateCategories");
        if (! _infoPlateCategories.equals(_existingPlateCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "PlateCategories(com.alraro.app.data.model.db.PlateCategory).\n"
                  + " Expected:\n" + _infoPlateCategories + "\n"
                  + " Found:\n" + _existingPlateCategories);
        }
        // PlateCodes adds the category descriptions and both source and category as TEXT, giving
        // nine columns; capacity 9 rounds up to 16 buckets with a threshold of 12, so no resize
        // occurs.
        final HashMap<String, TableInfo.Column> _columnsPlateCodes = new HashMap<String, TableInfo.Column>(9);
        _columnsPlateCodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCodes.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCodes.put("desc_en", new TableInfo.Column("desc_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCodes.put("desc_ar", new TableInfo.Column("desc_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCodes.put("desc_cat_en", new TableInfo.Column("desc_cat_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCodes.put("desc_cat_ar", new TableInfo.Column("desc_cat_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCodes.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCodes.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlateCodes.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlateCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlateCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlateCodes = new TableInfo("PlateCodes", _columnsPlateCodes, _foreignKeysPlateCodes, _indicesPlateCodes);
        final TableInfo _existingPlateCodes = TableInfo.read(db, "PlateCodes");
        if (! _infoPlateCodes.equals(_existingPlateCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "PlateCodes(com.alraro.app.data.model.db.PlateCode).\n"
                  + " Expected:\n" + _infoPlateCodes + "\n"
                  + " Found:\n" + _existingPlateCodes);
        }
        // FineReasons and FineSources differ only in the name of their second column, reasonId
        // versus sourceId; each block checks its own table.
        final HashMap<String, TableInfo.Column> _columnsFineReasons = new HashMap<String, TableInfo.Column>(4);
        _columnsFineReasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFineReasons.put("reasonId", new TableInfo.Column("reasonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFineReasons.put("desc_en", new TableInfo.Column("desc_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFineReasons.put("desc_ar", new TableInfo.Column("desc_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFineReasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFineReasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFineReasons = new TableInfo("FineReasons", _columnsFineReasons, _foreignKeysFineReasons, _indicesFineReasons);
        final TableInfo _existingFineReasons = TableInfo.read(db, "FineReasons");
        if (! _infoFineReasons.equals(_existingFineReasons)) {
          return new RoomOpenHelper.ValidationResult(false, "FineReasons(com.alraro.app.data.model.db.FineReason).\n"
                  + " Expected:\n" + _infoFineReasons + "\n"
                  + " Found:\n" + _existingFineReasons);
        }
        // Same four-column shape as FineReasons with sourceId in place of reasonId. A capacity of
        // 4 gives a threshold of 3, so the fourth put resizes this small map once.
        final HashMap<String, TableInfo.Column> _columnsFineSources = new HashMap<String, TableInfo.Column>(4);
        _columnsFineSources.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFineSources.put("sourceId", new TableInfo.Column("sourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFineSources.put("desc_en", new TableInfo.Column("desc_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFineSources.put("desc_ar", new TableInfo.Column("desc_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFineSources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFineSources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFineSources = new TableInfo("FineSources", _columnsFineSources, _foreignKeysFineSources, _indicesFineSources);
        final TableInfo _existingFineSources = TableInfo.read(db, "FineSources");
        if (! _infoFineSources.equals(_existingFineSources)) {
          return new RoomOpenHelper.ValidationResult(false, "FineSources(com.alraro.app.data.model.db.FineSource).\n"
                  + " Expected:\n" + _infoFineSources + "\n"
                  + " Found:\n" + _existingFineSources);
        }
        // Promotions expects 13 columns; startDate, endDate and the enabled flags must stay
        // INTEGER to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPromotions = new HashMap<String, TableInfo.Column>(13);
        _columnsPromotions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("promoId", new TableInfo.Column("promoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("tapEnabled", new TableInfo.Column("tapEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("repeatEnabled", new TableInfo.Column("repeatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("inAppNavigationEnabled", new TableInfo.Column("inAppNavigationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotions.put("shown", new TableInfo.Column("shown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotions = new TableInfo("Promotions", _columnsPromotions, _foreignKeysPromotions, _indicesPromotions);
        final TableInfo _existingPromotions = TableInfo.read(db, "Promotions");
        if (! _infoPromotions.equals(_existingPromotions)) {
          return new RoomOpenHelper.ValidationResult(false, "Promotions(com.alraro.app.data.model.db.Promotion).\n"
                  + " Expected:\n" + _infoPromotions + "\n"
                  + " Found:\n" + _existingPromotions);
        }
        // PaymentHistory checks status as INTEGER and amount as TEXT; changing either type in the
        // entity without a migration makes existing files fail here.
        final HashMap<String, TableInfo.Column> _columnsPaymentHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsPaymentHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("serviceID", new TableInfo.Column("serviceID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("parentID", new TableInfo.Column("parentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("referenceID", new TableInfo.Column("referenceID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("spsId", new TableInfo.Column("spsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("serviceNameEn", new TableInfo.Column("serviceNameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("serviceNameAr", new TableInfo.Column("serviceNameAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistory.put("transactionTimeLong", new TableInfo.Column("transactionTimeLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentHistory = new TableInfo("PaymentHistory", _columnsPaymentHistory, _foreignKeysPaymentHistory, _indicesPaymentHistory);
        final TableInfo _existingPaymentHistory = TableInfo.read(db, "PaymentHistory");
        if (! _infoPaymentHistory.equals(_existingPaymentHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentHistory(com.alraro.app.data.model.db.PaymentHistory).\n"
                  + " Expected:\n" + _infoPaymentHistory + "\n"
                  + " Found:\n" + _existingPaymentHistory);
        }
        // DriveModeRoutes expects distance as REAL and the two durations plus the notification
        // fields as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDriveModeRoutes = new HashMap<String, TableInfo.Column>(14);
        _columnsDriveModeRoutes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("startLocationName", new TableInfo.Column("startLocationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("endLocationName", new TableInfo.Column("endLocationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("roadChanges", new TableInfo.Column("roadChanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("polyLines", new TableInfo.Column("polyLines", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("durationNormal", new TableInfo.Column("durationNormal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("durationTraffic", new TableInfo.Column("durationTraffic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("trafficInfoUpdated", new TableInfo.Column("trafficInfoUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("accidentsInfoUpdated", new TableInfo.Column("accidentsInfoUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("notificationAlarmId", new TableInfo.Column("notificationAlarmId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("notificationTime", new TableInfo.Column("notificationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveModeRoutes.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDriveModeRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDriveModeRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDriveModeRoutes = new TableInfo("DriveModeRoutes", _columnsDriveModeRoutes, _foreignKeysDriveModeRoutes, _indicesDriveModeRoutes);
        final TableInfo _existingDriveModeRoutes = TableInfo.read(db, "DriveModeRoutes");
        if (! _infoDriveModeRoutes.equals(_existingDriveModeRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "DriveModeRoutes(com.alraro.app.data.model.db.DMRoute).\n"
                  + " Expected:\n" + _infoDriveModeRoutes + "\n"
                  + " Found:\n" + _existingDriveModeRoutes);
        }
        // 17 columns against a capacity of 17, which rounds up to 32 buckets and never resizes.
        // status is checked as TEXT here, unlike PaymentHistory.
        final HashMap<String, TableInfo.Column> _columnsActivityFeedTransactions = new HashMap<String, TableInfo.Column>(17);
        _columnsActivityFeedTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("spsId", new TableInfo.Column("spsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("parentServiceId", new TableInfo.Column("parentServiceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("referenceNo", new TableInfo.Column("referenceNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("serviceNameEN", new TableInfo.Column("serviceNameEN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("serviceNameAR", new TableInfo.Column("serviceNameAR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("statusAr", new TableInfo.Column("statusAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("transactionStatusEn", new TableInfo.Column("transactionStatusEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("totalRows", new TableInfo.Column("totalRows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedTransactions.put("transactionTimeLong", new TableInfo.Column("transactionTimeLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityFeedTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityFeedTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityFeedTransactions = new TableInfo("ActivityFeedTransactions", _columnsActivityFeedTransactions, _foreignKeysActivityFeedTransactions, _indicesActivityFeedTransactions);
        final TableInfo _existingActivityFeedTransactions = TableInfo.read(db, "ActivityFeedTransactions");
        if (! _infoActivityFeedTransactions.equals(_existingActivityFeedTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityFeedTransactions(com.alraro.app.data.model.db.ActivityFeedTransaction).\n"
                  + " Expected:\n" + _infoActivityFeedTransactions + "\n"
                  + " Found:\n" + _existingActivityFeedTransactions);
        }
        // ActivityFeedViolations checks 12 columns; only id and date are INTEGER, everything else
        // is TEXT.
        final HashMap<String, TableInfo.Column> _columnsActivityFeedViolations = new HashMap<String, TableInfo.Column>(12);
        _columnsActivityFeedViolations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("parentServiceId", new TableInfo.Column("parentServiceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("plateFrom", new TableInfo.Column("plateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("pltSrcDescEn", new TableInfo.Column("pltSrcDescEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("pltSrcDescAr", new TableInfo.Column("pltSrcDescAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("plateCategory", new TableInfo.Column("plateCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("plateCode", new TableInfo.Column("plateCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("plateNo", new TableInfo.Column("plateNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("ticketTotalFine", new TableInfo.Column("ticketTotalFine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("ticketViolation", new TableInfo.Column("ticketViolation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityFeedViolations.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityFeedViolations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityFeedViolations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityFeedViolations = new TableInfo("ActivityFeedViolations", _columnsActivityFeedViolations, _foreignKeysActivityFeedViolations, _indicesActivityFeedViolations);
        final TableInfo _existingActivityFeedViolations = TableInfo.read(db, "ActivityFeedViolations");
        if (! _infoActivityFeedViolations.equals(_existingActivityFeedViolations)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityFeedViolations(com.alraro.app.data.model.db.ActivityFeedViolation).\n"
                  + " Expected:\n" + _infoActivityFeedViolations + "\n"
                  + " Found:\n" + _existingActivityFeedViolations);
        }
        // AppNotifications expects 16 columns, including the keyword-named desc and five generic
        // field columns, all NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsAppNotifications = new HashMap<String, TableInfo.Column>(16);
        _columnsAppNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("navtype", new TableInfo.Column("navtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("serviceid", new TableInfo.Column("serviceid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("subserviceid", new TableInfo.Column("subserviceid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("serviceIconUrl", new TableInfo.Column("serviceIconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("itemid", new TableInfo.Column("itemid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("titleEn", new TableInfo.Column("titleEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("titleAr", new TableInfo.Column("titleAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("field1", new TableInfo.Column("field1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("field2", new TableInfo.Column("field2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("field3", new TableInfo.Column("field3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("field4", new TableInfo.Column("field4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("field5", new TableInfo.Column("field5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNotifications.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppNotifications = new TableInfo("AppNotifications", _columnsAppNotifications, _foreignKeysAppNotifications, _indicesAppNotifications);
        final TableInfo _existingAppNotifications = TableInfo.read(db, "AppNotifications");
        if (! _infoAppNotifications.equals(_existingAppNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "AppNotifications(com.alraro.app.data.model.db.AppNotification).\n"
                  + " Expected:\n" + _infoAppNotifications + "\n"
                  + " Found:\n" + _existingAppNotifications);
        }
        // FinancialCases requires both dateLong (INTEGER) and date (TEXT); dropping either from
        // the entity changes the column set and fails this check for existing files.
        final HashMap<String, TableInfo.Column> _columnsFinancialCases = new HashMap<String, TableInfo.Column>(11);
        _columnsFinancialCases.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("recordID", new TableInfo.Column("recordID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("departmentDescEn", new TableInfo.Column("departmentDescEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("departmentDesc", new TableInfo.Column("departmentDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("crimeDescEn", new TableInfo.Column("crimeDescEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("crimeDescAr", new TableInfo.Column("crimeDescAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("circularTypeAr", new TableInfo.Column("circularTypeAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("circularTypeEn", new TableInfo.Column("circularTypeEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("dateLong", new TableInfo.Column("dateLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCases.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinancialCases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinancialCases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinancialCases = new TableInfo("FinancialCases", _columnsFinancialCases, _foreignKeysFinancialCases, _indicesFinancialCases);
        final TableInfo _existingFinancialCases = TableInfo.read(db, "FinancialCases");
        if (! _infoFinancialCases.equals(_existingFinancialCases)) {
          return new RoomOpenHelper.ValidationResult(false, "FinancialCases(com.alraro.app.data.model.db.FinancialCase).\n"
                  + " Expected:\n" + _infoFinancialCases + "\n"
                  + " Found:\n" + _existingFinancialCases);
        }
        // Magazines expects orderId as TEXT, unlike the INTEGER orderId of Masters and the plate
        // tables.
        final HashMap<String, TableInfo.Column> _columnsMagazines = new HashMap<String, TableInfo.Column>(11);
        _columnsMagazines.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("short_desc", new TableInfo.Column("short_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("img_src", new TableInfo.Column("img_src", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("img_src_actual", new TableInfo.Column("img_src_actual", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("no_of_issues", new TableInfo.Column("no_of_issues", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("latestRelease", new TableInfo.Column("latestRelease", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazines.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMagazines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMagazines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMagazines = new TableInfo("Magazines", _columnsMagazines, _foreignKeysMagazines, _indicesMagazines);
        final TableInfo _existingMagazines = TableInfo.read(db, "Magazines");
        if (! _infoMagazines.equals(_existingMagazines)) {
          return new RoomOpenHelper.ValidationResult(false, "Magazines(com.alraro.app.data.model.db.Magazine).\n"
                  + " Expected:\n" + _infoMagazines + "\n"
                  + " Found:\n" + _existingMagazines);
        }
        // magazine_id is a plain TEXT column: no foreign key is declared, so SQLite enforces no
        // link between these rows and Magazines.
        final HashMap<String, TableInfo.Column> _columnsMagazineYearTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMagazineYearTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazineYearTable.put("magazine_id", new TableInfo.Column("magazine_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazineYearTable.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazineYearTable.put("img_src", new TableInfo.Column("img_src", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazineYearTable.put("no_of_issues", new TableInfo.Column("no_of_issues", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMagazineYearTable.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMagazineYearTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMagazineYearTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMagazineYearTable = new TableInfo("MagazineYearTable", _columnsMagazineYearTable, _foreignKeysMagazineYearTable, _indicesMagazineYearTable);
        final TableInfo _existingMagazineYearTable = TableInfo.read(db, "MagazineYearTable");
        if (! _infoMagazineYearTable.equals(_existingMagazineYearTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MagazineYearTable(com.alraro.app.data.model.db.MagazineYear).\n"
                  + " Expected:\n" + _infoMagazineYearTable + "\n"
                  + " Found:\n" + _existingMagazineYearTable);
        }
        // SubMagazineTable's parent_id is likewise a plain TEXT column without a foreign key;
        // order_id is TEXT and release_date INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSubMagazineTable = new HashMap<String, TableInfo.Column>(10);
        _columnsSubMagazineTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("issue", new TableInfo.Column("issue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("img_src", new TableInfo.Column("img_src", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("release_date", new TableInfo.Column("release_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubMagazineTable.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubMagazineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubMagazineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubMagazineTable = new TableInfo("SubMagazineTable", _columnsSubMagazineTable, _foreignKeysSubMagazineTable, _indicesSubMagazineTable);
        final TableInfo _existingSubMagazineTable = TableInfo.read(db, "SubMagazineTable");
        if (! _infoSubMagazineTable.equals(_existingSubMagazineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SubMagazineTable(com.alraro.app.data.model.db.MagazineIssue).\n"
                  + " Expected:\n" + _infoSubMagazineTable + "\n"
                  + " Found:\n" + _existingSubMagazineTable);
        }
        // Campaigns checks start_date and end_date as TEXT and parasite_app_id as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCampaigns = new HashMap<String, TableInfo.Column>(11);
        _columnsCampaigns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("orderid", new TableInfo.Column("orderid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("short_desc", new TableInfo.Column("short_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("parasite_app_id", new TableInfo.Column("parasite_app_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaigns.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaigns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaigns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaigns = new TableInfo("Campaigns", _columnsCampaigns, _foreignKeysCampaigns, _indicesCampaigns);
        final TableInfo _existingCampaigns = TableInfo.read(db, "Campaigns");
        if (! _infoCampaigns.equals(_existingCampaigns)) {
          return new RoomOpenHelper.ValidationResult(false, "Campaigns(com.alraro.app.data.model.db.Campaign).\n"
                  + " Expected:\n" + _infoCampaigns + "\n"
                  + " Found:\n" + _existingCampaigns);
        }
        // Explore expects eight columns; capacity 8 gives a threshold of 6, so the seventh put
        // triggers one resize.
        final HashMap<String, TableInfo.Column> _columnsExplore = new HashMap<String, TableInfo.Column>(8);
        _columnsExplore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("orderid", new TableInfo.Column("orderid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("action_label", new TableInfo.Column("action_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("parasite_app_id", new TableInfo.Column("parasite_app_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExplore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExplore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExplore = new TableInfo("Explore", _columnsExplore, _foreignKeysExplore, _indicesExplore);
        final TableInfo _existingExplore = TableInfo.read(db, "Explore");
        if (! _infoExplore.equals(_existingExplore)) {
          return new RoomOpenHelper.ValidationResult(false, "Explore(com.alraro.app.data.model.db.Explore).\n"
                  + " Expected:\n" + _infoExplore + "\n"
                  + " Found:\n" + _existingExplore);
        }
        // NewServices spells serviceid, parentid and iconurl in lower case, unlike the camel-case
        // serviceId in Masters; the map key must match the spelling used on disk.
        final HashMap<String, TableInfo.Column> _columnsNewServices = new HashMap<String, TableInfo.Column>(9);
        _columnsNewServices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewServices.put("orderid", new TableInfo.Column("orderid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewServices.put("serviceid", new TableInfo.Column("serviceid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewServices.put("parentid", new TableInfo.Column("parentid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewServices.put("iconurl", new TableInfo.Column("iconurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewServices.put("servicename", new TableInfo.Column("servicename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewServices.put("short_desc", new TableInfo.Column("short_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewServices.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewServices.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewServices = new TableInfo("NewServices", _columnsNewServices, _foreignKeysNewServices, _indicesNewServices);
        final TableInfo _existingNewServices = TableInfo.read(db, "NewServices");
        if (! _infoNewServices.equals(_existingNewServices)) {
          return new RoomOpenHelper.ValidationResult(false, "NewServices(com.alraro.app.data.model.db.NewService).\n"
                  + " Expected:\n" + _infoNewServices + "\n"
                  + " Found:\n" + _existingNewServices);
        }
        // Events expects from_date and end_date as INTEGER, in contrast to the TEXT dates of
        // Campaigns.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(10);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("orderid", new TableInfo.Column("orderid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("short_desc", new TableInfo.Column("short_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("from_date", new TableInfo.Column("from_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("parasite_app_id", new TableInfo.Column("parasite_app_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("Events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "Events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "Events(com.alraro.app.data.model.db.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // News checks ten columns with date as INTEGER; heading and details are NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(10);
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("orderid", new TableInfo.Column("orderid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("heading", new TableInfo.Column("heading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("short_desc", new TableInfo.Column("short_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("image1", new TableInfo.Column("image1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("parasite_app_id", new TableInfo.Column("parasite_app_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("News", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(db, "News");
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "News(com.alraro.app.data.model.db.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // Pharmacies puts tableId at key position 1 and leaves id at 0, so the entity's id is
        // checked as an ordinary column; coordinates are expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsPharmacies = new HashMap<String, TableInfo.Column>(14);
        _columnsPharmacies.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("nameEn", new TableInfo.Column("nameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("nameAr", new TableInfo.Column("nameAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("areaEn", new TableInfo.Column("areaEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("areaAr", new TableInfo.Column("areaAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("streetName", new TableInfo.Column("streetName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("buildingName", new TableInfo.Column("buildingName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPharmacies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPharmacies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPharmacies = new TableInfo("Pharmacies", _columnsPharmacies, _foreignKeysPharmacies, _indicesPharmacies);
        final TableInfo _existingPharmacies = TableInfo.read(db, "Pharmacies");
        if (! _infoPharmacies.equals(_existingPharmacies)) {
          return new RoomOpenHelper.ValidationResult(false, "Pharmacies(com.alraro.app.data.model.db.PharmacyItem).\n"
                  + " Expected:\n" + _infoPharmacies + "\n"
                  + " Found:\n" + _existingPharmacies);
        }
        // Hospitals keys on id and treats hospitalId as a plain INTEGER; latitude and longitude
        // are TEXT.
        final HashMap<String, TableInfo.Column> _columnsHospitals = new HashMap<String, TableInfo.Column>(10);
        _columnsHospitals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("hospitalId", new TableInfo.Column("hospitalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitals.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHospitals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHospitals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHospitals = new TableInfo("Hospitals", _columnsHospitals, _foreignKeysHospitals, _indicesHospitals);
        final TableInfo _existingHospitals = TableInfo.read(db, "Hospitals");
        if (! _infoHospitals.equals(_existingHospitals)) {
          return new RoomOpenHelper.ValidationResult(false, "Hospitals(com.alraro.app.data.model.db.HospitalItem).\n"
                  + " Expected:\n" + _infoHospitals + "\n"
                  + " Found:\n" + _existingHospitals);
        }
        // KioskLocations uses the tableId key pattern; numberOfKiosks is checked as TEXT, so any
        // count stored there is a string.
        final HashMap<String, TableInfo.Column> _columnsKioskLocations = new HashMap<String, TableInfo.Column>(8);
        _columnsKioskLocations.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKioskLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKioskLocations.put("locationEn", new TableInfo.Column("locationEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKioskLocations.put("locationAr", new TableInfo.Column("locationAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKioskLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKioskLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKioskLocations.put("numberOfKiosks", new TableInfo.Column("numberOfKiosks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKioskLocations.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKioskLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKioskLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKioskLocations = new TableInfo("KioskLocations", _columnsKioskLocations, _foreignKeysKioskLocations, _indicesKioskLocations);
        final TableInfo _existingKioskLocations = TableInfo.read(db, "KioskLocations");
        if (! _infoKioskLocations.equals(_existingKioskLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "KioskLocations(com.alraro.app.data.model.db.KioskLocationItem).\n"
                  + " Expected:\n" + _infoKioskLocations + "\n"
                  + " Found:\n" + _existingKioskLocations);
        }
        // PaymentLocations follows the same tableId pattern, with id as a non-key integer and
        // kioskId as TEXT.
        final HashMap<String, TableInfo.Column> _columnsPaymentLocations = new HashMap<String, TableInfo.Column>(9);
        _columnsPaymentLocations.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentLocations.put("kioskId", new TableInfo.Column("kioskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentLocations.put("addressEn", new TableInfo.Column("addressEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentLocations.put("addressAr", new TableInfo.Column("addressAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentLocations.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentLocations = new TableInfo("PaymentLocations", _columnsPaymentLocations, _foreignKeysPaymentLocations, _indicesPaymentLocations);
        final TableInfo _existingPaymentLocations = TableInfo.read(db, "PaymentLocations");
        if (! _infoPaymentLocations.equals(_existingPaymentLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentLocations(com.alraro.app.data.model.db.PaymentLocationItem).\n"
                  + " Expected:\n" + _infoPaymentLocations + "\n"
                  + " Found:\n" + _existingPaymentLocations);
        }
        // ServiceAds keys on tableId; active is INTEGER while adId and spsId are TEXT.
        final HashMap<String, TableInfo.Column> _columnsServiceAds = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceAds.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceAds.put("adId", new TableInfo.Column("adId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceAds.put("spsId", new TableInfo.Column("spsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceAds.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceAds.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceAds.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceAds.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceAds.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceAds = new TableInfo("ServiceAds", _columnsServiceAds, _foreignKeysServiceAds, _indicesServiceAds);
        final TableInfo _existingServiceAds = TableInfo.read(db, "ServiceAds");
        if (! _infoServiceAds.equals(_existingServiceAds)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceAds(com.alraro.app.data.model.db.ServiceAdsItem).\n"
                  + " Expected:\n" + _infoServiceAds + "\n"
                  + " Found:\n" + _existingServiceAds);
        }
        // HomeSearch checks itemId as INTEGER and both content columns as TEXT; no index is
        // expected on searchContent.
        final HashMap<String, TableInfo.Column> _columnsHomeSearch = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeSearch.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeSearch.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeSearch.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeSearch.put("searchContent", new TableInfo.Column("searchContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeSearch.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeSearch = new TableInfo("HomeSearch", _columnsHomeSearch, _foreignKeysHomeSearch, _indicesHomeSearch);
        final TableInfo _existingHomeSearch = TableInfo.read(db, "HomeSearch");
        if (! _infoHomeSearch.equals(_existingHomeSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeSearch(com.alraro.app.data.model.db.HomeSearch).\n"
                  + " Expected:\n" + _infoHomeSearch + "\n"
                  + " Found:\n" + _existingHomeSearch);
        }
        // Nationalities is the last table checked: countryCode is the TEXT key and orderId
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNationalities = new HashMap<String, TableInfo.Column>(6);
        _columnsNationalities.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNationalities.put("titleAr", new TableInfo.Column("titleAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNationalities.put("titleEn", new TableInfo.Column("titleEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNationalities.put("isoCode", new TableInfo.Column("isoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNationalities.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNationalities.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNationalities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNationalities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNationalities = new TableInfo("Nationalities", _columnsNationalities, _foreignKeysNationalities, _indicesNationalities);
        final TableInfo _existingNationalities = TableInfo.read(db, "Nationalities");
        if (! _infoNationalities.equals(_existingNationalities)) {
          return new RoomOpenHelper.ValidationResult(false, "Nationalities(com.alraro.app.data.model.db.Nationality).\n"
                  + " Expected:\n" + _infoNationalities + "\n"
                  + " Found:\n" + _existingNationalities);
        }
        // Reached only when all 33 tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c580499c57d07b4aed3a1a24d7a78fab", "87d2f177ba0aac2886a98d04c08aa87f");
    // The file name comes from the builder configuration; a null name asks SupportSQLiteOpenHelper
    // for an in-memory database. The RoomOpenHelper built above becomes the callback that receives
    // the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory is the one chosen on the builder, so the configuration, not this method, decides
    // which SQLite implementation backs the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the tables that observers can watch; the tracker works per table name, so these
  // names must match the CREATE TABLE names exactly.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because the schema has no FTS tables whose changes would need to be reported under
    // another table's name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view names need mapping to their underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Same 33 names in the same order as createAllTables; an entity table missing from this list
    // would not notify observers of writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Masters","HomeCards","GeneralDepartments","FuelStations","PurposeList","PoliceStationList","PlateSources","PlateCategories","PlateCodes","FineReasons","FineSources","Promotions","PaymentHistory","DriveModeRoutes","ActivityFeedTransactions","ActivityFeedViolations","AppNotifications","FinancialCases","Magazines","MagazineYearTable","SubMagazineTable","Campaigns","Explore","NewServices","Events","News","Pharmacies","Hospitals","KioskLocations","PaymentLocations","ServiceAds","HomeSearch","Nationalities");
  }

  // Deletes every row from all 33 tables in one transaction while keeping the schema, then
  // checkpoints the write-ahead log and compacts the file. Deleting rows does not reset
  // AUTOINCREMENT counters: if Masters last held id 40, the next row inserted after clearing gets
  // 41, because sqlite_sequence keeps its entry.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens it if needed, which runs the create, migrate and
    // validate callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // super.beginTransaction lets RoomDatabase sync the invalidation tracker's triggers before
      // the transaction opens, so observers hear about the deletes.
      super.beginTransaction();
      // DELETE without WHERE empties the table but keeps its definition and its sqlite_sequence
      // row. No foreign keys exist, so the order of these statements does not matter.
      _db.execSQL("DELETE FROM `Masters`");
      _db.execSQL("DELETE FROM `HomeCards`");
      _db.execSQL("DELETE FROM `GeneralDepartments`");
      _db.execSQL("DELETE FROM `FuelStations`");
      _db.execSQL("DELETE FROM `PurposeList`");
      _db.execSQL("DELETE FROM `PoliceStationList`");
      _db.execSQL("DELETE FROM `PlateSources`");
      _db.execSQL("DELETE FROM `PlateCategories`");
      _db.execSQL("DELETE FROM `PlateCodes`");
      _db.execSQL("DELETE FROM `FineReasons`");
      _db.execSQL("DELETE FROM `FineSources`");
      _db.execSQL("DELETE FROM `Promotions`");
      _db.execSQL("DELETE FROM `PaymentHistory`");
      _db.execSQL("DELETE FROM `DriveModeRoutes`");
      _db.execSQL("DELETE FROM `ActivityFeedTransactions`");
      _db.execSQL("DELETE FROM `ActivityFeedViolations`");
      _db.execSQL("DELETE FROM `AppNotifications`");
      _db.execSQL("DELETE FROM `FinancialCases`");
      _db.execSQL("DELETE FROM `Magazines`");
      _db.execSQL("DELETE FROM `MagazineYearTable`");
      _db.execSQL("DELETE FROM `SubMagazineTable`");
      _db.execSQL("DELETE FROM `Campaigns`");
      _db.execSQL("DELETE FROM `Explore`");
      _db.execSQL("DELETE FROM `NewServices`");
      _db.execSQL("DELETE FROM `Events`");
      _db.execSQL("DELETE FROM `News`");
      _db.execSQL("DELETE FROM `Pharmacies`");
      _db.execSQL("DELETE FROM `Hospitals`");
      _db.execSQL("DELETE FROM `KioskLocations`");
      _db.execSQL("DELETE FROM `PaymentLocations`");
      _db.execSQL("DELETE FROM `ServiceAds`");
      _db.execSQL("DELETE FROM `HomeSearch`");
      _db.execSQL("DELETE FROM `Nationalities`");
      // Marks the deletes for commit; if any statement above throws, this is skipped and
      // endTransaction rolls all of them back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction through RoomDatabase so it can refresh the invalidation tracker once
      // no transaction remains open. The steps below run even when a delete failed, before that
      // exception propagates.
      super.endTransaction();
      // Flush the WAL and reclaim space once no outer transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction; when a caller wrapped clearAllTables in its
      // own transaction, inTransaction is still true here and the compaction is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the whole file to release the pages freed by the deletes, so the file
        // shrinks after clearing; its cost grows with the data left in the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, per DAO interface, the type converter classes its implementation reports as required;
  // Room checks these during init against the converters added on the builder and fails if one is
  // missing. Each value comes from a static getRequiredConverters method on the implementation
  // class, not on the interface.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Default capacity is used; the map is filled once and only read afterwards.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MasterDao.class, MasterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomeCardDao.class, HomeCardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GenDepartmentDao.class, GeneralDepartmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FuelStationDao.class, FuelStationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PccPurposeDao.class, PccPurposeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PoliceStationListDao.class, PoliceStationListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlateSourceDao.class, PlateSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlateCategoryDao.class, PlateCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlateCodeDao.class, PlateCodeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FineReasonDao.class, FineReasonDaoImpl.getRequiredConverters());
    // FineSourceDao's converters come from FineSourceDao2, the same class that fineSourceDao()
    // instantiates.
    _typeConvertersMap.put(FineSourceDao.class, FineSourceDao2.getRequiredConverters());
    _typeConvertersMap.put(PromotionDao.class, PromotionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentHistoryDao.class, PaymentHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActivityFeedTransactionDao.class, ActivityFeedTransactionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActivityFeedViolationDao.class, ActivityFeedViolationDaoImpl.getRequiredConverters());
    // Keyed by the AppNotificationDao interface, with the converters reported by the
    // NotificationDao class that appNotificationDao() instantiates.
    _typeConvertersMap.put(AppNotificationDao.class, NotificationDao.getRequiredConverters());
    _typeConvertersMap.put(FinancialCaseDao.class, FinancialCaseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DriveModeRouteDao.class, DriveModeRouteDao2.getRequiredConverters());
    _typeConvertersMap.put(MagazineDao.class, MagazineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MagazineYearDao.class, MagazineYearDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MagazineIssueDao.class, SubMagazineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDao.class, CampaignDao2.getRequiredConverters());
    _typeConvertersMap.put(ExploreDao.class, ExploreDao2.getRequiredConverters());
    _typeConvertersMap.put(NewServiceDao.class, NewServiceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao2.getRequiredConverters());
    _typeConvertersMap.put(PharmacyDao.class, PharmacyDao2.getRequiredConverters());
    _typeConvertersMap.put(HospitalDao.class, HospitalDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KioskLocationDao.class, KioskLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentLocationDao.class, PaymentLocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ServiceAdDao.class, ServiceAdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeSearchDao.class, HomeSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NationalityDao.class, NationalityDaoImpl.getRequiredConverters());
    // A new map is built on each call, so a caller that keeps it does not affect later calls.
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are needed, so Room requires none on the builder and treats any
  // spec supplied there as unexpected. A new mutable set is returned on each call.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies no auto-migrations, so any upgrade from an older version has to come from migrations
  // added on the builder or from the destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list; Room combines it with the builder's migrations when searching for an upgrade
    // path.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the one PromotionDaoImpl for this database, creating it on first call by
  // double-checked locking: an unlocked read of the volatile field, then a second check under the
  // lock on this object. Example: two threads calling at once both see null, one enters the lock
  // and builds the DAO, and the other then finds it set and returns the same object.
  @Override
  public PromotionDao promotionDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      // Every accessor locks on this same object, so first-time creation of different DAOs is
      // serialised, while later calls skip the lock entirely.
      synchronized(this) {
        // Re-check under the lock: another thread may have created the DAO while this one waited,
        // and building a second one would hand callers two different instances.
        if(_promotionDao == null) {
          // The implementation receives this database in its constructor; creation happens at most
          // once per database object.
          _promotionDao = new PromotionDaoImpl(this);
        }
        // Returned from inside the lock, where the field is known to be set.
        return _promotionDao;
      }
    }
  }

  // Lazily creates and caches a PaymentHistoryDaoImpl with the same double-checked locking as
  // promotionDao(); every call after the first returns that instance.
  @Override
  public PaymentHistoryDao paymentHistoryDao() {
    if (_paymentHistoryDao != null) {
      return _paymentHistoryDao;
    } else {
      synchronized(this) {
        if(_paymentHistoryDao == null) {
          _paymentHistoryDao = new PaymentHistoryDaoImpl(this);
        }
        return _paymentHistoryDao;
      }
    }
  }

  // Returns the cached ActivityFeedTransactionDaoImpl, building it under the database lock only
  // while the field is still null.
  @Override
  public ActivityFeedTransactionDao activityFeedTransactionDao() {
    if (_activityFeedTransactionDao != null) {
      return _activityFeedTransactionDao;
    } else {
      synchronized(this) {
        if(_activityFeedTransactionDao == null) {
          _activityFeedTransactionDao = new ActivityFeedTransactionDaoImpl(this);
        }
        return _activityFeedTransactionDao;
      }
    }
  }

  // Returns the single ActivityFeedViolationDaoImpl, created on first use; concurrent first calls
  // still yield one object because of the re-check inside the lock.
  @Override
  public ActivityFeedViolationDao activityFeedViolationDao() {
    if (_activityFeedViolationDao != null) {
      return _activityFeedViolationDao;
    } else {
      synchronized(this) {
        if(_activityFeedViolationDao == null) {
          _activityFeedViolationDao = new ActivityFeedViolationDaoImpl(this);
        }
        return _activityFeedViolationDao;
      }
    }
  }

  // The AppNotificationDao handed out is a NotificationDao, built once under the lock and cached
  // in _appNotificationDao.
  @Override
  public AppNotificationDao appNotificationDao() {
    if (_appNotificationDao != null) {
      return _appNotificationDao;
    } else {
      synchronized(this) {
        if(_appNotificationDao == null) {
          _appNotificationDao = new NotificationDao(this);
        }
        return _appNotificationDao;
      }
    }
  }

  // The first call builds a FinancialCaseDaoImpl under the lock; later calls read the volatile
  // field without locking.
  @Override
  public FinancialCaseDao financialCaseDao() {
    if (_financialCaseDao != null) {
      return _financialCaseDao;
    } else {
      synchronized(this) {
        if(_financialCaseDao == null) {
          _financialCaseDao = new FinancialCaseDaoImpl(this);
        }
        return _financialCaseDao;
      }
    }
  }

  // Creates the DriveModeRouteDao2 implementation once and caches it in _driveModeRouteDao.
  @Override
  public DriveModeRouteDao driveModeRouteDao() {
    if (_driveModeRouteDao != null) {
      return _driveModeRouteDao;
    } else {
      synchronized(this) {
        if(_driveModeRouteDao == null) {
          _driveModeRouteDao = new DriveModeRouteDao2(this);
        }
        return _driveModeRouteDao;
      }
    }
  }

  // Returns the cached MagazineDaoImpl, constructing it under the lock on the first call.
  @Override
  public MagazineDao magazineDao() {
    if (_magazineDao != null) {
      return _magazineDao;
    } else {
      synchronized(this) {
        if(_magazineDao == null) {
          _magazineDao = new MagazineDaoImpl(this);
        }
        return _magazineDao;
      }
    }
  }

  // Lazy, locked creation of the MagazineYearDaoImpl; subsequent calls share it.
  @Override
  public MagazineYearDao magazineYearDao() {
    if (_magazineYearDao != null) {
      return _magazineYearDao;
    } else {
      synchronized(this) {
        if(_magazineYearDao == null) {
          _magazineYearDao = new MagazineYearDaoImpl(this);
        }
        return _magazineYearDao;
      }
    }
  }

  // Caches its SubMagazineDaoImpl in _subMagazineDao, the only accessor here whose field name does
  // not follow its method name, so a search for a _magazineIssueDao field finds nothing.
  @Override
  public MagazineIssueDao magazineIssueDao() {
    if (_subMagazineDao != null) {
      return _subMagazineDao;
    } else {
      synchronized(this) {
        if(_subMagazineDao == null) {
          _subMagazineDao = new SubMagazineDaoImpl(this);
        }
        return _subMagazineDao;
      }
    }
  }

  // Builds a CampaignDao2 on the first call and returns that same object thereafter.
  @Override
  public CampaignDao campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        if(_campaignDao == null) {
          _campaignDao = new CampaignDao2(this);
        }
        return _campaignDao;
      }
    }
  }

  // Returns the single ExploreDao2, created under the database lock when first needed.
  @Override
  public ExploreDao exploreDao() {
    if (_exploreDao != null) {
      return _exploreDao;
    } else {
      synchronized(this) {
        if(_exploreDao == null) {
          _exploreDao = new ExploreDao2(this);
        }
        return _exploreDao;
      }
    }
  }

  // Lazy creation of the NewServiceDaoImpl with the shared double-checked locking pattern.
  @Override
  public NewServiceDao newServiceDao() {
    if (_newServiceDao != null) {
      return _newServiceDao;
    } else {
      synchronized(this) {
        if(_newServiceDao == null) {
          _newServiceDao = new NewServiceDaoImpl(this);
        }
        return _newServiceDao;
      }
    }
  }

  // Returns the cached EventDaoImpl; the synchronized block is entered only while the field is
  // still null.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  // First use constructs a NewsDao2; afterwards the volatile read alone returns it.
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao2(this);
        }
        return _newsDao;
      }
    }
  }

  // Creates the PharmacyDao2 once and shares it across all callers of this database.
  @Override
  public PharmacyDao pharmacyDao() {
    if (_pharmacyDao != null) {
      return _pharmacyDao;
    } else {
      synchronized(this) {
        if(_pharmacyDao == null) {
          _pharmacyDao = new PharmacyDao2(this);
        }
        return _pharmacyDao;
      }
    }
  }

  // Returns the cached HospitalDaoImpl, building it under the lock on the first call.
  @Override
  public HospitalDao hospitalDao() {
    if (_hospitalDao != null) {
      return _hospitalDao;
    } else {
      synchronized(this) {
        if(_hospitalDao == null) {
          _hospitalDao = new HospitalDaoImpl(this);
        }
        return _hospitalDao;
      }
    }
  }

  // Lazily creates the KioskLocationDaoImpl; two racing first calls still end up with one
  // instance.
  @Override
  public KioskLocationDao kioskLocationDao() {
    if (_kioskLocationDao != null) {
      return _kioskLocationDao;
    } else {
      synchronized(this) {
        if(_kioskLocationDao == null) {
          _kioskLocationDao = new KioskLocationDaoImpl(this);
        }
        return _kioskLocationDao;
      }
    }
  }

  // Returns the single PaymentLocationDaoImpl for this database, created on demand.
  @Override
  public PaymentLocationDao paymentLocationDao() {
    if (_paymentLocationDao != null) {
      return _paymentLocationDao;
    } else {
      synchronized(this) {
        if(_paymentLocationDao == null) {
          _paymentLocationDao = new PaymentLocationDaoImpl(this);
        }
        return _paymentLocationDao;
      }
    }
  }

  // Hands out a ServiceAdsDao_Impl typed as ServiceAdDao, created once and cached.
  @Override
  public ServiceAdDao serviceAdDao() {
    if (_serviceAdDao != null) {
      return _serviceAdDao;
    } else {
      synchronized(this) {
        if(_serviceAdDao == null) {
          _serviceAdDao = new ServiceAdsDao_Impl(this);
        }
        return _serviceAdDao;
      }
    }
  }

  // Builds the HomeSearchDao_Impl on the first request and reuses it afterwards.
  @Override
  public HomeSearchDao homeSearchDao() {
    if (_homeSearchDao != null) {
      return _homeSearchDao;
    } else {
      synchronized(this) {
        if(_homeSearchDao == null) {
          _homeSearchDao = new HomeSearchDao_Impl(this);
        }
        return _homeSearchDao;
      }
    }
  }

  // Returns the cached NationalityDaoImpl, created under the lock while the field is null.
  @Override
  public NationalityDao nationalityDao() {
    if (_nationalityDao != null) {
      return _nationalityDao;
    } else {
      synchronized(this) {
        if(_nationalityDao == null) {
          _nationalityDao = new NationalityDaoImpl(this);
        }
        return _nationalityDao;
      }
    }
  }

  // Lazily creates the MasterDaoImpl; later calls skip the lock.
  @Override
  public MasterDao masterDao() {
    if (_masterDao != null) {
      return _masterDao;
    } else {
      synchronized(this) {
        if(_masterDao == null) {
          _masterDao = new MasterDaoImpl(this);
        }
        return _masterDao;
      }
    }
  }

  // Returns the app.data.dao HomeCardDao implementation; homeCardDAO() further down returns a
  // separate HomeCardDAO_Impl with its own cache field.
  @Override
  public HomeCardDao homeCardDao() {
    if (_homeCardDao != null) {
      return _homeCardDao;
    } else {
      synchronized(this) {
        if(_homeCardDao == null) {
          _homeCardDao = new HomeCardDaoImpl(this);
        }
        return _homeCardDao;
      }
    }
  }

  // The GenDepartmentDao returned is a GeneralDepartmentDaoImpl, made once and cached in
  // _genDepartmentDao.
  @Override
  public GenDepartmentDao genDepartmentDao() {
    if (_genDepartmentDao != null) {
      return _genDepartmentDao;
    } else {
      synchronized(this) {
        if(_genDepartmentDao == null) {
          _genDepartmentDao = new GeneralDepartmentDaoImpl(this);
        }
        return _genDepartmentDao;
      }
    }
  }

  // Creates the FuelStationDaoImpl on the first call and caches it.
  @Override
  public FuelStationDao fuelStationDao() {
    if (_fuelStationDao != null) {
      return _fuelStationDao;
    } else {
      synchronized(this) {
        if(_fuelStationDao == null) {
          _fuelStationDao = new FuelStationDaoImpl(this);
        }
        return _fuelStationDao;
      }
    }
  }

  // Returns the single PccPurposeDaoImpl; purposeListDao() is a different accessor with its own
  // object.
  @Override
  public PccPurposeDao pccPurposeDao() {
    if (_pccPurposeDao != null) {
      return _pccPurposeDao;
    } else {
      synchronized(this) {
        if(_pccPurposeDao == null) {
          _pccPurposeDao = new PccPurposeDaoImpl(this);
        }
        return _pccPurposeDao;
      }
    }
  }

  // Returns the app.data.dao PoliceStationListDao, built as that package's
  // PoliceStationListDao_Impl; policeStationListDAO() at the end of the class returns the
  // commondb.dao type instead.
  @Override
  public PoliceStationListDao policeStationListDao() {
    if (_policeStationListDao != null) {
      return _policeStationListDao;
    } else {
      synchronized(this) {
        if(_policeStationListDao == null) {
          _policeStationListDao = new PoliceStationListDao_Impl(this);
        }
        return _policeStationListDao;
      }
    }
  }

  // Lazily creates the PlateSourceDao_Impl; plateSourcesDAO() returns a different object from
  // another package.
  @Override
  public PlateSourceDao plateSourceDao() {
    if (_plateSourceDao != null) {
      return _plateSourceDao;
    } else {
      synchronized(this) {
        if(_plateSourceDao == null) {
          _plateSourceDao = new PlateSourceDao_Impl(this);
        }
        return _plateSourceDao;
      }
    }
  }

  // Returns the cached PlateCategoryDaoImpl, distinct from the PlateCategoriesDAO_Impl behind
  // plateCategoriesDAO().
  @Override
  public PlateCategoryDao plateCategoryDao() {
    if (_plateCategoryDao != null) {
      return _plateCategoryDao;
    } else {
      synchronized(this) {
        if(_plateCategoryDao == null) {
          _plateCategoryDao = new PlateCategoryDaoImpl(this);
        }
        return _plateCategoryDao;
      }
    }
  }

  // Creates the PlateCodeDaoImpl once; it is not the object that plateCodesDAO() returns.
  @Override
  public PlateCodeDao plateCodeDao() {
    if (_plateCodeDao != null) {
      return _plateCodeDao;
    } else {
      synchronized(this) {
        if(_plateCodeDao == null) {
          _plateCodeDao = new PlateCodeDaoImpl(this);
        }
        return _plateCodeDao;
      }
    }
  }

  // Returns the FineReasonDaoImpl; fineReasonsDAO(), with a trailing s, returns a
  // FineReasonDAO_Impl instead.
  @Override
  public FineReasonDao fineReasonDao() {
    if (_fineReasonDao != null) {
      return _fineReasonDao;
    } else {
      synchronized(this) {
        if(_fineReasonDao == null) {
          _fineReasonDao = new FineReasonDaoImpl(this);
        }
        return _fineReasonDao;
      }
    }
  }

  // Builds the FineSourceDao2 on the first call; fineSourcesDAO() is the commondb.dao counterpart
  // with its own field.
  @Override
  public FineSourceDao fineSourceDao() {
    if (_fineSourceDao != null) {
      return _fineSourceDao;
    } else {
      synchronized(this) {
        if(_fineSourceDao == null) {
          _fineSourceDao = new FineSourceDao2(this);
        }
        return _fineSourceDao;
      }
    }
  }

  // Returns the commondb.dao HomeCardDAO, a HomeCardDAO_Impl cached in _homeCardDAO, independent
  // of the object homeCardDao() returns.
  @Override
  public HomeCardDAO homeCardDAO() {
    if (_homeCardDAO != null) {
      return _homeCardDAO;
    } else {
      synchronized(this) {
        if(_homeCardDAO == null) {
          _homeCardDAO = new HomeCardDAO_Impl(this);
        }
        return _homeCardDAO;
      }
    }
  }

  // Lazy creation of the FineReasonDAO_Impl stored in _fineReasonsDAO.
  @Override
  public FineReasonDAO fineReasonsDAO() {
    if (_fineReasonsDAO != null) {
      return _fineReasonsDAO;
    } else {
      synchronized(this) {
        if(_fineReasonsDAO == null) {
          _fineReasonsDAO = new FineReasonDAO_Impl(this);
        }
        return _fineReasonsDAO;
      }
    }
  }

  // Returns the FineSourceDAO_Impl cached in _fineSourcesDAO, created under the lock on first use.
  @Override
  public FineSourceDAO fineSourcesDAO() {
    if (_fineSourcesDAO != null) {
      return _fineSourcesDAO;
    } else {
      synchronized(this) {
        if(_fineSourcesDAO == null) {
          _fineSourcesDAO = new FineSourceDAO_Impl(this);
        }
        return _fineSourcesDAO;
      }
    }
  }

  // Creates the PlateSourcesDAO_Impl once and shares it.
  @Override
  public PlateSourcesDAO plateSourcesDAO() {
    if (_plateSourcesDAO != null) {
      return _plateSourcesDAO;
    } else {
      synchronized(this) {
        if(_plateSourcesDAO == null) {
          _plateSourcesDAO = new PlateSourcesDAO_Impl(this);
        }
        return _plateSourcesDAO;
      }
    }
  }

  // Returns the single PlateCategoriesDAO_Impl, built lazily under the database lock.
  @Override
  public PlateCategoriesDAO plateCategoriesDAO() {
    if (_plateCategoriesDAO != null) {
      return _plateCategoriesDAO;
    } else {
      synchronized(this) {
        if(_plateCategoriesDAO == null) {
          _plateCategoriesDAO = new PlateCategoriesDAO_Impl(this);
        }
        return _plateCategoriesDAO;
      }
    }
  }

  // Lazily builds the PlateCodesDAO_Impl and caches it in _plateCodesDAO.
  @Override
  public PlateCodesDAO plateCodesDAO() {
    if (_plateCodesDAO != null) {
      return _plateCodesDAO;
    } else {
      synchronized(this) {
        if(_plateCodesDAO == null) {
          _plateCodesDAO = new PlateCodesDAO_Impl(this);
        }
        return _plateCodesDAO;
      }
    }
  }

  // Returns the PurposeListDao_Impl, created once under the database lock.
  @Override
  public PurposeListDao purposeListDao() {
    if (_purposeListDao != null) {
      return _purposeListDao;
    } else {
      synchronized(this) {
        if(_purposeListDao == null) {
          _purposeListDao = new PurposeListDao_Impl(this);
        }
        return _purposeListDao;
      }
    }
  }

  // The return type is written in full because PoliceStationListDao already names the app.data.dao
  // interface in this file; the object built here is the commondb.dao PoliceStationListDao_Impl.
  @Override
  public com.alraro.app.data.local.commondb.dao.PoliceStationListDao policeStationListDAO() {
    if (_policeStationListDAO != null) {
      return _policeStationListDAO;
    } else {
      synchronized(this) {
        if(_policeStationListDAO == null) {
          // Fully qualified for the same reason: the simple name PoliceStationListDao_Impl is
          // imported from app.data.dao.
          _policeStationListDAO = new com.alraro.app.data.local.commondb.dao.PoliceStationListDao_Impl(this);
        }
        return _policeStationListDAO;
      }
    }
  }
}
