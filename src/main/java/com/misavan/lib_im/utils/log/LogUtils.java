/*
 * Static debug and error logging that forwards to one LoggerImpl; the nested holder class creates
 * it on first use, and the JVM's class initialization keeps that creation thread-safe.
 */
package com.misavan.lib_im.utils.log;

public class LogUtils {

	/**
	 * logger instance holder
	 */
	private static class LoggerHolder {

		public static final Logger INSTANCE = new LoggerImpl();
	}


	/**
	 * debug Log
	 */
	public static void debug(String tag, String msg) {
		LoggerHolder.INSTANCE.debug(tag, msg);
	}

	/**
	 * error Log
	 */
	public static void error(String tag, String msg) {
		LoggerHolder.INSTANCE.error(tag, msg);
	}


}
