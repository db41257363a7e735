/*
 * Describes a finance instrument: bank name, instrument number, a type reference, a transaction
 * context kept as a raw JSON string, and a list of status entries. Null fields are omitted from
 * the JSON. Equality and hashing use only id, so two instruments with the same id are equal
 * whatever their number or status history.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This is DTO class for entity Finance Instrument. 
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class FinanceInstrumentDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bankName;
	private String instrumentNumber;
	/**
	 * Unparsed text; this class neither reads nor validates the JSON.
	 */
	private String transactionContextJSON;
	private Integer id;
	private GlobalRefDataDTO instrumentType;
	/**
	 * Live list reference; getters return it without copying.
	 */
	private List<FinanceInstrumentStatusDTO> financeInstrumentStatusList;
	
	
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getInstrumentNumber() {
		return instrumentNumber;
	}
	public void setInstrumentNumber(String instrumentNumber) {
		this.instrumentNumber = instrumentNumber;
	}
	public String getTransactionContextJSON() {
		return transactionContextJSON;
	}
	public void setTransactionContextJSON(String transactionContextJSON) {
		this.transactionContextJSON = transactionContextJSON;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public GlobalRefDataDTO getInstrumentType() {
		return instrumentType;
	}
	public void setInstrumentType(GlobalRefDataDTO instrumentType) {
		this.instrumentType = instrumentType;
	}
	public List<FinanceInstrumentStatusDTO> getFinanceInstrumentStatusList() {
		return financeInstrumentStatusList;
	}
	public void setFinanceInstrumentStatusList(
			List<FinanceInstrumentStatusDTO> financeInstrumentStatusList) {
		this.financeInstrumentStatusList = financeInstrumentStatusList;
	}
	
	/**
	 * Only id contributes. For example, id 7 gives 31 + 7 = 38, and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FinanceInstrumentDTO other = (FinanceInstrumentDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// Prints every field, including instrumentNumber, transactionContextJSON and the nested
		// status list in full.
		return "FinanceInstrumentDTO [bankName=" + bankName
				+ ", instrumentNumber=" + instrumentNumber
				+ ", transactionContextJSON=" + transactionContextJSON
				+ ", id=" + id + ", instrumentType=" + instrumentType
				+ ", financeInstrumentStatusList="
				+ financeInstrumentStatusList + "]";
	}
	
	
	
}
