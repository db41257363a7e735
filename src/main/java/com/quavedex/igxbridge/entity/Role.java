package com.quavedex.igxbridge.entity;

/**
 * This class Contains the getter setter method to access a Role of the user.
 */
public class Role
{
    /**
     * The role's code, e.g. ROLE.VOLUNTEER.
     */
    private String role;
    private String description;
    private String roleName;
    private String roleType;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
