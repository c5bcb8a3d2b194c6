/*
 * Gson target for one word form, its text from "word" and its kind from "type", which MainActivity
 * shows as "word (type)".
 */
package com.quavolio.translator.domain;

import com.google.gson.annotations.SerializedName;

public class WordForm {

    @SerializedName("word")
    private String word;

    @SerializedName("type")
    private String type;

    public String getWord() {
        return word;
    }

    public String getType() {
        return type;
    }

}
