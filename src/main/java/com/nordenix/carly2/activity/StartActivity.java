/*
 * Startup screen that sets the make, builds the MainDataManager, inflates the start layout and
 * starts a sync with the stored login token. When the sync listener fires, the selected vehicle's
 * name is shown. The help button opens the help center.
 */
package com.nordenix.carly2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenix.bmwdiag.Constants;
import com.nordenix.bmwdiag.DerivedConstants;
import com.nordenix.carly2.backend.SyncEngine;
import com.nordenix.maindatamanager.MainDataManager;

import nordenix.bmwdiag3.R;
import zendesk.support.Support;

/**
 * The launcher: sets this build's make, makes the app's state, shows the start screen and syncs
 * with the server; the synced vehicle is shown once the sync is back.
 */
public class StartActivity extends Activity {
    private final SyncEngine syncEngine = new SyncEngine();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The make must be set before MainDataManager is built, because its constructor names the
        // session log and loads the vehicle catalogue for the current make.
        DerivedConstants.setCurrentCarMake(Constants.CARMAKE_BMW);
        MainDataManager mainDataManager = new MainDataManager(getApplicationContext());
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        Support.INSTANCE.init();

        TextView selectedVehicle = binding.getRoot().findViewById(R.id.selected_vehicle);
        // Set before the sync starts so no completion is missed. It reads the static instance,
        // which the constructor above has assigned.
        syncEngine.setSyncListener(() -> {
            // Null when no vehicle is selected; the label then keeps its layout text.
            if (MainDataManager.mainDataManager.workableModell != null) {
                selectedVehicle.setText(MainDataManager.mainDataManager.workableModell.getName());
            }
        });
        binding.getRoot().findViewById(R.id.help_button).setOnClickListener(
                view -> startActivity(new Intent(this, CustomHelpCenterActivity.class)));

        // An empty token when nobody has signed in.
        syncEngine.sync(mainDataManager, mainDataManager.getAppComponent().preferenceHelper().getSignupLoginToken());
    }
}
