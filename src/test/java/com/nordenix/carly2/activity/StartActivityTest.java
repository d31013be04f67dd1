package com.nordenix.carly2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordenix.bmwdiag.DerivedConstants;
import com.nordenix.maindatamanager.MainDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nordenix.bmwdiag3.databinding.ActivityStartBindingImpl;
import zendesk.support.Support;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void startShowsItsBoundScreenForThisBuildsMake() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.bind(root) instanceof ActivityStartBindingImpl);
        assertTrue(DerivedConstants.isBMW());
        MainDataManager mainDataManager = MainDataManager.mainDataManager;
        assertEquals(3, mainDataManager.allFahrzeugKategorien.size());
        assertTrue(mainDataManager.sessionLogFile.exists());
        assertNotNull(Support.INSTANCE.provider());
    }
}
