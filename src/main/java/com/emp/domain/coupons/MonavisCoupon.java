/*
 * Holds one coupon read from a JSON object: product details, two dates, image references, codes,
 * card and shop. The constructor reads each key once, and the getters only return the stored
 * values.
 */
package com.emp.domain.coupons;

import org.json.JSONObject;

public class MonavisCoupon {
    private long id;
    private int credits;
    private String productName;
    private String productDesc;
    private String productWeightVolume;
    private String expiringDate;
    private String orderingDate;
    private String productThumbImage;
    private String productFullImage;
    private String barCode;
    private String coupon;
    private String productCorepro;
    private String ean;
    private String brandName;
    private String card;
    private String shop;

    /**
     * Every field is read with an opt* call, so a missing key never throws. Strings default to ""
     * and credits to 0, and a value that cannot be read as a number also gives 0.
     */
    public MonavisCoupon(JSONObject object) {
        // The id is read as a long, as it is stored.
        id = object.optLong("id");
        // The JSON keys differ from the field names, for example "creditos" fills credits and
        // "fecha_vencimiento" fills expiringDate, so renaming a field does not change which key is
        // read.
        credits = object.optInt("creditos");
        productName = object.optString("product_name");
        productDesc = object.optString("product_desc");
        productWeightVolume = object.optString("product_weight_volume");
        // Both dates stay as the raw strings from the reply, with no format parsed or checked, so
        // any comparison or sorting must parse them first.
        expiringDate = object.optString("fecha_vencimiento");
        orderingDate = object.optString("fecha_pedido");
        productThumbImage = object.optString("product_thumb_image");
        productFullImage = object.optString("product_full_image");
        // barCode, coupon and ean are kept as strings, so codes sent as JSON strings keep any
        // leading zeros.
        barCode = object.optString("codigo_barras");
        coupon = object.optString("cupon");
        productCorepro = object.optString("product_corepro");
        ean = object.optString("ean");
        brandName = object.optString("brand_name");
        card = object.optString("tarjeta");
        shop = object.optString("tienda");
    }

    public long getId() {
        return id;
    }

    public int getCredits() {
        return credits;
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

    public String getExpiringDate() {
        return expiringDate;
    }

    public String getOrderingDate() {
        return orderingDate;
    }

    public String getProductThumbImage() {
        return productThumbImage;
    }

    public String getProductFullImage() {
        return productFullImage;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getProductCorepro() {
        return productCorepro;
    }

    public String getEan() {
        return ean;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCard() {
        return card;
    }

    public String getShop() {
        return shop;
    }

    /**
     * Lists every field in declaration order. String fields are quoted, so an empty value shows as
     * ''.
     */
    @Override
    public String toString() {
        return "MonavisCoupon{" +
                "id=" + id +
                ", credits=" + credits +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", productWeightVolume='" + productWeightVolume + '\'' +
                ", expiringDate='" + expiringDate + '\'' +
                ", orderingDate='" + orderingDate + '\'' +
                ", productThumbImage='" + productThumbImage + '\'' +
                ", productFullImage='" + productFullImage + '\'' +
                ", barCode='" + barCode + '\'' +
                ", coupon='" + coupon + '\'' +
                ", productCorepro='" + productCorepro + '\'' +
                ", ean='" + ean + '\'' +
                ", brandName='" + brandName + '\'' +
                ", card='" + card + '\'' +
                ", shop='" + shop + '\'' +
                '}';
    }
}
