/*
 * Declares the member-table operations: insert, update and delete matched by the id key, plus
 * single-column updates and several reads. The queries let a caller list rows whose is_sync is 0
 * and then, by id, set is_sync to 1, store a new member_id or record a sync failure remark.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface CoopMemberDAO {
    @Insert
    void insert(CoopMember coopMember);

    @Update
    void update(CoopMember coopMember);

    @Delete
    void delete(CoopMember coopMember);

    /**
     * Returns the number of rows changed, which is 0 when no row has that id.
     */
    @Query("Update member Set is_sync = 1 Where id = :member_id")
    int updateCoopMemberStatus(long member_id);

    @Query("Update member Set member_id = :new_member_id Where id = :member_id")
    int updateCoopMemberMemberId(String new_member_id, long member_id);

    @Query("Update member Set sync_fail_remark = :sync_fail_remark Where id = :member_id")
    int updateCoopMemberMemberSyncFail(String sync_fail_remark, long member_id);

    @Query("select * from member")
    List<CoopMember> getCoopMembers();

    @Query("select * from member where id LIKE :member_id")
    CoopMember getCoopMemberById(Integer member_id);

    /**
     * Rows whose is_sync is NULL are not returned, because NULL = 0 is not true in SQLite.
     */
    @Query("select * from member where is_sync = 0 ORDER BY member_id")
    List<CoopMember> getCoopMembersBySync();

    /**
     * LIKE without % or _ in the argument matches the whole value, ignoring ASCII case. When
     * several rows match, only the first is returned.
     */
    @Query("select * from member where member_id LIKE :member_id")
    CoopMember getCoopMemberByMemberId(String member_id);

    @Query("select * from member where coopertive LIKE :coop_name")
    List<CoopMember> getCoopMembersByCoop(String coop_name);
}
