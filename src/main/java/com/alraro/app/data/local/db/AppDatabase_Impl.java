/*
 * Room uses this class as the concrete implementation of AppDatabase, backing it with sixteen
 * SQLite tables. createOpenHelper gives a RoomOpenHelper a delegate that creates, drops and
 * validates those tables, and then wraps it in an open helper from the configured factory.
 * createInvalidationTracker registers the same sixteen table names so that change notifications
 * cover every table. clearAllTables empties all of them in one transaction. Each DAO accessor
 * builds one implementation bound to this database on first use, caches it in a volatile field and
 * returns that same instance afterwards.
 */
package com.alraro.app.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alraro.app.data.local.db.dao.GenDepartmentDao;
import com.alraro.app.data.local.db.dao.GenDepartmentDao_Impl;
import com.alraro.app.data.local.db.dao.HospitalDao;
import com.alraro.app.data.local.db.dao.HospitalDao_Impl;
import com.alraro.app.data.local.db.dao.KioskLocationDao;
import com.alraro.app.data.local.db.dao.KioskLocationDao_Impl;
import com.alraro.app.data.local.db.dao.MasterDao;
import com.alraro.app.data.local.db.dao.MasterDao_Impl;
import com.alraro.app.data.local.db.dao.NewsDao;
import com.alraro.app.data.local.db.dao.NewsDao_Impl;
import com.alraro.app.data.local.db.dao.NotificationDao;
import com.alraro.app.data.local.db.dao.NotificationDao_Impl;
import com.alraro.app.data.local.db.dao.PaymentLocationDao;
import com.alraro.app.data.local.db.dao.PaymentLocationDao_Impl;
import com.alraro.app.data.local.db.dao.PharmacyDao;
import com.alraro.app.data.local.db.dao.PharmacyDao_Impl;
import com.alraro.app.data.local.db.dao.SearchDao;
import com.alraro.app.data.local.db.dao.SearchDao_Impl;
import com.alraro.app.data.local.db.dao.ServiceAdsDao;
import com.alraro.app.data.local.db.dao.ServiceAdsDao_Impl;
import com.alraro.app.data.local.db.dao.SocialMediaDao;
import com.alraro.app.data.local.db.dao.SocialMediaDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Everything that touches the schema lives here: the CREATE, DROP, DELETE and validation lists and
 * the tracker's table names. Adding or renaming a table means changing each of these lists
 * together.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for the MasterDao built by masterDao(). It is volatile so that a thread reading it
   * outside the lock in the double-checked pattern sees a fully constructed object once it is
   * non-null. The other DAO fields below follow the same rule.
   */
  public volatile MasterDao _masterDao;

  public volatile PharmacyDao _pharmacyDao;

  public volatile GenDepartmentDao _genDepartmentDao;

  public volatile HospitalDao _hospitalDao;

  public volatile KioskLocationDao _kioskLocationDao;

  public volatile NotificationDao _notificationDao;

  public volatile PaymentLocationDao _paymentLocationDao;

  public volatile SearchDao _searchDao;

  public volatile ServiceAdsDao _serviceAdsDao;

  public volatile NewsDao _newsDao;

  /**
   * Cache for the accessor socialMedia(); unlike the other accessors, its name has no Dao suffix.
   */
  public volatile SocialMediaDao _socialMediaDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate is built with 32, the schema version. When a database file with a lower version
    // is opened, Room runs migrations and then validateMigration; a file created fresh goes
    // through createAllTables and onCreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Each CREATE uses IF NOT EXISTS, so an existing table is left untouched. Master is keyed
        // by a TEXT id, and its numeric flags and orders are NOT NULL INTEGERs, so every row must
        // carry a value for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Master` (`id` TEXT NOT NULL, `iconURL` TEXT, `parentId` TEXT NOT NULL, `title` TEXT, `serviceDesc` TEXT, `serviceURL` TEXT, `isSideMenu` INTEGER NOT NULL, `menuOrder` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `serviceId` TEXT, `isHome` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `type` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL, `interestOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Pharmacy has an INTEGER primary key without AUTOINCREMENT, so the caller supplies id.
        // latitude and longitude are stored as NOT NULL text rather than numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pharmacy` (`id` INTEGER NOT NULL, `nameArabic` TEXT, `nameEnglish` TEXT, `phoneNumber` TEXT, `uniqueID` TEXT, `licenseNumber` TEXT, `areaEnglish` TEXT, `areaArabic` TEXT, `streetName` TEXT, `buildingName` TEXT, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // GeneralDepartments stores its coordinates twice, as NOT NULL TEXT (latitude, longitude)
        // and as NOT NULL REAL (latitudeDouble, longitudeDouble). It also keeps both a TEXT
        // primary key id and a separate idInteger column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeneralDepartments` (`isActive` TEXT NOT NULL, `id` TEXT NOT NULL, `imagePath` TEXT, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `name` TEXT, `policeStation` INTEGER NOT NULL, `shortName` TEXT, `webimagePath` TEXT, `directLine` TEXT, `queueSysExist` TEXT NOT NULL, `street` TEXT, `mgrId` TEXT, `mgrName` TEXT, `sps` INTEGER NOT NULL, `idInteger` INTEGER NOT NULL, `latitudeDouble` REAL NOT NULL, `longitudeDouble` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Here id is AUTOINCREMENT, so SQLite assigns it on insert, while hospitalId is an
        // ordinary NOT NULL column. Two rows may therefore share a hospitalId, for example one per
        // language value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hospitals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hospitalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `website` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `image` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // tableId is the AUTOINCREMENT key. The id column has no uniqueness constraint, so the
        // same id can appear in several rows, such as separate rows with different language
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KioskLocations` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `locationEn` TEXT NOT NULL, `locationAr` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `numberOfKiosks` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // OfferDetail and OfferLocations both use a caller-supplied INTEGER key, and every other
        // column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferDetail` (`id` INTEGER NOT NULL, `offerId` TEXT, `contactType` TEXT, `contactNo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferLocations` (`id` INTEGER NOT NULL, `offerid` TEXT, `latitude` TEXT, `longitude` TEXT, `typeid` TEXT, PRIMARY KEY(`id`))");
        // Notification is keyed by a TEXT id. Its remaining columns, including date, are nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` TEXT NOT NULL, `title` TEXT, `date` TEXT, `type` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentLocations` (`id` INTEGER NOT NULL, `addressEn` TEXT, `addressAr` TEXT, `latitude` TEXT, `longitude` TEXT, `name` TEXT, `kisokid` TEXT, PRIMARY KEY(`id`))");
        // Search keys rows by TEXT id, and every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`id` TEXT NOT NULL, `active` INTEGER, `title` TEXT, `description` TEXT, `tableName` TEXT, PRIMARY KEY(`id`))");
        // ServiceAds uses an AUTOINCREMENT tableId, so adId can repeat across rows, for example
        // once per language value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceAds` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adId` TEXT NOT NULL, `spsId` TEXT NOT NULL, `active` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `language` TEXT NOT NULL)");
        // The social feed tables each carry a NOT NULL INTEGER postTimeLong next to their textual
        // time column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FacebookModel` (`id` TEXT NOT NULL, `created_time` TEXT NOT NULL, `full_picture` TEXT NOT NULL, `link` TEXT NOT NULL, `message` TEXT NOT NULL, `picture` TEXT NOT NULL, `status_type` TEXT NOT NULL, `totalComments` INTEGER NOT NULL, `totalLikes` INTEGER NOT NULL, `type` TEXT NOT NULL, `language` TEXT NOT NULL, `postTimeLong` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TwitterModel is keyed by tweetId. tweetTime is the only nullable column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TwitterModel` (`tweetId` TEXT NOT NULL, `tweetTime` TEXT, `tweetText` TEXT NOT NULL, `postTimeLong` INTEGER NOT NULL, PRIMARY KEY(`tweetId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `YoutubeModel` (`id` TEXT NOT NULL, `created_time` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `language` TEXT NOT NULL, `postTimeLong` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // InstagramModel's primary key is the postTime text. A second row with the same postTime
        // conflicts with the first instead of being stored beside it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstagramModel` (`postTime` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `path` TEXT NOT NULL, `standardResolution` TEXT NOT NULL, `type` TEXT NOT NULL, `postTimeLong` INTEGER NOT NULL, PRIMARY KEY(`postTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsModel` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `summary` TEXT NOT NULL, `newsBody` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `code` TEXT NOT NULL, `articleDate` TEXT NOT NULL, `language` TEXT NOT NULL, `postTimeLong` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads on open to
        // detect a schema that no longer matches the one it was built for.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the same fixed id always overwrites the single row. Rerunning
        // this after dropAllTables therefore leaves exactly one hash row rather than adding
        // another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83473ba8ff8707719261752668e175d0')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Master`");
        _db.execSQL("DROP TABLE IF EXISTS `Pharmacy`");
        _db.execSQL("DROP TABLE IF EXISTS `GeneralDepartments`");
        _db.execSQL("DROP TABLE IF EXISTS `Hospitals`");
        _db.execSQL("DROP TABLE IF EXISTS `KioskLocations`");
        _db.execSQL("DROP TABLE IF EXISTS `OfferDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `OfferLocations`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentLocations`");
        _db.execSQL("DROP TABLE IF EXISTS `Search`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceAds`");
        _db.execSQL("DROP TABLE IF EXISTS `FacebookModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TwitterModel`");
        _db.execSQL("DROP TABLE IF EXISTS `YoutubeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `InstagramModel`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsModel`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters here: mDatabase is set and the invalidation tracker is initialised on
      // this connection before user callbacks run. A callback that queries or writes through this
      // database then finds both ready.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(final SupportSQLiteDatabase _db) {
        // Each Column is built from its name, type, a NOT NULL flag and a primary key position.
        // Here "id" is TEXT, NOT NULL and position 1, meaning it is the first and only key column;
        // 0 marks a column that is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsMaster = new HashMap<String, TableInfo.Column>(15);
        _columnsMaster.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMaster.put("iconURL", new TableInfo.Column("iconURL", "TEXT", false, 0));
        _columnsMaster.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0));
        _columnsMaster.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMaster.put("serviceDesc", new TableInfo.Column("serviceDesc", "TEXT", false, 0));
        _columnsMaster.put("serviceURL", new TableInfo.Column("serviceURL", "TEXT", false, 0));
        _columnsMaster.put("isSideMenu", new TableInfo.Column("isSideMenu", "INTEGER", true, 0));
        _columnsMaster.put("menuOrder", new TableInfo.Column("menuOrder", "INTEGER", true, 0));
        _columnsMaster.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsMaster.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0));
        _columnsMaster.put("isHome", new TableInfo.Column("isHome", "INTEGER", true, 0));
        _columnsMaster.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0));
        _columnsMaster.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsMaster.put("lastUsedTime", new TableInfo.Column("lastUsedTime", "INTEGER", true, 0));
        _columnsMaster.put("interestOrder", new TableInfo.Column("interestOrder", "INTEGER", true, 0));
        // The expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaster = new TableInfo("Master", _columnsMaster, _foreignKeysMaster, _indicesMaster);
        // Reads the table's current columns and constraints from the database file, so the check
        // reflects what migrations actually produced.
        final TableInfo _existingMaster = TableInfo.read(_db, "Master");
        // Any difference fails the check, for example a migrated column that is nullable where
        // true is expected here, or a missing or extra column.
        if (! _infoMaster.equals(_existingMaster)) {
          // The message carries both the expected and the found description, so the exact
          // mismatching column can be read from the crash.
          throw new IllegalStateException("Migration didn't properly handle Master(com.alraro.app.data.model.db.MasterItem).\n"
                  + " Expected:\n" + _infoMaster + "\n"
                  + " Found:\n" + _existingMaster);
        }
        // The twelve expected Pharmacy columns. Only id, latitude and longitude are NOT NULL, with
        // id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsPharmacy = new HashMap<String, TableInfo.Column>(12);
        _columnsPharmacy.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPharmacy.put("nameArabic", new TableInfo.Column("nameArabic", "TEXT", false, 0));
        _columnsPharmacy.put("nameEnglish", new TableInfo.Column("nameEnglish", "TEXT", false, 0));
        _columnsPharmacy.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsPharmacy.put("uniqueID", new TableInfo.Column("uniqueID", "TEXT", false, 0));
        _columnsPharmacy.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", false, 0));
        _columnsPharmacy.put("areaEnglish", new TableInfo.Column("areaEnglish", "TEXT", false, 0));
        _columnsPharmacy.put("areaArabic", new TableInfo.Column("areaArabic", "TEXT", false, 0));
        _columnsPharmacy.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0));
        _columnsPharmacy.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0));
        _columnsPharmacy.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsPharmacy.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPharmacy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPharmacy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPharmacy = new TableInfo("Pharmacy", _columnsPharmacy, _foreignKeysPharmacy, _indicesPharmacy);
        final TableInfo _existingPharmacy = TableInfo.read(_db, "Pharmacy");
        if (! _infoPharmacy.equals(_existingPharmacy)) {
          throw new IllegalStateException("Migration didn't properly handle Pharmacy(com.alraro.app.data.model.db.PharmacyItem).\n"
                  + " Expected:\n" + _infoPharmacy + "\n"
                  + " Found:\n" + _existingPharmacy);
        }
        // The key position comes from the fourth argument, not from insertion order. Here id is
        // key position 1 even though isActive is put first.
        final HashMap<String, TableInfo.Column> _columnsGeneralDepartments = new HashMap<String, TableInfo.Column>(18);
        _columnsGeneralDepartments.put("isActive", new TableInfo.Column("isActive", "TEXT", true, 0));
        _columnsGeneralDepartments.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsGeneralDepartments.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsGeneralDepartments.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsGeneralDepartments.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        _columnsGeneralDepartments.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGeneralDepartments.put("policeStation", new TableInfo.Column("policeStation", "INTEGER", true, 0));
        _columnsGeneralDepartments.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0));
        _columnsGeneralDepartments.put("webimagePath", new TableInfo.Column("webimagePath", "TEXT", false, 0));
        _columnsGeneralDepartments.put("directLine", new TableInfo.Column("directLine", "TEXT", false, 0));
        _columnsGeneralDepartments.put("queueSysExist", new TableInfo.Column("queueSysExist", "TEXT", true, 0));
        _columnsGeneralDepartments.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsGeneralDepartments.put("mgrId", new TableInfo.Column("mgrId", "TEXT", false, 0));
        _columnsGeneralDepartments.put("mgrName", new TableInfo.Column("mgrName", "TEXT", false, 0));
        _columnsGeneralDepartments.put("sps", new TableInfo.Column("sps", "INTEGER", true, 0));
        _columnsGeneralDepartments.put("idInteger", new TableInfo.Column("idInteger", "INTEGER", true, 0));
        _columnsGeneralDepartments.put("latitudeDouble", new TableInfo.Column("latitudeDouble", "REAL", true, 0));
        _columnsGeneralDepartments.put("longitudeDouble", new TableInfo.Column("longitudeDouble", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralDepartments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneralDepartments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralDepartments = new TableInfo("GeneralDepartments", _columnsGeneralDepartments, _foreignKeysGeneralDepartments, _indicesGeneralDepartments);
        final TableInfo _existingGeneralDepartments = TableInfo.read(_db, "GeneralDepartments");
        if (! _infoGeneralDepartments.equals(_existingGeneralDepartments)) {
          throw new IllegalStateException("Migration didn't properly handle GeneralDepartments(com.alraro.app.data.model.db.GenDepartmentItem).\n"
                  + " Expected:\n" + _infoGeneralDepartments + "\n"
                  + " Found:\n" + _existingGeneralDepartments);
        }
        // The expected columns do not record AUTOINCREMENT, so for id this only checks that it is
        // an INTEGER NOT NULL primary key. Every column of Hospitals must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHospitals = new HashMap<String, TableInfo.Column>(10);
        _columnsHospitals.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHospitals.put("hospitalId", new TableInfo.Column("hospitalId", "INTEGER", true, 0));
        _columnsHospitals.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsHospitals.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsHospitals.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0));
        _columnsHospitals.put("website", new TableInfo.Column("website", "TEXT", true, 0));
        _columnsHospitals.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsHospitals.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        _columnsHospitals.put("image", new TableInfo.Column("image", "TEXT", true, 0));
        _columnsHospitals.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHospitals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHospitals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHospitals = new TableInfo("Hospitals", _columnsHospitals, _foreignKeysHospitals, _indicesHospitals);
        final TableInfo _existingHospitals = TableInfo.read(_db, "Hospitals");
        if (! _infoHospitals.equals(_existingHospitals)) {
          throw new IllegalStateException("Migration didn't properly handle Hospitals(com.alraro.app.data.model.db.HospitalItem).\n"
                  + " Expected:\n" + _infoHospitals + "\n"
                  + " Found:\n" + _existingHospitals);
        }
        // tableId is the key, while id is a plain NOT NULL INTEGER. A migration that made id the
        // key would fail here.
        final HashMap<String, TableInfo.Column> _columnsKioskLocations = new HashMap<String, TableInfo.Column>(8);
        _columnsKioskLocations.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1));
        _columnsKioskLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsKioskLocations.put("locationEn", new TableInfo.Column("locationEn", "TEXT", true, 0));
        _columnsKioskLocations.put("locationAr", new TableInfo.Column("locationAr", "TEXT", true, 0));
        _columnsKioskLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0));
        _columnsKioskLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0));
        _columnsKioskLocations.put("numberOfKiosks", new TableInfo.Column("numberOfKiosks", "TEXT", true, 0));
        _columnsKioskLocations.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKioskLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKioskLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKioskLocations = new TableInfo("KioskLocations", _columnsKioskLocations, _foreignKeysKioskLocations, _indicesKioskLocations);
        final TableInfo _existingKioskLocations = TableInfo.read(_db, "KioskLocations");
        if (! _infoKioskLocations.equals(_existingKioskLocations)) {
          throw new IllegalStateException("Migration didn't properly handle KioskLocations(com.alraro.app.data.model.db.KioskLocationItem).\n"
                  + " Expected:\n" + _infoKioskLocations + "\n"
                  + " Found:\n" + _existingKioskLocations);
        }
        // Apart from the key, all three OfferDetail columns must be nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsOfferDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsOfferDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOfferDetail.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0));
        _columnsOfferDetail.put("contactType", new TableInfo.Column("contactType", "TEXT", false, 0));
        _columnsOfferDetail.put("contactNo", new TableInfo.Column("contactNo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferDetail = new TableInfo("OfferDetail", _columnsOfferDetail, _foreignKeysOfferDetail, _indicesOfferDetail);
        final TableInfo _existingOfferDetail = TableInfo.read(_db, "OfferDetail");
        if (! _infoOfferDetail.equals(_existingOfferDetail)) {
          throw new IllegalStateException("Migration didn't properly handle OfferDetail(com.alraro.app.data.model.db.OffersDetailItem).\n"
                  + " Expected:\n" + _infoOfferDetail + "\n"
                  + " Found:\n" + _existingOfferDetail);
        }
        // The lowercase column names offerid and typeid must match exactly as written here for the
        // check to pass.
        final HashMap<String, TableInfo.Column> _columnsOfferLocations = new HashMap<String, TableInfo.Column>(5);
        _columnsOfferLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOfferLocations.put("offerid", new TableInfo.Column("offerid", "TEXT", false, 0));
        _columnsOfferLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsOfferLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsOfferLocations.put("typeid", new TableInfo.Column("typeid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferLocations = new TableInfo("OfferLocations", _columnsOfferLocations, _foreignKeysOfferLocations, _indicesOfferLocations);
        final TableInfo _existingOfferLocations = TableInfo.read(_db, "OfferLocations");
        if (! _infoOfferLocations.equals(_existingOfferLocations)) {
          throw new IllegalStateException("Migration didn't properly handle OfferLocations(com.alraro.app.data.model.db.OffersLocItem).\n"
                  + " Expected:\n" + _infoOfferLocations + "\n"
                  + " Found:\n" + _existingOfferLocations);
        }
        // Notification expects a TEXT key and four nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotification.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle Notification(com.alraro.app.data.model.db.NotificationItem).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // The column is spelled kisokid; a migrated column with any other spelling would fail the
        // check.
        final HashMap<String, TableInfo.Column> _columnsPaymentLocations = new HashMap<String, TableInfo.Column>(7);
        _columnsPaymentLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPaymentLocations.put("addressEn", new TableInfo.Column("addressEn", "TEXT", false, 0));
        _columnsPaymentLocations.put("addressAr", new TableInfo.Column("addressAr", "TEXT", false, 0));
        _columnsPaymentLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsPaymentLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsPaymentLocations.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPaymentLocations.put("kisokid", new TableInfo.Column("kisokid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentLocations = new TableInfo("PaymentLocations", _columnsPaymentLocations, _foreignKeysPaymentLocations, _indicesPaymentLocations);
        final TableInfo _existingPaymentLocations = TableInfo.read(_db, "PaymentLocations");
        if (! _infoPaymentLocations.equals(_existingPaymentLocations)) {
          throw new IllegalStateException("Migration didn't properly handle PaymentLocations(com.alraro.app.data.model.db.PaymentLocationItem).\n"
                  + " Expected:\n" + _infoPaymentLocations + "\n"
                  + " Found:\n" + _existingPaymentLocations);
        }
        // Search expects a TEXT key, with every other column nullable.
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(5);
        _columnsSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        // active is a nullable INTEGER, unlike the NOT NULL flags in Master, so it can hold null
        // as well as numbers.
        _columnsSearch.put("active", new TableInfo.Column("active", "INTEGER", false, 0));
        _columnsSearch.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSearch.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSearch.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("Search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final TableInfo _existingSearch = TableInfo.read(_db, "Search");
        if (! _infoSearch.equals(_existingSearch)) {
          throw new IllegalStateException("Migration didn't properly handle Search(com.alraro.app.data.model.db.SearchItem).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
        // Unlike Search, the active column here must be NOT NULL, along with every other
        // ServiceAds column.
        final HashMap<String, TableInfo.Column> _columnsServiceAds = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceAds.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1));
        _columnsServiceAds.put("adId", new TableInfo.Column("adId", "TEXT", true, 0));
        _columnsServiceAds.put("spsId", new TableInfo.Column("spsId", "TEXT", true, 0));
        _columnsServiceAds.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsServiceAds.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsServiceAds.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsServiceAds.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
        _columnsServiceAds.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceAds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceAds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceAds = new TableInfo("ServiceAds", _columnsServiceAds, _foreignKeysServiceAds, _indicesServiceAds);
        final TableInfo _existingServiceAds = TableInfo.read(_db, "ServiceAds");
        if (! _infoServiceAds.equals(_existingServiceAds)) {
          throw new IllegalStateException("Migration didn't properly handle ServiceAds(com.alraro.app.data.model.db.ServiceAdsItem).\n"
                  + " Expected:\n" + _infoServiceAds + "\n"
                  + " Found:\n" + _existingServiceAds);
        }
        // All twelve FacebookModel columns must be NOT NULL, with totalComments, totalLikes and
        // postTimeLong stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFacebookModel = new HashMap<String, TableInfo.Column>(12);
        _columnsFacebookModel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFacebookModel.put("created_time", new TableInfo.Column("created_time", "TEXT", true, 0));
        _columnsFacebookModel.put("full_picture", new TableInfo.Column("full_picture", "TEXT", true, 0));
        _columnsFacebookModel.put("link", new TableInfo.Column("link", "TEXT", true, 0));
        _columnsFacebookModel.put("message", new TableInfo.Column("message", "TEXT", true, 0));
        _columnsFacebookModel.put("picture", new TableInfo.Column("picture", "TEXT", true, 0));
        _columnsFacebookModel.put("status_type", new TableInfo.Column("status_type", "TEXT", true, 0));
        _columnsFacebookModel.put("totalComments", new TableInfo.Column("totalComments", "INTEGER", true, 0));
        _columnsFacebookModel.put("totalLikes", new TableInfo.Column("totalLikes", "INTEGER", true, 0));
        _columnsFacebookModel.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsFacebookModel.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        _columnsFacebookModel.put("postTimeLong", new TableInfo.Column("postTimeLong", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacebookModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacebookModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacebookModel = new TableInfo("FacebookModel", _columnsFacebookModel, _foreignKeysFacebookModel, _indicesFacebookModel);
        final TableInfo _existingFacebookModel = TableInfo.read(_db, "FacebookModel");
        if (! _infoFacebookModel.equals(_existingFacebookModel)) {
          throw new IllegalStateException("Migration didn't properly handle FacebookModel(com.alraro.app.data.model.db.FacebookModel).\n"
                  + " Expected:\n" + _infoFacebookModel + "\n"
                  + " Found:\n" + _existingFacebookModel);
        }
        // Only tweetTime may be null; tweetId, tweetText and postTimeLong must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTwitterModel = new HashMap<String, TableInfo.Column>(4);
        _columnsTwitterModel.put("tweetId", new TableInfo.Column("tweetId", "TEXT", true, 1));
        _columnsTwitterModel.put("tweetTime", new TableInfo.Column("tweetTime", "TEXT", false, 0));
        _columnsTwitterModel.put("tweetText", new TableInfo.Column("tweetText", "TEXT", true, 0));
        _columnsTwitterModel.put("postTimeLong", new TableInfo.Column("postTimeLong", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTwitterModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTwitterModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTwitterModel = new TableInfo("TwitterModel", _columnsTwitterModel, _foreignKeysTwitterModel, _indicesTwitterModel);
        final TableInfo _existingTwitterModel = TableInfo.read(_db, "TwitterModel");
        if (! _infoTwitterModel.equals(_existingTwitterModel)) {
          throw new IllegalStateException("Migration didn't properly handle TwitterModel(com.alraro.app.data.model.db.TwitterModel).\n"
                  + " Expected:\n" + _infoTwitterModel + "\n"
                  + " Found:\n" + _existingTwitterModel);
        }
        // YoutubeModel expects six NOT NULL columns, keyed by the TEXT id.
        final HashMap<String, TableInfo.Column> _columnsYoutubeModel = new HashMap<String, TableInfo.Column>(6);
        _columnsYoutubeModel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsYoutubeModel.put("created_time", new TableInfo.Column("created_time", "TEXT", true, 0));
        _columnsYoutubeModel.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsYoutubeModel.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsYoutubeModel.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        _columnsYoutubeModel.put("postTimeLong", new TableInfo.Column("postTimeLong", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYoutubeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYoutubeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYoutubeModel = new TableInfo("YoutubeModel", _columnsYoutubeModel, _foreignKeysYoutubeModel, _indicesYoutubeModel);
        final TableInfo _existingYoutubeModel = TableInfo.read(_db, "YoutubeModel");
        if (! _infoYoutubeModel.equals(_existingYoutubeModel)) {
          throw new IllegalStateException("Migration didn't properly handle YoutubeModel(com.alraro.app.data.model.db.YoutubeModel).\n"
                  + " Expected:\n" + _infoYoutubeModel + "\n"
                  + " Found:\n" + _existingYoutubeModel);
        }
        // postTime is the key at position 1, so a migration that moved the key to another column
        // would fail here.
        final HashMap<String, TableInfo.Column> _columnsInstagramModel = new HashMap<String, TableInfo.Column>(6);
        _columnsInstagramModel.put("postTime", new TableInfo.Column("postTime", "TEXT", true, 1));
        _columnsInstagramModel.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsInstagramModel.put("path", new TableInfo.Column("path", "TEXT", true, 0));
        _columnsInstagramModel.put("standardResolution", new TableInfo.Column("standardResolution", "TEXT", true, 0));
        _columnsInstagramModel.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsInstagramModel.put("postTimeLong", new TableInfo.Column("postTimeLong", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstagramModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstagramModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstagramModel = new TableInfo("InstagramModel", _columnsInstagramModel, _foreignKeysInstagramModel, _indicesInstagramModel);
        final TableInfo _existingInstagramModel = TableInfo.read(_db, "InstagramModel");
        if (! _infoInstagramModel.equals(_existingInstagramModel)) {
          throw new IllegalStateException("Migration didn't properly handle InstagramModel(com.alraro.app.data.model.db.InstagramModel).\n"
                  + " Expected:\n" + _infoInstagramModel + "\n"
                  + " Found:\n" + _existingInstagramModel);
        }
        // NewsModel expects ten NOT NULL columns, keyed by the TEXT id, with postTimeLong the only
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNewsModel = new HashMap<String, TableInfo.Column>(10);
        _columnsNewsModel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNewsModel.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsNewsModel.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsNewsModel.put("summary", new TableInfo.Column("summary", "TEXT", true, 0));
        _columnsNewsModel.put("newsBody", new TableInfo.Column("newsBody", "TEXT", true, 0));
        _columnsNewsModel.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0));
        _columnsNewsModel.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        _columnsNewsModel.put("articleDate", new TableInfo.Column("articleDate", "TEXT", true, 0));
        _columnsNewsModel.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        _columnsNewsModel.put("postTimeLong", new TableInfo.Column("postTimeLong", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsModel = new TableInfo("NewsModel", _columnsNewsModel, _foreignKeysNewsModel, _indicesNewsModel);
        final TableInfo _existingNewsModel = TableInfo.read(_db, "NewsModel");
        if (! _infoNewsModel.equals(_existingNewsModel)) {
          throw new IllegalStateException("Migration didn't properly handle NewsModel(com.alraro.app.data.model.db.NewsModel).\n"
                  + " Expected:\n" + _infoNewsModel + "\n"
                  + " Found:\n" + _existingNewsModel);
        }
      }
    }, "83473ba8ff8707719261752668e175d0", "5a0e73615ccdaa933c1f406011652d45");
    // Joins the caller's context and database name with the callback above. In SQLite open
    // helpers, a null name means the database lives only in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the actual SQLite binding is the one chosen
    // when the database was built. Opening happens later, through this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Master","Pharmacy","GeneralDepartments","Hospitals","KioskLocations","OfferDetail","OfferLocations","Notification","PaymentLocations","Search","ServiceAds","FacebookModel","TwitterModel","YoutubeModel","InstagramModel","NewsModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed for this
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen DELETEs share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Master`");
      _db.execSQL("DELETE FROM `Pharmacy`");
      _db.execSQL("DELETE FROM `GeneralDepartments`");
      _db.execSQL("DELETE FROM `Hospitals`");
      _db.execSQL("DELETE FROM `KioskLocations`");
      _db.execSQL("DELETE FROM `OfferDetail`");
      _db.execSQL("DELETE FROM `OfferLocations`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `PaymentLocations`");
      _db.execSQL("DELETE FROM `Search`");
      _db.execSQL("DELETE FROM `ServiceAds`");
      _db.execSQL("DELETE FROM `FacebookModel`");
      _db.execSQL("DELETE FROM `TwitterModel`");
      _db.execSQL("DELETE FROM `YoutubeModel`");
      _db.execSQL("DELETE FROM `InstagramModel`");
      _db.execSQL("DELETE FROM `NewsModel`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs after a failure as well, so the checkpoint and VACUUM are also
      // attempted after a rollback.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file before compacting. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, the
      // one above only nested in it, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MasterDao masterDao() {
    if (_masterDao != null) {
      return _masterDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock; without this, two instances could be built.
        if(_masterDao == null) {
          _masterDao = new MasterDao_Impl(this);
        }
        // Returning the field inside the lock guarantees the caller gets the single cached
        // instance, whether this thread created it or found it already set.
        return _masterDao;
      }
    }
  }

  @Override
  public PharmacyDao pharmacyDao() {
    if (_pharmacyDao != null) {
      return _pharmacyDao;
    } else {
      synchronized(this) {
        if(_pharmacyDao == null) {
          _pharmacyDao = new PharmacyDao_Impl(this);
        }
        return _pharmacyDao;
      }
    }
  }

  @Override
  public GenDepartmentDao genDepartmentDao() {
    if (_genDepartmentDao != null) {
      return _genDepartmentDao;
    } else {
      synchronized(this) {
        if(_genDepartmentDao == null) {
          _genDepartmentDao = new GenDepartmentDao_Impl(this);
        }
        return _genDepartmentDao;
      }
    }
  }

  @Override
  public HospitalDao hospitalDao() {
    if (_hospitalDao != null) {
      return _hospitalDao;
    } else {
      synchronized(this) {
        if(_hospitalDao == null) {
          _hospitalDao = new HospitalDao_Impl(this);
        }
        return _hospitalDao;
      }
    }
  }

  @Override
  public KioskLocationDao kioskLocationDao() {
    if (_kioskLocationDao != null) {
      return _kioskLocationDao;
    } else {
      synchronized(this) {
        if(_kioskLocationDao == null) {
          _kioskLocationDao = new KioskLocationDao_Impl(this);
        }
        return _kioskLocationDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public PaymentLocationDao paymentLocationDao() {
    if (_paymentLocationDao != null) {
      return _paymentLocationDao;
    } else {
      synchronized(this) {
        if(_paymentLocationDao == null) {
          _paymentLocationDao = new PaymentLocationDao_Impl(this);
        }
        return _paymentLocationDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public ServiceAdsDao serviceAdsDao() {
    if (_serviceAdsDao != null) {
      return _serviceAdsDao;
    } else {
      synchronized(this) {
        if(_serviceAdsDao == null) {
          _serviceAdsDao = new ServiceAdsDao_Impl(this);
        }
        return _serviceAdsDao;
      }
    }
  }

  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public SocialMediaDao socialMedia() {
    if (_socialMediaDao != null) {
      return _socialMediaDao;
    } else {
      synchronized(this) {
        if(_socialMediaDao == null) {
          _socialMediaDao = new SocialMediaDao_Impl(this);
        }
        return _socialMediaDao;
      }
    }
  }
}
