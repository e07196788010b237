package app.cache;

import m60.l_2;

// SQL fragments, table names and column names used to build the local database schema and queries.
public final class SchemaConstants {
    /**
     * Shared instance through which callers use the getters. Each getter reads the static constant
     * of the same meaning, so both routes return identical strings.
     */
    @l_2
    public static final SchemaConstants INSTANCE = new SchemaConstants();
    /**
     * Keyword fragments carry their own padding so they can be concatenated with bare names
     * without extra spaces. For example, CREATE_TABLE + IF_NOT_EXISTS + "Call" + OPEN_PAREN + "id"
     * + INTEGER_PRIMARY_KEY + CLOSE_PAREN gives "create table  IF NOT EXISTS Call ( id integer
     * primary key ) ". The doubled spaces are harmless in SQL.
     */
    @l_2
    public static final String CREATE_TABLE = "create table ";
    /**
     * Combined as ALTER_TABLE + table + ADD_COLUMN + column + type, for example "Alter table Call
     * add column rating float". Running the same statement a second time fails because the column
     * then exists.
     */
    @l_2
    public static final String ALTER_TABLE = "Alter table ";
    @l_2
    public static final String ADD_COLUMN = " add column ";
    /**
     * Goes between CREATE_TABLE and the table name. With it, creating a table that already exists
     * does nothing instead of failing. It also means a changed column list never reaches an
     * existing table, so new columns have to be added with ALTER_TABLE and ADD_COLUMN.
     */
    @l_2
    public static final String IF_NOT_EXISTS = " IF NOT EXISTS ";
    /**
     * Separates column definitions and list items. A COMMA after the last column, just before
     * CLOSE_PAREN, makes the statement invalid.
     */
    @l_2
    public static final String COMMA = " , ";
    /**
     * Every OPEN_PAREN needs a matching CLOSE_PAREN in the same statement.
     */
    @l_2
    public static final String OPEN_PAREN = " ( ";
    @l_2
    public static final String CLOSE_PAREN = " ) ";
    /**
     * Padded on both sides like the other separators, so it can sit between two statements built
     * from these fragments.
     */
    @l_2
    public static final String SEMICOLON = " ; ";
    @l_2
    public static final String EQUALS = " = ";
    /**
     * Unlike the other operators, this fragment has a leading space but no trailing one, so
     * whatever is appended next is joined to it directly. For example, " <>" + "'A'" gives "
     * <>'A'".
     */
    @l_2
    public static final String NOT_EQUALS = " <>";
    /**
     * Needs a parenthesised list after it, for example "id" + IN + OPEN_PAREN + "1 , 2" +
     * CLOSE_PAREN gives "id IN  ( 1 , 2 ) ".
     */
    @l_2
    public static final String IN = " IN ";
    @l_2
    public static final String WHERE = " WHERE ";
    /**
     * Statement-leading fragments, such as SELECT, CREATE_TABLE and ALTER_TABLE, have no leading
     * space because nothing comes before them. For example, SELECT + ALL_COLUMNS + FROM + "News"
     * gives "SELECT  *  FROM News".
     */
    @l_2
    public static final String SELECT = "SELECT ";
    /**
     * The pattern must be appended with its own quotes and % wildcards. For example, "name" + LIKE
     * + "'%ab%'" matches any name that contains "ab".
     */
    @l_2
    public static final String LIKE = " LIKE ";
    @l_2
    public static final String ALL_COLUMNS = " * ";
    @l_2
    public static final String FROM = " FROM ";
    /**
     * Comes last in a query, after WHERE and ORDER BY. For example, ORDER_BY + "menuOrder" + DESC
     * + LIMIT + "10" returns at most 10 rows.
     */
    @l_2
    public static final String LIMIT = " LIMIT ";
    /**
     * AND binds tighter than OR, so "a OR b AND c" means a OR (b AND c). Mixed conditions need
     * OPEN_PAREN and CLOSE_PAREN to group them as intended.
     */
    @l_2
    public static final String AND = " AND ";
    @l_2
    public static final String OR = " OR ";
    @l_2
    public static final String ORDER_BY = " ORDER BY ";
    /**
     * A NULL test is built as column + IS + NOT + NULL, which gives "col IS  NOT  NULL ".
     * Comparing with EQUALS against NULL never matches any row, so null checks must use IS.
     */
    @l_2
    public static final String IS = " IS ";
    @l_2
    public static final String NOT = " NOT ";
    @l_2
    public static final String NULL = " NULL ";
    /**
     * Goes after the column in an ORDER BY clause. Without DESC or ASC the order is ascending.
     */
    @l_2
    public static final String DESC = " DESC ";
    @l_2
    public static final String ASC = " ASC ";
    @l_2
    public static final String GREATER_THAN = " > ";
    @l_2
    public static final String GREATER_OR_EQUAL = " >= ";
    @l_2
    public static final String LESS_THAN = " < ";
    @l_2
    public static final String LESS_OR_EQUAL = " <= ";
    /**
     * Follows a column type, for example "count" + INTEGER_TYPE + DEFAULT + "0" gives "count
     * integer default 0". When such a column is added with ADD_COLUMN, rows already in the table
     * take this default as their value.
     */
    @l_2
    public static final String DEFAULT = " default ";
    /**
     * Pairs with AND, and both ends are inclusive. For example, "year" + BETWEEN + "2" + AND + "5"
     * matches 2, 3, 4 and 5.
     */
    @l_2
    public static final String BETWEEN = " BETWEEN ";
    /**
     * Many table-specific constants below also hold "id", including ARTICLE_ID, MODEL_ID, MENU_ID,
     * EVENT_ID, KIOSK_ID and PAYMENT_ID. They are separate fields, so changing one renames the
     * column only for the code that uses that field.
     */
    @l_2
    public static final String ID = "id";
    /**
     * Type fragments start with a space and end without one. They go straight after a column name
     * and before COMMA or CLOSE_PAREN, for example "rating" + FLOAT_TYPE + COMMA gives "rating
     * float , ".
     */
    @l_2
    public static final String INTEGER_TYPE = " integer";
    @l_2
    public static final String INTEGER_PRIMARY_KEY = " integer primary key";
    /**
     * AUTOINCREMENT must directly follow integer primary key. Keeping the whole phrase in one
     * fragment fixes that order.
     */
    @l_2
    public static final String INTEGER_PRIMARY_KEY_AUTOINCREMENT = " integer primary key AUTOINCREMENT";
    @l_2
    public static final String TEXT_TYPE = " text";
    /**
     * The default is written as the quoted literal 'FALSE', which is text rather than 0. Any
     * filter on rows that took this default has to compare against the same quoted literal.
     */
    @l_2
    public static final String BOOLEAN_FALSE_DEFAULT = " boolean default 'FALSE'";
    /**
     * As with the FALSE variant, the default is the quoted text 'TRUE'. Comparisons against it
     * must use that same literal rather than 1.
     */
    @l_2
    public static final String BOOLEAN_TRUE_DEFAULT = " boolean default 'TRUE'";
    @l_2
    public static final String FLOAT_TYPE = " float";
    /**
     * Table-name values are the names the tables carry in the database. Changing one makes every
     * query address a differently named table, and rows stored under the old name are no longer
     * read.
     */
    @l_2
    public static final String TABLE_CALL = "Call";
    @l_2
    public static final String TABLE_CALL_SUB = "CallSub";
    @l_2
    public static final String TABLE_PHARMACY = "Pharmacy";
    @l_2
    public static final String TABLE_NEWS = "News";
    @l_2
    public static final String TABLE_MASTER = "Master";
    @l_2
    public static final String TABLE_SEARCH = "Search";
    @l_2
    public static final String TABLE_GENERAL_DEPARTMENTS = "GeneralDepartments";
    @l_2
    public static final String TABLE_SERVICE_ADS = "ServiceAds";
    @l_2
    public static final String TABLE_HOSPITALS = "Hospitals";
    @l_2
    public static final String TABLE_GENERAL_DEPARTMENTS_DETAIL = "GeneralDepartmentsDetail";
    @l_2
    public static final String TABLE_EVENTS = "Events";
    @l_2
    public static final String TABLE_NEWS_MODEL = "NewsModel";
    @l_2
    public static final String TABLE_ABOUT_US = "AboutUs";
    @l_2
    public static final String TABLE_VOICE_COMMAND = "VoiceCommand";
    @l_2
    public static final String TABLE_NOTIFICATION = "Notification";
    @l_2
    public static final String TABLE_TRAFFIC_VIOLATION = "TrafficViolation";
    @l_2
    public static final String TABLE_COMPANY_EMPLOYEES = "CompanyEmployees";
    @l_2
    public static final String TABLE_COMPANY_CARS = "CompanyCars";
    @l_2
    public static final String TABLE_EMPLOYEE_OFFER = "EmployeeOffer";
    @l_2
    public static final String TABLE_OFFER_DETAIL = "OfferDetail";
    @l_2
    public static final String TABLE_OFFER_LOCATIONS = "OfferLocations";
    @l_2
    public static final String TABLE_KIOSK_LOCATIONS = "KioskLocations";
    @l_2
    public static final String TABLE_PAYMENT_LOCATIONS = "PaymentLocations";
    @l_2
    public static final String CAR_ID = "CARID";
    @l_2
    public static final String EXPIRY_STATUS = "EXPST";
    @l_2
    public static final String HAS_FINES = "HASFINES";
    @l_2
    public static final String OFFENCE_INDICATOR = "OFFENCEINDICATOR";
    @l_2
    public static final String PLATE_CATEGORY = "PLATECATEGORY";
    @l_2
    public static final String PLATE_CATEGORY_AR = "PLATECATEGORYAR";
    @l_2
    public static final String PLATE_CATEGORY_EN = "PLATECATEGORYEN";
    @l_2
    public static final String PLATE_CODE = "PLATECODE";
    @l_2
    public static final String PLATE_CODE_AR = "PLATECODEAR";
    @l_2
    public static final String PLATE_CODE_EN = "PLATECODEEN";
    @l_2
    public static final String PLATE_NO = "PLATENO";
    @l_2
    public static final String PLATE_SOURCE = "PLTSRC";
    @l_2
    public static final String PLATE_SOURCE_DESC_AR = "PLTSRCDESCAR";
    @l_2
    public static final String PLATE_SOURCE_DESC_EN = "PLTSRCDESCEN";
    @l_2
    public static final String TOTAL_AMOUNT = "TOTALAMOUNT";
    @l_2
    public static final String TOTAL_FINES = "TOTALFINES";
    @l_2
    public static final String VEHICLE_REG_EXPIRY_DATE = "VEHREGEXPIRYDATE";
    @l_2
    public static final String VEHICLE_REG_STATUS = "VEHREGSTATUS";
    @l_2
    public static final String COMPANY_ID = "COMPID";
    @l_2
    public static final String EMPLOYEE_ID = "EMPID";
    /**
     * "TYPE" matches MENU_TYPE and EVENT_TYPE ("type") once case is ignored. A table declared with
     * both would have a duplicate column.
     */
    @l_2
    public static final String TYPE = "TYPE";
    @l_2
    public static final String AMOUNT = "AMOUNT";
    @l_2
    public static final String EMIRATES_ID = "EID";
    @l_2
    public static final String EMAIL_ID = "EMAILID";
    @l_2
    public static final String EMPLOYEE_LINK = "EMPLINK";
    @l_2
    public static final String EMPLOYEE_NAME_AR = "EMPNAMEAR";
    @l_2
    public static final String EMPLOYEE_NAME_EN = "EMPNAMEEN";
    @l_2
    public static final String EMPLOYEE_SEARCH = "EMPSEARCH";
    @l_2
    public static final String FIRST_NAME_AR = "FIRSTNAMEAR";
    @l_2
    public static final String FIRST_NAME_EN = "FIRSTNAMEEN";
    @l_2
    public static final String FUTURE = "FUTURE";
    @l_2
    public static final String LAST_NAME_AR = "LASTNAMEAR";
    @l_2
    public static final String LAST_NAME_EN = "LASTNAMEEN";
    @l_2
    public static final String MIDDLE_NAME_AR = "MIDDLENAMEAR";
    @l_2
    public static final String MIDDLE_NAME_EN = "MIDDLENAMEEN";
    @l_2
    public static final String MOBILE_NO = "MOBILE_NO";
    @l_2
    public static final String NATIONALITY_AR = "NATIONALITYAR";
    @l_2
    public static final String NATIONALITY_EN = "NATIONALITYEN";
    @l_2
    public static final String NATIVE = "NATIVE";
    @l_2
    public static final String PASSPORT_NO = "PASSPORTNO";
    @l_2
    public static final String SEARCH_AR = "SEARCHAR";
    @l_2
    public static final String SEARCH_EN = "SEARCHEN";
    @l_2
    public static final String VISA_NO = "VISANO";
    /**
     * The ARTICLE_* and MODEL_* groups hold identical column names. Editing a value in one group
     * leaves the matching constant in the other unchanged.
     */
    @l_2
    public static final String ARTICLE_DATE = "articleDate";
    @l_2
    public static final String ARTICLE_CODE = "code";
    @l_2
    public static final String ARTICLE_ID = "id";
    @l_2
    public static final String ARTICLE_IMAGE_PATH = "imagePath";
    @l_2
    public static final String NEWS_BODY = "newsBody";
    @l_2
    public static final String ARTICLE_SUMMARY = "summary";
    @l_2
    public static final String ARTICLE_ROUTE_NAME = "routeName";
    @l_2
    public static final String ARTICLE_URL = "url";
    @l_2
    public static final String MODEL_ARTICLE_DATE = "articleDate";
    @l_2
    public static final String MODEL_CODE = "code";
    @l_2
    public static final String MODEL_ID = "id";
    @l_2
    public static final String MODEL_SUMMARY = "summary";
    @l_2
    public static final String MODEL_ROUTE_NAME = "routeName";
    @l_2
    public static final String MODEL_IMAGE_PATH = "imagePath";
    @l_2
    public static final String MODEL_URL = "url";
    @l_2
    public static final String MONTH = "month";
    @l_2
    public static final String YEAR = "year";
    @l_2
    public static final String MENU_ID = "id";
    @l_2
    public static final String MENU_IS_ACTIVE = "isActive";
    @l_2
    public static final String MENU_PARENT_ID = "parentId";
    @l_2
    public static final String MENU_ROUTE_NAME = "routeName";
    @l_2
    public static final String SERVICE_DESC = "serviceDesc";
    @l_2
    public static final String SERVICE_URL = "serviceURL";
    @l_2
    public static final String SERVICE_ID = "serviceId";
    @l_2
    public static final String MENU_IS_HOME = "isHome";
    @l_2
    public static final String MENU_IS_FAVOURITE = "isFavourite";
    @l_2
    public static final String MENU_ORDER = "menuOrder";
    @l_2
    public static final String MENU_IS_SIDE_MENU = "isSideMenu";
    @l_2
    public static final String MENU_TYPE = "type";
    @l_2
    public static final String ICON_URL = "iconURL";
    @l_2
    public static final String INTEREST_ORDER = "interestOrder";
    @l_2
    public static final String LAST_USED_TIME = "lastUsedTime";
    @l_2
    public static final String RATING_COUNT = "ratingCount";
    @l_2
    public static final String RATING = "rating";
    @l_2
    public static final String SECTION_ROUTE_NAME = "routeName";
    @l_2
    public static final String SECTION_ID = "id";
    @l_2
    public static final String SECTION_DESCRIPTION = "description";
    @l_2
    public static final String SECTION_TABLE_NAME = "tableName";
    @l_2
    public static final String SECTION_IS_ACTIVE = "isActive";
    @l_2
    public static final String MEDIA_ID = "mediaID";
    @l_2
    public static final String MEDIA_ROUTE_NAME = "routeName";
    @l_2
    public static final String YOUTUBE_TITLE = "youtubeTitle";
    @l_2
    public static final String VIEW_ORDER = "viewOrder";
    @l_2
    public static final String DESCRIPTION = "description";
    @l_2
    public static final String UPDATED_DATE = "updatedDate";
    @l_2
    public static final String MEDIA_PATH = "mediaPath";
    @l_2
    public static final String MEDIA_IMAGE_PATH = "imagePath";
    @l_2
    public static final String FULL_DESCRIPTION = "fullDescription";
    @l_2
    public static final String EVENT_ID = "id";
    @l_2
    public static final String EVENT_ROUTE_NAME = "routeName";
    @l_2
    public static final String EVENT_DATE = "date";
    @l_2
    public static final String EVENT_TYPE = "type";
    @l_2
    public static final String EVENT_DESC = "desc";
    /**
     * "Id" differs from the many "id" constants only in case. Unquoted, SQL treats them as the
     * same column name.
     */
    @l_2
    public static final String DETAIL_ID = "Id";
    @l_2
    public static final String NAME_ARABIC = "nameArabic";
    @l_2
    public static final String NAME_ENGLISH = "nameEnglish";
    @l_2
    public static final String PHONE_NUMBER = "phoneNumber";
    @l_2
    public static final String UNIQUE_ID = "uniqueID";
    @l_2
    public static final String LICENSE_NUMBER = "licenseNumber";
    @l_2
    public static final String AREA_ENGLISH = "areaEnglish";
    @l_2
    public static final String AREA_ARABIC = "areaArabic";
    @l_2
    public static final String STREET_NAME = "streetName";
    @l_2
    public static final String BUILDING_NAME = "buildingName";
    /**
     * LATITUDE and LONGITUDE hold the same strings as the HOSPITAL_, SITE_, OFFER_, KIOSK_,
     * PAYMENT_ and KIOSK2_ variants. Each is its own field, so keep them in step when a shared
     * column is renamed.
     */
    @l_2
    public static final String LATITUDE = "latitude";
    @l_2
    public static final String LONGITUDE = "longitude";
    @l_2
    public static final String HOSPITAL_ID = "hospitalID";
    @l_2
    public static final String HOSPITAL_IMAGE_PATH = "imagePath";
    @l_2
    public static final String HOSPITAL_LATITUDE = "latitude";
    @l_2
    public static final String HOSPITAL_LONGITUDE = "longitude";
    @l_2
    public static final String HOSPITAL_NAME_EN = "hospitalNameEn";
    @l_2
    public static final String HOSPITAL_ADDRESS_EN = "addressEn";
    @l_2
    public static final String HOSPITAL_WEBSITE = "website";
    @l_2
    public static final String HOSPITAL_PHONE_NUMBER = "phoneNumber";
    @l_2
    public static final String HOSPITAL_ROW_ID = "id";
    @l_2
    public static final String HOSPITAL_IS_ACTIVE = "isActive";
    @l_2
    public static final String SITE_IMAGE_PATH = "imagePath";
    @l_2
    public static final String SITE_LATITUDE = "latitude";
    @l_2
    public static final String SITE_LONGITUDE = "longitude";
    @l_2
    public static final String NAME = "name";
    @l_2
    public static final String POLICE_STATION = "policeStation";
    @l_2
    public static final String POLICE_DIRECT_LINE = "directLine";
    @l_2
    public static final String POLICE_SHORT_NAME = "shortName";
    @l_2
    public static final String POLICE_STREET = "street";
    @l_2
    public static final String POLICE_WEB_IMAGE_PATH = "webimagePath";
    @l_2
    public static final String POLICE_IS_SPS = "is_sps";
    @l_2
    public static final String POLICE_MGR_ID = "mgrId";
    @l_2
    public static final String POLICE_MGR_NAME = "mgrName";
    @l_2
    public static final String POLICE_MGR_EMAIL = "mgrEmail";
    @l_2
    public static final String VIOLATION_ID = "violationID";
    @l_2
    public static final String VIOLATION_IMAGE_PATH = "imagePath";
    @l_2
    public static final String VIOLATION_EN = "violationEn";
    @l_2
    public static final String VIOLATION_AR = "violationAr";
    @l_2
    public static final String ROAD_DETAILS = "RoadDetails";
    /**
     * ROAD_ID is "ID" and ROAD_ROW_ID is "id". Unquoted SQL identifiers ignore case, so these two
     * name the same column and cannot both be declared in one table. The same holds for
     * ROAD_LATITUDE, ROAD_LONGITUDE and ROAD_NAME against the lower-case "latitude", "longitude"
     * and "name".
     */
    @l_2
    public static final String ROAD_ID = "ID";
    @l_2
    public static final String ROAD_LATITUDE = "LATITUDE";
    @l_2
    public static final String ROAD_LONGITUDE = "LONGITUDE";
    @l_2
    public static final String ROAD_NAME = "NAME";
    @l_2
    public static final String ROAD_SPEED = "SPEED";
    @l_2
    public static final String ROAD_ROW_ID = "id";
    @l_2
    public static final String ROAD_ROUTE_NAME = "routeName";
    @l_2
    public static final String OFFER_COMPANY = "company";
    @l_2
    public static final String OFFER_DESCRIPTION = "description";
    @l_2
    public static final String OFFER_RATING = "offerRating";
    @l_2
    public static final String OFFER_LATITUDE = "latitude";
    @l_2
    public static final String OFFER_LONGITUDE = "longitude";
    @l_2
    public static final String OFFER_FROM_DATE = "fromDate";
    @l_2
    public static final String OFFER_TO_DATE = "toDate";
    @l_2
    public static final String OFFER_CREATED_DATE = "createdDate";
    @l_2
    public static final String OFFER_TYPE_ID = "offerTypeId";
    @l_2
    public static final String OFFER_TYPE = "offerType";
    @l_2
    public static final String OFFER_ATTACHMENT = "offerAttachment";
    @l_2
    public static final String OFFER_IS_ACTIVE = "isActive";
    @l_2
    public static final String OFFER_IS_FAV = "isFav";
    @l_2
    public static final String OFFER_IS_REMIND = "isRemind";
    @l_2
    public static final String OFFER_NOTIFICATION_TIME = "notificationTime";
    @l_2
    public static final String OFFER_NOTIFICATION_ID = "id";
    @l_2
    public static final String OFFER_ID = "offerId";
    @l_2
    public static final String CONTACT_TYPE = "contactType";
    @l_2
    public static final String CONTACT_NO = "contactNo";
    @l_2
    public static final String AD_ROW_ID = "id";
    @l_2
    public static final String AD_ID = "adId";
    @l_2
    public static final String SPS_ID = "spsId";
    @l_2
    public static final String AD_ROUTE_NAME = "routeName";
    @l_2
    public static final String AD_DESCRIPTION = "description";
    @l_2
    public static final String AD_IMAGE_URL = "imageURL";
    @l_2
    public static final String AD_IS_ACTIVE = "isActive";
    @l_2
    public static final String AD_IS_SHOWN = "isShown";
    @l_2
    public static final String OFFER_REF_ID = "id";
    /**
     * "offerid" differs from OFFER_ID ("offerId") only in case. As unquoted identifiers they refer
     * to the same column.
     */
    @l_2
    public static final String OFFER_ID_LOWER = "offerid";
    /**
     * The value must match the column name as it was created, character for character. Altering
     * its spelling would point queries at a column that existing tables do not have.
     */
    @l_2
    public static final String SEO_LATITUDE = "seo_lattitude";
    @l_2
    public static final String SEO_LONGITUDE = "seo_longitude";
    @l_2
    public static final String KIOSK_LATITUDE = "latitude";
    @l_2
    public static final String KIOSK_LONGITUDE = "longitude";
    @l_2
    public static final String TYPE_ID = "typeid";
    @l_2
    public static final String KIOSK_ID = "id";
    @l_2
    public static final String KIOSK_ENT = "ent";
    @l_2
    public static final String KIOSK_OPT = "opt";
    @l_2
    public static final String PAYMENT_LATITUDE = "latitude";
    @l_2
    public static final String PAYMENT_LONGITUDE = "longitude";
    @l_2
    public static final String PAYMENT_LOCATION_EN = "location_en";
    @l_2
    public static final String PAYMENT_LOCATION_AR = "location_ar";
    @l_2
    public static final String NUM_KIOSK = "numkiosk";
    @l_2
    public static final String PAYMENT_ID = "id";
    @l_2
    public static final String PAYMENT_ENT = "ent";
    @l_2
    public static final String PAYMENT_OPT = "opt";
    @l_2
    public static final String CLIENT_NAME = "clientname";
    /**
     * As with the other column names, this string must stay exactly as the column was created, or
     * lookups miss the existing column.
     */
    @l_2
    public static final String KIOSK_CODE_ID = "kisokid";
    @l_2
    public static final String KIOSK2_LATITUDE = "latitude";
    @l_2
    public static final String KIOSK2_LONGITUDE = "longitude";
    /**
     * These hold the same strings as PAYMENT_LOCATION_EN and PAYMENT_LOCATION_AR, but changing one
     * pair does not change the other.
     */
    @l_2
    public static final String KIOSK2_LOCATION_EN = "location_en";
    @l_2
    public static final String KIOSK2_LOCATION_AR = "location_ar";

