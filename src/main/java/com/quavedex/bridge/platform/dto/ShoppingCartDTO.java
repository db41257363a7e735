/*
 * Carries a user's shopping cart for one market site: the owning user, the site as a LinkedDTO
 * reference and the cart's line items.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

    private CustomUserDTO user;

    private LinkedDTO marketSite;

    /**
     * Line items are full ShoppingCartLineItemDTO objects while the site is only a reference; the
     * setter keeps the given list instance.
     */
    private List<ShoppingCartLineItemDTO> shoppingCartLineItemList;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public CustomUserDTO getUser() {
		return user;
	}

	public void setUser(CustomUserDTO user) {
		this.user = user;
	}

	public LinkedDTO getMarketSite() {
		return marketSite;
	}

	public void setMarketSite(LinkedDTO marketSite) {
		this.marketSite = marketSite;
	}

	public List<ShoppingCartLineItemDTO> getShoppingCartLineItemList() {
		return shoppingCartLineItemList;
	}

	public void setShoppingCartLineItemList(List<ShoppingCartLineItemDTO> shoppingCartLineItemList) {
		this.shoppingCartLineItemList = shoppingCartLineItemList;
	}
}
