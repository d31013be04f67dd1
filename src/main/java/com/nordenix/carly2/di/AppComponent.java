/*
 * Dagger component for app-wide singletons. The factory binds the application context that
 * PreferenceHelper's injected constructor needs, and Singleton scope shares one PreferenceHelper
 * per component.
 */
package com.nordenix.carly2.di;

import android.content.Context;

import com.nordenix.carly2.backend.SyncEngine;
import com.nordenix.carly2.preference.PreferenceHelper;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

@Singleton
@Component
public interface AppComponent {
    /**
     * Fills the given SyncEngine's injected members from this component.
     */
    void inject(SyncEngine syncEngine);

    PreferenceHelper preferenceHelper();

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Context applicationContext);
    }
}