    /**
     * Every getter returns its constant unchanged, so a getter call and a direct field read give
     * the same string. The fields are compile-time constants, so Java copies their values into any
     * class that reads the field directly, and such a class keeps the old text until it is
     * recompiled. A call through a getter reads the value at run time instead.
     */
    @l_2
    public final String getCreateTable() {
        return CREATE_TABLE;
    }

    @l_2
    public final String getAlterTable() {
        return ALTER_TABLE;
    }

    @l_2
    public final String getAddColumn() {
        return ADD_COLUMN;
    }

    @l_2
    public final String getIfNotExists() {
        return IF_NOT_EXISTS;
    }

    @l_2
    public final String getComma() {
        return COMMA;
    }

    @l_2
    public final String getOpenParen() {
        return OPEN_PAREN;
    }

    @l_2
    public final String getCloseParen() {
        return CLOSE_PAREN;
    }

    @l_2
    public final String getSemicolon() {
        return SEMICOLON;
    }

    @l_2
    public final String getEquals() {
        return EQUALS;
    }

    @l_2
    public final String getNotEquals() {
        return NOT_EQUALS;
    }

    @l_2
    public final String getIn() {
        return IN;
    }

    @l_2
    public final String getWhere() {
        return WHERE;
    }

    @l_2
    public final String getSelect() {
        return SELECT;
    }

