/*
 * Pairs a SkillDTO with months of experience and a proficiency level under an Integer id, and is
 * serialized with null properties left out. Identity rests on id alone through equals and
 * hashCode, and the class re-exposes the inherited appUpdatedDateTime field through its own
 * accessor overrides.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

/**
 * NON_NULL makes Jackson omit any property whose value is null, so a skill without a
 * proficiencyLevel is written without that key rather than with a null value.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class IESkillDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private SkillDTO skill;

    private Integer experienceInMonths;

    private GlobalRefDataDTO proficiencyLevel;

    /**
     * To get appUpdatedDateTime
     */
    @Override
    public Date getAppUpdatedDateTime() {
        // Reads the inherited field directly, so the value returned is exactly what the setter
        // below last stored.
        return appUpdatedDateTime;
    }

    /**
     * To set appUpdatedDateTime
     */
    @Override
    public void setAppUpdatedDateTime(Date appUpdatedDateTime) {
        this.appUpdatedDateTime = appUpdatedDateTime;
    }

    /**
     * To get experienceInMonths
     */
    public Integer getExperienceInMonths() {
        return experienceInMonths;
    }

    /**
     * To set experienceInMonths
     */
    public void setExperienceInMonths(Integer experienceInMonths) {
        this.experienceInMonths = experienceInMonths;
    }

    /**
     * To get id
     */
    public Integer getId() {
        return id;
    }

    /**
     * To set id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * To get proficiencyLevel
     */
    public GlobalRefDataDTO getProficiencyLevel() {
        return proficiencyLevel;
    }

    /**
     * To set proficiencyLevel
     */
    public void setProficiencyLevel(GlobalRefDataDTO proficiencyLevel) {
        this.proficiencyLevel = proficiencyLevel;
    }

    /**
     * To get skill
     */
    public SkillDTO getSkill() {
        return skill;
    }

    /**
     * To set skill
     */
    public void setSkill(SkillDTO skill) {
        this.skill = skill;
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
        // Only id contributes; id 12 yields 31 * 1 + 12 = 43 and a null id yields 31, consistent
        // with equals ignoring skill, experience and proficiency.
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
                IESkillDTO other = (IESkillDTO) obj;
                // Two IESkillDTOs with null ids are equal, so adding several id-less skills to a
                // HashSet keeps only the first.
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

}
