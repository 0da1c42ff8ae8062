package com.belvilix.esportsgaminglogomaker.utilities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class VisibilityManager {

    /**
     * Shows exactly one of the four panels for item 1–4. Any other value leaves all visibilities
     * unchanged.
     */
    public static void handleVisibility(int item, RelativeLayout background, RelativeLayout logo, RelativeLayout text, RelativeLayout layoutColor) {
        if (item == 1) {
            background.setVisibility(View.VISIBLE);
            logo.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            layoutColor.setVisibility(View.GONE);
        }

        // This check is not chained to the one above, but item can match only one branch, so the
        // result is the same.
        if (item == 2) {
            background.setVisibility(View.GONE);
            logo.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            layoutColor.setVisibility(View.GONE);
        } else if (item == 3) {

            background.setVisibility(View.GONE);
            logo.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            layoutColor.setVisibility(View.GONE);
        } else if (item == 4) {

            background.setVisibility(View.GONE);
            logo.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            layoutColor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one of six background sub-panels for item 1–6, in parameter order. Other values change
     * nothing.
     */
    public static void handleBackgroundItemVisibility(int item, RecyclerView allmatchcolor, LinearLayout allcolor, LinearLayout templete, LinearLayout gradient, LinearLayout imageBg, LinearLayout textureLayout) {
        if (item == 1) {
            allmatchcolor.setVisibility(View.VISIBLE);
            allcolor.setVisibility(View.GONE);
            templete.setVisibility(View.GONE);
            gradient.setVisibility(View.GONE);
            imageBg.setVisibility(View.GONE);
            textureLayout.setVisibility(View.GONE);
        } else if (item == 2) {
            allmatchcolor.setVisibility(View.GONE);
            allcolor.setVisibility(View.VISIBLE);
            templete.setVisibility(View.GONE);
            gradient.setVisibility(View.GONE);
            imageBg.setVisibility(View.GONE);
            textureLayout.setVisibility(View.GONE);
        } else if (item == 3) {

            allmatchcolor.setVisibility(View.GONE);
            allcolor.setVisibility(View.GONE);
            templete.setVisibility(View.VISIBLE);
            gradient.setVisibility(View.GONE);
            imageBg.setVisibility(View.GONE);
            textureLayout.setVisibility(View.GONE);
        } else if (item == 4) {

            allmatchcolor.setVisibility(View.GONE);
            allcolor.setVisibility(View.GONE);
            templete.setVisibility(View.GONE);
            gradient.setVisibility(View.VISIBLE);
            imageBg.setVisibility(View.GONE);
            textureLayout.setVisibility(View.GONE);
        } else if (item == 5) {

            allmatchcolor.setVisibility(View.GONE);
            allcolor.setVisibility(View.GONE);
            templete.setVisibility(View.GONE);
            gradient.setVisibility(View.GONE);
            imageBg.setVisibility(View.VISIBLE);
            textureLayout.setVisibility(View.GONE);
        } else if (item == 6) {

            allmatchcolor.setVisibility(View.GONE);
            allcolor.setVisibility(View.GONE);
            templete.setVisibility(View.GONE);
            gradient.setVisibility(View.GONE);
            imageBg.setVisibility(View.GONE);
            textureLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Item 1 shows the logo list and item 2 the shape layout. Other values change nothing.
     */
    public static void haldeLogoLayoutVisibility(int item, RecyclerView logoLayout, RelativeLayout shapeLayout) {
        if (item == 1) {
            logoLayout.setVisibility(View.VISIBLE);
            shapeLayout.setVisibility(View.GONE);
        } else if (item == 2) {
            logoLayout.setVisibility(View.GONE);
            shapeLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The mapping does not follow the parameter order: 1 shows textLayout, 2 textColor, 3
     * textFontSetting.
     */
    public static void handleTextSettingVisibility(int item, RecyclerView textColor, ScrollView textFontSetting, RelativeLayout textLayout) {
        if (item == 1) {
            textLayout.setVisibility(View.VISIBLE);
            textFontSetting.setVisibility(View.GONE);
            textColor.setVisibility(View.GONE);
        }
        if (item == 2) {
            textLayout.setVisibility(View.GONE);
            textFontSetting.setVisibility(View.GONE);
            textColor.setVisibility(View.VISIBLE);
        }
        if (item == 3) {
            textLayout.setVisibility(View.GONE);
            textFontSetting.setVisibility(View.VISIBLE);
            textColor.setVisibility(View.GONE);
        }
    }
}
