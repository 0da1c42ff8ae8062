/*
 * Static builders that turn color arrays and resource id tables into the item lists the pickers
 * display, each writing into a list passed in by ArraylistLoader. The three color builders clear
 * their list first, so running them again rebuilds it. The other builders only append, so a second
 * run duplicates their entries. Each list keeps its source array's order, which the click holders
 * rely on because they index those arrays by adapter position.
 */
package com.belvilix.esportsgaminglogomaker.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.coloradapter.ItemsBg;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.gradientadapter.GradientItems;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.imageadapter.ImageItems;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.textadater.TextItems;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.logoadapter.LogoItems;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.logocolor.LogoColorItem;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.texturesadapter.TextureItem;

import java.util.ArrayList;

public class LoadArraylists {

    public static void createBgColorList(ArrayList<ItemsBg> items, Context context) {

        final int[] allcolors = context.getResources().getIntArray(R.array.allcolors);
        items.clear();
        // One ItemsBg per color in R.array.allcolors, all sharing the ic_item_bg swatch image.
        for (int i = 0; i < allcolors.length; i++) {
            items.add(new ItemsBg(allcolors[i], R.drawable.ic_item_bg));

        }
    }

    public static void createBgColorGradientList(ArrayList<GradientItems> items, Context context) {
        final int[] allcolors = context.getResources().getIntArray(R.array.allcolors);
        final int[] matchcolors = context.getResources().getIntArray(R.array.matchcolor);
        items.clear();

        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        imageView.setLayoutParams(params);
        imageView.setImageResource(R.drawable.ic_item_bg);
        // The cast needs ic_item_bg to resolve to a BitmapDrawable; any other drawable type throws
        // here.
        Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        // The nested loops give one gradient bitmap per pair of colors, so a 10-color allcolors
        // and a 5-color matchcolor produce 50 items, grouped by allcolors entry.
        for (int i = 0; i < allcolors.length; i++) {
            for (int j=0; j<matchcolors.length; j++){
                Bitmap    bitmap = GetColors.addGradient(bmp, allcolors[i], matchcolors[j]);
                items.add(new GradientItems(bitmap, R.drawable.ic_item_bg));
            }

        }
    }

    public static void createBGTemplateList(ArrayList<ImageItems> items) {

        for (int i = 0; i < StaticValues.imagesbgg.length; i++) {
            items.add(new ImageItems(StaticValues.imagesbgg[i]));

        }
    }

    public static void createLogoList(ArrayList<LogoItems> topItemsArrayList) {

        for (int i = 0; i < StaticValues.logos.length; i++) {
            topItemsArrayList.add(new LogoItems(StaticValues.logos[i]));

        }
    }

    public static void createShapeList(ArrayList<LogoItems> topItemsArrayList) {

        for (int i = 0; i < StaticValues.shapes.length; i++) {
            topItemsArrayList.add(new LogoItems(StaticValues.shapes[i]));

        }
    }

    public static void createLogoColorList(ArrayList<LogoColorItem> items, Context context) {
        final int[] allcolors = context.getResources().getIntArray(R.array.allcolors);
        items.clear();
        // Built from the same array, in the same order, that LogoColorHolder reads, which keeps
        // each swatch matched to the color a tap applies.
        for (int i = 0; i < allcolors.length; i++) {
            items.add(new LogoColorItem(allcolors[i], R.drawable.ic_item_bg));

        }
    }

    public static void createTextItemList(ArrayList<TextItems> items, Context context) {
        // One item per font, each with the text Logo, so row i lines up with
        // StaticValues.fonts[i].
        for (int i = 0; i < StaticValues.fonts.length; i++) {
            items.add(new TextItems("Logo"));

        }
    }

    public static void createTextTexturesList(ArrayList<TextureItem> items, Context context) {

        for (int i = 0; i < StaticValues.textures.length; i++) {
            items.add(new TextureItem(StaticValues.textures[i]));

        }
    }

}
