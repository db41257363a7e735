package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class AccessingIEDTO extends PDPBaseDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	@NotNull
	private BigDecimal iEId;


	@NotNull
	private Integer paraPartner;




	/**
	 * @return the iEId
	 */
	public BigDecimal getiEId() {
		return iEId;
	}

	/**
	 * @param iEId
	 *            the iEId to set
	 */
	public void setiEId(BigDecimal iEId) {
		this.iEId = iEId;
	}

	/**
	 * @return the paraPartner
	 */
	public Integer getParaPartner() {
		return paraPartner;
	}

	/**
	 * @param paraPartner
	 *            the paraPartner to set
	 */
	public void setParaPartner(Integer paraPartner) {
		this.paraPartner = paraPartner;
	}


}
