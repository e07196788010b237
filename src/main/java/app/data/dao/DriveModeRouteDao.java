/*
 * Declares Room data access for DMRoute rows in the DriveModeRoutes table: inserts that replace on
 * conflict, delete, update, a full newest-first listing, lookup by name and clearing the table.
 * The table's column names are also exposed as string constants, once directly on the interface
 * and again in the nested Columns holder.
 */
package app.data.dao;

import com.alraro.app.data.model.db.DMRoute;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface DriveModeRouteDao {
  @NotNull
  static final String TABLE_NAME = "DriveModeRoutes";
  
  @NotNull
  static final String ID = "id";
  
  @NotNull
  static final String NAME = "name";
  
  @NotNull
  static final String START_LOCATION_NAME = "startLocationName";
  
  @NotNull
  static final String END_LOCATION_NAME = "endLocationName";
  
  @NotNull
  static final String ROAD_CHANGES = "roadChanges";
  
  @NotNull
  static final String POLY_LINES = "polyLines";
  
  @NotNull
  static final String DISTANCE = "distance";
  
  @NotNull
  static final String DURATION_NORMAL = "durationNormal";
  
  @NotNull
  static final String DURATION_TRAFFIC = "durationTraffic";
  
  @NotNull
  static final String NOTIFICATION_ALARM_ID = "notificationAlarmId";
  
  @NotNull
  static final String NOTIFICATION_TIME = "notificationTime";
  
  @NotNull
  static final String CREATED_AT = "createdAt";
  
  @NotNull
  static final String TRAFFIC_INFO_UPDATED = "trafficInfoUpdated";
  
  @NotNull
  static final String ACCIDENTS_INFO_UPDATED = "accidentsInfoUpdated";
  
  /**
   * Points to the single Columns object, so the same names can also be reached as an instance
   * value.
   */
  @NotNull
  Columns columns = Columns.INSTANCE;
  
  /**
   * 1 is the value of Room's OnConflictStrategy.REPLACE, so a route whose key already exists
   * overwrites the stored row.
   */
  @Insert(
      onConflict = 1
  )
  void insertAll(@NotNull List<DMRoute> routes);

  /**
   * Uses the same replace strategy and returns the row id of the written row.
   */
  @Insert(
      onConflict = 1
  )
  long insertAndReturnId(@NotNull DMRoute route);
  
  @Delete
  void delete(@NotNull DMRoute route);
  
  /**
   * Newest routes come first, ordered by the createdAt column.
   */
  @Query("SELECT * FROM DriveModeRoutes order by createdAt desc")
  @NotNull
  List<DMRoute> getAll();
  
  /**
   * Returns null when no route has this name. If several routes share the name, only one is
   * returned.
   */
  @Query("SELECT * FROM DriveModeRoutes where name = :name")
  @Nullable
  DMRoute getByName(@NotNull String name);

  @Query("DELETE FROM DriveModeRoutes")
  void deleteAll();

  /**
   * Matches on the entity's primary key and returns the number of rows changed, which is 0 when
   * none match.
   */
  @Update
  int update(@NotNull DMRoute route);
  
  /**
   * Repeats the interface's constants one by one, so a renamed column must be changed in both
   * places.
   */
  final class Columns {
    @NotNull
    public static final String TABLE_NAME = "DriveModeRoutes";
    
    @NotNull
    public static final String ID = "id";
    
    @NotNull
    public static final String NAME = "name";
    
    @NotNull
    public static final String START_LOCATION_NAME = "startLocationName";
    
    @NotNull
    public static final String END_LOCATION_NAME = "endLocationName";
    
    @NotNull
    public static final String ROAD_CHANGES = "roadChanges";
    
    @NotNull
    public static final String POLY_LINES = "polyLines";
    
    @NotNull
    public static final String DISTANCE = "distance";
    
    @NotNull
    public static final String DURATION_NORMAL = "durationNormal";
    
    @NotNull
    public static final String DURATION_TRAFFIC = "durationTraffic";
    
    @NotNull
    public static final String NOTIFICATION_ALARM_ID = "notificationAlarmId";
    
    @NotNull
    public static final String NOTIFICATION_TIME = "notificationTime";
    
    @NotNull
    public static final String CREATED_AT = "createdAt";
    
    @NotNull
    public static final String TRAFFIC_INFO_UPDATED = "trafficInfoUpdated";
    
    @NotNull
    public static final String ACCIDENTS_INFO_UPDATED = "accidentsInfoUpdated";
    
    public static final Columns INSTANCE = new Columns();
  }
}
