/*
 * Gson base for API answers; MainActivity treats a non-null error_msg as a failed call.
 */
package com.quavolio.translator.domain;

import com.google.gson.annotations.SerializedName;

public class QuavolioResponse {

    @SerializedName("error_msg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

}
