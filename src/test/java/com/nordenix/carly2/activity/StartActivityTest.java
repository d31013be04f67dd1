/*
 * Starts StartActivity under Robolectric and checks what start leaves behind. The first test
 * covers the data-bound start layout, this build's make, the loaded vehicle categories, the
 * session log file and the ticket provider. The second signs in a user whose vehicle
 * AppTestSupport's server already holds, then checks that the vehicle is shown, stored in
 * MainDataManager and requested with that user's email.
 */
package com.nordenix.carly2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.nordenix.bmwdiag.Constants;
import com.nordenix.bmwdiag.DerivedConstants;
import com.nordenix.carly2.AppTestSupport;
import com.nordenix.carly2.model.VehicleModel;
import com.nordenix.dataclasses.WorkableModell;
import com.nordenix.maindatamanager.MainDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import nordenix.bmwdiag3.R;
import nordenix.bmwdiag3.databinding.ActivityStartBindingImpl;
import zendesk.support.Support;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void startShowsItsBoundScreenForThisBuildsMake() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        // The content view's first child is the inflated start layout; binding it again must give
        // the start screen's binding class.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.bind(root) instanceof ActivityStartBindingImpl);
        assertTrue(DerivedConstants.isBMW());
        MainDataManager mainDataManager = MainDataManager.mainDataManager;
        assertEquals(3, mainDataManager.allFahrzeugKategorien.size());
        assertTrue(mainDataManager.sessionLogFile.exists());
        assertNotNull(Support.INSTANCE.provider());
    }

    @Test
    public void startSyncsAndShowsTheVehicleTheServerHolds() throws Exception {
        String email = UUID.randomUUID() + "@example.com";
        StartActivity activity = AppTestSupport.startWithSyncedVehicle(email, "token",
                new VehicleModel("car-5", "5 Series", 2015, 1600000000L, Constants.CARMAKE_BMW, "petrol", false));

        // The synced model 5 Series appears as 5 Series E60, so the shown name comes from the
        // app's own model list rather than from the reply.
        assertEquals("5 Series E60", ((TextView) activity.findViewById(R.id.selected_vehicle)).getText().toString());
        WorkableModell workableModell = MainDataManager.mainDataManager.workableModell;
        assertEquals("car-5", workableModell.getCarUUID());
        assertEquals(2015, workableModell.buildYear);
        // The sync request the server received last carries this user's email.
        assertEquals(email, AppTestSupport.server().lastSyncRequest.get("email").getAsString());
    }
}
