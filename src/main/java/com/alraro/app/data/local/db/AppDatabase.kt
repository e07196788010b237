/*
 * Declares the app's Room database. Room generates the concrete subclass and creates one table per
 * listed entity. Callers obtain a built instance and then call one of the abstract accessors to
 * get a DAO, and every DAO works against the same underlying database.
 */
package com.alraro.app.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.alraro.app.data.local.db.dao.GenDepartmentDao
import com.alraro.app.data.local.db.dao.HospitalDao
import com.alraro.app.data.local.db.dao.KioskLocationDao
import com.alraro.app.data.local.db.dao.MasterDao
import com.alraro.app.data.local.db.dao.NewsDao
import com.alraro.app.data.local.db.dao.NotificationDao
import com.alraro.app.data.local.db.dao.PaymentLocationDao
import com.alraro.app.data.local.db.dao.PharmacyDao
import com.alraro.app.data.local.db.dao.SearchDao
import com.alraro.app.data.local.db.dao.ServiceAdsDao
import com.alraro.app.data.local.db.dao.SocialMediaDao
import com.alraro.app.data.model.db.FacebookModel
import com.alraro.app.data.model.db.GenDepartmentItem
import com.alraro.app.data.model.db.HospitalItem
import com.alraro.app.data.model.db.InstagramModel
import com.alraro.app.data.model.db.KioskLocationItem
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.data.model.db.NewsModel
import com.alraro.app.data.model.db.NotificationItem
import com.alraro.app.data.model.db.OffersDetailItem
import com.alraro.app.data.model.db.OffersLocItem
import com.alraro.app.data.model.db.PaymentLocationItem
import com.alraro.app.data.model.db.PharmacyItem
import com.alraro.app.data.model.db.SearchItem
import com.alraro.app.data.model.db.ServiceAdsItem
import com.alraro.app.data.model.db.TwitterModel
import com.alraro.app.data.model.db.YoutubeModel

import kotlin.jvm.JvmField

/**
 * The version must be raised whenever an entity's schema changes; if the stored version differs
 * when the database is opened, Room needs a matching migration or a fallback. With exportSchema
 * false, Room writes no schema JSON file, so the project keeps no exported record of earlier
 * versions to compare against.
 */
@Database(entities = [MasterItem::class, PharmacyItem::class, GenDepartmentItem::class, HospitalItem::class, KioskLocationItem::class, OffersDetailItem::class, OffersLocItem::class, NotificationItem::class, PaymentLocationItem::class, SearchItem::class, ServiceAdsItem::class, FacebookModel::class, TwitterModel::class, YoutubeModel::class, InstagramModel::class, NewsModel::class],exportSchema = false, version = 32)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each abstract accessor is implemented by Room's generated subclass, so none of these methods
     * has a body here.
     */
    abstract fun masterDao(): MasterDao
    abstract fun pharmacyDao(): PharmacyDao
    abstract fun genDepartmentDao(): GenDepartmentDao
    abstract fun hospitalDao(): HospitalDao
    abstract fun kioskLocationDao(): KioskLocationDao
    abstract fun paymentLocationDao(): PaymentLocationDao
    abstract fun searchDao(): SearchDao
    abstract fun serviceAdsDao(): ServiceAdsDao
    abstract fun socialMedia(): SocialMediaDao
    abstract fun newsDao(): NewsDao
    abstract fun notificationDao(): NotificationDao

    companion object {
        @JvmField
        val MIGRATION_1_2 = Migration1To2()
    }


}
