package com.emp.data.monavis_ws.shops;

/**
 * Body of the "tiendas" call. Retrofit writes a non-String field through toString(), so the JSON is
 * built by hand, as in CouponsBody. An empty postal code asks for every shop.
 */
public class GetShopsRequestBody {
    private String postalCode;

    public GetShopsRequestBody(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public String toString() {
        return "{\"cp\":\"" + postalCode + "\"}";
    }
}
