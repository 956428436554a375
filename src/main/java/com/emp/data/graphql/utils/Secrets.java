/*
 * Declares four native string lookups that take a key. They are served by the library "secrets",
 * which is loaded when the class initializes.
 */
package com.emp.data.graphql.utils;

public class Secrets {

    //Methods
    public native String getClientSecretPre(String key);
    public native String getClientIdPre(String key);
    public native String getClientSecretPro(String key);
    public native String getClientIdPro(String key);

    static
    {
        System.loadLibrary("secrets");
    }
}
