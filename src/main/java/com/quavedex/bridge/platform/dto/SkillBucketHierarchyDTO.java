/*
 * Records one parent-to-child edge between two skill buckets, with an id of its own. A hierarchy
 * deeper than two levels therefore takes several instances, one per edge. NON_NULL keeps an unset
 * end out of the JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SkillBucketHierarchyDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * Both ends are full SkillBucketDTO objects and either may be null until set.
	 */
	private SkillBucketDTO parentSkillBucket;
	private SkillBucketDTO childSkillBucket;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the parentSkillBucket
	 */
	public SkillBucketDTO getParentSkillBucket() {
		return parentSkillBucket;
	}

	/**
	 * @param parentSkillBucket
	 *            the parentSkillBucket to set
	 */
	public void setParentSkillBucket(SkillBucketDTO parentSkillBucket) {
		this.parentSkillBucket = parentSkillBucket;
	}

	/**
	 * @return the childSkillBucket
	 */
	public SkillBucketDTO getChildSkillBucket() {
		return childSkillBucket;
	}

	/**
	 * @param childSkillBucket
	 *            the childSkillBucket to set
	 */
	public void setChildSkillBucket(SkillBucketDTO childSkillBucket) {
		this.childSkillBucket = childSkillBucket;
	}

}
