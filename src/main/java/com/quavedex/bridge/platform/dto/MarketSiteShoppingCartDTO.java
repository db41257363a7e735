/*
 * Ties a CustomUserDTO to a LinkedDTO reference to a shopping cart; unlike most DTOs in this
 * package, it does not extend BaseDTO.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

public class MarketSiteShoppingCartDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Public, so callers can write it directly and bypass the setter; both routes store the same
	 * reference.
	 */
	public CustomUserDTO user;
	public LinkedDTO shoppingCart;
	public CustomUserDTO getUser() {
		return user;
	}
	public void setUser(CustomUserDTO user) {
		this.user = user;
	}
	public LinkedDTO getShoppingCart() {
		return shoppingCart;
	}
	public void setShoppingCart(LinkedDTO shoppingCart) {
		this.shoppingCart = shoppingCart;
	}
}