    @l_2
    public final String getLike() {
        return LIKE;
    }

    @l_2
    public final String getAllColumns() {
        return ALL_COLUMNS;
    }

    @l_2
    public final String getFrom() {
        return FROM;
    }

    @l_2
    public final String getLimit() {
        return LIMIT;
    }

    @l_2
    public final String getAnd() {
        return AND;
    }

    @l_2
    public final String getOr() {
        return OR;
    }

    @l_2
    public final String getOrderBy() {
        return ORDER_BY;
    }

    @l_2
    public final String getIs() {
        return IS;
    }

    @l_2
    public final String getNot() {
        return NOT;
    }

    @l_2
    public final String getNull() {
        return NULL;
    }

    @l_2
    public final String getDesc() {
        return DESC;
    }

    @l_2
    public final String getAsc() {
        return ASC;
    }

    @l_2
    public final String getGreaterThan() {
        return GREATER_THAN;
    }

    @l_2
    public final String getGreaterOrEqual() {
        return GREATER_OR_EQUAL;
    }

    @l_2
    public final String getLessThan() {
        return LESS_THAN;
    }

    @l_2
    public final String getLessOrEqual() {
        return LESS_OR_EQUAL;
    }

    @l_2
    public final String getDefault() {
        return DEFAULT;
    }

