/*
 * Covers sign-in, lookup, adding a word, restoring a saved user and server errors by typing into
 * the activity's fields, clicking its views and reading back the status, list and word-form views.
 * Before each test a fresh HTTP server is started on loopback, the app is pointed at it through
 * the quavolio.base_url system property, and a new activity is built; the server is stopped
 * afterwards. The signIn, lookUp and tapTranslation helpers all go through answer(), which holds
 * the test until the network callback has run on the main looper.
 */
package com.quavolio.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quavolio.stub.QuavolioServer;
import com.quavolio.translator.dao.Storage;
import com.quavolio.translator.domain.User;
import com.quavolio.translator.rest.Quavolio;
import com.quavolio.translator.rest.ServiceGenerator;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Drives MainActivity as a user does, against a new API stand-in for each test, so that no session is left over
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // ServiceGenerator builds its client once, so each stand-in takes the first one's port
    private static int port;
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // On the first test port is still 0, so the OS picks a free port, which the next line
        // keeps for later tests.
        server = QuavolioServer.start(port);
        port = server.getAddress().getPort();
        // The base URL ends in /api/, the path the server's handler is registered under.
        System.setProperty("quavolio.base_url", "http://127.0.0.1:" + port + "/api/");
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void stop() {
        // A delay of 0 stops at once, freeing the port for the next test to bind again.
        server.stop(0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // Does what the user does, then waits for the call's answer to reach the main thread
    private void answer(Runnable userAction) throws InterruptedException {
        // Pending startup work is drained first; otherwise the wait loop below would see a busy
        // looper and stop before the answer is posted.
        shadowOf(Looper.getMainLooper()).idle();
        userAction.run();
        // Polls every 25 ms, at most 400 times (about 10 s), until the callback posts work to the
        // main looper; if nothing comes, the assertions that follow fail.
        for (int i = 0; i < 400 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(25);
        }
        // Runs the posted callback so the views hold the answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void signIn(String password) throws InterruptedException {
        type(R.id.email, "anna@example.com");
        type(R.id.password, password);
        answer(() -> activity.findViewById(R.id.login).performClick());
    }

    private void lookUp(String word) throws InterruptedException {
        type(R.id.word, word);
        answer(() -> activity.findViewById(R.id.translate).performClick());
    }

    private void tapTranslation(int position) throws InterruptedException {
        ListView translations = activity.findViewById(R.id.translations);
        // A null view is enough, because MainActivity's listener uses only the position.
        answer(() -> translations.performItemClick(null, position, position));
    }

    @Test
    public void signInSavesAndShowsTheUser() throws Exception {
        signIn("secret");
        assertEquals("Signed in as Anna, 0 words", text(R.id.status));
        assertEquals("anna@example.com", Storage.getUser(activity).getEmail());
        // Builds the login request without sending it, to check that the password is not put into
        // the URL query.
        assertNull(ServiceGenerator.getService(activity, Quavolio.class)
                .login("anna@example.com", "secret").request().url().queryParameter("password"));
    }

    @Test
    public void lookUpShowsTranslationsAndWordForms() throws Exception {
        lookUp("run");
        ListView translations = activity.findViewById(R.id.translations);
        assertEquals(3, translations.getCount());
        assertEquals("бег", translations.getItemAtPosition(1));
        // Shows the forms in server order, with the trailing newline trimmed.
        assertEquals("runs (3rd person)\nran (past)\nrunning (participle)", text(R.id.word_forms));
    }

    @Test
    public void addWordGoesToTheSignedInUsersDictionary() throws Exception {
        signIn("secret");
        lookUp("cat");
        // Works only because the session cookie from the sign-in is sent along with the add
        // request.
        tapTranslation(1);
        assertEquals("cat – кот added", text(R.id.status));
        // Signing in again reads the count back from the server, so it moves from 0 to 1 word.
        signIn("secret");
        assertEquals("Signed in as Anna, 1 words", text(R.id.status));
    }

    @Test
    public void aNewStartShowsTheSavedUser() {
        User user = new User();
        user.setNickname("Boris");
        user.setWordsCount(4);
        Storage.saveUser(activity, user);
        // A new activity reads the saved user in onCreate; no call is made, so no waiting is
        // needed.
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Signed in as Boris, 4 words", text(R.id.status));
    }

    @Test
    public void errorsFromTheServerShowAndSaveNothing() throws Exception {
        signIn("wrong");
        assertEquals("Wrong email or password", text(R.id.status));
        // A refused sign-in must not write a user to Storage.
        assertNull(Storage.getUser(activity));

        lookUp(" ");
        assertEquals("No word given", text(R.id.status));

        // This test never signs in successfully, and the server started for it holds no sessions,
        // so the add is refused.
        lookUp("cat");
        tapTranslation(0);
        assertEquals("Sign in to add words", text(R.id.status));
    }
}
