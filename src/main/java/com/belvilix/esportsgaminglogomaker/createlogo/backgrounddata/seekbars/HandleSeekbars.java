/*
 * Routes five SeekBars through one listener registered in the constructor: image opacity and four
 * border settings. Each change writes the progress into the matching StaticValues field. For the
 * border bars, it then rebuilds the border by passing all five stored border values to
 * manageShape, so moving one bar keeps the others' current settings. The opacity bar instead sets
 * sticker_image's alpha and redraws it and the sticker view. onStopTrackingTouch writes each bar's
 * final progress into the same fields again.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.seekbars;

import android.widget.SeekBar;

import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.utilities.GetColors;
import com.belvilix.esportsgaminglogomaker.utilities.GradientDrawable;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

public class HandleSeekbars implements SeekBar.OnSeekBarChangeListener{

    SeekBar op;
    SeekBar stroke;
    SeekBar strokesize;
    SeekBar strokespace;
    SeekBar strokeround;


    public HandleSeekbars(SeekBar op,SeekBar stroke,SeekBar strokesize,SeekBar strokespace,SeekBar strokeround) {

        this.op=op;
        op.setOnSeekBarChangeListener(this);

        this.stroke=stroke;
        stroke.setOnSeekBarChangeListener(this);

        this.strokesize=strokesize;
        strokesize.setOnSeekBarChangeListener(this);

        this.strokespace=strokespace;
        strokespace.setOnSeekBarChangeListener(this);

        this.strokeround=strokeround;
        strokeround.setOnSeekBarChangeListener(this);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (seekBar.equals(op)) {
            StaticValues.image_opacity = progress;
            // The raw progress is used as the alpha with no scaling, so the bar's range sets the
            // opacity range.
            LogoGenerator.sticker_image.setAlpha(progress);
            LogoGenerator.sticker_image.invalidate();
            LogoGenerator.stickerView.invalidate();
        } else if (seekBar.equals(stroke)) {
            StaticValues.border_stroke = progress;
            GradientDrawable gradientDrawable=new GradientDrawable();
            gradientDrawable.manageShape(0,StaticValues.border_color,StaticValues.border_space,StaticValues.border_size,StaticValues.border_radious,StaticValues.border_stroke);
        } else if (seekBar.equals(strokesize)) {
            StaticValues.border_size = progress;
            GradientDrawable gradientDrawable=new GradientDrawable();
            gradientDrawable.manageShape(0,StaticValues.border_color,StaticValues.border_space,StaticValues.border_size,StaticValues.border_radious,StaticValues.border_stroke);

        } else if (seekBar.equals(strokespace)) {
            StaticValues.border_space = progress;
            GradientDrawable gradientDrawable=new GradientDrawable();
            gradientDrawable.manageShape(0,StaticValues.border_color,StaticValues.border_space,StaticValues.border_size,StaticValues.border_radious,StaticValues.border_stroke);
        } else if (seekBar.equals(strokeround)) {
            StaticValues.border_radious = progress;
            // The image radius is derived from the border radius. Progress 10 gives 15, and
            // progress 0 gives -5.
            StaticValues.image_radious=progress*2-5;
            GradientDrawable gradientDrawable=new GradientDrawable();
            gradientDrawable.manageShape(0,StaticValues.border_color,StaticValues.border_space,StaticValues.border_size,StaticValues.border_radious,StaticValues.border_stroke);
            // A failure while rounding is ignored, so the border above still updates even with no
            // image to round.
            try{
                GetColors.roundImageView( LogoGenerator.sticker_image,StaticValues.image_radious);
            }catch (Exception ignored){
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.equals(op)) {
            // These repeat what onProgressChanged already stored. They differ only if a field was
            // changed elsewhere during the drag.
            StaticValues.image_opacity = op.getProgress();
        } else if (seekBar.equals(stroke)) {
            StaticValues.border_stroke = stroke.getProgress();
        } else if (seekBar.equals(strokesize)) {
            StaticValues.border_size = strokesize.getProgress();
        } else if (seekBar.equals(strokespace)) {
            StaticValues.border_space = strokespace.getProgress();
        } else if (seekBar.equals(strokeround)) {
            // Only border_radious is rewritten here, and image_radious keeps the value from the
            // last progress change.
            StaticValues.border_radious = strokeround.getProgress();
        }
    }
}
