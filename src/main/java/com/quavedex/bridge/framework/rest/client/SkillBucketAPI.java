package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SkillBucketDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories for the skill bucket endpoints. Each method returns a newly built Operation and
 * sends nothing.
 */
public class SkillBucketAPI {
	// API Definition 
 	
	/**		
	 * Deletes a skill bucket based on the ID specified. 
	 * versions exposed : v1 
	 * 
	 * @param skillBucketId : ID of skillBucket, which is supposed to be deactivated as part of this action.
	 * @param reason : Reason for deactivating the skill bucket. This is an optional field for Deactivation action. (Optional Parameter)
	 */ 
	public static Operation<Object> deactivateSkillBucket(Integer skillBucketId , String reason ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbucket/v1"); 
		// Deactivation is a DELETE on the base path itself, identified by the URI parameter
		// skillBucketId.
		op.setMethod(HttpRequestMethod.DELETE); 
		op.setIsListMessage(false); 
		if(skillBucketId != null){
			op.addUriParam("skillBucketId", skillBucketId + ""); 
		}
		
		// The reason is sent only when non-null, so deactivation without a reason produces just
		// the ID parameter.
		if(reason != null){
			op.addUriParam("reason", reason + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * create the skillbucket 
	 * versions exposed : v1 
	 * 
	 * @param skillBucketDTO : 	SkillBucket DTO object
	 */ 
	public static Operation<SkillBucketDTO> createSkillBucket(SkillBucketDTO skillBucketDTO){ 
		// Single DTO, so the list flag below is false and the body is the one object.
		Operation<SkillBucketDTO> op = new Operation<>(SkillBucketDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbucket/v1"); 
		op.setMethod(HttpRequestMethod.POST); 
		op.setIsListMessage(false); 
		op.setMessage(skillBucketDTO);
		return op; 
	} 
	 
	/**		
	 * Updates skill buckets. 
	 * versions exposed : v1 
	 * 
	 * @param skillBucketDTO : 	SkillBucket DTO objects
	 */ 
	public static Operation<List<SkillBucketDTO>> updateSkillBuckets(List<SkillBucketDTO> skillBucketDTO){ 
		// The Operation takes the element class while its type is a List. setIsListMessage(true)
		// carries the list part, so both must agree.
		Operation<List<SkillBucketDTO>> op = new Operation<>(SkillBucketDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbucket/v1"); 
		op.setMethod(HttpRequestMethod.PUT); 
		op.setIsListMessage(true); 
		op.setMessage(skillBucketDTO);
		return op; 
	} 
	 
	/**		
	 * Returns skill buckets 
	 * versions exposed : v1 
	 */ 
	public static Operation<List<SkillBucketDTO>> getSkillBucket(String criteria , Integer start , Integer range ){ 
		Operation<List<SkillBucketDTO>> op = new Operation<>(SkillBucketDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbucket/v1"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(true); 
		// Each filter is skipped only when null. An empty criteria string or a start or range of 0
		// is still sent.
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
	 * Patches the skill buckets. 
	 * versions exposed : v1 
	 * 
	 * @param skillBucketDTO : 	SkillBucket DTO objects
	 */ 
	public static Operation<List<SkillBucketDTO>> patchSkillBuckets(List<SkillBucketDTO> skillBucketDTO){ 
		Operation<List<SkillBucketDTO>> op = new Operation<>(SkillBucketDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbucket/v1"); 
		// PATCH shares the base path with every other skill bucket call; the method alone selects
		// it.
		op.setMethod(HttpRequestMethod.PATCH); 
		op.setIsListMessage(true); 
		op.setMessage(skillBucketDTO);
		return op; 
	} 
	 
	/**		
	 * Returns Skill bucket icon pic base metadata. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Skill bucket, whose icon pic base metadata needs to be fetched.
	 */ 
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id ){ 
		Operation<CMSBaseMetadataObject> op = new Operation<>(CMSBaseMetadataObject.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbucket/v1/iconpicbasemetadata"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		// Number is turned into text with toString, so Integer 7 gives "7" and Double 7.0 gives
		// "7.0".
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Gets SkillBucket icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Skill bucket, whose icon picture needs to be fetched.
	 */ 
	public static Operation<Object> getIconpic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		// GET, PUT and DELETE all use this same path; only the HTTP method differs.
		op.setUrl("/api/skillbucket/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Uploads the Skill bucket icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param file : icon picture file data
	 * @param id : ID of Skill bucket, whose icon picture needs to be uploaded.
	 */ 
	public static Operation<Object> setIconpic(File file , Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbucket/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.PUT); 
		op.setIsListMessage(false); 
		// The file and the id go through addParam, not addUriParam. The file is added even when
		// null, while id is dropped when null.
		op.addParam("file", file );
		if(id != null){
			op.addParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Delete skill bucket icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Skill bucket, whose icon picture needs to be deleted.
	 */ 
	public static Operation<Object> deleteIconPic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skillbucket/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.DELETE); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	
}
