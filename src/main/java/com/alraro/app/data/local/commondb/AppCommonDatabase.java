/*
 * Declares the Room database that holds 33 entity tables, from reference lists such as plate
 * categories and fine reasons to content such as news, events and payment history. Room supplies
 * the implementation of every abstract accessor, so each call returns a DAO bound to this database
 * instance. Two groups of accessors exist: one from the app.data.dao and app.data.dao2 packages,
 * and one from this package's dao subpackage. Room checks the stored schema against the version
 * number when it opens the database. Any change to an entity's columns therefore needs the version
 * raised from 17.
 */
package com.alraro.app.data.local.commondb;

import com.alraro.app.data.model.db.ActivityFeedTransaction;
import com.alraro.app.data.model.db.ActivityFeedViolation;
import com.alraro.app.data.model.db.AppNotification;
import com.alraro.app.data.model.db.Campaign;
import com.alraro.app.data.model.db.DMRoute;
import com.alraro.app.data.model.db.Event;
import com.alraro.app.data.model.db.Explore;
import com.alraro.app.data.model.db.FinancialCase;
import com.alraro.app.data.model.db.FineReason;
import com.alraro.app.data.model.db.FineSource;
import com.alraro.app.data.model.db.FuelStation;
import com.alraro.app.data.model.db.GenDepartmentItem;
import com.alraro.app.data.model.db.HomeCard;
import com.alraro.app.data.model.db.HomeSearch;
import com.alraro.app.data.model.db.HospitalItem;
import com.alraro.app.data.model.db.KioskLocationItem;
import com.alraro.app.data.model.db.Magazine;
import com.alraro.app.data.model.db.MagazineIssue;
import com.alraro.app.data.model.db.MagazineYear;
import com.alraro.app.data.model.db.MasterItem;
import com.alraro.app.data.model.db.Nationality;
import com.alraro.app.data.model.db.NewService;
import com.alraro.app.data.model.db.News;
import com.alraro.app.data.model.db.PCCPurpose;
import com.alraro.app.data.model.db.PaymentHistory;
import com.alraro.app.data.model.db.PaymentLocationItem;
import com.alraro.app.data.model.db.PharmacyItem;
import com.alraro.app.data.model.db.PlateCategory;
import com.alraro.app.data.model.db.PlateCode;
import com.alraro.app.data.model.db.PlateSource;
import com.alraro.app.data.model.db.PoliceStationList;
import com.alraro.app.data.model.db.Promotion;
import com.alraro.app.data.model.db.ServiceAdsItem;

import app.data.dao2.ExploreDao;
import app.data.dao.HomeCardDao;
import app.data.dao2.HospitalDao;
import app.data.dao2.KioskLocationDao;
import app.data.dao2.MagazineYearDao;
import app.data.dao2.MasterDao;
import app.data.dao.NationalityDao;
import app.data.dao2.NewsDao;
import app.data.dao2.PaymentLocationDao;
import app.data.dao2.PharmacyDao;
import app.data.dao.PlateCategoryDao;
import app.data.dao.PlateCodeDao;
import app.data.dao.PlateSourceDao;
import app.data.dao.PromotionDao;
import app.data.dao2.ServiceAdDao;

import app.data.dao.ActivityFeedTransactionDao;
import app.data.dao.ActivityFeedViolationDao;
import app.data.dao2.AppNotificationDao;
import app.data.dao2.CampaignDao;
import app.data.dao.DriveModeRouteDao;
import app.data.dao2.EventDao;
import app.data.dao.FinancialCaseDao;
import app.data.dao.FineReasonDao;
import app.data.dao.FineSourceDao;
import app.data.dao2.FuelStationDao;
import app.data.dao2.GenDepartmentDao;
import app.data.dao2.HomeSearchDao;
import app.data.dao2.MagazineDao;
import app.data.dao2.MagazineIssueDao;
import app.data.dao2.NewServiceDao;
import app.data.dao.PaymentHistoryDao;
import app.data.dao.PccPurposeDao;
import app.data.dao.PoliceStationListDao;

import com.alraro.app.data.local.commondb.dao.HomeCardDAO;
import com.alraro.app.data.local.commondb.dao.FineReasonDAO;
import com.alraro.app.data.local.commondb.dao.FineSourceDAO;
import com.alraro.app.data.local.commondb.dao.PlateSourcesDAO;
import com.alraro.app.data.local.commondb.dao.PlateCategoriesDAO;
import com.alraro.app.data.local.commondb.dao.PlateCodesDAO;
import com.alraro.app.data.local.commondb.dao.PurposeListDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Each listed class becomes a table. A DAO that queries an entity missing from this list fails
 * Room's compile-time checks. Because exportSchema is false, no schema file is written that could
 * show what older versions looked like.
 */
