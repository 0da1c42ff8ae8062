/*
 * Robolectric tests, run with native graphics, of the editor's bottom buttons, its canvas image
 * and the background menu. The menu covers the template, colour and gradient grids, the opacity
 * and border sliders, and the upload button. Each test opens a fresh editor from the main screen.
 * Most tests read their result through the static LogoGenerator.sticker_image and stickerView,
 * either as the canvas image's bitmap or as a snapshot of the drawn view. Every picker shares the
 * one background RecyclerView, so the picker button tapped last decides what a cell tap does.
 */
package com.belvilix.esportsgaminglogomaker;

import static com.belvilix.esportsgaminglogomaker.StartTest.cell;
import static com.belvilix.esportsgaminglogomaker.StartTest.openEditor;
import static com.belvilix.esportsgaminglogomaker.StartTest.shot;
import static com.belvilix.esportsgaminglogomaker.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.utilities.GetColors;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/** The editor's bottom buttons, its canvas image and the background menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorBackgroundTest {

    LogoGenerator editor;
    RecyclerView grid;
    /**
     * The app's colour array: colour cell n is expected to show colors[n].
     */
    int[] colors;

    @Before
    public void openTheEditor() throws Exception {
        editor = openEditor(startMain().get());
        grid = editor.findViewById(R.id.bgItemsRecylerview);
        colors = editor.getResources().getIntArray(R.array.allcolors);
    }

    void tap(int id) {
        editor.findViewById(id).performClick();
    }

    SeekBar bar(int id) {
        return editor.findViewById(id);
    }

    /**
     * This is the bitmap the canvas image holds, without its colour filter or alpha, unlike a
     * snapshot of the view.
     */
    static Bitmap canvasImage() {
        return ((BitmapDrawable) LogoGenerator.sticker_image.getDrawable()).getBitmap();
    }

    /** The left edge of the canvas, in the padding band where the border is drawn around the canvas image. */
    static int borderPixel(int y) {
        // x = 2 lies in the left padding band, outside the canvas image.
        return shot(LogoGenerator.stickerView).getPixel(2, y);
    }

    @Test
    public void eachBottomButtonShowsOnlyItsMenu() {
        int[] buttons = {R.id.logo_bg, R.id.logo_icon, R.id.logo_text, R.id.logo_save};
        int[] menus = {R.id.bgmenuloadinglayout, R.id.logomenuloadinglayout, R.id.textmenuloadinglayout, R.id.savemenuLayout};
        // Every button is checked against all four menus, so a menu left visible by an earlier
        // press fails the pass.
        for (int pressed = 0; pressed < buttons.length; pressed++) {
            tap(buttons[pressed]);
            for (int menu = 0; menu < menus.length; menu++) {
                assertEquals(menu == pressed ? View.VISIBLE : View.GONE, editor.findViewById(menus[menu]).getVisibility());
            }
        }
    }

    @Test
    public void tappingTheCanvasImageLocksAndUnlocksTheCanvas() {
        // The tap toggles the lock, so a second tap must leave the canvas unlocked again.
        tap(R.id.stickerback);
        assertTrue(LogoGenerator.stickerView.isLocked());
        tap(R.id.stickerback);
        assertFalse(LogoGenerator.stickerView.isLocked());
    }

    @Test
    public void templateTapPutsThatTemplateUntintedOnTheCanvasAt1024() {
        // The red filter is set first so the test can show that picking a template clears it.
        LogoGenerator.sticker_image.setColorFilter(Color.RED);
        cell(grid, 1).performClick();
        Bitmap template = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg_template_2);
        assertEquals(1024, canvasImage().getWidth());
        assertEquals(1024, canvasImage().getHeight());
        // Matching the template's centre at pixel (512, 512) shows that the template fills the
        // 1024 by 1024 image.
        assertEquals(template.getPixel(template.getWidth() / 2, template.getHeight() / 2), canvasImage().getPixel(512, 512));
        assertEquals(null, LogoGenerator.sticker_image.getColorFilter());
    }

    @Test
    public void colourTapTintsTheCanvasImage() {
        tap(R.id.bg_color_picker);
        // After the colour picker is tapped, the grid cells are colours, and cell 2 should tint
        // the drawn image exactly colors[2].
        cell(grid, 2).performClick();
        Bitmap shown = shot(LogoGenerator.sticker_image);
        assertEquals(colors[2], shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void gradientTapPaintsTheTappedSwatchsGradient() {
        int[] match = editor.getResources().getIntArray(R.array.matchcolor);
        Bitmap before = canvasImage();
        tap(R.id.bg_gradient_picker);
        // Position 6 is the second colour with the second match colour.
        cell(grid, 6).performClick();
        // sameAs compares size, config and every pixel. The canvas must therefore equal
        // addGradient applied to the image that was there before the tap.
        assertTrue(GetColors.addGradient(before, colors[1], match[1]).sameAs(canvasImage()));
        assertEquals(null, LogoGenerator.sticker_image.getColorFilter());
    }

    @Test
    public void opacitySliderFadesTheCanvasImageAndRestartsOpaque() {
        tap(R.id.ic_bg_opacity);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.bg_opacity_layout).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        // setProgress runs the bar's listener, so both the image alpha and
        // StaticValues.image_opacity follow it.
        bar(R.id.bgOpacitySeek).setProgress(100);
        assertEquals(100, LogoGenerator.sticker_image.getImageAlpha());
        assertEquals(100, StaticValues.image_opacity);
        // Reopening the panel resets the image to opaque, whatever value the bar last held.
        tap(R.id.ic_bg_opacity);
        assertEquals(255, LogoGenerator.sticker_image.getImageAlpha());
    }

    @Test
    public void borderSlidersDrawTheBorderAndRoundTheImage() {
        // Template 0 gives the canvas image known content before the border and the rounding are
        // applied.
        cell(grid, 0).performClick();
        int middle = LogoGenerator.stickerView.getHeight() / 2;
        tap(R.id.ic_bg_stroke);
        // Stroke and gaps go to 0 first, so no gap between dashes can fall on the sampled pixel.
        bar(R.id.borderstrokeSeek).setProgress(0);
        tap(R.id.ic_bg_gaps);
        bar(R.id.bordergapsSeek).setProgress(0);
        tap(R.id.ic_bg_size);
        bar(R.id.bordersizeSeek).setProgress(0);
        assertNotEquals(StaticValues.border_color, borderPixel(middle));
        bar(R.id.bordersizeSeek).setProgress(20);
        assertEquals(StaticValues.border_color, borderPixel(middle));

        tap(R.id.ic_bg_round);
        bar(R.id.borderroundSeek).setProgress(50);
        // The test pins the radius that bar progress 50 maps to.
        assertEquals(95, StaticValues.image_radious);
        // A transparent corner pixel and an opaque centre show that the corners were cut away, not
        // the whole image faded.
        assertEquals(0, Color.alpha(canvasImage().getPixel(0, 0)));
        assertEquals(255, Color.alpha(canvasImage().getPixel(512, 512)));
    }

    @Test
    public void eachBorderBarKeepsItsValueWhereTheBorderReadsIt() {
        // The size bar sets the border's width (border_size), the gaps bar its dash length
        // (border_space) and the stroke bar the gap between dashes (border_stroke).
        int[][] barsAndValues = {{R.id.ic_bg_size, R.id.bordersizeSeek, 20}, {R.id.ic_bg_gaps, R.id.bordergapsSeek, 6},
                {R.id.ic_bg_stroke, R.id.borderstrokeSeek, 14}, {R.id.ic_bg_round, R.id.borderroundSeek, 0}};
        for (int[] barAndValue : barsAndValues) {
            tap(barAndValue[0]);
            bar(barAndValue[1]).setProgress(barAndValue[2]);
        }
        assertEquals(20, StaticValues.border_size);
        assertEquals(6, StaticValues.border_space);
        assertEquals(14, StaticValues.border_stroke);
        assertEquals(0, StaticValues.border_radious);
        // Counts border-coloured pixels down 60 rows of the left band. A solid line would hit all
        // 60 and no border would hit none, so dashes must land between 6 and 39.
        int border = 0;
        for (int y = 0; y < 60; y++) {
            border += borderPixel(y + 100) == StaticValues.border_color ? 1 : 0;
        }
        assertTrue("dashed, not solid: " + border, border > 5 && border < 40);

        // Reopening a panel puts that bar's own value back, which leaves the border as it was.
        tap(R.id.ic_bg_size);
        assertEquals(20, bar(R.id.bordersizeSeek).getProgress());
        // border_size, checked after the gaps panel reopens, shows that restoring the gaps bar did
        // not write into the border's width.
        tap(R.id.ic_bg_gaps);
        assertEquals(6, bar(R.id.bordergapsSeek).getProgress());
        assertEquals(20, StaticValues.border_size);
    }

    @Test
    public void borderColourTapSetsTheBorderColour() {
        tap(R.id.ic_bg_size);
        bar(R.id.bordersizeSeek).setProgress(20);
        tap(R.id.ic_bg_stroke_color);
        // The stroke-colour button is expected to set StaticValues.i to 2 before a grid cell sets
        // the border colour.
        assertEquals(2, StaticValues.i);
        cell(grid, 2).performClick();
        assertEquals(colors[2], StaticValues.border_color);
        // The band's middle pixel reads exactly colors[2], so the border was redrawn in the new
        // colour at width 20.
        assertEquals(colors[2], borderPixel(LogoGenerator.stickerView.getHeight() / 2));
    }

    @Test
    public void uploadedImageBecomesTheCanvasImageAt1024() throws Exception {
        tap(R.id.upload_new);
        // receiveResult below reuses this intent, so the result comes back under request code 100.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(100, pick.requestCode);

        // Robolectric's media store decodes any picked address to a blank 100 x 100 image.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Delivering RESULT_OK with the picked address runs the editor's result path, which is
        // expected to scale the image to 1024 by 1024.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(1024, canvasImage().getWidth());
        assertEquals(1024, canvasImage().getHeight());
    }

    @Test
    public void tapsWithNoCanvasImageToastSorry() {
        // With the shared canvas image nulled, every background tap takes its missing-image
        // branch.
        LogoGenerator.sticker_image = null;
        cell(grid, 0).performClick();
        assertEquals("Sorry! Image not found", ShadowToast.getTextOfLatestToast());
        // Colour and gradient cells give a different message from a template cell, so each is
        // checked after a fresh toast reset.
        for (int picker : new int[] {R.id.bg_color_picker, R.id.bg_gradient_picker}) {
            ShadowToast.reset();
            tap(picker);
            cell(grid, 0).performClick();
            assertEquals("Sorry! No image selected", ShadowToast.getTextOfLatestToast());
        }
    }
}
