/*
 * Builds the onboarding screen: it injects the view-model factory, creates the shared
 * MTPOnBoardingViewModel and drives a ViewPager of three page fragments from that view model's
 * LiveData events. The view model gets its preferences and first-time flag before the binding is
 * attached, and each page fragment fetches the same activity-scoped instance. Next, back and skip
 * move the pager, and a REGISTERDLOGIN login event calls logoutAndNavigateToSignIn.
 */
package com.fenlenor.presto.android.consumerapp.mtp.onboarding;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpOnboardingBinding;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingModule;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

import javax.inject.Inject;

/**
 * First-launch onboarding: three pages in a pager with back, next and skip. The last page's
 * button goes on to sign-in.
 */
public class MTPOnBoardingActivity extends AppBaseActivity {
    @Inject
    public MTPOnBoardingActivityVMFactory onBoardingVMFactory;
    public MTPOnBoardingViewModel viewModel;
    public ActivityMtpOnboardingBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        systemComponent.createMTPOnBoardingComponent(new MTPOnBoardingModule()).injectActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mtp_onboarding);
        binding.setLifecycleOwner(this);
        // This must run after injection has set onBoardingVMFactory, and the factory is needed
        // because the view model's only constructor takes an MTPAnalyticsManager. The pages later
        // look up this same instance through the activity.
        viewModel = new ViewModelProvider(this, onBoardingVMFactory).get(MTPOnBoardingViewModel.class);
        viewModel.preferences = getSharedPreferences();
        // Copies the stored is_first_time flag into the view model, replacing its FALSE default,
        // before the binding below is set.
        viewModel.isFirstTime.setValue(getSharedPreferences().getBoolean("is_first_time"));
        binding.setOnboardingViewModel(viewModel);

        final Fragment[] pages = {new MTPOnBoardingOneFragment(), new MTPOnBoardingTwoFragment(),
                new MTPOnBoardingThreeFragment()};
        // Only the current page is resumed, and the adapter hands back the same three instances
        // created above for positions 0 to 2.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        viewModel.isNextClicked.observe(this, clicked -> {
            if (Boolean.TRUE.equals(clicked)) {
                // On the last page, 2 + 1 = 3 is past the end, and ViewPager clamps it to page 2.
                // Back on page 0 clamps to 0 the same way. FALSE values are ignored, so resetting
                // a flag moves nothing.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            }
        });
        viewModel.isBackClicked.observe(this, clicked -> {
            if (Boolean.TRUE.equals(clicked)) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            }
        });
        viewModel.isSkipClicked.observe(this, clicked -> {
            if (Boolean.TRUE.equals(clicked)) {
                binding.viewPager.setCurrentItem(pages.length - 1);
            }
        });
        viewModel.loginEvent.observe(this, event -> {
            if (event == MTPOnBoardingViewModel.LoginEventEvent.REGISTERDLOGIN) {
                logoutAndNavigateToSignIn();
            }
        });
    }
}
