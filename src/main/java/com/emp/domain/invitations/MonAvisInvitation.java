/*
 * Flat value object for one invitation read from JSON: ids, product names and descriptions, image
 * links, credit, weight or volume, brand, codes, a URL and a no-stock flag. Every text field is
 * taken as a string, and after construction the object exposes getters only.
 */
package com.emp.domain.invitations;

import org.json.JSONObject;

public class MonAvisInvitation {
    private String id;
    private String productId;
    private String productDesc;
    private String productFullImage;
    private String productThumbImage;
    /**
     * Credit is kept as the raw string from the JSON, so any arithmetic needs an explicit parse by
     * the caller.
     */
    private String productCredit;
    private String productWeightVolume;
    private String productName;
    private boolean noStock;
    private String productLongDesc;
    private String brandName;
    private String productCorePro;
    private String productCodes;
    private String url;

    /**
     * Every key is read with an opt accessor, so a missing string key yields an empty string and a
     * missing nostock yields false, and no field is null after this constructor. A null jsonObject
     * throws NullPointerException on the first read.
     */
    public MonAvisInvitation(JSONObject jsonObject) {
        this.id = jsonObject.optString("id");
        this.productId = jsonObject.optString("product_id");
        this.productDesc = jsonObject.optString("product_desc");
        this.productFullImage = jsonObject.optString("product_full_image");
        this.productThumbImage = jsonObject.optString("product_thumb_image");
        this.productCredit = jsonObject.optString("product_credit");
        this.productWeightVolume = jsonObject.optString("product_weight_volume");
        this.productName = jsonObject.optString("product_name");
        // optBoolean accepts a JSON boolean or the strings true and false in any case; any other
        // value reads as false.
        this.noStock = jsonObject.optBoolean("nostock");
        this.productLongDesc = jsonObject.optString("product_long_desc");
        this.brandName = jsonObject.optString("brand_name");
        this.productCorePro = jsonObject.optString("product_corepro");
        this.productCodes = jsonObject.optString("product_codes");
        this.url = jsonObject.optString("url");
    }

    /**
     * Leaves every String field null and noStock false, unlike the JSON constructor, which fills
     * them all.
     */
    public MonAvisInvitation() {}

    /**
     * The field order here differs from the declaration order: productLongDesc follows
     * productFullImage, and noStock comes last.
     */
    @Override
    public String toString() {
        return ("MonAvisInvitation{" +
                "id='" + id + '\'' +
                ", productId='" + productId + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", productFullImage='" + productFullImage + '\'' +
                ", productLongDesc='" + productLongDesc + '\'' +
                ", productThumbImage='" + productThumbImage + '\'' +
                ", productCredit='" + productCredit + '\'' +
                ", productWeightVolume='" + productWeightVolume + '\'' +
                ", brandName='" + brandName + '\'' +
                ", productName='" + productName + '\'' +
                ", productCorePro='" + productCorePro + '\'' +
                ", productCodes='" + productCodes + '\'' +
                ", url='" + url + '\'' +
                ", noStock=" + noStock +
                '}');
    }

    public String getProductCorePro() {
        return productCorePro;
    }

    public String getProductCodes() {
        return productCodes;
    }

    public String getUrl() {
        return url;
    }

    public String getProductLongDesc() {
        return productLongDesc;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductFullImage() {
        return productFullImage;
    }

    public String getProductThumbImage() {
        return productThumbImage;
    }

    public String getProductCredit() {
        return productCredit;
    }

    public String getProductWeightVolume() {
        return productWeightVolume;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isNoStock() {
        return noStock;
    }

    public String getProductName() {
        return productName;
    }
}
