/*
 * Holds the string pieces from which SQL statements for the local database are put together:
 * keyword fragments padded with spaces, column type clauses, table names and column names. Every
 * String field is a static final literal, and the single INSTANCE hands each one out again through
 * a getter, so SchemaConstants.X and INSTANCE.getX() give the same string. No method keeps or
 * changes state, so there is no call order to follow. The padding on each fragment is what lets
 * callers join pieces with plain string concatenation and still get separate SQL tokens.
 */
package app.cache;

import org.jetbrains.annotations.NotNull;

// SQL fragments, table names and column names used to build the local database schema and queries.
public final class SchemaConstants {
    /**
     * The one shared instance, created when the class is initialised. It has no fields of its own,
     * and each getter below returns a static constant, so INSTANCE.getWhere() and
     * SchemaConstants.WHERE are the same string. Callers that hold the instance rather than the
     * class name reach the values through it.
     */
    @NotNull
    public static final SchemaConstants INSTANCE = new SchemaConstants();
    /**
     * Keyword fragments from here to BETWEEN carry their own spaces so they can be joined with +
     * and still leave a gap between tokens. For example, CREATE_TABLE + IF_NOT_EXISTS + TABLE_CALL
     * gives "create table  IF NOT EXISTS Call". The doubled space is harmless because SQL reads
     * any run of whitespace as one separator.
     */
    @NotNull
    public static final String CREATE_TABLE = "create table ";
    /**
     * Used with ADD_COLUMN to add a column to a table that already exists. ALTER_TABLE +
     * TABLE_NEWS + ADD_COLUMN + NEWS_BODY + TEXT_TYPE gives "Alter table News add column newsBody
     * text". SQL keywords ignore letter case, so this mixed case and the lower case of
     * CREATE_TABLE both parse.
     */
    @NotNull
    public static final String ALTER_TABLE = "Alter table ";
    @NotNull
    public static final String ADD_COLUMN = " add column ";
    /**
     * Padded on both sides so it can sit between CREATE_TABLE and a table name without extra
     * spacing. If either space were removed, the fragment would run into the word next to it,
     * giving "IF NOT EXISTSCall" and a statement that does not parse.
     */
    @NotNull
    public static final String IF_NOT_EXISTS = " IF NOT EXISTS ";
    /**
     * Separates column definitions between OPEN_PAREN and CLOSE_PAREN, or values in an IN list.
     * SQL rejects a comma just before a closing parenthesis. A loop that appends name, type and
     * COMMA for each column therefore has to leave the comma off after the last one.
     */
    @NotNull
    public static final String COMMA = " , ";
    /**
     * Together with CLOSE_PAREN it wraps a column list. CREATE_TABLE + TABLE_CALL + OPEN_PAREN +
     * ID + INTEGER_PRIMARY_KEY_AUTOINCREMENT + CLOSE_PAREN gives "create table Call ( id integer
     * primary key AUTOINCREMENT ) ". The spaces inside the parentheses are ignored by the parser.
     */
    @NotNull
    public static final String OPEN_PAREN = " ( ";
    @NotNull
    public static final String CLOSE_PAREN = " ) ";
    @NotNull
    public static final String SEMICOLON = " ; ";
    /**
     * Sits between a column name and a value in a WHERE clause. Whatever follows is appended as
     * raw text. If a literal rather than a placeholder follows, a text value needs its own single
     * quotes: ARTICLE_ROUTE_NAME + EQUALS + "'home'" gives "routeName = 'home'".
     */
    @NotNull
    public static final String EQUALS = " = ";
    /**
     * Unlike the other operators, this one has no trailing space. The <> token ends on its own, so
     * a value appended right after it still parses: ID + NOT_EQUALS + "5" gives "id <>5". Code
     * that splits the built text on spaces should not expect a space after this operator.
     */
    @NotNull
    public static final String NOT_EQUALS = " <>";
    /**
     * Expects a parenthesised list after it, built from OPEN_PAREN, entries joined by COMMA, and
     * CLOSE_PAREN. For example, ID + IN + " ( 1 , 2 ) " reads "id IN  ( 1 , 2 ) ".
     */
    @NotNull
    public static final String IN = " IN ";
    @NotNull
    public static final String WHERE = " WHERE ";
    /**
     * The start of a query. SELECT + ALL_COLUMNS + FROM + TABLE_NEWS + WHERE + ARTICLE_ID + EQUALS
     * + "5" gives "SELECT  *  FROM News WHERE id = 5". Each fragment brings the spaces it needs,
     * so none are added by hand.
     */
    @NotNull
    public static final String SELECT = "SELECT ";
    /**
     * The quoted pattern after it supplies its own wildcards: NAME_ENGLISH + LIKE + "'%abc%'"
     * matches any value that contains abc. A percent sign or underscore inside user text also acts
     * as a wildcard unless it is escaped.
     */
    @NotNull
    public static final String LIKE = " LIKE ";
    @NotNull
    public static final String ALL_COLUMNS = " * ";
    @NotNull
    public static final String FROM = " FROM ";
    /**
     * Takes a row count after it and belongs at the end of a SELECT, after any ORDER_BY clause.
     * Placing it before ORDER BY is a syntax error.
     */
    @NotNull
    public static final String LIMIT = " LIMIT ";
    /**
     * AND binds tighter than OR, so "a OR b AND c" is read as "a OR (b AND c)". Wrap the OR part
     * in OPEN_PAREN and CLOSE_PAREN when the other grouping is meant.
     */
    @NotNull
    public static final String AND = " AND ";
    @NotNull
    public static final String OR = " OR ";
    /**
     * Followed by a column and, if wanted, DESC or ASC: ORDER_BY + MENU_ORDER + ASC gives " ORDER
     * BY menuOrder ASC ". Without a direction, SQL sorts ascending.
     */
    @NotNull
    public static final String ORDER_BY = " ORDER BY ";
    /**
     * Combine as IS + NULL or IS + NOT + NULL. The latter gives " IS  NOT  NULL ". A test built as
     * EQUALS + NULL never matches, because comparing anything with NULL yields unknown, not true.
     */
    @NotNull
    public static final String IS = " IS ";
    @NotNull
    public static final String NOT = " NOT ";
    @NotNull
    public static final String NULL = " NULL ";
    @NotNull
    public static final String DESC = " DESC ";
    @NotNull
    public static final String ASC = " ASC ";
    @NotNull
    public static final String GREATER_THAN = " > ";
    @NotNull
    public static final String GREATER_OR_EQUAL = " >= ";
    @NotNull
    public static final String LESS_THAN = " < ";
    @NotNull
    public static final String LESS_OR_EQUAL = " <= ";
    /**
     * Goes after a type fragment in a column definition: "x" + INTEGER_TYPE + DEFAULT + "0" gives
     * "x integer default 0". When ALTER_TABLE and ADD_COLUMN add such a column, rows already in
     * the table take this default.
     */
    @NotNull
    public static final String DEFAULT = " default ";
    /**
     * Inclusive at both ends. "x" + BETWEEN + "1" + AND + "5" gives "x BETWEEN 1 AND 5", which
     * matches the same rows as x >= 1 AND x <= 5.
     */
    @NotNull
    public static final String BETWEEN = " BETWEEN ";
    /**
     * ARTICLE_ID, MODEL_ID, MENU_ID, SECTION_ID, EVENT_ID, HOSPITAL_ROW_ID, ROAD_ROW_ID,
     * OFFER_NOTIFICATION_ID, AD_ROW_ID, OFFER_REF_ID, KIOSK_ID and PAYMENT_ID hold this same
     * string under their own names. Changing one of them leaves the rest untouched.
     */
    @NotNull
    public static final String ID = "id";
    /**
     * Type fragments start with a space and have none at the end. They follow a column name
     * directly and are followed by COMMA or CLOSE_PAREN: EMPLOYEE_ID + TEXT_TYPE gives "EMPID
     * text".
     */
    @NotNull
    public static final String INTEGER_TYPE = " integer";
    @NotNull
    public static final String INTEGER_PRIMARY_KEY = " integer primary key";
    /**
     * A row inserted without a value for a column declared this way gets an id assigned. A table
     * may have only one primary key clause, so at most one column in a CREATE_TABLE statement can
     * use this fragment or INTEGER_PRIMARY_KEY.
     */
    @NotNull
    public static final String INTEGER_PRIMARY_KEY_AUTOINCREMENT = " integer primary key AUTOINCREMENT";
    @NotNull
    public static final String TEXT_TYPE = " text";
    /**
     * The default is written as a quoted literal, not a number. Code that filters on a column
     * declared with this fragment, or with BOOLEAN_TRUE_DEFAULT, should compare against the same
     * quoted form it was given.
     */
    @NotNull
    public static final String BOOLEAN_FALSE_DEFAULT = " boolean default 'FALSE'";
    @NotNull
    public static final String BOOLEAN_TRUE_DEFAULT = " boolean default 'TRUE'";
    @NotNull
    public static final String FLOAT_TYPE = " float";
    /**
     * Table names from here to TABLE_PAYMENT_LOCATIONS hold no spaces or quotes, so they are
     * appended bare after CREATE_TABLE, ALTER_TABLE or FROM. Changing a value points new
     * statements at a different table and leaves any existing table with the old name in place.
     * Each static final String here is a compile-time constant, so Java copies its value into
     * every class that reads it directly. After a value changes, those classes must be recompiled.
     */
    @NotNull
    public static final String TABLE_CALL = "Call";
    @NotNull
    public static final String TABLE_CALL_SUB = "CallSub";
    @NotNull
    public static final String TABLE_PHARMACY = "Pharmacy";
    @NotNull
    public static final String TABLE_NEWS = "News";
    @NotNull
    public static final String TABLE_MASTER = "Master";
    @NotNull
    public static final String TABLE_SEARCH = "Search";
    @NotNull
    public static final String TABLE_GENERAL_DEPARTMENTS = "GeneralDepartments";
    @NotNull
    public static final String TABLE_SERVICE_ADS = "ServiceAds";
    @NotNull
    public static final String TABLE_HOSPITALS = "Hospitals";
    @NotNull
    public static final String TABLE_GENERAL_DEPARTMENTS_DETAIL = "GeneralDepartmentsDetail";
    @NotNull
    public static final String TABLE_EVENTS = "Events";
    @NotNull
    public static final String TABLE_NEWS_MODEL = "NewsModel";
    @NotNull
    public static final String TABLE_ABOUT_US = "AboutUs";
    @NotNull
    public static final String TABLE_VOICE_COMMAND = "VoiceCommand";
    @NotNull
    public static final String TABLE_NOTIFICATION = "Notification";
    @NotNull
    public static final String TABLE_TRAFFIC_VIOLATION = "TrafficViolation";
    @NotNull
    public static final String TABLE_COMPANY_EMPLOYEES = "CompanyEmployees";
    @NotNull
    public static final String TABLE_COMPANY_CARS = "CompanyCars";
    @NotNull
    public static final String TABLE_EMPLOYEE_OFFER = "EmployeeOffer";
    @NotNull
    public static final String TABLE_OFFER_DETAIL = "OfferDetail";
    @NotNull
    public static final String TABLE_OFFER_LOCATIONS = "OfferLocations";
    @NotNull
    public static final String TABLE_KIOSK_LOCATIONS = "KioskLocations";
    @NotNull
    public static final String TABLE_PAYMENT_LOCATIONS = "PaymentLocations";
    /**
     * Column names from here to VEHICLE_REG_STATUS, and on through the employee fields, are
     * upper-case strings. Most fields further down hold camel-case strings. Each value has to
     * match the column exactly as it was created, or a statement that names it fails.
     */
    @NotNull
    public static final String CAR_ID = "CARID";
    @NotNull
    public static final String EXPIRY_STATUS = "EXPST";
    @NotNull
    public static final String HAS_FINES = "HASFINES";
    @NotNull
    public static final String OFFENCE_INDICATOR = "OFFENCEINDICATOR";
    @NotNull
    public static final String PLATE_CATEGORY = "PLATECATEGORY";
    @NotNull
    public static final String PLATE_CATEGORY_AR = "PLATECATEGORYAR";
    @NotNull
    public static final String PLATE_CATEGORY_EN = "PLATECATEGORYEN";
    @NotNull
    public static final String PLATE_CODE = "PLATECODE";
    @NotNull
    public static final String PLATE_CODE_AR = "PLATECODEAR";
    @NotNull
    public static final String PLATE_CODE_EN = "PLATECODEEN";
    @NotNull
    public static final String PLATE_NO = "PLATENO";
    @NotNull
    public static final String PLATE_SOURCE = "PLTSRC";
    @NotNull
    public static final String PLATE_SOURCE_DESC_AR = "PLTSRCDESCAR";
    @NotNull
    public static final String PLATE_SOURCE_DESC_EN = "PLTSRCDESCEN";
    @NotNull
    public static final String TOTAL_AMOUNT = "TOTALAMOUNT";
    @NotNull
    public static final String TOTAL_FINES = "TOTALFINES";
    @NotNull
    public static final String VEHICLE_REG_EXPIRY_DATE = "VEHREGEXPIRYDATE";
    @NotNull
    public static final String VEHICLE_REG_STATUS = "VEHREGSTATUS";
    @NotNull
    public static final String COMPANY_ID = "COMPID";
    @NotNull
    public static final String EMPLOYEE_ID = "EMPID";
    /**
     * TYPE holds "TYPE", while MENU_TYPE and EVENT_TYPE hold "type" and TYPE_ID holds "typeid".
     * The first three differ only in letter case: SQL reads unquoted identifiers without regard to
     * case, but Java equals() treats them as different strings.
     */
    @NotNull
    public static final String TYPE = "TYPE";
    @NotNull
    public static final String AMOUNT = "AMOUNT";
    @NotNull
    public static final String EMIRATES_ID = "EID";
    @NotNull
    public static final String EMAIL_ID = "EMAILID";
    @NotNull
    public static final String EMPLOYEE_LINK = "EMPLINK";
    @NotNull
    public static final String EMPLOYEE_NAME_AR = "EMPNAMEAR";
    @NotNull
    public static final String EMPLOYEE_NAME_EN = "EMPNAMEEN";
    @NotNull
    public static final String EMPLOYEE_SEARCH = "EMPSEARCH";
    @NotNull
    public static final String FIRST_NAME_AR = "FIRSTNAMEAR";
    @NotNull
    public static final String FIRST_NAME_EN = "FIRSTNAMEEN";
    @NotNull
    public static final String FUTURE = "FUTURE";
    @NotNull
    public static final String LAST_NAME_AR = "LASTNAMEAR";
    @NotNull
    public static final String LAST_NAME_EN = "LASTNAMEEN";
    @NotNull
    public static final String MIDDLE_NAME_AR = "MIDDLENAMEAR";
    @NotNull
    public static final String MIDDLE_NAME_EN = "MIDDLENAMEEN";
    /**
     * The value is exactly "MOBILE_NO", with its underscore, unlike the run-together names around
     * it. Writing the name from this constant keeps the spelling consistent.
     */
    @NotNull
    public static final String MOBILE_NO = "MOBILE_NO";
    @NotNull
    public static final String NATIONALITY_AR = "NATIONALITYAR";
    @NotNull
    public static final String NATIONALITY_EN = "NATIONALITYEN";
    @NotNull
    public static final String NATIVE = "NATIVE";
    @NotNull
    public static final String PASSPORT_NO = "PASSPORTNO";
    @NotNull
    public static final String SEARCH_AR = "SEARCHAR";
    @NotNull
    public static final String SEARCH_EN = "SEARCHEN";
    @NotNull
    public static final String VISA_NO = "VISANO";
    /**
     * The ARTICLE_ fields here and the MODEL_ fields from MODEL_ARTICLE_DATE onward hold the same
     * strings pair by pair, such as "articleDate", "code" and "url". Because they are separate
     * constants, one group can change without affecting the other.
     */
    @NotNull
    public static final String ARTICLE_DATE = "articleDate";
    @NotNull
    public static final String ARTICLE_CODE = "code";
    @NotNull
    public static final String ARTICLE_ID = "id";
    @NotNull
    public static final String ARTICLE_IMAGE_PATH = "imagePath";
    @NotNull
    public static final String NEWS_BODY = "newsBody";
    @NotNull
    public static final String ARTICLE_SUMMARY = "summary";
    @NotNull
    public static final String ARTICLE_ROUTE_NAME = "routeName";
    @NotNull
    public static final String ARTICLE_URL = "url";
    @NotNull
    public static final String MODEL_ARTICLE_DATE = "articleDate";
    @NotNull
    public static final String MODEL_CODE = "code";
    @NotNull
    public static final String MODEL_ID = "id";
    @NotNull
    public static final String MODEL_SUMMARY = "summary";
    @NotNull
    public static final String MODEL_ROUTE_NAME = "routeName";
    @NotNull
    public static final String MODEL_IMAGE_PATH = "imagePath";
    @NotNull
    public static final String MODEL_URL = "url";
    @NotNull
    public static final String MONTH = "month";
    @NotNull
    public static final String YEAR = "year";
    /**
     * "isActive" is also the value of SECTION_IS_ACTIVE, HOSPITAL_IS_ACTIVE, OFFER_IS_ACTIVE and
     * AD_IS_ACTIVE. In the same way, "routeName" is shared by the route-name fields of the menu,
     * article, model, section, media, event, road and ad groups.
     */
    @NotNull
    public static final String MENU_ID = "id";
    @NotNull
    public static final String MENU_IS_ACTIVE = "isActive";
    @NotNull
    public static final String MENU_PARENT_ID = "parentId";
    @NotNull
    public static final String MENU_ROUTE_NAME = "routeName";
    @NotNull
    public static final String SERVICE_DESC = "serviceDesc";
    @NotNull
    public static final String SERVICE_URL = "serviceURL";
    @NotNull
    public static final String SERVICE_ID = "serviceId";
    @NotNull
    public static final String MENU_IS_HOME = "isHome";
    @NotNull
    public static final String MENU_IS_FAVOURITE = "isFavourite";
    @NotNull
    public static final String MENU_ORDER = "menuOrder";
    @NotNull
    public static final String MENU_IS_SIDE_MENU = "isSideMenu";
    @NotNull
    public static final String MENU_TYPE = "type";
    @NotNull
    public static final String ICON_URL = "iconURL";
    @NotNull
    public static final String INTEREST_ORDER = "interestOrder";
    @NotNull
    public static final String LAST_USED_TIME = "lastUsedTime";
    @NotNull
    public static final String RATING_COUNT = "ratingCount";
    @NotNull
    public static final String RATING = "rating";
    @NotNull
    public static final String SECTION_ROUTE_NAME = "routeName";
    @NotNull
    public static final String SECTION_ID = "id";
    @NotNull
    public static final String SECTION_DESCRIPTION = "description";
    @NotNull
    public static final String SECTION_TABLE_NAME = "tableName";
    @NotNull
    public static final String SECTION_IS_ACTIVE = "isActive";
    @NotNull
    public static final String MEDIA_ID = "mediaID";
    @NotNull
    public static final String MEDIA_ROUTE_NAME = "routeName";
    @NotNull
    public static final String YOUTUBE_TITLE = "youtubeTitle";
    @NotNull
    public static final String VIEW_ORDER = "viewOrder";
    @NotNull
    public static final String DESCRIPTION = "description";
    @NotNull
    public static final String UPDATED_DATE = "updatedDate";
    @NotNull
    public static final String MEDIA_PATH = "mediaPath";
    @NotNull
    public static final String MEDIA_IMAGE_PATH = "imagePath";
    @NotNull
    public static final String FULL_DESCRIPTION = "fullDescription";
    @NotNull
    public static final String EVENT_ID = "id";
    @NotNull
    public static final String EVENT_ROUTE_NAME = "routeName";
    @NotNull
    public static final String EVENT_DATE = "date";
    @NotNull
    public static final String EVENT_TYPE = "type";
    @NotNull
    public static final String EVENT_DESC = "desc";
    /**
     * DETAIL_ID holds "Id" with a capital I, while ID holds "id" and ROAD_ID holds "ID". SQL
     * treats all three as the same identifier, but a Java-side string comparison does not.
     */
    @NotNull
    public static final String DETAIL_ID = "Id";
    @NotNull
    public static final String NAME_ARABIC = "nameArabic";
    @NotNull
    public static final String NAME_ENGLISH = "nameEnglish";
    @NotNull
    public static final String PHONE_NUMBER = "phoneNumber";
    @NotNull
    public static final String UNIQUE_ID = "uniqueID";
    @NotNull
    public static final String LICENSE_NUMBER = "licenseNumber";
    @NotNull
    public static final String AREA_ENGLISH = "areaEnglish";
    @NotNull
    public static final String AREA_ARABIC = "areaArabic";
    @NotNull
    public static final String STREET_NAME = "streetName";
    @NotNull
    public static final String BUILDING_NAME = "buildingName";
    @NotNull
    public static final String LATITUDE = "latitude";
    @NotNull
    public static final String LONGITUDE = "longitude";
    /**
     * Hospital fields name two id-like columns: HOSPITAL_ID holds "hospitalID" and HOSPITAL_ROW_ID
     * holds "id". Picking the wrong constant names a different column, not the same one in another
     * case.
     */
    @NotNull
    public static final String HOSPITAL_ID = "hospitalID";
    @NotNull
    public static final String HOSPITAL_IMAGE_PATH = "imagePath";
    @NotNull
    public static final String HOSPITAL_LATITUDE = "latitude";
    @NotNull
    public static final String HOSPITAL_LONGITUDE = "longitude";
    @NotNull
    public static final String HOSPITAL_NAME_EN = "hospitalNameEn";
    @NotNull
    public static final String HOSPITAL_ADDRESS_EN = "addressEn";
    @NotNull
    public static final String HOSPITAL_WEBSITE = "website";
    @NotNull
    public static final String HOSPITAL_PHONE_NUMBER = "phoneNumber";
    @NotNull
    public static final String HOSPITAL_ROW_ID = "id";
    @NotNull
    public static final String HOSPITAL_IS_ACTIVE = "isActive";
    @NotNull
    public static final String SITE_IMAGE_PATH = "imagePath";
    @NotNull
    public static final String SITE_LATITUDE = "latitude";
    @NotNull
    public static final String SITE_LONGITUDE = "longitude";
    /**
     * Its getter is getPoliceName, not getName, so searching for the getter under this field's
     * name finds nothing.
     */
    @NotNull
    public static final String NAME = "name";
    @NotNull
    public static final String POLICE_STATION = "policeStation";
    @NotNull
    public static final String POLICE_DIRECT_LINE = "directLine";
    @NotNull
    public static final String POLICE_SHORT_NAME = "shortName";
    @NotNull
    public static final String POLICE_STREET = "street";
    @NotNull
    public static final String POLICE_WEB_IMAGE_PATH = "webimagePath";
    /**
     * Unlike the camel-case police fields around it, this one is "is_sps", with an underscore.
     */
    @NotNull
    public static final String POLICE_IS_SPS = "is_sps";
    @NotNull
    public static final String POLICE_MGR_ID = "mgrId";
    @NotNull
    public static final String POLICE_MGR_NAME = "mgrName";
    @NotNull
    public static final String POLICE_MGR_EMAIL = "mgrEmail";
    @NotNull
    public static final String VIOLATION_ID = "violationID";
    @NotNull
    public static final String VIOLATION_IMAGE_PATH = "imagePath";
    @NotNull
    public static final String VIOLATION_EN = "violationEn";
    @NotNull
    public static final String VIOLATION_AR = "violationAr";
    @NotNull
    public static final String ROAD_DETAILS = "RoadDetails";
    /**
     * The road column values are upper case, and ROAD_ROW_ID further down holds "id". ROAD_ID
     * ("ID") and ROAD_ROW_ID differ only in case, so within a single CREATE TABLE statement they
     * would name the same column.
     */
    @NotNull
    public static final String ROAD_ID = "ID";
    @NotNull
    public static final String ROAD_LATITUDE = "LATITUDE";
    @NotNull
    public static final String ROAD_LONGITUDE = "LONGITUDE";
    @NotNull
    public static final String ROAD_NAME = "NAME";
    @NotNull
    public static final String ROAD_SPEED = "SPEED";
    @NotNull
    public static final String ROAD_ROW_ID = "id";
    @NotNull
    public static final String ROAD_ROUTE_NAME = "routeName";
    /**
     * Its getter is getCompany, not getOfferCompany.
     */
    @NotNull
    public static final String OFFER_COMPANY = "company";
    @NotNull
    public static final String OFFER_DESCRIPTION = "description";
    @NotNull
    public static final String OFFER_RATING = "offerRating";
    @NotNull
    public static final String OFFER_LATITUDE = "latitude";
    @NotNull
    public static final String OFFER_LONGITUDE = "longitude";
    @NotNull
    public static final String OFFER_FROM_DATE = "fromDate";
    @NotNull
    public static final String OFFER_TO_DATE = "toDate";
    @NotNull
    public static final String OFFER_CREATED_DATE = "createdDate";
    @NotNull
    public static final String OFFER_TYPE_ID = "offerTypeId";
    @NotNull
    public static final String OFFER_TYPE = "offerType";
    @NotNull
    public static final String OFFER_ATTACHMENT = "offerAttachment";
    @NotNull
    public static final String OFFER_IS_ACTIVE = "isActive";
    @NotNull
    public static final String OFFER_IS_FAV = "isFav";
    @NotNull
    public static final String OFFER_IS_REMIND = "isRemind";
    @NotNull
    public static final String OFFER_NOTIFICATION_TIME = "notificationTime";
    @NotNull
    public static final String OFFER_NOTIFICATION_ID = "id";
    /**
     * Three offer-related constants differ: OFFER_ID holds "offerId", OFFER_ID_LOWER holds
     * "offerid", and OFFER_REF_ID and OFFER_NOTIFICATION_ID hold "id". The first two differ only
     * in case, which SQL ignores and Java string comparison does not.
     */
    @NotNull
    public static final String OFFER_ID = "offerId";
    @NotNull
    public static final String CONTACT_TYPE = "contactType";
    @NotNull
    public static final String CONTACT_NO = "contactNo";
    @NotNull
    public static final String AD_ROW_ID = "id";
    @NotNull
    public static final String AD_ID = "adId";
    @NotNull
    public static final String SPS_ID = "spsId";
    @NotNull
    public static final String AD_ROUTE_NAME = "routeName";
    @NotNull
    public static final String AD_DESCRIPTION = "description";
    @NotNull
    public static final String AD_IMAGE_URL = "imageURL";
    @NotNull
    public static final String AD_IS_ACTIVE = "isActive";
    @NotNull
    public static final String AD_IS_SHOWN = "isShown";
    @NotNull
    public static final String OFFER_REF_ID = "id";
    @NotNull
    public static final String OFFER_ID_LOWER = "offerid";
    @NotNull
    public static final String SEO_LATITUDE = "seo_lattitude";
    @NotNull
    public static final String SEO_LONGITUDE = "seo_longitude";
    @NotNull
    public static final String KIOSK_LATITUDE = "latitude";
    @NotNull
    public static final String KIOSK_LONGITUDE = "longitude";
    @NotNull
    public static final String TYPE_ID = "typeid";
    @NotNull
    public static final String KIOSK_ID = "id";
    /**
     * KIOSK_ENT and PAYMENT_ENT both hold "ent", and KIOSK_OPT and PAYMENT_OPT both hold "opt".
     * They are kept as separate names.
     */
    @NotNull
    public static final String KIOSK_ENT = "ent";
    @NotNull
    public static final String KIOSK_OPT = "opt";
    @NotNull
    public static final String PAYMENT_LATITUDE = "latitude";
    @NotNull
    public static final String PAYMENT_LONGITUDE = "longitude";
    @NotNull
    public static final String PAYMENT_LOCATION_EN = "location_en";
    @NotNull
    public static final String PAYMENT_LOCATION_AR = "location_ar";
    @NotNull
    public static final String NUM_KIOSK = "numkiosk";
    @NotNull
    public static final String PAYMENT_ID = "id";
    @NotNull
    public static final String PAYMENT_ENT = "ent";
    @NotNull
    public static final String PAYMENT_OPT = "opt";
    @NotNull
    public static final String CLIENT_NAME = "clientname";
    @NotNull
    public static final String KIOSK_CODE_ID = "kisokid";
    /**
     * The KIOSK2_ fields hold the same four strings as PAYMENT_LATITUDE, PAYMENT_LONGITUDE,
     * PAYMENT_LOCATION_EN and PAYMENT_LOCATION_AR.
     */
    @NotNull
    public static final String KIOSK2_LATITUDE = "latitude";
    @NotNull
    public static final String KIOSK2_LONGITUDE = "longitude";
    @NotNull
    public static final String KIOSK2_LOCATION_EN = "location_en";
    @NotNull
    public static final String KIOSK2_LOCATION_AR = "location_ar";

