/*
 * Holds one row of the district table, an integer key and a name. DistrictDAO reads and writes it
 * through the setters and getters.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "district")
public class District {
    @ColumnInfo(name = "districtName")
    private String districtName;

    @PrimaryKey
    @NonNull
    private Integer districtId;

    public String getDistrictName() { return this.districtName; }

    public void setDistrictName(String districtName) { this.districtName = districtName; }

    public Integer getDistrictId() { return this.districtId; }

    public void setDistrictId(Integer districtId) { this.districtId = districtId; }

}
