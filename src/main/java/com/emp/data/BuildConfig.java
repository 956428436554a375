package com.emp.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.emp.data";
  public static final String BUILD_TYPE = "release";
  public static final String OAUTH_URL = "https://oauth.example/token";
  public static final String GRAPHQL_URL = "https://graphql-gateway.example";
  public static final String SERVER_URL = "https://www.reviews-app.example/";
  public static final String SERVER_URL_API = "https://www.reviews-app.example/api/";
  public static final String INVITATIONS_URL = "https://www.reviews-app.example/scripts/reparto_invitaciones.php?user_id=";
  public static final String SAZ_RECOVER_PASSWORD = "https://panel-spa.example/reset";
  public static final String GRAPHQL_LEGACY_URL = "https://graphql-gateway.example/";
  public static final String GRAPHQL_LEGACY_OAUTH = "https://oauth-staging.example/";
}