@Database(entities = {MasterItem.class, HomeCard.class, GenDepartmentItem.class, FuelStation.class,
            PCCPurpose.class, PoliceStationList.class, PlateSource.class, PlateCategory.class,
            PlateCode.class, FineReason.class, FineSource.class, Promotion.class,
            PaymentHistory.class, DMRoute.class, ActivityFeedTransaction.class,ActivityFeedViolation.class,
            AppNotification.class, FinancialCase.class,Magazine.class, MagazineYear.class, MagazineIssue.class,
            Campaign.class, Explore.class, NewService.class, Event.class, News.class,
            PharmacyItem.class, HospitalItem.class, KioskLocationItem.class,
            PaymentLocationItem.class, ServiceAdsItem.class, HomeSearch.class, Nationality.class },
            version = 17, exportSchema = false)
public abstract class AppCommonDatabase extends RoomDatabase {
    // The @NotNull marks promise non-null results to Kotlin callers. Room returns an actual DAO
    // for each of these accessors.
    @NotNull
    public abstract MasterDao masterDao();
    @NotNull
    public abstract HomeCardDao homeCardDao();
    @NotNull
    public abstract GenDepartmentDao genDepartmentDao();
    @NotNull
    public abstract FuelStationDao fuelStationDao();
    @NotNull
    public abstract PccPurposeDao pccPurposeDao();
    @NotNull
    public abstract PoliceStationListDao policeStationListDao();
    @NotNull
    public abstract PlateSourceDao plateSourceDao();
    @NotNull
    public abstract PlateCategoryDao plateCategoryDao();
    @NotNull
    public abstract PlateCodeDao plateCodeDao();
    @NotNull
    public abstract FineReasonDao fineReasonDao();
    @NotNull
    public abstract FineSourceDao fineSourceDao();
    @NotNull
    public abstract PromotionDao promotionDao();
    @NotNull
    public abstract PaymentHistoryDao paymentHistoryDao();
    @NotNull
    public abstract DriveModeRouteDao driveModeRouteDao();
    @NotNull
    public abstract ActivityFeedTransactionDao activityFeedTransactionDao();
    @NotNull
    public abstract ActivityFeedViolationDao activityFeedViolationDao();
    @NotNull
    public abstract AppNotificationDao appNotificationDao();
    @NotNull
    public abstract FinancialCaseDao financialCaseDao();
    @NotNull
    public abstract MagazineDao magazineDao();
    @NotNull
    public abstract MagazineYearDao magazineYearDao();
    @NotNull
    public abstract MagazineIssueDao magazineIssueDao();
    @NotNull
    public abstract CampaignDao campaignDao();
    @NotNull
    public abstract ExploreDao exploreDao();
    @NotNull
    public abstract NewServiceDao newServiceDao();
    @NotNull
    public abstract EventDao eventDao();
    @NotNull
    public abstract NewsDao newsDao();
    @NotNull
    public abstract PharmacyDao pharmacyDao();
    @NotNull
    public abstract HospitalDao hospitalDao();
    @NotNull
    public abstract KioskLocationDao kioskLocationDao();
    @NotNull
    public abstract PaymentLocationDao paymentLocationDao();
    @NotNull
    public abstract ServiceAdDao serviceAdDao();
    @NotNull
    public abstract HomeSearchDao homeSearchDao();
    @NotNull
    public abstract NationalityDao nationalityDao();

    // These accessors return types from this package's dao subpackage. Some names differ from ones
    // above only by letter case, such as homeCardDao and homeCardDAO, so check which type a caller
    // needs.
    @NotNull
    public abstract HomeCardDAO homeCardDAO();
    @NotNull
    public abstract FineReasonDAO fineReasonsDAO();
    @NotNull
    public abstract FineSourceDAO fineSourcesDAO();
    @NotNull
    public abstract PlateSourcesDAO plateSourcesDAO();
    @NotNull
    public abstract PlateCategoriesDAO plateCategoriesDAO();
    @NotNull
    public abstract PlateCodesDAO plateCodesDAO();
    @NotNull
    public abstract PurposeListDao purposeListDao();
    // Fully qualified because the simple name PoliceStationListDao is already imported from
    // app.data.dao. Both types are exposed under different accessor names.
    @NotNull
    public abstract com.alraro.app.data.local.commondb.dao.PoliceStationListDao policeStationListDAO();

}
