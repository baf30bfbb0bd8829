package app.settings.ui;

import android.content.SharedPreferences;

import callbacks.ValueProvider;

import com.draravo.cprrecord.ui.settings.SettingsFragment;

import data.AppDataSource;

import di.ComponentScopes;

import runtime.ClassReferences;
import runtime.LambdaBase;

/**
 * Each invoke resolves again from the fragment's scope. Kind 0 yields SharedPreferences; every
 * other kind yields AppDataSource.
 */
public final class SettingsLazyProvider extends LambdaBase implements ValueProvider {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsLazyProvider(SettingsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    // Resolves the dependency selected by kind from the fragment's scope
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 ->
                    ComponentScopes.getScope(fragment).get(null, null, ClassReferences.classReference(SharedPreferences.class));

            default ->
                    ComponentScopes.getScope(fragment).get(null, null, ClassReferences.classReference(AppDataSource.class));
        };
    }
}
