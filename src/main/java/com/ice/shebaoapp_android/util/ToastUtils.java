/*
 * Shows short toasts from any thread by posting them to a handler on the main looper. It also maps
 * a failure's exception type to a fixed Chinese message. showErrorToast always logs the message
 * under tag TOAST before choosing the text.
 */
package com.ice.shebaoapp_android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ice.shebaoapp_android.SheBaoApp;

import java.net.SocketTimeoutException;

public class ToastUtils {

	private static Handler MAIN_HANDLER = new Handler( Looper.getMainLooper( ) );
	
	public static void showToast(Context context, final String message){
		// A null context falls back to the application context; the final copy is what the
		// anonymous Runnable captures.
		final Context toastContext = context == null ? SheBaoApp.getAppContext() : context;
		runOnMainThread( new Runnable( ) {
            @Override
            public void run( ) {
                Toast.makeText( toastContext, message, Toast.LENGTH_SHORT ).show( );
            }
        } );
	}
	
	private static void runOnMainThread( Runnable runnable ) {
        MAIN_HANDLER.post( runnable );
    }
	
	public static void showErrorToast(Throwable t) {
		// t.getMessage() may be null, which the platform logger refuses, so it is logged as text.
		LogUtils.logInfo("TOAST", String.valueOf(t.getMessage()));
		// Both timeout types show 网络超时, and JSON parse errors and NumberFormatException share
		// 服务器异常. Any other type gets the generic retry message and has its message logged a second
		// time.
		if (t instanceof java.util.concurrent.TimeoutException || t instanceof SocketTimeoutException) {
			showToast(SheBaoApp.getAppContext(), "网络超时");
		} else if(t instanceof retrofit2.adapter.rxjava.HttpException){
			showToast(SheBaoApp.getAppContext(), "网络异常");
		} else if(t instanceof com.google.gson.JsonParseException){
			showToast(SheBaoApp.getAppContext(), "服务器异常");
		}else if(t instanceof java.lang.NumberFormatException){
			showToast(SheBaoApp.getAppContext(), "服务器异常");
		}else{
			showToast(SheBaoApp.getAppContext(), "出现错误，请重新刷新");
			LogUtils.logInfo("TOAST", String.valueOf(t.getMessage()));
		}
	}
	
	
}
