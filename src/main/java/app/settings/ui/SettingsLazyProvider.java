package app.settings.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import com.draravo.cprrecord.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import settings.SettingsHolder;

/**
 * Each invoke resolves again from the fragment's scope. Kind 0 yields SharedPreferences; every
 * other kind yields SettingsHolder.
 */
public final class SettingsLazyProvider extends Lambda implements Function0 {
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
                    AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);

            default ->
                    AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null);
        };
    }
}
