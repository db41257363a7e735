package com.quavedex.igxbridge.entity;

/**
 * This class Contains the getter setter method to access a Product of the tenant.
 */
public class Product
{
    private Integer productId;
    private String productName;
    private String productCode;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
