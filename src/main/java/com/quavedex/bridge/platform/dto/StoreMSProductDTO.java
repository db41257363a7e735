/*
 * Wraps a single LinkedDTO reference to a market site product; unlike most classes in this package
 * it does not extend BaseDTO.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

public class StoreMSProductDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private LinkedDTO marketSiteProduct;

	public LinkedDTO getMarketSiteProduct() {
		return marketSiteProduct;
	}

	public void setMarketSiteProduct(LinkedDTO marketSiteProduct) {
		this.marketSiteProduct = marketSiteProduct;
	}

}