    /**
     * Getters from here to the end each return one static constant and read no instance state.
     * Calling them on INSTANCE or on any other instance gives the same string. A direct read of a
     * constant is copied into the calling class when it is compiled, whereas a getter call reads
     * the value from this class at run time.
     */
    @NotNull
    public final String getCreateTable() {
        return CREATE_TABLE;
    }

    @NotNull
    public final String getAlterTable() {
        return ALTER_TABLE;
    }

    @NotNull
    public final String getAddColumn() {
        return ADD_COLUMN;
    }

    @NotNull
    public final String getIfNotExists() {
        return IF_NOT_EXISTS;
    }

    @NotNull
    public final String getComma() {
        return COMMA;
    }

    @NotNull
    public final String getOpenParen() {
        return OPEN_PAREN;
    }

    @NotNull
    public final String getCloseParen() {
        return CLOSE_PAREN;
    }

    @NotNull
    public final String getSemicolon() {
        return SEMICOLON;
    }

    @NotNull
    public final String getEquals() {
        return EQUALS;
    }

    /**
     * Returns the operator without a trailing space, so the next fragment or value follows " <>"
     * directly.
     */
    @NotNull
    public final String getNotEquals() {
        return NOT_EQUALS;
    }

    @NotNull
    public final String getIn() {
        return IN;
    }

