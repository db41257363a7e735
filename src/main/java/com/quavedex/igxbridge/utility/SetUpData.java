/*
 * Loads a logged-in user's setup data in the background and then opens the next screen, with a
 * progress dialog the user cannot cancel shown during the load. doInBackground runs a fixed
 * sequence through one shared coreAPI: grid type list, grid response count, the user's roles, the
 * user's adopted grids, then the leads for one grid type. Each result is written to shared
 * preferences or the leadDetail SQLite table as soon as it is fetched. The type list and the
 * resolved role both feed findGridType, so they must be fetched first. Any Exception in the
 * sequence sets exceptionStatus, and onPostExecute reads that flag to either launch targetClass or
 * restart the current activity.
 */
package com.quavedex.igxbridge.utility;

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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.DistributionNetworkAPI;
import com.quavedex.bridge.framework.rest.client.GlobalRefDataAPI;
import com.quavedex.bridge.framework.rest.client.GridAPI;
import com.quavedex.bridge.framework.rest.client.LeadAPI;
import com.quavedex.bridge.framework.rest.client.TenantRefDataAPI;
import com.quavedex.bridge.framework.rest.client.UserAPI;
import com.quavedex.bridge.platform.dto.DistributionNodeDTO;
import com.quavedex.bridge.platform.dto.DistributionNodeServingGridDTO;
import com.quavedex.bridge.platform.dto.GridDTO;
import com.quavedex.bridge.platform.dto.LeadAddressDTO;
import com.quavedex.bridge.platform.dto.LeadContactDTO;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.bridge.platform.dto.RegionCoordinateDTO;
import com.quavedex.bridge.platform.dto.RoleDTO;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.entity.Address;
import com.quavedex.igxbridge.entity.GPSCoordinate;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.entity.Lead;
import com.quavedex.igxbridge.entity.RegionCoordinate;
import com.quavedex.igxbridge.entity.Role;
import com.quavedex.igxbridge.volunteer.LoginActivity;
import com.quavedex.igxbridge.volunteer.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fields hold the intermediate results of doInBackground, so later steps and onPostExecute can
 * read them without passing values around.
 */
public class SetUpData extends AsyncTask<Void, Void, List<Grid>> {
	private static final Logger LOG = LoggerFactory.getLogger(LoginActivity.class);
	
	/**
	 * Ref-data class whose data codes, minus their first ten characters, become the grid type
	 * hierarchy in getGridType.
	 */
	private static final String GEO_TYPE_REF_CLASS = "TREF.GEO_FENCE";
	/**
	 * Ref-data class whose first data code yields the grid response count in getGridResponseCount.
	 */
	private static final String GRID_RESPONSE_COUNT_TYPE_REF_CLASS = "TREF.GRID_RESPONSE_COUNT";
	Activity activity;
	Account account;
	CoreAPI coreAPI;
	List<Grid> adoptedGrid;
	List<Lead> leadList;
	Integer gridResponseCount;
	List<Grid> adoptedGridListWhichHasLatLng = new ArrayList<>();
	List<Role> roleList;
	String userRole;
	Class targetClass;
	private int userId;
	ProgressDialog progressDialog ;
	List<String> gridTypeHierarchy = new ArrayList<String>();
	/**
	 * Set only by the Exception handler in doInBackground. onPostExecute reads only this flag, not
	 * its list argument, to decide between moving on and restarting.
	 */
	private boolean exceptionStatus = false;

	/**
	 * Builds the session manager and CoreAPI once from the account and activity. Every fetch in
	 * this task then runs through this single coreAPI.
	 */
	public SetUpData(Account account, Activity activity, Class targetClass,ProgressDialog progressDialog) {
		this.activity = activity;
		this.account = account;
		this.targetClass = targetClass;
		SessionManager sessionManager = new AndroidSessionManager(activity, account);
		coreAPI = CoreAPIFactory.getCoreAPI(sessionManager, activity);
		this.progressDialog=progressDialog;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog.show();
        // The dialog cannot be dismissed while the load runs. onPostExecute is the only place that
        // dismisses it.
        progressDialog.setCancelable(false);
	}