    @l_2
    public final String getBetween() {
        return BETWEEN;
    }

    @l_2
    public final String getId() {
        return ID;
    }

    @l_2
    public final String getIntegerType() {
        return INTEGER_TYPE;
    }

    @l_2
    public final String getIntegerPrimaryKey() {
        return INTEGER_PRIMARY_KEY;
    }

    @l_2
    public final String getIntegerPrimaryKeyAutoincrement() {
        return INTEGER_PRIMARY_KEY_AUTOINCREMENT;
    }

    @l_2
    public final String getTextType() {
        return TEXT_TYPE;
    }

    @l_2
    public final String getBooleanFalseDefault() {
        return BOOLEAN_FALSE_DEFAULT;
    }

    @l_2
    public final String getBooleanTrueDefault() {
        return BOOLEAN_TRUE_DEFAULT;
    }

    @l_2
    public final String getFloatType() {
        return FLOAT_TYPE;
    }

    @l_2
    public final String getTableCall() {
        return TABLE_CALL;
    }

    @l_2
    public final String getTableCallSub() {
        return TABLE_CALL_SUB;
    }

    @l_2
    public final String getTablePharmacy() {
        return TABLE_PHARMACY;
    }

    @l_2
    public final String getTableNews() {
        return TABLE_NEWS;
    }

