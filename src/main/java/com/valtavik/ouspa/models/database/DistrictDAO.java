/*
 * Declares district-table access: an insert that ignores an existing districtId, update and delete
 * matched by key, and reads of all districts or of one by id.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface DistrictDAO {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(District district);

    @Delete
    void delete(District district);

    @Update
    void update(District district);

    @Query("select * from district")
    public List<District> getDistricts();

    /**
     * Returns null when no row matches. A null districtId makes LIKE yield NULL for every row, so
     * the result is null as well.
     */
    @Query("select * from district where districtId LIKE :districtId")
    public District getDistrictById(Integer districtId);
}
