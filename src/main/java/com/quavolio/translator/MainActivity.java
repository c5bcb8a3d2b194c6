/*
 * Lets a user sign in, look up a word's translations and word forms, and add a tapped translation
 * to their word list through the Retrofit service built in onCreate. Each click enqueues one call
 * whose Answer callback moves to the main thread and either shows an error in the status line or
 * passes a good body to onAnswer. A successful sign-in is saved to Storage, so the next start
 * shows it without a call. A lookup fills the shared adapter and remembers its word, which a later
 * tap sends with the tapped translation.
 */
package com.quavolio.translator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quavolio.translator.dao.Storage;
import com.quavolio.translator.domain.AuthorizationResponse;
import com.quavolio.translator.domain.GetTranslatesResponse;
import com.quavolio.translator.domain.QuavolioResponse;
import com.quavolio.translator.domain.Translate;
import com.quavolio.translator.domain.User;
import com.quavolio.translator.domain.WordForm;
import com.quavolio.translator.rest.Quavolio;
import com.quavolio.translator.rest.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends Activity {

    private Quavolio quavolio;
    private TextView status;
    private TextView wordForms;
    private ArrayAdapter<String> translations;
    /**
     * Set only when a lookup's answer arrives without error, so a tap adds the word of the last
     * shown list, not whatever the word field holds now.
     */
    private String translatedWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        quavolio = ServiceGenerator.getService(this, Quavolio.class);
        status = findViewById(R.id.status);
        wordForms = findViewById(R.id.word_forms);
        translations = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView translationList = findViewById(R.id.translations);
        translationList.setAdapter(translations);

        // With no saved user the status line is left untouched.
        User user = Storage.getUser(this);
        if (null != user) {
            showUser(user);
        }

        findViewById(R.id.login).setOnClickListener(view ->
                quavolio.login(text(R.id.email), text(R.id.password)).enqueue(new Answer<AuthorizationResponse>() {
                    @Override
                    void onAnswer(AuthorizationResponse answer) {
                        Storage.saveUser(MainActivity.this, answer.getUser());
                        showUser(answer.getUser());
                    }
                }));

        findViewById(R.id.translate).setOnClickListener(view -> {
            // Read at click time and captured, so the answer records the word that was actually
            // sent even if the field is edited before it returns.
            String word = text(R.id.word);
            quavolio.getTranslates(word).enqueue(new Answer<GetTranslatesResponse>() {
                @Override
                void onAnswer(GetTranslatesResponse answer) {
                    translatedWord = word;
                    // Cleared first so the list holds only the latest lookup's translations, in
                    // server order.
                    translations.clear();
                    for (Translate translate : answer.getTranslates()) {
                        translations.add(translate.getValue());
                    }
                    StringBuilder forms = new StringBuilder();
                    for (WordForm form : answer.getWordForms()) {
                        forms.append(form.getWord()).append(" (").append(form.getType()).append(")\n");
                    }
                    // For forms runs/3rd person and ran/past this builds "runs (3rd person)\nran
                    // (past)\n"; trim drops the last newline, and no forms give an empty text.
                    wordForms.setText(forms.toString().trim());
                    // Clears any earlier error or signed-in line once a lookup succeeds.
                    status.setText(null);
                }
            });
        });

        translationList.setOnItemClickListener((parent, view, position, id) -> {
            // Copied to locals so the confirmation names the pair that was sent, even if another
            // lookup replaces translatedWord before this answer arrives.
            String word = translatedWord;
            String translation = translations.getItem(position);
            quavolio.addWord(word, translation).enqueue(new Answer<QuavolioResponse>() {
                @Override
                void onAnswer(QuavolioResponse answer) {
                    status.setText(getString(R.string.word_added, word, translation));
                }
            });
        });
    }

    /**
     * The id must name an EditText, or the cast throws.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    private void showUser(User user) {
        status.setText(getString(R.string.signed_in, user.getNickname(), user.getWordsCount()));
    }

    // Shows an answer on the main thread; the server's error message, or a failed call's, goes to the status line
    private abstract class Answer<T extends QuavolioResponse> implements Callback<T> {

        /**
         * Runs on the main thread, and only for a body that has no error_msg.
         */
        abstract void onAnswer(T answer);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Retrofit gives a null body for a non-2xx response; the HTTP reason phrase is then
            // shown instead.
            T answer = response.body();
            runOnUiThread(() -> {
                if (null == answer) {
                    status.setText(response.message());
                } else if (null != answer.getErrorMsg()) {
                    status.setText(answer.getErrorMsg());
                } else {
                    onAnswer(answer);
                }
            });
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Covers network and parse failures; a null message leaves the status line empty.
            runOnUiThread(() -> status.setText(t.getMessage()));
        }
    }
}
