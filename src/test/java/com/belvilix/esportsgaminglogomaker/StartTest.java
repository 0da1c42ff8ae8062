package com.belvilix.esportsgaminglogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.imageadapter.ImageAdapter;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the main looper until the condition holds: work on other threads (the loader, Glide) posts back to it. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int wait = 0; !condition.getAsBoolean() && wait < 1000; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static String[] permissionsAsked;

    /** Starts the main screen as the launcher does and waits until ArraylistLoader is done. */
    static ActivityController<MainActivity> startMain() throws InterruptedException {
        // The lists are static and outlive a test here; ArraylistLoader appends to five of them.
        for (List<?> list : List.of(StaticValues.bgImages, StaticValues.logo, StaticValues.shape,
                StaticValues.textItems, StaticValues.textureItems)) {
            list.clear();
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> !progress.isShowing());
        // Dexter asks on its own screen; granting there ends the request, so the next start asks again.
        Intent ask = shadowOf(controller.get()).getNextStartedActivity();
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        permissionsAsked = request.requestedPermissions;
        dexter.onRequestPermissionsResult(request.requestCode, permissionsAsked, new int[permissionsAsked.length]);
        return controller;
    }

    /** Opens the editor from the main screen's create-logo button. */
    static LogoGenerator openEditor(MainActivity main) {
        main.findViewById(R.id.createlogo).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(LogoGenerator.class, started).setup().get();
    }

    /** Lays out the grid after its adapter changed and gives back the tappable view of that cell. */
    static View cell(RecyclerView grid, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((ViewGroup) grid.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    /** What the view shows, drawn into a bitmap (needs native graphics). */
    static Bitmap shot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void mainScreenLoadsTheListsAndOpensTheEditorOnItsTemplates() throws Exception {
        MainActivity main = startMain().get();
        assertEquals(20, StaticValues.bgcolors.size());
        assertEquals(100, StaticValues.gradientItems.size());
        assertEquals(StaticValues.imagesbgg.length, StaticValues.bgImages.size());
        assertEquals(StaticValues.fonts.length, StaticValues.textItems.size());
        assertEquals(1, ((LinearLayout) main.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(Set.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION), Set.of(permissionsAsked));

        LogoGenerator editor = openEditor(main);
        RecyclerView grid = editor.findViewById(R.id.bgItemsRecylerview);
        assertTrue(grid.getAdapter() instanceof ImageAdapter);
        assertEquals(StaticValues.imagesbgg.length, grid.getChildCount());
        ImageView cell = grid.getChildAt(0).findViewById(R.id.itemadded);
        idleUntil(() -> cell.getDrawable() != null);
    }
}
