/*
 * Checks a set of runtime permissions against a BaseActivity and reports one Boolean per requested
 * permission to a PermissionsCallback. request stores the activity, permissions, callback and
 * interaction flag, then either reports at once when nothing is declined or passes itself to
 * BaseActivity.requestPermissions. callResult re-checks each permission when it runs, so it
 * depends on request having set those fields first. Subclasses build the user message from the
 * declined list, and the static helper builds one from an optional string resource.
 */
package com.torbenia.latestnailarts.common;

import androidx.core.app.ActivityCompat;

import com.torbenia.latestnailarts.ui.BaseActivity;
import com.torbenia.latestnailarts.utils.AppSettings;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionsRequest
{
	// Properties
	private BaseActivity baseActivity;
	private String[] permissions;
	private PermissionsCallback permissionsCallback;
	/**
	 * Only ever appended to in request, so calling request twice on one object keeps the entries
	 * from the first call.
	 */
	private List<String> declinedPermissions = new ArrayList<>();
	private boolean userInteraction = true;
	
	// Methods - Virtual
	abstract public String getMessage(List<String> declinedPermissions);
	
	// Methods - Public
	public String getMessage()
	{
		return getMessage(declinedPermissions);
	}
	
	/**
	* Call this method to request the permissions you want to request<br>
	* The callback receives one result per requested permission
	*/
	public void request(
			BaseActivity baseActivity, boolean userInteraction, PermissionsCallback permissionsCallback, String ... permissions)
	{
		this.baseActivity = baseActivity;
		this.permissions = permissions;
		this.permissionsCallback = permissionsCallback;
		this.userInteraction = userInteraction;
		
		for (String permission : permissions)
			if (!baseActivity.checkPermission(permission))   declinedPermissions.add(permission);
		
		// An empty declined list means each permission is already granted, so the callback fires
		// synchronously with all true values.
		if (declinedPermissions.size() == 0) callResult();
		else baseActivity.requestPermissions(this);
	}
	
	public static void request(final BaseActivity baseActivity, final Integer message, boolean userInteraction,
		                    PermissionsCallback permissionsCallback, String ... permissions)
	{
		new PermissionsRequest()
		{
			@Override
			public String getMessage(List<String> declinedPermissions)   {
				// A null resource id gives a null message instead of a string lookup.
				return (message == null) ? null : baseActivity.getString(message);
			}
		}.request(baseActivity, userInteraction, permissionsCallback, permissions);
	}
	
	// Get - Set
	public boolean isUserInteraction()
	{
		return userInteraction;
	}
	
	public List<String> getDeclinedPermissions()
	{
		return declinedPermissions;
	}
	
	public void setPermissions(String[] permissions)
	{
		this.permissions = permissions;
	}
	
	// Methods - Public
	public void callResult()
	{
		// Results follow the order of the permissions array; for example {A, B} with only A
		// granted gives {true, false}.
		Boolean[] results = new Boolean[permissions.length];

		for (int i = 0; i < permissions.length; i++)
			results[i] = baseActivity.checkPermission(permissions[i]);

		permissionsCallback.onResult(results);
	}
	
	public boolean shouldShowRequestPermissionRationale()
	{
		// Returns false for an empty array; the loop stops at the first permission that
		// ActivityCompat says needs a rationale.
		boolean result = false;

		for (String permission : permissions)
			if (ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, permission))
			{
				result = true;
				break;
			}

		return result;
	}
	
	public boolean isPermissionAsked()
	{
		boolean result = false;

		for (String permission : permissions)
			if (AppSettings.isPermissionAsked(permission))
			{
				result = true;
				break;
			}

		return result;
	}
}