    @l_2
    public final String getTableMaster() {
        return TABLE_MASTER;
    }

    @l_2
    public final String getTableSearch() {
        return TABLE_SEARCH;
    }

    @l_2
    public final String getTableGeneralDepartments() {
        return TABLE_GENERAL_DEPARTMENTS;
    }

    @l_2
    public final String getTableServiceAds() {
        return TABLE_SERVICE_ADS;
    }

    @l_2
    public final String getTableHospitals() {
        return TABLE_HOSPITALS;
    }

    @l_2
    public final String getTableGeneralDepartmentsDetail() {
        return TABLE_GENERAL_DEPARTMENTS_DETAIL;
    }

    @l_2
    public final String getTableEvents() {
        return TABLE_EVENTS;
    }

    @l_2
    public final String getTableNewsModel() {
        return TABLE_NEWS_MODEL;
    }

    @l_2
    public final String getTableAboutUs() {
        return TABLE_ABOUT_US;
    }

    @l_2
    public final String getTableVoiceCommand() {
        return TABLE_VOICE_COMMAND;
    }

    @l_2
    public final String getTableNotification() {
        return TABLE_NOTIFICATION;
    }

    @l_2
    public final String getTableTrafficViolation() {
        return TABLE_TRAFFIC_VIOLATION;
    }

    @l_2
    public final String getTableCompanyEmployees() {
        return TABLE_COMPANY_EMPLOYEES;
    }

    @l_2
    public final String getTableCompanyCars() {
        return TABLE_COMPANY_CARS;
    }

    @l_2
    public final String getTableEmployeeOffer() {
        return TABLE_EMPLOYEE_OFFER;
    }

    @l_2
    public final String getTableOfferDetail() {
        return TABLE_OFFER_DETAIL;
    }

    @l_2
    public final String getTableOfferLocations() {
        return TABLE_OFFER_LOCATIONS;
    }

    @l_2
    public final String getTableKioskLocations() {
        return TABLE_KIOSK_LOCATIONS;
    }

