/*
 * Stores the check box state as the client config's setNotAskWicPermissionAgain flag; context must
 * be set before the first change.
 */
package com.calldorado.util;

import android.content.Context;
import android.widget.CompoundButton;

import com.calldorado.android.CalldoradoApplication;

public final class DontAskAgainListener implements CompoundButton.OnCheckedChangeListener
{
	
	public Context context;
	
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked)
	{
		CalldoradoApplication.getInstance(context).getClientConfig().setNotAskWicPermissionAgain(checked);
	}
}
