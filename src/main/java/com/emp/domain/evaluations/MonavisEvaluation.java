/*
 * Holds one product evaluation read from a JSON object, with product details, promotion and
 * product ids, a credit value and a reason field. The constructor reads each key once with opt*
 * defaults, and the getters return the stored values.
 */
package com.emp.domain.evaluations;

import org.json.JSONObject;

public class MonavisEvaluation {

    /**
     * promotionId is final and set only in the constructor. No field has a setter, so an instance
     * does not change after parsing.
     */
    private final String promotionId;
    private long id;
    private String productName;
    private String productDesc;
    private String productWeightVolume;
    private String productThumbImage;
    private String url;
    private String ean;
    private String productId;
    private String brandName;
    private String noEvaluateWhy;
    private int productCredit;

    /**
     * Missing keys give "" for strings and 0 for id and productCredit, so an entry never fails
     * because a field is absent.
     */
    public MonavisEvaluation(JSONObject object) {
        // The id is read as a long, as it is stored.
        id = object.optLong("id");
        productName = object.optString("product_name");
        productDesc = object.optString("product_desc");
        productWeightVolume = object.optString("product_weight_volume");
        productThumbImage = object.optString("product_thumb_image");
        url = object.optString("url");
        ean = object.optString("ean");
        // promotion_id and product_id are kept as strings while id is a long; optString turns a
        // numeric JSON value into its text form.
        promotionId = object.optString("promotion_id");
        productId = object.optString("product_id");
        brandName = object.optString("brand_name");
        productCredit = object.optInt("product_credit");
        // An absent no_evaluate_why key gives an empty string, not null.
        noEvaluateWhy = object.optString("no_evaluate_why");

    }

    @Override
    public String toString() {
        // Prints every field. String fields are quoted, so an empty value shows as ''.
        return "MonavisEvaluation{" +
                "promotionId='" + promotionId + '\'' +
                ", id=" + id +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", productWeightVolume='" + productWeightVolume + '\'' +
                ", productThumbImage='" + productThumbImage + '\'' +
                ", url='" + url + '\'' +
                ", ean='" + ean + '\'' +
                ", productId='" + productId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", noEvaluateWhy='" + noEvaluateWhy + '\'' +
                ", productCredit=" + productCredit +
                '}';
    }

    public String getNoEvaluateWhy() {
        return noEvaluateWhy;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public long getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductWeightVolume() {
        return productWeightVolume;
    }

    public String getProductThumbImage() {
        return productThumbImage;
    }

    public String getUrl() {
        return url;
    }

    public String getEan() {
        return ean;
    }

    public String getProductId() {
        return productId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getProductCredit() {
        return productCredit;
    }
}
