/*
 * Shows the debug screen as one white container that holds the ServerFragment page.
 */
package com.calldorado.android.ui.debugDialogItems;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.calldorado.android.ui.debugDialogItems.debugFragments.ServerFragment;

/**
 * The SDK's debug screen: its server page.
 */
public class DebugActivity extends FragmentActivity {
    /** Whether the debug screen holds a binding to AdLoadingService. */
    public static boolean isServiceBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // The fragment transaction needs a container id; this one is offset from
        // android.R.id.content.
        root.setId(android.R.id.content + 1);
        root.setBackgroundColor(android.graphics.Color.WHITE);
        setContentView(root);
        // After a recreation the fragment manager restores the page itself, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(root.getId(), ServerFragment.newInstance()).commitNow();
        }
    }
}
