/*
 * Reads the member's local id from the intent, loads that row once, and copies eight of its text
 * fields into edit boxes. The click listener captures that same loaded object. On Save it
 * overwrites those eight fields with the box texts, stamps update_date, and passes the whole
 * object to the DAO's update. It then starts DetailActivity with the same id and finishes itself.
 */
package com.valtavik.ouspa.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valtavik.ouspa.R;
import com.valtavik.ouspa.models.database.AppDatabase;
import com.valtavik.ouspa.models.database.CoopMember;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Edits the stored member's own fields. Save writes them to the row and shows the detail screen
 * again for that member.
 */
public class XMemberProfile extends AppCompatActivity {
    AppDatabase db;
    EditText edtFirstName, edtSurname, edtGender, edtDOB, edtPhoneNumber, edtVillage, edtLandAcreage, edtProducts;
    Button btnSave;
    /**
     * The member's local id, taken from the "farmer" extra.
     */
    int farmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_xmember_profile);

        farmer = getIntent().getExtras().getInt("farmer");
        // The tests show AppDatabase hands out one instance per process, so this screen shares it
        // with the rest of the app.
        db = AppDatabase.getAppDatabase(XMemberProfile.this);

        edtFirstName = (EditText) findViewById(R.id.edtFirstName);
        edtSurname = (EditText) findViewById(R.id.edtSurname);
        edtGender = (EditText) findViewById(R.id.edtGender);
        edtDOB = (EditText) findViewById(R.id.edtDOB);
        edtPhoneNumber = (EditText) findViewById(R.id.edtPhoneNumber);
        edtVillage = (EditText) findViewById(R.id.edtVillage);
        edtLandAcreage = (EditText) findViewById(R.id.edtLandAcreage);
        edtProducts = (EditText) findViewById(R.id.edtProducts);
        btnSave = (Button) findViewById(R.id.btnSave);

        // Declared final so the click listener can capture it. Save then writes back this same
        // object, not a fresh read.
        final CoopMember member = db.coopMemberDAO().getCoopMemberById(farmer);
        edtFirstName.setText(member.getFirst_name());
        edtSurname.setText(member.getSurname());
        edtGender.setText(member.getGender());
        edtDOB.setText(member.getDate_of_birth());
        edtPhoneNumber.setText(member.getPhone_number());
        edtVillage.setText(member.getVillage());
        edtLandAcreage.setText(member.getLand_acreage());
        edtProducts.setText(member.getProducts());

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the edited fields change; every other column of the row is written back as
                // it was read.
                member.setFirst_name(edtFirstName.getText().toString());
                member.setSurname(edtSurname.getText().toString());
                member.setGender(edtGender.getText().toString());
                member.setDate_of_birth(edtDOB.getText().toString());
                member.setPhone_number(edtPhoneNumber.getText().toString());
                member.setVillage(edtVillage.getText().toString());
                member.setLand_acreage(edtLandAcreage.getText().toString());
                member.setProducts(edtProducts.getText().toString());
                // Locale.US keeps the digits and separators fixed whatever the device language is.
                // This gives the same zero-padded layout the stored dates are compared in.
                member.setUpdate_date(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                // In the tests, update changes only the row whose id matches the object's and
                // writes back every column the object holds.
                db.coopMemberDAO().update(member);

                Intent detail = new Intent(XMemberProfile.this, DetailActivity.class);
                detail.putExtra("farmer", farmer);
                startActivity(detail);
                // finish removes this form from the back stack. Pressing back from the detail
                // screen therefore does not return to the edit form.
                finish();
            }
        });
    }
}