	@Override
	protected List<Grid> doInBackground(Void... params) {
		Log.d("setUpData","--> Setupdata ******************* ");
		try{
			// A non-200 status or an empty result makes getGridType return null. The check below
			// turns that null into an Exception, so the run stops before anything is stored.
			gridTypeHierarchy = getGridType(GEO_TYPE_REF_CLASS);
				if (gridTypeHierarchy == null) {
					Log.e("Error ","Error finding GridType.......");
					throw new Exception("Error finding gridTypeList");
				}		
				// The type list is stored before the later fetches. A failure further down
				// therefore leaves this value in preferences.
				insertGridType(gridTypeHierarchy);				

				// getGridResponseCount returns 0 for both a bad status and an empty result, so 0
				// is treated as failure here.
				gridResponseCount = getGridResponseCount(GRID_RESPONSE_COUNT_TYPE_REF_CLASS);
				if (gridResponseCount == 0) {
					Log.e("Error ","Error finding Grid Response Count from server.......");
					throw new Exception("Error finding gridResponseCount");
				}
				insertGridResponeCount(gridResponseCount);
				
					
				// getAllRoleOfUser returns an empty list on a bad status. findUserRole then yields
				// NONE, and the check below aborts the run.
				roleList = getAllRoleOfUser();
				Log.d("RoleList", roleList.toString());
				
				userRole = findUserRole(roleList);
				Log.d("userRole", userRole);
				if (userRole.equalsIgnoreCase(AppConstants.NONE)) {
					Log.e("Error ","Error finding User Role Assigned to him from server.......");
					throw new Exception("Error finding Usr Role");
				}
				insertUserRole(userRole);				
				// The user id comes from the "user" preferences; it is -1 if none was saved. The
				// adopted-grid query is keyed by this id.
				userId = getUserId();
				adoptedGrid = getAdoptedGrid(userId);
				storeGridList(adoptedGrid);
				// Needs both the stored hierarchy and the resolved role. Lead fetching depends on
				// the single grid type chosen here.
				String gridType = findGridType(userRole, gridTypeHierarchy );				
				LOG.info("GridType = ", gridType );
				leadList = getLeadDetail(gridType);
				insertLeadInfo(leadList);
		}catch(Exception e){
			// Any Exception reaches this handler, including the ones thrown above and a
			// NumberFormatException from parsing server values. This flag sends onPostExecute to
			// the retry path.
			exceptionStatus = true;
			Log.e("Exception","   ******Exception Occur.........**********");
		}catch(Error e){
			Log.e("Error", "****** Error Occur.........**********");
		}
		return adoptedGridListWhichHasLatLng;
	}

	@Override
	protected void onPostExecute(List<Grid> filterGridBasedOnLoggedInUser) {
		super.onPostExecute(filterGridBasedOnLoggedInUser);
		 progressDialog.dismiss();
		// On success, the targetClass screen is started with the account as an extra, and this
		// activity is finished so back navigation does not return to it.
		if (!exceptionStatus) {
			Log.i("Commit", "****** Successfully Commited in SharedPreferences *******");
			Log.i("targetClass",targetClass.toString());
			Intent intent = new Intent(activity, targetClass);
			intent.putExtra("account", account);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
			Log.d("-->Intend","Successfully Intend*********************");
			activity.finish();
		}else{
			Toast.makeText(activity,"Unable to Load Data!! Retry",Toast.LENGTH_LONG).show();
			Log.e("Error","***************** Error while loading data Part -2.*******************");
			// On failure, a fresh instance of the same activity class is started and this one
			// finished, so the user lands on a new copy of the current screen to retry.
			Intent intent = new Intent(activity, activity.getClass());
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			activity.finish();
		}
	}
	
