/*
 * Runs the logo editor screen: one activity inflates the editor layout, registers itself as the
 * click listener for every tab and tool button, and routes each tap through the if-else chain in
 * onClick. Tabs switch among the background, logo, text and save menus by passing an index to
 * VisibilityManager. Tool buttons either put a fresh adapter on the matching five-column grid or
 * reveal a seekbar panel and preload it from StaticValues. Shared state lives in static fields:
 * StaticValues.i is set to 1 or 2 before several adapters are built, and stickerView and
 * sticker_image are reachable statically. Gallery picks come back through onActivityResult, where
 * request code 100 sets the background image and 1001 adds a sticker.
 */
package com.belvilix.esportsgaminglogomaker.createlogo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.coloradapter.ItemsBGAdapter;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.gradientadapter.GradientAdapter;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.imageadapter.ImageAdapter;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.seekbars.HandleLogoSeekbar;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.seekbars.HandleSeekbars;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.seekbars.HandleTextSeek;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.AddNewText;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.textadater.TextAdapter;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.logoadapter.LogoAdapter;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.logocolor.LogoColorAdapter;
import com.belvilix.esportsgaminglogomaker.createlogo.logodata.texturesadapter.TextureAdapter;
import com.belvilix.esportsgaminglogomaker.savedwork.DisplayFinalLogo;
import com.belvilix.esportsgaminglogomaker.utilities.AdLoader;
import com.belvilix.esportsgaminglogomaker.utilities.GetColors;
import com.belvilix.esportsgaminglogomaker.utilities.Save;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;
import com.belvilix.esportsgaminglogomaker.utilities.VisibilityManager;

import java.io.File;
import java.io.IOException;

/**
 * Every listener registered with this in the init methods lands in onClick, which tells sources
 * apart by comparing the view with the stored fields, so a button that is never assigned to a
 * field cannot be handled there.
 */
public class LogoGenerator extends AppCompatActivity implements View.OnClickListener {

    /**
     * Image under the stickers that shows the background; tapping it toggles sticker locking, and
     * the PNG save path clears it. Being static, it is reassigned by each onCreate and refers to
     * the editor created last.
     */
    public static ImageView sticker_image;

    /**
     * One grid per menu; each grid gets a new adapter whenever a tool button is tapped, so its
     * content depends on the last tool chosen.
     */
    RecyclerView bg_recylerview,logo_RecyclerView,text_recylerView;
    TextView bg_templates,bg_colors,bg_gradient,bg_opacity,bg_stroke,bg_stroke_color,bg_stroke_spacing,bg_stroke_size,bg_gallery;
    TextView bg_round,logo_template,logo_colors,logo_shapes,logo_opacity,logo_gallery;
    TextView text_ad,text_font2d,text_color,text_gradient,text_texture,text_settings;
    /**
     * Background bars for opacity, border stroke, border size, border gaps and corner rounding,
     * handed to HandleSeekbars in this order.
     */
    SeekBar bg_op,bg_st,bg_st_size,bg_st_space,bg_st_round;
    SeekBar logo_op_seek,text_op,text_shadow_dn,text_shad_up;
    LinearLayout logoicon,logobg,logotext,logosave,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout;
    ScrollView text_settings_scrol;
    LinearLayout bg_round_layout;
    /**
     * The four menu containers are always passed to VisibilityManager in the order bg, logo, text,
     * save; logo_settings_layout and add_tex_layout are sub-panels switched inside the logo and
     * text menus.
     */
    RelativeLayout bg_menu,logo_menu,text_menu,save_menu,logo_settings_layout,add_tex_layout;
    ImageView save_png, save_jpg;