    @l_2
    public final String getTablePaymentLocations() {
        return TABLE_PAYMENT_LOCATIONS;
    }

    @l_2
    public final String getCarId() {
        return CAR_ID;
    }

    @l_2
    public final String getExpiryStatus() {
        return EXPIRY_STATUS;
    }

    @l_2
    public final String getHasFines() {
        return HAS_FINES;
    }

    @l_2
    public final String getOffenceIndicator() {
        return OFFENCE_INDICATOR;
    }

    @l_2
    public final String getPlateCategory() {
        return PLATE_CATEGORY;
    }

    @l_2
    public final String getPlateCategoryAr() {
        return PLATE_CATEGORY_AR;
    }

    @l_2
    public final String getPlateCategoryEn() {
        return PLATE_CATEGORY_EN;
    }

    @l_2
    public final String getPlateCode() {
        return PLATE_CODE;
    }

    @l_2
    public final String getPlateCodeAr() {
        return PLATE_CODE_AR;
    }

    @l_2
    public final String getPlateCodeEn() {
        return PLATE_CODE_EN;
    }

    @l_2
    public final String getPlateNo() {
        return PLATE_NO;
    }

    @l_2
    public final String getPlateSource() {
        return PLATE_SOURCE;
    }

    @l_2
    public final String getPlateSourceDescAr() {
        return PLATE_SOURCE_DESC_AR;
    }

    @l_2
    public final String getPlateSourceDescEn() {
        return PLATE_SOURCE_DESC_EN;
    }

    @l_2
    public final String getTotalAmount() {
        return TOTAL_AMOUNT;
    }

    @l_2
    public final String getTotalFines() {
        return TOTAL_FINES;
    }

    @l_2
    public final String getVehicleRegExpiryDate() {
        return VEHICLE_REG_EXPIRY_DATE;
    }

    @l_2
    public final String getVehicleRegStatus() {
        return VEHICLE_REG_STATUS;
    }

    @l_2
    public final String getCompanyId() {
        return COMPANY_ID;
    }

    @l_2
    public final String getEmployeeId() {
        return EMPLOYEE_ID;
    }

    @l_2
    public final String getType() {
        return TYPE;
    }

    @l_2
    public final String getAmount() {
        return AMOUNT;
    }

    @l_2
    public final String getEmiratesId() {
        return EMIRATES_ID;
    }

    @l_2
    public final String getEmailId() {
        return EMAIL_ID;
    }

    @l_2
    public final String getEmployeeLink() {
        return EMPLOYEE_LINK;
    }

    @l_2
    public final String getEmployeeNameAr() {
        return EMPLOYEE_NAME_AR;
    }

    @l_2
    public final String getEmployeeNameEn() {
        return EMPLOYEE_NAME_EN;
    }

    @l_2
    public final String getEmployeeSearch() {
        return EMPLOYEE_SEARCH;
    }

    @l_2
    public final String getFirstNameAr() {
        return FIRST_NAME_AR;
    }

    @l_2
    public final String getFirstNameEn() {
        return FIRST_NAME_EN;
    }

    @l_2
    public final String getFuture() {
        return FUTURE;
    }

    @l_2
    public final String getLastNameAr() {
        return LAST_NAME_AR;
    }

    @l_2
    public final String getLastNameEn() {
        return LAST_NAME_EN;
    }

    @l_2
    public final String getMiddleNameAr() {
        return MIDDLE_NAME_AR;
    }

    @l_2
    public final String getMiddleNameEn() {
        return MIDDLE_NAME_EN;
    }

    @l_2
    public final String getMobileNo() {
        return MOBILE_NO;
    }

    @l_2
    public final String getNationalityAr() {
        return NATIONALITY_AR;
    }

    @l_2
    public final String getNationalityEn() {
        return NATIONALITY_EN;
    }

    @l_2
    public final String getNative() {
        return NATIVE;
    }

    @l_2
    public final String getPassportNo() {
        return PASSPORT_NO;
    }

    @l_2
    public final String getSearchAr() {
        return SEARCH_AR;
    }

    @l_2
    public final String getSearchEn() {
        return SEARCH_EN;
    }

    @l_2
    public final String getVisaNo() {
        return VISA_NO;
    }

    @l_2
    public final String getArticleDate() {
        return ARTICLE_DATE;
    }

    @l_2
    public final String getArticleCode() {
        return ARTICLE_CODE;
    }

    @l_2
    public final String getArticleId() {
        return ARTICLE_ID;
    }

    @l_2
    public final String getArticleImagePath() {
        return ARTICLE_IMAGE_PATH;
    }

    @l_2
    public final String getNewsBody() {
        return NEWS_BODY;
    }

    @l_2
    public final String getArticleSummary() {
        return ARTICLE_SUMMARY;
    }

    @l_2
    public final String getArticleRouteName() {
        return ARTICLE_ROUTE_NAME;
    }

    @l_2
    public final String getArticleUrl() {
        return ARTICLE_URL;
    }

    @l_2
    public final String getModelArticleDate() {
        return MODEL_ARTICLE_DATE;
    }

    @l_2
    public final String getModelCode() {
        return MODEL_CODE;
    }

    @l_2
    public final String getModelId() {
        return MODEL_ID;
    }

    @l_2
    public final String getModelSummary() {
        return MODEL_SUMMARY;
    }

    @l_2
    public final String getModelRouteName() {
        return MODEL_ROUTE_NAME;
    }

    @l_2
    public final String getModelImagePath() {
        return MODEL_IMAGE_PATH;
    }

    @l_2
    public final String getModelUrl() {
        return MODEL_URL;
    }

    @l_2
    public final String getMonth() {
        return MONTH;
    }

    @l_2
    public final String getYear() {
        return YEAR;
    }

    @l_2
    public final String getMenuId() {
        return MENU_ID;
    }

    @l_2
    public final String getMenuIsActive() {
        return MENU_IS_ACTIVE;
    }

    @l_2
    public final String getMenuParentId() {
        return MENU_PARENT_ID;
    }

    @l_2
    public final String getMenuRouteName() {
        return MENU_ROUTE_NAME;
    }

    @l_2
    public final String getServiceDesc() {
        return SERVICE_DESC;
    }

