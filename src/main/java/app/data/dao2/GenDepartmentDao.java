package app.data.dao2;

import androidx.lifecycle.LiveData;

import com.alraro.app.data.model.db.GenDepartmentItem;

import java.util.List;

import m60.l_2;
import m60.m_2;

import q5.f0_2;
import q5.k_2;
import q5.s0_2;

/**
 * Queries on the GeneralDepartments table. The interface constants repeat GenDepartmentColumns so
 * the query strings are built from compile-time constants, which annotation values require.
 * Changing a column string changes every query built from it.
 */
@k_2
public interface GenDepartmentDao {
    @l_2 String TABLE_NAME = GenDepartmentColumns.TABLE_NAME;
    @l_2 String COLUMN_ID = GenDepartmentColumns.COLUMN_ID;
    @l_2 String COLUMN_OSS_CODE = GenDepartmentColumns.COLUMN_OSS_CODE;
    @l_2 String COLUMN_MANAGER_ID = GenDepartmentColumns.COLUMN_MANAGER_ID;
    @l_2 String COLUMN_NAME = GenDepartmentColumns.COLUMN_NAME;
    @l_2 String COLUMN_SHORT_NAME = GenDepartmentColumns.COLUMN_SHORT_NAME;
    @l_2 String COLUMN_MANAGER_NAME = GenDepartmentColumns.COLUMN_MANAGER_NAME;
    @l_2 String COLUMN_MANAGER_EMAIL = GenDepartmentColumns.COLUMN_MANAGER_EMAIL;
    @l_2 String COLUMN_IMAGE = GenDepartmentColumns.COLUMN_IMAGE;
    @l_2 String COLUMN_WEB_IMAGE = GenDepartmentColumns.COLUMN_WEB_IMAGE;
    @l_2 String COLUMN_LATITUDE = GenDepartmentColumns.COLUMN_LATITUDE;
    @l_2 String COLUMN_LONGITUDE = GenDepartmentColumns.COLUMN_LONGITUDE;
    @l_2 String COLUMN_DIRECT_LINE = GenDepartmentColumns.COLUMN_DIRECT_LINE;
    @l_2 String COLUMN_ADDRESS = GenDepartmentColumns.COLUMN_ADDRESS;
    @l_2 String COLUMN_VOICE_KEY = GenDepartmentColumns.COLUMN_VOICE_KEY;
    @l_2 String COLUMN_POLICE_STATION = GenDepartmentColumns.COLUMN_POLICE_STATION;
    @l_2 String COLUMN_SMART_POLICE_STATION = GenDepartmentColumns.COLUMN_SMART_POLICE_STATION;
    @l_2 String COLUMN_QUEUE_SYS_EXIST = GenDepartmentColumns.COLUMN_QUEUE_SYS_EXIST;
    @l_2 String COLUMN_IS_ACTIVE = GenDepartmentColumns.COLUMN_IS_ACTIVE;
    @l_2 String COLUMN_LANGUAGE = GenDepartmentColumns.COLUMN_LANGUAGE;
    @l_2 GenDepartmentColumns COLUMNS = GenDepartmentColumns.INSTANCE;

    @f0_2(onConflict = 1)
    void insertAll(@l_2 List<GenDepartmentItem> entries);

    /**
     * A null languageId matches no row under '=', so nothing is deleted.
     */
    @s0_2("DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId")
    void deleteByLanguage(@l_2 String languageId);

    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_OSS_CODE + " = :id")
    @m_2 GenDepartmentItem findByOssCode(@l_2 String languageId, @l_2 String id);

    /**
     * Rows whose latitude or longitude is 0 are left out, so only stations with both coordinates
     * set are returned. A NULL coordinate also fails '<>' and is dropped.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SMART_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @l_2 List<GenDepartmentItem> findSmartStations(@l_2 String languageId);


    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @l_2 List<GenDepartmentItem> findPoliceStations(@l_2 String languageId);


    /**
     * Same filter as findPoliceStations, returned as LiveData.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @l_2 LiveData<List<GenDepartmentItem>> observePoliceStations(@l_2 String languageId);

    /**
     * Unlike findSmartStations, this does not check coordinates, so a smart station with zero
     * coordinates is still found.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_OSS_CODE + " = :id and " + COLUMN_SMART_POLICE_STATION + " = 1")
    @l_2 GenDepartmentItem findSmartStationByOssCode(@l_2 String languageId, @l_2 String id);


    /**
     * text is wrapped in '%' and matches anywhere in the name; for "port" the pattern is '%port%'.
     * A '%' or '_' inside text also acts as a wildcard. An empty text matches every non-null name,
     * and a null text makes the pattern NULL and matches nothing.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_NAME + " LIKE '%' || :text || '%' and " + COLUMN_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @l_2 List<GenDepartmentItem> searchPoliceStations(@l_2 String languageId, @l_2 String text);

    /**
     * Same name match as searchPoliceStations, but without its coordinate check.
     */
    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_NAME + " LIKE '%' || :text || '%' and " + COLUMN_SMART_POLICE_STATION + " = 1")
    @l_2 List<GenDepartmentItem> searchSmartStations(@l_2 String languageId, @l_2 String text);

    @s0_2("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_LANGUAGE + " = :languageId AND " + COLUMN_SMART_POLICE_STATION + " = 1 and " + COLUMN_LATITUDE + " <> 0 and " + COLUMN_LONGITUDE + " <> 0")
    @l_2 LiveData<List<GenDepartmentItem>> observeSmartStations(@l_2 String languageId);

    final class GenDepartmentColumns {
        @l_2 public static final String TABLE_NAME = "GeneralDepartments";
        @l_2 public static final String COLUMN_ID = "id";
        @l_2 public static final String COLUMN_OSS_CODE = "ossCode";
        @l_2 public static final String COLUMN_MANAGER_ID = "managerId";
        @l_2 public static final String COLUMN_NAME = "name";
        @l_2 public static final String COLUMN_SHORT_NAME = "shortName";
        @l_2 public static final String COLUMN_MANAGER_NAME = "managerName";
        @l_2 public static final String COLUMN_MANAGER_EMAIL = "managerEmail";
        @l_2 public static final String COLUMN_IMAGE = "image";
        @l_2 public static final String COLUMN_WEB_IMAGE = "webImage";
        @l_2 public static final String COLUMN_LATITUDE = "latitude";
        @l_2 public static final String COLUMN_LONGITUDE = "longitude";
        @l_2 public static final String COLUMN_DIRECT_LINE = "directLine";
        @l_2 public static final String COLUMN_ADDRESS = "address";
        @l_2 public static final String COLUMN_VOICE_KEY = "voiceKey";
        @l_2 public static final String COLUMN_POLICE_STATION = "policeStation";
        @l_2 public static final String COLUMN_SMART_POLICE_STATION = "smartPoliceStation";
        @l_2 public static final String COLUMN_QUEUE_SYS_EXIST = "queueSysExist";
        @l_2 public static final String COLUMN_IS_ACTIVE = "isActive";
        @l_2 public static final String COLUMN_LANGUAGE = "language";
        public static final GenDepartmentColumns INSTANCE = new GenDepartmentColumns();
    }
}
