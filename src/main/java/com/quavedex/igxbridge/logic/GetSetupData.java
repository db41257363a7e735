/*
 * Runs the first stage of setup as an Android AsyncTask. onPreExecute shows a blocking progress
 * dialog. doInBackground then fetches, through CoreAPI, the user, the user's first address, tenant
 * reference data for TREF.LEAD_MINOR_TYPE, the tenant and the tenant's active products, and saves
 * each result to SharedPreferences or to the SQLite tables donorCategory and product. The order is
 * fixed because the user id feeds the address lookup and the tenant id feeds the product query. An
 * Exception at any step stops the remaining steps and sets exceptionStatus. onPostExecute reads
 * that flag and either restarts the current activity or hands the still-open dialog to
 * AdoptionSetUpData for the second stage.
 */
package com.quavedex.igxbridge.logic;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.GlobalRefDataAPI;
import com.quavedex.bridge.framework.rest.client.ProductAPI;
import com.quavedex.bridge.framework.rest.client.TenantAPI;
import com.quavedex.bridge.framework.rest.client.TenantRefDataAPI;
import com.quavedex.bridge.framework.rest.client.UserAPI;
import com.quavedex.bridge.framework.rest.client.UserAddressAPI;
import com.quavedex.bridge.platform.dto.AddressDTO;
import com.quavedex.bridge.platform.dto.ProductDTO;
import com.quavedex.bridge.platform.dto.TenantDTO;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.bridge.platform.dto.UserAddressDTO;
import com.quavedex.bridge.platform.dto.UserDTO;
import com.quavedex.igxbridge.entity.Product;
import com.quavedex.igxbridge.utility.AdoptionSetUpData;
import com.quavedex.igxbridge.utility.DBConfig;
import com.quavedex.igxbridge.volunteer.HomeActivity;
import com.quavedex.igxbridge.volunteer.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetSetupData extends AsyncTask<Void, Void, Void>
{

    private static final Logger LOG = LoggerFactory.getLogger(LoginActivity.class);
    private ProgressDialog progressDialog;
    /**
     * Set on the worker thread in doInBackground and read on the UI thread in onPostExecute. Only
     * a caught Exception sets it.
     */
    private boolean exceptionStatus = false;
    private Activity activity;
    private CoreAPI coreAPI;
    private Class targetClass;
    /**
     * Passed back as the "account" extra when the activity restarts after a failure, and passed to
     * AdoptionSetUpData on success.
     */
    private Account account;
    private static final String DONOR_TYPE_REF_CLASS = "TREF.LEAD_MINOR_TYPE";

    public GetSetupData(Activity activity, CoreAPI coreAPI, Class targetClass, Account account)
    {
        this.activity = activity;
        this.coreAPI = coreAPI;
        this.targetClass = targetClass;
        this.account = account;
    }

    @Override
    protected void onPreExecute()
    {
        // The dialog cannot be cancelled by the user. This class dismisses it only on the failure
        // path; on success it is handed on still open.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Getting data");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected Void doInBackground(Void... params)
    {
        try
        {
            // If the user fetch returns a status other than 200, the id is -1. That -1 is still
            // saved and then passed to the address lookup.
            int USERID = this.getUserId();
            this.insertUserId(USERID);

            AddressDTO addressDTO=this.getUserAddress(USERID);
            // insertCity returns without writing when no address came back, so any address values
            // saved earlier stay in place.
            this.insertCity(addressDTO);

            List<TenantRefDataDTO> tenantRefDataDTOs = this.getDonorTypes(DONOR_TYPE_REF_CLASS);
            // A failed or empty donor-type result arrives here as null. insertDonorTypes then
            // leaves the existing donorCategory rows untouched.
            this.insertDonorTypes(tenantRefDataDTOs);
            // getTenantId throws when the status is not 200. The exception lands in the catch
            // below, and the product step is skipped.
            int TENANT_ID = this.getTenantId();
            this.insertTenant(TENANT_ID);

            List<Product> productList = this.getAllProductList(TENANT_ID);
            // A failed product fetch returns an empty list, so this call still clears the product
            // table and then inserts nothing.
            this.insertAllProduct(productList);
        }
        catch (Exception e)
        {
            // Because each store runs right after its own fetch, data saved by the steps before
            // the failing one is kept.
            exceptionStatus = true;
            Log.e("Exception", "************************Exception Occur while fetching setup data***********");
            e.printStackTrace();
        } catch (Error er) {
            Log.e("Error", "************************Error occur while fetching setup data***********");
            er.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (exceptionStatus) {
            Toast.makeText(activity, "Unable to Load Data!! Retry", Toast.LENGTH_LONG).show();
            Log.e("Error", "***************** Error while loading data Part -1.*******************");
            // Starts a fresh instance of the same activity class, carrying the account, and then
            // finishes this one, so setup can be retried.
            Intent intent = new Intent(activity, activity.getClass());
            intent.putExtra("account", account);
            activity.startActivity(intent);
            progressDialog.dismiss();
            activity.finish();
        } else {

            Log.i("Loading", "Part -2 data load started.....********");
            // The dialog is passed on undismissed so that it stays visible during the second
            // stage, which targets HomeActivity.
            AdoptionSetUpData adoptionSetUpData = new AdoptionSetUpData(account, activity);
            adoptionSetUpData.getSetUpData(account, activity, HomeActivity.class, progressDialog);
        }
    }
    /**
     * Replaces the whole product table with the given list. All rows are deleted first, then one
     * row is inserted per product with PRODUCTID, PRODUCTNAME and PRODUCTCODE, and the database is
     * closed at the end.
     */
    private void insertAllProduct(List<Product> productList) {
        LOG.info("--> insertAllProduct", "Inside  insertAllProduct methods");
        SQLiteDatabase sdb = new DBConfig().getDBSignUp();
        sdb.execSQL("delete from product");
        for (Product product : productList) {
            ContentValues values = new ContentValues();
            values.put("PRODUCTID",    product.getProductId());
            values.put("PRODUCTNAME",  product.getProductName());
            values.put("PRODUCTCODE",  product.getProductCode());
            sdb.insert("product", null, values);
        }
        LOG.info("<--insertAllProduct", "Successfully Inserted into table...");
        sdb.close();
    }

    private List<Product> getAllProductList(int tenant_id) {
        List<Product> productList = new ArrayList<Product>();
        // For tenant 5 the criteria string is "tenant.id=5 and isActive = true". The log line
        // below shows only the tenant part.
        Operation<List<ProductDTO>> fetchProducts = ProductAPI.getProduct("tenant.id=" + tenant_id + " and isActive = true", null, null);
        Log.e("Criteria For Product", "tenant.id=" + tenant_id);
        coreAPI.dooNowOrThrow(fetchProducts);
        int fetchStatus = fetchProducts.getStatus();
        // Any status other than 200 leaves the returned list empty. Status 408 also logs a network
        // message.
        if (fetchStatus != 200) {
            LOG.error("->ProductList_Fetch_Status ={}", fetchProducts.getStatus());
            if(fetchStatus==408){
                LOG.error("Network Problem!!! Check your Connection");
            }

        } else {
            LOG.error("->ProductList_Fetch_Status ={}", fetchProducts.getStatus());
            List<ProductDTO> products = fetchProducts.getResult();
            if (products != null && !products.isEmpty()) {
                for (ProductDTO productDTO : products) {
                    Product product = new Product();
                    // Products are checked for isActive again on this side, so any inactive DTO in
                    // the result is dropped.
                    if (productDTO.getIsActive()) {
                        product.setProductId(productDTO.getId());
                        product.setProductName(productDTO.getName());
                        product.setProductCode(productDTO.getProductCode());
                        productList.add(product);
                    }
                }
            } else {
                LOG.error("No Product Found ...Check platform db...");
            }
        }
        System.out.println("Product list Detail : " + productList.toString());
        return productList;
    }

    private void insertUserId(int userid)
    {
        // commit writes synchronously, which runs on the background thread here.
        SharedPreferences userShared = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor etrl;
        etrl = userShared.edit();
        etrl.putInt("userId", userid);
        etrl.commit();
    }

    /**
     * Returns the id of the UserDTO that UserAPI.getUser yields, or -1 when the status is not 200.
     * The caller unboxes the result to an int.
     */
    private Integer getUserId()
    {
        final Operation<UserDTO> getUser = UserAPI.getUser(null, null, null);
        coreAPI.dooNowOrThrow(getUser);
        int userStatus = getUser.getStatus();
        Integer userId;
        if (userStatus != 200)
        {
            userId = -1;
        }
        else
        {
            UserDTO userDTO = getUser.getResult();
            System.out.println("USER : " + userDTO.toString());
            userId = userDTO.getId();
        }
        return userId;
    }
    /**
     * Uses only the address of the first UserAddressDTO. It returns null when the status is not
     * 200 or the list is null or empty.
     */
    private AddressDTO getUserAddress(int userId)
    {
        AddressDTO dto = null;

        final Operation<List<UserAddressDTO>> getUserAddress = UserAddressAPI.getAllUserAddresses(userId, null);
        coreAPI.dooNowOrThrow(getUserAddress);
        int userAddressStatus = getUserAddress.getStatus();
        if (userAddressStatus == 200)
        {
            List<UserAddressDTO> userAddressDTOs = getUserAddress.getResult();
            if(userAddressDTOs!=null && !userAddressDTOs.isEmpty()){
                dto = userAddressDTOs.get(0).getAddress();
            }
        }
        return dto;
    }
    /**
     * Saves the data code and label of the city, state and country in the "address" preferences.
     * If the city, state or country object is null, the call throws, and doInBackground treats
     * that as a failure.
     */
    private void insertCity(AddressDTO addressDTO) {
        if (addressDTO == null) {
            return;
        }
        SharedPreferences addressshared = activity.getSharedPreferences("address", Context.MODE_PRIVATE);
        SharedPreferences.Editor etrl;
        etrl = addressshared.edit();
        etrl.putString("citydatacode", addressDTO.getCity().getDataCode());
        etrl.putString("citylabel", addressDTO.getCity().getLabel());
        etrl.putString("statedatacode", addressDTO.getState().getDataCode());
        etrl.putString("statelabel", addressDTO.getState().getLabel());
        etrl.putString("countrydatacode", addressDTO.getCountry().getDataCode());
        etrl.putString("countrylabel", addressDTO.getCountry().getLabel());
        etrl.commit();

    }

    /**
     * Requests tenant reference data for the given class. A non-200 status, a null list and an
     * empty list all come back as null.
     */
    private List<TenantRefDataDTO> getDonorTypes(String donorTypeRefClass)
    {
        final Operation<List<TenantRefDataDTO>> getDonorTypes = TenantRefDataAPI.getTenantRefData(donorTypeRefClass);
        GlobalRefDataAPI.getAllGlobalRefData(donorTypeRefClass, null, null);
        coreAPI.dooNowOrThrow(getDonorTypes);
        int donorTypeStatus = getDonorTypes.getStatus();
        List<TenantRefDataDTO> tenantRefDataDTOs = null;
        if (donorTypeStatus == 200)
        {
            tenantRefDataDTOs = getDonorTypes.getResult();
            if (tenantRefDataDTOs == null || tenantRefDataDTOs.isEmpty())
            {
                tenantRefDataDTOs = null;
            } else
            {
                System.out.println("Donor type : " + tenantRefDataDTOs.toString());
            }

        }
        return tenantRefDataDTOs;
    }
    /**
     * Rewrites donorCategory, storing each label in NAME and each data code in DESCRIPTION. A null
     * list returns before the delete, so the previous rows survive.
     */
    private void insertDonorTypes(List<TenantRefDataDTO> tenantRefDataDTOs) {
        if (tenantRefDataDTOs == null) {
            return;
        }
        SQLiteDatabase sdb = new DBConfig().getDBSignUp();
        sdb.execSQL("delete from donorCategory");
        for (TenantRefDataDTO temp : tenantRefDataDTOs) {
            ContentValues values = new ContentValues();
            values.put("NAME", temp.getLabel());
            values.put("DESCRIPTION", temp.getDataCode());
            sdb.insert("donorCategory", null, values);
        }
        sdb.close();
    }

    /**
     * Unlike the other fetchers, this one has no fallback value: a status other than 200 throws
     * IllegalStateException.
     */
    private int getTenantId() {
        int tenantId;
        Operation<TenantDTO> getTenant = TenantAPI.getTenant(null, null);
        coreAPI.dooNowOrThrow(getTenant);
        int tenantStatus = getTenant.getStatus();
        if (tenantStatus == 200)
        {
            TenantDTO tenantDTO = getTenant.getResult();
            tenantId = tenantDTO.getId();
        }
        else
        {
            throw new IllegalStateException("Tenant fetch failed with status " + tenantStatus);
        }
        return tenantId;
    }
    private void insertTenant(int tenant_id){
        SharedPreferences tenantShared = activity.getSharedPreferences("tenant", Context.MODE_PRIVATE);
        SharedPreferences.Editor etrl;
        etrl = tenantShared.edit();
        etrl.putInt("tenantId", tenant_id);
        etrl.commit();
    }

    /**
     * Builds the criteria as productCode + " and tenant.id=" + the tenant id, so productCode must
     * itself be valid criteria text. It returns the id of the first match, or -1 when the status
     * is not 200 or nothing matches.
     */
    private int getProductId(int tenant_id, String productCode) {
        int productId = -1;
        Operation<List<ProductDTO>> getProducts = ProductAPI.getProduct(productCode + " and " + "tenant.id=" + tenant_id, null, null);
        Log.e("Criteria For Product", productCode + " and " + "tenant.id=" + tenant_id);
        coreAPI.dooNowOrThrow(getProducts);
        int productStatus = getProducts.getStatus();
        if (productStatus == 200)
        {

            List<ProductDTO> products = getProducts.getResult();
            if (products != null && !products.isEmpty())
            {
                System.out.println("Product Id : " + products.get(0).getName().toString());
                productId = products.get(0).getId();
            }
        }
        return productId;
    }

    /**
     * Stores both product ids in the "product" preferences, under WetproductId and DryproductId,
     * in a single commit.
     */
    private void insertProduct(int wetProductId, int dryProductId) {
        SharedPreferences productShared = activity.getSharedPreferences("product", Context.MODE_PRIVATE);
        SharedPreferences.Editor etrl;
        etrl = productShared.edit();
        etrl.putInt("WetproductId", wetProductId);
        etrl.putInt("DryproductId", dryProductId);
        etrl.commit();
    }
}
