/*
 * Static factory methods that each build one Operation describing an HTTP call against the
 * ledger-transaction attachment endpoints, typed with the class the response is read into. Each
 * call creates a new Operation, gives it a random UUID identifier, a fixed URL, an HTTP method and
 * a list flag. It then adds every non-null argument as a named string parameter, plus a File under
 * "file" for uploads. The methods share no state and need no call order, so each returned
 * Operation is independent of the others.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class LedgerTransactionAttachmentAPI {

	/**
	 * Upload builder using POST. The id becomes the uri parameter "ledgerTransactionId" as its
	 * decimal text (42 becomes "42") and is left out when null. The File is added under "file"
	 * with no null check at all.
	 */
	public static Operation<AttachmentDTO> createLedgerTransactionIdAttachment(Integer ledgerTransactionId , File file ) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		// A new random UUID on every call, so two operations built from identical arguments still
		// carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(ledgerTransactionId != null){
			operation.addUriParam("ledgerTransactionId", ledgerTransactionId+"");
		}
		operation.addParam("file", file);
		return operation;
	}

	/**
	 * Response is typed as plain Object because no DTO describes it. Each id is checked for null
	 * first because null+"" would yield the text "null" rather than leaving the parameter out.
	 */
	public static Operation<Object> getLedgerTransactionAttachment(Integer ledgerTransactionId , Integer attachmentId ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(ledgerTransactionId != null){
			operation.addUriParam("ledgerTransactionId", ledgerTransactionId+"");
		}
		if(attachmentId != null){
			operation.addUriParam("attachmentId", attachmentId+"");
		}
		return operation;
	}

	/**
	 * Addresses the attachment with the same two optional ids as the GET, uses PUT, and adds the
	 * replacement File under "file" after them.
	 */
	public static Operation<AttachmentDTO> updateLedgerTransactionAttachment(
			Integer ledgerTransactionId , Integer attachmentId , File file ) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		if(ledgerTransactionId != null){
			operation.addUriParam("ledgerTransactionId", ledgerTransactionId+"");
		}
		if(attachmentId != null){
			operation.addUriParam("attachmentId", attachmentId+"");
		}
		operation.addParam("file", file);
		return operation;
	}

	/**
	 * Same addressing as the GET but with DELETE; the response is again read as plain Object.
	 */
	public static Operation<Object> deleteLedgerTransactionAttachment(Integer ledgerTransactionId , Integer attachmentId ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(ledgerTransactionId != null){
			operation.addUriParam("ledgerTransactionId", ledgerTransactionId+"");
		}
		if(attachmentId != null){
			operation.addUriParam("attachmentId", attachmentId+"");
		}
		return operation;
	}

	/**
	 * Metadata lives on its own path with "metadata" before the version segment, and the response
	 * is read as CMSBaseMetadataObject rather than as attachment content.
	 */
	public static Operation<CMSBaseMetadataObject> getLedgerTransactionAttachmentMetadata(Integer ledgerTransactionId , Integer attachmentId ) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/metadata/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(ledgerTransactionId != null){
			operation.addUriParam("ledgerTransactionId", ledgerTransactionId+"");
		}
		if(attachmentId != null){
			operation.addUriParam("attachmentId", attachmentId+"");
		}
		return operation;
	}

	public static Operation<List<AttachmentDTO>> getLedgerTransactionAttachments(Integer ledgerTransactionId ) {
		// The constructor gets the element class because a Class literal cannot express
		// List<AttachmentDTO>. setIsListMessage(true) is what marks the response as a list, unlike
		// every other method here.
		Operation<List<AttachmentDTO>> operation = new Operation<List<AttachmentDTO>>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/all/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if(ledgerTransactionId != null){
			operation.addUriParam("ledgerTransactionId", ledgerTransactionId+"");
		}
		return operation;
	}

	/**
	 * The only builder that takes no arguments, so the operation carries no parameters at all.
	 */
	public static Operation<AttachmentMasterDTO> getLedgerTransactionAttachmentMaster() {
		Operation<AttachmentMasterDTO> operation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		return operation;
	}

	/**
	 * The icon-picture calls take a Number, so the parameter text follows that subclass's
	 * toString: a Long 7 becomes "7", but a Double 7.0 becomes "7.0".
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file , Number id ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The file goes in first. The id, when present, is added through addParam alongside it,
		// unlike the GET and DELETE icon calls, which use addUriParam.
		operation.addParam("file", file);
		if(id != null){
			operation.addParam("id", id+"");
		}
		return operation;
	}

	/**
	 * Uses the same path and the same "id" uri parameter as getIconpic, with DELETE instead of
	 * GET.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

	/**
	 * Separate "iconpicbasemetadata" path whose response is read as CMSBaseMetadataObject instead
	 * of Object.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

}
