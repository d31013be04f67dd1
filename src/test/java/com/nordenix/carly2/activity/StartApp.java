package com.nordenix.carly2.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.nordenix.carly2.AppTestSupport;
import com.nordenix.carly2.model.VehicleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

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
        String email = "driver@example.com";
        String loginToken = "token-of-this-session";
        AppTestSupport.syncFromAnotherClient(email, loginToken,
                List.of(new VehicleModel("car-1", "3 Series", 2012, 1700000000L, 0, "diesel", false)));
        AppTestSupport.signIn(email, loginToken);

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView selectedVehicle = activity.findViewById(R.id.selected_vehicle);
        AppTestSupport.idleUntil(() -> !selectedVehicle.getText().toString().equals(activity.getString(R.string.no_vehicle)));
        System.out.println("Start screen shows the selected vehicle: " + selectedVehicle.getText());

        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
