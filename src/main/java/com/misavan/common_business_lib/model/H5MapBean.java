package com.misavan.common_business_lib.model;

import java.util.Map;

/**
 * The H5 page map: page key (H5UrlManager.H5Page) to page URL.
 */
public class H5MapBean {

    private Map<String, String> properties;

    public Map<String, String> getProperties() {
        return properties;
    }
}
