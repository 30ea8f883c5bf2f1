/*
 * Settings screen activity. It inflates a data-bound layout, gets its view model through
 * viewModelFactory, and sets up a language switch whose row is shown only when the current
 * language contains neither "fr" nor "en". While started it listens on the shared event bus on the
 * main thread. Stopping clears both its own subscriptions and the view model's. Back always opens
 * the home screen and finishes this one.
 */
package com.fenlenor.presto.android.consumerapp.mtp.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.LanguageSwitchListener;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autoload.ui.CallbackDispatcher;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpSettingsBinding;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.home.MTPHomeActivity;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsModule;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MTPSettingsActivity extends MTPBaseActivity {
    public MTPCache cache;
    public ActivityMtpSettingsBinding binding;
    public MTPSettingsViewModel viewModel;
    public CompositeDisposable disposables5;
    public MTPSettingsActivityVMFactory viewModelFactory;

    @Override
    public final void onStart() {
        super.onStart();
        // disposables5 is created in onCreate, which runs before onStart, so it is non-null here.
        // Events are observed on the main-thread executor and handed to a CallbackDispatcher.
        disposables5.add(eventBus.subject.observeOn(Schedulers.from(appExecutors.mainThread()))
                .subscribe(new CallbackDispatcher(this, 15)));
    }

    @Override
    public final void onBackPressed() {
        // Back opens the home activity and finishes this one instead of returning to whatever
        // screen lay below.
        Intent intent = new Intent(this, MTPHomeActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    public final void injectComponent(final SystemComponent component) {
        // Builds the settings subcomponent from a fresh module and injects this activity through
        // it.
        component.createMTPSettingsComponent(new MTPSettingsModule()).inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root becomes the content view, and setting
        // the lifecycle owner lets bound observable data update the views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mtp_settings, null, false, null);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);

        disposables5 = new CompositeDisposable();
        // viewModelFactory must already be injected here. The provider keeps the same view model
        // across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MTPSettingsViewModel.class);

        binding.setViewModel(viewModel);

        String language;
        // A stored device_lang takes priority over the system language.
        if (preferences.getString("device_lang").length() > 0) {
            language = preferences.getString("device_lang");
        } else {
            language = Util.getSystemLanguage();
        }

        // contains, not equals, so values such as "en-CA" or "fr_CA" match. When either matches,
        // the language row is hidden and the switch is checked for French.
        if (language.contains("fr") || language.contains("en")) {
            binding.languageText.setVisibility(View.GONE);
            binding.englishLabel.setVisibility(View.GONE);
            binding.frenchLabel.setVisibility(View.GONE);
            binding.languageDivider.setVisibility(View.GONE);
            binding.languageSwitch.setChecked(language.contains("fr"));
        } else {
            // Otherwise the row is shown. A saved languageselect sets the switch, checked meaning
            // "fr" in any case; without one, the switch keeps its layout default.
            if (!TextUtils.isEmpty(preferences.getString("languageselect"))) {
                binding.languageText.setVisibility(View.VISIBLE);
                binding.englishLabel.setVisibility(View.VISIBLE);
                binding.frenchLabel.setVisibility(View.VISIBLE);
                binding.languageDivider.setVisibility(View.VISIBLE);
                binding.languageSwitch.setChecked(preferences.getString("languageselect").equalsIgnoreCase("fr"));
            } else {
                binding.languageText.setVisibility(View.VISIBLE);
                binding.englishLabel.setVisibility(View.VISIBLE);
                binding.frenchLabel.setVisibility(View.VISIBLE);
                binding.languageDivider.setVisibility(View.VISIBLE);
            }
        }
        // Attached after the setChecked calls above, so setting the initial state does not fire
        // the listener.
        binding.languageSwitch.setOnCheckedChangeListener(new LanguageSwitchListener(this, 2));
        MTPSettingsLayoutTxt layoutText = viewModel.layoutText;
        // Reloads the strings after creation so they pick up the current translations map.
        layoutText.loadStrings();
        // 0 notifies that all bound properties changed
        layoutText.notifyPropertyChanged(0);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear rather than dispose keeps both sets usable, so onStart can add to disposables5
        // again after a restart.
        if (!viewModel.disposables.isDisposed()) {
            viewModel.disposables.clear();
        }
        if (disposables5 != null && !disposables5.isDisposed()) {
            disposables5.clear();
        }
    }
}
