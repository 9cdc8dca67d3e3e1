package com.zalvovan;

public class Log {
	// Android's log refuses a null message; it is logged as "null" instead.
	public static void i(String tag, String msg) {
		android.util.Log.i(tag, String.valueOf(msg));
	}
}
