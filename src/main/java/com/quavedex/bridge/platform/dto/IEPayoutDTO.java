/*
 * Groups payout terms for one iE: join date, plan start and end dates, a CurrencyValueDTO base
 * salary, a Double commission, the linked iE reference, the tenant and an IEPayoutPlanDTO. Every
 * field is set and read independently through plain getters and setters, with no checks between
 * fields.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedBigDecimalDTO;

import java.io.Serializable;
import java.util.Date;

public class IEPayoutDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Date iEJoinDate;

    private Date iEPlanStartDate;

    /**
     * Nothing here checks the plan end date against the plan start date or the join date; callers
     * must keep that order.
     */
    private Date iEPlanEndDate;

    private CurrencyValueDTO baseSalary;

    /**
     * commission is a boxed Double and may be null; unboxing a null into a double throws
     * NullPointerException.
     */
    private Double commission;

    private LinkedBigDecimalDTO iE;

    private CustomTenantDTO tenant;

    private IEPayoutPlanDTO iEPayoutPlan;

    /**
     * Date is mutable and the getters return the stored object itself, so a caller that changes
     * the returned Date changes this DTO too.
     */
    public Date getiEJoinDate() {
        return iEJoinDate;
    }

    public void setiEJoinDate(Date iEJoinDate) {
        this.iEJoinDate = iEJoinDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Date getiEPlanEndDate() {
        return iEPlanEndDate;
    }

    public void setiEPlanEndDate(Date iEPlanEndDate) {
        this.iEPlanEndDate = iEPlanEndDate;
    }

    public Date getiEPlanStartDate() {
        return iEPlanStartDate;
    }

    public void setiEPlanStartDate(Date iEPlanStartDate) {
        this.iEPlanStartDate = iEPlanStartDate;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public LinkedBigDecimalDTO getiE() {
        return iE;
    }

    public void setiE(LinkedBigDecimalDTO iE) {
        this.iE = iE;
    }

    public IEPayoutPlanDTO getiEPayoutPlan() {
        return iEPayoutPlan;
    }

    public void setiEPayoutPlan(IEPayoutPlanDTO iEPayoutPlan) {
        this.iEPayoutPlan = iEPayoutPlan;
    }

    public CurrencyValueDTO getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(CurrencyValueDTO baseSalary) {
        this.baseSalary = baseSalary;
    }

    public CustomTenantDTO getTenant() {
        return tenant;
    }

    public void setTenant(CustomTenantDTO tenant) {
        this.tenant = tenant;
    }

}