    @NotNull
    public final String getWhere() {
        return WHERE;
    }

    @NotNull
    public final String getSelect() {
        return SELECT;
    }

    @NotNull
    public final String getLike() {
        return LIKE;
    }

    @NotNull
    public final String getAllColumns() {
        return ALL_COLUMNS;
    }

    @NotNull
    public final String getFrom() {
        return FROM;
    }

    @NotNull
    public final String getLimit() {
        return LIMIT;
    }

    @NotNull
    public final String getAnd() {
        return AND;
    }

    @NotNull
    public final String getOr() {
        return OR;
    }

    @NotNull
    public final String getOrderBy() {
        return ORDER_BY;
    }

    @NotNull
    public final String getIs() {
        return IS;
    }

    @NotNull
    public final String getNot() {
        return NOT;
    }

    @NotNull
    public final String getNull() {
        return NULL;
    }

    @NotNull
    public final String getDesc() {
        return DESC;
    }

    @NotNull
    public final String getAsc() {
        return ASC;
    }

    @NotNull
    public final String getGreaterThan() {
        return GREATER_THAN;
    }

    @NotNull
    public final String getGreaterOrEqual() {
        return GREATER_OR_EQUAL;
    }

    @NotNull
    public final String getLessThan() {
        return LESS_THAN;
    }

