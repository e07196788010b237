package app.data.dao2;

import com.alraro.app.data.model.db.PaymentLocationItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

/**
 * Queries on the PaymentLocations table of AppCommonDatabase, scoped to one language. tableId is
 * the row key; id is the payment location's own id.
 */
@Dao
public interface PaymentLocationDao {
    @Query("delete from PaymentLocations where language = :languageId")
    void deleteByLanguage(@NotNull String languageId);

    @NotNull
    @Insert(onConflict = 1)
    List<Long> insertAll(@NotNull ArrayList<PaymentLocationItem> items);

    @Nullable
    @Query("select * from PaymentLocations where language = :languageId and id = :id")
    PaymentLocationItem findById(@NotNull String id, @NotNull String languageId);

    @NotNull
    @Query("select * from PaymentLocations where language = :languageId")
    List<PaymentLocationItem> getByLanguage(@NotNull String languageId);
}
