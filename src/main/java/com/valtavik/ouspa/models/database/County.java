/*
 * Holds one row of the county table: an integer key, a name, and the id of its district stored as
 * text. Room builds it with the no-argument constructor and fills it through the setters.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "county")
public class County {
    @PrimaryKey
    @NonNull
    private Integer countyId;

    @ColumnInfo(name = "countyName")
    private String countyName;

    /**
     * Stored as TEXT even though district keys are integers. getCountyByDistrict compares it to a
     * bound integer with LIKE, which compares text forms.
     */
    @ColumnInfo(name = "countyDistrictId")
    private String countyDistrictId;

    public String getCountyName() { return this.countyName; }

    public void setCountyName(String countyName) { this.countyName = countyName; }

    public String getCountyDistrictId() { return this.countyDistrictId; }

    public void setCountyDistrictId(String countyDistrictId) { this.countyDistrictId = countyDistrictId; }

    public Integer getCountyId() { return this.countyId; }

    public void setCountyId(Integer countyId) { this.countyId = countyId; }
}
