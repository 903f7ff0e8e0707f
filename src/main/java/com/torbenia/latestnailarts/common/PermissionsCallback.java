package com.torbenia.latestnailarts.common;

public interface PermissionsCallback
{
	/**
	* Return the result with {@code true} if the permission was granted and {@code false} otherwise
	*/
	void onResult(Boolean ... results);
}
