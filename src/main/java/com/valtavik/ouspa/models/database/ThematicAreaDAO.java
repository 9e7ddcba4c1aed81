/*
 * Room data access interface that declares no methods at all.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.Dao;

@Dao
public interface ThematicAreaDAO {
}
