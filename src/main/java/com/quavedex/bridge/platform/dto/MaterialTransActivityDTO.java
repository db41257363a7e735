/*
 * Describes a material-trans activity: a code, a name and a description; a duration and a lead
 * time, each as a UOMValueDTO; a list of MTA materials; and Double figures for percent used, value
 * added, wasted and risk. All values are nullable boxed types, and the setters store them
 * unchecked.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class MaterialTransActivityDTO extends BaseDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private String activityCode;
    private String description;
    private UOMValueDTO duration;
    private Integer id;
    private UOMValueDTO leadTime;
    /**
     * The setter keeps the caller's list itself rather than a copy.
     */
    private List<MTAMaterialDTO> mTAMaterialList;
    private String name;
    /**
     * These boxed Doubles start null, so callers must null-check before unboxing or doing
     * arithmetic; nothing here keeps them between 0 and 100 or makes used and wasted add up.
     */
    private Double percentUsed;
    private Double percentValueAdd;
    private Double percentWasted;
    private Double risk;
	public Double getPercentUsed() {
		return percentUsed;
	}
	public void setPercentUsed(Double percentUsed) {
		this.percentUsed = percentUsed;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Double getPercentValueAdd() {
		return percentValueAdd;
	}
	public void setPercentValueAdd(Double percentValueAdd) {
		this.percentValueAdd = percentValueAdd;
	}
	public Double getPercentWasted() {
		return percentWasted;
	}
	public void setPercentWasted(Double percentWasted) {
		this.percentWasted = percentWasted;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Double getRisk() {
		return risk;
	}
	public void setRisk(Double risk) {
		this.risk = risk;
	}
	public String getActivityCode() {
		return activityCode;
	}
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public UOMValueDTO getDuration() {
		return duration;
	}
	public void setDuration(UOMValueDTO duration) {
		this.duration = duration;
	}
	public UOMValueDTO getLeadTime() {
		return leadTime;
	}
	public void setLeadTime(UOMValueDTO leadTime) {
		this.leadTime = leadTime;
	}
	public List<MTAMaterialDTO> getmTAMaterialList() {
		return mTAMaterialList;
	}
	public void setmTAMaterialList(List<MTAMaterialDTO> mTAMaterialList) {
		this.mTAMaterialList = mTAMaterialList;
	}
    
    
}
