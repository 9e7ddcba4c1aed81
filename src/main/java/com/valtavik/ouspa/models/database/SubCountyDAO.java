package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface SubCountyDAO {
    /**
     * A duplicate subCountyId is skipped, and the stored row stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(SubCounty subCounty);

    @Query("SELECT * FROM sub_county where subCountyId LIKE  :subCountyId")
    SubCounty getSubCountyById(Integer subCountyId);
}