    @NotNull
    public final String getLessOrEqual() {
        return LESS_OR_EQUAL;
    }

    @NotNull
    public final String getDefault() {
        return DEFAULT;
    }

    @NotNull
    public final String getBetween() {
        return BETWEEN;
    }

    /**
     * Returns "id", the same string returned by getArticleId, getModelId, getMenuId, getSectionId,
     * getEventId, getHospitalRowId, getRoadRowId, getOfferNotificationId, getAdRowId,
     * getOfferRefId, getKioskId and getPaymentId.
     */
    @NotNull
    public final String getId() {
        return ID;
    }

    @NotNull
    public final String getIntegerType() {
        return INTEGER_TYPE;
    }

    @NotNull
    public final String getIntegerPrimaryKey() {
        return INTEGER_PRIMARY_KEY;
    }

    @NotNull
    public final String getIntegerPrimaryKeyAutoincrement() {
        return INTEGER_PRIMARY_KEY_AUTOINCREMENT;
    }

    @NotNull
    public final String getTextType() {
        return TEXT_TYPE;
    }

    /**
     * Returns the full type-and-default clause, leading space included. It is appended after a
     * column name and is not combined with TEXT_TYPE or DEFAULT.
     */
    @NotNull
    public final String getBooleanFalseDefault() {
        return BOOLEAN_FALSE_DEFAULT;
    }

