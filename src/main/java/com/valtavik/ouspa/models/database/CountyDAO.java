/*
 * Declares county-table access: an insert that skips existing keys, update and delete matched by
 * countyId, and reads of all rows, of one row by id, or of the rows for one district.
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
public interface CountyDAO {
    /**
     * IGNORE leaves an existing row untouched when countyId already exists, so inserting the same
     * county again neither overwrites it nor throws.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(County county);

    @Delete
    void delete(County county);

    @Update
    void update(County county);

    @Query("Select * from County")
    List<County> getCountys();

    @Query("SELECT * FROM county where countyId LIKE  :countyId")
    County getCountyById(Integer countyId);

    @Query("SELECT * FROM county where countyDistrictId LIKE  :districtId")
    List<County> getCountyByDistrict(Integer districtId);
}