    @l_2
    public final String getServiceUrl() {
        return SERVICE_URL;
    }

    @l_2
    public final String getServiceId() {
        return SERVICE_ID;
    }

    @l_2
    public final String getMenuIsHome() {
        return MENU_IS_HOME;
    }

    @l_2
    public final String getMenuIsFavourite() {
        return MENU_IS_FAVOURITE;
    }

    @l_2
    public final String getMenuOrder() {
        return MENU_ORDER;
    }

    @l_2
    public final String getMenuIsSideMenu() {
        return MENU_IS_SIDE_MENU;
    }

    @l_2
    public final String getMenuType() {
        return MENU_TYPE;
    }

    @l_2
    public final String getIconUrl() {
        return ICON_URL;
    }

    @l_2
    public final String getInterestOrder() {
        return INTEREST_ORDER;
    }

    @l_2
    public final String getLastUsedTime() {
        return LAST_USED_TIME;
    }

    @l_2
    public final String getRatingCount() {
        return RATING_COUNT;
    }

    @l_2
    public final String getRating() {
        return RATING;
    }

    @l_2
    public final String getSectionRouteName() {
        return SECTION_ROUTE_NAME;
    }

    @l_2
    public final String getSectionId() {
        return SECTION_ID;
    }

    @l_2
    public final String getSectionDescription() {
        return SECTION_DESCRIPTION;
    }

    @l_2
    public final String getSectionTableName() {
        return SECTION_TABLE_NAME;
    }

    @l_2
    public final String getSectionIsActive() {
        return SECTION_IS_ACTIVE;
    }

    @l_2
    public final String getMediaId() {
        return MEDIA_ID;
    }

    @l_2
    public final String getMediaRouteName() {
        return MEDIA_ROUTE_NAME;
    }

    @l_2
    public final String getYoutubeTitle() {
        return YOUTUBE_TITLE;
    }

    @l_2
    public final String getViewOrder() {
        return VIEW_ORDER;
    }

    @l_2
    public final String getDescription() {
        return DESCRIPTION;
    }

    @l_2
    public final String getUpdatedDate() {
        return UPDATED_DATE;
    }

    @l_2
    public final String getMediaPath() {
        return MEDIA_PATH;
    }

    @l_2
    public final String getMediaImagePath() {
        return MEDIA_IMAGE_PATH;
    }

    @l_2
    public final String getFullDescription() {
        return FULL_DESCRIPTION;
    }

    @l_2
    public final String getEventId() {
        return EVENT_ID;
    }

    @l_2
    public final String getEventRouteName() {
        return EVENT_ROUTE_NAME;
    }

    @l_2
    public final String getEventDate() {
        return EVENT_DATE;
    }

    @l_2
    public final String getEventType() {
        return EVENT_TYPE;
    }

    @l_2
    public final String getEventDesc() {
        return EVENT_DESC;
    }

    @l_2
    public final String getDetailId() {
        return DETAIL_ID;
    }

    @l_2
    public final String getNameArabic() {
        return NAME_ARABIC;
    }

    @l_2
    public final String getNameEnglish() {
        return NAME_ENGLISH;
    }

    @l_2
    public final String getPhoneNumber() {
        return PHONE_NUMBER;
    }

    @l_2
    public final String getUniqueId() {
        return UNIQUE_ID;
    }

    @l_2
    public final String getLicenseNumber() {
        return LICENSE_NUMBER;
    }

    @l_2
    public final String getAreaEnglish() {
        return AREA_ENGLISH;
    }

    @l_2
    public final String getAreaArabic() {
        return AREA_ARABIC;
    }

    @l_2
    public final String getStreetName() {
        return STREET_NAME;
    }

    @l_2
    public final String getBuildingName() {
        return BUILDING_NAME;
    }

    @l_2
    public final String getLatitude() {
        return LATITUDE;
    }

    @l_2
    public final String getLongitude() {
        return LONGITUDE;
    }

    @l_2
    public final String getHospitalId() {
        return HOSPITAL_ID;
    }

    @l_2
    public final String getHospitalImagePath() {
        return HOSPITAL_IMAGE_PATH;
    }

    @l_2
    public final String getHospitalLatitude() {
        return HOSPITAL_LATITUDE;
    }

    @l_2
    public final String getHospitalLongitude() {
        return HOSPITAL_LONGITUDE;
    }

    @l_2
    public final String getHospitalNameEn() {
        return HOSPITAL_NAME_EN;
    }

    @l_2
    public final String getHospitalAddressEn() {
        return HOSPITAL_ADDRESS_EN;
    }

    @l_2
    public final String getHospitalWebsite() {
        return HOSPITAL_WEBSITE;
    }

    @l_2
    public final String getHospitalPhoneNumber() {
        return HOSPITAL_PHONE_NUMBER;
    }

    @l_2
    public final String getHospitalRowId() {
        return HOSPITAL_ROW_ID;
    }

    @l_2
    public final String getHospitalIsActive() {
        return HOSPITAL_IS_ACTIVE;
    }

    @l_2
    public final String getSiteImagePath() {
        return SITE_IMAGE_PATH;
    }

    @l_2
    public final String getSiteLatitude() {
        return SITE_LATITUDE;
    }

    @l_2
    public final String getSiteLongitude() {
        return SITE_LONGITUDE;
    }

    /**
     * Returns the general NAME constant; there is no separate police-specific field. Changing NAME
     * therefore changes this getter as well as every other user of "name".
     */
    @l_2
    public final String getPoliceName() {
        return NAME;
    }

    @l_2
    public final String getPoliceStation() {
        return POLICE_STATION;
    }

    @l_2
    public final String getPoliceDirectLine() {
        return POLICE_DIRECT_LINE;
    }

    @l_2
    public final String getPoliceShortName() {
        return POLICE_SHORT_NAME;
    }

    @l_2
    public final String getPoliceStreet() {
        return POLICE_STREET;
    }

    @l_2
    public final String getPoliceWebImagePath() {
        return POLICE_WEB_IMAGE_PATH;
    }

    @l_2
    public final String getPoliceIsSps() {
        return POLICE_IS_SPS;
    }

    @l_2
    public final String getPoliceMgrId() {
        return POLICE_MGR_ID;
    }

    @l_2
    public final String getPoliceMgrName() {
        return POLICE_MGR_NAME;
    }

