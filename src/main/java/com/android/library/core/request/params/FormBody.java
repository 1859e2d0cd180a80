package com.android.library.core.request.params;

import java.util.LinkedHashMap;

/**
 * The text fields of a form, in the order they were added.
 */
public class FormBody {
    final LinkedHashMap<String, String> fields = new LinkedHashMap<>();
}
