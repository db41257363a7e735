/*
 * Builds Operation objects for the proposal endpoints at /api/proposal/v1 and its icon picture
 * subpaths. Each static method creates a fresh Operation typed to the expected reply, stamps it
 * with a random UUID identifier, and sets the URL, HTTP method and list flag. It then either adds
 * the non-null arguments as parameters or sets a body. Proposal calls take no parent id, so
 * create, update and patch carry only the body. Nothing is cached or shared between calls, so call
 * order does not matter.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProposalDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProposalAPI{

	/**
	 * Updates one or more Proposals
	 */
	public static Operation<List<ProposalDTO>> updateProposals(List<ProposalDTO> dto) {
			// Java has no Class literal for a List type, so the element class is passed here. The
			// TRUE list flag set below pairs with it.
			Operation<List<ProposalDTO>> operation = new Operation<>(ProposalDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1");
			operation.setMethod(HttpRequestMethod.PUT);
			operation.setIsListMessage(Boolean.TRUE);
			// The list goes as the request body unchanged; null and empty lists are not checked
			// here.
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Returns list of Proposals matching the optional query parameter 'criteria'.
	 * Else lists all Proposals after applying pagination from 'start' to 'range'
	 */
	public static Operation<List<ProposalDTO>> getProposal(String criteria, Integer start, Integer range) {
			Operation<List<ProposalDTO>> operation = new Operation<>(ProposalDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.TRUE);
			// Each filter is optional and is added only when non-null. For example,
			// getProposal(null, 10, 5) adds start=10 and range=5 and no criteria.
			if(criteria != null) operation.addUriParam("criteria", ""+criteria);
			if(start != null) operation.addUriParam("start", ""+start);
			if(range != null) operation.addUriParam("range", ""+range);
			return operation;
	}

	/**
	 * Deactivates the given Proposal
	 */
	public static Operation<Object> deactivateProposal(Integer proposalId, String reason) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1");
			operation.setMethod(HttpRequestMethod.DELETE);
			operation.setIsListMessage(Boolean.FALSE);
			// A DELETE sends no body, so the id and the reason both go in as URI parameters. A
			// null proposalId leaves the operation with no id parameter at all.
			if(proposalId != null) operation.addUriParam("proposalId", ""+proposalId);
			if(reason != null) operation.addUriParam("reason", ""+reason);
			return operation;
	}

	/**
	 * Partially updates one or more Proposals.
	 */
	public static Operation<List<ProposalDTO>> patchProposals(List<ProposalDTO> dto) {
			Operation<List<ProposalDTO>> operation = new Operation<>(ProposalDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1");
			operation.setMethod(HttpRequestMethod.PATCH);
			// PATCH is the only difference from updateProposals; the URL, list flag and body are
			// handled identically.
			operation.setIsListMessage(Boolean.TRUE);
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Creates an Proposal instance.
	 */
	public static Operation<ProposalDTO> createProposal(ProposalDTO dto) {
			Operation<ProposalDTO> operation = new Operation<>(ProposalDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1");
			operation.setMethod(HttpRequestMethod.POST);
			operation.setIsListMessage(Boolean.FALSE);
			// The single DTO is the body and matches the FALSE list flag. It is not null-checked.
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Get the icon pic for the entity
	 */
	public static Operation<Object> getIconpic(Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1/iconpic");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			// The id is turned into text through toString, so Integer 8 gives "8" and Double 8.0
			// gives "8.0". A null id adds nothing.
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

	/**
	 * Adds or replaces icon pic for the entity.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1/iconpic");
			operation.setMethod(HttpRequestMethod.PUT);
			operation.setIsListMessage(Boolean.FALSE);
			// Here both the file and the id go through addParam, while the GET and DELETE icon
			// calls use addUriParam for the id. The file is added even when null.
			operation.addParam("file", file);
			if(id != null) operation.addParam("id", ""+id);
			return operation;
	}

	/**
	 * Delete the existing icon pic for the entity
	 */
	public static Operation<Object> deleteIconPic(Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1/iconpic");
			operation.setMethod(HttpRequestMethod.DELETE);
			operation.setIsListMessage(Boolean.FALSE);
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

	/**
	 * Get the base image meta data for the entity
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
			// The Operation is typed to CMSBaseMetadataObject rather than the plain Object of the
			// icon GET, although both take the same id parameter.
			Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/v1/iconpicbasemetadata");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

}
