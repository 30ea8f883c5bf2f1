package com.fenlenor.presto.android.consumerapp.submitInquiryForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.driver.RunDriver;
import com.fenlenor.presto.android.consumerapp.driver.SignedIn;
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.viewModel.SubmitInquiryViewModel;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** The signed-in user's web form inquiry becomes a case in the stub, with the user's email and comment. */
@RunWith(RobolectricTestRunner.class)
public class SubmitInquiryTest {

    @BeforeClass
    public static void backend() {
        StubBackend.startAndPointApp();
    }

    @Test
    public void webFormCreatesCase() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SubmitInquiryActivity.class));
        RunDriver.settle(800);
        d.tap("Contact us btn web form");
        RunDriver.settle(800);
        chooseSubject(d);
        setText(d.current().getWindow().getDecorView(), "My card was charged twice");
        RunDriver.settle(100);
        int before = StubBackend.state().cases.size();
        d.tap("Web form submit");
        RunDriver.settle(800);

        List<JsonObject> cases = StubBackend.state().cases;
        assertEquals(before + 1, cases.size());
        JsonObject kase = cases.get(cases.size() - 1);
        assertEquals(BackendState.USER_EMAIL, kase.get("PRX_Email").getAsString());
        assertTrue(kase.get("PRX_CaseDescription").getAsString().contains("My card was charged twice"));
        assertTrue(d.screenText().contains("Web form success"));
    }

    /** Left empty, the required "tell us more" field shows its message and no case is sent. */
    @Test
    public void emptyCommentShowsMessage() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SubmitInquiryActivity.class));
        RunDriver.settle(800);
        d.tap("Contact us btn web form");
        RunDriver.settle(800);
        SubmitInquiryViewModel vm = chooseSubject(d);
        int before = StubBackend.state().cases.size();
        d.tap("Web form submit");
        RunDriver.settle(800);

        assertEquals(before, StubBackend.state().cases.size());
        assertTrue(d.screenText().contains(WelraTraUtilKt.getStringForResource(R.string.msg_tell_us_more, vm.getStringMap())));
    }

    /** With a subject but no sub-subject, the sub-subject's message shows under the sub-subject dropdown. */
    @Test
    public void missingSubSubjectShowsUnderItsDropdown() throws Exception {
        SignedIn.asStubUser();
        RunDriver d = new RunDriver();
        d.open(new Intent(RuntimeEnvironment.getApplication(), SubmitInquiryActivity.class));
        RunDriver.settle(800);
        d.tap("Contact us btn web form");
        RunDriver.settle(800);
        SubmitInquiryViewModel vm = new ViewModelProvider((ComponentActivity) d.current()).get(SubmitInquiryViewModel.class);
        vm.selectSubject(new Pair<>("GI", "GI"));
        RunDriver.settle(300);
        setText(d.current().getWindow().getDecorView(), "My card was charged twice");
        RunDriver.settle(100);
        d.tap("Web form submit");
        RunDriver.settle(800);

        assertTrue(d.screenText().contains("(" + WelraTraUtilKt.getStringForResource(R.string.web_form_secondary_subject, vm.getStringMap())
                + WelraTraUtilKt.getStringForResource(R.string.msg_empty_topic, vm.getStringMap()) + ")"));
    }

    /** Picks the general-inquiry subject and a sub-subject, as the form's two dropdowns do. */
    static SubmitInquiryViewModel chooseSubject(RunDriver d) throws Exception {
        SubmitInquiryViewModel vm = new ViewModelProvider((ComponentActivity) d.current()).get(SubmitInquiryViewModel.class);
        vm.selectSubject(new Pair<>("GI", "GI"));
        RunDriver.settle(300);
        vm.selectSubSubject("Other");
        RunDriver.settle(300);
        return vm;
    }

    /** Types into the form's one free-text field ("tell us more"). */
    @SuppressWarnings("unchecked")
    static void setText(View v, String text) {
        SemanticsNode field = field(((RootForTest) root(v)).getSemanticsOwner().getRootSemanticsNode());
        AccessibilityAction<?> a = SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
        ((Function1<AnnotatedString, ?>) a.getAction()).invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
    }

    static View root(View v) {
        if (v instanceof RootForTest) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = root(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static SemanticsNode field(SemanticsNode n) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = field(c);
            if (f != null) return f;
        }
        return null;
    }
}
