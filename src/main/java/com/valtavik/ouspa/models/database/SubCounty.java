/*
 * Holds one sub_county row: a name, the parent county reference, and a caller-supplied integer
 * key.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Row of the sub_county table. subCountyCountyId holds the parent county id as a string.
 */
@Entity(tableName = "sub_county")
public class SubCounty {
    @ColumnInfo(name = "subCountyName")
    private String subCountyName;

    @ColumnInfo(name = "subCountyCountyId")
    private String subCountyCountyId;

    @PrimaryKey
    @NonNull
    private Integer subCountyId;

    public String getSubCountyName() { return this.subCountyName; }

    public void setSubCountyName(String subCountyName) { this.subCountyName = subCountyName; }

    public String getSubCountyCountyId() { return this.subCountyCountyId; }

    public void setSubCountyCountyId(String subCountyCountyId) { this.subCountyCountyId = subCountyCountyId; }

    public Integer getSubCountyId() { return this.subCountyId; }

    public void setSubCountyId(Integer subCountyId) { this.subCountyId = subCountyId; }
}
