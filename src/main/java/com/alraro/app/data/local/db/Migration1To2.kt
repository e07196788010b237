/*
 * Rebuilds twelve local tables when the Room database moves from schema version 11 to 12, keeping
 * their rows. Each table goes through the same steps in order: drop any table already named
 * _<name>_old, rename the live table to that name, create the table again with the new column
 * layout, then copy every row across by naming each column. For News and Master, cleanup
 * statements first run on the live table so the old rows meet the new key and NOT NULL rules
 * before the copy. The _old tables are not dropped at the end, so they remain in the database
 * after migrate returns.
 */
package com.alraro.app.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room uses this object when the stored version is 11 and the target is 12; migrate must leave
 * every table matching the version-12 entities, or Room's schema check after the migration throws.
 */
class Migration1To2 : Migration(11, 12) {

    /**
     * Room runs migrations inside one transaction, so any failing statement rolls every table back
     * to its version-11 state.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        //CHANGES TO NEWS
        database.execSQL("DELETE from News WHERE id is null or ''") //delete NULL PKs
        // migration
        database.execSQL("DROP TABLE IF EXISTS _News_old")
        // Renaming and rebuilding is needed because SQLite cannot change a column's type or add
        // NOT NULL to an existing column; the DROP above ensures this rename cannot collide with
        // an existing _News_old.
        database.execSQL("ALTER TABLE News RENAME TO _News_old")

        // The id column is TEXT PRIMARY KEY NOT NULL, which is why null ids were deleted first;
        // two old rows sharing one id would still make the copy fail on the key.
        database.execSQL(
            """CREATE TABLE News
                    ( id TEXT PRIMARY KEY NOT NULL,
                            summary TEXT,
                            code TEXT,
                            imagePath TEXT,
                            articleDate TEXT,
                            routeName TEXT,
                            newsBody TEXT,
                            url TEXT
                    )"""
        )
        // Columns are listed by name on both sides, so column order in the old table does not
        // matter, but any column the old table lacks makes this statement fail.
        database.execSQL(
            """INSERT INTO News (id, summary, code, imagePath, articleDate, routeName, newsBody, url)
            SELECT id, summary, code, imagePath, articleDate, routeName, newsBody, url
            FROM _News_old"""
        )


        //CHANGES TO MASTER MODEL
        database.execSQL("UPDATE Master SET isFavourite = 0 WHERE isFavourite is null")
        // This and the line above must run before the copy: the INSERT below names isFavourite and
        // lastUsedTime, so their DEFAULT 0 is not used for copied rows and a NULL would break the
        // NOT NULL rule.
        database.execSQL("UPDATE Master SET lastUsedTime = 0 WHERE lastUsedTime is null")
        // serviceId and rating are nullable TEXT in the new table, so the schema does not need
        // these two backfills; the integer 0 written here is copied in as the text '0' because of
        // the TEXT column affinity.
        database.execSQL("UPDATE Master SET serviceId = 0 WHERE serviceId is null")
        database.execSQL("UPDATE Master SET rating = 0 WHERE rating is null")


        // interestOrder is NOT NULL with no default, so NULLs become 0; parentId, isSideMenu,
        // isActive, isHome, menuOrder and type get no backfill and must already be non-null in
        // every old row for the copy to succeed.
        database.execSQL("UPDATE Master SET interestOrder = 0 WHERE interestOrder is null")
        // Rows without an icon get one fixed image URL; iconURL stays nullable in the new table,
        // so this fills a value the schema does not demand.
        database.execSQL("UPDATE Master SET iconURL = 'https://assets.example/smartphoneservices/servimg/appmenu/v3/101319.png' WHERE iconURL is null")
        // migration
        database.execSQL("DROP TABLE IF EXISTS _Master_old")
        database.execSQL("ALTER TABLE Master RENAME TO _Master_old")
        // SQL keywords are case-insensitive in SQLite, so NOT NUll acts as NOT NULL; id is INTEGER
        // PRIMARY KEY and so becomes the rowid of each row.
        database.execSQL(
            """CREATE TABLE Master
                    ( id INTEGER PRIMARY KEY NOT NULL,
                            iconURL TEXT ,
                            parentId INTEGER NOT NUll,
                            routeName TEXT,
                            serviceDesc TEXT,
                            serviceURL TEXT,
                            isSideMenu INTEGER NOT NUll,
                            isActive INTEGER NOT NUll,
                            rating TEXT,
                            ratingCount TEXT,
                            serviceId TEXT,
                            isHome INTEGER NOT NUll,
                            isFavourite INTEGER NOT NUll DEFAULT 0,
                            menuOrder INTEGER NOT NUll,
                            type INTEGER NOT NUll,
                            lastUsedTime INTEGER NOT NUll DEFAULT 0,
                            interestOrder INTEGER NOT NUll
                    )"""
        )
        // Copying id unchanged keeps the values that MasterDao compares against, such as parentId
        // links and the fixed ids its queries exclude.
        database.execSQL(
            """INSERT INTO Master (id, iconURL, parentId, routeName, serviceDesc, serviceURL, isSideMenu, isActive, rating, ratingCount, serviceId, isHome, isFavourite,  menuOrder, type, lastUsedTime, interestOrder)
            SELECT id, iconURL, parentId, routeName, serviceDesc, serviceURL, isSideMenu, isActive, rating, ratingCount, serviceId, isHome, isFavourite, menuOrder, type, lastUsedTime, interestOrder
            FROM _Master_old"""
        )

        //CHANGES TO PHARMACY MODEL
        database.execSQL("DROP TABLE IF EXISTS _Pharmacy_old")
        database.execSQL("ALTER TABLE Pharmacy RENAME TO _Pharmacy_old")
        // Pharmacy keeps a TEXT key and only nullable TEXT columns, so the copy needs nothing
        // beyond non-null, unique ids.
        database.execSQL(
            """CREATE TABLE Pharmacy
                    ( id TEXT PRIMARY KEY NOT NULL,
                            nameArabic TEXT,
                            nameEnglish TEXT,
                            phoneNumber TEXT,
                            uniqueID TEXT,
                            licenseNumber TEXT,
                            areaEnglish TEXT,
                            areaArabic TEXT,
                            streetName TEXT,
                            buildingName TEXT,
                            latitude TEXT,
                            longitude TEXT
                    )"""
        )
        database.execSQL(
            """INSERT INTO Pharmacy (id, nameArabic, nameEnglish, phoneNumber, uniqueID, licenseNumber, areaEnglish, areaArabic, streetName, buildingName, latitude, longitude)
            SELECT id, nameArabic, nameEnglish, phoneNumber, uniqueID, licenseNumber, areaEnglish, areaArabic, streetName, buildingName, latitude, longitude
            FROM _Pharmacy_old"""
        )

        //CHANGES TO GENERALDEPARTMENTS
        database.execSQL("DROP TABLE IF EXISTS _GeneralDepartments_old")
        database.execSQL("ALTER TABLE GeneralDepartments RENAME TO _GeneralDepartments_old")
        // policeStation and is_sps are NOT NULL with no default and get no backfill, so old rows
        // must already hold values there; isActive is TEXT here, unlike the INTEGER flag in
        // Master.
        database.execSQL(
            """CREATE TABLE GeneralDepartments
                    ( id TEXT PRIMARY KEY NOT NULL,
                            imagePath TEXT,
                            latitude TEXT,
                            longitude TEXT,
                            name TEXT,
                            policeStation INTEGER NOT NULL,
                            shortName TEXT,
                            webimagePath TEXT,
                            directLine TEXT,
                            street TEXT,
                            isActive TEXT,
                            mgrId TEXT,
                            mgrName TEXT,
                            mgrEmail TEXT,
                            is_sps INTEGER NOT NULL
                    )"""
        )
        database.execSQL(
            """INSERT INTO GeneralDepartments (id, imagePath, latitude, longitude, name, policeStation, shortName, webimagePath, directLine, street, isActive, mgrId, mgrName, mgrEmail, is_sps)
            SELECT id, imagePath, latitude, longitude, name, policeStation, shortName, webimagePath, directLine, street, isActive, mgrId, mgrName, mgrEmail, is_sps
            FROM _GeneralDepartments_old"""
        )

        //CHANGES TO HOSPITALS
        database.execSQL("DROP TABLE IF EXISTS _Hospitals_old")
        database.execSQL("ALTER TABLE Hospitals RENAME TO _Hospitals_old")
        // The key here is hospitalID, not id, and the copy below lists it under that name.
        database.execSQL(
            """CREATE TABLE Hospitals
                    ( hospitalID INTEGER PRIMARY KEY NOT NULL,
                            imagePath TEXT,
                            latitude TEXT,
                            longitude TEXT,
                            phoneNumber TEXT,
                            website TEXT,
                            hospitalNameEn TEXT,
                            addressEn TEXT
                    )"""
        )
        database.execSQL(
            """INSERT INTO Hospitals (hospitalID, imagePath, latitude, longitude, phoneNumber, website, hospitalNameEn, addressEn)
            SELECT hospitalID, imagePath, latitude, longitude, phoneNumber, website, hospitalNameEn, addressEn
            FROM _Hospitals_old"""
        )

        //CHANGES TO KIOSKLOCATION
        database.execSQL("DROP TABLE IF EXISTS _KioskLocations_old")
        database.execSQL("ALTER TABLE KioskLocations RENAME TO _KioskLocations_old")
        // latitude and longitude are TEXT; KioskLocationDao applies numeric tests to them, which
        // SQLite evaluates by converting the text.
        database.execSQL(
            """CREATE TABLE KioskLocations
                    ( id INTEGER PRIMARY KEY NOT NULL,
                            ent TEXT,
                            opt TEXT,
                            location_en TEXT,
                            location_ar TEXT,
                            latitude TEXT,
                            longitude TEXT,
                            numkiosk TEXT
                    )"""
        )
        database.execSQL(
            """INSERT INTO KioskLocations (id, ent, opt, location_en, location_ar, latitude, longitude, numkiosk)
            SELECT id, ent, opt, location_en, location_ar, latitude, longitude, numkiosk
            FROM _KioskLocations_old"""
        )

        //CHANGES TO OFFERDETILS
        database.execSQL("DROP TABLE IF EXISTS _OfferDetail_old")
        database.execSQL("ALTER TABLE OfferDetail RENAME TO _OfferDetail_old")
        // Only the INTEGER id is constrained; offerId is plain TEXT, so no link to
        // OfferLocations.offerid is enforced by the database.
        database.execSQL(
            """CREATE TABLE OfferDetail
                    ( id INTEGER PRIMARY KEY NOT NULL,
                            offerId TEXT,
                            contactType TEXT,
                            contactNo TEXT
                    )"""
        )
        database.execSQL(
            """INSERT INTO OfferDetail (id, offerId, contactType, contactNo)
            SELECT id, offerId, contactType, contactNo
            FROM _OfferDetail_old"""
        )

        //CHANGES TO OFFERLOCATION
        database.execSQL("DROP TABLE IF EXISTS _OfferLocations_old")
        database.execSQL("ALTER TABLE OfferLocations RENAME TO _OfferLocations_old")
        database.execSQL(
            """CREATE TABLE OfferLocations
                    ( id INTEGER PRIMARY KEY NOT NULL,
                            offerid TEXT,
                            latitude TEXT,
                            longitude TEXT,
                            typeid TEXT
                    )"""
        )
        database.execSQL(
            """INSERT INTO OfferLocations (id, offerid, latitude, longitude, typeid)
            SELECT id, offerid, latitude, longitude, typeid
            FROM _OfferLocations_old"""
        )

        //CHANGES TO NOTIFICATION
        database.execSQL("DROP TABLE IF EXISTS _Notification_old")
        database.execSQL("ALTER TABLE Notification RENAME TO _Notification_old")
        // id is TEXT here, so it can hold keys that are not numbers, unlike the INTEGER ids of the
        // location tables.
        database.execSQL(
            """CREATE TABLE Notification
                    ( id TEXT PRIMARY KEY NOT NULL,
                            routeName TEXT,
                            date TEXT,
                            type TEXT,
                            description TEXT
                    )"""
        )
        database.execSQL(
            """INSERT INTO Notification (id, routeName, date, type, description)
            SELECT id, routeName, date, type, description
            FROM _Notification_old"""
        )

        //CHANGES TO PAYMENTLOCATION
        database.execSQL("DROP TABLE IF EXISTS _PaymentLocations_old")
        database.execSQL("ALTER TABLE PaymentLocations RENAME TO _PaymentLocations_old")
        // Shares its first seven columns with KioskLocations, with clientname and kisokid in place
        // of numkiosk.
        database.execSQL(
            """CREATE TABLE PaymentLocations
                    ( id INTEGER PRIMARY KEY NOT NULL,
                            ent TEXT,
                            opt TEXT,
                            location_en TEXT,
                            location_ar TEXT,
                            latitude TEXT,
                            longitude TEXT,
                            clientname TEXT,
                            kisokid TEXT
                    )"""
        )
        database.execSQL(
            """INSERT INTO PaymentLocations (id, ent, opt, location_en, location_ar, latitude, longitude, clientname, kisokid)
            SELECT id, ent, opt, location_en, location_ar, latitude, longitude, clientname, kisokid
            FROM _PaymentLocations_old"""
        )

        //CHANGES TO SEARCH
        database.execSQL("DROP TABLE IF EXISTS _Search_old")
        database.execSQL("ALTER TABLE Search RENAME TO _Search_old")
        // isActive may be NULL here, unlike Master where it is NOT NULL.
        database.execSQL(
            """CREATE TABLE Search
                    ( id INTEGER PRIMARY KEY NOT NULL,
                            isActive INTEGER,
                            routeName TEXT,
                            description TEXT,
                            tableName TEXT
                    )"""
        )
        database.execSQL(
            """INSERT INTO Search (id, isActive, routeName, description, tableName)
            SELECT id, isActive, routeName, description, tableName
            FROM _Search_old"""
        )


        //CHANGES TO SERVICEADS
        database.execSQL("DROP TABLE IF EXISTS _ServiceAds_old")
        database.execSQL("ALTER TABLE ServiceAds RENAME TO _ServiceAds_old")
        // adId, which ServiceAdsDao uses for lookups, is a nullable INTEGER with no uniqueness
        // rule, so several rows may share one adId.
        database.execSQL(
            """CREATE TABLE ServiceAds
                    ( id INTEGER PRIMARY KEY NOT NULL,
                            adId INTEGER,
                            spsId INTEGER,
                            isActive INTEGER,
                            isShown INTEGER,
                            routeName TEXT,
                            description TEXT,
                            imageURL TEXT
                    )"""
        )
        // After this last copy every live table has the version-12 layout, and the twelve _old
        // tables stay in place.
        database.execSQL(
            """INSERT INTO ServiceAds (id, adId, spsId, isActive, isShown, routeName, description, imageURL)
            SELECT id, adId, spsId, isActive, isShown, routeName, description, imageURL
            FROM _ServiceAds_old"""
        )
    }
}
