/*
 * Declares the Room database over five entity tables and hands out one shared instance per process
 * through getAppDatabase; callers reach the tables only through the DAO getters.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

@Database(entities = {District.class, County.class, SubCounty.class, ThematicArea.class,CoopMember.class}, version = 7, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase{

    public abstract DistrictDAO districtDAO();
    public abstract CountyDAO countyDAO();
    public abstract SubCountyDAO subCountyDAO();
    public abstract ThematicAreaDAO thematicAreaDAO();
    public abstract CoopMemberDAO coopMemberDAO();

    public static final String DATABASE_NAME = "ouspa_database";
    // Volatile, so a thread that skips the lock still sees a fully built instance once another
    // thread has assigned it.
    private static volatile AppDatabase INSTANCE;

    public static AppDatabase getAppDatabase(Context context){
        // The unlocked check avoids locking after the first build, and the check inside the lock
        // stops two threads that both saw null from building two databases.
        if (INSTANCE==null){
            synchronized(AppDatabase.class){
                if(INSTANCE == null){
                    // The application context is used so that no Activity is held.
                    // fallbackToDestructiveMigration drops and recreates the tables, losing their
                    // rows, when the file's version differs from 7 and no migration is given.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class,
                            DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
