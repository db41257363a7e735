/*
 * Runs a lead-capture form in which a volunteer picks a donor category, enters name, size,
 * address, contact and product choices, and saves a lead. onCreate fills the spinners from the
 * local tables donorCategory and product, and refills fields from the preferences "address",
 * "addressData" and "formData". The submit branch of onClick checks the fields in a fixed order
 * and stops at the first failure with a toast. When every check passes, it inserts a "lead" row
 * and one productLeadMapping row per product, stores the address for reuse, hands the values to
 * SyncCalls and moves to HomeActivity. The Account received in the launching intent is passed on
 * to every activity started from here.
 */
package com.quavedex.igxbridge.volunteer;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.quavedex.igxbridge.logic.SyncCalls;
import com.quavedex.igxbridge.utility.Custom_MultiSelectSpinner;
import com.quavedex.igxbridge.utility.DBConfig;
import com.quavedex.igxbridge.utility.NetworkStatus;
import com.quavedex.igxbridge.utility.SignUpConstants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class contains various methods of business logic related to Lead Creation.
 * This class is used for capturing lead details and storing them.
 *
 */
public class MainActivity extends ActionBarActivity implements View.OnClickListener {

    /**
     * Read from the "account" extra in onCreate, then used by SyncCalls and passed to each
     * activity this screen starts.
     */
    Account account;
    EditText name, email, phoneNumber, mCityName, contactPerson, leadSize, landLine, leadAdd2,
            leadPin, leadAdd1;
    Spinner houseType;
    Button back, submit;
    Custom_MultiSelectSpinner custom_multiSelectSpinner;
    /**
     * Coordinates read from "addressData" in onCreate and copied unchanged into the LATITUDE and
     * LONGITUDE columns; when the keys are absent they hold "No Lat" and " No Long".
     */
    String latitudeFetched, longitudeFetched;
    SyncCalls syncCalls;
    /**
     * True while the keyboard heuristic in setListenerToRootView has hidden the two buttons, so
     * they are shown again only once, when the layout grows back.
     */
    private Boolean isOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Code to display overflow menu in Lower level Android Version
        try {
            // Sets the private flag sHasPermanentMenuKey to false by reflection, so the action bar
            // shows its overflow menu even on devices with a hardware menu key; if the field is
            // not present, the exception is caught and ignored.
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class
                    .getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {

        }

        // customization ActionBar
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);

        Drawable colorDrawable = new ColorDrawable(Color.BLUE);

        mActionBar.setBackgroundDrawable(colorDrawable);

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Replaces the hidden title with a custom action bar view inflated from
        // custom_actionbar_icon.
        View v = inflater.inflate(R.layout.custom_actionbar_icon, null);
        mActionBar.setCustomView(v);
        mActionBar.setDisplayShowCustomEnabled(true);
        custom_multiSelectSpinner = (Custom_MultiSelectSpinner) findViewById(R.id.mySpinner);
        // The product names come from the product table, so the mapping step in
        // insetProductLeadMap can match the selected strings against PRODUCTNAME.
        custom_multiSelectSpinner.setItems(getProductName());

        mCityName = (EditText) findViewById(R.id.cityName);