	/**
	 * The role, the grid type list and the response count share one preferences file. Each writer
	 * removes and rewrites only its own key, leaving the others intact.
	 */
	private void insertUserRole(String userRole) {
		Log.i("-->insertUserRole"," userRole="+userRole);
		SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.shared_pref_grid_data),
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.remove(activity.getString(R.string.shared_pref_user_role));
		editor.putString(activity.getString(R.string.shared_pref_user_role), userRole);
		// commit writes synchronously, which is acceptable here because this runs on the
		// background thread in doInBackground.
		editor.commit();
		Log.i("<-- insertUserRole"," userRole="+userRole);
	}
	
	private void insertGridResponeCount(Integer gridResponseCount) {
		Log.i("-->insertGridRespCount"," gridResponseCount={}"+gridResponseCount);
		SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.shared_pref_grid_data),
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.remove(activity.getString(R.string.shared_pref_grid_response_count));
		editor.putInt(activity.getString(R.string.shared_pref_grid_response_count), gridResponseCount);
		editor.commit();
		Log.i("<-- insertGridRespCount"," gridResponseCount="+gridResponseCount);
	}

	/**
	 * Returns the first parsed count, or 0 if the status is not 200 or the list is null or empty.
	 */
	private Integer getGridResponseCount(String gridResponseCountTypeRefClass) {
		
		List<Integer> gridResponseCount = new ArrayList<>();
		
		Operation<List<TenantRefDataDTO>> getGridResponseCountValue = TenantRefDataAPI
				.getTenantRefData(gridResponseCountTypeRefClass);
		GlobalRefDataAPI.getAllGlobalRefData(gridResponseCountTypeRefClass, null, null);
		
		// The operation is run through coreAPI before its status and result are read.
		coreAPI.dooNowOrThrow(getGridResponseCountValue);
		
		if (getGridResponseCountValue.getStatus() != 200) {
			Log.e("Error", "***********Error  response code is not 200");
			 return 0;
		}else{
			List<TenantRefDataDTO> tenantRefDataDTOs = getGridResponseCountValue.getResult();
			if(tenantRefDataDTOs!=null && !tenantRefDataDTOs.isEmpty()){
		 
		      // the count follows a fixed 20-character prefix in the data code
		      for(TenantRefDataDTO tenantRefDataDTO : tenantRefDataDTOs){
			      // For example, a 22-character data code keeps its last two characters. After
			      // trimming, " 5" parses to 5. A non-numeric tail throws NumberFormatException,
			      // which doInBackground catches.
			      gridResponseCount.add(Integer.parseInt(tenantRefDataDTO.getDataCode().substring(20).trim()));
		      }
		      System.out.println("Geo Grid type : " + tenantRefDataDTOs.toString());
		      
		      // Every data code is parsed, but only the first value is returned.
		      return gridResponseCount.get(0);
		      }else{
		    	  Log.e("Error", "***********tenantRefDTOs is null");
		    	  return 0;
		      } 
	}
}

	/**
	 * The hierarchy is stored as a JSON string because preferences cannot hold a list. For
	 * example, three types become ["A","B","C"].
	 */
	private void insertGridType(List<String> gridTypeHierarchy){
		Log.i("--> insertGridType"," gridTypeList={}"+gridTypeHierarchy);
		SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.shared_pref_grid_data),
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.remove(activity.getString(R.string.grid_type));
		Gson gson = new GsonBuilder()
		        .create();
		String gridTypeList = gson.toJson(gridTypeHierarchy);
		Log.d("GridList",gridTypeList);
		editor.putString(activity.getString(R.string.grid_type), gridTypeList);
		editor.commit();
		Log.i("<-- insertGridType"," gridTypeList="+gridTypeList);
	
	}
	
	/**
	 * Returns null on a bad status or an empty result, and doInBackground treats that as failure.
	 * Otherwise it returns the types in the order the server lists them.
	 */
	private List<String> getGridType(String geoTypeRefClass) {
		
		List<String> gridTypeList = new ArrayList<>();
		
		Operation<List<TenantRefDataDTO>> getGeoTypes = TenantRefDataAPI
				.getTenantRefData(geoTypeRefClass);
		GlobalRefDataAPI.getAllGlobalRefData(geoTypeRefClass, null, null);
		
		coreAPI.dooNowOrThrow(getGeoTypes);
		
		if (getGeoTypes.getStatus() != 200) {
			Log.e("Error", "***********Error  response code is not 200");
			 return null;
		}else{
			List<TenantRefDataDTO> tenantRefDataDTOs = getGeoTypes.getResult();
			if(tenantRefDataDTOs!=null && !tenantRefDataDTOs.isEmpty()){
		 
		      for(TenantRefDataDTO tenantRefDataDTO : tenantRefDataDTOs){
			      // Keeps everything after the first ten characters. A 15-character code yields
			      // its last 5. A code shorter than ten characters throws
			      // StringIndexOutOfBoundsException.
			      gridTypeList.add(tenantRefDataDTO.getDataCode().substring(10));
		      }
		      System.out.println("Geo Grid type : " + tenantRefDataDTOs.toString());
		      
		      return gridTypeList;
		      }else{
		    	  Log.e("Error", "***********tenantRefDTOs is null");
		    	  return null;
		      } 
	}
}
	
