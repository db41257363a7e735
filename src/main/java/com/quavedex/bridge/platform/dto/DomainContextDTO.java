/*
 * Holds the current domain and the list of subscribed domains. Jackson leaves null fields out of
 * the JSON. Unlike the id-based DTOs, equality and hashing use both fields' contents.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This is DTO class for entity Domain Context. 
 * 
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainContextDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Left null when unset; with NON_NULL it is then omitted from the serialized output.
	 */
	private DomainDTO currentDomain;
	private List<DomainDTO> subscribedDomains;
	
	public DomainDTO getCurrentDomain() {
		return currentDomain;
	}

	public void setCurrentDomain(DomainDTO currentDomain) {
		this.currentDomain = currentDomain;
	}

	public List<DomainDTO> getSubscribedDomains() {
		return subscribedDomains;
	}

	public void setSubscribedDomains(List<DomainDTO> subscribedDomains) {
		this.subscribedDomains = subscribedDomains;
	}

	/**
	 * Folds both fields into the hash. With both null the result is 31 * (31 * 1 + 0) + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((currentDomain == null) ? 0 : currentDomain.hashCode());
		// List hashing depends on element order, so the same domains in a different order usually
		// hash differently.
		result = prime * result + ((subscribedDomains != null) ? subscribedDomains.hashCode() : 0);
		return result;
	}

	/**
	 * Compares currentDomain and then subscribedDomains. List equality is order-sensitive, so the
	 * same domains in another order are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DomainContextDTO other = (DomainContextDTO) obj;
		if (currentDomain == null) {
			if (other.currentDomain != null)
				return false;
		} else if (!currentDomain.equals(other.currentDomain))
			return false;
		if (subscribedDomains == null) {
			if (other.subscribedDomains != null)
				return false;
		} else if (!subscribedDomains.equals(other.subscribedDomains))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DomainContextDTO [currentDomain=" + currentDomain + ", subscribedDomains=" + subscribedDomains + "]";
	}
	
	}