        SharedPreferences AddressData = getApplicationContext().getSharedPreferences("addressData", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("address", Context.MODE_PRIVATE);
        // The city label comes from the "address" preferences, while the city code written on
        // submit comes from the "citydatacode" key in the same file.
        mCityName.setText(sharedPreferences.getString("citylabel", "null"));
        if (!(AddressData == null)) {
            Log.e("TAG--->", "Address Data is !!!! NOT @@@ NULL-------");
            leadAdd1 = (EditText) findViewById(R.id.lead_address1);
            // Each hint paints only its trailing asterisk red: this string is 28 characters long,
            // so the span from 27 to 28 covers just the "*".
            Spannable ad1 = new SpannableString("Street Name / Main / Cross *");
            ad1.setSpan(new ForegroundColorSpan(Color.RED), 27, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            leadAdd1.setHint(ad1);
            Log.e("TAG--->", AddressData.getString("address1", "null"));
            leadAdd1.setText(AddressData.getString("address1", ""));
            leadAdd2 = (EditText) findViewById(R.id.lead_address2);
            Spannable ad2 = new SpannableString("Area Name *");
            // "Area Name *" has 11 characters, so the asterisk is at index 10.
            ad2.setSpan(new ForegroundColorSpan(Color.RED), 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            leadAdd2.setHint(ad2);
            leadAdd2.setText(AddressData.getString("address2", ""));
            leadPin = (EditText) findViewById(R.id.lead_pincode);
            Spannable ad3 = new SpannableString("Pincode *");
            // "Pincode *" has 9 characters, so the asterisk is at index 8.
            ad3.setSpan(new ForegroundColorSpan(Color.RED), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            leadPin.setHint(ad3);
            leadPin.setText(AddressData.getString("pincode", ""));
            latitudeFetched = AddressData.getString("latitude", "No Lat");
            longitudeFetched = AddressData.getString("longitude", " No Long");
        }
        setListenerToRootView();
        Bundle extras = getIntent().getExtras();
        // The activity expects to be started with an extras bundle holding an Account under
        // "account"; without that bundle getExtras returns null and this line throws.
        account = (Account) extras.get("account");
        Log.d("checking", "***************************************error******************************");
        // SyncCalls must exist before the options menu or the submit branch is used, because both
        // call it.
        syncCalls = new SyncCalls(MainActivity.this, account);
        name = (EditText) findViewById(R.id.lead_name);
        name.requestFocus();
        houseType = (Spinner) findViewById(R.id.house_type);
        // The category names fill the spinner in the order the donorCategory query returns them.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getDonorsType());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        houseType.setAdapter(adapter);
        leadSize = (EditText) findViewById(R.id.lead_size);
        houseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinner reports its initial selection once it is laid out; this flag skips clearing
            // the fields on that first call, so values restored from "formData" below survive, and
            // every later change of category clears the entered fields.
            private boolean initialSelectionDone = false;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (initialSelectionDone) {
                    phoneNumber.setText("");
                    email.setText("");
                    contactPerson.setText("");
                    landLine.setText("");
                    leadSize.setText("");
                    name.setText("");
                }
                initialSelectionDone = true;
                // Focus goes to the name field while it is empty, otherwise to the size field.
                if (name.getText().toString().equals("")) {
                    name.requestFocus();
                } else {
                    leadSize.requestFocus();
                }
                String type = parent.getSelectedItem().toString();

                if (type.equals("Individual House")) {

                    // Individual houses have no size, so the field is hidden; the submit checks
                    // also skip size for this category.
                    leadSize.setVisibility(View.GONE);
                } else {
                    leadSize.setVisibility(View.VISIBLE);
                    if (type.equals("An Apartment") || type.equals("Community")) {
                        // "No of Doors *" puts the asterisk at index 12; each hint below uses its
                        // own index the same way, for example 11 for "No of Shop *" and 16 for "No
                        // of Employees *".
                        Spannable temp = new SpannableString("No of Doors *");
                        temp.setSpan(new ForegroundColorSpan(Color.RED), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        leadSize.setHint(temp);
                    } else if (type.equals("Shopping Mall") || type.equals("Complex")) {
                        Spannable temp = new SpannableString("No of Shop *");
                        temp.setSpan(new ForegroundColorSpan(Color.RED), 11, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        leadSize.setHint(temp);
                    } else if (type.equals("School") || type.equals("College") || type.equals("Institute")) {
                        Spannable temp = new SpannableString("No of Students *");
                        temp.setSpan(new ForegroundColorSpan(Color.RED), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        leadSize.setHint(temp);
                    } else if (type.equals("Shop") || type.equals("Office") || type.equals("Corporate")) {
                        Spannable temp = new SpannableString("No of Employees *");
                        temp.setSpan(new ForegroundColorSpan(Color.RED), 16, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        leadSize.setHint(temp);
                    } else {
                        // Categories not listed above fall back to a generic size hint.
                        Spannable temp = new SpannableString("Number of Leads *");
                        temp.setSpan(new ForegroundColorSpan(Color.RED), 16, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        leadSize.setHint(temp);
                    }
                }
                if (type.equals("Individual House")) {
                    Spannable temp = new SpannableString("House No *");
                    temp.setSpan(new ForegroundColorSpan(Color.RED), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    name.setHint(temp);
                } else if (type.equals("Others")) {
                    Spannable temp = new SpannableString("Name *");
                    temp.setSpan(new ForegroundColorSpan(Color.RED), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    name.setHint(temp);
                } else if (type.equals("An Apartment")) {
                    Spannable temp = new SpannableString("Apartment Name *");
                    temp.setSpan(new ForegroundColorSpan(Color.RED), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    name.setHint(temp);
                } else {
                    // Other categories build the hint from the category name, so the asterisk
                    // position is found from the length: "Shop" gives "Shop Name *", 11
                    // characters, span 10 to 11.
                    Spannable temp = new SpannableString(type + " Name *");
                    temp.setSpan(new ForegroundColorSpan(Color.RED), temp.length() - 1, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    name.setHint(temp);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
        contactPerson = (EditText) findViewById(R.id.lead_contact_person);
        Spannable temp = new SpannableString("Contact Person *");
        // "Contact Person *" has its asterisk at index 15.
        temp.setSpan(new ForegroundColorSpan(Color.RED), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contactPerson.setHint(temp);
        phoneNumber = (EditText) findViewById(R.id.lead_phone);
        temp = new SpannableString("Mobile Number *");
        // "Mobile Number *" has its asterisk at index 14.
        temp.setSpan(new ForegroundColorSpan(Color.RED), 14, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneNumber.setHint(temp);
        landLine = (EditText) findViewById(R.id.lead_landline);
        email = (EditText) findViewById(R.id.lead_email);
        back = (Button) findViewById(R.id.cancel1);
        back.setOnClickListener(this);

        submit = (Button) findViewById(R.id.submit1);
        submit.setOnClickListener(this);

        SharedPreferences formData = getApplicationContext().getSharedPreferences("formData", Context.MODE_PRIVATE);
        if (!(formData == null)) {
            leadSize.setText(formData.getString("leadSize", ""));
            name.setText(formData.getString("leadName", ""));
            contactPerson.setText(formData.getString("contactPerson", ""));
            landLine.setText(formData.getString("landline", ""));
            phoneNumber.setText(formData.getString("mobile", ""));
            email.setText(formData.getString("email", ""));
            // Restores the category by its stored position; 0 (the first category) is used when
            // nothing was saved.
            houseType.setSelection(formData.getInt("Dcategory", 0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.custom_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        switch (item.getItemId()) {

            case R.id.sync:
                if (NetworkStatus.isNetworkOnline(getApplicationContext())) {
                    // The value shown to the user is half the remaining count: 6 pending items are
                    // reported as "Syncing 3 items".
                    Long count = syncCalls.getRemainingItems();
                    if (count == null) {
                        Toast.makeText(
                                getApplicationContext(),
                                "Something went wrong!",
                                Toast.LENGTH_SHORT).show();
                    } else if (count == 0) {
                        Toast.makeText(
                                getApplicationContext(),
                                "No items to sync",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        count = count / 2;
                        Toast.makeText(
                                getApplicationContext(),
                                "Syncing " + count + " items",
                                Toast.LENGTH_SHORT).show();
                    }
                    // A manual sync is requested whenever the device is online, whatever the count
                    // was, including null and zero.
                    syncCalls.triggerManualSync(account);
                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            "Internet Service is not enabled !!!",
                            Toast.LENGTH_SHORT).show();
                }
                flag = true;
                break;
            case R.id.action_about_us:
                // Shows the application details through a static helper on HomeActivity.
                HomeActivity.getAppDetails(MainActivity.this);
            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }

        return flag;
    }

    /*
    * This method is used for handling keyboard visible event
    */
    public void setListenerToRootView() {
        // Watches the content view so that the buttons can be hidden while the soft keyboard
        // covers part of the screen.
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Compares the content height with the full window height as a percentage:
                        // 900 out of 1920 pixels gives about 46.9, below 60, so the buttons are
                        // hidden.
                        float percentScreenVisible = ((float) activityRootView.getHeight()
                                / (float) activityRootView.getRootView().getHeight()) * 100;
                        android.util.Log.d("DEEP", "++++++++++++++++++++++++++++  44      " + percentScreenVisible);
                        if (percentScreenVisible < 60.0) { // Heuristic to check whether keyboard is visible.

                            back.setVisibility(View.GONE);
                            submit.setVisibility(View.GONE);
                            isOpened = true;

                        } else if (isOpened == true) { // Executed once the keyboard has been closed again

                            isOpened = false;
                            back.setVisibility(View.VISIBLE);
                            submit.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel1:
                // Finishes this screen and starts a new instance with the same account; the new
                // instance rebuilds the form in onCreate, again filling fields from the saved
                // preferences.
                Intent intentmanualMain = new Intent(MainActivity.this, MainActivity.class);
                intentmanualMain.putExtra("account", account);
                finish();
                startActivity(intentmanualMain);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.submit1:
                try {
                    String selectedType = houseType.getSelectedItem().toString();
                    // A valid pincode is six digits with a non-zero first digit: "560001" matches,
                    // while "060001" and "56000" do not.
                    Pattern pattern = Pattern.compile("^([1-9])([0-9]){5}$");
                    Matcher m = pattern.matcher(leadPin.getText().toString().trim());
                    String[] words = name.getText().toString().trim().split(" ");
                    // The checks form one else-if chain, so only the first failing rule shows a
                    // toast and nothing is stored until all of them pass.
                    if (name.getText().toString().trim().equals("") || !(words[0].length() >= 1)) {
                        if (selectedType.equals("Individual House")) {
                            Toast.makeText(this, SignUpConstants.ToastConstantLeadHouseNo, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("An Apartment")) {
                            Toast.makeText(this, SignUpConstants.ToastConstantLeadNameApartment, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("Shopping Mall") || selectedType.equals("Complex") || selectedType.equals("Community")) {
                            Toast.makeText(this, "Please enter the " + selectedType + " name", Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("School") || selectedType.equals("College") || selectedType.equals("Institute")) {
                            Toast.makeText(this, "Please enter the " + selectedType + " name", Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("Shop") || selectedType.equals("Office") || selectedType.equals("Corporate")) {
                            Toast.makeText(this, "Please enter the " + selectedType + " name", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, SignUpConstants.ToastConstantLeadNameOthers, Toast.LENGTH_SHORT).show();
                        }
                    } else if ((leadSize.getText().toString().trim()).equals("") && !selectedType.equals("Individual House")) {
                        if (selectedType.equals("An Apartment") || selectedType.equals("Community")) {
                            Toast.makeText(this, SignUpConstants.ToastConstantLeadApartment, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("Shopping Mall") || selectedType.equals("Complex")) {
                            Toast.makeText(this, SignUpConstants.ToastConstantLeadShop, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("School") || selectedType.equals("College") || selectedType.equals("Institute")) {
                            Toast.makeText(this, SignUpConstants.ToastConstantLeadSchool, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("Shop") || selectedType.equals("Office") || selectedType.equals("Corporate")) {
                            Toast.makeText(this, SignUpConstants.ToastConstantLeadOffice, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("Others")) {
                            Toast.makeText(this, SignUpConstants.ToastConstantLeadOthers, Toast.LENGTH_SHORT).show();
                        }
                    } else if (!selectedType.equals("Individual House") && Integer.parseInt(leadSize.getText().toString().trim()) == 0) {
                        if (selectedType.equals("An Apartment") || selectedType.equals("Community")) {
                            Toast.makeText(this, "Number of houses/door " + SignUpConstants.ToastConstantLeadCount, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("Shopping Mall") || selectedType.equals("Complex")) {
                            Toast.makeText(this, "Number of shop " + SignUpConstants.ToastConstantLeadCount, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("School") || selectedType.equals("College") || selectedType.equals("Institute")) {
                            Toast.makeText(this, "Number of Student " + SignUpConstants.ToastConstantLeadCount, Toast.LENGTH_SHORT).show();
                        } else if (selectedType.equals("Shop") || selectedType.equals("Office") || selectedType.equals("Corporate")) {
                            Toast.makeText(this, "Number of employees " + SignUpConstants.ToastConstantLeadCount, Toast.LENGTH_SHORT).show();

                        } else if (selectedType.equals("Others")) {
                            Toast.makeText(this, "Lead Size " + SignUpConstants.ToastConstantLeadCount, Toast.LENGTH_SHORT).show();
                        }
                    } else if (leadAdd1.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "Please enter Street Name / Main / Cross", Toast.LENGTH_SHORT).show();
                    } else if (leadAdd2.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "Please enter area name", Toast.LENGTH_SHORT).show();
                    } else if (leadPin.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "Please enter pincode", Toast.LENGTH_SHORT).show();
                    } else if (!m.matches()) {
                        Toast.makeText(this, "Invalid pincode", Toast.LENGTH_SHORT).show();
                    } else if (contactPerson.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "Please enter contact person's name. ", Toast.LENGTH_SHORT).show();
                    } else if (phoneNumber.getText().toString().trim().equals("")
                            && landLine.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "Please enter either mobile or landline number. ", Toast.LENGTH_SHORT).show();
                    } else if (!(phoneNumber.getText().toString().trim().equals(""))
                            && phoneNumber.getText().toString().trim().length() != 10) {
                        Toast.makeText(this, "Invalid Mobile/Landline Number", Toast.LENGTH_SHORT).show();
                    } else if (!(landLine.getText().toString().trim().equals(""))
                            && landLine.getText().toString().trim().length() < 10) {
                        Toast.makeText(this, "Invalid Mobile/Landline Number", Toast.LENGTH_SHORT).show();
                    } else if (email.getText().toString().trim().length() > 0
                            && !isValidEmail(email.getText().toString())) {
                        // Test Validation for email address syntax
                        Toast.makeText(this, "Invalid email address syntax. Expecting 'user@domain.org'", Toast.LENGTH_SHORT).show();
                    } else if (custom_multiSelectSpinner.getSelectedStrings().isEmpty()) {
                        Toast.makeText(this, "Please select minimum one product", Toast.LENGTH_SHORT).show();
                    } else {
                        // The city column takes the code kept in the "address" preferences rather
                        // than the label shown in the city field.
                        SharedPreferences sp = getApplicationContext().getSharedPreferences("address", Context.MODE_PRIVATE);
                        Toast.makeText(this, "Submitted", Toast.LENGTH_SHORT).show();
                        ContentValues values = new ContentValues();
                        values.put("CITY", sp.getString("citydatacode", ""));
                        values.put("ADDRESS", leadAdd1.getText().toString());
                        values.put("NAME", name.getText().toString());
                        values.put("LANDLINE_NUMBER", landLine.getText().toString());
                        values.put("CONTACT_PERSON",  contactPerson.getText().toString());
                        values.put("PINCODE", leadPin.getText().toString());
                        values.put("LATITUDE", latitudeFetched);
                        values.put("LONGITUDE", longitudeFetched);
                        values.put("PHONE_NUMBER", phoneNumber.getText().toString());
                        values.put("EMAIL", email.getText().toString());
                        // HOUSE_TYPE holds the DESCRIPTION looked up from donorCategory by the
                        // selected name, not the name shown in the spinner.
                        values.put("HOUSE_TYPE", getDonorsTypeByName(houseType.getSelectedItem().toString()));
                        // Creation time is stored as a string of epoch milliseconds.
                        values.put("CREATED_DATE", String.valueOf(new Date().getTime()));
                        values.put("ADDRESS2", leadAdd2.getText().toString());
                        values.put("LEAD_SIZE", leadSize.getText().toString());

                        //inserting into lead table
                        SQLiteDatabase sdb;
                        sdb = new DBConfig().getDBSignUp();
                        // SQLiteDatabase.insert returns the new row id, or -1 if the insert
                        // failed.
                        Long id = sdb.insert("lead", null, values);
                        // The database is closed before insetProductLeadMap opens its own
                        // instance.
                        sdb.close();
                        // The local row id is added after the insert, so the values handed to
                        // SyncCalls below carry LEADID while the stored row does not.
                        values.put("LEADID", id);
                        Log.i("Lead", "**** completed Inserting Detail in lead table ");
                        if (id != -1) {
                            List<String> leadProductName = custom_multiSelectSpinner.getSelectedStrings();
                            Log.i("Selected Product", "--> Selected Product Name =" + leadProductName.toString());
                            // Product rows are written only when the lead insert returned an id
                            // other than -1.
                            insetProductLeadMap(leadProductName, id); // inserting data into the productLeadMapping table
                            Log.i("Lead", "**** completed Inserting Detail in productLeadMap table ");
                        } else {
                            Log.e("Error While ", "*** Error while inserting detail of lead in table");
                        }
                        // The address save, the sync hand-off and the move to HomeActivity run
                        // after both branches of the id check.
                        saveAddress();
                        syncCalls.createLead(values);
                        syncCalls.triggerManualSync(account);
                        // Finishing before starting HomeActivity removes this form from the back
                        // stack.
                        Intent intentMain = new Intent(MainActivity.this, HomeActivity.class);
                        intentMain.putExtra("account", account);
                        finish();
                        startActivity(intentMain);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }

                } catch (Exception e) {
                    Log.e("Exception", "***************8 Exception Occured while lead creation");
                    e.printStackTrace();
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();


                }
                break;
        }

    }

    /**
     * Writes one productLeadMapping row for every row of the product table, linked to the given
     * lead id. SELECTED is set to 1 only when a selected name equals PRODUCTNAME ignoring case;
     * otherwise the column is left out of the values. With products A, B and C and only "b"
     * selected, three rows are written and only B's row carries SELECTED 1. PRODUCTCODE receives
     * the product name, not a separate code.
     */
    private void insetProductLeadMap(List<String> leadProductName, Long id) {
        String query;
        Log.i("insetProductLeadMap", "--> insetProductLeadMap ");
        query = "select * from product ";
        SQLiteDatabase sdb;
        sdb = new DBConfig().getDBSignUp();
        Cursor csr1 = sdb.rawQuery(query, null);
        // An empty product table writes no rows.
        if (csr1.moveToNext()) {
            do {
                ContentValues values = new ContentValues();
                values.put("LEADID", id);
                values.put("PRODUCTID", csr1.getInt(csr1.getColumnIndex("PRODUCTID")));
                values.put("PRODUCTCODE", csr1.getString(csr1.getColumnIndex("PRODUCTNAME")));
                for (String value : leadProductName) {
                    if (value.equalsIgnoreCase(csr1.getString(csr1.getColumnIndex("PRODUCTNAME")))) {
                        values.put("SELECTED", 1);
                    }
                }
                sdb.insert("productLeadMapping", null, values);
                Log.i("***", "Completed****************");
            } while (csr1.moveToNext());
        }
        csr1.close();
        sdb.close();
        Log.i("insetProductLeadMap", "<-- insertProductLeadMap ");
    }

    /**
     * Method to get donors type
     */
    protected List<String> getDonorsType() {
        List<String> list = new ArrayList<String>();
        String query = "select NAME from donorCategory";
        SQLiteDatabase sdb;
        sdb = new DBConfig().getDBSignUp();
        Cursor csr1 = sdb.rawQuery(query, null);
        if (csr1.moveToNext()) {
            do {
                list.add(csr1.getString(csr1.getColumnIndex("NAME")));
            } while (csr1.moveToNext());
        }
        csr1.close();
        sdb.close();
        return list;
    }

    /**
     * Looks up the DESCRIPTION of the category with the given NAME through a bound argument. If
     * several rows match, the loop keeps the last one; if none match, the empty string is
     * returned.
     */
    protected String getDonorsTypeByName(String donorType) {
        String donorCategoryId = "";
        String query = "select DESCRIPTION from donorCategory where NAME=?";
        String string[] = new String[]{donorType};
        SQLiteDatabase sdb;
        sdb = new DBConfig().getDBSignUp();
        Cursor csr1 = sdb.rawQuery(query, string);
        if (csr1.moveToNext()) {
            do {
                donorCategoryId = csr1.getString(csr1.getColumnIndex("DESCRIPTION"));
            } while (csr1.moveToNext());
        }
        csr1.close();
        sdb.close();
        return donorCategoryId;

    }

    /**
     * method to check that registered email is valid or not
     */
    public static boolean isValidEmail(CharSequence target) {
        return !(TextUtils.isEmpty(target) || !Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Map View");
        builder.setMessage("Are you sure you want to move to the previous page?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Saved form values are cleared with a synchronous commit before FormActivity is
                // started, so the next visit to this form starts without them.
                SharedPreferences sf = getApplicationContext().getSharedPreferences("formData", Context.MODE_PRIVATE);
                sf.edit().clear().commit();
                dialog.dismiss();
                Intent intentManualSignup = new Intent(MainActivity.this, FormActivity.class);
                intentManualSignup.putExtra("account", account);
                startActivity(intentManualSignup);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Finishing after the transition call takes this activity off the stack, so Back
                // from FormActivity does not return here.
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Choosing No only closes the dialog and leaves the form as it is.
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Method to save the address for extending the address used.
     */
    private void saveAddress() {

        Pattern pattern = Pattern.compile("^([1-9])([0-9]){5}$");
        Matcher m = pattern.matcher(leadPin.getText().toString().trim());
        if (leadAdd2.getText().toString().trim().equals("")
                || leadPin.getText().toString().trim().equals("")
                || leadAdd1.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "Please enter the Address and Pincode. ", Toast.LENGTH_LONG).show();

        } else if (!m.matches()) {
            Toast.makeText(getApplicationContext(), "Invalid pincode", Toast.LENGTH_LONG).show();
        } else {
            SharedPreferences s = getApplicationContext().getSharedPreferences("addressData", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = s.edit();
            ed.putString("address1", leadAdd1.getText().toString());
            ed.putString("address2", leadAdd2.getText().toString());
            ed.putString("pincode", leadPin.getText().toString());
            ed.commit();
        }
    }

    /**
     * Method to get product name list
     */
    public List<String> getProductName() {
        List<String> list = new ArrayList<String>();
        String query = "select PRODUCTNAME from product";
        SQLiteDatabase sdb;
        sdb = new DBConfig().getDBSignUp();
        Cursor csr1 = sdb.rawQuery(query, null);
        if (csr1.moveToNext()) {
            do {
                list.add(csr1.getString(csr1.getColumnIndex("PRODUCTNAME")));
            } while (csr1.moveToNext());
        }
        csr1.close();
        sdb.close();
        return list;
    }
}
