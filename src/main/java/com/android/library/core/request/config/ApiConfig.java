/*
 * Holds mutable global base URLs; the primary and secondary ones stay null until assigned.
 */
package com.android.library.core.request.config;

public class ApiConfig {


    public static String ftBaseUrl = "http://ftapi.service.example";
    public static String btBaseUrl = "http://btapi.service.example";

    public static String primaryUrl;
    public static String secondaryUrl;

}
