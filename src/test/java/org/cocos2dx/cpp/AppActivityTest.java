/*
 * Checks that the account actions answer the game by reading the answers back from the log. A
 * login before init gives no HuaWei answer. Two logins after init each give a JSON answer with an
 * id and a UC_ name, with distinct ids. An SDK logout and an exit each give an empty answer.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCGameSdk;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Collects the data of every answer logged for one type by stripping the "type: " prefix, so
     * "4: x" for type 4 gives "x". The colon in the prefix keeps type 1 from matching "11: ...".
     */
    static List<String> answers(int type) {
        List<String> found = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppActivity")) {
            if (item.msg.startsWith(type + ": ")) {
                found.add(item.msg.substring((type + ": ").length()));
            }
        }
        return found;
    }

    @Test
    public void accountJobsAnswerTheGame() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();

        // A login before SDK_Init must produce no answer at all.
        AppActivity.doAction(ActionType.HuaWei, "");
        assertTrue(answers(ActionType.HuaWei).isEmpty());

        AppActivity.doAction(ActionType.SDK_Init, "");
        AppActivity.doAction(ActionType.HuaWei, "");
        AppActivity.doAction(ActionType.HuaWei, "");
        Set<String> ids = new LinkedHashSet<String>();
        Set<String> names = new LinkedHashSet<String>();
        List<String> logins = answers(ActionType.HuaWei);
        for (String data : logins) {
            assertTrue(data, data.matches("\\{\"id\":\"[-0-9a-f]+\",\"name\":\"UC_-?\\d+\"\\}"));
            // Cutting at the first comma separates the id field from the name field, so each set
            // counts distinct values of one field only.
            ids.add(data.substring(0, data.indexOf(',')));
            names.add(data.substring(data.indexOf(',')));
        }
        // Two logins after init must give two different ids.
        assertEquals(2, ids.size());
        // No two logins may share a name either.
        assertEquals(logins.size(), names.size());

        // Logout is triggered on the SDK directly because no game action reaches it; its answer
        // arrives under SDK_onLogoutSucc with empty data.
        UCGameSdk.defaultSdk().logout(app);
        assertTrue(answers(ActionType.SDK_onLogoutSucc).contains(""));

        AppActivity.doAction(ActionType.SDK_Exit, "");
        assertTrue(answers(ActionType.SDK_Exit).contains(""));
    }
}