    @NotNull
    public final String getBooleanTrueDefault() {
        return BOOLEAN_TRUE_DEFAULT;
    }

    @NotNull
    public final String getFloatType() {
        return FLOAT_TYPE;
    }

    /**
     * Table-name getters from here to getTablePaymentLocations return bare identifiers. They
     * belong where SQL expects a table name, such as after FROM, not inside quotes as a value.
     */
    @NotNull
    public final String getTableCall() {
        return TABLE_CALL;
    }

    @NotNull
    public final String getTableCallSub() {
        return TABLE_CALL_SUB;
    }

    @NotNull
    public final String getTablePharmacy() {
        return TABLE_PHARMACY;
    }

    @NotNull
    public final String getTableNews() {
        return TABLE_NEWS;
    }

    @NotNull
    public final String getTableMaster() {
        return TABLE_MASTER;
    }

    @NotNull
    public final String getTableSearch() {
        return TABLE_SEARCH;
    }

    @NotNull
    public final String getTableGeneralDepartments() {
        return TABLE_GENERAL_DEPARTMENTS;
    }

    @NotNull
    public final String getTableServiceAds() {
        return TABLE_SERVICE_ADS;
    }

    @NotNull
    public final String getTableHospitals() {
        return TABLE_HOSPITALS;
    }

    @NotNull
    public final String getTableGeneralDepartmentsDetail() {
        return TABLE_GENERAL_DEPARTMENTS_DETAIL;
    }

    @NotNull
    public final String getTableEvents() {
        return TABLE_EVENTS;
    }

    @NotNull
    public final String getTableNewsModel() {
        return TABLE_NEWS_MODEL;
    }

    @NotNull
    public final String getTableAboutUs() {
        return TABLE_ABOUT_US;
    }

    @NotNull
    public final String getTableVoiceCommand() {
        return TABLE_VOICE_COMMAND;
    }

    @NotNull
    public final String getTableNotification() {
        return TABLE_NOTIFICATION;
    }

    @NotNull
    public final String getTableTrafficViolation() {
        return TABLE_TRAFFIC_VIOLATION;
    }

    @NotNull
    public final String getTableCompanyEmployees() {
        return TABLE_COMPANY_EMPLOYEES;
    }

    @NotNull
    public final String getTableCompanyCars() {
        return TABLE_COMPANY_CARS;
    }

