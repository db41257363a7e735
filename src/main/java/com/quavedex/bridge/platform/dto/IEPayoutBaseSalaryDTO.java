/*
 * Carries one salary band: a CurrencyValueDTO amount paired with start and end month numbers under
 * an Integer id. The fields are stored as given; nothing here checks that startMonth comes before
 * endMonth or that either is set, so any such rule must be enforced by callers.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class IEPayoutBaseSalaryDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer startMonth;

    private Integer endMonth;

    private CurrencyValueDTO baseSalary;

    public Integer getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(Integer endMonth) {
        this.endMonth = endMonth;
    }

    public Integer getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(Integer startMonth) {
        this.startMonth = startMonth;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public CurrencyValueDTO getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(CurrencyValueDTO baseSalary) {
        this.baseSalary = baseSalary;
    }

}
