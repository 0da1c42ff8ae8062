/*
 * Drives text sticker effects from three SeekBars, each registered in the constructor: opacity and
 * two shadow bars. Opacity sets the current sticker's alpha whatever its type. The shadow bars
 * need a MyTextSticker and set a black shadow whose blur radius and offset both equal the
 * progress: up-left for shadow_up, down-right for shadow_down. Each value is saved to StaticValues
 * only after the sticker call succeeds.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.seekbars;

import android.graphics.Color;
import android.widget.SeekBar;

import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.MyTextSticker;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

public class HandleTextSeek implements SeekBar.OnSeekBarChangeListener{


    private SeekBar op;
    private SeekBar shadow_down;
    private SeekBar shadow_up;

    public HandleTextSeek(SeekBar op, SeekBar shadowd, SeekBar shadowu)
    {
        this.op=op;
        this.op.setOnSeekBarChangeListener(this);
        this.shadow_down=shadowd;
        this.shadow_down.setOnSeekBarChangeListener(this);
        this.shadow_up=shadowu;
        this.shadow_up.setOnSeekBarChangeListener(this);
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(seekBar.equals(op)){
            try {
                // With no sticker selected this throws, the trace is printed, and text_opacity
                // keeps its old value.
                LogoGenerator.stickerView.getCurrentSticker().setAlpha(progress);
                LogoGenerator.stickerView.invalidate();
                StaticValues.text_opacity=progress;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(seekBar.equals(shadow_up)) {
            try {
                ((MyTextSticker) LogoGenerator.stickerView.getCurrentSticker()).setShadowLayer(progress, -progress, -progress, Color.BLACK);
                LogoGenerator.stickerView.invalidate();
                StaticValues.text_shadowup=progress;
            } catch (Exception ignored) {
            }
        }else if(seekBar.equals(shadow_down)){
            try {
                ((MyTextSticker) LogoGenerator.stickerView.getCurrentSticker()).setShadowLayer(progress, progress, progress,Color.BLACK );
                LogoGenerator.stickerView.invalidate();
                StaticValues.text_shadowdown=progress;
            } catch (Exception ignored) {
            }

        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
