package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SkillDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories for the skill endpoints. Every method builds and returns a new Operation
 * without sending it.
 */
public class SkillAPI {
	// API Definition 
 	
	/**		
	 * Creates a skill. 
	 * 
	 * versions exposed : v1 
	 * 
	 * @param skillDTO : skill to create
	 */ 
	public static Operation<SkillDTO> createSkill(SkillDTO skillDTO){ 
		// Single DTO, so the element class is SkillDTO and the list flag stays false.
		Operation<SkillDTO> op = new Operation<>(SkillDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1"); 
		op.setMethod(HttpRequestMethod.POST); 
		op.setIsListMessage(false); 
		op.setMessage(skillDTO);
		return op; 
	} 
	 
	/**		
	 * Updates Skills. 
	 * versions exposed : v1 
	 * 
	 * @param skillDTO : skills to update
	 */ 
	public static Operation<List<SkillDTO>> updateSkills(List<SkillDTO> skillDTO){ 
		// The element class is SkillDTO while the generic type is a List. The list flag below is
		// what tells the two apart, so keep it true here.
		Operation<List<SkillDTO>> op = new Operation<>(SkillDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1"); 
		op.setMethod(HttpRequestMethod.PUT); 
		op.setIsListMessage(true); 
		// The whole list becomes the message body in one request.
		op.setMessage(skillDTO);
		return op; 
	} 
	 
	/**		
	 * Returns list of skills 
	 * versions exposed : v1 
	 */ 
	public static Operation<List<SkillDTO>> getSkill(String criteria , Integer start , Integer range ){ 
		Operation<List<SkillDTO>> op = new Operation<>(SkillDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(true); 
		// Only null omits a filter. An empty criteria string, or a start or range of 0, is still
		// sent as a parameter.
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
	 * Patches the skills. 
	 * 
	 * versions exposed : v1 
	 * 
	 * @param skillDTO : skills to patch
	 */ 
	public static Operation<List<SkillDTO>> patchSkills(List<SkillDTO> skillDTO){ 
		// PATCH uses the same path as POST, PUT, GET and DELETE; only the HTTP method tells them
		// apart.
		Operation<List<SkillDTO>> op = new Operation<>(SkillDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1"); 
		op.setMethod(HttpRequestMethod.PATCH); 
		op.setIsListMessage(true); 
		op.setMessage(skillDTO);
		return op; 
	} 
	 
	/**		
	 * Deletes a skill based on the ID specified. 
	 * 
	 * versions exposed : v1 
	 * 
	 * @param skillId : ID of skill, which is supposed to be deactivated as part of this action.
	 * @param reason : Reason for deactivating the skill. This is an optional field for Deactivation action. (Optional Parameter)
	 */ 
	public static Operation<Object> deactivateSkill(Integer skillId , String reason ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1"); 
		// Deactivation is a DELETE on the base path rather than a sub-path, with the ID passed as
		// the URI parameter skillId.
		op.setMethod(HttpRequestMethod.DELETE); 
		op.setIsListMessage(false); 
		if(skillId != null){
			op.addUriParam("skillId", skillId + ""); 
		}
		
		// The reason key is left out when null, but an empty reason is sent as an empty value.
		if(reason != null){
			op.addUriParam("reason", reason + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Returns Skills icon pic base metadata. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Skill, whose icon pic base metadata needs to be fetched.
	 */ 
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id ){ 
		Operation<CMSBaseMetadataObject> op = new Operation<>(CMSBaseMetadataObject.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1/iconpicbasemetadata"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Gets Skill icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Skill, whose icon picture needs to be fetched.
	 */ 
	public static Operation<Object> getIconpic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			// Number is converted with toString, so Long 42 becomes "42" but Double 42.0 becomes
			// "42.0".
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Uploads the Skill icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param file : icon picture file data
	 * @param id : ID of Skill, whose icon picture needs to be uploaded.
	 */ 
	public static Operation<Object> setIconpic(File file , Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.PUT); 
		op.setIsListMessage(false); 
		// Upload values use addParam, unlike the URI parameters of the other icon calls. The file
		// is added even when null.
		op.addParam("file", file );
		if(id != null){
			op.addParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Delete Skill icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Skill, whose icon picture needs to be deleted.
	 */ 
	public static Operation<Object> deleteIconPic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/skill/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.DELETE); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	
}
