/*
 * Carries one success flag, fixed when the object is built.
 */
package com.zalvovan;

public class Result {
	private final boolean success;

	public Result(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}
}
