/*
 * Gson target for one translation, taken from the JSON "value" field.
 */
package com.quavolio.translator.domain;

import com.google.gson.annotations.SerializedName;

public class Translate {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

}
