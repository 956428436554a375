package com.emp.monavis;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.emp.monavis";
    public static final String BUILD_TYPE = "release";
    public static final String GRAPHQL_URL = "https://legacy-graphql-gateway.reviewpanel.example";
    public static final String OAUTH_URL = "https://helix-oauth2-service.reviewpanel.example/token";
    public static final String CARREFOUR_LOGIN_URL = "https://account.retailer.example/iam/oauth2/RetailerConnect/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=com.emp.monavis:/oauth2redirect&scope=register-aHR0cHM6Ly93d3cuY2FycmVmb3VyLmZyL21vbi1jb21wdGUvaW5zY3JpcHRpb24%253D&realm=%2FRetailerConnect";
    public static final String SAZ_RECOVER_PASSWORD = "https://panelist-spa.reviewpanel.example/reset";
    public static final String SERVER_URL = "https://www.reviewsite.example/";
    public static final String SERVER_URL_API = "https://www.reviewsite.example/api/";
    public static final String BANNER_CRF_URL = "https://www.reviewsite.example/media/Images/crf_banner_app.jpg";
    public static final String INVITATIONS_URL = "https://www.reviewsite.example/scripts/reparto_invitaciones.php?user_id=";
    public static final int VERSION_CODE = 173;
    public static final String VERSION_NAME = "5.0.1";
}
