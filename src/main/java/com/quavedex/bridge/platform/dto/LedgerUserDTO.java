/*
 * Grants one ActorDTO an access type from global reference data within a CustomTenantDTO, under an
 * Integer id. Identity is the id alone: equals and hashCode ignore access type, tenant and actor,
 * while toString prints all four fields, expanding nested objects through their own toString.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class LedgerUserDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private GlobalRefDataDTO accessType;

    private CustomTenantDTO tenant;

    private ActorDTO actor;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GlobalRefDataDTO getAccessType() {
        return accessType;
    }

    public void setAccessType(GlobalRefDataDTO accessType) {
        this.accessType = accessType;
    }

    public CustomTenantDTO getTenant() {
        return tenant;
    }

    public void setTenant(CustomTenantDTO tenant) {
        this.tenant = tenant;
    }

    public ActorDTO getActor() {
        return actor;
    }

    public void setActor(ActorDTO actor) {
        this.actor = actor;
    }

    /**
     * hashCode method
     *
     * @return int
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only id feeds the hash; id 3 gives 31 * 1 + 3 = 34 and a null id gives 31, so equal
        // instances always share a hash.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * equals method
     *
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj == null) {
                result = false;
            } else if (getClass() != obj.getClass()) {
                result = false;
            } else {
                LedgerUserDTO other = (LedgerUserDTO) obj;
                // Two entries with null ids are equal whatever their actor or tenant, so a HashSet
                // of id-less entries keeps just one.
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

    /**
     * toString method
     *
     * @return String
     */
    @Override
    public String toString() {
        // String concatenation prints a null nested field as "null", so this never throws on unset
        // fields.
        return "LedgerUserDTO [id=" + id + ", accessType=" + accessType + ", tenant=" + tenant + ", actor=" + actor + "]";
    }

}
