/*
 * Renders the start screen without a device. The single test starts the app through AppTestSupport
 * with a synced vehicle and prints the vehicle name the screen shows. It then lays out the
 * window's root view at a fixed 480 by 800 pixels and draws it into a bitmap that is written as a
 * PNG.
 */
package com.nordenix.carly2.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.nordenix.carly2.AppTestSupport;
import com.nordenix.carly2.model.VehicleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import nordenix.bmwdiag3.R;

/**
 * The start command (see README): a signed-in user whose vehicle another client has already synced
 * to the server stand-in; the app starts, syncs and shows that vehicle. The start screen is saved
 * as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StartActivity activity = AppTestSupport.startWithSyncedVehicle("driver@example.com", "token-of-this-session",
                new VehicleModel("car-1", "3 Series", 2012, 1700000000L, 0, "diesel", false));
        System.out.println("Start screen shows the selected vehicle: " + ((TextView) activity.findViewById(R.id.selected_vehicle)).getText());

        View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand with exact sizes, since drawing needs a
        // laid-out size; the bitmap uses the same 480 by 800, so the picture is neither clipped
        // nor padded.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws. Quality 100 has no
        // effect for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
