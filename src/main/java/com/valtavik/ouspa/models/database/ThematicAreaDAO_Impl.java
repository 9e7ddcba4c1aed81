/*
 * Implements ThematicAreaDAO, which has no methods, so this class only keeps the database it is
 * given.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.RoomDatabase;

public class ThematicAreaDAO_Impl implements ThematicAreaDAO {
  private final RoomDatabase __db;

  public ThematicAreaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
