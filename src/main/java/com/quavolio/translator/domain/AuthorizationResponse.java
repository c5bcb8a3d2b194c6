/*
 * Gson target for a sign-in answer: the user under "user", plus any error_msg.
 */
package com.quavolio.translator.domain;

import com.google.gson.annotations.SerializedName;

public class AuthorizationResponse extends QuavolioResponse {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }

}
