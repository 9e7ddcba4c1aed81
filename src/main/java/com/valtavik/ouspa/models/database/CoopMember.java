/*
 * Describes one cooperative member as a single Room row, with every column kept in a private field
 * that has its own getter and setter. Screens load the whole object, change a few fields and write
 * it back: XMemberProfile edits the name, contact and farm fields and stamps update_date, and the
 * unshown DAO methods used in the tests set member_id, is_sync and sync_fail_remark. Nullable
 * Boolean and Integer wrappers let a column read back as null when it was never set, as
 * has_insurance does in the tests.
 */
package com.valtavik.ouspa.models.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Row of the member table: one cooperative member as stored on the phone. The flags and policy_id
 * are stored as nullable integers (1, 0 or NULL); district, county and sub_county hold the ids of
 * those rows as text.
 */
@Entity(tableName = "member")
public class CoopMember {
    @PrimaryKey
    @NonNull
    private Integer id;

    @ColumnInfo(name = "surname")
    private String surname;

    @ColumnInfo(name = "first_name")
    private String first_name;

    @ColumnInfo(name = "other_name")
    private String other_name;

    /**
     * The wrapper type keeps three states. Null means the flag was never set and is not the same
     * as false.
     */
    @ColumnInfo(name = "is_refugee")
    private Boolean is_refugee;

    @ColumnInfo(name = "gender")
    private String gender;

    @ColumnInfo(name = "date_of_birth")
    private String date_of_birth;

    @ColumnInfo(name = "phone_number")
    private String phone_number;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "land_acreage")
    private String land_acreage;

    @ColumnInfo(name = "products")
    private String products;

    @ColumnInfo(name = "role")
    private String role;

    @ColumnInfo(name = "image")
    private String image;

    @ColumnInfo(name = "district")
    private String district;

    @ColumnInfo(name = "county")
    private String county;

    @ColumnInfo(name = "sub_county")
    private String sub_county;

    @ColumnInfo(name = "village")
    private String village;

    /**
     * May be null when the row is inserted. updateCoopMemberMemberId fills it in later, and
     * getCoopMemberByMemberId finds the row by it, returning null for an unknown value.
     */
    @ColumnInfo(name = "member_id")
    private String member_id;

    @ColumnInfo(name = "nin")
    private String nin;

    @ColumnInfo(name = "gps")
    private String gps;

    /**
     * getCoopMembersBySync returns only rows where this is false, and updateCoopMemberStatus sets
     * it to true. A row left at null therefore never appears in either state.
     */
    @ColumnInfo(name = "is_sync")
    private Boolean is_sync;

    @ColumnInfo(name = "has_insurance")
    private Boolean has_insurance;

    @ColumnInfo(name = "policy_id")
    private Boolean policy_id;

    /**
     * Written by updateCoopMemberMemberSyncFail. In the tests that call leaves is_sync as it was,
     * for example still false.
     */
    @ColumnInfo(name = "sync_fail_remark")
    private String sync_fail_remark;

    /**
     * Kept as text. In the tests, getCoopMembers and getCoopMembersByCoop return rows newest first
     * by this value. The text order matches the time order only while every value uses the same
     * zero-padded year-month-day layout.
     */
    @ColumnInfo(name = "create_date")
    private String create_date;

    /**
     * XMemberProfile writes this in the pattern "yyyy-MM-dd HH:mm:ss" each time Save is pressed.
     */
    @ColumnInfo(name = "update_date")
    private String update_date;

    /**
     * The column getCoopMembersByCoop filters on. The name is matched as the whole stored text, as
     * in the test where a different cooperative is left out.
     */
    @ColumnInfo(name = "coopertive")
    private String coopertive;

    @ColumnInfo(name = "coop_role")
    private String coop_role;

    /**
     * Raw bytes stored in a BLOB column. The tests read them back byte for byte.
     */
    @ColumnInfo(name = "image_url")
    private byte[] image_url;

    /**
     * Room maps each private field through a getter and setter named after it, for example
     * getFirst_name for first_name. The field, the getter and the setter must keep matching names.
     */
    public Integer getId() { return this.id; }

    public void setId(Integer id) { this.id = id; }

    public String getSurname() { return this.surname; }

    public void setSurname(String surname) { this.surname = surname; }

    public String getFirst_name() { return this.first_name; }

    public void setFirst_name(String first_name) { this.first_name = first_name; }

    public String getOther_name() { return this.other_name; }

    public void setOther_name(String other_name) { this.other_name = other_name; }

    public Boolean getIs_refugee() { return this.is_refugee; }

    public void setIs_refugee(Boolean is_refugee) { this.is_refugee = is_refugee; }

    public String getGender() { return this.gender; }

    public void setGender(String gender) { this.gender = gender; }

    public String getDate_of_birth() { return this.date_of_birth; }

    public void setDate_of_birth(String date_of_birth) { this.date_of_birth = date_of_birth; }

    public String getPhone_number() { return this.phone_number; }

    public void setPhone_number(String phone_number) { this.phone_number = phone_number; }

    public String getEmail() { return this.email; }

    public void setEmail(String email) { this.email = email; }

    public String getLand_acreage() { return this.land_acreage; }

    public void setLand_acreage(String land_acreage) { this.land_acreage = land_acreage; }

    public String getProducts() { return this.products; }

    public void setProducts(String products) { this.products = products; }

    public String getRole() { return this.role; }

    public void setRole(String role) { this.role = role; }

    public String getImage() { return this.image; }

    public void setImage(String image) { this.image = image; }

    public String getDistrict() { return this.district; }

    public void setDistrict(String district) { this.district = district; }

    public String getCounty() { return this.county; }

    public void setCounty(String county) { this.county = county; }

    public String getSub_county() { return this.sub_county; }

    public void setSub_county(String sub_county) { this.sub_county = sub_county; }

    public String getVillage() { return this.village; }

    public void setVillage(String village) { this.village = village; }

    public String getMember_id() { return this.member_id; }

    public void setMember_id(String member_id) { this.member_id = member_id; }

    public String getNin() { return this.nin; }

    public void setNin(String nin) { this.nin = nin; }

    public String getGps() { return this.gps; }

    public void setGps(String gps) { this.gps = gps; }

    public Boolean getIs_sync() { return this.is_sync; }

    public void setIs_sync(Boolean is_sync) { this.is_sync = is_sync; }

    public Boolean getHas_insurance() { return this.has_insurance; }

    public void setHas_insurance(Boolean has_insurance) { this.has_insurance = has_insurance; }

    public Boolean getPolicy_id() { return this.policy_id; }

    public void setPolicy_id(Boolean policy_id) { this.policy_id = policy_id; }

    public String getSync_fail_remark() { return this.sync_fail_remark; }

    public void setSync_fail_remark(String sync_fail_remark) { this.sync_fail_remark = sync_fail_remark; }

    public String getCreate_date() { return this.create_date; }

    public void setCreate_date(String create_date) { this.create_date = create_date; }

    public String getUpdate_date() { return this.update_date; }

    public void setUpdate_date(String update_date) { this.update_date = update_date; }

    public String getCoopertive() { return this.coopertive; }

    public void setCoopertive(String coopertive) { this.coopertive = coopertive; }

    public String getCoop_role() { return this.coop_role; }

    public void setCoop_role(String coop_role) { this.coop_role = coop_role; }

    public byte[] getImage_url() { return this.image_url; }

    /**
     * Keeps the caller's array itself. Later writes into that array show up in this object until
     * the row is saved.
     */
    public void setImage_url(byte[] image_url) { this.image_url = image_url; }
}
