/*
 * Drives OPEN_WEB end to end. The open helper starts AppActivity, sends the action, takes the
 * intent it started and launches NoticeWebActivity with it; the other helpers read the page's
 * WebView and click its button. Types 0 and 1 load a base page and, once it finishes, pass the
 * token (and the room for type 1) to javascript:ondata. Type 2 loads the token itself as a URL,
 * and type 5 loads nothing. Closing the type 1 page sends a CloseWab answer, while closing types 2
 * and 5 sends none.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ys.rmmushi.uc.aligames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NoticeWebActivityTest {

    private Activity open(String data) {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.doAction(ActionType.OPEN_WEB, data);
        // This is the intent doAction passed to startActivityForResult, so the page receives the
        // parsed type, token and room extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(NoticeWebActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView));
    }

    private static String loadedAfterPageFinished(Activity page) {
        // onPageFinished is called by hand because Robolectric's WebView does not run page
        // callbacks itself; any URL the page loads in response becomes the last loaded URL.
        web(page).getWebViewClient().onPageFinished(page.findViewById(R.id.webView), web(page).getLastLoadedUrl());
        return web(page).getLastLoadedUrl();
    }

    /**
     * Closing must set RESULT_OK and finish the page.
     */
    private static void close(Activity page) {
        page.findViewById(R.id.button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void openWebLoadsThePageAndCloseAnswersTheGame() {
        Activity home = open("0,Tok 1,");
        assertEquals("http://m.game.example", web(home).getLastLoadedUrl());
        assertEquals("javascript:ondata({\"token\":\"Tok\\u00201\"})", loadedAfterPageFinished(home));

        Activity room = open("1,tk9,room 7");
        assertEquals("http://m.game.example/mobile/room/joinRoom", web(room).getLastLoadedUrl());
        assertEquals("javascript:ondata({\"token\":\"tk9\",\"room_id\":\"room\\u00207\"})", loadedAfterPageFinished(room));
        close(room);
        // The answer joins token and room with a comma, the same two fields open parsed from
        // "1,tk9,room 7".
        assertTrue(AppActivityTest.answers(ActionType.CloseWab).contains("tk9,room 7"));
    }

    @Test
    public void otherTypesLoadTheTokenOrNothingAndCloseSendsNothing() {
        Activity news = open("2,https://localhost/news.html,");
        assertEquals("https://localhost/news.html", loadedAfterPageFinished(news));
        close(news);

        Activity other = open("5,tk,");
        // Type 5 loads nothing, even after the page finishes, so the last loaded URL stays null.
        assertNull(loadedAfterPageFinished(other));
        close(other);
        // Neither the type 2 close nor the type 5 close produced a CloseWab answer.
        assertTrue(AppActivityTest.answers(ActionType.CloseWab).isEmpty());
    }
}
