/*
 * Holds one thematic_area row: a display text and a caller-supplied integer key.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Row of the thematic_area table.
 */
@Entity(tableName = "thematic_area")
public class ThematicArea {
    @ColumnInfo(name = "thematicArea")
    private String thematicArea;

    @PrimaryKey
    @NonNull
    private Integer thematicId;

    public String getThematicArea() { return this.thematicArea; }

    public void setThematicArea(String thematicArea) { this.thematicArea = thematicArea; }

    public Integer getThematicId() { return this.thematicId; }

    public void setThematicId(Integer thematicId) { this.thematicId = thematicId; }
}
