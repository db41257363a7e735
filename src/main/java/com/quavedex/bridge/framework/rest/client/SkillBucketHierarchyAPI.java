package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SkillBucketHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories for the skill bucket hierarchy endpoints. Each method builds a new Operation
 * and returns it without sending.
 */
public class SkillBucketHierarchyAPI {
	// API Definition 
 	
	/**		
	 * Deletes a skill bucket hierarchy record based on the ID specified. 
	 * versions exposed : v1 
	 * 
	 * @param skillBucketHierarchyId : ID of skillBucketHierarchy, which is supposed to be deactivated as part of this action.
	 * @param reason : Reason for deactivating the skill bucket hierarchy. This is an optional field for Deactivation action. (Optional Parameter)
	 */ 
	public static Operation<Object> deactivateSkillBucketHierarchy(Integer skillBucketHierarchyId , String reason ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		// Deactivation uses DELETE on the base path, not a sub-path. The record is named by the
		// URI parameter skillBucketHierarchyId, whose key is sent exactly as written.
		op.setUrl("/api/skillbuckethierarchy/v1"); 
		op.setMethod(HttpRequestMethod.DELETE); 
		op.setIsListMessage(false); 
		if(skillBucketHierarchyId != null){
			op.addUriParam("skillBucketHierarchyId", skillBucketHierarchyId + ""); 
		}
		
		// A null reason omits the key, while an empty string is still sent as an empty value.
		if(reason != null){
			op.addUriParam("reason", reason + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * create the skillbuckethierarchy 
	 * versions exposed : v1 
	 * 
	 * @param skillBucketHierarchyDTO : skill bucket hierarchy to create
	 */ 
	public static Operation<SkillBucketHierarchyDTO> createSkillBucketHierarchy(SkillBucketHierarchyDTO skillBucketHierarchyDTO){ 
		Operation<SkillBucketHierarchyDTO> op = new Operation<>(SkillBucketHierarchyDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbuckethierarchy/v1"); 
		op.setMethod(HttpRequestMethod.POST); 
		// One DTO is sent, so the list flag is false and the element class is the DTO class
		// itself.
		op.setIsListMessage(false); 
		op.setMessage(skillBucketHierarchyDTO);
		return op; 
	} 
	 
	/**		
	 * Update the skillbuckethierarchy 
	 * versions exposed : v1 
	 * 
	 * @param skillBucketHierarchyDTO : skill bucket hierarchies to update
	 */ 
	public static Operation<List<SkillBucketHierarchyDTO>> updateSkillBucketHierarchys(List<SkillBucketHierarchyDTO> skillBucketHierarchyDTO){ 
		// The constructor gets the element class, not List; the true list flag below marks the
		// body as a list of it. Change both together.
		Operation<List<SkillBucketHierarchyDTO>> op = new Operation<>(SkillBucketHierarchyDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbuckethierarchy/v1"); 
		op.setMethod(HttpRequestMethod.PUT); 
		op.setIsListMessage(true); 
		op.setMessage(skillBucketHierarchyDTO);
		return op; 
	} 
	 
	/**		
	 * Returns skill buckets hierarchy 
	 * versions exposed : v1 
	 */ 
	public static Operation<List<SkillBucketHierarchyDTO>> getSkillBucketHierarchy(String criteria , Integer start , Integer range ){ 
		Operation<List<SkillBucketHierarchyDTO>> op = new Operation<>(SkillBucketHierarchyDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbuckethierarchy/v1"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(true); 
		// Filters are added only when non-null. Zero for start or range and an empty criteria
		// string are still passed on.
		if(criteria != null){
			op.addUriParam("criteria", criteria + ""); 
		}
		
		if(start != null){
			op.addUriParam("start", start + ""); 
		}
		
		if(range != null){
			op.addUriParam("range", range + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Patches the skillbuckethierarchy 
	 * versions exposed : v1 
	 * 
	 * @param skillBucketHierarchyDTO : skill bucket hierarchies to patch
	 */ 
	public static Operation<List<SkillBucketHierarchyDTO>> patchSkillBucketHierarchys(List<SkillBucketHierarchyDTO> skillBucketHierarchyDTO){ 
		Operation<List<SkillBucketHierarchyDTO>> op = new Operation<>(SkillBucketHierarchyDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbuckethierarchy/v1"); 
		// PATCH and PUT share the same path and list handling; only the HTTP method tells them
		// apart.
		op.setMethod(HttpRequestMethod.PATCH); 
		op.setIsListMessage(true); 
		op.setMessage(skillBucketHierarchyDTO);
		return op; 
	} 
	 
	/**		
	 * Returns Skill bucket hierarchy icon pic base metadata. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Skill bucket hierarchy, whose icon pic base metadata needs to be fetched.
	 */ 
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id ){ 
		Operation<CMSBaseMetadataObject> op = new Operation<>(CMSBaseMetadataObject.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		// The metadata path is a separate segment from iconpic, and the response is typed as
		// CMSBaseMetadataObject instead of Object.
		op.setUrl("/api/skillbuckethierarchy/v1/iconpicbasemetadata"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Gets SkillBucketHierarchy icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Skill bucket hierarchy, whose icon picture needs to be fetched.
	 */ 
	public static Operation<Object> getIconpic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbuckethierarchy/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			// Number is converted with toString, so Long 12 becomes "12" but Float 12.0f becomes
			// "12.0".
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Uploads the Skill bucket hierarchy icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param file : icon picture file data
	 * @param id : ID of Skill bucket hierarchy, whose icon picture needs to be uploaded.
	 */ 
	public static Operation<Object> setIconpic(File file , Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbuckethierarchy/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.PUT); 
		op.setIsListMessage(false); 
		// Upload values use addParam instead of addUriParam. The file is always added, even when
		// null, and id only when non-null.
		op.addParam("file", file );
		if(id != null){
			op.addParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Delete skill bucket hierarchy icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of skill bucket hierarchy, whose icon picture needs to be deleted.
	 */ 
	public static Operation<Object> deleteIconPic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		// Same path as the icon GET and PUT; the DELETE method alone selects removal.
		op.setUrl("/api/skillbuckethierarchy/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.DELETE); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	
}
