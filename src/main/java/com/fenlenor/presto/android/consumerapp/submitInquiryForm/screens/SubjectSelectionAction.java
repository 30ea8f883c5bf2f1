/*
 * Click handler for choosing a subject. It turns a resource code into display text through
 * getStringForResource with a names map and stores that text in shared Compose state. It then
 * reports a result and closes the dialog by setting the visibility state to false. Variant 0
 * reports the text alone. Any other variant looks up the SubjectModel whose resource equals the
 * code and reports a Pair of that model's id and the stored text. In both branches the result
 * callback runs before the dialog is hidden.
 */
package com.fenlenor.presto.android.consumerapp.submitInquiryForm.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubjectModel;
import com.fenlenor.presto.android.consumerapp.submitInquiryForm.model.SubjectModelKt;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubjectSelectionAction implements Function0 {
    public final int variant;
    public final Map names;
    /**
     * Resource code of the option this handler belongs to. It is used both to look up text and to
     * match a SubjectModel.
     */
    public final int code;
    public final Function1 onResult;
    public final MutableState selectedText;
    public final MutableState dialogVisible;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int resource = this.code;
                Map map = this.names;
                String text = WelraTraUtilKt.getStringForResource(resource, map);
                this.selectedText.setValue(text);
                String result = WelraTraUtilKt.getStringForResource(resource, map);
                // In this branch the callback receives a plain String, whereas the other branch
                // passes a Pair.
                this.onResult.invoke(result);
                this.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                int resource2 = this.code;
                String text2 = WelraTraUtilKt.getStringForResource(resource2, this.names);
                MutableState mutableState = this.selectedText;
                mutableState.setValue(text2);
                // Find the subject whose resource matches the chosen entry
                SubjectModel subjectModel = null;
                Iterator iterator = SubjectModelKt.getSubjectModels().iterator();
                while (iterator.hasNext()) {
                    SubjectModel candidate = (SubjectModel) iterator.next();
                    // The loop stops at the first model whose resource matches, so a later model
                    // with the same resource is never chosen.
                    if (candidate.getSubjectRes() == resource2) {
                        subjectModel = candidate;
                        break;
                    }
                }
                // If no model carries this resource, the id becomes an empty string rather than
                // null. The Pair is still reported.
                String subjectId = subjectModel != null ? subjectModel.getId() : "";
                // The second element is read back from the state written a few lines above, so it
                // holds the same text that is shown.
                Pair pair = new Pair<>(subjectId, (String) mutableState.getValue());
                this.onResult.invoke(pair);
                this.dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the field order: resource is stored in code, and the two
     * MutableStates go to selectedText and dialogVisible in that order.
     */
    public SubjectSelectionAction(Map names, int resource, Function1 onResult, MutableState textState, MutableState visibleState, int variant) {
        this.variant = variant;
        this.names = names;
        this.code = resource;
        this.onResult = onResult;
        this.selectedText = textState;
        this.dialogVisible = visibleState;
    }
}
