/*
 * Holds one product entry: an Integer id, a linked product reference, two per-day UOMValueDTO
 * quantities and a tenant, exposed through plain getters and setters. Identity rests on the id
 * alone, because equals and hashCode read nothing else, so two instances with the same id match
 * even when every other field differs.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

public class GridSystemProductDTO extends BaseDTO implements Serializable {

    /**
     * Fixed serial version: Java serialization refuses a stream written by a class carrying a
     * different value, so change it only when old serialized forms must stop loading.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    private LinkedDTO product;

    private UOMValueDTO deliveryCapacityPerDay;

    private UOMValueDTO estimatedMarketSizePerDay;

    private CustomTenantDTO tenant;

    /** Constructor */
    public GridSystemProductDTO() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public LinkedDTO getProduct() {
        return product;
    }

    public void setProduct(LinkedDTO product) {
        this.product = product;
    }

    public UOMValueDTO getDeliveryCapacityPerDay() {
        return deliveryCapacityPerDay;
    }

    public void setDeliveryCapacityPerDay(UOMValueDTO deliveryCapacityPerDay) {
        this.deliveryCapacityPerDay = deliveryCapacityPerDay;
    }

    public UOMValueDTO getEstimatedMarketSizePerDay() {
        return estimatedMarketSizePerDay;
    }

    public void setEstimatedMarketSizePerDay(UOMValueDTO estimatedMarketSizePerDay) {
        this.estimatedMarketSizePerDay = estimatedMarketSizePerDay;
    }

    public CustomTenantDTO getTenant() {
        return tenant;
    }

    public void setTenant(CustomTenantDTO tenant) {
        this.tenant = tenant;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only id feeds the hash, matching equals; with id 7 the result is 31 * 1 + 7 = 38, and a
        // null id gives 31.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj == null) {
                result = false;
            } else if (getClass() != obj.getClass()) {
                // Reached when the runtime classes differ, so a subclass instance never equals a
                // GridSystemProductDTO, even with the same id.
                result = false;
            } else {
                GridSystemProductDTO other = (GridSystemProductDTO) obj;
                // Two null ids count as equal, so several id-less instances put into a HashSet
                // collapse into one entry.
                if (id == null) {
                    if (other.id != null) {
                        result = false;
                    }
                } else if (!id.equals(other.id)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "GridSystemProductDTO [id=" + id + ", product=" + product + ", deliveryCapacityPerDay=" + deliveryCapacityPerDay
                + ", estimatedMarketSizePerDay=" + estimatedMarketSizePerDay + ", tenant=" + tenant + "]";
    }

}
