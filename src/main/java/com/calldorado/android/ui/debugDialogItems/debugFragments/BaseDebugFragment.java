/*
 * Base for debug pages: onCreateView hands the container to createContentView, so each subclass
 * builds its views in code. Subclasses also supply a page id, a name and a refresh.
 */
package com.calldorado.android.ui.debugDialogItems.debugFragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.calldorado.util.DeviceUtils;

/**
 * A page of the SDK's debug screen: it builds its own views in code.
 */
public abstract class BaseDebugFragment extends Fragment {

    public abstract View createContentView(View contentView);

    public abstract int getPageId();

    public abstract String getPageName();

    public abstract void refreshPage();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the parent container is passed on, and it may be null.
        return createContentView(container);
    }

    /** A thin grey line between two sections. */
    public View createDivider() {
        View divider = new View(getContext());
        // One dp rounded up, so the line stays at least one pixel tall at any density.
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPixelsCeil(1, getContext())));
        divider.setBackgroundColor(Color.LTGRAY);
        return divider;
    }
}