    @NotNull
    public final String getTableEmployeeOffer() {
        return TABLE_EMPLOYEE_OFFER;
    }

    @NotNull
    public final String getTableOfferDetail() {
        return TABLE_OFFER_DETAIL;
    }

    @NotNull
    public final String getTableOfferLocations() {
        return TABLE_OFFER_LOCATIONS;
    }

    @NotNull
    public final String getTableKioskLocations() {
        return TABLE_KIOSK_LOCATIONS;
    }

    @NotNull
    public final String getTablePaymentLocations() {
        return TABLE_PAYMENT_LOCATIONS;
    }

    /**
     * Getters from here to getVisaNo return their fields' strings unchanged, even where the getter
     * name is spelled out and the value is short. For example, getPlateSource gives "PLTSRC".
     */
    @NotNull
    public final String getCarId() {
        return CAR_ID;
    }

    @NotNull
    public final String getExpiryStatus() {
        return EXPIRY_STATUS;
    }

    @NotNull
    public final String getHasFines() {
        return HAS_FINES;
    }

    @NotNull
    public final String getOffenceIndicator() {
        return OFFENCE_INDICATOR;
    }

    @NotNull
    public final String getPlateCategory() {
        return PLATE_CATEGORY;
    }

    @NotNull
    public final String getPlateCategoryAr() {
        return PLATE_CATEGORY_AR;
    }

    @NotNull
    public final String getPlateCategoryEn() {
        return PLATE_CATEGORY_EN;
    }

    @NotNull
    public final String getPlateCode() {
        return PLATE_CODE;
    }

    @NotNull
    public final String getPlateCodeAr() {
        return PLATE_CODE_AR;
    }

    @NotNull
    public final String getPlateCodeEn() {
        return PLATE_CODE_EN;
    }

    @NotNull
    public final String getPlateNo() {
        return PLATE_NO;
    }

    @NotNull
    public final String getPlateSource() {
        return PLATE_SOURCE;
    }

    @NotNull
    public final String getPlateSourceDescAr() {
        return PLATE_SOURCE_DESC_AR;
    }

    @NotNull
    public final String getPlateSourceDescEn() {
        return PLATE_SOURCE_DESC_EN;
    }

    @NotNull
    public final String getTotalAmount() {
        return TOTAL_AMOUNT;
    }

    @NotNull
    public final String getTotalFines() {
        return TOTAL_FINES;
    }

    @NotNull
    public final String getVehicleRegExpiryDate() {
        return VEHICLE_REG_EXPIRY_DATE;
    }

    @NotNull
    public final String getVehicleRegStatus() {
        return VEHICLE_REG_STATUS;
    }

    @NotNull
    public final String getCompanyId() {
        return COMPANY_ID;
    }

    @NotNull
    public final String getEmployeeId() {
        return EMPLOYEE_ID;
    }

    /**
     * Returns upper-case "TYPE", not the lower-case "type" that getMenuType and getEventType
     * return.
     */
    @NotNull
    public final String getType() {
        return TYPE;
    }

    @NotNull
    public final String getAmount() {
        return AMOUNT;
    }

    @NotNull
    public final String getEmiratesId() {
        return EMIRATES_ID;
    }

    @NotNull
    public final String getEmailId() {
        return EMAIL_ID;
    }

    @NotNull
    public final String getEmployeeLink() {
        return EMPLOYEE_LINK;
    }

    @NotNull
    public final String getEmployeeNameAr() {
        return EMPLOYEE_NAME_AR;
    }

    @NotNull
    public final String getEmployeeNameEn() {
        return EMPLOYEE_NAME_EN;
    }

    @NotNull
    public final String getEmployeeSearch() {
        return EMPLOYEE_SEARCH;
    }

    @NotNull
    public final String getFirstNameAr() {
        return FIRST_NAME_AR;
    }

    @NotNull
    public final String getFirstNameEn() {
        return FIRST_NAME_EN;
    }

    @NotNull
    public final String getFuture() {
        return FUTURE;
    }

    @NotNull
    public final String getLastNameAr() {
        return LAST_NAME_AR;
    }

    @NotNull
    public final String getLastNameEn() {
        return LAST_NAME_EN;
    }

    @NotNull
    public final String getMiddleNameAr() {
        return MIDDLE_NAME_AR;
    }

    @NotNull
    public final String getMiddleNameEn() {
        return MIDDLE_NAME_EN;
    }

    /**
     * Returns "MOBILE_NO" with its underscore, matching the field exactly.
     */
    @NotNull
    public final String getMobileNo() {
        return MOBILE_NO;
    }

    @NotNull
    public final String getNationalityAr() {
        return NATIONALITY_AR;
    }

    @NotNull
    public final String getNationalityEn() {
        return NATIONALITY_EN;
    }

    @NotNull
    public final String getNative() {
        return NATIVE;
    }

    @NotNull
    public final String getPassportNo() {
        return PASSPORT_NO;
    }

    @NotNull
    public final String getSearchAr() {
        return SEARCH_AR;
    }

    @NotNull
    public final String getSearchEn() {
        return SEARCH_EN;
    }

    @NotNull
    public final String getVisaNo() {
        return VISA_NO;
    }

    @NotNull
    public final String getArticleDate() {
        return ARTICLE_DATE;
    }

    @NotNull
    public final String getArticleCode() {
        return ARTICLE_CODE;
    }

    @NotNull
    public final String getArticleId() {
        return ARTICLE_ID;
    }

    @NotNull
    public final String getArticleImagePath() {
        return ARTICLE_IMAGE_PATH;
    }

    @NotNull
    public final String getNewsBody() {
        return NEWS_BODY;
    }

    @NotNull
    public final String getArticleSummary() {
        return ARTICLE_SUMMARY;
    }

    @NotNull
    public final String getArticleRouteName() {
        return ARTICLE_ROUTE_NAME;
    }

    @NotNull
    public final String getArticleUrl() {
        return ARTICLE_URL;
    }

    /**
     * Returns "articleDate", the same string as getArticleDate. The two are interchangeable only
     * as long as both fields keep equal values.
     */
    @NotNull
    public final String getModelArticleDate() {
        return MODEL_ARTICLE_DATE;
    }

    @NotNull
    public final String getModelCode() {
        return MODEL_CODE;
    }

    @NotNull
    public final String getModelId() {
        return MODEL_ID;
    }

    @NotNull
    public final String getModelSummary() {
        return MODEL_SUMMARY;
    }

    @NotNull
    public final String getModelRouteName() {
        return MODEL_ROUTE_NAME;
    }

    @NotNull
    public final String getModelImagePath() {
        return MODEL_IMAGE_PATH;
    }

    @NotNull
    public final String getModelUrl() {
        return MODEL_URL;
    }

    @NotNull
    public final String getMonth() {
        return MONTH;
    }

    @NotNull
    public final String getYear() {
        return YEAR;
    }

    @NotNull
    public final String getMenuId() {
        return MENU_ID;
    }

    @NotNull
    public final String getMenuIsActive() {
        return MENU_IS_ACTIVE;
    }