    /**
     * Static like sticker_image and overwritten on each onCreate; the save buttons hand this view
     * to Save and toggle its lock around the save.
     */
    public static StickerView stickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generate_logo);

        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens, so the
        // canvas and menus keep their place while text is entered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        logobg=findViewById(R.id.logo_bg);
        logobg.setOnClickListener(this);
        logoicon=findViewById(R.id.logo_icon);
        logoicon.setOnClickListener(this);
        logotext=findViewById(R.id.logo_text);
        logotext.setOnClickListener(this);
        logosave=findViewById(R.id.logo_save);
        logosave.setOnClickListener(this);

        // Order matters here: initilizeRecylerView must run before initializingBackgroundItems,
        // which sets an adapter on bg_recylerview and would hit a null field otherwise.
        initialization();
        initilizeRecylerView();
        initializingBackgroundItems();
        loadLogoItems();
        initializeTextItems();
        initializeSaveMenuItems();

        // Loads an interstitial ad on entry; the same call repeats on each logo-tab tap and in
        // both buttons of the back dialog.
        AdLoader.loadInterstitialAd(this);
    }

    public void initialization(){

        bg_menu = findViewById(R.id.bgmenuloadinglayout);
        logo_menu = findViewById(R.id.logomenuloadinglayout);
        text_menu = findViewById(R.id.textmenuloadinglayout);
        save_menu = findViewById(R.id.savemenuLayout);
        // Index 1 opens the background menu at start, the same index the background tab branch in
        // onClick passes; 2, 3 and 4 select the logo, text and save menus.
        VisibilityManager.handleVisibility(1,bg_menu,logo_menu,text_menu,save_menu);

        stickerView=findViewById(R.id.sticker_view);
        sticker_image = findViewById(R.id.stickerback);
        sticker_image.setOnClickListener(this);

    }

    public void initilizeRecylerView(){
        bg_recylerview=findViewById(R.id.bgItemsRecylerview);
        // Five columns per row; up to 20 off-screen item views are kept in the cache, so scrolling
        // back to them does not rebind them. The logo and text grids repeat this setup.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this, 5);
        bg_recylerview.setLayoutManager(gridLayoutManager);
        bg_recylerview.setHasFixedSize(true);
        bg_recylerview.setItemViewCacheSize(20);
        bg_recylerview.setDrawingCacheEnabled(true);
        bg_recylerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    public void initializingBackgroundItems(){

        bg_templates = findViewById(R.id.ic_templates);
        bg_templates.setOnClickListener(this);

        bg_colors = findViewById(R.id.bg_color_picker);
        bg_colors.setOnClickListener(this);

        bg_gradient = findViewById(R.id.bg_gradient_picker);
        bg_gradient.setOnClickListener(this);

        bg_opacity = findViewById(R.id.ic_bg_opacity);
        bg_opacity.setOnClickListener(this);

        bg_stroke  = findViewById(R.id.ic_bg_stroke);
        bg_stroke.setOnClickListener(this);

        bg_stroke_color = findViewById(R.id.ic_bg_stroke_color);
        bg_stroke_color.setOnClickListener(this);

        bg_stroke_size = findViewById(R.id.ic_bg_size);
        bg_stroke_size.setOnClickListener(this);

        bg_stroke_spacing = findViewById(R.id.ic_bg_gaps);
        bg_stroke_spacing.setOnClickListener(this);

        bg_round = findViewById(R.id.ic_bg_round);
        bg_round.setOnClickListener(this);

        bg_gallery = findViewById(R.id.upload_new);
        bg_gallery.setOnClickListener(this);

        bg_op_layout = findViewById(R.id.bg_opacity_layout);
        bg_st_layout = findViewById(R.id.bg_stroke_layout);
        bg_b_size_layout = findViewById(R.id.bg_border_size_layout);
        bg_b_gaps_layout = findViewById(R.id.bg_border_gaps_layout);
        bg_round_layout = findViewById(R.id.bg_round_layout);

        bg_op = findViewById(R.id.bgOpacitySeek);
        bg_st = findViewById(R.id.borderstrokeSeek);
        bg_st_size = findViewById(R.id.bordersizeSeek);
        bg_st_space = findViewById(R.id.bordergapsSeek);
        bg_st_round = findViewById(R.id.borderroundSeek);

        // Built once with the five background bars; the instance is not kept in a field, only its
        // constructor runs here.
        new HandleSeekbars(bg_op,bg_st,bg_st_size,bg_st_space,bg_st_round);

        // Same start state as the background tab: flag 1 and the template images in the grid, so
        // the screen opens on background templates.
        StaticValues.i=1;
        ImageAdapter imagesAdapter = new ImageAdapter(StaticValues.bgImages,this);
        bg_recylerview.setAdapter(imagesAdapter);


    }

    public void loadLogoItems(){

        logo_template = findViewById(R.id.ic_loadLogos);
        logo_template.setOnClickListener(this);

        logo_colors = findViewById(R.id.ic_logo_colors);
        logo_colors.setOnClickListener(this);

        logo_opacity = findViewById(R.id.ic_logo_opacity);
        logo_opacity.setOnClickListener(this);

        logo_gallery = findViewById(R.id.upload_new_logo);
        logo_gallery.setOnClickListener(this);

        logo_shapes = findViewById(R.id.ic_logo_shape);
        logo_shapes.setOnClickListener(this);

        logo_op_seek = findViewById(R.id.logoOpacitySeek);
        logo_RecyclerView=findViewById(R.id.logorecylerView);

        GridLayoutManager gridLayoutManager=new GridLayoutManager(this, 5);
        logo_RecyclerView.setLayoutManager(gridLayoutManager);
        logo_RecyclerView.setHasFixedSize(true);
        logo_RecyclerView.setItemViewCacheSize(20);
        logo_RecyclerView.setDrawingCacheEnabled(true);
        logo_RecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Single opacity bar for the logo; the logo opacity branch in onClick resets it to 255
        // each time it is shown.
        new HandleLogoSeekbar(logo_op_seek);
        logo_settings_layout = findViewById(R.id.setting_logo_layout);
    }

    public void initializeTextItems(){

        text_ad = findViewById(R.id.ic_add_new_text);
        text_ad.setOnClickListener(this);

        text_font2d = findViewById(R.id.ic_add_fontsimple);
        text_font2d.setOnClickListener(this);

        text_color = findViewById(R.id.ic_text_color);
        text_color.setOnClickListener(this);

        text_texture = findViewById(R.id.ic_text_texture);
        text_texture.setOnClickListener(this);

        text_gradient = findViewById(R.id.ic_text_gradient);
        text_gradient.setOnClickListener(this);

        text_settings = findViewById(R.id.ic_text_setting);
        text_settings.setOnClickListener(this);

        text_recylerView =findViewById(R.id.textrecylerview);

        GridLayoutManager gridLayoutManager=new GridLayoutManager(this, 5);
        text_recylerView.setLayoutManager(gridLayoutManager);
        text_recylerView.setHasFixedSize(true);
        text_recylerView.setItemViewCacheSize(20);
        text_recylerView.setDrawingCacheEnabled(true);
        text_recylerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        text_op = findViewById(R.id.textOpacitySeek);
        text_shadow_dn= findViewById(R.id.textshadowdown);
        text_shad_up = findViewById(R.id.textshadowup);

        text_settings_scrol = findViewById(R.id.textsettingscrol);
        add_tex_layout = findViewById(R.id.add_text_layouts);

        // Bars are preset from the stored text values before the handler is built; the settings
        // tool repeats these same three assignments on each tap.
        text_op.setProgress(StaticValues.text_opacity);
        text_shad_up.setProgress(StaticValues.text_shadowup);
        text_shadow_dn.setProgress(StaticValues.text_shadowdown);

        // The handler receives the bars in the order opacity, down, up.
        new HandleTextSeek(text_op,text_shadow_dn,text_shad_up);
    }

    public void initializeSaveMenuItems(){

        save_png = findViewById(R.id.png);
        save_png.setOnClickListener(this);
        save_jpg = findViewById(R.id.jpg);
        save_jpg.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Tapping the background image flips the sticker lock, so the if-else simply inverts
        // isLocked().
        if (view.equals(sticker_image)){
            if(!stickerView.isLocked()){
                stickerView.setLocked(true);
            }else{
                stickerView.setLocked(false);
            }
        }else if(view.equals(logobg)){

            VisibilityManager.handleVisibility(1,bg_menu,logo_menu,text_menu,save_menu);

            // Re-entering the background tab always resets the grid to templates with flag 1,
            // whatever background tool was last used.
            StaticValues.i=1;
            ImageAdapter imagesAdapter = new ImageAdapter(StaticValues.bgImages,this);
            bg_recylerview.setAdapter(imagesAdapter);

        }else if(view.equals(logoicon)){
            // Each tap on the logo tab loads another interstitial before the menu is switched.
            AdLoader.loadInterstitialAd(this);
            StaticValues.i=1;
            VisibilityManager.handleVisibility(2,bg_menu,logo_menu,text_menu,save_menu);
            // Index 1 shows the logo grid rather than the settings panel, so the opacity bar is
            // hidden whenever the logo tab opens.
            VisibilityManager.haldeLogoLayoutVisibility(1,logo_RecyclerView,logo_settings_layout);
            LogoAdapter logoAdapter = new LogoAdapter(StaticValues.logo,this);
            logo_RecyclerView.setAdapter(logoAdapter);
        } else if(view.equals(logotext)){
            VisibilityManager.handleVisibility(3,bg_menu,logo_menu,text_menu,save_menu);
        } else if(view.equals(logosave)){
            VisibilityManager.handleVisibility(4,bg_menu,logo_menu,text_menu,save_menu);
        }else if(view.equals(bg_templates)){
            // The index chooses the background panel: 1 for the grid, and 2 to 6 for the opacity,
            // stroke, size, gaps and round layouts, as the branches below pass them.
            VisibilityManager.handleBackgroundItemVisibility(1,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            StaticValues.i=1;
            ImageAdapter imagesAdapter = new ImageAdapter(StaticValues.bgImages,this);
            bg_recylerview.setAdapter(imagesAdapter);
        }else if(view.equals(bg_colors)){
            VisibilityManager.handleBackgroundItemVisibility(1,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            StaticValues.i=1;
            // Fill colors use flag 1; the stroke-color branch below uses the same list with flag
            // 2.
            ItemsBGAdapter itemsBGAdapter = new ItemsBGAdapter(StaticValues.bgcolors,this);
            bg_recylerview.setAdapter(itemsBGAdapter);
        }
        else if(view.equals(bg_gradient)){
            StaticValues.i=1;
            VisibilityManager.handleBackgroundItemVisibility(1,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            GradientAdapter gradientAdapter = new GradientAdapter(StaticValues.gradientItems,this);
            bg_recylerview.setAdapter(gradientAdapter);
        }else if(view.equals(bg_stroke_color)){
            VisibilityManager.handleBackgroundItemVisibility(1,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            // Same color list and adapter as the background-color branch; flag 2 instead of 1 is
            // the only difference in setup between stroke color and fill color.
            StaticValues.i=2;
            ItemsBGAdapter itemsBGAdapter = new ItemsBGAdapter(StaticValues.bgcolors,this);
            bg_recylerview.setAdapter(itemsBGAdapter);
        }
        else if(view.equals(bg_opacity)){

            VisibilityManager.handleBackgroundItemVisibility(2,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            // Opacity reopens at 255, the full value, rather than a stored one, while the stroke,
            // size, gaps and round branches below restore from StaticValues.
            bg_op.setProgress(255);

        }else if(view.equals(bg_stroke)){
            VisibilityManager.handleBackgroundItemVisibility(3,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            bg_st.setProgress(StaticValues.border_stroke);

        }else if(view.equals(bg_stroke_size)){
            VisibilityManager.handleBackgroundItemVisibility(4,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            bg_st_size.setProgress(StaticValues.border_size);
        }

        else if(view.equals(bg_stroke_spacing)){
            VisibilityManager.handleBackgroundItemVisibility(5,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            bg_st_space.setProgress(StaticValues.border_space);

        }else if(view.equals(bg_round)){
            VisibilityManager.handleBackgroundItemVisibility(6,bg_recylerview,bg_op_layout,bg_st_layout,bg_b_size_layout,bg_b_gaps_layout,bg_round_layout);
            bg_st_round.setProgress(StaticValues.border_radious);
        }
        else if(view.equals(bg_gallery)){
            // Request code 100 sends the result to the background branch of onActivityResult.
            startPhotoPickIntent(100);//for background
        }
        // logo menu
        else if(view.equals(logo_template)){
            StaticValues.i=1;
            // Templates and colors both show the grid with flag 1; only the adapter and list
            // change.
            VisibilityManager.haldeLogoLayoutVisibility(1,logo_RecyclerView,logo_settings_layout);
            LogoAdapter logoAdapter = new LogoAdapter(StaticValues.logo,this);
            logo_RecyclerView.setAdapter(logoAdapter);
        } else if(view.equals(logo_colors)){
            StaticValues.i=1;
            VisibilityManager.haldeLogoLayoutVisibility(1,logo_RecyclerView,logo_settings_layout);
            LogoColorAdapter colorAdapter = new LogoColorAdapter(StaticValues.logoColors,this);
            logo_RecyclerView.setAdapter(colorAdapter);
        }else if(view.equals(logo_opacity)){
            VisibilityManager.haldeLogoLayoutVisibility(2,logo_RecyclerView,logo_settings_layout);
            // Opacity reopens at 255 each time, like the background opacity tool.
            logo_op_seek.setProgress(255);
        }else if(view.equals(logo_shapes)){
            // Shapes reuse LogoAdapter with the shape list and flag 2, where templates use the
            // logo list and flag 1.
            StaticValues.i=2;
            VisibilityManager.haldeLogoLayoutVisibility(1,logo_RecyclerView,logo_settings_layout);
            LogoAdapter rectadapter = new LogoAdapter(StaticValues.shape,this);
            logo_RecyclerView.setAdapter(rectadapter);
        }else if(view.equals(logo_gallery)){//uploading from gallery
            // openGallery uses request code 1001, so its result becomes a sticker rather than a
            // background.
            openGallery();
        }
        // text menu
        else if(view.equals(text_ad)){
            VisibilityManager.handleTextSettingVisibility(1,text_recylerView,text_settings_scrol,add_tex_layout);
            // The activity is passed so the dialog can be shown on this screen.
            AddNewText.loadTextDialog(LogoGenerator.this);
        }else if(view.equals(text_font2d)){
            // Index 2 shows the text grid; index 1 is used only for adding text and 3 only for the
            // settings scroll view.
            VisibilityManager.handleTextSettingVisibility(2,text_recylerView,text_settings_scrol,add_tex_layout);
            TextAdapter textAdapter = new TextAdapter(StaticValues.textItems,this);
            text_recylerView.setAdapter(textAdapter);
        }else if(view.equals(text_color)){
            VisibilityManager.handleTextSettingVisibility(2,text_recylerView,text_settings_scrol,add_tex_layout);
            // Text color reuses the logo color adapter and list; flag 2 here against 1 in the
            // logo-color branch is the only difference in setup.
            StaticValues.i=2;
            LogoColorAdapter textcolorAdapter = new LogoColorAdapter(StaticValues.logoColors,this);
            text_recylerView.setAdapter(textcolorAdapter);
        }else if(view.equals(text_gradient)){
            VisibilityManager.handleTextSettingVisibility(2,text_recylerView,text_settings_scrol,add_tex_layout);
            // Text gradients reuse the background gradient list with flag 2, where the background
            // gradient branch sets 1.
            StaticValues.i=2;
            GradientAdapter gradientAdapter = new GradientAdapter(StaticValues.gradientItems,this);
            text_recylerView.setAdapter(gradientAdapter);
        }else if(view.equals(text_texture)){
            VisibilityManager.handleTextSettingVisibility(2,text_recylerView,text_settings_scrol,add_tex_layout);
            TextureAdapter textureAdapter = new TextureAdapter(StaticValues.textureItems,this);
            text_recylerView.setAdapter(textureAdapter);
        }else if(view.equals(text_settings)){
            VisibilityManager.handleTextSettingVisibility(3,text_recylerView,text_settings_scrol,add_tex_layout);
            // Reloads the three bars from the stored values on each visit, in the same way as
            // initializeTextItems.
            text_op.setProgress(StaticValues.text_opacity);
            text_shad_up.setProgress(StaticValues.text_shadowup);
            text_shadow_dn.setProgress(StaticValues.text_shadowdown);
        }
        // menu save
        else if(view.equals(save_png)){
            // PNG path clears the background image, its resource and its color filter first, so
            // only the stickers stay in the output; it then locks the view, saves, opens
            // DisplayFinalLogo and unlocks. Both arms end with the view unlocked, whatever the
            // lock state was before.
            if(!stickerView.isLocked()){
                stickerView.setLocked(true);
                sticker_image.setImageResource(0);
                sticker_image.setImageBitmap(null);
                sticker_image.setColorFilter(0);
                // The display screen is started straight after execute() returns; this method does
                // not wait for the save itself.
                new Save(stickerView, LogoGenerator.this).execute();
                startActivity(new Intent(LogoGenerator.this, DisplayFinalLogo.class));
                stickerView.setLocked(false);
            }else{
                sticker_image.setImageResource(0);
                sticker_image.setImageBitmap(null);
                sticker_image.setColorFilter(0);
                new Save(stickerView, LogoGenerator.this).execute();
                startActivity(new Intent(LogoGenerator.this, DisplayFinalLogo.class));
                stickerView.setLocked(false);
            }

        }else if(view.equals(save_jpg)){
            // JPG path leaves the background image in place and otherwise follows the same lock,
            // save, open, unlock sequence as PNG.
            if(!stickerView.isLocked()){
                stickerView.setLocked(true);
                new Save(stickerView, LogoGenerator.this).execute();
                startActivity(new Intent(LogoGenerator.this, DisplayFinalLogo.class));
                stickerView.setLocked(false);
            }else{
                new Save(stickerView, LogoGenerator.this).execute();
                startActivity(new Intent(LogoGenerator.this, DisplayFinalLogo.class));
                stickerView.setLocked(false);
            }
        }
    }

    private Uri getTempUri() {
        // Wraps the temp file in a file Uri; calling it also creates the file when it is absent.
        return Uri.fromFile(getTempFile());
    }

    /**
     * Fixed request code 1001 ties this picker to the sticker branch of onActivityResult.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1001);
    }
    private Uri getTempFileUri() {
        return Uri.fromFile(getTempFile());
    }

    private File getTempFile()
    {
        // Points at temp_file.jpeg in the root of external storage; createNewFile only creates it
        // when absent, an IOException is printed, and the file object is returned either way.
        File file = new File(Environment.getExternalStorageDirectory(), "temp_file.jpeg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * The caller chooses the request code, so onActivityResult can tell background picks (100)
     * from sticker picks (1001).
     */
    public void startPhotoPickIntent(int what) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, what);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches run only when the picker returned RESULT_OK; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                Uri selectedImage = data.getData();
                Bitmap bitmap = null;
                try {
                    // The picked image is decoded at full size and wrapped in a DrawableSticker,
                    // then added to stickerView; an IOException is printed and no sticker is
                    // added.
                    bitmap = MediaStore.Images.Media.getBitmap(
                            getContentResolver(), selectedImage
                    );
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                    DrawableSticker drawableSticker = new DrawableSticker(bitmapDrawable);
                    stickerView.addSticker(drawableSticker);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Background picks are resized with GetColors.getResizedBitmap to 1024 by 1024 before
        // being shown behind the stickers; a failed decode leaves the previous background.
        if (requestCode == 100 && resultCode == RESULT_OK){
            Uri selectedImage = data.getData();

            Bitmap myBitmap = null;
            try {
                myBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                Bitmap scaled = GetColors.getResizedBitmap(myBitmap, 1024, 1024);
                sticker_image.setImageBitmap(scaled);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // super runs for every request code, after both branches.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Back never calls super, so the screen closes only through the positive button, which
        // calls finish(); the negative button only dismisses the dialog. Both buttons load an
        // interstitial first.
        new AlertDialog.Builder(LogoGenerator.this)
                .setTitle("Saved ?")
                .setMessage("Have you saved your work ! After OK all data will lost.")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        AdLoader.loadInterstitialAd(LogoGenerator.this);
                        LogoGenerator.this.finish();
                        dialog.dismiss();

                    }})
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        AdLoader.loadInterstitialAd(LogoGenerator.this);
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
