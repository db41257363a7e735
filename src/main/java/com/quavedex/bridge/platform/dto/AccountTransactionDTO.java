package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

/**
 * Null fields are left out of the JSON, so a client cannot tell a field set to null from one never
 * set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccountTransactionDTO extends BaseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer refTransaction;
	
	
	private String payer;
	
	private GlobalRefDataDTO transactionType;
	private GlobalRefDataDTO transactionStatus;

	private Date transactionDate;

	private Integer id;
	private String description;

	private String payee;

	private CurrencyValueDTO amount;

	public Integer getRefTransaction() {
		return refTransaction;
	}

	public void setRefTransaction(Integer refTransaction) {
		this.refTransaction = refTransaction;
	}

	public String getPayer() {
		return payer;
	}

	public void setPayer(String payer) {
		this.payer = payer;
	}

	/**
	 * The instrument field is declared among the accessors but is an ordinary property, read and
	 * written through getInstrument and setInstrument like the rest.
	 */
	private FinanceInstrumentDTO instrument;

	/**
	 * @return the transactionType
	 */
	public GlobalRefDataDTO getTransactionType() {
		return transactionType;
	}

	/**
	 * @param transactionType
	 *            the transactionType to set
	 */
	public void setTransactionType(GlobalRefDataDTO transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * @return the transactionStatus
	 */
	public GlobalRefDataDTO getTransactionStatus() {
		return transactionStatus;
	}

	/**
	 * @param transactionStatus
	 *            the transactionStatus to set
	 */
	public void setTransactionStatus(GlobalRefDataDTO transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	/**
	 * @return the transactionDate
	 */
	public Date getTransactionDate() {
		return transactionDate;
	}

	/**
	 * @param transactionDate
	 *            the transactionDate to set
	 */
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the payee
	 */
	public String getPayee() {
		return payee;
	}

	/**
	 * @param payee
	 *            the payee to set
	 */
	public void setPayee(String payee) {
		this.payee = payee;
	}

	/**
	 * @return the amount
	 */
	public CurrencyValueDTO getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(CurrencyValueDTO amount) {
		this.amount = amount;
	}

	/**
	 * @return the instrument
	 */
	public FinanceInstrumentDTO getInstrument() {
		return instrument;
	}

	/**
	 * @param instrument
	 *            the instrument to set
	 */
	public void setInstrument(FinanceInstrumentDTO instrument) {
		this.instrument = instrument;
	}

	/**
	 * Only id feeds the hash, matching equals. With id 5 the result is 31 + 5 = 36. Every instance
	 * with a null id hashes to 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = prime + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Identity rests on id alone, so two transactions with the same id are equal even if every
	 * other field differs. Two unsaved instances with null ids are also equal. The getClass test
	 * means a subclass instance is never equal to this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AccountTransactionDTO other = (AccountTransactionDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * Nested DTOs are printed through their own toString, so the length and content of this text
	 * depend on them.
	 */
	@Override
	public String toString() {
		return "AccountTransactionDTO [refTransaction=" + refTransaction + ", payer=" + payer + ", transactionType="
				+ transactionType + ", transactionStatus=" + transactionStatus + ", transactionDate=" + transactionDate
				+ ", id=" + id + ", description=" + description + ", payee=" + payee + ", amount=" + amount
				+ ", instrument=" + instrument + "]";
	}

}