    @NotNull
    public final String getMenuParentId() {
        return MENU_PARENT_ID;
    }

    @NotNull
    public final String getMenuRouteName() {
        return MENU_ROUTE_NAME;
    }

    @NotNull
    public final String getServiceDesc() {
        return SERVICE_DESC;
    }

    @NotNull
    public final String getServiceUrl() {
        return SERVICE_URL;
    }

    @NotNull
    public final String getServiceId() {
        return SERVICE_ID;
    }

    @NotNull
    public final String getMenuIsHome() {
        return MENU_IS_HOME;
    }

    @NotNull
    public final String getMenuIsFavourite() {
        return MENU_IS_FAVOURITE;
    }

    @NotNull
    public final String getMenuOrder() {
        return MENU_ORDER;
    }

    @NotNull
    public final String getMenuIsSideMenu() {
        return MENU_IS_SIDE_MENU;
    }

    @NotNull
    public final String getMenuType() {
        return MENU_TYPE;
    }

    @NotNull
    public final String getIconUrl() {
        return ICON_URL;
    }

    @NotNull
    public final String getInterestOrder() {
        return INTEREST_ORDER;
    }

    @NotNull
    public final String getLastUsedTime() {
        return LAST_USED_TIME;
    }

    @NotNull
    public final String getRatingCount() {
        return RATING_COUNT;
    }

    @NotNull
    public final String getRating() {
        return RATING;
    }

    @NotNull
    public final String getSectionRouteName() {
        return SECTION_ROUTE_NAME;
    }

    @NotNull
    public final String getSectionId() {
        return SECTION_ID;
    }

    @NotNull
    public final String getSectionDescription() {
        return SECTION_DESCRIPTION;
    }

    @NotNull
    public final String getSectionTableName() {
        return SECTION_TABLE_NAME;
    }

    @NotNull
    public final String getSectionIsActive() {
        return SECTION_IS_ACTIVE;
    }

    @NotNull
    public final String getMediaId() {
        return MEDIA_ID;
    }

    @NotNull
    public final String getMediaRouteName() {
        return MEDIA_ROUTE_NAME;
    }

    @NotNull
    public final String getYoutubeTitle() {
        return YOUTUBE_TITLE;
    }

    @NotNull
    public final String getViewOrder() {
        return VIEW_ORDER;
    }

    @NotNull
    public final String getDescription() {
        return DESCRIPTION;
    }

    @NotNull
    public final String getUpdatedDate() {
        return UPDATED_DATE;
    }

    @NotNull
    public final String getMediaPath() {
        return MEDIA_PATH;
    }

    @NotNull
    public final String getMediaImagePath() {
        return MEDIA_IMAGE_PATH;
    }

    @NotNull
    public final String getFullDescription() {
        return FULL_DESCRIPTION;
    }

    @NotNull
    public final String getEventId() {
        return EVENT_ID;
    }

    @NotNull
    public final String getEventRouteName() {
        return EVENT_ROUTE_NAME;
    }

    @NotNull
    public final String getEventDate() {
        return EVENT_DATE;
    }

    @NotNull
    public final String getEventType() {
        return EVENT_TYPE;
    }

    @NotNull
    public final String getEventDesc() {
        return EVENT_DESC;
    }

    /**
     * Returns "Id", which differs only in case from getId and getRoadId.
     */
    @NotNull
    public final String getDetailId() {
        return DETAIL_ID;
    }

    @NotNull
    public final String getNameArabic() {
        return NAME_ARABIC;
    }

    @NotNull
    public final String getNameEnglish() {
        return NAME_ENGLISH;
    }

    @NotNull
    public final String getPhoneNumber() {
        return PHONE_NUMBER;
    }

    @NotNull
    public final String getUniqueId() {
        return UNIQUE_ID;
    }

    @NotNull
    public final String getLicenseNumber() {
        return LICENSE_NUMBER;
    }

    @NotNull
    public final String getAreaEnglish() {
        return AREA_ENGLISH;
    }

    @NotNull
    public final String getAreaArabic() {
        return AREA_ARABIC;
    }

    @NotNull
    public final String getStreetName() {
        return STREET_NAME;
    }

    @NotNull
    public final String getBuildingName() {
        return BUILDING_NAME;
    }

    /**
     * Returns "latitude". getHospitalLatitude, getSiteLatitude, getOfferLatitude,
     * getKioskLatitude, getPaymentLatitude and getKiosk2Latitude give the same string, while
     * getRoadLatitude gives upper-case "LATITUDE" and getSeoLatitude gives a different name.
     */
    @NotNull
    public final String getLatitude() {
        return LATITUDE;
    }

    @NotNull
    public final String getLongitude() {
        return LONGITUDE;
    }

    @NotNull
    public final String getHospitalId() {
        return HOSPITAL_ID;
    }

    @NotNull
    public final String getHospitalImagePath() {
        return HOSPITAL_IMAGE_PATH;
    }

    @NotNull
    public final String getHospitalLatitude() {
        return HOSPITAL_LATITUDE;
    }

    @NotNull
    public final String getHospitalLongitude() {
        return HOSPITAL_LONGITUDE;
    }

    @NotNull
    public final String getHospitalNameEn() {
        return HOSPITAL_NAME_EN;
    }

    @NotNull
    public final String getHospitalAddressEn() {
        return HOSPITAL_ADDRESS_EN;
    }

    @NotNull
    public final String getHospitalWebsite() {
        return HOSPITAL_WEBSITE;
    }

    @NotNull
    public final String getHospitalPhoneNumber() {
        return HOSPITAL_PHONE_NUMBER;
    }

    @NotNull
    public final String getHospitalRowId() {
        return HOSPITAL_ROW_ID;
    }

    @NotNull
    public final String getHospitalIsActive() {
        return HOSPITAL_IS_ACTIVE;
    }

    @NotNull
    public final String getSiteImagePath() {
        return SITE_IMAGE_PATH;
    }

    @NotNull
    public final String getSiteLatitude() {
        return SITE_LATITUDE;
    }

    @NotNull
    public final String getSiteLongitude() {
        return SITE_LONGITUDE;
    }

    /**
     * Returns the NAME field, "name". The getter and field names differ, and "name" is not stored
     * in any POLICE_ field.
     */
    @NotNull
    public final String getPoliceName() {
        return NAME;
    }

    @NotNull
    public final String getPoliceStation() {
        return POLICE_STATION;
    }

    @NotNull
    public final String getPoliceDirectLine() {
        return POLICE_DIRECT_LINE;
    }

    @NotNull
    public final String getPoliceShortName() {
        return POLICE_SHORT_NAME;
    }

    @NotNull
    public final String getPoliceStreet() {
        return POLICE_STREET;
    }

    @NotNull
    public final String getPoliceWebImagePath() {
        return POLICE_WEB_IMAGE_PATH;
    }

    @NotNull
    public final String getPoliceIsSps() {
        return POLICE_IS_SPS;
    }

    @NotNull
    public final String getPoliceMgrId() {
        return POLICE_MGR_ID;
    }

    @NotNull
    public final String getPoliceMgrName() {
        return POLICE_MGR_NAME;
    }

