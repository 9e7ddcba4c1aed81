/*
 * Shows one cooperative member's stored record and lets the user either open an edit screen or
 * register the member for insurance through a remote POST. onCreate reads the member id from the
 * launching intent, opens the local database, wires both buttons and then calls initiate, which
 * reads the member again and fills the views, turning district, county and sub-county ids into
 * names. The insurance button checks the phone number and acreage, asks for confirmation, then
 * queues the request built by updateInsurance. On an OK status the local record is marked insured.
 */
package com.valtavik.ouspa.ui.member;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.valtavik.ouspa.R;
import com.valtavik.ouspa.models.database.AppDatabase;
import com.valtavik.ouspa.models.database.CoopMember;
import com.valtavik.ouspa.models.database.County;
import com.valtavik.ouspa.models.database.District;
import com.valtavik.ouspa.models.database.SubCounty;
import com.valtavik.ouspa.utils.SessionManager;
import com.valtavik.ouspa.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends AppCompatActivity {
    /**
     * Tag for the verbose log lines that record the request body and the server response.
     */
    private static String TAG = "DetailActivity";
    /**
     * Static, so it is shared by every instance; it is assigned in onCreate before any listener or
     * initiate reads it.
     */
    static AppDatabase db;
    ImageView imageView;
    TextView txtName, txtID, txtGender, txtdfarmGroup, txtDOB, txtPhoneNumber, txtDistrict, txtCounty,
            txtSubCounty, txtVillage, txtLandAcreage, txtProducts, txtCreateDate, txtUpdate, txtSyncError, txtEmail;
    ProgressDialog pbar;
    Button btnEdit, btnIns;
    /**
     * Local key of the member shown, read from the "farmer" extra; every DAO lookup here uses it,
     * and the edit screen receives it too.
     */
    int farmer;
    Utils utils;

    /**
     * Colours are derived from the first name, so members with the same first name get the same
     * avatar colour.
     */
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    /**
     * Round avatar with a 2 px border; initiate fills it with the first letter of the member's
     * first name.
     */
    private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder()
            .beginConfig()
            .withBorder(2) /* thickness in px */
            .endConfig()
            .round();
    /**
     * Created once in onCreate; the confirmation dialog adds insurance requests to it.
     */
    private RequestQueue requestQueue;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //Farmer ID passed in by the calling screen
        farmer = getIntent().getExtras().getInt("farmer");
        // Create a database instance
        db = AppDatabase.getAppDatabase(DetailActivity.this);
        utils = new Utils(this, DetailActivity.this);
        sessionManager = new SessionManager(DetailActivity.this);

        btnEdit = (Button) findViewById(R.id.btnEdit);
        btnIns = (Button) findViewById(R.id.btnIns);
        requestQueue = Volley.newRequestQueue(DetailActivity.this);
        pbar = new ProgressDialog(DetailActivity.this);

        // Read here only to decide whether the insurance button is shown; a member with this id
        // must exist, or the check below fails on a null record.
        CoopMember coopMember = db.coopMemberDAO().getCoopMemberById(farmer);

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen gets the same id, and finish removes this screen so it is not
                // resumed showing the values from before the edit.
                Intent xmemberProfile = new Intent(DetailActivity.this, XMemberProfile.class);
                xmemberProfile.putExtra("farmer", farmer);
                startActivity(xmemberProfile);
                finish();
            }
        });

       // The insurance flag is a Boolean that may be null, so it is null-checked before unboxing;
       // null or false keeps the button visible.
       if ( coopMember.getHas_insurance() != null  && coopMember.getHas_insurance() ){
           btnIns.setVisibility(View.GONE);
        }

        btnIns.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Read again at click time, so the checks use the current stored values rather
                // than those loaded in onCreate.
                CoopMember member = db.coopMemberDAO().getCoopMemberById(farmer);
                // The phone is stored as text and may hold the literal word "null". The null test
                // comes first so isEmpty is never called on a null value.
                if( member.getPhone_number() == null || "null".equals(member.getPhone_number()) || member.getPhone_number().isEmpty()){
                    utils.mDialog("Error", "Please provide a phone number");
                }else {
                    // Acreage is stored as text and parsed here. Any value that parses to exactly
                    // zero, such as "0" or "0.00", is rejected, and so is a missing or non-numeric one.
                    float acr = 0;
                    try {
                        acr = Float.valueOf(member.getLand_acreage());
                    } catch (NumberFormatException | NullPointerException e) {
                        // acr stays zero
                    }
                    // For example, "2.5" passes, while "0", "abc" or a null acreage all leave acr
                    // at zero and show this error.
                    if (acr == 0) {
                        utils.mDialog("Error", "Land Acreage cannot be zero");
                    } else {
                        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(DetailActivity.this);
                        dlgAlert.setTitle("Confirm Insurance");
                        // Only the OK button sends anything; Close or tapping outside the dialog
                        // just dismisses it.
                        dlgAlert.setMessage("Click Okay if you have explained to the farmer about OKO insurance and the farmer accepts to buy insurance.");
                        dlgAlert.setCancelable(true);
                        dlgAlert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dlg, int sumthin) {
                                dlg.cancel();
                            }
                        });
                        dlgAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dlg, int sumthin) {
                                JSONObject jsonParams = new JSONObject();
                                try {
                                    // The body holds only the member id, e.g.
                                    // {"member_id":"M123"}; the server is expected to find
                                    // everything else from it.
                                    jsonParams.put("member_id", member.getMember_id()); // member ID

                                    Log.v(TAG, jsonParams.toString());

                                    // Building the request already shows the progress dialog;
                                    // adding it to the queue starts the network call.
                                    requestQueue.add(updateInsurance(jsonParams));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                        AlertDialog dialog = dlgAlert.create();
                        dialog.show();
                    }

                }
            }
        });

        initiate();
    }

    /**
     * Binds every view and fills it from the stored record. It is called at the end of onCreate,
     * after db and farmer are set.
     */
    public void initiate(){

        //Initialize the imageView with the ID imgFarmerProfile
        imageView = (ImageView) findViewById(R.id.imgFarmerProfile);
        //Initialize the definedTextView with the txtdName
        txtName = (TextView) findViewById(R.id.txtdName);
        //Initialize all the level textViews
        txtID = (TextView) findViewById(R.id.txtdID);
        txtdfarmGroup = (TextView) findViewById(R.id.txtdfarmGroup);
        txtGender = (TextView) findViewById(R.id.txtdGender);
        txtDOB = (TextView) findViewById(R.id.txtdDOB);
        txtPhoneNumber = (TextView) findViewById(R.id.txtdPhonenumber);
        txtDistrict = (TextView) findViewById(R.id.txtDistrict);
        txtCounty = (TextView) findViewById(R.id.txtCounty);
        txtSubCounty = (TextView) findViewById(R.id.txtSubCounty);
        txtVillage = (TextView) findViewById(R.id.txtVillage);
        txtLandAcreage = (TextView) findViewById(R.id.txtLandAcreage);
        txtProducts = (TextView) findViewById(R.id.txtProducts);
        txtCreateDate = (TextView) findViewById(R.id.txtdCD);
        txtUpdate = (TextView) findViewById(R.id.txtdUD);
        txtSyncError = (TextView) findViewById(R.id.txtSyncError);

        // Retrieve a farmer record from a farmer profile
        CoopMember nFarmer = db.coopMemberDAO().getCoopMemberById(farmer);

        //The attributes are retrieved and the values assigned to the defined textViews
        District district = null;
        // Location fields are stored as text ids. A null id skips the lookup; non-numeric text
        // makes Integer.valueOf throw NumberFormatException.
        if(nFarmer.getDistrict() != null)
            district = db.districtDAO().getDistrictById(Integer.valueOf(nFarmer.getDistrict()));
        County  county = null;
        if(nFarmer.getCounty() != null)
            county =  db.countyDAO().getCountyById(Integer.valueOf(nFarmer.getCounty()));
        SubCounty subcounty = null;
        if(nFarmer.getSub_county() != null)
            subcounty =  db.subCountyDAO().getSubCountyById(Integer.valueOf(nFarmer.getSub_county()));

        // String concatenation turns a null name part into the text "null", e.g. "Jane null".
        txtName.setText(nFarmer.getFirst_name() + " " + nFarmer.getSurname());
        txtID.setText(nFarmer.getMember_id());
        txtGender.setText(nFarmer.getGender());
        txtdfarmGroup.setText(nFarmer.getRole());
        txtDOB.setText(nFarmer.getDate_of_birth());
        txtPhoneNumber.setText(nFarmer.getPhone_number());
        txtVillage.setText(nFarmer.getVillage());
        txtLandAcreage.setText(nFarmer.getLand_acreage());
        txtProducts.setText(nFarmer.getProducts());
        // Shows the raw sync remark and insurance flag; a null flag is printed as "null".
        txtSyncError.setText("is synced " + nFarmer.getSync_fail_remark() + ". Has insurance: " + nFarmer.getHas_insurance());


        // When a lookup finds nothing, the view keeps whatever text the layout gave it.
        if(district != null)
            txtDistrict.setText(district.getDistrictName());
        if(county != null)
            txtCounty.setText(county.getCountyName());
        if(subcounty != null)
            txtSubCounty.setText(subcounty.getSubCountyName());

        txtCreateDate.setText(nFarmer.getCreate_date());
        txtUpdate.setText(nFarmer.getUpdate_date());

        //The first letter of the first name as a profile picture
        //The string format of a char data type is converted to text; a blank name gives no letter
        TextDrawable drawable = mTextDrawable.build(nFarmer.getFirst_name().isEmpty() ? "" : String.valueOf(nFarmer.getFirst_name().charAt(0)), mGenerator.getColor(nFarmer.getFirst_name()));
        //The image set to the image view
        imageView.setImageDrawable(drawable);
    }



    /**
     * Builds the request but does not send it; as a side effect it shows the progress dialog, so
     * the caller must queue the result or the dialog stays up.
     */
    private JsonObjectRequest updateInsurance(JSONObject jsonParams){

        //Display the progressbar
        pbar.setMessage("Please Wait...");
        pbar.show();

        // Volley delivers both listeners on the main thread, so they can update dialogs and toasts
        // directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://coop-service.example//endpoint/oko/create/", jsonParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.v(TAG, "Response: " + response.toString());
                    // Three outcomes: status OK, status ERROR, or no status key at all. Any other
                    // status value shows nothing, and only the progress dialog is dismissed.
                    if (response.has("status")) {
                        String status = response.getString("status");
                        if(status.equals("OK")) {
                            // get response message
                            Toast.makeText(DetailActivity.this, response.getString("response"), Toast.LENGTH_LONG).show();

                            // The insured flag is saved locally only after the server reports OK;
                            // on the next visit to this screen, the check in onCreate hides the
                            // insurance button.
                            CoopMember member = db.coopMemberDAO().getCoopMemberById(farmer);
                            member.setHas_insurance(true);
                            db.coopMemberDAO().update(member);

                            //Dialog Box
                            utils.mDialog("Info", response.getString("response"));
                        }

                        if(status.equals("ERROR")){
                            utils.mDialog("Error", response.getString("response"));
                        }
                    } else {
                        // Without a "status" key the body is read as a map of field names to error
                        // lists. Each value's text loses two characters at each end, so ["Phone
                        // invalid"] becomes Phone invalid. A value too short for a trim is left
                        // out of the log, or, under four characters, out of the message.
                        Iterator iterator = response.keys();
                        StringBuffer buffer = new StringBuffer();
                        while (iterator.hasNext()){
                            String key = (String)iterator.next();

                            try {
                                String value = response.get(key).toString();
                                String newValue = value.substring(2, value.length()-2);
                                buffer.append(newValue);
                                buffer.append("\r\n");
                                String displayedMsg =  newValue.substring(2, newValue.length()-2);
                                Log.v(TAG, ""+displayedMsg);
                            } catch (JSONException | IndexOutOfBoundsException e) {
                                // Something went wrong!
                                e.printStackTrace();
                            }
                        }

                        // Shows every trimmed message, each followed by CRLF; if nothing could be
                        // trimmed, the dialog body is empty.
                        utils.mDialog("Error", buffer.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reached after every branch, including a JSONException caught above, so the
                // progress dialog closes in each case.
                pbar.dismiss();

            }}, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // Network failures, timeouts and error HTTP statuses all land here; the user gets
                // a generic toast, and the log keeps only the error's text.
                pbar.dismiss();
                Log.v(TAG, volleyError+"");
                Toast.makeText(DetailActivity.this, "Sorry, there seem to be a problem. Try again later", Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json");
                // The session token is sent with a "Token " prefix; the server uses this header to
                // authenticate the request.
                params.put("Authorization", "Token " + sessionManager.getStringItem("token"));

                return params;
            }
        };

        //Disable caching and retries
        request.setShouldCache(false);
        // Zero retries means the request is attempted exactly once; a failure goes straight to the
        // error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        System.out.print(request);

        // Returned unqueued; the caller adds it to requestQueue.
        return request;
    }
}
