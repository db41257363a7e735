package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson leaves out null fields, so an unset boundaryList or tenant is not written.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class IETaggingDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private GlobalRefDataDTO taggingType;

    /**
     * Stored and returned by reference. May be null or empty, and duplicates are not filtered.
     */
    private List<BoundaryDTO> boundaryList;

    private CustomTenantDTO taggedToTenant;

    /**
     * Getter for the field 'id'
     *
     * @return Integer
     */
    public Integer getId() {
        return id;
    }

    /**
     * Setter for the field 'id'
     *
     * @param id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Getter for the field 'taggingType'
     *
     * @return GlobalRefDataDTO
     */
    public GlobalRefDataDTO getTaggingType() {
        return taggingType;
    }

    /**
     * Setter for the field 'taggingType'
     *
     * @param taggingType
     */
    public void setTaggingType(GlobalRefDataDTO taggingType) {
        this.taggingType = taggingType;
    }

    /**
     * Getter for the field 'boundaryList'
     *
     * @return List<BoundaryDTO>
     */
    public List<BoundaryDTO> getBoundaryList() {
        return boundaryList;
    }

    /**
     * Setter for the field 'boundaryList'
     *
     * @param boundaryList
     */
    public void setBoundaryList(List<BoundaryDTO> boundaryList) {
        this.boundaryList = boundaryList;
    }

    /**
     * Getter for the field 'taggedToTenant'
     *
     * @return CustomTenantDTO
     */
    public CustomTenantDTO getTaggedToTenant() {
        return taggedToTenant;
    }

    /**
     * Setter for the field 'taggedToTenant'
     *
     * @param taggedToTenant
     */
    public void setTaggedToTenant(CustomTenantDTO taggedToTenant) {
        this.taggedToTenant = taggedToTenant;
    }

    /**
     * toString method
     *
     * @return String
     */
    @Override
    public String toString() {
        // Prints every boundary in the list, so output grows with its size.
        return "IETaggingDTO [id=" + id + ", taggingType=" + taggingType + ", boundaryList=" + boundaryList + ", taggedToTenant="
                + taggedToTenant + "]";
    }

}
