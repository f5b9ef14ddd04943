/*
 * Static helpers for an engineering-menu app. Each show_ method builds an explicit intent for an
 * activity inside the system settings package and falls back to a centered toast when launching
 * fails. send_SecretCode either broadcasts a secret-code intent or opens the dialer. The
 * preference pair reads and writes the default shared preferences, picking the typed accessor from
 * the runtime class of the value passed in. No state is kept between calls.
 */
package com.telsavia.engineermode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class fs {
	

	public static void show_DevelopmentSettings(Context context){
		try {
		Intent intent = new Intent();
		// An explicit component that is absent on the device makes startActivity throw
		// ActivityNotFoundException, which the catch turns into the toast.
		intent.setClassName("com.android.settings", "com.android.settings.DevelopmentSettings");
		context.startActivity(intent);
		} catch(Exception e) {
			fs.toast_Message(context, context.getString(R.string.string_sorrynotsupport));
		}
	}
	
	public static void show_TestingSettings(Context context){
		try {
			Intent intent = new Intent();
			intent.setClassName("com.android.settings", "com.android.settings.TestingSettings");
			context.startActivity(intent);
			} catch(Exception e) {
				fs.toast_Message(context, context.getString(R.string.string_sorrynotsupport));
				// Both fallback codes pass the prefix, suffix and length check in send_SecretCode,
				// so they go out as broadcasts rather than opening the dialer.
				fs.send_SecretCode(context,"*#*#4636#*#*");
				fs.send_SecretCode(context,"*#*#6130#*#*");
			}
		} 
	
	public static void show_PowerUsageSummary(Context context){
		try {
			Intent intent=new Intent().setClassName("com.android.settings","com.android.settings.fuelgauge.PowerUsageSummary");
			context.startActivity(intent);
			} catch(Exception e) {
				fs.toast_Message(context, context.getString(R.string.string_sorrynotsupport));
			}
	}
	
	public static void show_WifiStatusTest(Context context){
		try {
			Intent  intent=new Intent().setClassName("com.android.settings","com.android.settings.wifi.WifiStatusTest");
			context.startActivity(intent);
			} catch(Exception e) {
				fs.toast_Message(context, context.getString(R.string.string_sorrynotsupport));
			}
	}
	
	public static void show_RunningServices(Context context){
		try {
			Intent  intent=new Intent().setClassName("com.android.settings","com.android.settings.RunningServices");
			context.startActivity(intent);
			} catch(Exception e) {
				fs.toast_Message(context, context.getString(R.string.string_sorrynotsupport));
			}
	}
	
	/**
	 * The default toast view is replaced by a padded RelativeLayout holding black 16sp centered
	 * text on a transparent background. The view is shifted 100 px down from the screen center.
	 * Any exception is swallowed so a failed toast never breaks the caller.
	 */
	public static void toast_Message(Context context, String text) {
		 try{
		    Toast toast = Toast.makeText(context, text,  
		            Toast.LENGTH_SHORT);   
		    toast.setGravity(Gravity.CENTER, 0, 100);
		  //设置布局属性
		    RelativeLayout layout = new RelativeLayout(context);  
		    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(  
		         RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);  
		    layout.setLayoutParams(layoutParams);  
		    TextView textView = new TextView(context);  
		    textView.setTextColor(Color.BLACK);  
		    textView.setTextSize(16);  
		    textView.setText(text);  
		    textView.setGravity(Gravity.CENTER);
		    layout.setPadding(40, 0, 40, 0);
		    layout.addView(textView);  
		    layout.setBackgroundColor(Color.TRANSPARENT);  
		    toast.setView(layout);
		    toast.show();
		 }catch(Exception e){
			
		}
	}
	
	public static void send_SecretCode(Context context,String str) {
		if ((str.length() > 8) && str.startsWith("*#*#") && str.endsWith("#*#*")) {
			Intent intent = new Intent("android.provider.Telephony.SECRET_CODE", Uri.parse("android_secret_code://"	+ str.substring(4, str.length() - 4)));
			context.sendBroadcast(intent);
		} else if (str.equals("")) {
			toast_Message(context, context.getString(R.string.codenotset));
		} else {
			// An unescaped '#' would start a URI fragment, so it is encoded as %23 to keep the
			// whole code in the tel: number.
			String inputCode = str.replace("#", Uri.encode("#"));
			 Uri uri=Uri.parse("tel:"+inputCode);
			 context.startActivity(new Intent(Intent.ACTION_DIAL,uri));
		}
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T getPreferencesValue(Context mContext,String key,T defaultValue) {
	        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	        T t=null;
	        
	        // The accessor is chosen by the default's runtime class, so defaultValue must be
	        // non-null. Unsupported types are returned as-is without reading the preferences.
	        if(defaultValue.getClass()==Integer.class){
	        	t=(T) Integer.valueOf(sharedPreferences.getInt(key,(Integer)defaultValue));
	        }else if(defaultValue.getClass()==Long.class){
	        	t=(T) Long.valueOf(sharedPreferences.getLong(key,(Long)defaultValue));
	        }else if(defaultValue.getClass()==Boolean.class){
	        	t=(T) Boolean.valueOf(sharedPreferences.getBoolean(key,(Boolean)defaultValue));
	        }else if(defaultValue.getClass().equals(String.class)){
	        	t=(T) sharedPreferences.getString(key,(String)defaultValue);
	        }else if(defaultValue.getClass().equals(Float.class)){
	        	t=(T) Float.valueOf(sharedPreferences.getFloat(key,(Float)defaultValue));
	        }else{
	        	t=defaultValue;
	        }
	        return t;       
	}	
	
	/**
	 * value must be non-null. For an unsupported type nothing is put, yet the editor still commits
	 * and the method returns false.
	 */
	public static <T> boolean setPreferencesValue(Context mContext,String key,T value) {
        boolean result=true;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor=sharedPreferences.edit();   
        
        if(value.getClass().equals(Integer.class)){
        	editor.putInt(key,(Integer)value);
        }else if(value.getClass().equals(Long.class)){
        	editor.putLong(key,(Long)value);
        }else if(value.getClass().equals(Boolean.class)){
        	editor.putBoolean(key,(Boolean)value);
        }else if(value.getClass().equals(String.class)){
        	editor.putString(key,(String)value);
        }else if(value.getClass().equals(Float.class)){
        	editor.putFloat(key,(Float)value);
        }else{
        	result=false;
        }
        // commit writes synchronously and returns false when the value did not reach disk.
        result=editor.commit() && result;
		return result; 
	}       
}
