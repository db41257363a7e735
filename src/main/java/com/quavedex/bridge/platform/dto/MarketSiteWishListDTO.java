/*
 * Pairs a CustomUserDTO with a LinkedDTO reference to a wishlist, in the same shape as the
 * shopping-cart DTO and likewise outside BaseDTO.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

public class MarketSiteWishListDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Public like its sibling field, so writes need not go through the setters.
	 */
	public CustomUserDTO user;
	public LinkedDTO wishlist;
	public CustomUserDTO getUser() {
		return user;
	}
	public void setUser(CustomUserDTO user) {
		this.user = user;
	}
	public LinkedDTO getWishlist() {
		return wishlist;
	}
	public void setWishlist(LinkedDTO wishlist) {
		this.wishlist = wishlist;
	}
	
	

}
