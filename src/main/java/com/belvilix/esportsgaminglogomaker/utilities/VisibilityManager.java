/*
 * Switches between editor panels by showing exactly one view of a group and setting the rest to
 * GONE, so hidden panels take no space. Each method takes a 1-based selector. A value outside its
 * range matches no branch and leaves every view as it was.
 */
package com.belvilix.esportsgaminglogomaker.utilities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class VisibilityManager {

    /**
     * 1 shows background, 2 logo, 3 text and 4 save. The check for 1 is a separate if from the 2
     * to 4 chain, but the values exclude each other, so at most one branch runs.
     */
    public static void handleVisibility(int item, RelativeLayout background, RelativeLayout logo, RelativeLayout text, RelativeLayout save) {
        if (item == 1) {
            background.setVisibility(View.VISIBLE);
            logo.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }

        if (item == 2) {
            background.setVisibility(View.GONE);
            logo.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        } else if (item == 3) {

            background.setVisibility(View.GONE);
            logo.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            save.setVisibility(View.GONE);
        } else if (item == 4) {

            background.setVisibility(View.GONE);
            logo.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            save.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Values 1 to 6 show, in parameter order, grid, opacity, stroke, size, gaps and round. Each
     * branch sets all six views, so no earlier panel stays visible.
     */
    public static void handleBackgroundItemVisibility(int item, RecyclerView grid, LinearLayout opacity, LinearLayout stroke, LinearLayout size, LinearLayout gaps, LinearLayout round) {
        if (item == 1) {
            grid.setVisibility(View.VISIBLE);
            opacity.setVisibility(View.GONE);
            stroke.setVisibility(View.GONE);
            size.setVisibility(View.GONE);
            gaps.setVisibility(View.GONE);
            round.setVisibility(View.GONE);
        } else if (item == 2) {
            grid.setVisibility(View.GONE);
            opacity.setVisibility(View.VISIBLE);
            stroke.setVisibility(View.GONE);
            size.setVisibility(View.GONE);
            gaps.setVisibility(View.GONE);
            round.setVisibility(View.GONE);
        } else if (item == 3) {

            grid.setVisibility(View.GONE);
            opacity.setVisibility(View.GONE);
            stroke.setVisibility(View.VISIBLE);
            size.setVisibility(View.GONE);
            gaps.setVisibility(View.GONE);
            round.setVisibility(View.GONE);
        } else if (item == 4) {

            grid.setVisibility(View.GONE);
            opacity.setVisibility(View.GONE);
            stroke.setVisibility(View.GONE);
            size.setVisibility(View.VISIBLE);
            gaps.setVisibility(View.GONE);
            round.setVisibility(View.GONE);
        } else if (item == 5) {

            grid.setVisibility(View.GONE);
            opacity.setVisibility(View.GONE);
            stroke.setVisibility(View.GONE);
            size.setVisibility(View.GONE);
            gaps.setVisibility(View.VISIBLE);
            round.setVisibility(View.GONE);
        } else if (item == 6) {

            grid.setVisibility(View.GONE);
            opacity.setVisibility(View.GONE);
            stroke.setVisibility(View.GONE);
            size.setVisibility(View.GONE);
            gaps.setVisibility(View.GONE);
            round.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Item 1 shows the logo list and item 2 the settings layout. Other values change nothing.
     */
    public static void haldeLogoLayoutVisibility(int item, RecyclerView logoLayout, RelativeLayout settingsLayout) {
        if (item == 1) {
            logoLayout.setVisibility(View.VISIBLE);
            settingsLayout.setVisibility(View.GONE);
        } else if (item == 2) {
            logoLayout.setVisibility(View.GONE);
            settingsLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The mapping does not follow the parameter order: 1 shows textLayout, 2 textGrid, 3
     * textSettings.
     */
    public static void handleTextSettingVisibility(int item, RecyclerView textGrid, ScrollView textSettings, RelativeLayout textLayout) {
        // Three separate ifs act like an else-if chain here, since item can match only one of
        // them.
        if (item == 1) {
            textLayout.setVisibility(View.VISIBLE);
            textSettings.setVisibility(View.GONE);
            textGrid.setVisibility(View.GONE);
        }
        if (item == 2) {
            textLayout.setVisibility(View.GONE);
            textSettings.setVisibility(View.GONE);
            textGrid.setVisibility(View.VISIBLE);
        }
        if (item == 3) {
            textLayout.setVisibility(View.GONE);
            textSettings.setVisibility(View.VISIBLE);
            textGrid.setVisibility(View.GONE);
        }
    }
}
