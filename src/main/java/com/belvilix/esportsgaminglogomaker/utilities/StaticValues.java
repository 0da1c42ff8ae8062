package com.belvilix.esportsgaminglogomaker.utilities;

import android.graphics.Color;
import android.net.Uri;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.coloradapter.ItemsBg;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.gradientadapter.GradientItems;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.imageadapter.ImageItems;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.textadater.TextItems;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.logoadapter.LogoItems;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.logocolor.LogoColorItem;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.texturesadapter.TextureItem;

import java.util.ArrayList;

/**
 * State shared by the screens and the editor's adapters, holders and seek bars.
 */
public class StaticValues {

    /**
     * Which role the next adapter's holders play: see LogoGenerator.initializingBackgroundItems.
     */
    public static int i = 1;

    public static ArrayList<ItemsBg> bgcolors = new ArrayList<>();
    public static ArrayList<ImageItems> bgImages = new ArrayList<>();
    public static ArrayList<GradientItems> gradientItems = new ArrayList<>();
    public static ArrayList<LogoItems> logo = new ArrayList<>();
    public static ArrayList<LogoItems> shape = new ArrayList<>();
    public static ArrayList<LogoColorItem> logoColors = new ArrayList<>();
    public static ArrayList<TextItems> textItems = new ArrayList<>();
    public static ArrayList<TextureItem> textureItems = new ArrayList<>();

    public static int[] imagesbgg = {R.drawable.bg_template_1, R.drawable.bg_template_2, R.drawable.bg_template_3};
    public static int[] gradientsbg = {R.drawable.pattern_bg_1};
    public static int[] logos = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3};
    public static int[] shapes = {R.drawable.shape_1, R.drawable.shape_2, R.drawable.shape_3};
    public static int[] textures = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3};

    /** Asset paths of the fonts in the text menu's font grid. */
    public static String[] fonts = {"fonts/DejaVuSansMono-Bold.ttf", "fonts/DejaVuSerifCondensed-Bold.ttf", "fonts/DejaVuSansMono-Oblique.ttf"};

    // The slider values start where the bars start: opaque, no shadow, no border.
    public static int text_opacity = 255;
    public static int text_shadowdown = 0;
    public static int text_shadowup = 0;
    public static int image_opacity = 255;
    public static int image_radious = 0;
    public static int border_color = Color.BLACK;
    public static int border_space = 0;
    public static int border_size = 0;
    public static int border_stroke = 0;
    public static int border_radious = 0;

    /** The image that Save wrote last, shown and shared by DisplayFinalLogo. */
    public static Uri saved_image;
}