/**
 * Sets a flag when any dot-separated segment of any role code matches a role constant, ignoring
 * case. An empty list returns NONE.
 */
public String findUserRole(List<Role> listOfUserRole) {
		
		String userType = AppConstants.NONE;
		boolean isAdmin = false, isSupervisor = false, isVolunteer = false;
		for (int l = 0; l < listOfUserRole.size(); l++) {
			// Split uses an escaped dot because split takes a regex. A code such as
			// "X.SUPERVISOR.Y" gives three segments, and the middle one can match.
			String[] str = listOfUserRole.get(l).getRole().split("\\.");		
			for (int i = 0; i < str.length; i++) {
				if (str[i].equalsIgnoreCase(AppConstants.ADMIN))
					isAdmin = true;			
				if (str[i].equalsIgnoreCase(AppConstants.VOLUNTEER))
					isVolunteer = true;
				if (str[i].equalsIgnoreCase(AppConstants.SUPERVISOR))
					isSupervisor = true;
			}
		}
		// the highest role wins: admin, then supervisor, then volunteer
		if (isAdmin || ((isAdmin) & (isSupervisor) & (isVolunteer))
				|| ((isAdmin) & (isSupervisor)) || ((isAdmin) & (isVolunteer)))
			userType = AppConstants.ADMIN;
		else if (isSupervisor || (isSupervisor & isVolunteer))
			userType = AppConstants.SUPERVISOR;
		else if (isVolunteer)
			userType = AppConstants.VOLUNTEER;
		Log.i("<-- FindUserRole "," ******************** UserType = " +  userType );
		return userType;
	}
	
	/**
	 * Copies each RoleDTO's code, description, name and type into a Role. It returns an empty list
	 * on a bad status or a null result.
	 */
	private List<Role> getAllRoleOfUser() {
		
		List<Role> roleList = new ArrayList<Role>();
		
		Operation<List<RoleDTO>> fetchRole = UserAPI.getAllRolesOfuser(
				null, null);
		coreAPI.dooNowOrThrow(fetchRole);
		if (fetchRole.getStatus() != 200) {
			Log.e("->doInBackground ->", "UserRole UserRole_Fetch_Status ={}"
					+ fetchRole.getStatus());
			// A 408 status only adds a timeout log line. The empty list is still returned.
			if (fetchRole.getStatus() == 408) {	
				Log.e("->doInBackground ->"," Network is too slow...!! TimeOut !!! UserRole_Fetch_Status ={} " +  fetchRole.getStatus());
			}
		} else {
			Log.i("->doInBackground ->", "UserRole UserId_Fetch_Status ={}"
					+ fetchRole.getStatus());
			List<RoleDTO> roleDTOList = fetchRole.getResult();
			if(roleDTOList==null){
				Log.e("->doInBackground ","->UserRoles  RoleDTOList = null ");

			}else{
				Log.i("->doInBackground ->", "UserRoles  RoleDTOList={} " + roleDTOList);
				for (int k = 0; k < roleDTOList.size(); k++) {
					Role role = new Role();
					role.setRole(roleDTOList.get(k).getCode());
					role.setDescription(roleDTOList.get(k).getDescription());
					role.setRoleName(roleDTOList.get(k).getRoleName());
					role.setRoleType(roleDTOList.get(k).getRoleType());
					roleList.add(role);
				}
		}
		
		}
		return roleList;
		
}
	
	/**
	 * Fetches grids of three fixed grid system codes that have region coordinates, and maps each
	 * one to a Grid the same way getAdoptedGrid does.
	 */
	public List<Grid> getAdoptedGridWhichHasLatLng() {
		List<Grid> gridList = new ArrayList<Grid>();
		String criteria = "gridSystem.code in ('WARD_GS','POCKET_GS','PRABHAG_GS')  "
				+ "AND  regionCoordinateList!=null";	
		Log.i("Criteria", "**********" + criteria);
		Operation<List<GridDTO>> fetchGrid = GridAPI.getGrid(criteria,
				null, null);
		coreAPI.dooNowOrThrow(fetchGrid);
		if (fetchGrid.getStatus() != 200) {
			Log.e("->doInBackground ", "GridList_Fetch_Status =" +  fetchGrid.getStatus());
			if (fetchGrid.getStatus() == 408) {	
				Toast.makeText(activity, "Network Problem!!! Check your Connection", Toast.LENGTH_LONG).show();
			}
		} else {
			Log.i("->doInBackground ", "GridList_Fetch_Status =" +  fetchGrid.getStatus());
			List<GridDTO> gridDTOList = fetchGrid.getResult();
			if(gridDTOList==null){
				Log.e("-->DoInBackground ","GridDTOList = null");
			}
			else{
				Log.i("-->DoInBackground ","GridDTOList Size=" + gridDTOList.size());
				for (GridDTO gridDTO : gridDTOList) {
					Log.i("Inside","********");
					Grid grid = new Grid();
					List<RegionCoordinate> regionCoordinateLists = new ArrayList<RegionCoordinate>();
					if (gridDTO.getRegionCoordinateList() != null && gridDTO.getRegionCoordinateList().size() != 0) {
						for (RegionCoordinateDTO regionCoordinateDTO : gridDTO
								.getRegionCoordinateList()) {
							RegionCoordinate regionCoordinateList = new RegionCoordinate();
							regionCoordinateList.setOrderSequence(regionCoordinateDTO
									.getOrderSequence());
							double latitude = regionCoordinateDTO
									.getgPSCoordinate().getLatitude();
							double longitude = regionCoordinateDTO
									.getgPSCoordinate().getLongitude();
							int gId = regionCoordinateDTO
									.getgPSCoordinate().getId();
							// The GPSCoordinate constructor takes the id, then longitude, then
							// latitude. That order is the reverse of how the values are read
							// above.
							GPSCoordinate gpsCoordinate = new GPSCoordinate(gId,longitude, latitude);
							regionCoordinateList.setId(regionCoordinateDTO.getId());
							regionCoordinateList.setGpsCoordinate(gpsCoordinate);

							regionCoordinateLists.add(regionCoordinateList);
						}
					}
					grid.setGridId(gridDTO.getId());
					String estimated = gridDTO.getNotes();
					// Here notes are parsed as-is, with no trimming or default. A grid's notes
					// must therefore hold a plain integer string.
					Integer estimatedSub = Integer.valueOf(estimated);
					grid.setEstimatedSubscriber(estimatedSub);
					grid.setDescription(gridDTO.getGridCode());
					grid.setName(gridDTO.getName());					
					grid.setGridType(gridDTO.getGridSystem().getCode());
					grid.setRegionCoordinate(regionCoordinateLists);
					grid.setTenant(gridDTO.getEntityType());
					// These chains assume the grid system, its distribution strategy, and its edge
					// length with its unit are all present on every grid.
					grid.setDistributionStrategy(gridDTO.getGridSystem().getDistributionStrategy().getDataCode());
					grid.setEntityType(gridDTO.getGridSystem().getEntityType());
					grid.setGridSystemId(gridDTO.getGridSystem().getId());
					grid.setUomValueId(gridDTO.getGridSystem().getEdgeLength().getId());
					grid.setUomCode(gridDTO.getGridSystem().getEdgeLength().getUom().getCode());
					grid.setUomValue(gridDTO.getGridSystem().getEdgeLength().getValue());
					gridList.add(grid);
				}
		
			}
			  
			Log.e("<--getGridList()"," Size of Grid =" + gridList.size());
		}
		return gridList;
		
	}
	
	/**
	 * Replaces the whole leadDetail table: every existing row is deleted, then one row per lead is
	 * inserted.
	 */
	private void insertLeadInfo(List<Lead> leadList){
		
		LOG.info("--> insertLeadInfo", "Inside  insertLeadInfo methods");
		
		     SQLiteDatabase sdb = new DBConfig().getDBSignUp();
		     sdb.execSQL("delete from leadDetail");
		              
		for(Lead lead : leadList){
			
			ContentValues values = new ContentValues();
			// ASSIGNEEID takes the lead's type field, which getLeadDetail filled with the
			// assignee's actor id.
			values.put("ASSIGNEEID",lead.getType());
			values.put("PHONE", lead.getPhone());
			values.put("LEADID",lead.getLeadId());
			values.put("PRODUCTID",lead.getProductId());
			values.put("NAME",lead.getName());
			// only the last address of a lead is kept in its row
			for(Address address : lead.getLeadAddressList()){
				values.put("ADDRESS", address.getAddressLine1());
				values.put("PINCODE", address.getPinCode());
				values.put("LATITUDE", address.getLatitude());
				values.put("LONGITUDE", address.getLongitude());
				values.put("GRIDID", address.getGridId());
			}
				// A lead with no addresses still gets a row, but without address, pincode,
				// coordinates or grid id.
				sdb.insert("leadDetail", null, values);
		}			
				LOG.info("<--insertAllProduct", "Successfully Inserted into table..." );
				// The database from DBConfig is closed once all leads are written. Each call opens
				// its own handle.
				sdb.close();
	   
	}
	/**
	 * Stores the grid list as JSON in the filter-grid preferences file.
	 */
	public void storeGridList(List<Grid> filterGridBasedOnAssignedUser) {
		Log.i("--> filterGridBasedUser"," gridlist={}"+filterGridBasedOnAssignedUser);
		SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.shared_pref_filterGrid),
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// clear wipes every key in this file, not just the grid list key, before the new list is
		// written.
		editor.clear();
		Gson gson = new GsonBuilder()
        .create();
		String gridList = gson.toJson(filterGridBasedOnAssignedUser);
		Log.d("GridList",gridList);
		editor.putString(activity.getString(R.string.shared_pref_Grid), gridList);
		editor.commit();
		Log.i("<-- filterGridBasedUser"," gridList="+filterGridBasedOnAssignedUser);
	}

	
	private List<Lead> getLeadDetail(String gridType) {
		
		List<Lead> leadsList = new ArrayList<>();
		
		// The grid type is concatenated into the criteria inside single quotes. An empty type from
		// findGridType produces code=''.
		String criteria = "leadAddressList.address.localityGrid.gridSystem.code='"+gridType+"'";
		LOG.info("Criteria  = {}",criteria);
		
		Operation<List<LeadDTO>> fetchLead = LeadAPI.getLead(criteria, null,
                null);
            
            coreAPI.dooNowOrThrow(fetchLead);
            if (fetchLead.getStatus() != 200) {
                  LOG.error("->doInBackground leadList_Fetch_Status ={}", fetchLead.getStatus());
                  if (fetchLead.getStatus() == 408) {    
                        Log.e("error", "Network Problem!!! Check your Connection");
                  }
            } else {
                  LOG.info("->doInBackground  LeadList_Fetch_Status ={}", fetchLead.getStatus());
                  List<LeadDTO> leadDTOList = fetchLead.getResult();
                  LOG.info("LeadDTOList ={}",leadDTOList);
                  if(leadDTOList==null){
                  LOG.error("--> DoInBackground  LeadList= null ");
                  }
                  else{
                  for(LeadDTO leadDTOs: leadDTOList){                                            
                  List<Address> leadAddressesList = new ArrayList<>();
                  Lead lead = new Lead();
                  // Builds one Address per lead address. Its grid id comes from the first locality
                  // grid, so each address needs at least one.
                  for(LeadAddressDTO leadAddressDTO : leadDTOs.getLeadAddressList()){
                         Address address = new Address();
                         address.setAddressId(leadAddressDTO.getId());
                         address.setAddressLine1(leadAddressDTO.getAddress().getAddressLine1());
                         address.setAddressLine2(leadAddressDTO.getAddress().getAddressLine2());
                         address.setAddressType(leadAddressDTO.getLeadAddressType().getLabel());
                         address.setPinCode(leadAddressDTO.getAddress().getPinCode());
                         address.setLatitude(leadAddressDTO.getAddress().getLatitude());
                         address.setLongitude(leadAddressDTO.getAddress().getLongitude());
                         address.setGridId((leadAddressDTO.getAddress().getLocalityGrid()).get(0).getId());
                         leadAddressesList.add(address);
                  }
                  lead.setLeadId(leadDTOs.getId());
                  lead.setProductId(leadDTOs.getProduct().getId());
                  lead.setType(leadDTOs.getAssignee().getActorId());
                  for(LeadContactDTO leadContactDTOs : leadDTOs.getLeadContactList()){
                         // Only mobile contacts are kept. If a lead has several, the last one in
                         // the list sets the phone.
                         if(leadContactDTOs.getContact().getContactType().getDataCode().equalsIgnoreCase("CONTACT_TYPE.MOBILE")){
                               lead.setPhone(leadContactDTOs.getContact().getContactValue());
                         }
                  }
                  lead.setName(leadDTOs.getName());
                  lead.setLeadAddressList(leadAddressesList);
                  leadsList.add(lead);
                  }
                  }
          }
                  
                  LOG.info("--> getLeadDetail customersList ={}",leadsList);
                  return leadsList;     
		
	}

	/**
	 * Reads only the first distribution node returned. From it, it keeps serving grids that are
	 * active and have at least one region coordinate.
	 */
	private List<Grid> getAdoptedGrid(int userId) {
		// The user id goes into the manager filter as a quoted string. For example, id 42 gives
		// manager.actorId='42'.
		String criteria = "manager.actorId='" + String.valueOf(userId)
				+"' And distributionNodeServingGridList.isActive=true "
				 + "And distributionNodeServingGridList.grid.regionCoordinateList!=null";
		List<Grid> gridList = new ArrayList<Grid>();

		Operation<List<DistributionNodeDTO>> fetchDistributionNode = DistributionNetworkAPI
				.getDistributionNode(criteria, null, null);

		coreAPI.dooNowOrThrow(fetchDistributionNode);
		if (fetchDistributionNode.getStatus() != 200) {
			LOG.error("->doInBackground DistributionList_Fetch_Status ={}",	fetchDistributionNode.getStatus());
			if (fetchDistributionNode.getStatus() == 408) {
				Log.e("error", "Network Problem!!! Check your Connection");
			}
		} else {
			Log.d("fetch Status", "*********** fetch Status ="
					+ fetchDistributionNode.getStatus());
			List<DistributionNodeDTO> distributionNodeDTOLists = fetchDistributionNode.getResult();
			Log.d("result", "FetchResult ********************" + distributionNodeDTOLists);
			Log.d("size ", "Size ============" +  distributionNodeDTOLists.size());
			
			if (distributionNodeDTOLists.size() > 0) {
				LOG.info("Size  ={}" , distributionNodeDTOLists.size());
				// Any nodes after the first one in the result are ignored.
				for(DistributionNodeServingGridDTO distributionNodeServingGridDTO : distributionNodeDTOLists.get(0).getDistributionNodeServingGridList()){
					if(distributionNodeServingGridDTO.isActive){
						
						if(distributionNodeServingGridDTO.getGrid().getRegionCoordinateList()!=null && 
								distributionNodeServingGridDTO.getGrid().getRegionCoordinateList().size()>0){
						Grid grid = new Grid();
						List<RegionCoordinate> regionCoordinateLists = new ArrayList<RegionCoordinate>();				
						
						for (RegionCoordinateDTO regionCoordinateDTO : distributionNodeServingGridDTO.getGrid().getRegionCoordinateList()) {
							RegionCoordinate regionCoordinateList = new RegionCoordinate();
							regionCoordinateList.setOrderSequence(regionCoordinateDTO.getOrderSequence());
							double latitude = regionCoordinateDTO.getgPSCoordinate().getLatitude();
							double longitude = regionCoordinateDTO.getgPSCoordinate().getLongitude();
							int gId = regionCoordinateDTO.getgPSCoordinate().getId();
							GPSCoordinate gpsCoordinate = new GPSCoordinate(gId,longitude, latitude);
							regionCoordinateList.setId(regionCoordinateDTO.getId());
							regionCoordinateList.setGpsCoordinate(gpsCoordinate);
		
							regionCoordinateLists.add(regionCoordinateList);
							
						}
						grid.setGridId(distributionNodeServingGridDTO.getGrid().getId());
						String estimated = distributionNodeServingGridDTO.getGrid().getNotes();
						// A null note becomes an empty string so the check below can use it. " 120
						// " trims to "120" and parses to 120.
						estimated = estimated == null ? "" : estimated.trim();
						// grids without an estimate count as one subscriber
						if(estimated.equalsIgnoreCase("") || estimated.isEmpty() ){
							grid.setEstimatedSubscriber(1);
						}else{
						// A note that is not an integer throws NumberFormatException, which ends
						// doInBackground on its failure path.
						Integer estimatedSub = Integer.valueOf(estimated);
						grid.setEstimatedSubscriber(estimatedSub);
						}
						grid.setDescription(distributionNodeServingGridDTO.getGrid().getGridCode());
						grid.setName(distributionNodeServingGridDTO.getGrid().getName());						
						grid.setGridType(distributionNodeServingGridDTO.getGrid().getGridSystem().getCode());
						grid.setRegionCoordinate(regionCoordinateLists);
						grid.setTenant(distributionNodeServingGridDTO.getGrid().getEntityType());
						grid.setDistributionStrategy(distributionNodeServingGridDTO.getGrid().getGridSystem().getDistributionStrategy().getDataCode());
						grid.setEntityType(distributionNodeServingGridDTO.getGrid().getGridSystem().getEntityType());
						grid.setGridSystemId(distributionNodeServingGridDTO.getGrid().getGridSystem().getId());
						grid.setUomValueId(distributionNodeServingGridDTO.getGrid().getGridSystem().getEdgeLength().getId());
						grid.setUomCode(distributionNodeServingGridDTO.getGrid().getGridSystem().getEdgeLength().getUom().getCode());
						grid.setUomValue(distributionNodeServingGridDTO.getGrid().getGridSystem().getEdgeLength().getValue());
		
						gridList.add(grid);
						}
					}
				}
				
			} 
			
			
		}
		LOG.info("<- getAdoptedGrid unAdoptedGridList", gridList.toString());
	    return gridList;		
		
	}

	/**
	 * Returns -1 when no userId has been saved in the "user" preferences.
	 */
	private int getUserId() {
		return activity.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("userId", -1);
	}
	
	/**
	 * Maps the role to a position in the hierarchy: ADMIN takes entry 0, SUPERVISOR entry 1,
	 * VOLUNTEER entry 2. An empty list or any other role returns "".
	 */
	public String findGridType(String userRole, List<String> gridTypeList ) {

			Log.i("findGridType","-->findGridType ****");
			String gridTypes = "";
			// grid types are ordered admin, supervisor, volunteer
			if(gridTypeList.size()>0){
				if (userRole.equalsIgnoreCase(AppConstants.ADMIN)) {
					gridTypes = gridTypeList.get(0);
				}
				if (userRole.equalsIgnoreCase(AppConstants.SUPERVISOR)) {
					gridTypes = gridTypeList.get(1);
				}
				if (userRole.equalsIgnoreCase(AppConstants.VOLUNTEER)) {
					gridTypes = gridTypeList.get(2);
				}
			}
			LOG.info("<-- findGridType    gridType = {}", gridTypes );
			return gridTypes;
	}
}