    @NotNull
    public final String getPoliceMgrEmail() {
        return POLICE_MGR_EMAIL;
    }

    @NotNull
    public final String getViolationId() {
        return VIOLATION_ID;
    }

    @NotNull
    public final String getViolationImagePath() {
        return VIOLATION_IMAGE_PATH;
    }

    @NotNull
    public final String getViolationEn() {
        return VIOLATION_EN;
    }

    @NotNull
    public final String getViolationAr() {
        return VIOLATION_AR;
    }

    @NotNull
    public final String getRoadDetails() {
        return ROAD_DETAILS;
    }

    /**
     * Returns upper-case "ID", whereas getRoadRowId returns "id".
     */
    @NotNull
    public final String getRoadId() {
        return ROAD_ID;
    }

    @NotNull
    public final String getRoadLatitude() {
        return ROAD_LATITUDE;
    }

    @NotNull
    public final String getRoadLongitude() {
        return ROAD_LONGITUDE;
    }

    @NotNull
    public final String getRoadName() {
        return ROAD_NAME;
    }

    @NotNull
    public final String getRoadSpeed() {
        return ROAD_SPEED;
    }

    @NotNull
    public final String getRoadRowId() {
        return ROAD_ROW_ID;
    }

    @NotNull
    public final String getRoadRouteName() {
        return ROAD_ROUTE_NAME;
    }

    /**
     * Returns OFFER_COMPANY, "company". The getter name drops the OFFER prefix that the field
     * carries.
     */
    @NotNull
    public final String getCompany() {
        return OFFER_COMPANY;
    }

    @NotNull
    public final String getOfferDescription() {
        return OFFER_DESCRIPTION;
    }

    @NotNull
    public final String getOfferRating() {
        return OFFER_RATING;
    }

    @NotNull
    public final String getOfferLatitude() {
        return OFFER_LATITUDE;
    }

    @NotNull
    public final String getOfferLongitude() {
        return OFFER_LONGITUDE;
    }

    @NotNull
    public final String getOfferFromDate() {
        return OFFER_FROM_DATE;
    }

    @NotNull
    public final String getOfferToDate() {
        return OFFER_TO_DATE;
    }

    @NotNull
    public final String getOfferCreatedDate() {
        return OFFER_CREATED_DATE;
    }

    @NotNull
    public final String getOfferTypeId() {
        return OFFER_TYPE_ID;
    }

    @NotNull
    public final String getOfferType() {
        return OFFER_TYPE;
    }

    @NotNull
    public final String getOfferAttachment() {
        return OFFER_ATTACHMENT;
    }

    @NotNull
    public final String getOfferIsActive() {
        return OFFER_IS_ACTIVE;
    }

    @NotNull
    public final String getOfferIsFav() {
        return OFFER_IS_FAV;
    }

    @NotNull
    public final String getOfferIsRemind() {
        return OFFER_IS_REMIND;
    }

    @NotNull
    public final String getOfferNotificationTime() {
        return OFFER_NOTIFICATION_TIME;
    }

    @NotNull
    public final String getOfferNotificationId() {
        return OFFER_NOTIFICATION_ID;
    }

    /**
     * Returns "offerId". getOfferIdLower returns "offerid", and getOfferRefId returns "id".
     */
    @NotNull
    public final String getOfferId() {
        return OFFER_ID;
    }

    @NotNull
    public final String getContactType() {
        return CONTACT_TYPE;
    }

    @NotNull
    public final String getContactNo() {
        return CONTACT_NO;
    }

    @NotNull
    public final String getAdRowId() {
        return AD_ROW_ID;
    }

    @NotNull
    public final String getAdId() {
        return AD_ID;
    }

    @NotNull
    public final String getSpsId() {
        return SPS_ID;
    }

    @NotNull
    public final String getAdRouteName() {
        return AD_ROUTE_NAME;
    }

    @NotNull
    public final String getAdDescription() {
        return AD_DESCRIPTION;
    }

    @NotNull
    public final String getAdImageUrl() {
        return AD_IMAGE_URL;
    }

    @NotNull
    public final String getAdIsActive() {
        return AD_IS_ACTIVE;
    }

    @NotNull
    public final String getAdIsShown() {
        return AD_IS_SHOWN;
    }

    @NotNull
    public final String getOfferRefId() {
        return OFFER_REF_ID;
    }

    /**
     * Returns "offerid", all lower case, which Java string comparisons tell apart from
     * getOfferId's "offerId".
     */
    @NotNull
    public final String getOfferIdLower() {
        return OFFER_ID_LOWER;
    }

    @NotNull
    public final String getSeoLatitude() {
        return SEO_LATITUDE;
    }

    @NotNull
    public final String getSeoLongitude() {
        return SEO_LONGITUDE;
    }

    @NotNull
    public final String getKioskLatitude() {
        return KIOSK_LATITUDE;
    }

    @NotNull
    public final String getKioskLongitude() {
        return KIOSK_LONGITUDE;
    }

    /**
     * Returns "typeid", a different name from getOfferTypeId's "offerTypeId".
     */
    @NotNull
    public final String getTypeId() {
        return TYPE_ID;
    }

    @NotNull
    public final String getKioskId() {
        return KIOSK_ID;
    }

    /**
     * Returns "ent", the same string as getPaymentEnt. getKioskOpt and getPaymentOpt likewise both
     * return "opt".
     */
    @NotNull
    public final String getKioskEnt() {
        return KIOSK_ENT;
    }

    @NotNull
    public final String getKioskOpt() {
        return KIOSK_OPT;
    }

    @NotNull
    public final String getPaymentLatitude() {
        return PAYMENT_LATITUDE;
    }

    @NotNull
    public final String getPaymentLongitude() {
        return PAYMENT_LONGITUDE;
    }

    @NotNull
    public final String getPaymentLocationEn() {
        return PAYMENT_LOCATION_EN;
    }

    @NotNull
    public final String getPaymentLocationAr() {
        return PAYMENT_LOCATION_AR;
    }

    @NotNull
    public final String getNumKiosk() {
        return NUM_KIOSK;
    }

    @NotNull
    public final String getPaymentId() {
        return PAYMENT_ID;
    }

    @NotNull
    public final String getPaymentEnt() {
        return PAYMENT_ENT;
    }

    @NotNull
    public final String getPaymentOpt() {
        return PAYMENT_OPT;
    }

    @NotNull
    public final String getClientName() {
        return CLIENT_NAME;
    }

    @NotNull
    public final String getKioskCodeId() {
        return KIOSK_CODE_ID;
    }

    /**
     * The getKiosk2 getters return the same strings as getPaymentLatitude, getPaymentLongitude,
     * getPaymentLocationEn and getPaymentLocationAr.
     */
    @NotNull
    public final String getKiosk2Latitude() {
        return KIOSK2_LATITUDE;
    }

    @NotNull
    public final String getKiosk2Longitude() {
        return KIOSK2_LONGITUDE;
    }

    @NotNull
    public final String getKiosk2LocationEn() {
        return KIOSK2_LOCATION_EN;
    }

    @NotNull
    public final String getKiosk2LocationAr() {
        return KIOSK2_LOCATION_AR;
    }
}
