/*
 * Bridges the game and the UC game SDK. The game calls doAction with an action type and a data
 * string. On the UI thread, doAction either calls the SDK's init, login or exit on the one stored
 * activity, or parses the data and opens NoticeWebActivity for OPEN_WEB. Answers go back through
 * respondAction, which only writes them to the log under this class's tag. onCreate must run
 * before any doAction, since doAction dereferences the static app.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;

public class AppActivity extends Activity {
    private static final String TAG = "AppActivity";
    private static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept static so the static doAction can reach an activity; the most recently created
        // instance replaces any earlier one.
        app = this;
        new CallbackReceiver();
    }

    /**
     * 游戏调用Java
     */
    public static void doAction(final int type, final String data) {
        // The type and data are final so this Runnable can capture them.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case ActionType.SDK_Init:
                        UCGameSdk.defaultSdk().initSdk(app);
                        break;
                    case ActionType.HuaWei:
                        UCGameSdk.defaultSdk().login(app);
                        break;
                    case ActionType.SDK_Exit:
                        UCGameSdk.defaultSdk().exit(app);
                        break;
                    case ActionType.OPEN_WEB:
                        // The limit of 3 keeps any further commas inside the room part:
                        // "1,tk9,room 7" gives type 1, token tk9 and room "room 7", while "0,Tok
                        // 1," gives an empty room. Data with fewer than two commas makes parts[2]
                        // throw, and a non-numeric type makes parseInt throw.
                        String[] parts = data.split(",", 3);
                        Intent intent = new Intent(app, NoticeWebActivity.class);
                        intent.putExtra("type", Integer.parseInt(parts[0]));
                        intent.putExtra("token", parts[1]);
                        intent.putExtra("room", parts[2]);
                        // OPEN_WEB doubles as the request code for the started page.
                        app.startActivityForResult(intent, ActionType.OPEN_WEB);
                        break;
                }
            }
        });
    }

    /**
     * 回应游戏: the game's native side is not in this project, so the answer goes to the log
     */
    public static void respondAction(int type, String data) {
        // The line reads "type: data", the format the tests parse back by that prefix.
        Log.i(TAG, type + ": " + data);
    }
}
