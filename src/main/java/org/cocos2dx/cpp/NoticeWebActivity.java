/*
 * Shows a WebView page chosen by the intent's "type" extra, then calls the page's ondata
 * JavaScript function with the token, plus the room for type 1. Types 0 and 1 load fixed URLs,
 * type 2 loads the token itself as the URL, and any other type loads nothing. The button finishes
 * with RESULT_OK and, for type 1, posts the token and room back to the engine as CloseWab on the
 * GL thread. jsString turns each value into a JavaScript string literal before it is injected.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.ys.rmmushi.uc.aligames.R;

import org.cocos2dx.lib.Cocos2dxHelper;

public class NoticeWebActivity extends Activity {
    private WebView webView = null;
    /**
     * Stays -1 when the intent has no "type" extra, so nothing is loaded or injected.
     */
    private int type = -1;
    private String token;
    private String strroom="";

    @SuppressLint({ "JavascriptInterface" })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        setContentView(R.layout.notice_web_layout);
        token = getIntent().getStringExtra("token");
        type = getIntent().getIntExtra("type", -1);
        strroom = getIntent().getStringExtra("room");
        webView = findViewById(R.id.webView);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Skips the cache, so every open fetches the page again.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if(type == 0){
            webView.loadUrl("http://m.game.example");
        }else if(type == 1){
            webView.loadUrl("http://m.game.example/mobile/room/joinRoom");

        }else if(type == 2){
            // For type 2 the token is treated as the URL, and onPageFinished injects nothing.
            webView.loadUrl(token);
        }
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load links itself instead of passing them to
                // another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished fires after every finished page load, so ondata is called again
                // after each navigation inside the view.
                String script = "";
                if(type == 0){
                    script += "javascript:" + "ondata({";
                    script += "\"token\"";
                    script += ":";
                    script += jsString(token);
                    script+="})";
                    webView.loadUrl(script);
                }else if(type == 1){
                    script += "javascript:" + "ondata({";
                    script += "\"token\"";
                    script += ":";
                    script += jsString(token);
                    script += ",";
                    script+="\"room_id\"";
                    script += ":";
                    // The room is sent as a JavaScript string, not a number.
                    script += jsString(strroom);
                    script+="})";
                    webView.loadUrl(script);
                }
            }
        });

        Button button = findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent());
                finish();
                if (type ==1 ) {
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // String concatenation turns a null token or room into the text
                            // "null".
                            AppActivity.respondAction(ActionType.CloseWab, token +"," + strroom);
                        }
                    });
                }
            }
        });
    }

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                // A char is at most 0xffff, so %04x always gives exactly four lowercase hex
                // digits.
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append("\"").toString();
    }
}
