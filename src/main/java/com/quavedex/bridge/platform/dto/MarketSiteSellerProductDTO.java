/*
 * Describes one seller's offer of a product on a market site: a price as a CurrencyValueDTO, a
 * handling time as a UOMValueDTO, a start-selling date and free-text condition, shipping, warranty
 * and disclaimer fields. The market-site product is held as a full DTO, while the product SKU and
 * the pricing strategies are only LinkedDTO references. Setters store what they are given without
 * validation, so nulls and any string pass through unchanged.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MarketSiteSellerProductDTO extends BaseDTO implements Serializable{
private static final long serialVersionUID = 1L;
	/**
	 * A UOMValueDTO, so the unit travels with the amount and readers must take both from it rather
	 * than assume a unit.
	 */
	private UOMValueDTO handlingTime;
	private Integer id;
	private String legalDisclaimer;
	private MarketSiteProductDTO marketSiteProduct;
	private CurrencyValueDTO price;
	/**
	 * References only; the setter keeps the caller's list object itself, so later edits to that
	 * list show up here.
	 */
	private List<LinkedDTO>pricingStrategyList;
	/**
	 * Free text; no set of allowed values is enforced here.
	 */
	private String productCondition;
	private LinkedDTO productSKU;
	private String shippingMethod;
	private Date startSellingDate;
	private String warrantyDescription;
	public String getProductCondition() {
		return productCondition;
	}
	public void setProductCondition(String productCondition) {
		this.productCondition = productCondition;
	}
	public Date getStartSellingDate() {
		return startSellingDate;
	}
	public void setStartSellingDate(Date startSellingDate) {
		this.startSellingDate = startSellingDate;
	}
	public String getWarrantyDescription() {
		return warrantyDescription;
	}
	public void setWarrantyDescription(String warrantyDescription) {
		this.warrantyDescription = warrantyDescription;
	}
	public String getShippingMethod() {
		return shippingMethod;
	}
	public void setShippingMethod(String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getLegalDisclaimer() {
		return legalDisclaimer;
	}
	public void setLegalDisclaimer(String legalDisclaimer) {
		this.legalDisclaimer = legalDisclaimer;
	}
	public List<LinkedDTO> getPricingStrategyList() {
		return pricingStrategyList;
	}
	public void setPricingStrategyList(List<LinkedDTO> pricingStrategyList) {
		this.pricingStrategyList = pricingStrategyList;
	}
	public MarketSiteProductDTO getMarketSiteProduct() {
		return marketSiteProduct;
	}
	public void setMarketSiteProduct(MarketSiteProductDTO marketSiteProduct) {
		this.marketSiteProduct = marketSiteProduct;
	}
	public UOMValueDTO getHandlingTime() {
		return handlingTime;
	}
	public void setHandlingTime(UOMValueDTO handlingTime) {
		this.handlingTime = handlingTime;
	}
	public CurrencyValueDTO getPrice() {
		return price;
	}
	public void setPrice(CurrencyValueDTO price) {
		this.price = price;
	}
	public LinkedDTO getProductSKU() {
		return productSKU;
	}
	public void setProductSKU(LinkedDTO productSKU) {
		this.productSKU = productSKU;
	}

}
