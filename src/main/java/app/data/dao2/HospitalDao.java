package app.data.dao2;

import com.alraro.app.data.model.db.HospitalItem;

import java.util.ArrayList;
import java.util.List;

import m60.l_2;
import m60.m_2;

import q5.f0_2;
import q5.k_2;
import q5.s0_2;

/**
 * Queries on the Hospitals table, all scoped to one language. The constants mirror HospitalColumns
 * so the queries are built from compile-time constants.
 */
@k_2
public interface HospitalDao {
    @l_2 String TABLE_NAME = HospitalColumns.TABLE_NAME;
    @l_2 String COLUMN_ID = HospitalColumns.COLUMN_ID;
    @l_2 String COLUMN_HOSPITAL_ID = HospitalColumns.COLUMN_HOSPITAL_ID;
    @l_2 String COLUMN_NAME = HospitalColumns.COLUMN_NAME;
    @l_2 String COLUMN_ADDRESS = HospitalColumns.COLUMN_ADDRESS;
    @l_2 String COLUMN_PHONE_NUMBER = HospitalColumns.COLUMN_PHONE_NUMBER;
    @l_2 String COLUMN_WEBSITE = HospitalColumns.COLUMN_WEBSITE;
    @l_2 String COLUMN_LATITUDE = HospitalColumns.COLUMN_LATITUDE;
    @l_2 String COLUMN_LONGITUDE = HospitalColumns.COLUMN_LONGITUDE;
    @l_2 String COLUMN_IMAGE = HospitalColumns.COLUMN_IMAGE;
    @l_2 String COLUMN_LANGUAGE = HospitalColumns.COLUMN_LANGUAGE;
    @l_2 HospitalColumns COLUMNS = HospitalColumns.INSTANCE;

    @l_2
    @s0_2("select * from " + TABLE_NAME + " where " + COLUMN_LANGUAGE + " = :languageId")
    List<HospitalItem> findByLanguage(@l_2 String languageId);

    @f0_2(onConflict = 1)
    @l_2
    List<Long> insertAll(@l_2 ArrayList<HospitalItem> entries);

    /**
     * A null languageId matches no row under '=', so nothing is deleted.
     */
    @s0_2("delete from " + TABLE_NAME + " where " + COLUMN_LANGUAGE + " = :languageId")
    void deleteByLanguage(@l_2 String languageId);

    /**
     * The lookup uses the hospitalId column, not id. A null languageId or id matches nothing under
     * '='.
     */
    @m_2
    @s0_2("SELECT * FROM " + TABLE_NAME + " where " + COLUMN_LANGUAGE + " = :languageId and " + COLUMN_HOSPITAL_ID + " = :id")
    HospitalItem findByHospitalId(@l_2 String languageId, @l_2 String id);

    final class HospitalColumns {
        @l_2 public static final String TABLE_NAME = "Hospitals";
        @l_2 public static final String COLUMN_ID = "id";
        @l_2 public static final String COLUMN_HOSPITAL_ID = "hospitalId";
        @l_2 public static final String COLUMN_NAME = "name";
        @l_2 public static final String COLUMN_ADDRESS = "address";
        @l_2 public static final String COLUMN_PHONE_NUMBER = "phoneNumber";
        @l_2 public static final String COLUMN_WEBSITE = "website";
        @l_2 public static final String COLUMN_LATITUDE = "latitude";
        @l_2 public static final String COLUMN_LONGITUDE = "longitude";
        @l_2 public static final String COLUMN_IMAGE = "image";
        @l_2 public static final String COLUMN_LANGUAGE = "language";
        public static final HospitalColumns INSTANCE = new HospitalColumns();
    }
}