    @l_2
    public final String getPoliceMgrEmail() {
        return POLICE_MGR_EMAIL;
    }

    @l_2
    public final String getViolationId() {
        return VIOLATION_ID;
    }

    @l_2
    public final String getViolationImagePath() {
        return VIOLATION_IMAGE_PATH;
    }

    @l_2
    public final String getViolationEn() {
        return VIOLATION_EN;
    }

    @l_2
    public final String getViolationAr() {
        return VIOLATION_AR;
    }

    @l_2
    public final String getRoadDetails() {
        return ROAD_DETAILS;
    }

    @l_2
    public final String getRoadId() {
        return ROAD_ID;
    }

    @l_2
    public final String getRoadLatitude() {
        return ROAD_LATITUDE;
    }

    @l_2
    public final String getRoadLongitude() {
        return ROAD_LONGITUDE;
    }

    @l_2
    public final String getRoadName() {
        return ROAD_NAME;
    }

    @l_2
    public final String getRoadSpeed() {
        return ROAD_SPEED;
    }

    @l_2
    public final String getRoadRowId() {
        return ROAD_ROW_ID;
    }

    @l_2
    public final String getRoadRouteName() {
        return ROAD_ROUTE_NAME;
    }

    /**
     * Returns OFFER_COMPANY even though the getter name has no offer prefix.
     */
    @l_2
    public final String getCompany() {
        return OFFER_COMPANY;
    }

    @l_2
    public final String getOfferDescription() {
        return OFFER_DESCRIPTION;
    }

    @l_2
    public final String getOfferRating() {
        return OFFER_RATING;
    }

    @l_2
    public final String getOfferLatitude() {
        return OFFER_LATITUDE;
    }

    @l_2
    public final String getOfferLongitude() {
        return OFFER_LONGITUDE;
    }

    @l_2
    public final String getOfferFromDate() {
        return OFFER_FROM_DATE;
    }

    @l_2
    public final String getOfferToDate() {
        return OFFER_TO_DATE;
    }

    @l_2
    public final String getOfferCreatedDate() {
        return OFFER_CREATED_DATE;
    }

    @l_2
    public final String getOfferTypeId() {
        return OFFER_TYPE_ID;
    }

    @l_2
    public final String getOfferType() {
        return OFFER_TYPE;
    }

    @l_2
    public final String getOfferAttachment() {
        return OFFER_ATTACHMENT;
    }

    @l_2
    public final String getOfferIsActive() {
        return OFFER_IS_ACTIVE;
    }

    @l_2
    public final String getOfferIsFav() {
        return OFFER_IS_FAV;
    }

    @l_2
    public final String getOfferIsRemind() {
        return OFFER_IS_REMIND;
    }

    @l_2
    public final String getOfferNotificationTime() {
        return OFFER_NOTIFICATION_TIME;
    }

    @l_2
    public final String getOfferNotificationId() {
        return OFFER_NOTIFICATION_ID;
    }

    @l_2
    public final String getOfferId() {
        return OFFER_ID;
    }

    @l_2
    public final String getContactType() {
        return CONTACT_TYPE;
    }

    @l_2
    public final String getContactNo() {
        return CONTACT_NO;
    }

    @l_2
    public final String getAdRowId() {
        return AD_ROW_ID;
    }

    @l_2
    public final String getAdId() {
        return AD_ID;
    }

    @l_2
    public final String getSpsId() {
        return SPS_ID;
    }

    @l_2
    public final String getAdRouteName() {
        return AD_ROUTE_NAME;
    }

    @l_2
    public final String getAdDescription() {
        return AD_DESCRIPTION;
    }

    @l_2
    public final String getAdImageUrl() {
        return AD_IMAGE_URL;
    }

    @l_2
    public final String getAdIsActive() {
        return AD_IS_ACTIVE;
    }

    @l_2
    public final String getAdIsShown() {
        return AD_IS_SHOWN;
    }

    @l_2
    public final String getOfferRefId() {
        return OFFER_REF_ID;
    }

    @l_2
    public final String getOfferIdLower() {
        return OFFER_ID_LOWER;
    }

    @l_2
    public final String getSeoLatitude() {
        return SEO_LATITUDE;
    }

    @l_2
    public final String getSeoLongitude() {
        return SEO_LONGITUDE;
    }

    @l_2
    public final String getKioskLatitude() {
        return KIOSK_LATITUDE;
    }

    @l_2
    public final String getKioskLongitude() {
        return KIOSK_LONGITUDE;
    }

    @l_2
    public final String getTypeId() {
        return TYPE_ID;
    }

    @l_2
    public final String getKioskId() {
        return KIOSK_ID;
    }

    @l_2
    public final String getKioskEnt() {
        return KIOSK_ENT;
    }

    @l_2
    public final String getKioskOpt() {
        return KIOSK_OPT;
    }

    @l_2
    public final String getPaymentLatitude() {
        return PAYMENT_LATITUDE;
    }

    @l_2
    public final String getPaymentLongitude() {
        return PAYMENT_LONGITUDE;
    }

    @l_2
    public final String getPaymentLocationEn() {
        return PAYMENT_LOCATION_EN;
    }

    @l_2
    public final String getPaymentLocationAr() {
        return PAYMENT_LOCATION_AR;
    }

    @l_2
    public final String getNumKiosk() {
        return NUM_KIOSK;
    }

    @l_2
    public final String getPaymentId() {
        return PAYMENT_ID;
    }

    @l_2
    public final String getPaymentEnt() {
        return PAYMENT_ENT;
    }

    @l_2
    public final String getPaymentOpt() {
        return PAYMENT_OPT;
    }

    @l_2
    public final String getClientName() {
        return CLIENT_NAME;
    }

    @l_2
    public final String getKioskCodeId() {
        return KIOSK_CODE_ID;
    }

    @l_2
    public final String getKiosk2Latitude() {
        return KIOSK2_LATITUDE;
    }

    @l_2
    public final String getKiosk2Longitude() {
        return KIOSK2_LONGITUDE;
    }

    @l_2
    public final String getKiosk2LocationEn() {
        return KIOSK2_LOCATION_EN;
    }

    @l_2
    public final String getKiosk2LocationAr() {
        return KIOSK2_LOCATION_AR;
    }
}
