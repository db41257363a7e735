/*
 * Holds a named wishlist of a given type for one user on one market site, with its products as
 * WishlistProductDTO entries.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

public class WishlistDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
    private GlobalRefDataDTO wishlistType;
    private String name;
	private CustomUserDTO user;
	/**
	 * The site is kept as a LinkedDTO reference, while the user is a full CustomUserDTO.
	 */
	private LinkedDTO marketSite;

    /**
     * The setter keeps the given list instance, so the caller and this DTO share it, and a null
     * list stays null.
     */
    private List<WishlistProductDTO> wishlistProductList;

	public Integer getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public GlobalRefDataDTO getWishlistType() {
		return wishlistType;
	}

	public void setWishlistType(GlobalRefDataDTO wishlistType) {
		this.wishlistType = wishlistType;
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

	/**
	 * Stores the argument in marketSite; Jackson names the property after the getter and setter,
	 * so the parameter name has no effect on the JSON.
	 */
	public void setMarketSite(LinkedDTO marketSiteObj) {
		this.marketSite = marketSiteObj;
	}

	public List<WishlistProductDTO> getWishlistProductList() {
		return wishlistProductList;
	}

	public void setWishlistProductList(List<WishlistProductDTO> wishlistProductList) {
		this.wishlistProductList = wishlistProductList;
	}

	
}
