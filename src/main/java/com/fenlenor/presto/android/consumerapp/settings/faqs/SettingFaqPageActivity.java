/*
 * Builds the FAQ settings screen. On creation it binds the layout, sets titles and accessibility
 * text, and resolves a host base URL. It then pairs six FAQ titles from one string array with six
 * paths from another to make list items with full links. Those items go to SettingFaqPageAdapter
 * together with a reference to this activity, which the rows use to open the links. Injection goes
 * through the profile-info subcomponent.
 */
package com.fenlenor.presto.android.consumerapp.settings.faqs;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySettingFaqPageBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingFaqPageActivity extends AppBaseActivity implements ISettingFaqPageClickListener {
    /**
     * Stays null until onCreate assigns it, so it must be set before any buildFaqUrl call.
     */
    public String baseUrl;

    // Joins the base URL and the path, replacing underscores with hyphens.
    public final String buildFaqUrl(final String url) {
        return (baseUrl + url).replaceAll("_", "-");
    }

    @Override
    public void injectComponent(SystemComponent systemComponent) {
        // Builds a profile-info subcomponent from a new module and uses its FAQ-specific inject
        // method on this activity.
        systemComponent.createProfileInfoComponent(new ProfileInfoModule()).injectSettingFaqPageActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout, sets it as the content view, and returns a typed
        // binding that the code below uses to reach the recycler view and the version text.
        ActivitySettingFaqPageBinding activitySettingFaqPageBinding =
                (ActivitySettingFaqPageBinding) DataBindingUtil.setContentView(
                this, R.layout.activity_setting_faq_page);
        screenName = getString(R.string.faq);
        setActionBarTitle(getString(R.string.faq));
        setActionBarDescription(getString(R.string.faq_page_accessibility));
        // Not every theme has an action bar, so the up button is enabled only when one exists.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The result becomes the prefix of every FAQ link built below.
        baseUrl = BackendHost.url("https://www.farecard.example");

        RecyclerView recyclerView = activitySettingFaqPageBinding.faqRecyclerView;
        ArrayList<SettingsFaqPageDataModel> faqPageDataModels = new ArrayList<>();
        // Titles and paths are matched by index, so both arrays need at least six entries in the
        // same order. A shorter array throws on the fixed indexes below.
        List<String> faqTitleList = Arrays.asList(getResources().getStringArray(R.array.faq_list).clone());
        String[] faqUrlArray = getResources().getStringArray(R.array.FAQ_URLs);
        faqPageDataModels.add(new SettingsFaqPageDataModel(faqTitleList.get(0), buildFaqUrl(faqUrlArray[0])));
        faqPageDataModels.add(new SettingsFaqPageDataModel(faqTitleList.get(1), buildFaqUrl(faqUrlArray[1])));
        faqPageDataModels.add(new SettingsFaqPageDataModel(faqTitleList.get(2), buildFaqUrl(faqUrlArray[2])));
        faqPageDataModels.add(new SettingsFaqPageDataModel(faqTitleList.get(3), buildFaqUrl(faqUrlArray[3])));
        faqPageDataModels.add(new SettingsFaqPageDataModel(faqTitleList.get(4), buildFaqUrl(faqUrlArray[4])));
        faqPageDataModels.add(new SettingsFaqPageDataModel(faqTitleList.get(5), buildFaqUrl(faqUrlArray[5])));
        // The adapter takes its list and activity through public fields. These must be assigned
        // before it is attached, because getItemCount reads the list.
        SettingFaqPageAdapter adapter = new SettingFaqPageAdapter();
        adapter.items = faqPageDataModels;
        adapter.activity = this;
        recyclerView.setAdapter(adapter);

        TextView appVersionText = activitySettingFaqPageBinding.appVersionText;
        appVersionText.setPaintFlags(appVersionText.getPaintFlags());
        // The version is a fixed string, and it is repeated after the accessibility prefix so
        // screen readers announce it too.
        appVersionText.setText("v3.0.9");
        appVersionText.setContentDescription(getString(R.string.version_accessibility)
                + "v3.0.9");
    }

    @Override
    public BaseViewModel getViewModel() {
        // No view model backs this screen.
        return null;
    }
}
