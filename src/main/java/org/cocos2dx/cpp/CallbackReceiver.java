/*
 * Bridges UC game SDK events to the engine. The constructor registers the instance with the
 * default SDK, which then calls the @Subscribe methods by event number. Login success, logout
 * success and exit are posted to the Cocos2d-x GL thread and passed to AppActivity.respondAction.
 * Init results only set a static flag, and the other events do nothing.
 */
package org.cocos2dx.cpp;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.open.OrderInfo;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxHelper;

public class CallbackReceiver extends SDKEventReceiver {
	
	/**
	 * The posted runnable reads this field when it runs, not when it is queued.
	 */
	private static String LoginData = "";			// 登录数据

	/**
	 * Set true by event 1 and false by event 2.
	 */
	private static boolean InitData = false;
	/**
	 * 注册广播接口
	 */
	public CallbackReceiver() {
		// Creating an instance is enough to start receiving events, and each new instance
		// registers itself again.
		UCGameSdk.defaultSdk().registerSDKEventReceiver(this);
	}

	// ============================================初始化回调========================================================================
	@Subscribe(event = 1)
	private void onInitSucc() {
		InitData = true;
	}

	@Subscribe(event = 2)
	private void onInitFailed(String desc) {
		InitData = false;
	}

	// ===========================================登录回调===========================================================================
	/**
	 * 监听登录成功事件
	 * 
	 * @param sid
	 */
	@Subscribe(event = 4)
	private void onLoginSucc(String sid) {
		// The name is "UC_" plus a random int, which may be negative, for example "UC_-421".
		Random r = new Random();
		String Name = "UC_";
		Name += r.nextInt();

		// The sid goes in as it is: for sid "abc" this builds {"id":"abc","name":"UC_42"}.
		String Data = "";
		Data += "{";
		Data += "\"id\"";
		Data += ":";
		Data +=("\"");
		Data += (sid);
		Data += ("\"");
		Data += ",";
		Data += "\"name\"";
		Data += ":";
		Data += ("\"");
		Data += (Name);
		Data += ("\"");
		Data += ("}");

		LoginData = Data;

		// Posting to the GL thread runs respondAction on the engine's thread rather than inside
		// the SDK callback.
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				AppActivity.respondAction(ActionType.HuaWei, LoginData);
			}
		});
	}

	@Subscribe(event = 5)
	private void onLoginFailed(String desc) {
	}

	// ========================================注销回调=============================================================================

	@Subscribe(event = 13)
	private void onLogoutSucc() {
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				AppActivity.respondAction(ActionType.SDK_onLogoutSucc, "" );
			}
		});
	}

	@Subscribe(event = 14)
	private void onLogoutFailed() {
	}

	// ======================================== 退出回调=========================================================================
	@Subscribe(event = 15)
	private void onExit(String desc) {

		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				AppActivity.respondAction(ActionType.SDK_Exit, "");
			}
		});
	}

	@Subscribe(event = 16)
	private void onExitCanceled(String desc) {
	}

	// =======================================创建订单回调============================================================================
	@Subscribe(event = 7)
	private void onCreateOrderSucc(OrderInfo orderInfo) {

	}

	@Subscribe(event = 8)
	private void onPayUserExit(OrderInfo orderInfo) {

	}


	/**
	 * 反注册广播事件
	 */
	@Override
	public void finalize() {
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(this);
	}
}
