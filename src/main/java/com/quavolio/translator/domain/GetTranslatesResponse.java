/*
 * Gson target for the gettranslates reply: on top of what QuavolioResponse holds, it maps the
 * "translate" array to a list and "word_forms" to a set, and each stays null when its key is
 * absent.
 */
package com.quavolio.translator.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Set;

public class GetTranslatesResponse extends QuavolioResponse {

    @SerializedName("translate")
    private List<Translate> translates;

    @SerializedName("word_forms")
    private Set<WordForm> wordForms;

    public Set<WordForm> getWordForms() {
        return wordForms;
    }

    public void setWordForms(Set<WordForm> wordForms) {
        this.wordForms = wordForms;
    }

    public List<Translate> getTranslates() {
        return translates;
    }

    public void setTranslates(List<Translate> translates) {
        this.translates = translates;
    }

}
